package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

/**
 * Maps an AdSpec ordinal to a case number from 1 to 8. The array is sized from the runtime enum,
 * so unlisted ordinals read 0.
 */
public class AdSpecOrdinalMap {

	// maps AdSpec ordinals to switch case indices; values missing at runtime are skipped
	public static final int[] $SwitchMap$com$welrenex$android$configuration$AdSpec = new int[AdSpec.values().length];

	static {
		// Each entry is guarded on its own, so a missing constant leaves only its own slot at 0.
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.NATIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.REWARDED_VIDEO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.REWARDED_VIDEO_TABLET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.VIDEO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.VIDEO_TABLET.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_INTERSTITIAL.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_BANNER.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_MREC.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}

}
