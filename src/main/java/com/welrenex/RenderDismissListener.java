/*
 * Handles dismissal of a URL-rendered ad. onOpen finishes any ad activity and clears its ad
 * session. It then runs the ON_DISMISSED_JS param in the web view if one is set, schedules
 * DelayedDismissTask one second later on the main looper, and fires the tracking URL. onClose
 * detaches the view the queue computes and the web view.
 */
package com.welrenex;

import android.os.Looper;
import android.view.View;

import com.iab.omid.library.iqzone.adsession.AdSession;

public class RenderDismissListener implements ActionListener {
	public final AdDisplayManager owner;
	public final BaseQueue callback;

	@Override
	public void onOpen() {
		AdDisplayManager.getLog().debug("onDismissed url render engine");
		if (AdDisplayManager.hasActivity(owner)){
			AdDisplayManager.getActivity(owner).finish();
			// The session is cleared only together with the activity, so it stays set when no
			// activity exists.
			AdDisplayManager.setAdSession(owner,(AdSession) null);
		}
		
		String s = (String) owner.getParams().get("ON_DISMISSED_JS");
		if(s != null) {
			WebViewHelper.postToWebView(s, AdDisplayManager.getWebView(owner));
		}
		
		// Delay is 1000 ms; SafeHandler logs anything the task throws.
		new SafeHandler(Looper.getMainLooper()).postDelayed(new DelayedDismissTask(this), 1000);
		// The tracking URL is formatted by the owner's formatter and loaded with the stored user
		// agent.
		WebViewLoader.load(new NetworkChecker(AdDisplayManager.getContext(owner)), 
				AdDisplayManager.getUrlFormatter(owner).format(
						AdDisplayManager.getAdData(owner).getTrackingUrl()
						),
				(String) owner.getParams().get("USER_AGENT"));
	}

	@Override
	public void onClose() {
		AdDisplayManager.detachView((View) callback.compute());
		AdDisplayManager.detachView(AdDisplayManager.getWebView(owner));
	}

	public RenderDismissListener(AdDisplayManager ownerId, BaseQueue callback) {
		owner = ownerId;
		this.callback = callback;
	}
}
