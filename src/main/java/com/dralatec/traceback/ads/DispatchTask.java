/*
 * Runs one record request off the main thread, taking a listener and a result supplier as task
 * parameters. When the dispatcher's connectivity receiver reports no connection, it registers a
 * retry listener instead of resolving. When connected, it resolves the supplier and logs the
 * serialized record. It then posts the outcome to the main thread: a non-null record goes through
 * CallbackRunnable and a null one through ReportResultRunnable. An exception from resolving goes
 * straight to the listener's tagged callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.internal.NetworkClient;
import android.os.AsyncTask;

final class DispatchTask extends AsyncTask<Object, Object, Object> {
	final JsonTaskDispatcher dispatcher;

	DispatchTask(JsonTaskDispatcher jsonTaskDispatcher) {
		dispatcher = jsonTaskDispatcher;
	}

	private static int seed = 1;
	private static int counter = 0;
	private static int[] keyTable = new int[] { };

	@Override
	protected final Object doInBackground(Object... params) {

		// Index 0 must be the listener and index 1 the supplier, or these casts fail.
		RecordListener recordListener = (RecordListener) params[0];
		JsonTaskDispatcher.ResultSupplier resultSupplier = (JsonTaskDispatcher.ResultSupplier) params[1];
		if (!dispatcher.queue.isConnected()) {
			// Retry once the connection is back.
			dispatcher.queue.addListener(new RetryOnReadyListener(this, recordListener, resultSupplier));
			int i = counter + 19;
			seed = i % 128;
			int i2 = i % 2;
		} else {
			try {
				TraceRecord resolve = resultSupplier.resolve();
				if (resolve != null) {
					String serialized = NetworkClient.dataOf(resolve);
					Logger2.logDebugQuiet(JsonTaskDispatcher.logTag, decodeChars(new int[] { }, 46).intern() + serialized);
	                ThreadHelper.runOnMainThread(new CallbackRunnable(recordListener, resolve));
	            } else {
	                ThreadHelper.runOnMainThread(new ReportResultRunnable(resolve, recordListener));
				}
			} catch (Exception e) {
				// Unlike the other outcomes, this callback runs on the background thread, with a
				// null record and the exception's message appended.
				recordListener.onRecordTagged(null, decodeChars(new int[] { }, 30).intern()
						+ e.getLocalizedMessage());
			}
		}
		int i3 = counter + 121;
		seed = i3 % 128;
		if (i3 % 2 != 0) {
			return null;
		}
		int length = ((Object[]) null).length;
		return null;
	}

	// Decodes an obfuscated string literal packed as pairs of ints.
	private static String decodeChars(int[] data, int length) {
		int i1 = seed + 13;
		counter = i1 % 128;
		int i2 = i1 % 2;
		char[] focus = new char[4];
		char[] block = new char[data.length << 1];

		int[] key = keyTable.clone();

		for (int i3 = 0; i3 < data.length; i3 += 2) {
			int i4 = counter + 27;
			seed = i4 % 128;
			int i5 = i4 % 2;
			focus[0] = (char) (data[i3] >> 16);
			focus[1] = (char) data[i3];
			int i6 = i3 + 1;
			focus[2] = (char) (data[i6] >> 16);
			focus[3] = (char) data[i6];

			BlockCipher.cipherBlock(focus, key, false);

			int offset = i3 << 1;
			block[offset] = focus[0];
			block[offset + 1] = focus[1];
			block[offset + 2] = focus[2];
			block[offset + 3] = focus[3];
		}

		return new String(block, 0, length);
	}
}
