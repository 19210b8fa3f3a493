package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DelayedStartTask extends SafeRunnable {
	private static int cursor;
	private static int seed = 1;
	private static char gridKey = '\u0005';
	private static char[] alphabet = {};
	private DelayedStartScheduler parent;

	DelayedStartTask(DelayedStartScheduler parent) {
		this.parent = parent;
	}

	@Override
	public final void safeRun() {
		int next = cursor + 69;
		seed = next % 128;
		int parity = next % 2;
		try {
			parent.sink.doStart();
		} catch (Throwable e) {
			Logger2.logError(decode((byte) 62, 9, "").intern(), decode((byte) 23, 31, "").intern(), e);
			parent.sink.resetSession();
			return;
		}
		int after = cursor + 17;
		seed = after % 128;
		int afterParity = after % 2;
	}

	// Decodes an obfuscated string constant with a digraph grid cipher.
	private static String decode(byte shift, int length, String data) {
		Object source = data;
		if (data != null) {
			int next = cursor + 95;
			seed = next % 128;
			if (next % 2 != 0) {
				source = data.toCharArray();
			} else {
				source = data.toCharArray();
				int nullLength = ((Object[]) null).length;
			}
		}
		char[] input = (char[]) source;
		char[] table = alphabet;
		char key = gridKey;
		char[] output = new char[length];
		if (length % 2 != 0) {
			int next = seed + 7;
			cursor = next % 128;
			if (next % 2 != 0) {
				length += 23;
				output[length] = (char) (input[length] - shift);
			} else {
				length--;
				output[length] = (char) (input[length] - shift);
			}
		}
		if (length > 1) {
			int index = 0;
			while (index < length) {
				int next = seed + 37;
				cursor = next % 128;
				pair: {
					char first;
					char second;
					if (next % 2 != 0) {
						first = input[index];
						second = input[index * 1];
						if (first == second) {
							output[index] = (char) (first - shift);
							output[index + 1] = (char) (second - shift);
							break pair;
						}
					} else {
						first = input[index];
						second = input[index + 1];
						if (first == second) {
							output[index] = (char) (first - shift);
							output[index + 1] = (char) (second - shift);
							break pair;
						}
					}
					int firstRow = CipherGrid.rowOf(first, key);
					int firstColumn = CipherGrid.columnOf(first, key);
					int secondRow = CipherGrid.rowOf(second, key);
					int secondColumn = CipherGrid.columnOf(second, key);
					if (firstColumn == secondColumn) {
						int nextFirstRow = CipherGrid.advance(firstRow, key);
						int nextSecondRow = CipherGrid.advance(secondRow, key);
						int firstIndex = CipherGrid.indexAt(nextFirstRow, firstColumn, key);
						int secondIndex = CipherGrid.indexAt(nextSecondRow, secondColumn, key);
						output[index] = table[firstIndex];
						output[index + 1] = table[secondIndex];
						int step = seed + 97;
						cursor = step % 128;
						int parity = step % 2;
					} else if (firstRow == secondRow) {
						int step = cursor + 93;
						seed = step % 128;
						int parity = step % 2;
						int nextFirstColumn = CipherGrid.advance(firstColumn, key);
						int nextSecondColumn = CipherGrid.advance(secondColumn, key);
						int firstIndex = CipherGrid.indexAt(firstRow, nextFirstColumn, key);
						int secondIndex = CipherGrid.indexAt(secondRow, nextSecondColumn, key);
						output[index] = table[firstIndex];
						output[index + 1] = table[secondIndex];
					} else {
						int firstIndex = CipherGrid.indexAt(firstRow, secondColumn, key);
						int secondIndex = CipherGrid.indexAt(secondRow, firstColumn, key);
						output[index] = table[firstIndex];
						output[index + 1] = table[secondIndex];
					}
				}
				index += 2;
				int after = cursor + 23;
				seed = after % 128;
				int parity = after % 2;
			}
		}
		return new String(output);
	}
}
