package com.dralanix.uniwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.safedk.android.internal.DexBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoEnabledWebViewTest {
    @Test
    public void pageEndingItsVideoHidesTheFullScreenView() {
        FrameLayout videoLayout = new FrameLayout(RuntimeEnvironment.getApplication());
        VideoEnabledWebChromeClient client = new VideoEnabledWebChromeClient(videoLayout);
        VideoEnabledWebView webView = new VideoEnabledWebView(RuntimeEnvironment.getApplication());
        webView.setWebChromeClient(client);
        webView.loadUrl("http://localhost/video.html");
        assertEquals("http://localhost/video.html", shadowOf(webView).getLastLoadedUrl());

        final boolean[] hidden = {false};
        client.onShowCustomView(new View(RuntimeEnvironment.getApplication()), () -> hidden[0] = true);
        assertTrue(webView.isVideoFullscreen());

        ((VideoEnabledWebView.JavaScriptInterface) shadowOf(webView).getJavascriptInterface("_VideoEnabledWebView")).notifyVideoEnd();
        ShadowLooper.idleMainLooper();
        assertFalse(webView.isVideoFullscreen());
        assertTrue(hidden[0]);
        assertEquals(0, videoLayout.getChildCount());
    }

    @Test
    public void withTheSdkSwitchedOffNothingLoadsAndNoClientIsCached() {
        DexBridge.disabledSdks.add("com.dralanix.uniwebview");
        try {
            VideoEnabledWebView webView = new VideoEnabledWebView(RuntimeEnvironment.getApplication());
            VideoEnabledWebChromeClient client = new VideoEnabledWebChromeClient(new FrameLayout(RuntimeEnvironment.getApplication()));
            webView.setWebChromeClient(client);
            webView.loadUrl("http://localhost/video.html");
            assertNull(shadowOf(webView).getLastLoadedUrl());
            assertSame(client, shadowOf(webView).getWebChromeClient());
            client.onShowCustomView(new View(RuntimeEnvironment.getApplication()), () -> { });
            assertFalse(webView.safedk_VideoEnabledWebView_isVideoFullscreen_ee76da882e3e367c2791235bb45ae820());
        } finally {
            DexBridge.disabledSdks.clear();
        }
    }

    @Test
    public void aPlainClientSetLaterEndsTheFullScreenReport() {
        VideoEnabledWebChromeClient client = new VideoEnabledWebChromeClient(new FrameLayout(RuntimeEnvironment.getApplication()));
        VideoEnabledWebView webView = new VideoEnabledWebView(RuntimeEnvironment.getApplication());
        webView.setWebChromeClient(client);
        client.onShowCustomView(new View(RuntimeEnvironment.getApplication()), () -> { });
        assertTrue(webView.isVideoFullscreen());

        webView.setWebChromeClient(new WebChromeClient());
        assertFalse(webView.isVideoFullscreen());
    }
}
