/*
 * Receives the installed applications found by a package query and puts only their count into a
 * JSON object, under a key produced by decode. It then passes that object to the stored result
 * callback. The callback is invoked on both paths: after a successful put, or after a
 * JSONException has been logged, in which case the object may lack the count.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppCountCallback implements PackageQuery.AppsCallback {
	private static int shiftBase = 14;
	private static int cursor;
	private static int seed = 1;
	/**
	 * Receives the JSON object once the count has been written or the write has failed.
	 */
	private EventSink.ResultCallback callback;

	AppCountCallback(EventSink.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onAppsFound(List<ApplicationInfo> packages) {
		JSONObject object = new JSONObject();
		try {
			object.put(decode(4, true, "", 123, 1).intern(), packages.size());
		} catch (JSONException e) {
			// The failure is logged quietly and the partly filled object is still delivered, so
			// the caller gets a result either way.
			Logger2.logErrorQuiet(decode(9, false, "", 118, 2).intern(), decode(36, true, "", 111, 9).intern(), e);
			callback.onResult(object);
			return;
		}
		int next = seed + 75;
		cursor = next % 128;
		if (next % 2 != 0) {
		}
		callback.onResult(object);
	}

	// Decodes an obfuscated string constant: shift, rotate and optionally reverse.
	private static String decode(int length, boolean reverse, String data, int offset, int rotation) {
		char[] input = data != null ? data.toCharArray() : null;
		char[] shifted = new char[length];
		int index = 0;
		while (index < length) {
			int next = seed + 15;
			cursor = next % 128;
			if (next % 2 != 0) {
				shifted[index] = (char) (offset >>> input[index]);
				shifted[index] >>>= shiftBase;
				index += 99;
			} else {
				shifted[index] = (char) (input[index] + offset);
				shifted[index] -= shiftBase;
				index++;
			}
			int after = cursor + 91;
			seed = after % 128;
			int parity = after % 2;
		}
		// Rotates left by rotation places: with length 4 and rotation 1, copy[0] lands at
		// shifted[3] and copy[1..3] at shifted[0..2], so "abcd" becomes "bcda".
		if (rotation > 0) {
			int next = seed + 55;
			cursor = next % 128;
			int parity = next % 2;
			char[] copy = new char[length];
			System.arraycopy(shifted, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, shifted, split, rotation);
			System.arraycopy(copy, rotation, shifted, 0, split);
		}
		char[] result;
		if (reverse) {
			int next = seed + 101;
			cursor = next % 128;
			int parity = next % 2;
			result = new char[length];
			for (int position = 0; position < length; position++) {
				int step = cursor + 101;
				seed = step % 128;
				if (step % 2 != 0) {
					// Reading from the end turns the rotated chars back to front.
					result[position] = shifted[length - position - 1];
				} else {
					result[position] = shifted[length / position >> 0];
				}
			}
		} else {
			result = shifted;
		}
		return new String(result);
	}

}
