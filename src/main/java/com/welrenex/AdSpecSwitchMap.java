/*
 * Maps each AdSpec constant's ordinal to a case number: VIDEO 1, STATIC_INTERSTITIAL 2,
 * STATIC_MREC 3 and STATIC_BANNER 4. A switch over AdSpec can then use these int labels.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

public class AdSpecSwitchMap {

	public static final int[] $SwitchMap$com$welrenex$android$configuration$AdSpec = new int[AdSpec.values().length];

	static {
		// Each assignment has its own try. If a constant is missing from the runtime AdSpec,
		// NoSuchFieldError skips only that entry, its slot stays 0, and the other entries still
		// fill.
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.VIDEO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_INTERSTITIAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_MREC.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_BANNER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
