// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.adsbase.adlisteners;

import com.welrenex.sautils.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
