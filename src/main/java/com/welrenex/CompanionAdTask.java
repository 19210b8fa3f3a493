/*
 * After audio playback completes, shows the VAST companion ad if one exists and is enabled. The
 * manager is reached through a chain of owners: source, host, owner, session. When
 * COMPANION_AD_IMAGE is "true", the companion is loaded as a bitmap on the manager's executor.
 * Otherwise it is rendered in a WebView sized from the companion's dimensions, and that WebView
 * replaces the contents of the session container. If playback is not marked completed, the task
 * only logs.
 */
package com.welrenex;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class CompanionAdTask implements Runnable {

    public final AudioProgressCheck source;

    public CompanionAdTask(AudioProgressCheck sourceIn) {

        source = sourceIn;

    }

    @Override
    public void run() {

        if(AdManager2.getPlaybackState(source.host.owner.session.manager).isCompleted()) {

            // A null companion ends the task without any change to the views.
            ConfigSnapshot vastCompanionAd = source.host.owner.session.manager.vast.getCompanionAd();
            if(vastCompanionAd != null) {
                // The companion's label is used as the URL for both the bitmap load and the
                // WebView.
                String vastCompanionAdUrl = vastCompanionAd.getLabel();
                AdManager2.getLogger().debug("vastCompanionAdUrl = " + vastCompanionAdUrl);
                // Both listeners are built before the enabled check; the click listener goes only
                // to the bitmap task and the touch listener only to the WebView.
                VastClickListener3 clickListener =  new VastClickListener3(this, vastCompanionAd);
                CompanionTouchListener touchListener = new CompanionTouchListener(this, vastCompanionAd);

                if(vastCompanionAd.isEnabled()) {

                    AdManager2.getLogger().debug("vastCompanionAd COMPANION_AD_IMAGE = " + (String) source.host.owner.session.manager.getParams().get("COMPANION_AD_IMAGE"));

                    // The literal is compared against the value, so a missing key (null) takes the
                    // WebView branch without an exception.
                    if ("true".equalsIgnoreCase((String) source.host.owner.session.manager.getParams().get("COMPANION_AD_IMAGE"))) {

                        AdManager2.getExecutor(source.host.owner.session.manager).execute(new BitmapLoadTask2(this, vastCompanionAdUrl, clickListener, vastCompanionAd));

                    } else {

                        WebView webView = new WebView(AdManager2.getContext(source.host.owner.session.manager));
                        webView.loadUrl(vastCompanionAdUrl);
                        webView.setWebViewClient(new WebViewClient());
                        AdManager2.getLogger().debug("vastCompanionAdUrl using webview = " + vastCompanionAdUrl);
                        webView.setBackgroundColor(Color.BLACK);
                        webView.setOnTouchListener(touchListener);

                        RelativeLayout.LayoutParams vastCompanionAdTmLp;

                        // getPriority supplies the width and getLimit the height, both in dp;
                        // DimensionUtil.dpToPx converts each to pixels with the context's
                        // resources.
                        int vastCompanionAdWidth = vastCompanionAd.getPriority();
                        int vastCompanionAdHeight = vastCompanionAd.getLimit();

                        RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(AdManager2.getContext(source.host.owner.session.manager).getResources(), vastCompanionAdWidth), DimensionUtil.dpToPx(AdManager2.getContext(source.host.owner.session.manager).getResources(), vastCompanionAdHeight));
                        rLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                        // The container is emptied first so that the host layout, which now holds
                        // the WebView, becomes its only child.
                        source.host.owner.session.container.removeAllViews();
                        source.host.layout.addView(webView, rLayoutParams);
                        vastCompanionAdTmLp = source.host.layoutParams;
                        source.host.owner.session.container.addView(source.host.layout);
                        // updateViewLayout needs the layout to already be a child of the
                        // container, so it must follow addView.
                        source.host.owner.session.container.updateViewLayout(source.host.layout, vastCompanionAdTmLp);

                        webView.bringToFront();

                    }

                }

            }

        } else {

            AdManager2.getLogger().debug("Done but not completed");

        }

    }
}
