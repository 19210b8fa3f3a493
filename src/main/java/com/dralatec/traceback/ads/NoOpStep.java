/*
 * A Step whose execute ignores scope and manager: it returns a fresh Variant of null after calling
 * invert on it. toString returns a constant rebuilt by decode from the static byte or short table,
 * with call parity picking one of two argument sets. decode derives a char count, then builds each
 * char from the previous one plus a masked table entry.
 */
package com.dralatec.traceback.ads;

public final class NoOpStep
		extends Step {
	private static int lastIndex = 1;
	private static int nextIndex;
	private static int lengthDelta = 74;
	private static short[] shortData;
	private static byte[] byteData = {};
	private static int offset = -756766121;
	private static int charBase = -760858861;

	/**
	 * The resulting statement.
	 * 
	 * @param scope
	 *            The scoped registry.
	 * @param manager
	 *            The handler manager.
	 * 
	 * @return The resulting data.
	 */
	@Override
	public final Variant execute(ScopedRegistry scope, AdHandlerManager manager) {
		// invert is applied to a freshly built Variant, so each call gets its own instance.
		Variant value = new Variant(null);
		value.invert();
		int i = nextIndex + 11;
		lastIndex = i % 128;
		int parity = i % 2;
		return value;
	}

	/**
	 * The string representation.
	 * 
	 * @return The string.
	 */
	@Override
	public final String toString() {
		int i = nextIndex + 63;
		lastIndex = i % 128;
		String valueOf = ((i % 2 == 0 ? 1 : 0) != 1 ? decode(760858960, (byte) -113, 756766121, (short) 0, -75)
				: decode(760858960, (byte) 65, 756766121, (short) 1, 29)).intern();
		int j = nextIndex + 101;
		lastIndex = j % 128;
		if ((j % 2 == 0 ? 1 : 0) != 1) {
			return valueOf;
		}
		try {
			((NoOpStep) null).superHashCode();
			return valueOf;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Decodes an encoded string constant from the byte or short table.
	 */
	private static String decode(int first, byte mask, int index, short shift, int length) {
		StringBuilder sb = new StringBuilder();
		// count is the number of chars to build: length plus lengthDelta. For example, -75 + 74
		// gives -1 and 29 + 74 gives 103.
		int count = length + lengthDelta;
		int fromTable;
		// Only a count of -1 together with odd parity switches to reading the count from the table
		// at offset + index.
		if ((count == -1 ? 1 : 0) != 0) {
			int k = nextIndex + 25;
			lastIndex = k % 128;
			if (k % 2 != 0) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
		} else {
			fromTable = 0;
		}
		if (fromTable != 0) {
			byte[] bytes = byteData;
			// byteData takes precedence; shortData is read only when byteData is null, here and in
			// the loop below.
			if (bytes != null) {
				count = (byte) (bytes[offset + index] + lengthDelta);
			} else {
				count = (short) (shortData[offset + index] + lengthDelta);
			}
		}
		// A count of zero or less gives an empty string.
		if ((count > 0 ? 1 : 0) == 1) {
			int start = index + count - 2 + offset;
			int adjust;
			if (fromTable != 0) {
				adjust = 1;
			} else {
				int k = nextIndex + 25;
				lastIndex = k % 128;
				int parity = k % 2;
				adjust = 0;
			}
			int position = start + adjust;
			char c2 = (char) (first + charBase);
			sb.append(c2);
			// After the first char, each char is the previous one plus (table entry + shift) XOR
			// mask. position moves down one entry per step, so the table is read backwards from
			// start.
			for (int n = 1; n < count; n++) {
				int next;
				if ((byteData != null ? 1 : 0) != 1) {
					short[] shorts = shortData;
					next = position - 1;
					c2 += (short) (shorts[position] + shift) ^ mask;
				} else {
					byte[] bytes = byteData;
					next = position - 1;
					c2 += (byte) (bytes[position] + shift) ^ mask;
					int l = lastIndex + 79;
					nextIndex = l % 128;
					int parity = l % 2;
				}
				position = next;
				sb.append(c2);
			}
		}
		return sb.toString();
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
