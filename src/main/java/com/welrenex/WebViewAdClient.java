/*
 * Decides what a web view ad does when it navigates or is clicked, steered by a map of string
 * macros. shouldOverrideUrl first applies conditional macro rewriting and optional JavaScript
 * injection before and after. It then runs a close-URL check, a deep-link handler and, for MRAID
 * ads, the MRAID handler. Next come click trackers or a download renderer, and finally
 * launchExternalUrl, which picks an intent by the URL's form. lastLaunchTime and launchedOnce
 * throttle repeated plain launches across calls. adClicked and clickProcessed make handleAdClick
 * act only once per instance.
 */
package com.welrenex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewAdClient {
	public WebViewAdClient(final Context pContext, final ClickMode pAdType) {
		context = pContext;
		adType = pAdType;
		// Only MRAID ads get a URL handler; for every other mode mraidHandler stays null, and
		// shouldOverrideUrl reads it only in its MRAID branch.
		switch (adType) {
			case MRAID:
				mraidHandler = new MraidUrlHandler();
				break;
			default:
				break;
		}
	}
	public static final Logger2 logger = LoggerFactory.create(WebViewAdClient.class);
	public final ClickMode adType;
	public long lastLaunchTime;
	public boolean launchedOnce;
	/**
	 * adClicked and clickProcessed are set together by handleAdClick, and nothing in this class
	 * clears them.
	 */
	public boolean adClicked;
	public boolean clickProcessed;
	public final Context context;
	public MraidUrlHandler mraidHandler;

	public static ClickMode getAdType(final WebViewAdClient pClient) {
		return pClient.adType;
	}

	public final void applyOverrideUrlParams(final Map<String, String> pMacros, final String pUrl,  final TrackingUrls pUrlList) {
		// The URL is stored first so the conditional parser can read it. Because putAll below can
		// overwrite this key, shouldOverrideUrl later reads back a URL that may have been
		// rewritten.
		pMacros.put("OVERRIDE_URL_LOADING_URL", pUrl);

		// This default delimiter pattern is replaced by CONDITIONAL_DELIMITER whenever that key is
		// present, whatever its value.
		String delimeter = "<-!.*?->";
		if (pMacros.containsKey("CONDITIONAL_DELIMITER")) {
			delimeter = pMacros.get("CONDITIONAL_DELIMITER");
		}

		ConditionalPropertyParser parser = new ConditionalPropertyParser(context, "URL_REDIRECT_IDENTIFIERS", pMacros, delimeter);
		Map<String, String> result = parser.parse();
		// Parsed values overwrite macros of the same name. The URL lists are rebuilt afterwards so
		// they see the merged values.
		pMacros.putAll(result);

		pUrlList.initUrlLists(pMacros);

		if ("true".equals(pMacros.get("SHOW_LOGS")) && pMacros.get("URL_REDIRECT_IDENTIFIERS") != null) {
			for (Map.Entry<String, String> entry : pMacros.entrySet()) {
				PostitialHost.log("URL REDIRECT CONDITIONAL PROPERTY: " + entry.getKey() + " :", entry.getValue());
			}
		}
	}

	public static void handleClick(final WebViewAdClient caller, final WebView pWebView, final BaseQueue<RelativeLayout> pLayoutStack, final Map<String, String> pMacros,
									final RenderConfig pRenderConfig, final ResultCallback pClickHandler) {
		caller.handleAdClick(pWebView, pLayoutStack, pMacros, pRenderConfig, pClickHandler);
	}

	public boolean shouldOverrideUrl(final String pUrl, final Context pContext, final WebView pWebView, final BaseQueue<RelativeLayout> pLayoutStack,
			final Map<String, String> pMacros, final AdViewCallbacks pCallbacks, final TrackingUrls pUrlList,
			final RenderConfig pRenderConfig, final RelativeLayout pInternalLayout, final AdTemplate pTemplate,
			final ResultCallback pAdClicker, final ResultCallback pLaunchUrl, final ResultCallback pRenderComplete, final MacroResolver pResolver,
			final ClickCoordinatesEngine pEngine, final ClickCoordinatesEngine.ClickPoints pPoints, final AbstractRenderEngine pRenderer) {
		// A true result means this method took the URL over. Any Throwable is logged and turns
		// into false. The finally block runs the after-injection on every exit, including early
		// returns and exceptions.
		try {
			logger.debug("SharedWebViewClientUtils shouldOverrideUrlLoading URL " + pUrl);
			String urlOverride = pUrl;
			applyOverrideUrlParams(pMacros, pUrl, pUrlList);

			if (pMacros.containsKey("JAVASCRIPT_INJECTION_ON_OVERRIDE_URL_LOADING_BEFORE")) {
				WebViewHelper.postToWebView(pMacros.get("JAVASCRIPT_INJECTION_ON_OVERRIDE_URL_LOADING_BEFORE"), pWebView);
			}

			// The macro value, which the conditional parser may have rewritten, takes precedence
			// over the raw URL.
			final String schemaOverridenURL = pMacros.get("OVERRIDE_URL_LOADING_URL");
			if (schemaOverridenURL != null) {
				urlOverride = schemaOverridenURL;
				logger.debug("schemaOverridenURL " + urlOverride);
			}

			if (urlOverride != null) {
				final String iGNORE_REDIRECT = pMacros.get("IGNORE_REDIRECT");
				// A URL containing the IGNORE_REDIRECT substring skips all handling below and
				// still returns true.
				if (iGNORE_REDIRECT == null || !(urlOverride.contains(iGNORE_REDIRECT))) {
					final String closeUrl = pMacros.get("CLOSE_URL");
					logger.debug("close URL " + closeUrl);
					logger.debug("close URL equals " + (urlOverride.equals(closeUrl)));

					// An exact match with CLOSE_URL only reports the ad ready and consumes the
					// URL; no click handling runs.
					if (closeUrl != null && urlOverride.equals(closeUrl)) {
						// This hiding step recurs throughout: setVisible(false) is called only for
						// non-VAST ads whose VIDEO_CALLBACKS_SPECIAL macro is exactly "true".
						if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
							pCallbacks.setVisible(false);
						}
						pCallbacks.onAdReady();
						return true;
					} else {
						logger.debug("SharedWebViewClientUtils should override4 " + urlOverride);

						final DeeplinkHandler aDeepLinkHandler = new DeeplinkHandler(pContext, pMacros, pResolver, pEngine, pUrlList);
						if (aDeepLinkHandler.launchDeeplink(pPoints)) {
							if (pAdClicker != null) {
								pAdClicker.apply(null);
							}
							if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
								pCallbacks.setVisible(false);
							}
							return true;
						}

						if (aDeepLinkHandler.getClickUrl() != null) {
							// If the deep-link launch did not happen, the handler's click URL,
							// when present, replaces the URL for the steps below.
							urlOverride = aDeepLinkHandler.getClickUrl();
						}

						switch (adType) {
							case MRAID:
								// For MRAID ads the render-complete callback fires before the
								// MRAID handler runs, unless DONT_FIRE_CLICK_TRACKERS_MRAID is
								// "true" in any case. If the handler consumes the URL, the method
								// returns.
								if (!"true".equalsIgnoreCase(pMacros.get("DONT_FIRE_CLICK_TRACKERS_MRAID"))) {
									pRenderComplete.apply(null);
								}
								if (mraidHandler.handleUrl(urlOverride, pContext, pWebView, pInternalLayout, pTemplate, pMacros, pRenderConfig, pCallbacks, pLaunchUrl, pRenderComplete)) {
									return true;
								}
								break;
							default:
								break;

						}

						logger.debug("should overriding url: " + urlOverride);

						// A URL with a scheme other than http counts as a deep link
						Pattern p = Pattern.compile(".*?:\\/\\/");
						Matcher m = p.matcher(urlOverride);
						boolean foundMatch = m.find();
						boolean isDeepLink = false;

						if (foundMatch && !(urlOverride.startsWith("http"))) {
							isDeepLink = true;
						}

						logger.debug("isDeepLink " + isDeepLink);

						final ClickTrackerRunnable clickTrackers = new ClickTrackerRunnable(this, pLayoutStack, pWebView, pMacros, pRenderConfig, pRenderComplete);

						// With a download URL the click trackers are handed to the renderer
						// instead of running here; without one they run immediately. A download
						// without click-through afterwards then ends handling with true.
						if (pRenderer.hasDownloadUrl()) {
							pRenderer.render(pContext, pUrlList, pResolver, pEngine, pCallbacks, clickTrackers);
						} else {
							clickTrackers.run();
						}

						if (pRenderer.hasDownloadUrl() && !pRenderer.isClickThroughAfterDownload()) {
							return true;
						}

						// By position, this call passes pAdClicker as launchExternalUrl's
						// pLaunchUrl and pRenderComplete as its pAdClicker.
						return launchExternalUrl(urlOverride, pContext, pMacros, pCallbacks, pAdClicker, pRenderComplete, isDeepLink);

					}
				}
				// the URL contains the redirect to ignore
				return true;
			}
			return false;
		} catch (final Throwable th) {
			logger.error("ERROR " + th.getMessage(), th);
			return false;
		} finally {
			if (pMacros.containsKey("JAVASCRIPT_INJECTION_ON_OVERRIDE_URL_LOADING_AFTER")) {
				WebViewHelper.postToWebView(pMacros.get("JAVASCRIPT_INJECTION_ON_OVERRIDE_URL_LOADING_AFTER"), pWebView);
			}
		}
	}

	public final boolean launchExternalUrl(String pUrlOverride, final Context pContext, final Map<String, String> pMacros, final AdViewCallbacks pCallbacks, final ResultCallback pLaunchUrl,
		final ResultCallback pAdClicker, final boolean pIsDeepLink) {

		if (pUrlOverride.contains("intent://")) {
			String[] intentStrings = pUrlOverride.split(";");
			for (String subIntentString : intentStrings) {
				if (subIntentString.startsWith("package=")) {
					String parsedUrlString = "market://details?id=" + subIntentString.replace("package=", "");
					try {
						logger.debug("marketURL url: " + parsedUrlString);
						Intent locIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsedUrlString));
						locIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						if (pLaunchUrl != null) {
							pLaunchUrl.apply(null);
						}
						if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
							pCallbacks.setVisible(false);
						}
						pContext.startActivity(locIntent);
					} catch (final ActivityNotFoundException anf) {
						logger.error("ERROR:", anf);
					}
					break;
				}
			}
			return true;
		} else if (pUrlOverride.contains("play.google") || pUrlOverride.contains("market://") || pIsDeepLink) {
			try {
				logger.debug("overriding url: " + pUrlOverride);
				// When FIRE_CLICKS_FOR_PLAYSTORE is "true", pAdClicker fires before the intent is
				// built. A missing activity is logged, and the branch still returns true.
				if ("true".equals(pMacros.get("FIRE_CLICKS_FOR_PLAYSTORE"))) {
					pAdClicker.apply(null);
				}
				Intent locIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pUrlOverride));
				locIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if (pLaunchUrl != null) {
					pLaunchUrl.apply(null);
				}
				if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
					pCallbacks.setVisible(false);
				}
				pContext.startActivity(locIntent);
			} catch (final ActivityNotFoundException anf) {
				logger.error("ERROR:", anf);
			}
			return true;
		} else if (pUrlOverride.contains("mailto:")) {
			final String[] parts = pUrlOverride.split(":");
			final Intent sendMail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", parts[1], null));
			sendMail.putExtra(Intent.EXTRA_SUBJECT, "");
			sendMail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
				pCallbacks.setVisible(false);
			}
			pContext.startActivity(Intent.createChooser(sendMail, "Send email..."));
			return false;
		} else {
			logger.debug("click launches before " + pMacros.get("CLICK_LAUNCHES"));
			// Plain URLs launch only when CLICK_LAUNCHES is "true", or for VAST ads unless
			// CLICK_LAUNCHES_VAST is "false" in any case; otherwise the method returns false.
			if ("true".equals(pMacros.get("CLICK_LAUNCHES")) || (adType == ClickMode.VAST && !"false".equalsIgnoreCase(pMacros.get("CLICK_LAUNCHES_VAST")))) {
				// launchesCap is true once more than 1000 ms have passed since the last launch.
				// After a launch at t=5000, a call at t=5600 is skipped and returns
				// skipSecondOverride. A call at t=6200 launches again unless SKIP_SECOND_LAUNCH is
				// "true". The first call always launches because launchedOnce is still false.
				final boolean launchesCap = System.currentTimeMillis() > lastLaunchTime + 1000;
				final boolean skipSecondLaunch = "true".equals(pMacros.get("SKIP_SECOND_LAUNCH"));
				// Both return flags default to true and turn false only for the exact value
				// "false".
				final boolean overridesCap = !"false".equals(pMacros.get("CLICK_LAUNCHES_LAUNCH_OVERRIDE"));
				final boolean skipSecondOverride = !"false".equals(pMacros.get("CLICK_LAUNCHES_NO_LAUNCH_OVERRIDE"));

				logger.debug("click launches 2 " + launchesCap + " " + skipSecondLaunch + " " + overridesCap + " " + skipSecondOverride);
				if (launchedOnce && (!launchesCap || skipSecondLaunch)) {
					return skipSecondOverride;
				} else {
					logger.debug("click launches 3");
					launchedOnce = true;
					lastLaunchTime = System.currentTimeMillis();
					Intent locIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pUrlOverride));
					locIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (pLaunchUrl != null) {
						pLaunchUrl.apply(null);
					}
					if (adType != ClickMode.VAST && "true".equals(pMacros.get("VIDEO_CALLBACKS_SPECIAL"))) {
						pCallbacks.setVisible(false);
					}
					logger.debug("click launches 4");
					pContext.startActivity(locIntent);
					return overridesCap;
				}
			}
			return false;
		}
	}

	public void applyPageLoadedParams(final Map<String, String> pMacros, final String pUrl,  final TrackingUrls pUrlList) {
		// Same steps as applyOverrideUrlParams, except the URL is stored as FINAL_HTML_BASE and
		// the parser is keyed on PAGE_LOADED_IDENTIFIERS.
		pMacros.put("FINAL_HTML_BASE", pUrl);

		String delimeter = "<-!.*?->";
		if (pMacros.containsKey("CONDITIONAL_DELIMITER")) {
			delimeter = pMacros.get("CONDITIONAL_DELIMITER");
		}

		ConditionalPropertyParser parser = new ConditionalPropertyParser(context, "PAGE_LOADED_IDENTIFIERS", pMacros, delimeter);
		Map<String, String> result = parser.parse();
		pMacros.putAll(result);

		pUrlList.initUrlLists(pMacros);

		if ("true".equals(pMacros.get("SHOW_LOGS")) && pMacros.get("PAGE_LOADED_IDENTIFIERS") != null) {
			for (Map.Entry<String, String> entry : pMacros.entrySet()) {
				PostitialHost.log("POST PAGE LOADED CONDITIONAL PROPERTY: " + entry.getKey() + " :", entry.getValue());
			}
		}
	}

	public final void handleAdClick(final WebView pWebView, final BaseQueue<RelativeLayout> pLayoutStack, final Map<String, String> pMacros,
									final RenderConfig pRenderConfig, final ResultCallback pClickHandler) {
		// Only the first click on this instance does anything. Both flags are set before any other
		// step, so later calls do nothing.
		if (!adClicked && !clickProcessed) {
			clickProcessed = true;
			adClicked = true;
			pRenderConfig.adClicked();
			// Click trackers fire unless DONT_FIRE_CLICK_TRACKERS is "true" in any case.
			if (!"true".equalsIgnoreCase(pMacros.get("DONT_FIRE_CLICK_TRACKERS"))) {
				pClickHandler.apply(null);
			}
			if ("true".equals(pMacros.get("CLICK_FREELY"))) {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				// When CLICK_FREELY is "true", the web view is stretched to fill the layout on top
				// of the stack, so peek must return a layout there.
				pLayoutStack.peek().updateViewLayout(pWebView, layoutParams);
			}
		}
	}

}
