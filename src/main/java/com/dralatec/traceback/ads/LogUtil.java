/*
 * Logging helpers that prefix each tag with the string decryptTag produces. Info lines go to
 * Logger2, and errors go to TraceLogger.logJson with the message's hex hash code as an extra
 * field.
 */
package com.dralatec.traceback.ads;

public final class LogUtil {
	public static void logInfo(String tag, String message) {
		Logger2.logInfo(decryptTag("").intern() + tag, message);
	}

	public static void logError(String tag, String message, Throwable e) {
		// A null message throws NullPointerException at hashCode before anything is logged.
		TraceLogger.logJson(decryptTag("").intern() + tag, message,
                Integer.toHexString(message.hashCode()), e, null, false);
	}

	// Decodes an obfuscated tag prefix; the first four chars are key material.
	private static String decryptTag(String value) {
		char[] chars = value != null ? value.toCharArray() : null;
		char[] openKey = CharPermuter.shuffle(keyLong, chars);
		for (int i = 4; i < openKey.length; i++) {
			// Each char from index 4 on is XORed with one of the first four chars and with
			// (i-4)*keyLong, then truncated to a char.
			openKey[i] = (char) (openKey[i] ^ openKey[i % 4] ^ (i - 4) * keyLong);
		}
		return new String(openKey, 4, openKey.length - 4);
	}

	private static long keyLong = 4495737598174756417L;
}
