/*
 * Reads two booleans and a label from a JSON object, using keys produced by the private decode
 * method from a length, rotation and char offset; the label then passes through KeyUtils.decode.
 * Every shown call passes false for reversal, so those keys are shifted and rotated only. The
 * getters step the static counters seedA and seedB, shared by all instances.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Two flags and a label read from a JSON object. */
public final class ToggleConfig {

	private static int xorKey = 191;
	private static int seedA = 1;
	private static int seedB = 0;

	private boolean enabled;
	private boolean visible;
	private String label;

	public ToggleConfig(JSONObject obj) {
		// Rotates left by 9 over 10 chars without reversal.
		enabled = obj.optBoolean(decode(false, 9, "", 10, 293).intern());
		visible = obj.optBoolean(decode(false, 3, "", 9, 293).intern());
		// Missing label entries read as the empty string from optString before KeyUtils.decode.
		label = KeyUtils.decode(obj.optString(decode(false, 3, "", 6, 297).intern()));
	}

	public boolean isEnabled() {
		int i = seedA + 41;
		seedB = i % 128;
		int i1 = (i % 2);
		boolean z = this.enabled;
		int i2 = seedB + 5;
		seedA = i2 % 128;
		int i3 = (i2 % 2);
		return z;
	}

	public boolean isVisible() {
		int i = seedA + 41;
		seedB = i % 128;
		int i1 = (i % 2);
		boolean z = this.visible;
		int i2 = seedB + 107;
		seedA = i2 % 128;
		int i3 = (i2 % 2 == 0 ? 5 : 1);
		if (i3 != 1) {
			((ToggleConfig) null).superHashCode();
		}
		return z;
	}

	public String getLabel() {
		String str;
		int i = seedB + 115;
		seedA = i % 128;
		if (i % 2 == 0) {
			str = this.label;
			int length = ((Object[])null).length;
		} else {
			str = this.label;
		}
		int i2 = seedB + 47;
		seedA = i2 % 128;
		int i3 = (i2 % 2 != 0 ? 30 : 17);
		if (i3 != 17) {
			return str;
		}
		((ToggleConfig) null).superHashCode();
		return str;
	}

	/** Shifts each char by an offset, then optionally rotates and reverses the result. */
	private static String decode(boolean z, int i, String str, int length, int offset) {
		char[] c;
		int bool = 9;
		boolean bool_1 =  (str != null ? true : false);
		if(bool_1) {
			bool = 20;
		}
		if((bool == 20 ? true : false ) ) {
			c = str.toCharArray();
		} else {
			c = null;
		}
		char[] r_0 = new char[length];
		int i3 = seedB + 125;
		seedA = i3 % 128;
		int check_oe = (i3 % 2);
		// Reads exactly length chars from the source, so the source must be at least that long.
		for (int pos = 0; pos < length; pos++) {
			int cur_val_seedB = seedB + 107;
			seedA = cur_val_seedB % 128;
			int oe_p = (cur_val_seedB % 2);
			// The net shift is offset minus xorKey, truncated to 16 bits; with offset 293 the
			// shift is +102, so 'A' (65) becomes 167.
			r_0[pos] = (char)(c[pos] + offset);
			r_0[pos] -= xorKey;
		}
		// Left rotation by i, requiring i ≤ length; for example "abcde" with i = 2 becomes
		// "cdeab".
		if (i > 0) {
			char[] r_1 = new char[length];
			System.arraycopy(r_0, 0, r_1, 0, length);
			System.arraycopy(r_1, 0, r_0, length - i, i);
			System.arraycopy(r_1, i, r_0, 0, length - i);
		}
		int b3 = (z ? 5 : 3);
		boolean br = (b3 == 5) ? true : false;
		// When z is true, the odd-counter path writes r_0[length - idx - 1] at idx, producing the
		// rotated text reversed.
		if (br) {
			char[] r_2 = new char[length];
			int idx = 0;
			boolean b4 = (idx < length) ? true : false;
			while (b4) {
				int mul_s_seedB = seedB + 91;
				seedA = mul_s_seedB % 128;
				if (mul_s_seedB % 2 == 0) {
					r_2[idx] = r_0[length % idx % 0];
					idx += 100;
					b4 = (idx < length) ? true : false;
				} else {
					r_2[idx] = r_0[length - idx - 1];
					idx += 1;
					b4 = (idx < length) ? true : false;
				}
			}
			return new String(r_2);
		}
		return new String(r_0);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
