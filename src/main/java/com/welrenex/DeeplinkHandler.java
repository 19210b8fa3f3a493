/*
 * Tries to open an ad's deep link and reports the outcome through tracking URLs. launchDeeplink
 * resolves the DEEPLINK_URL parameter with the macro resolver, and also with click coordinates
 * when they are given, then starts it as a view intent. On success it fires the deeplink-success
 * URLs and returns true. If no activity can handle the link, it stores the resolved TARGET_URL in
 * clickUrl for the caller to read through getClickUrl, fires the failure URLs and returns false.
 */
package com.welrenex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class DeeplinkHandler {

	public static final Logger2 log = LoggerFactory.create(DeeplinkHandler.class);
	public final Context context;
	public final Map<String, String> params;
	public final MacroResolver urlResolver;
	public final ClickCoordinatesEngine macros;
	public final TrackingUrls urls;

	public boolean launchDeeplink(ClickCoordinatesEngine.ClickPoints cpts) {
		log.debug("Proceessing deeplink");
		String deepLink = params.get("DEEPLINK_URL");
		String initialClickUrl = params.get("TARGET_URL");
		// Without a deep link nothing is opened or tracked, and clickUrl is left unchanged.
		if (deepLink != null) {
			log.debug("Proceessing deeplink found url " + deepLink + "    " + initialClickUrl);
			try {
				Intent intent;
				// Click points add a second pass that fills coordinate placeholders after macro
				// resolution. The same choice is made for every URL built below.
				if (cpts != null) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(macros.replacePlaceholders(urlResolver.resolve(deepLink), cpts)));
				} else {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlResolver.resolve(deepLink)));

				}
				// Required because the stored context may not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				if (cpts != null) {
					WebViewLoader.load(new NetworkChecker(context), macros.replaceAllPlaceholders(urlResolver.resolve(urls.getDeeplinkSuccessUrls()), cpts),
							params.get("USER_AGENT"));
				} else {
					WebViewLoader.load(new NetworkChecker(context), urlResolver.resolve(urls.getDeeplinkSuccessUrls()), params.get("USER_AGENT"));
				}
				log.debug("Proceessing deep link launched");
				return true;
			} catch (ActivityNotFoundException e) {
				log.error("ERROR:", e);
				log.debug("Proceessing deep link failed launch");



				if (cpts != null) {
					if (initialClickUrl != null) {
						clickUrl = macros.replacePlaceholders(urlResolver.resolve(initialClickUrl), cpts);
					}
					WebViewLoader.load(new NetworkChecker(context), macros.replaceAllPlaceholders(urlResolver.resolve(urls.getDeeplinkFailedUrls()), cpts),
							params.get("USER_AGENT"));
				} else {
					if (initialClickUrl != null) {
						clickUrl = urlResolver.resolve(initialClickUrl);
					}
					WebViewLoader.load(new NetworkChecker(context), urlResolver.resolve(urls.getDeeplinkFailedUrls()), params.get("USER_AGENT"));
				}
				log.debug("Proceessing deep link click url " + clickUrl);
				return false;
			}

		}else{
			return false;
		}
	}

	/**
	 * Null until a deep-link launch fails while TARGET_URL is present.
	 */
	public String clickUrl;

	public DeeplinkHandler(Context context, Map<String, String> params2, MacroResolver urlResolver, ClickCoordinatesEngine macros2, TrackingUrls urls2) {
		macros = macros2;
		urls = urls2;
		params = params2;
		this.urlResolver = urlResolver;
		this.context = context;
	}

	public String getClickUrl() {
		return clickUrl;
	}

}
