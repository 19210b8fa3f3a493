package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.iab.omid.library.iqzone.adsession.AdSession;

import java.util.Map;

/**
 * The MRAID render engine of the library's own creatives: it holds the ad's parameters, the
 * layout the ad is shown in and the ad's web view. Its tasks (WebAdLoader, MraidWebView, the
 * script injections, MainThreadPoster) reach it through the static accessors below.
 */
public class AdActivity2 extends AbstractRenderEngine {

	public static final Logger2 logger = LoggerFactory.create(AdActivity2.class);

	public final Context context;
	public final DeviceInfo info;
	public final RenderConfig config;
	public final MacroResolver resolver;
	public RelativeLayout container;
	public WebView webView;
	/** A second web view (an expanded creative's), when one is shown. */
	public WebView secondaryWebView;
	public AdSession adSession;

	public AdActivity2(Context context, DeviceInfo info, Map<String, String> params, RenderConfig config) {
		super(params);
		this.context = context;
		this.info = info;
		this.config = config;
		this.resolver = new MacroResolver(this.params, new ElapsedTimeTask2(this, System.currentTimeMillis()));
	}

	/**
	 * The creative is asked for: its page (URL_URL_FOR_WEBVIEW) loads in a web view in the ad's
	 * layout, which goes to the placement; its mraid:// calls (close, open) and other URLs go to
	 * WebViewAdClient, its page's console messages to ConsoleLoggingChromeClient. Once shown, its
	 * impression URLs fire and the after-shown scripts run (the immediate one first).
	 */
	/** The creative could not be had: nothing is shown. */
	@Override
	public void onFailure() {
		logger.debug("creative failed " + params.get("AD_TYPE_NAME"));
	}

	@Override
	public void onResponse(AdViewCallbacks callbacks) throws HighlanderException {
		container = new RelativeLayout(context);
		new WebAdLoader(this, resolver.resolve(params.get("URL_URL_FOR_WEBVIEW"))).run();
		webView.setWebViewClient(new EngineWebViewClient(this, new WebViewAdClient(context, ClickMode.MRAID), callbacks, config, resolver));
		webView.setWebChromeClient(new ConsoleLoggingChromeClient(this));
		callbacks.onAdStarted(new RootViewWrapper(info, container), new DismissListener2(this), resolver);
	}

	/** The placement shows the ad (its impression): the impression URLs fire and the shown script runs. */
	@Override
	public void onAdShown() {
		markImpression();
		WebViewLoader.fireTrackingUrls(new NetworkChecker(context), resolver.resolve(new TrackingUrls(params).getImpressionUrls()),
				params.get("USER_AGENT"));
		if (params.containsKey("JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_IMMEDIATE_VALUE")) {
			new InjectJsAfterViewShownTask(this).run();
		}
		if (params.containsKey("JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_VALUE")) {
			new JavascriptInjectTask(this).run();
		}
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	public Map<String, String> getConfig() {
		return params;
	}

	public Map<String, String> getExtras() {
		return params;
	}

	public static Context getContext(AdActivity2 owner) {
		return owner.context;
	}

	public static RelativeLayout getContainer(AdActivity2 owner) {
		return owner.container;
	}

	public static WebView getWebView(AdActivity2 owner) {
		return owner.webView;
	}

	public static void setWebView(AdActivity2 owner, WebView webView) {
		owner.webView = webView;
	}

	/** Closes the ad: the activity it is shown in, when its context is one, finishes. */
	public static void finishActivity(AdActivity2 owner) {
		if (owner.context instanceof Activity) {
			((Activity) owner.context).finish();
		}
	}

	public static boolean isSessionActive(AdActivity2 owner) {
		return owner.adSession != null;
	}

	public static AdSession getAdSession(AdActivity2 owner) {
		return owner.adSession;
	}

	public static void setAdSession(AdActivity2 owner, AdSession session) {
		owner.adSession = session;
	}

	/** The layout laid over the placement, which holds the ad's web view. */
	public static RelativeLayout getOverlayView(AdActivity2 owner) {
		return owner.container;
	}

	public static WebView getSecondaryWebView(AdActivity2 owner) {
		return owner.secondaryWebView;
	}
}
