/*
 * Implements AdapterProvider for the AdColony SDK. It returns the AdColony class and several
 * strings: the SDK id, an info pair, a reporter name and the adapter name. These strings are
 * rebuilt at call time by the private decode routine from a static character table rather than
 * written as literals. Each public method also advances two static counters, lastIndex and
 * nextIndex, kept in 0..127 by % 128, and their parity selects branches in the same and later
 * calls. The reporter is a ScriptBridge bound to the caller's agent.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyProvider
		implements
			AdapterProvider {
	/**
	 * lastIndex and nextIndex are shared by all instances. Each update adds a constant to one
	 * counter and stores the sum modulo 128 in the other, so both stay in 0..127.
	 */
	private static int lastIndex = 1;
	/**
	 * fromBytes and fromChars choose which input decode reads. While fromBytes is true the byte
	 * branch runs; otherwise fromChars picks the char input over the int array.
	 */
	private static boolean fromBytes = true;
	private static boolean fromChars = true;
	private static int nextIndex;
	/**
	 * shift is subtracted from every table entry decode reads.
	 */
	private static int shift = 102;
	/**
	 * alphabet is the lookup table decode indexes with an input code offset by base.
	 */
	private static char[] alphabet = {};

	/**
	 * Gets the SDK identifier.
	 * 
	 * @return The identifier.
	 */
	@Override
	public final String getSdkId() {
		int i = lastIndex + 11;
		nextIndex = i % 128;
		// The base follows the parity of the sum. Starting from lastIndex 1, i is 12, which is
		// even, so base is 127; an odd sum gives 95.
		return decode(null, null, (i % 2 != 0 ? 0 : 1) != 1 ? 95 : 127, "").intern();
	}

	/**
	 * Gets the SDK main class.
	 * 
	 * @return The class.
	 */
	@Override
	public final Class getSdkClass() {
		int i = nextIndex + 83;
		lastIndex = i % 128;
		int parity = i % 2;
		int j = lastIndex + 123;
		nextIndex = j % 128;
		int jParity = j % 2;
		return AdColony.class;
	}

	/**
	 * Gets the SDK information.
	 * 
	 * @return The information.
	 */
	@Override
	public final CipherEntry.XorDecoder getSdkInfo() {
		// 4 ^ 123 is 127, so both parts are decoded from the same inputs with the same base.
		CipherEntry.XorDecoder entry = new CipherEntry.XorDecoder(
				decode(null, null, 4 ^ 123, "").intern(), decode(null,
						null, 4 ^ 123, "").intern());
		int i = lastIndex + 73;
		nextIndex = i % 128;
		int parity = i % 2;
		return entry;
	}

	/**
	 * Creates the reporter for this adapter.
	 * 
	 * @param agent
	 *            The bound agent.
	 * 
	 * @return The reporter.
	 */
	@Override
	public final ScriptBridge createReporter(IAgent agent) {
		// The reporter pairs the decoded name with the given agent.
		ScriptBridge reporter = new ScriptBridge(decode(null, null, 4 ^ 123, "").intern(),
				agent);
		int i = nextIndex + 105;
		lastIndex = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 0) {
			return reporter;
		}
		try {
			int junk = 7 / 0;
			return reporter;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Gets the adapter name.
	 * 
	 * @return The name.
	 */
	@Override
	public final String getAdapterName() {
		int i = nextIndex + 87;
		lastIndex = i % 128;
		int parity = i % 2;
		String s = decode(null, null, 4 ^ 123, "").intern();
		int j = nextIndex + 19;
		lastIndex = j % 128;
		int jParity = j % 2;
		return s;
	}

	/**
	 * Decodes an encoded string constant from bytes, chars or ints through the
	 * character table.
	 */
	private static String decode(int[] codes, String chars, int base, String bytesText) {
		// Only the byte branch runs while fromBytes stays true. Every branch fills its result from
		// the end of its input backwards, so with three codes output positions 0, 1, 2 read input
		// indexes 2, 1, 0.
		try {
			Object bytesSource = bytesText;
			Object charsSource = chars;
			int f = lastIndex + 41;
			nextIndex = f % 128;
			int parity = f % 2;
			int index = 0;
			encode: {
				if ((parity != 0 ? 0 : 1) != 0) {
					if (bytesText == null) {
						break encode;
					}
				} else {
					try {
						((AdColonyProvider) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
					if (bytesText == null) {
						break encode;
					}
				}
				int g = nextIndex + 57;
				lastIndex = g % 128;
				int gParity = g % 2;
				bytesSource = bytesText.getBytes("");
			}
			byte[] bytes = (byte[]) bytesSource;
			char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : charsSource);
			// The statics are read into locals once, so every loop below uses one table and one
			// delta.
			char[] table = alphabet;
			int delta = shift;
			if ((fromBytes ? 96 : 8) != 96) {
				if (fromChars) {
					int j = nextIndex + 75;
					lastIndex = j % 128;
					int length;
					char[] result;
					if (j % 2 == 0) {
						length = charCodes.length;
						result = new char[length];
						index = 1;
					} else {
						length = charCodes.length;
						result = new char[length];
					}
					while (index < length) {
						int k = lastIndex + 87;
						nextIndex = k % 128;
						if (k % 2 != 0) {
							result[index] = (char) (table[charCodes[(length >> 0) * index] * base] << delta);
							index += 102;
							continue;
						}
						// In the chars branch each output char is the table entry at the code
						// minus base, less delta.
						result[index] = (char) (table[charCodes[length - 1 - index] - base] - delta);
						index++;
					}
					return new String(result);
				}
				int length = codes.length;
				char[] result = new char[length];
				for (; index < length; index++) {
					int k = lastIndex + 47;
					nextIndex = k % 128;
					int kParity = k % 2;
					result[index] = (char) (table[codes[length - 1 - index] - base] - delta);
				}
				return new String(result);
			}
			int length = bytes.length;
			char[] result = new char[length];
			while (index < length) {
				int k = lastIndex + 61;
				nextIndex = k % 128;
				if (k % 2 != 0) {
					result[index] = (char) (table[bytes[length + 0 - index] * base] >>> delta);
					index += 78;
					continue;
				}
				// In the byte branch the code is added to base instead of subtracted, then delta
				// is taken off the table entry.
				result[index] = (char) (table[bytes[length - 1 - index] + base] - delta);
				index++;
			}
			return new String(result);
		} catch (Throwable undeclared) {
			// Any throwable, checked ones included, leaves unchanged through sneakyThrow, since
			// decode declares none.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked under erasure, so the compiler accepts rethrowing a checked
		// throwable here. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
