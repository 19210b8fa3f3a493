/*
 * Literal expression for a string value. The constructor passes the value through KeyUtils.wrap
 * before ValueLiteral stores it. toString places the literal's text between two copies of the same
 * one-char piece decoded from keyBytes.
 */
package com.dralatec.traceback.ads;

public final class StringTerm extends ValueLiteral<String> {
	private static int counter = 1;
	private static int index = 0;
	private static char[] keyBytes = {34};
	private static long multiplier = 4623572875417052227L;

	public StringTerm(String value, ScopedToken token) {
		super(KeyUtils.wrap(value), token);
	}

	@Override
	public final String toString() {
		String str = new StringBuilder()
				.append(decryptChars('\000', 0, 1).intern()).append(super.toString())
				.append(decryptChars('\000', 0, 1).intern()).toString();
		int j = counter + 19;
		index = j % 128;
		if (j % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
				return str;
			} catch (Throwable e) {
				throw e;
			}
		}
		return str;
	}

	// Decodes an obfuscated string constant from keyBytes.
	private static String decryptChars(char mask, int offset, int length) {
		char[] chars;
		int i = index + 85;
		counter = i % 128;
		int j = i % 2;
		if (j == 0)
			chars = new char[length];
		else
			chars = new char[length];
		int k = j != 0 ? 0 : 1;
		while (k < length) {
			chars[k] = ((char) (int) (keyBytes[(offset + k)]
					^ k * multiplier ^ mask));
			k++;
		}
		String text = new String(chars);
		int m = index + 119;
		counter = m % 128;
		int n = m % 2;
		return text;
	}
}
