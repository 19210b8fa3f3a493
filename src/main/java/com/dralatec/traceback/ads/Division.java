/*
 * Divides the left number by the right one and picks double, long or int division from the operand
 * types. The operator text returned by symbol is built by decodeChars from the single-char key
 * table.
 */
package com.dralatec.traceback.ads;

/**
 * Representation of the division arithmetic
 *
 *
 */
public final class Division
extends Arithmetic {
   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   public Division(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(l, r, token);
   }

   private static char[] divisionKey() {
      return new char[]{'/'};
   }

   private static char divisionKeyShift() {
      return (char)1;
   }

   // Decodes an obfuscated string constant of the given length
   private static String decodeChars(int _data_len, String CHARS, byte _SHIFT) {
      final char[] data = CHARS != null ? CHARS.toCharArray() : null;
      final char[] charKeys = divisionKey();
      final char key = divisionKeyShift();
      final char[] buffer = new char[_data_len];
      // For an odd length, the last char is handled alone by subtracting the shift, and only the
      // even-length prefix goes through the pair loop.
      if(_data_len % 2 != 0) {
         _data_len--;
         buffer[_data_len] = (char)(data[_data_len] - _SHIFT);
      }
      if(_data_len > 1) {
         for(int j = 0; j < _data_len; j += 2) {
            final char c = data[j];
            final char d = data[j + 1];
            // A pair of equal chars is only shifted down; a pair of different chars is mapped
            // through IndexMath to two indices into divisionKey.
            if(c != d) {
               final int q = IndexMath.divide(c, key);
               final int r = IndexMath.remainder(c, key);
               final int q1 = IndexMath.divide(d, key);
               final int r1 = IndexMath.remainder(d, key);
               // The pair is split into quotient and remainder by key. With a shared remainder,
               // both quotients step back; with a shared quotient, both remainders step back;
               // otherwise the remainders are swapped.
               if(r == r1) {
                  final int p = IndexMath.previousIndex(q, key);
                  final int p1 = IndexMath.previousIndex(q1, key);
                  final int a = IndexMath.multiplyAdd(p, r, key);
                  final int b = IndexMath.multiplyAdd(p1, r1, key);
                  buffer[j] = charKeys[a];
                  buffer[j + 1] = charKeys[b];
               }
               else if(q == q1) {
                  final int p = IndexMath.previousIndex(r, key);
                  final int p1 = IndexMath.previousIndex(r1, key);
                  final int a = IndexMath.multiplyAdd(q, p, key);
                  final int b = IndexMath.multiplyAdd(q1, p1, key);
                  buffer[j] = charKeys[a];
                  buffer[j + 1] = charKeys[b];
               }
               else {
                  final int a = IndexMath.multiplyAdd(q, r1, key);
                  final int b = IndexMath.multiplyAdd(q1, r, key);
                  buffer[j] = charKeys[a];
                  buffer[j + 1] = charKeys[b];
               }
            }
            else {
               buffer[j] = (char)(c - _SHIFT);
               buffer[j + 1] = (char)(d - _SHIFT);
            }
         }
      }
      return new String(buffer);
   }


   /**
    * @see Arithmetic#apply(java.lang.Number, java.lang.Number)
    */
   @Override
   public final Number apply(final Number lhs, final Number rhs) {
      // Double wins over Long, and Long wins over int; for example, Integer 7 and Long 2 give long
      // 3, while Double 7.0 and Integer 2 give 3.5.
      if((lhs instanceof Double) || (rhs instanceof Double)) {
         return lhs.doubleValue() / rhs.doubleValue();
      }
      else if((lhs instanceof Long) || (rhs instanceof Long)) {
         // Long and int division truncate toward zero and throw ArithmeticException on a zero
         // divisor, whereas double division gives infinity or NaN instead.
         return (lhs.longValue() / rhs.longValue());
      }
      return lhs.intValue() / rhs.intValue();
   }

   @Override
   public final String symbol() {
      return decodeChars(1, "", (byte)31).intern();
   }
}
