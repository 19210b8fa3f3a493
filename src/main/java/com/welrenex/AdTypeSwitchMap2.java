package com.welrenex;

public class AdTypeSwitchMap2 {

	/**
	 * Indexed by AdPlacement ordinal: BANNER maps to 1, INTERSTITIAL to 2, and every other
	 * placement stays 0.
	 */
	public static final int[] $SwitchMap$com$welrenex$AdPlacement = new int[AdPlacement.values().length];

	static {
		try {
			$SwitchMap$com$welrenex$AdPlacement[AdPlacement.BANNER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant not present at runtime
		}
		try {
			$SwitchMap$com$welrenex$AdPlacement[AdPlacement.INTERSTITIAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant not present at runtime
		}
	}

}
