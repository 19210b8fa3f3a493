package com.welrenex;

// Maps ClickMode (the creative type) constants to the case indices used when switching on them.
public class ClickModeSwitch {
    /**
     * Sized by the current constant count; constants not listed keep index 0.
     */
    public static final int[] $SwitchMap$com$welrenex$CreativeType = new int[ClickMode.values().length];

    static {
        try {
            $SwitchMap$com$welrenex$CreativeType[ClickMode.MRAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$CreativeType[ClickMode.URL_WEBVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$CreativeType[ClickMode.VAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
