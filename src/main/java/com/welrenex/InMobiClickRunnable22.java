/*
 * Delayed half of a throttled InMobi click: it records AD_CLICKED in the listener owner's state
 * map, reports the click and opens the landing page, then hides the spinner.
 */
package com.welrenex;

import android.view.View;

public class InMobiClickRunnable22 implements Runnable {
    public final InMobiClickListener2 owner;

    public InMobiClickRunnable22(InMobiClickListener2 clickListener) {
        owner = clickListener;
    }

    @Override
    public void run() {
        InMobiAdapter.getLogger().debug("InMObi CLICK ");
        owner.owner.propertyStates.put("AD_CLICKED", "true");
        owner.nativeAd.reportAdClickAndOpenLandingPage();
        owner.spinner.setVisibility(View.GONE);
    }
}
