/*
 * Handles a click on a VAST companion. It covers the ad container with a black layer and a loading
 * view, then tries a deeplink for the ad's click target. If no deeplink launches, it opens the
 * first URL found, and the activity start is posted with a 100 ms delay.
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

public class VastClickListener3 implements android.view.View.OnClickListener {
    public final CompanionAdTask owner;
    public final ConfigSnapshot campaign;

    public VastClickListener3(CompanionAdTask owner, ConfigSnapshot campaign) {
        this.owner = owner;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View v) {

        AdManager2.getLogger().info("derpderp clicked vast");
        RelativeLayout loadingView = (RelativeLayout) new LoadingViewFactory(AdManager2.getContext(owner.source.presenter.holder.viewHolder.adInstance)).createLoadingView();
        RelativeLayout blackCover = new RelativeLayout(AdManager2.getContext(owner.source.presenter.holder.viewHolder.adInstance));
        blackCover.setBackgroundColor(Color.BLACK);
        // The black cover is added before the loading view, so the loading view draws on top of
        // it.
        owner.source.presenter.holder.viewHolder.container.addView(blackCover);
        owner.source.presenter.holder.viewHolder.container.addView(loadingView);


        // The HashSet drops types that appear both in the ad's types and in the campaign tags.
        Collection<AdTypes> adTypes = new HashSet<AdTypes>();


        adTypes.addAll(AdManager2.getAdTypes(owner.source.presenter.holder.viewHolder.adInstance).getAll());
        adTypes.addAll(campaign.getTags());
        DeeplinkHandler handler = new DeeplinkHandler(AdManager2.getContext(owner.source.presenter.holder.viewHolder.adInstance), owner.source.presenter.holder.viewHolder.adInstance.getUrls(), AdManager2.getDeviceInfo(owner.source.presenter.holder.viewHolder.adInstance),
                AdManager2.getConfigProvider(owner.source.presenter.holder.viewHolder.adInstance), AdManager2.getAdTypes(owner.source.presenter.holder.viewHolder.adInstance));
        // launchDeeplink returns true when it has handled the click, and then no intent is built
        // here.
        boolean act = handler.launchDeeplink(owner.source.presenter.holder.viewHolder.adInstance.getClickTarget());
        if (!act) {

            Intent intent = null;
            if (handler.getClickUrl() != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(handler.getClickUrl()));
            }
            // Fallback order: the handler's click URL, then the campaign URL, then the ad
            // campaign's landing URL.
            if (intent == null) {
                if (campaign.getUrl() != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(campaign.getUrl()));
                } else {
                    if (owner.source.presenter.holder.viewHolder.adInstance.campaign.getLandingUrl() != null) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.source.presenter.holder.viewHolder.adInstance.campaign.getLandingUrl()));
                    }
                }
            }
            // With no URL found, nothing is started and the cover views stay in place.
            if (intent != null) {


                // A non-activity context needs NEW_TASK to start an activity; the other flags keep
                // the opened page out of recents and history.
                if (!(AdManager2.getContext(owner.source.presenter.holder.viewHolder.adInstance) instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                }

                MainHandler hand = new MainHandler();

                // Posting with a 100 ms delay lets onClick return first; the activity then starts
                // from the handler.
                hand.postDelayed(new StartActivityRunnable(this,intent), 100);


            }
        }


    }


}
