/*
 * Wraps an expression as a step whose result is always flagged enabled. execute lets
 * DelegatingStep produce the result and then sets the flag, which makes a surrounding
 * CompositeNode stop and return that result at once. toString prints a fixed decoded text,
 * followed by the inner expression's text when there is one.
 */
package com.dralatec.traceback.ads;

public final class ResultFlagNode extends DelegatingStep {
	private static long seed = -5710656927644235715L;
	private static int counter = 1;
	private static int index = 0;

	public ResultFlagNode(ExprNode expression) {
		super(expression);
	}

	@Override
	public final Variant execute(ScopedRegistry registry, AdHandlerManager manager) {
		int i = index + 89;
		counter = i % 128;
		int j = i % 2;
		Variant result = super.execute(registry, manager);
		// The flag is set on the same Variant the delegate returned, so the caller sees it on that
		// object.
		result.setEnabled(true);
		int k = index + 47;
		counter = k % 128;
		int m = k % 2;
		return result;
	}

	@Override
	public final String toString() {
		int i = index + 85;
		counter = i % 128;
		if ((i % 2 == 0 ? 10 : 15) != 10) {
			// A null inner expression prints only one decoded piece; otherwise a decoded prefix
			// comes before DelegatingStep's text.
			if (getInner() == null) {
				return decrypt("").intern();
			}
		} else {
			ExprNode inner = getInner();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
			if (inner == null) {
				return decrypt("").intern();
			}
		}
		String text = new StringBuilder().append(decrypt("").intern()).append(super.toString()).toString();
		int k = counter + 123;
		index = k % 128;
		int m = k % 2;
		return text;
	}

	// Decodes an obfuscated string constant; the first char is the key.
	private static String decrypt(String input) {
		char[] chars = null;
		int i = counter + 75;
		index = i % 128;
		int j = i % 2;
		int n = 1;

		convert: {
			if ((j != 0 ? 0 : 1) != 0) {
				if (input == null) {
					break convert;
				}
			} else {
				try {
					int h = ((ResultFlagNode) null).hashCode();
				} catch (Throwable e) {
					throw e;
				}
				if (input == null) {
					break convert;
				}
			}
			int k = index + 119;
			counter = k % 128;
			if (k % 2 == 0) {
				chars = input.toCharArray();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				chars = input.toCharArray();
			}
		}
		// The first char is the key c. Each later char at n becomes chars[n] ^ n * c ^ seed, cut
		// to a char, and lands one slot earlier, so chars[1] gives decoded[0] and the result is
		// one char shorter than the input.
		char c = chars[0];
		char[] decoded = new char[chars.length - 1];

		int m = index + 7;
		counter = m % 128;
		int p = m % 2;
		while ((n < chars.length ? 67 : 59) == 67) {
			int q = index + 63;
			counter = q % 128;
			if (q % 2 == 0) {
				decoded[(n + 0)] = ((char) (int) ((chars[n] & n % c) - seed));
				n += 5;
				continue;
			}
			decoded[(n - 1)] = ((char) (int) (chars[n] ^ n * c ^ seed));
			n++;
		}
		return new String(decoded);
	}
}
