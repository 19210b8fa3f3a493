package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The render engine that an own creative's type picks, and the render types' rules. */
@RunWith(RobolectricTestRunner.class)
public class RenderEngineTest {

	final ContextProvider device = new ContextProvider(RuntimeEnvironment.getApplication(), null);
	final AdLifecycleListener listener = new AdLifecycleListener() {
		public void adClicked() {
		}

		public void onAdEvent() {
		}
	};

	static Map<String, String> params(String... pairs) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		return params;
	}

	ReadyCallback selected(String... pairs) throws HighlanderException {
		return new RenderEngineSelector(device, params(pairs), listener).renderer;
	}

	@Test
	public void creativeTypePicksTheEngineInOrder() throws Exception {
		assertTrue(selected("SELECT_ENGINE_TYPE_URL_WEBVIEW", "1") instanceof AdDisplayManager);
		assertTrue(selected("SELECT_ENGINE_TYPE_MRAID", "1") instanceof AdActivity2);
		// the web view comes before MRAID; an empty type counts as none
		assertTrue(selected("SELECT_ENGINE_TYPE_MRAID", "1", "SELECT_ENGINE_TYPE_URL_WEBVIEW", "1") instanceof AdDisplayManager);
		assertTrue(selected("SELECT_ENGINE_TYPE_URL_WEBVIEW", "", "SELECT_ENGINE_TYPE_MRAID", "1") instanceof AdActivity2);
		try {
			selected("SELECT_ENGINE_TYPE_URL_WEBVIEW", "");
			fail("no type");
		} catch (HighlanderException expected) {
		}
	}

	@Test
	public void renderTypesAndRewardParams() throws Exception {
		Map<String, String> params = params("RESPONSE_HEADER_x-rewarded-video-completion-url", "http://h/c?a=1",
				"RESPONSE_HEADER_x-rewarded-video-currency-name", "Gold Coins", "SELECT_ENGINE_TYPE_MRAID", "1");
		assertTrue(new RenderDispatcher(device, 4).render(params, listener) instanceof RenderEngineSelector);
		assertEquals("http://h/c?a=1&customer_id=&rcn=Gold+Coins&rca=&nv=4.8.0&v=1", params.get("REWARDED_VIDEO_COMPLETION_URL"));
		assertTrue(new RenderDispatcher(device, 1).render(params("A", "1"), listener) instanceof AdDisplayManager);
		try {
			new RenderDispatcher(device, 7).render(params(), listener);
			fail("type 7");
		} catch (RuntimeException expected) {
		}
	}

	/** The MRAID engine lays its page out in its own layout, which it hands to the placement; mraid://close closes it;
	 * its dismissal takes the layout away and a second later unloads the page. */
	@Test
	public void mraidEngineLoadsItsPageAndCloses() throws Exception {
		final View[] shown = new View[1];
		final ActionListener[] dismissal = new ActionListener[1];
		final java.util.List<String> calls = new java.util.ArrayList<String>();
		ReadyCallback engine = selected("SELECT_ENGINE_TYPE_MRAID", "1", "URL_URL_FOR_WEBVIEW", "http://127.0.0.1/ad/[AD_TYPE]", "AD_TYPE", "6");
		engine.onAdStarted((AdViewCallbacks) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AdViewCallbacks.class}, (proxy, method, args) -> {
					calls.add(method.getName());
					if (method.getName().equals("onAdStarted")) {
						shown[0] = (View) ((ViewSource) args[0]).getView();
						dismissal[0] = (ActionListener) args[1];
					}
					return null;
				}));
		WebView webView = (WebView) ((ViewGroup) shown[0]).getChildAt(0);
		assertEquals("http://127.0.0.1/ad/6", shadowOf(webView).getLastLoadedUrl());
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mraid://useCustomClose?useCustomClose=true"));
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mraid://close"));
		assertEquals("[onAdStarted, onAdReady]", calls.toString());
		android.widget.FrameLayout placement = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
		placement.addView(shown[0]);
		dismissal[0].onOpen();
		dismissal[0].onClose();
		assertEquals(0, placement.getChildCount());
		assertEquals(null, webView.getParent());
		org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("", shadowOf(webView).getLastLoadedUrl());
	}

	/** Once shown, the MRAID page gets its immediate after-shown script, then the other one. */
	@Test
	public void mraidEngineShownPostsItsScripts() throws Exception {
		final View[] shown = new View[1];
		ReadyCallback engine = selected("SELECT_ENGINE_TYPE_MRAID", "1", "URL_URL_FOR_WEBVIEW", "http://127.0.0.1/ad",
				"JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_IMMEDIATE_VALUE", "a()", "JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_VALUE", "b()");
		engine.onAdStarted((AdViewCallbacks) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AdViewCallbacks.class}, (proxy, method, args) -> {
					if (method.getName().equals("onAdStarted")) {
						shown[0] = (View) ((ViewSource) args[0]).getView();
					}
					return null;
				}));
		org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(shown[0]);
		WebView webView = (WebView) ((ViewGroup) shown[0]).getChildAt(0);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		engine.onShown();
		shadowOf(android.os.Looper.getMainLooper()).runOneTask();
		assertEquals("javascript:a()", shadowOf(webView).getLastLoadedUrl());
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals("javascript:b()", shadowOf(webView).getLastLoadedUrl());
	}

	/** A web creative shown in a screen with a close button hides it for HIDE_VIDEO_CLOSE_NONVAST seconds. */
	@Test
	public void webEngineHidesTheCloseButtonForItsDelay() throws Exception {
		final Object[] started = new Object[2];
		ReadyCallback engine = selected("SELECT_ENGINE_TYPE_URL_WEBVIEW", "1", "AD_UNIT_HTML", "<p>ad</p>", "HIDE_VIDEO_CLOSE_NONVAST", "0.3");
		engine.onAdStarted((AdViewCallbacks) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AdViewCallbacks.class}, (proxy, method, args) -> {
					if (method.getName().equals("onAdStarted")) {
						started[0] = ((ViewSource) args[0]).getView();
						started[1] = args[1];
					}
					return null;
				}));
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
		android.widget.RelativeLayout screen = new android.widget.RelativeLayout(activity);
		View close = new View(activity);
		close.setId(ViewIds.CLOSE_BUTTON);
		screen.addView((View) started[0]);
		screen.addView(close);
		activity.setContentView(screen);
		engine.onShown(); // the placement shows it
		org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(View.INVISIBLE, close.getVisibility());
		EngineTest.waitFor(() -> {
			org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			return close.getVisibility() == View.VISIBLE;
		});
	}

	/** A click on a web creative opens its click URL with the touch's coordinates in its placeholders, taken as plain text. */
	@Test
	public void webEngineClickFillsTheClickUrlPlaceholders() throws Exception {
		final View[] shown = new View[1];
		ReadyCallback engine = selected("SELECT_ENGINE_TYPE_URL_WEBVIEW", "1", "AD_UNIT_HTML", "<p>ad</p>", "AD_UNIT_SIZE_WIDTH", "1",
				"AD_UNIT_SIZE_HEIGHT", "1", "CLICK_URL", "http://h/c?d={dx}&u=[ux]",
				"CLICK_DOWN_ABSOLUTE_X_PLACEHOLDER", "{dx}", "CLICK_UP_ABSOLUTE_X_PLACEHOLDER", "[ux]");
		engine.onAdStarted((AdViewCallbacks) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AdViewCallbacks.class}, (proxy, method, args) -> {
					if (method.getName().equals("onAdStarted")) {
						shown[0] = (View) ((ViewSource) args[0]).getView();
					}
					return null;
				}));
		org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(shown[0]);
		engine.onShown();
		long now = android.os.SystemClock.uptimeMillis();
		shown[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
		shown[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 12, 10, 0));
		assertEquals("http://h/c?d=10.0&u=12.0", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}
}
