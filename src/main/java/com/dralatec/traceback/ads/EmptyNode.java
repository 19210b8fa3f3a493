/*
 * Supplies one shared expression node that evaluates to a Variant holding null and prints as a
 * fixed decoded text. The static block sets the four cipher keys before it creates the instance.
 * getInstance hands out that instance, and decrypt uses the keys to decode the text for toString.
 */
package com.dralatec.traceback.ads;

public final class EmptyNode extends ExprNode {
	private static int opCounter = 1;
	private static int opIndex = 0;
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;

	/**
	 * Must run before decrypt is first used, because decrypt passes these four keys to CharCipher;
	 * the static block calls it first.
	 */
	static void initKeys() {
		keyA = (char) 62269;
		keyD = (char) 26720;
		keyC = (char) 16666;
		keyB = (char) 58292;
	}

	private static EmptyNode instance;

	static {
		initKeys();
		instance = new EmptyNode();
		int n = opCounter + 15;
		opIndex = n % 128;
		int parity = n % 2;
	}

	/**
	 * Synchronized accessor for the instance built once during class initialization.
	 */
	public static synchronized EmptyNode getInstance() {
		int n = opIndex + 19;
		opCounter = n % 128;
		int i = n % 2;
		EmptyNode node = instance;
		int j = opCounter + 51;
		opIndex = j % 128;
		int k = j % 2;
		return node;
	}

	public EmptyNode() {
		super(ScopedToken.create("", -1));
	}

	@Override
	public final Variant evaluate(ScopedRegistry registry, AdHandlerManager manager) {
		// A new Variant is made on each call, so callers never share a result object.
		Variant result = new Variant(null);
		int i = opIndex + 85;
		opCounter = i % 128;
		if ((i % 2 == 0 ? 40 : 82) != 40) {
			return result;
		}
		try {
			int k = ((EmptyNode) null).hashCode();
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String toString() {
		int i = opIndex + 75;
		opCounter = i % 128;
		int j = i % 2;
		String text;
		if (j != 0) {
			text = decrypt("").intern();
		} else {
			text = decrypt("").intern();
			try {
				int k = ((EmptyNode) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return text;
	}

	// Decodes an obfuscated string constant, two chars at a time.
	private static String decrypt(String input) {
		char[] chars = null;
		int i = opIndex + 59;
		opCounter = i % 128;
		int j = i % 2;
		if (input != null) {
			chars = input.toCharArray();
			int p = opIndex + 33;
			opCounter = p % 128;
			int q = p % 2;
		}
		// Decoding works on pairs of chars, so the input needs an even length. After
		// CharCipher.transform rewrites each pair, the first decoded char gives the text length; a
		// first char of 3, for example, returns decoded chars 1 to 3.
		char[] decoded = new char[chars.length];
		char[] pair = new char[2];
		int k = 0;
		while (k < chars.length) {
			pair[0] = chars[k];
			pair[1] = chars[(k + 1)];
			CharCipher.transform(pair, keyB, keyD, keyA, keyC);
			decoded[k] = pair[0];
			decoded[(k + 1)] = pair[1];
			k += 2;
		}
		String str = new String(decoded, 1, decoded[0]);
		int m = opCounter + 109;
		opIndex = m % 128;
		int n = m % 2;
		return str;
	}
}
