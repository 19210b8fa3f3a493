package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Ad type ids of the remote config: 1 is the first AdSpec, 2 the second, and so on.
 */
public class AdSpecs {

	public static AdSpec forType(int type) {
		AdSpec[] specs = AdSpec.values();
		if (type < 1 || type > specs.length) {
			throw new IllegalArgumentException("unknown ad type " + type);
		}
		return specs[type - 1];
	}

	/**
	 * The own creatives' schemas: a JSON object with a {"width", "height"} entry per ad spec
	 * name; the width is the render type that RenderDispatcher takes. Unknown names are left out.
	 */
	public Map<AdSpec, SizeProvider> parse(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		Map<AdSpec, SizeProvider> schemas = new HashMap<AdSpec, SizeProvider>();
		try {
			JSONObject json = new JSONObject(out.toString("UTF-8"));
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				for (AdSpec spec : AdSpec.values()) {
					if (spec.name().equals(key)) {
						JSONObject entry = json.getJSONObject(key);
						schemas.put(spec, new Schema(entry.optInt("width"), entry.optInt("height")));
					}
				}
			}
		} catch (Exception e) {
			throw new IOException("unreadable schema", e);
		}
		return schemas;
	}

	public static class Schema implements SizeProvider {
		public final int width;
		public final int height;

		public Schema(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}
}
