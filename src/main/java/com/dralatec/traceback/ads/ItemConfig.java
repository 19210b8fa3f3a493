/*
 * Builds one item from a JSON object by reading four entries whose keys come from the private
 * decode method, which runs char pairs through CharCipher with the four static key chars. The name
 * and kind pass through KeyUtils.decode, the values list comes from JsonMerger.getStringList, and
 * extra is the nested object as org.json returns it. Every getter and decode step the static
 * counters seedA and seedB, so all instances share and change them on each call.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One item in a section: name + extra JSON object + list of values + kind,
 * with name/kind passed through KeyUtils and the values list read by JsonMerger.
 */
public final class ItemConfig {

	/**
	 * The four chars go to CharCipher.apply in the order keyD, keyA, keyC, keyB, so changing any
	 * of them changes every decoded key.
	 */
	private static char keyA = '\u603f';
	private static char keyB = 29917;
	private static char keyC = 4333;
	private static char keyD = 265;
	/**
	 * Counters shared by all instances; each access adds a constant, stores the result mod 128 in
	 * the other counter, and its parity selects between branches.
	 */
	private static int seedA = 1;
	private static int seedB = 0;

	private String name;
	private JSONObject extra;
	private List<String> values;
	private String kind;

	public ItemConfig(JSONObject obj) {
		// Keys are decoded again on each construction; intern makes equal key strings share one
		// instance.
		name = KeyUtils.decode(obj.optString(decode("").intern()));
		extra = obj.optJSONObject(decode("").intern());
		// A new ArrayList is created for each item and passed as the third argument.
		values = JsonMerger.getStringList(obj, decode("").intern(), new ArrayList<String>());
		kind = KeyUtils.decode(obj.optString(decode("").intern()));
	}

	public String getName() {
		String str;
		int i = seedA + 111;
		seedB = i % 128;
		if ((i % 2 != 0 ? 27 : '\u0018') != '\u0018') {
			str = this.name;
			((ItemConfig) null).superHashCode();
		} else {
			str = this.name;
		}
		return str;
	}

	public JSONObject getExtra() {
		int i = seedB + 117;
		seedA = i % 128;
		int i2 = (i % 2);
		JSONObject jSONObject = this.extra;
		int i3 = seedB + 45;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return jSONObject;
	}

	public List<String> getValues() {
		int i = seedB + 95;
		seedA = i % 128;
		int i2 = (i % 2);
		List<String> list = this.values;
		int i3 = seedB + 47;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return list;
	}

	public String getKind() {
		String str2;
		int i = seedA + 87;
		seedB = i % 128;
		if ((i % 2) != 0 ? true : false) {
			str2 = this.kind;
			int length = ((Object[])null).length;
		} else {
			str2 = this.kind;
		}
		int i1 = seedB + 15;
		seedA = i1 % 128;
		if (i1 % 2 == 0) {
			int i2 = 43 / 0;
		}
		return str2;
	}

	/** Runs CharCipher over char pairs; the first decoded char holds the result length. */
	private static String decode(String str) {
		char[] c = null;
		int i = seedB + 63;
		seedA = i % 128;
		if (i % 2 == 0) {
			((ItemConfig) null).superHashCode();
		}
		// A null input leaves c null, so the cArr.length read below throws NullPointerException.
		if (str != null) {
			c = str.toCharArray();
			int i1 = seedA + 95;
			seedB = i1 % 128;
			int i2 = (i1 % 2);
		}
		char[] cArr = c;
		char[] cArr2 = new char[cArr.length];
		char[] cArr3 = new char[2];
		// Chars are taken two at a time, so the input length must be even, or reading cArr[pos +
		// 1] runs past the end.
		for (int pos = 0; pos < cArr.length; pos += 2) {
			int cur_val_seedB = seedB + 33;
			seedA = cur_val_seedB % 128;
			int oe_p = (cur_val_seedB % 2);
			cArr3[0] = cArr[pos];
			int i3 = pos + 1;
			cArr3[1] = cArr[i3];
			CharCipher.apply(cArr3, keyD, keyA, keyC, keyB);
			cArr2[pos] = cArr3[0];
			cArr2[i3] = cArr3[1];
		}
		char c2 = cArr2[0];
		// new String throws StringIndexOutOfBoundsException unless the decoded array holds at
		// least c2 + 1 chars.
		return new String(cArr2, 1, c2);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
