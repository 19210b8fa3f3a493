/*
 * Handles a click on a VAST ad: covers the container with a black preview view and a loading view,
 * loads the settings URL and the click tracking URL through WebViewLoader, then opens the click
 * URL with a view intent. The intent is launched by ActivityStarter2 on a main handler 100 ms
 * after this method returns.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

public class VastClickListener2 implements View.OnClickListener {

	public final BitmapLoadTask owner;

	@Override
	public void onClick(final View v) {
		VideoAd2.getLogger2().debug("derpderp clicked vast");
		RelativeLayout loader = (RelativeLayout) new LoadingViewFactory(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service)).createLoadingView();
		RelativeLayout previewView = new RelativeLayout(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service));
		previewView.setBackgroundColor(Color.BLACK);
		// The black preview is added before the loader, so the loader is drawn above it.
		VideoAd2.getContainer(owner.owner.parent.engine.host.owner.service).addView(previewView);
		VideoAd2.getContainer(owner.owner.parent.engine.host.owner.service).addView(loader);
		// fire the tracking urls before opening the click-through url
		WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service)), 
				VideoAd2.getViewabilityTracker(owner.owner.parent.engine.host.owner.service).prepareUrl(VideoAd2.getSettings(owner.owner.parent.engine.host.owner.service).getUrl()),
				(String) owner.owner.parent.engine.host.owner.service.getParams().get("USER_AGENT")
				);
		
		WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service)), 
				VideoAd2.getViewabilityTracker(owner.owner.parent.engine.host.owner.service).prepareUrl(owner.owner.parent.engine.host.owner.service.clickInfo.getTrackingUrl()),
				(String) owner.owner.parent.engine.host.owner.service.getParams().get("USER_AGENT")
				);
		
		
		
		// The click URL is parsed as it stands; unlike the two tracking URLs above, it is not
		// passed through prepareUrl.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.owner.parent.engine.host.owner.service.clickInfo.getClickUrl()));

        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the other
        // two flags keep the opened screen out of recents and the back history.
        if (!(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service) instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
		new MainHandler().postDelayed(new ActivityStarter2(this, intent), 100L);
	}
	
	public VastClickListener2(BitmapLoadTask owner) {
		this.owner = owner;
	}

}
