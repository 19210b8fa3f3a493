/*
 * Resolves the right operand first as the key, then the left operand as the container, and looks
 * the element up according to the container's type. An unsupported container type, or any
 * exception inside the lookup, is logged with this node's text and description. In those cases the
 * result is a Variant wrapping null.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Evaluates to the element of the left operand's value (JSON object, JSON
 * array, map, list or array) addressed by the value of the right operand.
 * JSON arrays, lists and arrays are indexed by the integer value of right.
 */
public final class JsonValueOperation
extends BinaryOperation {

   public JsonValueOperation(final ExprNode left,
      final ExprNode right,
      final ScopedToken token) {
      super(left, right, token);
   }

   @Override
   public final Variant evaluate(final ScopedRegistry registry,
      final AdHandlerManager adHandlerManager) {
      Variant value = null;
      // The key is resolved outside the try, so an exception while resolving it reaches the caller
      // instead of being logged.
      final Variant keyValue = getRight().resolve(registry, adHandlerManager);
      try {
         final Object jsonValue = getLeft().resolve(registry,
            adHandlerManager).getValue();
         if(jsonValue instanceof JSONObject) {
            // The key must be a String, or the cast throws and the catch below logs it; opt gives
            // null for a missing key.
            value = new Variant(((JSONObject)jsonValue).opt((String)
               keyValue.getValue()));
         }
         else if(jsonValue instanceof JSONArray) {
            // opt gives null for an index out of range, instead of throwing.
            value = new Variant(((JSONArray)jsonValue).opt(keyValue
               .asNumber().intValue()));
         }
         else if(jsonValue instanceof Map<?, ?>) {
            // The key value is used as it is, so it must equal the map's own key; for example, a
            // Long 1 does not find an Integer 1 key.
            value = new Variant(((Map<?, ?>)jsonValue).get(keyValue
               .getValue()));
         }
         else if(jsonValue instanceof List<?>) {
            // Unlike JSONArray.opt, List.get throws for an index out of range, and the catch below
            // logs it.
            value = new Variant(((List<?>)jsonValue).get(keyValue
               .asNumber().intValue()));
         }
         else if(jsonValue.getClass().isArray()) {
            // An array of primitives passes isArray but fails the Object[] cast; the catch below
            // then logs it.
            value = new Variant(((Object[])jsonValue)[keyValue.asNumber()
               .intValue()]);
         }
         else {
            // A null left value never reaches this branch: getClass throws a NullPointerException
            // first, and the catch logs it.
            LogUtil.logError(adHandlerManager.getLogTag(),
               new StringBuilder().append(decodeText("", 0, "", '\ua238', "").intern()).append(this).append(describe()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               .append(decodeText("", -1830874706, "", '\ud822', "").intern()).append(jsonValue).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         }
      }
      catch(final Exception ex) {
         LogUtil.logError(adHandlerManager.getLogTag(),
            new StringBuilder().append(decodeText("", 0, "", '\ua238', "").intern()).append(this).append(describe()).toString(), ex); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      // Callers always get a Variant, never null, even after a logged failure or a missing
      // element.
      return value != null ? value : new Variant(null);
   }

   private static long seedLong() {
      return -8453144754932092452L;
   }

   private static int seedInt() {
      return 0;
   }

   private static char seedChar() {
      return (char)0;
   }

   // Decodes an obfuscated string constant
   private static String decodeText(String seq1, int tag, String seq2, char salt, String seq3) {
      final char[] maskB = seq3 != null ? seq3.toCharArray() : null;
      final char[] maskC = seq2 != null ? seq2.toCharArray() : null;
      final char[] maskD = seq1 != null ? seq1.toCharArray() : null;

      // The two key sequences are cloned before the first char of one is salted and the third char
      // of the other is offset by tag.
      final char[] str1 = (char[])maskB.clone();
      final char[] str3 = (char[])maskD.clone();
      str1[0] = (char)(salt ^ str1[0]);
      str3[2] += (char)tag;

      final int len = maskC.length;
      final char[] output = new char[len];
      for (int i = 0; i < len; i++) {
         CipherRound.mix(str1, str3, i);
         // The index (i + 3) % 4 cycles 3, 0, 1, 2, so str1 needs at least four chars; the output
         // has one char per char of seq2.
         output[i] = (char)(maskC[i] ^ str1[(i + 3) % 4] ^ seedLong() ^ seedInt() ^ seedChar());
      }
      return new String(output);
   }

}
