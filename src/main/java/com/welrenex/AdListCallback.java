/*
 * Callback that receives loaded ad items with a completion flag, plus a request to show.
 */
package com.welrenex;

import java.util.List;

public interface AdListCallback {
    void onAdsLoaded(List<AdItem> ads, boolean complete);

    void show();
}
