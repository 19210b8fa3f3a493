/*
 * Turns key/value reports from a banner ad into actions on the owning banner view. Most flag keys
 * act only when the value is exactly "true"; numeric keys parse the value and log a parse failure
 * instead of acting. Dismiss and click handling runs on the banner view's executor rather than on
 * the reporting thread.
 */
package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class BannerEventListener implements ReportCallback2 {

    public final WelreNexBannerListener owner;
    public final AdInstance4 listener;

    public BannerEventListener(WelreNexBannerListener bannerListener, AdInstance4 adInstance) {
        owner = bannerListener;
        listener = adInstance;
    }

    @Override
    public void report(String key, String value, String source) {
        try {
            // The first matching key wins; an unknown key does nothing.
            if ("CLICK_TO_EXPAND".equals(key) && "true".equals(value)) {
                WelreNexBannerView.onClickToExpand(owner.bannerView, listener);
            }
            else if ("CLICK_TO_ALLOW_EXPAND".equals(key) && "true".equals(value)) {
                WelreNexBannerView.onClickToAllowExpand(owner.bannerView, listener);
            }
            else if ("ALLOW_EXPAND_ON_INTERACTION".equals(key) && "true".equals(value)) {
                // A "true" report here sets the view's expand-on-interaction flag to false.
                WelreNexBannerView.setExpandOnInteraction(owner.bannerView, false);
            }
            else if ("ON_DISMISSED".equals(key) && "true".equals(value)) {
                // Dismiss and click handling are handed to the view's executor, so report returns
                // without waiting for them.
                WelreNexBannerView.getExecutor(owner.bannerView).execute(new BannerDismissTask(this));
            }
            else if ("BANNER_REFRESH".equals(key)) {
                try {
                    // A non-numeric value such as "abc" is logged and the refresh setting stays as
                    // it was.
                    int newRefresh = Integer.parseInt(value);
                    owner.bannerView.setRefreshProperty(newRefresh);
                }
                catch (Throwable t) {
                    WelreNexBannerView.getLogger().error("ERROR", t);
                }
            }
            else if ("AD_CLICKED".equals(key) && "true".equals(value)) {
                WelreNexBannerView.getLogger().debug("AD_CLICKED event ");
                WelreNexBannerView.getExecutor(owner.bannerView).execute(new AdClickNotifier(this));
            }
            else if ("BANNER_QUEUE_SIZE".equals(key)) {
                try {
                    int banner_queue_size = Integer.parseInt(value);
                    WelreNexBannerView.setQueueSize(owner.bannerView, banner_queue_size);
                }
                catch (Throwable t) {
                    WelreNexBannerView.getLogger().error("ERROR", t);
                }
            }
            else if ("DOWNLOAD_STARTED".equals(key)) {
                owner.bannerView.startProgress();
            }
            else if ("DOWNLOAD_PROGRESS".equals(key)) {
                try {
                    int prog = Integer.parseInt(value);
                    owner.bannerView.fireProgress(prog);
                }
                catch (NumberFormatException e) {
                    // problem with parse
                    WelreNexBannerView.getLogger().debug("couldn't parse progress" + e + " " + value);
                }
            }
            else if ("DOWNLOAD_COMPLETE".equals(key)) {
                // Only a failed download closes the progress display here; a completed one leaves
                // it open for the install steps.
                if("true".equals(value)) {
                    // Completed
                } else {
                    // Failed
                    owner.bannerView.closeProgress();
                }
            }
            else if ("APK_INSTALL_COMPLETE".equals(key)) {
                // The progress display is closed whatever the install result.
                owner.bannerView.closeProgress();
                if("true".equals(value)) {
                    // installed
                } else {
                    // failed install
                }
            }
            else if ("APK_INSTALL_STARTED".equals(key)) {

            }

        }
        catch (Throwable t) {
            // Any error is logged and swallowed so it never propagates back to the reporter.
            WelreNexBannerView.getLogger().error("ERROR:", t);
        }
    }
}
