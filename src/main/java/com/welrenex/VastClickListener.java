/*
 * Handles a click on a VAST ad. It records the click, then collects tracking URLs from the URL
 * registry and the ad's tags into a set, so duplicates are removed. In interstitial mode these
 * URLs go to openClickUrl with a callback; otherwise they are marked at once. Afterwards it covers
 * the layout with a black background and a loading view, tries a deeplink, and if that fails
 * builds a view intent from the handler's click URL, the ad's URL, or the fallback URL, in that
 * order.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Collection;
import java.util.HashSet;

public class VastClickListener implements View.OnClickListener {

    public final VastRenderEngine owner;
    public final ConfigSnapshot ad;

    public VastClickListener(VastRenderEngine engine, ConfigSnapshot config) {
        this.owner = engine;
        this.ad = config;
    }

    @Override
    public void onClick(View view) {
        AdManager2.getLogger().debug("VastRenderEngine derpderp clicked vast");

        AdManager2.getClickTracker(owner.holder.session.container.adManager).adClicked();

        final Collection<String> toMark = new HashSet<String>();
        toMark.addAll(AdManager2.getUrlRegistry(owner.holder.session.container.adManager).getUrls());
        toMark.addAll(ad.getTags());

        // In interstitial mode the marking is left to VastClickCallback, which holds the collected
        // URLs.
        if (owner.holder.session.container.adManager.isInterstitialMode()) {
            owner.holder.session.container.adManager.openClickUrl(AdManager2.getContext(owner.holder.session.container.adManager),
                    AdManager2.getUrlRegistry(owner.holder.session.container.adManager), AdManager2.getUrlResolver(owner.holder.session.container.adManager),
                    AdManager2.getMacros(owner.holder.session.container.adManager),
                    owner.holder.session.container.adSpec, new VastClickCallback(this, toMark));
        } else {
            AdManager2.markClicked(owner.holder.session.container.adManager, toMark);
        }

        if (owner.holder.session.container.adManager.isInterstitialMode()) {
            // An interstitial that is not ready to show stops here, before any loading view or
            // link is opened.
            if (!owner.holder.session.container.adManager.isReadyToShow()) {
                return;
            }
        }

        LoadingViewFactory factory = new LoadingViewFactory(AdManager2.getContext(owner.holder.session.container.adManager));
        RelativeLayout pleaseWait = (RelativeLayout) factory.createLoadingView();
        RelativeLayout loadingBG = new RelativeLayout(AdManager2.getContext(owner.holder.session.container.adManager));
        loadingBG.setBackgroundColor(Color.BLACK);
        // The background is added before the loading view so the loading view is drawn on top of
        // it.
        owner.holder.session.container.layout.addView(loadingBG);
        owner.holder.session.container.layout.addView(pleaseWait);

        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(AdManager2.getContext(owner.holder.session.container.adManager),
                owner.holder.session.container.adManager.getClickParams(), AdManager2.getUrlResolver(owner.holder.session.container.adManager),
                AdManager2.getMacros(owner.holder.session.container.adManager), AdManager2.getUrlRegistry(owner.holder.session.container.adManager));
        if (!deeplinkHandler.launchDeeplink(owner.holder.session.container.adManager.getAdClickState())) {
            Intent fallbackIntent = null;

            Intent deepLinkIntent = null;
            if (deeplinkHandler.getClickUrl() != null) {
                deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkHandler.getClickUrl()));
            }

            // Either ad URL is first filled in by macro substitution using the click state, then
            // passed through the URL resolver before parsing.
            if (deepLinkIntent == null) {
                if (ad.getUrl() != null) {

                    Macros macros = AdManager2.getMacros(owner.holder.session.container.adManager);
                    String url = macros.substitute(ad.getUrl(), owner.holder.session.container.adManager.getAdClickState());
                    UrlResolver urlResolver = AdManager2.getUrlResolver(owner.holder.session.container.adManager);
                    String resolved = urlResolver.resolve(url);

                    fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resolved));

                } else if (owner.holder.session.container.adManager.adData.getFallbackUrl() != null) {

                    Macros macros = AdManager2.getMacros(owner.holder.session.container.adManager);
                    String url = macros.substitute(owner.holder.session.container.adManager.adData.getFallbackUrl(),
                            owner.holder.session.container.adManager.getAdClickState());
                    UrlResolver urlResolver = AdManager2.getUrlResolver(owner.holder.session.container.adManager);
                    String resolved = urlResolver.resolve(url);

                    fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resolved));

                }
            }

            final Intent intent = deepLinkIntent != null ? deepLinkIntent : fallbackIntent;

            if (intent != null) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; the other two flags keep the opened page out of recents
                // and history.
                if (!(AdManager2.getContext(owner.holder.session.container.adManager) instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                }

                // The launch is posted with a delay of 100 on a main handler instead of being
                // started inside onClick.
                new MainHandler().postDelayed(new DeeplinkLaunchTask(this, intent), 100);
            }
        }

    }

}
