package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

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
}
