// Stand-in for the bundled ad SDK's (sautils.sdk) native ad display events (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.ads.nativead;

public interface NativeAdDisplayListener {
    void adHidden(NativeAdInterface ad);

    void adDisplayed(NativeAdInterface ad);

    void adClicked(NativeAdInterface ad);

    void adNotDisplayed(NativeAdInterface ad);
}
