/*
 * Runs on the main thread after a response that is neither a 2xx nor a 403. It builds a message
 * and passes it with the record to the reporter listener's onRecordTagged. The message holds two
 * decoded fragments, the status code and the server message. Its decode helper XORs each data char
 * with one slot of a four-char state, which KeyStream.step advances once per char, and with three
 * static masks.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseLogTask extends SafeRunnable {
	private static int seed = 1;
	/**
	 * intMask, charMask and longMask are XORed into every decoded char.
	 */
	private static int intMask;
	private static char charMask = '\u7808';
	private static int cursor;
	private static long longMask;
	private ResponseHandler owner;
	private TraceRecord record;
	private int status;
	private String message;

	ResponseLogTask(ResponseHandler owner, TraceRecord record, int status, String message) {
		this.owner = owner;
		this.record = record;
		this.status = status;
		this.message = message;
	}

	@Override
	public final void safeRun() {
		// Message layout: first fragment, status, second fragment, then the message text.
		owner.reporter.listener.onRecordTagged(record, new StringBuilder().append(decode('\0', "\0\0\0\0", "", "", -175234893).intern()).append(status).append(decode('\u399c', "\0\0\0\0", "", "", -1410813879).intern()).append(message).toString());
		int next = cursor + 41;
		seed = next % 128;
		if (next % 2 != 0) {
			return;
		}
		int nullLength = ((Object[]) null).length;
	}

	// Decodes an obfuscated string constant with a keyed XOR stream.
	private static String decode(char ivMask, String key, String data, String iv, int keyOffset) {
		Object source = data;
		char[] ivChars = iv != null ? iv.toCharArray() : null;
		int index = 0;
		if (data != null) {
			int next = seed + 49;
			cursor = next % 128;
			if (next % 2 != 0) {
				source = data.toCharArray();
				int divideByZero = 19 / 0;
			} else {
				source = data.toCharArray();
			}
		}
		char[] dataChars = (char[]) source;
		char[] keyChars = key != null ? key.toCharArray() : null;
		// Working copies are changed in place below, so the arrays built from iv and key are left
		// untouched.
		char[] state = ivChars.clone();
		char[] keyState = keyChars.clone();
		state[0] = (char) (ivMask ^ state[0]);
		// Char addition wraps modulo 65536, so a negative keyOffset still gives a valid char.
		keyState[2] += (char) keyOffset;
		int length = dataChars.length;
		char[] output = new char[length];
		while (index < length) {
			KeyStream.step(state, keyState, index);
			// The state slot trails the index by one: index 0 uses slot 3, index 1 uses slot 0 and
			// index 2 uses slot 1.
			output[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
			index++;
			int next = cursor + 1;
			seed = next % 128;
			int parity = next % 2;
		}
		return new String(output);
	}

}
