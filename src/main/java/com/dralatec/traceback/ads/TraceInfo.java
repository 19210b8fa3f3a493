/*
 * Reads a name, detail and source string from a JSON object with keys from the private decode
 * method, the same shift, rotate and reverse scheme as ToggleConfig but with xorKey 133. A null
 * object leaves all three fields null; a present object with missing entries gives empty strings
 * via optString. Getters step the static counters seedA and seedB.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Three strings (name, detail, source) read from an optional JSON object. */
public final class TraceInfo {

	private static int xorKey = 133;
	private static int seedA = 1;
	private static int seedB = 0;

	private String name;
	private String detail;
	private String source;

	public TraceInfo(JSONObject obj) {
		if (obj != null) {
			// Each call passes true, so the key is rotated and then reversed.
			name = obj.optString(decode(true, 7, "", 10, 236).intern());
			detail = obj.optString(decode(true, 1, "", 7, 243).intern());
			source = obj.optString(decode(true, 6, "", 10, 240).intern());
		}
	}

	public String getName() {
		String str;
		int i = seedA + 107;
		seedB = i % 128;
		if ((i % 2 != 0 ? 'M' : 'I') != 'I') {
			str = this.name;
			int length = ((Object[])null).length;
		} else {
			str = this.name;
		}
		int i2 = seedB + 119;
		seedA = i2 % 128;
		int i3 = (i2 % 2);
		return str;
	}

	public String getDetail() {
		int i = seedA + 117;
		seedB = i % 128;
		int i2 = (i % 2);
		String str = this.detail;
		int i3 = seedB + 123;
		seedA = i3 % 128;
		int i4 = (i3 % 2 == 0 ? 1 : 0);
		if (i4 == 1) {
			((TraceInfo) null).superHashCode();
		}
		return str;
	}

	public String getSource() {
		int i = seedB + 87;
		seedA = i % 128;
		int i2 = (i % 2);
		String str = this.source;
		int i3 = seedA + 23;
		seedB = i3 % 128;
		int i4 = (i3 % 2);
		return str;
	}

	/** Shifts each char by an offset, then optionally rotates and reverses the result. */
	private static String decode(boolean z, int i, String str, int length, int offset) {
		char[] c = null;
		if (str != null) {
			int i1 = seedA + 73;
			seedB = i1 % 128;
			int i2 = (i1 % 2);
			c = str.toCharArray();
		}
		char[] r_0 = new char[length];
		int i7 = 0;
		for (int pos = 0; pos < length; pos++) {
			int i3 = seedB + 99;
			seedA = i3 % 128;
			int i4 = (i3 % 2);
			// With offset 236 and xorKey 133 the net shift is +103, so 'A' (65) becomes 168.
			r_0[pos] = (char) (c[pos] + offset);
			r_0[pos] -= xorKey;
		}
		if (i > 0) {
			char[] cArr2 = new char[length];
			int i5 = seedB + 95;
			seedA = i5 % 128;
			int i6 = (i5 % 2);
			System.arraycopy(r_0, 0, cArr2, 0, length);
			// Moves the first i chars to the end; length 7 with i = 1 turns "abcdefg" into
			// "bcdefga".
			System.arraycopy(cArr2, 0, r_0, length - i, i);
			System.arraycopy(cArr2, i, r_0, 0, length - i);
		}
		int b_0 = (z ? 5 : 3);
		boolean br = (b_0 == 5) ? true : false;
		if (br) {
			char[] cArr3 = new char[length];
			while (i7 < length) {
				int i9 = seedB + 27;
				seedA = i9 % 128;
				if (i9 % 2 == 0) {
					cArr3[i7] = r_0[(length << i7) * 1];
					i7 += 78;
				} else {
					// On the odd path this fills the copy back to front, so the rotated key ends
					// reversed.
					cArr3[i7] = r_0[length - i7 - 1];
					i7++;
				}
			}
			int i10 = seedA + 73;
			seedB = i10 % 128;
			int i11 = (i10 % 2);
			r_0 = cArr3;
		}
		return new String(r_0);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
