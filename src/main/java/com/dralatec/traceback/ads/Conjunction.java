/*
 * Evaluates to the logical and of the boolean values of its two operands, and builds its operator
 * text in symbol from two stored chars.
 */
package com.dralatec.traceback.ads;

/**
 * Representation of the conjunction operator (and)
 *
 *
 */
public final class Conjunction
extends BinaryExpression {
   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   public Conjunction(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(l, r, token);
   }

   @Override
   public final Variant evaluate(final ScopedRegistry registry,
      final AdHandlerManager adHandlerManager) {
      // The && short-circuits: when the left value is false, the right operand is never resolved,
      // so nothing its resolution does takes place.
      return new Variant(getLeft().resolve(registry,
         adHandlerManager).asBoolean()
         && getRight().resolve(registry, adHandlerManager).asBoolean());
   }

   private static long keyLong() {
      return 2210459967516735496L;
   }

   private static char[] keyChar() {
      return new char[]{'\u7116', '\u091e'};
   }

   @Override
   public final String symbol() {
      return decodeKey('\u7130', 0, 2).intern();
   }


   // Decodes an obfuscated string constant
   private static String decodeKey(char key, int offset, int length) {
      char[] keyChars = keyChar(), string = new char[length];
      for(int i = 0; i < length; i++) {
         // Each output char is the stored char at offset + i XORed with i * keyLong() and the
         // given key, then cut to 16 bits; at i = 0 the long term is zero.
         string[i] = (char)(keyChars[offset + i] ^ i * keyLong() ^ key);
      }
      return new String(string);
   }


}
