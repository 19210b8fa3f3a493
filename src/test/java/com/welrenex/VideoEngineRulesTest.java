package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.welrenex.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The URL video engine's rules: the end of the video, the companion it then shows (a page or an image), an early dismiss. */
@RunWith(RobolectricTestRunner.class)
public class VideoEngineRulesTest {

	LocalServer server;
	final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	ViewGroup container;
	ActionListener actions;

	@Before
	public void setUp() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		server = new LocalServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The engine the creative picks, asked for its ad: the video is laid out, its surface comes up, the ad is shown. */
	VideoAd2 shown(String... pairs) throws Exception {
		ContextProvider device = new ContextProvider(RuntimeEnvironment.getApplication(), null);
		VideoAd2 engine = (VideoAd2) new RenderEngineSelector(device, RenderEngineTest.params(pairs), null).renderer;
		engine.onResponse((AdViewCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdViewCallbacks.class},
				(proxy, method, args) -> {
					if (method.isDefault()) {
						return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
					}
					if (method.getName().equals("onAdStarted")) {
						container = (ViewGroup) ((ViewSource) args[0]).getView();
						actions = (ActionListener) args[1];
					}
					calls.add(method.getName() + (args != null && args[0] instanceof Boolean ? " " + args[0] : ""));
					return null;
				}));
		// the placement puts the engine's view in its screen
		org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(container);
		engine.onShown(); // the placement shows it
		EngineTest.waitFor(() -> container.findViewById(ViewIds.videoView) != null);
		AdView2 view = (AdView2) container.findViewById(ViewIds.videoView);
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
		}
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			return calls.contains("onVideoStarted") && view.isPlaying();
		});
		return engine;
	}

	void playUntil(String call) throws Exception {
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return calls.contains(call);
		});
	}

	@Test
	public void playedToItsEndTheVideoIsDoneAndItsCompanionShows() throws Exception {
		shown("SELECT_ENGINE_TYPE_URL_VIDEO", "1", "video_src_url", server.url() + "/schema",
				"video_img_url_landscape", server.url() + "/companion.png");
		playUntil("setVisible false");
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		// the companion replaces the video: a web view showing the image
		WebView companion = (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
		assertTrue(companion.getVisibility() == View.VISIBLE);
		assertEquals(1, container.getChildCount());
		assertEquals(null, container.findViewById(ViewIds.videoView));
	}

	@Test
	public void companionAsImageOpensItsClickUrl() throws Exception {
		shown("SELECT_ENGINE_TYPE_URL_VIDEO", "1", "video_src_url", server.url() + "/schema", "COMPANION_AD_IMAGE", "TRUE",
				"video_img_url_landscape", server.url() + "/schema", "video_clk_destination_url", "http://h/land");
		playUntil("setVisible false");
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return container.findViewById(ViewIds.videoView) == null;
		});
		ImageView companion = (ImageView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
		companion.performClick();
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertEquals("http://h/land", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}

	@Test
	public void dismissedBeforeItsEndTheVideoIsSkipped() throws Exception {
		VideoAd2 engine = shown("SELECT_ENGINE_TYPE_URL_VIDEO", "1", "video_src_url", server.url() + "/schema");
		actions.onClose();
		playUntil("setVisible true");
		assertTrue(!((AdView2) container.findViewById(ViewIds.videoView)).isPlaying());
		assertTrue(!VideoAd2.getCacheFile(engine).exists());
		assertEquals(null, container.getParent());
		assertEquals(-1, calls.indexOf("setVisible false"));
	}
}
