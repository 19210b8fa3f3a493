/*
 * Interprets property updates from a shown ad, where s is the property name and s1 its value, and
 * acts on the AdDismissRouter's activity and views. Dismiss and click events start background
 * tasks on the small thread pool and are handled first, whatever the view state. The other keys
 * adjust the close button, back handling, video callbacks and download state, and are skipped when
 * there is no content view. Any Throwable raised while handling an update is logged and swallowed,
 * so the caller never sees it.
 */
package com.welrenex;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class PropertyHandler implements ReportCallback2 {
    public final AdDismissRouter adActivity;
    public final AdInstance4 propertyStates;

    public PropertyHandler(final AdDismissRouter adActivity, final AdInstance4 propertyStates) {
        this.adActivity = adActivity;
        this.propertyStates = propertyStates;
    }

    @Override
    public void report(String s, String s1, String s2) {
        AdDismissRouter.getLog().debug("updated property " + s + " " + s1);
        try {
            // On dismissal, the DismissedTask runs in the background. The activity is finished
            // only when it exists and FINISH_ON_DISMISS is "true", and the router's onDismissed
            // runs last.
            if ("ON_DISMISSED".equals(s) && "true".equals(s1)) {
                AdDismissRouter.getLog().debug("ON_DISMISSED event ");
                ThreadPools.getInstance().getSmallPool().execute(new DismissedTask(this));
                if (AdDismissRouter.getActivity(adActivity) != null && "true".equals(propertyStates.getPropertyStates().get("FINISH_ON_DISMISS"))) {
                    AdDismissRouter.getActivity(adActivity).finish();
                }
                adActivity.onDismissed();
            } else if ("AD_CLICKED".equals(s) && "true".equals(s1)) {
                AdDismissRouter.getLog().debug("AD_CLICKED event ");
                ThreadPools.getInstance().getSmallPool().execute(new ClickedTask(this));
                SafeHandler handler = new SafeHandler(Looper.getMainLooper());
                // A PostClickTask is posted on the main looper to run 4000 ms after the click.
                handler.postDelayed(new PostClickTask(this), 4000);
            }

            // The keys below need the content view; dismiss and click handling has already
            // happened by this point.
            if (AdDismissRouter.getContentView(adActivity) == null) {
                return;
            }

            ImageButton close = (ImageButton) AdDismissRouter.getContentView(adActivity).
                    findViewById(ViewIds.CLOSE_BUTTON);
            // The size is in dp and applies to both width and height, so "24" makes both
            // dpToPx(24). A blank or null value is ignored, and a non-numeric one throws
            // NumberFormatException, which the outer catch logs.
            if ("INTERSTITIAL_CLOSE_SIZE".equals(s)) {
                if (s1 != null && !s1.trim().equals("")) {
                    int size = Integer.parseInt(s1);

                    RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) close.getLayoutParams();
                    layout.width = DimensionUtil.dpToPx(AdDismissRouter.getContext(adActivity).getResources(), size);
                    layout.height = DimensionUtil.dpToPx(AdDismissRouter.getContext(adActivity).getResources(), size);

                    ViewParent parent = close.getParent();

                    // The changed params are pushed through the parent only when it is a
                    // ViewGroup.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).updateViewLayout(close, layout);
                    }
                }

            } else if ("HIDE_INTERSTITIAL_CLOSE".equals(s) && "true".equals(s1)) {
                close.setVisibility(View.GONE);
            } else if ("VIDEO_STARTED".equals(s) && "true".equals(s1)) {
                ThreadPools.getInstance().getSmallPool().execute(new VideoStartedTask(this));
            } else if ("VIDEO_DONE".equals(s) && "true".equals(s1)) {
                ThreadPools.getInstance().getSmallPool().execute(new VideoDoneTask(this));
            } else if ("VIDEO_SKIPPED".equals(s) && "true".equals(s1)) {
                ThreadPools.getInstance().getSmallPool().execute(new VideoSkippedTask(this));
            } else if ("DISABLE_BACK".equals(s)) {
                if ("true".equals(s1)) {
                    AdDismissRouter.setBackEnabled(adActivity, false);
                } else {
                    AdDismissRouter.setBackEnabled(adActivity, true);
                }
            } else if ("DOWNLOAD_STARTED".equals(s)) {
                AdDismissRouter.onDownloadStarted(adActivity);
            } else if ("DOWNLOAD_PROGRESS".equals(s)) {
                // A progress value that is not an integer is logged here and does not reach the
                // outer handler.
                try {
                    int pro = Integer.parseInt(s1);
                    adActivity.setDownloadProgress(pro);
                } catch (NumberFormatException f) {
                    AdDismissRouter.getLog().debug("couldn't parse progress" + f + " " + s1);
                }
            } else if ("DOWNLOAD_COMPLETE".equals(s)) {
                // The download state is reset only when the completion value is not "true".
                if (!"true".equals(s1)) {
                    adActivity.resetDownload();
                }
            } else if ("APK_INSTALL_COMPLETE".equals(s)) {
                // An install completion always resets the download state, whatever its value.
                adActivity.resetDownload();
                boolean bad_item = "true".equals(s1);
            }
        } catch (Throwable ex) {
            AdDismissRouter.getLog().exception("ERROR:", ex);
        }
    }
}
