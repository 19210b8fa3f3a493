/*
 * Turns a finger-up touch on a video ad into a click. It loads the URL built from the ad config
 * through WebViewLoader with the configured user agent, covers the container with a black backdrop
 * and a loading view, and posts an intent to view the ad's URL. Other touch actions return false
 * so they are not consumed.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class VideoTouchListener implements View.OnTouchListener {

	public final ImageAdHolder owner;

	public VideoTouchListener(ImageAdHolder owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			VideoAdController.getLogger().info("derpderp clicked vid");
			WebViewLoader.load(new NetworkChecker(VideoAdController.getContext(owner.holder.adInstance.request.spec.config.context)), VideoAdController.getUrlBuilder(owner.holder.adInstance.request.spec.config.context).build(VideoAdController.getAdConfig(owner.holder.adInstance.request.spec.config.context).getUrl()),
					(String) owner.holder.adInstance.request.spec.config.context.getParams().get("USER_AGENT"));
			RelativeLayout loadingView = (RelativeLayout) new LoadingViewFactory(VideoAdController.getContext(owner.holder.adInstance.request.spec.config.context)).createLoadingView();
			RelativeLayout backdrop = new RelativeLayout(VideoAdController.getContext(owner.holder.adInstance.request.spec.config.context));
			// -16777216 is 0xFF000000 as a signed int, which is opaque black in ARGB.
			backdrop.setBackgroundColor(-16777216);
			VideoAdController.getContainer(owner.holder.adInstance.request.spec.config.context).addView(backdrop);
			// The loading view is added after the backdrop, so it draws on top of it.
			VideoAdController.getContainer(owner.holder.adInstance.request.spec.config.context).addView(loadingView);
			final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.holder.adInstance.request.spec.url));
			// Three extra flags are added to the intent only when the stored context is not an
			// Activity.
			if (!(VideoAdController.getContext(owner.holder.adInstance.request.spec.config.context) instanceof Activity)) {
				intent.addFlags(268435456);
				intent.addFlags(8388608);
				intent.addFlags(1073741824);
			}
			// The activity start is posted 100 ms later through a new SafeHandler, while the touch
			// is consumed at once by returning true.
			new SafeHandler().postDelayed(new StartActivityRunnable3(this,intent), 100);
			return true;
		}
		return false;
	}

}
