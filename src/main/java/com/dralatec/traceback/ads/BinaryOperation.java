/*
 * Holds the left and right operand nodes of a two-operand expression node and lets subclasses
 * reach them through getLeft and getRight. toString joins the two operands' text with constant
 * separators built by decodeString. equals and hashCode compare by concrete class and by both
 * operands, with a null operand equal only to another null operand.
 */
package com.dralatec.traceback.ads;

/**
 * Representation of a binary operation
 *
 *
 */
public abstract class BinaryOperation
extends ExprNode {
   /**
    * Set once by the constructor and never reassigned; may be null, which equals and hashCode
    * handle.
    */
   private ExprNode left;
   private ExprNode right;

   private static char xorChar() {
      return '\u772c';
   }

   private static char xorKey() {
      return '\uec8b';
   }

   private static char xorShift() {
      return '\u2e91';
   }

   private static char xorInit() {
      return '\u9478';
   }

   // Decodes an obfuscated string constant; the first decoded char is the length
   private static String decodeString(String seq) {
      final char[] maskA = seq != null ? seq.toCharArray() : null;
      final char[] maskC = new char[maskA.length];
      final char[] maskB = new char[2];
      // Works on pairs of chars, so the input length must be even; each pair is transformed in
      // place by XorCipher.transform with the four fixed chars above.
      for (int i = 0; i < maskA.length; i += 2) {
         maskB[0] = maskA[i];
         maskB[1] = maskA[i + 1];
         XorCipher.transform(maskB, xorInit(), xorChar(), xorShift(), xorKey());
         maskC[i] = maskB[0];
         maskC[i + 1] = maskB[1];
      }
      // The first decoded char holds the count of chars that follow, so the result is decoded
      // chars 1 to dataLen, and dataLen must not exceed the length minus one.
      int dataLen = (int) maskC[0];
      return new String(maskC, 1, dataLen);
   }


   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   BinaryOperation(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(token);
      left = l;
      right = r;
   }

   /**
    * @return left operand
    */
   final ExprNode getLeft() {
      return left;
   }

   /**
    * @return right operand
    */
   final ExprNode getRight() {
      return right;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder().append(left.toString())
         .append(decodeString("").intern()) //$NON-NLS-1$
         .append(right.toString())
         .append(decodeString("").intern()); //$NON-NLS-1$
      return builder.toString();
   }

   @Override
   public boolean equals(final Object other) {
      if(this == other) {
         return true;
      }
      if(other == null) {
         return false;
      }
      if(getClass() != other.getClass()) {
         return false;
      }

      // This cast cannot fail, because the getClass check above already required the same class.
      final BinaryOperation o = (BinaryOperation)other;

      if(left != null) {
         if(!left.equals(o.left)) {
            return false;
         }
      }
      else if(o.left != null) {
         return false;
      }
      if(right != null) {
         return right.equals(o.right);
      }
      return o.right == null;
   }

   @Override
   public int hashCode() {
      // Null operands count as 0; for example, left hash 2 and right hash 5 give 31 * 2 + 5 = 67.
      int result = (left != null) ? left.hashCode() : 0;
      result = 31 * result + ((right != null) ? right.hashCode() : 0);
      return result;
   }


}
