package com.dralatec.traceback.ads;

public final class AddExpression extends BinaryExpression {
    private static int stateA = 1;
    private static int stateB;
    private static char keyChar = '\u0001';
    private static char[] alphabet = {'+'};

    public AddExpression(ExprNode left, ExprNode right, ScopedToken op) {
        super(left, right, op);
    }

    @Override
    public final Variant evaluate(ScopedRegistry variables, AdHandlerManager adHandlerManager) {
        Variant left = this.getLeft().resolve(variables, adHandlerManager);
        Variant right = this.getRight().resolve(variables, adHandlerManager);

        if (!(left.getValue() instanceof String) && !(right.getValue() instanceof String)) {
            Number l = left.asNumber();
            Number r = right.asNumber();

            if (!(l instanceof Double) && !(r instanceof Double)) {
                sum: {
                    if (!(l instanceof Long)) {
                        int nextState = stateB + 67;
                        stateA = nextState % 128;
                        if (nextState % 2 == 0) {
                            boolean rightLong = r instanceof Long;
                            try {
                                int trap = 19 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (rightLong) {
                                break sum;
                            }
                        } else if (r instanceof Long) {
                            break sum;
                        }
                        return new Variant(l.intValue() + r.intValue());
                    }
                }
                return new Variant(l.longValue() + r.longValue());
            }

            Variant result = new Variant(l.doubleValue() + r.doubleValue());
            int nextState = stateB + 85;
            stateA = nextState % 128;
            if (nextState % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        String joined = "" + left.getValue() + right.getValue();
        Variant result = new Variant(joined);
        int nextState = stateA + 71;
        stateB = nextState % 128;
        if (nextState % 2 != 0) {
            try {
                ((AddExpression) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final String symbol() {
        int nextState = stateB + 95;
        stateA = nextState % 128;
        int size;
        int offset;
        if ((nextState % 2 == 0 ? 34 : 96) != 96) {
            size = 0;
            offset = 111;
        } else {
            size = 1;
            offset = 101;
        }
        return decodeString(size, "", (byte) offset).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int size, String input, byte index) {
        char[] inputArray = null;
        if (input != null) {
            int nextState = stateA + 101;
            stateB = nextState % 128;
            if (nextState % 2 != 0) {
                inputArray = input.toCharArray();
                try {
                    ((AddExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                inputArray = input.toCharArray();
            }
        }
        char[] keyChars = alphabet;
        char keyChar = AddExpression.keyChar;
        char[] buffer = new char[size];
        if (size % 2 != 0) {
            size--;
            buffer[size] = (char) (inputArray[size] - index);
        }
        if (size > 1) {
            boolean done = false;
            for (int i = 0; !done; i += 2) {
                char charA = inputArray[i];
                char charB = inputArray[i + 1];
                boolean sameChar = charA == charB;
                if (sameChar) {
                    buffer[i] = (char) (charA - index);
                    buffer[i + 1] = (char) (charB - index);
                } else {
                    int highA = IndexMath.divide(charA, keyChar);
                    int lowA = IndexMath.remainder(charA, keyChar);
                    int highB = IndexMath.divide(charB, keyChar);
                    int lowB = IndexMath.remainder(charB, keyChar);
                    boolean sameLowBits = lowA == lowB;
                    if (sameLowBits) {
                        int nextState = stateA + 95;
                        stateB = nextState % 128;
                        int parity = nextState % 2;
                        int prevHighA = IndexMath.previousIndex(highA, keyChar);
                        int prevHighB = IndexMath.previousIndex(highB, keyChar);
                        int idxA = IndexMath.multiplyAdd(prevHighA, lowA, keyChar);
                        int idxB = IndexMath.multiplyAdd(prevHighB, lowB, keyChar);
                        buffer[i] = keyChars[idxA];
                        buffer[i + 1] = keyChars[idxB];
                    } else if (highA == highB) {
                        int prevLowA = IndexMath.previousIndex(lowA, keyChar);
                        int prevLowB = IndexMath.previousIndex(lowB, keyChar);
                        int idxA = IndexMath.multiplyAdd(highA, prevLowA, keyChar);
                        int idxB = IndexMath.multiplyAdd(highB, prevLowB, keyChar);
                        buffer[i] = keyChars[idxA];
                        buffer[i + 1] = keyChars[idxB];
                    } else {
                        int idxA = IndexMath.multiplyAdd(highA, lowB, keyChar);
                        int idxB = IndexMath.multiplyAdd(highB, lowA, keyChar);
                        buffer[i] = keyChars[idxA];
                        buffer[i + 1] = keyChars[idxB];
                    }
                }
                done = i + 2 >= size;
            }
        }
        return new String(buffer);
    }
}
