// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.nativead;

import android.view.View;

public class NativeAdDetails {
    final int index;
    View registered;

    NativeAdDetails(int index) {
        this.index = index;
    }

    public String getTitle() {
        return "Native ad " + index;
    }

    public String getDescription() {
        return "A native ad from the stand-in";
    }

    public String getImageUrl() {
        return null;
    }

    public String getSecondaryImageUrl() {
        return null;
    }

    public String getPackacgeName() {
        return "com.example.advertised";
    }

    public saNativeAd.CampaignAction getCampaignAction() {
        return saNativeAd.CampaignAction.OPEN_MARKET;
    }

    public void registerViewForInteraction(View view) {
        registered = view;
    }
}
