package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.iab.omid.library.iqzone.adsession.AdSession;

import java.util.Map;

/**
 * The web view render engine of the library's own creatives: it holds the ad's web view and
 * parameters, records where the ad is touched, opens the click URL and runs the shown script.
 * Its tasks (TouchHandler, ChainedCallback, ShownRunner, UrlOpener, ...) reach it through the
 * static accessors below.
 */
public class AdDisplayManager extends AbstractRenderEngine {

	public static final Logger2 logger = LoggerFactory.create(AdDisplayManager.class);

	public final Context context;
	public final DeviceInfo info;
	public final MacroResolver macroResolver;
	public final TrackingUrls trackingUrls;
	public final RenderConfig clickListener;
	public WebView webView;
	public AdViewCallbacks callbacks;
	public BaseQueue listener;
	public AdSession adSession;

	public AdDisplayManager(Context context, DeviceInfo info, Map<String, String> params, RenderConfig clickListener) {
		super(params);
		this.context = context;
		this.info = info;
		this.macroResolver = new MacroResolver(this.params, new ElapsedTimeTask(this, System.currentTimeMillis()));
		this.trackingUrls = new TrackingUrls(this.params);
		this.clickListener = clickListener;
	}

	/** The placement shows the ad (its impression): the shown work runs on the web view. */
	@Override
	public void onAdShown() {
		new ChainedCallback(this, callbacks, listener).apply(null);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Logger2 getLog() {
		return logger;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	public Map<String, String> getConfig() {
		return params;
	}

	public static Context getContext(AdDisplayManager owner) {
		return owner.context;
	}

	public static WebView getWebView(AdDisplayManager owner) {
		return owner.webView;
	}

	public static MacroResolver getMacroResolver(AdDisplayManager owner) {
		return owner.macroResolver;
	}

	public static RenderConfig getClickListener(AdDisplayManager owner) {
		return owner.clickListener;
	}

	public static void setListener(AdDisplayManager owner, BaseQueue listener) {
		owner.listener = listener;
	}

	public static void resetTouch(AdDisplayManager owner) {
		owner.resetTouchData();
	}

	/** The touch point in the ad's own coordinates: the view's point scaled to the ad unit size. */
	public static PointF getDownPoint(AdDisplayManager owner, View view, MotionEvent event) {
		return owner.scaleTouchPoint(view, event);
	}

	public static PointF getUpPoint(AdDisplayManager owner, View view, MotionEvent event) {
		return owner.scaleTouchPoint(view, event);
	}

	public static void recordClick(AdDisplayManager owner, PointF down, PointF up, PointF downRaw, PointF upRaw) {
		owner.setTouchData(new ClickCoordinatesEngine.ClickPoints(down, up, downRaw, upRaw));
	}

	/**
	 * The creative is asked for: its web view loads the page (URL_URL_FOR_WEBVIEW) or the markup
	 * (AD_UNIT_HTML), hands the URLs it asks for to WebViewAdClient (CLOSE_URL closes it), and goes
	 * to the placement with the engine's listener.
	 */
	/** The creative could not be had: nothing is shown. */
	@Override
	public void onFailure() {
		logger.debug("creative failed " + params.get("AD_TYPE_NAME"));
	}

	@Override
	public void onResponse(final AdViewCallbacks callbacks) throws HighlanderException {
		this.callbacks = callbacks;
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new EngineWebViewClient(this, new WebViewAdClient(context, ClickMode.URL_WEBVIEW), callbacks, clickListener, macroResolver));
		String url = params.get("URL_URL_FOR_WEBVIEW");
		if (url != null && !url.isEmpty()) {
			webView.loadUrl(macroResolver.resolve(url));
		} else {
			webView.loadDataWithBaseURL(null, params.get("AD_UNIT_HTML"), "text/html", "UTF-8", null);
		}
		// the ad is dismissed through RenderDismissListener: onClose takes away the view the web view was placed in, then the web view
		callbacks.onAdStarted(new RootViewWrapper(info, webView), new RenderDismissListener(this, new BaseQueue<View>() {
			public View compute() {
				return webView.getParent() instanceof View ? (View) webView.getParent() : null;
			}
		}), macroResolver);
	}

	/**
	 * The ad is shown: its web view gets the engine's chrome client and touch handler, the close
	 * button is hidden for HIDE_VIDEO_CLOSE_NONVAST seconds, and the shown work runs.
	 */
	public static void dispatch(final AdDisplayManager owner, final AdViewCallbacks callbacks, final BaseQueue queue) {
		owner.markImpression();
		owner.webView.setWebChromeClient(new HostChromeClient(owner));
		owner.webView.setOnTouchListener(new TouchHandler(owner, true, callbacks, queue));
		if (owner.params.containsKey("HIDE_VIDEO_CLOSE_NONVAST")) {
			CloseButtonUtil.scheduleCloseButtonHide(owner.webView, owner.params);
		}
		new SafeHandler(Looper.getMainLooper()).post(new ShownRunner(owner));
	}

	/** A click: its URLs are fired with the touch's coordinates and the click URL is opened. */
	public static void trackClick(final AdDisplayManager owner, AdViewCallbacks callbacks, final BaseQueue queue) {
		owner.render(owner.context, owner.trackingUrls, owner.macroResolver, new ClickCoordinatesEngine(owner.params), callbacks, new Runnable() {
			public void run() {
				setListener(owner, queue);
			}
		});
	}

	/** On the main thread once the ad is shown: its impression URLs are fired and ON_SHOWN_JS runs. */
	public static void runMain(AdDisplayManager owner) {
		WebViewLoader.fireTrackingUrls(new NetworkChecker(owner.context), owner.macroResolver.resolve(owner.trackingUrls.getImpressionUrls()),
				owner.params.get("USER_AGENT"));
		new OnShownJsTask(owner).run();
	}

	public static AdSession getAdSession(AdDisplayManager owner) {
		return owner.adSession;
	}

	public static void setAdSession(AdDisplayManager owner, AdSession session) {
		owner.adSession = session;
	}

	/** The ad is shown in an activity when the engine's context is one. */
	public static boolean hasActivity(AdDisplayManager owner) {
		return owner.context instanceof Activity;
	}

	public static Activity getActivity(AdDisplayManager owner) {
		return (Activity) owner.context;
	}

	public static MacroResolver getUrlFormatter(AdDisplayManager owner) {
		return owner.macroResolver;
	}

	public static TrackingUrls getAdData(AdDisplayManager owner) {
		return owner.trackingUrls;
	}

	/** Takes a view out of its parent, if it has one. */
	public static void detachView(View view) {
		if (view != null && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	public static void releaseView(View view) {
		detachView(view);
	}
}
