/*
 * Builds a table from each AdSpec constant's ordinal to a case number from 1 to 7, for use by a
 * switch over AdSpec. Constants not listed keep the value 0, which matches no case.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

// Maps AdSpec constants to switch case indices.
public class AdSpecSwitchMap4 {
    /**
     * Sized from AdSpec.values() when the class loads, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$welrenex$android$configuration$AdSpec = new int[AdSpec.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the AdSpec present at run
        // time (NoSuchFieldError) skips only that entry and leaves the others set.
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.REWARDED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.REWARDED_VIDEO_TABLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.VIDEO_TABLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_INTERSTITIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$android$configuration$AdSpec[AdSpec.STATIC_MREC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
