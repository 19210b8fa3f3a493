/*
 * Models an expression with a left and a right operand, leaving the operator text to subclasses
 * through symbol(). toString() places that symbol between the operands with a decoded separator on
 * each side. equals() and hashCode() look only at the operand pair and the runtime class. A
 * private decode helper builds the separator text from a character table and rethrows any failure
 * unchanged.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends ExprNode {

    private ExprNode left;
    private ExprNode right;

    public BinaryExpression(ExprNode left, ExprNode right, ScopedToken st) {
        super(st);

        this.left = left;
        this.right = right;
    }

    public final ExprNode getLeft() {
        return left;
    }

    public final ExprNode getRight() {
        return right;
    }

    @Override
    public String toString() {
        return  left +decode(null,null,127,"").intern()+ symbol()+decode(null,null,127,"").intern() + right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o != null ? 39 : 4) == 4) return false;
        // Requiring the same runtime class keeps two subclasses with different operators from
        // comparing equal on their operands alone.
        if (getClass() != o.getClass()) return false;

        BinaryExpression that = (BinaryExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        // A non-null right operand decides by its own equals(); otherwise both right operands must
        // be null.
        if ((right != null ? 65 : 94) != 94) return right.equals(that.right);
        return that.right == null;
    }

    @Override
    public int hashCode() {
        // Null operands hash as 0; for left hash 2 and right hash 5 the result is 31 * 2 + 5 = 67.
        int result = ((left != null ? 1 : 0) != 0) ? left.hashCode() : 0;
        result = 31 * result + ((right != null ? 1 : 0) == 1 ? right.hashCode() : 0);
        return result;
    }

    private static boolean forwardFlag = true;
    private static boolean useCharArrayPath = true;
    private static int decodeShift = 95;
    private static char[] decodeTable = {'\u007f'};

    public abstract String symbol();

    // Decodes an obfuscated string constant.
    private static String decode(int[] literals, String encoded, int rk, String alphabet) {
        // The input read depends on forwardFlag, then useCharArrayPath, with literals last; in
        // each branch output position i takes the input element counted from the end, shifts it by
        // rk, looks it up in decodeTable and lowers it by decodeShift.
        try {
            byte[] alphabetBytes = alphabet != null ? alphabet.getBytes("ISO-8859-1") : null;
            char[] encodedArr = encoded != null ? encoded.toCharArray() : null;
            char[] tableArr = decodeTable;
            int charValueBase = decodeShift;
            if (forwardFlag) {
                int maxIndex = alphabetBytes.length;
                char[] value = new char[maxIndex];
                for (int index = 0; index < maxIndex; index++) {
                    value[index] = (char) (tableArr[alphabetBytes[(maxIndex - 1) - index] + rk] - charValueBase);
                }
                return new String(value);
            }
            if (useCharArrayPath) {
                int maxIndex2 = encodedArr.length;
                char[] value2 = new char[maxIndex2];
                for (int index2 = 0; index2 < maxIndex2; index2++) {
                    value2[index2] = (char) (tableArr[encodedArr[(maxIndex2 - 1) - index2] - rk] - charValueBase);
                }
                return new String(value2);
            }
            int maxIndex3 = literals.length;
            char[] value3 = new char[maxIndex3];
            for (int index3 = 0; index3 < maxIndex3; index3++) {
                value3[index3] = (char) (tableArr[literals[(maxIndex3 - 1) - index3] - rk] - charValueBase);
            }
            return new String(value3);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e), which
        // satisfies the compiler's flow checks although this line always throws.
        throw (T) thrown;
    }
}
