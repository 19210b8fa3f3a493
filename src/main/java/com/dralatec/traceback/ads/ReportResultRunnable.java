/*
 * Reports a request outcome to the listener's tagged callback as a text prefix followed by a
 * numeric code; DispatchTask posts it to the main thread when resolve returns null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportResultRunnable extends SafeRunnable {
	private RecordListener callback;
	private TraceRecord result;

	ReportResultRunnable(TraceRecord traceRecord, RecordListener recordListener) {
		result = traceRecord;
		callback = recordListener;
	}

	@Override
	public final void safeRun() throws Exception {
		int i;
		int i2 = count + 73;
		index = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		// A null record yields code -1, and otherwise the code comes from the record's detail.
		// DispatchTask constructs this only with a null record, so from there the -1 branch is
		// taken.
		if (result != null) {
			i = result.getDetail().getCode();
		} else {
			i = -1;
			int i3 = count + 65;
			index = i3 % 128;
			int i4 = i3 % 2;
		}
		callback.onRecordTagged(result, decode("").intern() + i);
	}

	private static int index = 1;
	private static int count;

	private static char keyA = 2077;
	private static char keyB = 61310;
	private static char keyC = 49961;
	private static char keyD = 13710;

	// Decodes an obfuscated string literal two chars at a time.
	private static String decode(String str) {
		char[] chars = str != null ? str.toCharArray() : null;
		char[] decoded = new char[chars.length];
		char[] pair = new char[2];
        int i = count + 29;
        index = i % 128;
        int i1 = i % 2;
        for(int i2 = 0; i2 < chars.length; i2 +=2){
            int i3 = index + 59;
            count = (i3 % 128);
            pair[0] = chars[i2];
            pair[1] = chars[i2 + 1];
            XorCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            decoded[i2] = pair[0];
            decoded[i2 + 1] = pair[1];
            int i4 = count + 37;
            index = (i4 % 128);
        }
        // As in JsonTaskDispatcher.decode, the first decoded char gives the output length, and
        // pairwise reading needs an even-length input.
        return new String(decoded, 1, decoded[0]);
	}
}
