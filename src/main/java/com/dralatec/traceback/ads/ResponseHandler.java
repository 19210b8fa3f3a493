package com.dralatec.traceback.ads;

final class ResponseHandler implements RecordListener {
	private static int seed = 1;
	private static char gridKey = '\u0006';
	private static int cursor;
	private static char[] alphabet = {};
	final EventReporter reporter;

	ResponseHandler(EventReporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public final void onRecord(TraceRecord record) {
		int code = record.getDetail().getCode();
		String message = record.getDetail().getMessage();
		int success = 1;
		if (code >= 200 && code <= 299) {
			Logger2.logDebugForced(decode((byte) 68, 9, "").intern(), decode((byte) 74, 37, "").intern(), reporter.array);
		} else {
			if (code == 403) {
				synchronized (reporter.sink) {
					for (KeevaStore.ReadyCallback task : reporter.sink.readyCallbacks) {
						ThreadHelper.runOnMainThread(new CancelTask(task));
					}
				}
			} else {
				Logger2.logDebugPlain(decode((byte) 68, 9, "").intern(), new StringBuilder().append(decode((byte) 74, 51, "").intern()).append(code).append(decode((byte) 88, 1, "").intern()).append(message).toString());
			}
			success = 0;
		}
		if (success != 0) {
			for (SortedRecord cr : reporter.list) {
				reporter.sink.storeTracker.release(cr.getStore());
			}
			ThreadHelper.runOnMainThread(new ProcessResponseTask(this, record));
			return;
		}
		ThreadHelper.runOnMainThread(new ResponseLogTask(this, record, code, message));
	}

	@Override
	public final void onRecordTagged(TraceRecord record, String debugMessage) {
		ThreadHelper.runOnMainThread(new ErrorNotifyTask(this, record, debugMessage));
		int next = cursor + 25;
		seed = next % 128;
		int parity = next % 2;
	}

	// Decodes an obfuscated string constant with a digraph grid cipher.
	private static String decode(byte shift, int length, String data) {
		Object source = data;
		int next = seed + 55;
		cursor = next % 128;
		int parity = next % 2;
		if (data != null) {
			source = data.toCharArray();
			int step = cursor + 123;
			seed = step % 128;
			int stepParity = step % 2;
		}
		char[] input = (char[]) source;
		char[] table = alphabet;
		char key = gridKey;
		char[] output = new char[length];
		if (length % 2 != 0) {
			length--;
			output[length] = (char) (input[length] - shift);
		}
		if (length > 1) {
			int step = cursor + 7;
			seed = step % 128;
			if (step % 2 == 0) {
			}
			for (int index = 0; index < length; index += 2) {
				char first = input[index];
				int nextIndex = index + 1;
				char second = input[nextIndex];
				if (first == second) {
					output[index] = (char) (first - shift);
					output[nextIndex] = (char) (second - shift);
				} else {
					int firstRow = CipherGrid.rowOf(first, key);
					int firstColumn = CipherGrid.columnOf(first, key);
					int secondRow = CipherGrid.rowOf(second, key);
					int secondColumn = CipherGrid.columnOf(second, key);
					if (firstColumn == secondColumn) {
						int counter = seed + 113;
						cursor = counter % 128;
						int counterParity = counter % 2;
						int nextFirstRow = CipherGrid.advance(firstRow, key);
						int nextSecondRow = CipherGrid.advance(secondRow, key);
						int firstIndex = CipherGrid.indexAt(nextFirstRow, firstColumn, key);
						int secondIndex = CipherGrid.indexAt(nextSecondRow, secondColumn, key);
						output[index] = table[firstIndex];
						output[nextIndex] = table[secondIndex];
					} else if (firstRow == secondRow) {
						int nextFirstColumn = CipherGrid.advance(firstColumn, key);
						int nextSecondColumn = CipherGrid.advance(secondColumn, key);
						int firstIndex = CipherGrid.indexAt(firstRow, nextFirstColumn, key);
						int secondIndex = CipherGrid.indexAt(secondRow, nextSecondColumn, key);
						output[index] = table[firstIndex];
						output[nextIndex] = table[secondIndex];
					} else {
						int firstIndex = CipherGrid.indexAt(firstRow, secondColumn, key);
						int secondIndex = CipherGrid.indexAt(secondRow, firstColumn, key);
						output[index] = table[firstIndex];
						output[nextIndex] = table[secondIndex];
					}
				}
			}
		}
		return new String(output);
	}

}
