package com.welrenex;

// Maps CreativeType constants to the case indices used when switching on them.
public class ClickModeSwitch {
    /**
     * Sized by the current constant count; constants not listed keep index 0.
     */
    public static final int[] $SwitchMap$com$welrenex$CreativeType = new int[CreativeType.values().length];

    static {
        try {
            $SwitchMap$com$welrenex$CreativeType[CreativeType.MRAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$CreativeType[CreativeType.URL_WEBVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrenex$CreativeType[CreativeType.VAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
