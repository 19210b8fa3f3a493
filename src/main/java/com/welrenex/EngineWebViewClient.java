package com.welrenex;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

/**
 * The web view client of a render engine's web view: each URL the creative asks for goes to
 * WebViewAdClient, which closes, clicks (the engine's listener hears it, the click URLs fire),
 * launches or lets the page load it.
 */
public class EngineWebViewClient extends WebViewClient {

	public final AbstractRenderEngine engine;
	public final WebViewAdClient client;
	public final AdViewCallbacks callbacks;
	public final RenderConfig renderConfig;
	public final MacroResolver resolver;
	public final TrackingUrls urls;
	public final BaseQueue<RelativeLayout> layouts = new BaseQueue<RelativeLayout>();

	public EngineWebViewClient(AbstractRenderEngine engine, WebViewAdClient client, AdViewCallbacks callbacks, RenderConfig renderConfig,
			MacroResolver resolver) {
		this.engine = engine;
		this.client = client;
		this.callbacks = callbacks;
		this.renderConfig = renderConfig;
		this.resolver = resolver;
		this.urls = new TrackingUrls(engine.getParamsMap());
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, String url) {
		ResultCallback<Void, Void> fireClicks = new ResultCallback<Void, Void>() {
			public Void apply(Void value) {
				WebViewLoader.fireTrackingUrls(new NetworkChecker(client.context), resolver.resolve(urls.getClickUrls()),
						engine.getParamsMap().get("USER_AGENT"));
				return null;
			}
		};
		ResultCallback<Void, Void> clicked = new ResultCallback<Void, Void>() {
			public Void apply(Void value) {
				renderConfig.adClicked();
				return null;
			}
		};
		if (view.getParent() instanceof RelativeLayout) {
			layouts.push((RelativeLayout) view.getParent());
		}
		return client.shouldOverrideUrl(url, client.context, view, layouts, engine.getParamsMap(), callbacks, urls, renderConfig,
				layouts.peek(), null, clicked, null, fireClicks, resolver, new ClickCoordinatesEngine(engine.getParamsMap()),
				engine.getTouchData(), engine);
	}
}
