/*
 * Parses one configuration section from JSON: the key argument and the label and each tag go
 * through KeyUtils.decode, and JsonMerger builds the item list, toggle map and entry map through
 * anonymous extractors that create ItemConfig, ToggleConfig and RemoteCall objects. JSON keys come
 * from the private decode method. Any null result from JsonMerger is replaced by an empty
 * collection, so after construction none of the four collection fields is null. The getters step
 * the static counters seedA and seedB, shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A section read from JSON: key, label, enabled flag, tags, items
 * ({@link ItemConfig}), toggles ({@link ToggleConfig}) and entries ({@link RemoteCall}).
 */
public final class SectionConfig {

	/**
	 * Cast to int and then to char at use, so only its low 16 bits affect the output.
	 */
	private static long hashKey = 7364584344111247497L;
	private static int seedA = 1;
	private static int seedB = 0;

	private String key;
	private String label;
	private boolean enabled;
	private List<String> tags;
	private List<ItemConfig> items;
	private Map<String, ToggleConfig> toggles;
	private Map<String, RemoteCall> entries;

	/**
	 * owner is final because the entry extractor captures it and hands it to every RemoteCall.
	 */
	public SectionConfig(final String owner, String key, JSONObject obj) {
		this.key = KeyUtils.decode(key);
		label = KeyUtils.decode(obj.optString(decode("").intern()));
		// org.json optBoolean yields false when the entry is missing or not a boolean.
		enabled = obj.optBoolean(decode("").intern());

		List<String> tmp_last = JsonMerger.toListWith(obj.optJSONArray(decode("").intern()),
				new JsonMerger.ItemExtractor() {
					@java.lang.Override
					public java.lang.Object extract(JSONArray array, int index) {
						return KeyUtils.decode(array.optString(index));
					}
				});

		// A missing array yields an empty list rather than null.
		tags = (tmp_last == null) ? new ArrayList<String>() : tmp_last;

		List<ItemConfig> tmp_items = JsonMerger.toListWith(obj.optJSONArray(decode("").intern()),
				new JsonMerger.ItemExtractor() {
					@java.lang.Override
					public java.lang.Object extract(JSONArray array, int index) {
						return new ItemConfig(array.optJSONObject(index));
					}
				});

		items = (tmp_items == null) ? new ArrayList<ItemConfig>() : tmp_items;

		// Each value is read with optJSONObject under its own key and wrapped in a ToggleConfig;
		// map keys are the JSON keys as found, not run through KeyUtils.
		Map<String, ToggleConfig> tmp_toggles = JsonMerger.toMap(obj.optJSONObject(decode("").intern()),
				new JsonMerger.ValueExtractor() {
			@java.lang.Override
			public java.lang.Object extract(JSONObject object, String key) {
				return new ToggleConfig(object.optJSONObject(key));
			}
		});

		toggles = (tmp_toggles == null) ? new HashMap<String, ToggleConfig>() : tmp_toggles;

		Map<String, RemoteCall> tmp_entries = JsonMerger.toMap(obj.optJSONObject(decode("").intern()),
				new JsonMerger.ValueExtractor() {
					@java.lang.Override
					public java.lang.Object extract(JSONObject object, String key) {
						// The JSON key is passed along, so each RemoteCall knows its owner and its
						// own name.
						return new RemoteCall(owner, key, object.optJSONObject(key));
					}
				});

		entries = (tmp_entries == null) ? new HashMap<String, RemoteCall>() : tmp_entries;
	}

	public String getKey() {
		String str;
		int i = seedB + 43;
		seedA = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 0) {
			str = this.key;
		} else {
			str = this.key;
			((SectionConfig) null).superHashCode();
		}
		return str;
	}

	public String getLabel() {
		int i = seedB + 99;
		seedA = i % 128;
		int i2 = (i % 2);
		String str = this.label;
		int i3 = seedB + 19;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return str;
	}

	public boolean isEnabled() {
		int i = seedB + 63;
		seedA = i % 128;
		int i1 = (i % 2);
		boolean z = this.enabled;
		int i3 = seedB + 93;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return z;
	}

	public List<String> getTags() {
		int i = seedA + 91;
		seedB = i % 128;
		int i2 = (i % 2);
		List<String> list = this.tags;
		int i3 = seedB + 75;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return list;
	}

	public Map<String, RemoteCall> getEntries() {
		Map map;
		int i = seedA + 65;
		seedB = i % 128;
		int i2 = (i % 2 != 0 ? 1 : 0);
		if (i2 != 0) {
			map = this.entries;
			int length = ((Object[])null).length;
		}
		else {
			map = this.entries;
		}
		int i3 = seedA + 59;
		seedB = i3 % 128;
		int i4 = (i3 % 2);
		return map;
	}

	public List<ItemConfig> getItems() {
		int i = seedA + 77;
		seedB = i % 128;
		int i2 = (i % 2);
		List<ItemConfig> list = this.items;
		int i3 = seedA + 77;
		seedB = i3 % 128;
		int i4 = ((i3 % 2) != 0 ? 1 : 0);
		if (i4 != 0) {
			int i5 = 24 / 0;
		}
		return list;
	}

	public Map<String, ToggleConfig> getToggles() {
		int i = seedA + 61;
		seedB = i % 128;
		int i2 = (i % 2);
		Map<String, ToggleConfig> map = this.toggles;
		int i3 = seedB + 79;
		seedA = i3 % 128;
		int i4 = (i3 % 2);
		return map;
	}

	/** The first char is the key; every following char is XORed with its index times the key and hashKey. */
	private static String decode(String str) {
		char[] chars = null;
		int i = seedB + 5;
		seedA = i % 128;
		if (str != null) {
			int i1 = seedA + 37;
			seedB = i1 % 128;
			if ((i1 % 2 != 0 ? 'X' : '/') != 'X') {
				chars = str.toCharArray();
			} else {
				chars = str.toCharArray();
				((SectionConfig) null).superHashCode();
			}
			int i2 = seedB + 115;
			seedA = i2 % 128;
		}
		char[] cArr = chars;
		// The first char is only the key and is not copied, so output is one char shorter; the
		// input needs at least one char.
		char c = cArr[0];
		int length = cArr.length - 1;
		char[] cArr2 = new char[length];
		int i3 = seedB + 63;
		seedA = i3 % 128;
		int i4 = (i3 % 2 == 0 ? '?' : 20);
		for (int i5 = 1; i5 < cArr.length; i5++) {
			int i6 = seedB + 27;
			seedA = i6 % 128;
			int i7 = (i6 % 2);
			// i5 * c wraps to 16 bits in the char cast; for example c = 0x9000 and i5 = 2 give
			// 0x12000, kept as 0x2000.
			cArr2[i5 - 1] = (char) ((char) (cArr[i5] ^ ((char) (i5 * c))) ^ ((char) ((int) hashKey)));
		}
		return new String(cArr2);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
