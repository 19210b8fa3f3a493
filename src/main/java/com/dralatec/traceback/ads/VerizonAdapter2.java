/*
 * Describes the VASAds SDK to the adapter system: it supplies an id, the SDK class, an info pair
 * and a name, and it builds VerizonAdapter reporters tied to an IAgent. Every string is rebuilt on
 * each call by the static decode from a char table, and the methods share two static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdapter2 implements AdapterProvider {

	@Override
	public String getSdkId() {
		int step = counter + 59;
		sequence = step % 128;
		return decode("", new int[]{}, false).intern();
	}

	@Override
	public Class getSdkClass() {
		int step = sequence + 43;
		counter = step % 128;
		Class<VASAds> sdkClass = VASAds.class;
		if (step % 2 != 0) {
			// throws ArithmeticException
			int unused = 16 / 0;
		}
		int nextStep = sequence + 81;
		counter = nextStep % 128;
		return sdkClass;
	}

	@Override
	public CipherEntry.XorDecoder getSdkInfo() {
		// Both info strings are decoded with reverse set, unlike the id and name.
		CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode("", new int[]{}, true).intern(),
				decode("", new int[]{}, true).intern());
		int step = sequence + 119;
		counter = step % 128;
		if (step % 2 != 0) {
			// throws NullPointerException
			((VerizonAdapter2) null).superHashCode();
		}
		return info;
	}

	@Override
	public ScriptBridge createReporter(IAgent agent) {
		// Each call builds a new reporter; nothing is cached.
		VerizonAdapter reporter = new VerizonAdapter(decode("", new int[]{}, false).intern(), agent);
		int step = counter + 5;
		sequence = step % 128;
		return reporter;
	}

	@Override
	public String getAdapterName() {
		int step = sequence + 33;
		counter = step % 128;
		String name = decode("", new int[]{}, false).intern();
		int nextStep = sequence + 81;
		counter = nextStep % 128;
		return name;
	}

	/**
	 * Shared counters, reduced modulo 128 on each update so they stay between 0 and 127.
	 */
	private static int sequence = 1;
	private static int counter;
	private static char[] table = {};

	// params: offset into table, length, value subtracted from each char, rotation
	private static String decode(String mask, int[] params, boolean reverse) {
		// Steps run in a fixed order: slice the table, undo the mask, rotate, reverse, then
		// subtract the shift. Any failure, including the checked exception from getBytes, is
		// rethrown unchanged.
		try {
			byte[] maskBytes = null;
			if (mask != null) {
				int step = counter + 69;
				sequence = step % 128;
				maskBytes = mask.getBytes("");
			}
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = new char[length];
			System.arraycopy(table, offset, source, 0, length);
			char[] decoded;
			if (maskBytes == null) {
				decoded = source;
			} else {
				int step = sequence + 73;
				counter = step % 128;
				decoded = new char[length];
				char previous = '\0';
				// Each output char depends on the previous output, so chars must be produced in
				// order; with mask bytes of 0, sources 10 and 20 give 20 and then 40 - 20 = 20.
				for (int index = 0; index < length; index++) {
					if (maskBytes[index] == 1) {
						int innerStep = sequence + 53;
						counter = innerStep % 128;
						if (innerStep % 2 != 0) {
							decoded[index] = previous;
						} else {
							decoded[index] = (char) ((source[index] << 1) + 1 - previous);
						}
					} else {
						decoded[index] = (char) ((source[index] << 1) - previous);
					}
					previous = decoded[index];
				}
			}
			if (rotation > 0) {
				int step = sequence + 35;
				counter = step % 128;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				// Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. The
				// rotation must not exceed the length.
				int tail = length - rotation;
				System.arraycopy(copy, 0, decoded, tail, rotation);
				System.arraycopy(copy, rotation, decoded, 0, tail);
			}
			char[] result;
			if (!reverse) {
				result = decoded;
			} else {
				int step = counter + 95;
				sequence = step % 128;
				result = new char[length];
				int nextStep = counter + 89;
				sequence = nextStep % 128;
				for (int index = 0; index < length; index++) {
					result[index] = decoded[length - index - 1];
				}
			}
			if (shift > 0) {
				for (int index = 0; index < length; index++) {
					int step = sequence + 3;
					counter = step % 128;
					// With a shift of 3, 'd' (100) becomes 'a' (97).
					result[index] -= shift;
				}
			}
			return new String(result);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws the given throwable as it is. The generic type lets checked exceptions pass without a
	 * throws clause, and the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
