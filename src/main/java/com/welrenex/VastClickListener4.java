/*
 * Handles a click on a VAST video ad. It covers the ad container with a black overlay and a
 * loading view, fires the click tracking URLs, and opens the creative's click URL shortly
 * afterwards. All state is reached through the owner chain down to the ad request.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

public class VastClickListener4 implements View.OnClickListener {

	@Override
	public  void onClick(View v) {
		AdRequest2.getLogger().debug("derpderp clicked vast");

		 // The overlay is added before the splash, so the loading view sits on top of the black
		 // background.
		 RelativeLayout mSplash = (RelativeLayout) new LoadingViewFactory(AdRequest2.getContext
				(owner.adHolder.owner.owner.vast.creative.ad.request)).createLoadingView();
    	RelativeLayout mOverlay = new RelativeLayout(AdRequest2.getContext
				(owner.adHolder.owner.owner.vast.creative.ad.request));
		mOverlay.setBackgroundColor(Color.BLACK);
		AdRequest2.getContainer(owner.adHolder.owner.owner.vast.creative.ad.request).addView(mOverlay);
		AdRequest2.getContainer(owner.adHolder.owner.owner.vast.creative.ad.request).addView(mSplash);
		
		WebViewLoader.load(new NetworkChecker(AdRequest2.getContext
                (owner.adHolder.owner.owner.vast.creative.ad.request)), AdRequest2.getResolver
                (owner.adHolder.owner.owner.vast.creative.ad.request).resolve(AdRequest2.getTrackingUrls(owner.adHolder.owner
                .owner.vast.creative.ad.request).getClickUrls()), (String) owner.adHolder.owner.owner.vast.creative.ad.request.getParams().get("USER_AGENT"));
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.adHolder.owner.owner.vast.creative.clickUrl));
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. The
		// other two flags keep the opened page out of recents and the back stack.
		if(!(AdRequest2.getContext
                (owner.adHolder.owner.owner.vast.creative.ad.request) instanceof Activity)){
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    		
    	}
		StartActivityTask2 run = new StartActivityTask2(this, intent);
		
		// The launch is deferred 100 ms on the main thread, after the overlay and loading view
		// have been added.
		new MainHandler().postDelayed(run, 100);
	}

	
	public final VastClickRunnable4 owner;
	public VastClickListener4(VastClickRunnable4 owner2) {
		owner = owner2;
	}
}
