/*
 * Handles a native ad click. It fires the resolved click-tracking URLs, reports the click to the
 * tracker and runs the optional click listener. It then tries a deeplink and, if none opens,
 * starts a view activity for a landing page.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;

public class OpenLandingPageRunnable implements Runnable {
	
	public final NativeAdPresenter host;
	public final String url;
	public final MacroResolver resolver;
	public final ObservableStringMap adInfo;
	public OpenLandingPageRunnable(NativeAdPresenter host, String url,
			MacroResolver resolver,
			ObservableStringMap events) {
		this.host = host;
		this.url=url;
		this.resolver = resolver;
		this.adInfo = events;
	}

	@Override
	public void run() {
		String finalDest = url;
		// Tracking URLs come from all of the ad instance's property states.
		TrackingUrls trackings = new TrackingUrls(host.adInstance.getPropertyStates().getAll());
		WebViewLoader.load(new NetworkChecker(AdClickTracker.getContext(host.host)),resolver.resolve(trackings.getClickUrls()),AdClickTracker.getSettings(host.host).getUserAgent());
		AdClickTracker.getTracker(host.host).adClicked();
		if(AdClickTracker.getClickListener(host.host)!=null){
			AdClickTracker.getClickListener(host.host).run();
		}
		
		DeeplinkHandler handler = new DeeplinkHandler(AdClickTracker.getContext(host.host),
				adInfo.snapshot(),
				resolver,
				new ClickCoordinatesEngine(adInfo.snapshot()),
				trackings);
		
        // A false result means no deeplink opened; the handler's click URL then replaces the given
        // url, and the fixed fallback is used only when both are null.
        if (!handler.launchDeeplink(null)) {
            if (handler.getClickUrl() != null) {
            	finalDest = handler.getClickUrl();
            }
            try {
                if (finalDest == null) {
                    finalDest = "http://www.google.com";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The new-task flag lets startActivity work when the tracker's context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(finalDest));
                AdClickTracker.getContext(host.host).startActivity(intent);

            } catch (Exception ex) {
            	// Failures such as no app handling the URL are logged and not rethrown.
            	AdClickTracker.getLogger().error("ERROR",ex);
            }

        }

}

	

	
}
