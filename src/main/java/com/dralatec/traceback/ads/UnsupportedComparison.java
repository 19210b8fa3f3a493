/*
 * Makes non-numeric comparisons fail: Comparison.evaluate calls compareFallback when the operands
 * cannot both be read as BigDecimal. Here compareFallback always throws a RuntimeException that
 * names both values.
 */
package com.dralatec.traceback.ads;

/**
 * Representation of an unsupported comparison
 *
 *
 */
public abstract class UnsupportedComparison
extends Comparison {
   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   public UnsupportedComparison(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(l, r, token);
   }

   @Override
   final boolean compareFallback(final Object lhs, final Object rhs) {
      // This throw happens inside the catch block of Comparison.evaluate, so it reaches the caller
      // of evaluate and is not handled there.
      throw new RuntimeException(new StringBuilder()
         .append(decodeInts(new int[]{}, 15).intern())
         .append(lhs)
         .append(decodeInts(new int[]{}, 5).intern())
         .append(rhs).toString());
   }

   private static int[] cipherKey = {};

   // Decodes an obfuscated string constant of the given length
   private static String decodeInts(final int[] data, final int len) {

      final char[] buffer = new char[4];
      final char[] output = new char[data.length << 1];

      // The key array is cloned on each call, so BlockCipher.cipherBlock works on a fresh copy of
      // the shared key.
      final int[] keyN = (int[])cipherKey.clone();

      // Each pair of ints is split into four 16-bit chars, high half first, and deciphered as one
      // block; data.length must therefore be even.
      for (int i = 0; i < data.length; i += 2) {
         buffer[0] = (char)(data[i] >> 16);
         buffer[1] = (char)(data[i]);
         int anotherTag = i + 1;
         buffer[2] = (char)(data[anotherTag] >> 16);
         buffer[3] = (char)(data[anotherTag]);
         BlockCipher.cipherBlock(buffer, keyN, false);
         int n = i << 1;
         output[n] = buffer[0];
         output[n + 1] = buffer[1];
         output[n + 2] = buffer[2];
         output[n + 3] = buffer[3];
      }

      // The output holds twice as many chars as data has ints, and len, which must not exceed
      // that, picks the leading chars.
      return new String(output, 0, len);
   }
}
