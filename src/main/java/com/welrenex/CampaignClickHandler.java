/*
 * Handles a click on a native ad. It records the click and runs any click listener, then opens the
 * store page for the ad's package or launches that package. The branch depends on the
 * CampaignAction given at construction.
 */
package com.welrenex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.welrenex.sautils.sdk.ads.nativead.NativeAdDetails;
import com.welrenex.sautils.sdk.ads.nativead.saNativeAd;

public class CampaignClickHandler implements Runnable {


    public final NativeAdPresenter owner;
    public final NativeAdDetails details;
    public final saNativeAd.CampaignAction action;

    public CampaignClickHandler(NativeAdPresenter owner, NativeAdDetails details, saNativeAd.CampaignAction action) {
        this.owner = owner;
        this.details = details;
        this.action = action;
    }

    public void run() {

        // The click is tracked before any navigation, so it counts even when no activity can be
        // started.
        AdClickTracker.getTracker(owner.host).adClicked();
        if (AdClickTracker.getClickListener(owner.host)!=null){
            AdClickTracker.getClickListener(owner.host).run();
        }
        String packageName = details.getPackacgeName();
        // OPEN_MARKET tries the market scheme first. If no app handles it, the
        // ActivityNotFoundException falls back to the web store URL.
        if (saNativeAd.CampaignAction.OPEN_MARKET.equals(action)) {

            try {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdClickTracker.getContext(owner.host).startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdClickTracker.getContext(owner.host).startActivity(launchIntent);
            }

        } else {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; the click then does nothing more.
            Intent launchIntent = AdClickTracker.getContext(owner.host).getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdClickTracker.getContext(owner.host).startActivity(launchIntent);
            }

        }

    }
}
