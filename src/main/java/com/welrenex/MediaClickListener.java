/*
 * Handles the first click on a media ad: optionally fires the complete URL, deactivates the
 * controller, reports the click, fires click trackers, stops playback, then tries a deeplink and
 * otherwise opens a click URL or the host's fallback URL. The clicked flag turns every later click
 * into a no-op.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Collection;
import java.util.HashSet;

public class MediaClickListener implements View.OnClickListener {

	public final MediaAdHost owner;
	public boolean clicked = false; 

	@Override
	public void onClick(View v) {
		if(!clicked) {
			// Only the string true, in any letter case, enables this; a missing param yields null,
			// which equalsIgnoreCase treats as no match.
			if("true".equalsIgnoreCase((String) owner.owner.adManager.getParams().get("FIRE_COMPLETES_ON_CLICK"))) {
				WebViewLoader.load(
						new NetworkChecker(AdManager2.getContext(owner.owner.adManager))
						, AdManager2.getUrlProcessor(owner.owner.adManager).prepareUrl(AdManager2.getVastAd(owner.owner.adManager).getCompleteUrl())
						,(String) owner.owner.adManager.getParams().get("USER_AGENT")
						);
			}
			
			owner.owner.controller.setActive(false);
			AdManager2.getAdListener(owner.owner.adManager).adClicked();
			// A HashSet merges the ad's and the config's click trackers, so a URL listed in both
			// is fired once.
			final Collection<String> allClickUrls = new HashSet<String>();
			allClickUrls.addAll(AdManager2.getVastAd(owner.owner.adManager).getClickTrackers());
			allClickUrls.addAll(owner.owner.adManager.adConfig.getClickTrackers());
			AdManager2.fireTrackers(owner.owner.adManager, allClickUrls);
			
			if(owner.mediaPlayer != null) {
				owner.mediaPlayer.stop();
			}
			// The flag is set after the trackers fire but before navigation, so a failure while
			// opening the link still blocks repeat clicks.
			clicked = true; 
			Intent intent = null;
			
			final DeeplinkHandler deeplinkHandler = new DeeplinkHandler(AdManager2.getContext(
					        owner.owner.adManager)
					, owner.owner.adManager.getParams(),AdManager2.getUrlProcessor(owner.owner.adManager), AdManager2.getSettings(owner.owner.adManager),AdManager2.getVastAd(owner.owner.adManager));
			// Navigation below runs only when the deeplink does not launch; a launched deeplink
			// ends the click handling.
			if(!deeplinkHandler.launchDeeplink(owner.owner.adManager.getDeeplink())) {
				
				if(deeplinkHandler.getClickUrl()!=null){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkHandler.getClickUrl()));
				}
				// intent is still null only when the deeplink handler has no click URL, and then
				// the host's fallbackUrl is opened instead.
				if (intent == null) {
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse(owner.fallbackUrl));
					AdManager2.getContext(owner.owner.adManager).startActivity(intent);
				} else {
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AdManager2.getContext(owner.owner.adManager).startActivity(intent);
				}
			} 
		}
	}

	public MediaClickListener(MediaAdHost owner) {
		this.owner = owner;
	}


}
