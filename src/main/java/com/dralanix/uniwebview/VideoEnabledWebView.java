/*
 * Extends WebView so that page script can tell a VideoEnabledWebChromeClient that a custom-view
 * video has ended, and wraps each public entry point in an enable check, a log line and a timing
 * measurement. Each overridden load method works in the same order. It returns at once if
 * DexBridge reports the package disabled. Otherwise it opens a StartTimeStats measurement and
 * calls its safedk_ body, which registers the JavaScript bridge once and then calls a private
 * webview helper; that helper reaches the superclass only if NetworkBridge allows network use. The
 * method then closes the measurement. setWebChromeClient fills the cached client field that
 * isVideoFullscreen and the bridge's notifyVideoEnd read.
 */
package com.dralanix.uniwebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.NetworkBridge;
import com.safedk.android.utils.Logger;

import java.util.Map;

/**
 * The cached chrome client and the one-time bridge flag are the only per-view state; both are
 * plain fields touched on the main thread, with the bridge reaching the client only through a
 * posted Runnable.
 */
public class VideoEnabledWebView extends WebView
{
    /**
     * Inner (non-static) class, so each instance is bound to the view that created it and can
     * reach that view's cached client through VideoEnabledWebView.this.
     */
    public class JavaScriptInterface
    {

        /**
         * The annotation is what exposes this method to page script under the
         * "_VideoEnabledWebView" name registered in addJavaScriptInterfaceInternal; without it the
         * method would not be callable from JavaScript.
         */
        @JavascriptInterface
        public void notifyVideoEnd()
        {
            Log.d("___", "GOT IT");
            // This code is not executed in the UI thread, so we must force that to happen
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The client is looked up when the Runnable runs, not when the script calls,
                    // so a client swapped in between is the one notified; each of the two lookups
                    // goes through the logging and measuring accessor.
                    if (getVideoEnabledWebChromeClient(VideoEnabledWebView.this) != null)
                    {
                        getVideoEnabledWebChromeClient(VideoEnabledWebView.this).onHideCustomView();
                    }
                }
            });
        }

    }

    /**
     * Holds the chrome client only when it is a VideoEnabledWebChromeClient; otherwise it is null,
     * which makes isVideoFullscreen report false.
     */
    private VideoEnabledWebChromeClient videoEnabledWebChromeClient;
    /**
     * Guards against registering the bridge twice; once set it is never cleared, so the bridge is
     * added at most once per view.
     */
    private boolean addedJavaScriptInterface   = false;

    /**
     * Plain field read used by getVideoEnabledWebChromeClient between its start and stop
     * measurements.
     */
    static VideoEnabledWebChromeClient getVideoEnabledWebChromeClientInternal(VideoEnabledWebView view)
    {
        return view.videoEnabledWebChromeClient;
    }

    // The measurement start is recorded right after the superclass constructor has run
    private VideoEnabledWebView(Context context, StartTimeStats timeStats) {
        // The superclass constructor runs before any field of this class is set, so nothing here
        // may rely on the cached client.
        super(context);
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;)V");
        DexBridge.startMeasureIfSDKEnabled("com.dralanix.uniwebview|Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Same pattern as the one-argument form: the start key logged here must match the stopMeasure
     * key in the public two-argument constructor.
     */
    private VideoEnabledWebView(Context context, AttributeSet attrs, StartTimeStats timeStats) {
        super(context, attrs);
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        DexBridge.startMeasureIfSDKEnabled("com.dralanix.uniwebview|Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    /**
     * Start key here pairs with the stopMeasure call in the public three-argument constructor.
     */
    private VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle, StartTimeStats timeStats) {
        super(context, attrs, defStyle);
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        DexBridge.startMeasureIfSDKEnabled("com.dralanix.uniwebview|Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * Null-safe: with no VideoEnabledWebChromeClient set, the answer is false rather than an
     * exception.
     */
    public boolean safedk_VideoEnabledWebView_isVideoFullscreen_ee76da882e3e367c2791235bb45ae820()
    {
        return videoEnabledWebChromeClient != null && videoEnabledWebChromeClient.isVideoFullscreen();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void safedk_VideoEnabledWebView_setWebChromeClient_24e06c4106d41e882ef556750cc94bfa(WebChromeClient client)
    {
        // JavaScript is switched on whenever a client is set through this path, so the bridge
        // registered later can be called by page script.
        getSettings().setJavaScriptEnabled(true);

        // A client of any other type, or null, clears the cached field, so the cached client is
        // always the one the superclass has been given.
        if (client instanceof VideoEnabledWebChromeClient)
        {
            this.videoEnabledWebChromeClient = (VideoEnabledWebChromeClient) client;
        }
        else
        {
            this.videoEnabledWebChromeClient = null;
        }

        // The superclass receives every client, including null or other types, even though only
        // VideoEnabledWebChromeClient instances are cached.
        super.setWebChromeClient(client);

    }


        public void safedk_VideoEnabledWebView_loadData_89d03d99cb0d2d912a4de9eecb9f21dd(String data, String mimeType, String encoding)
        {
            // The bridge is added before the page load starts, because it must exist when page
            // script first runs; it is added even if the later network check blocks the load.
            addJavaScriptInterface();
            webviewLoadData(data, mimeType, encoding);
        }

        /**
         * Same order as loadData: register the bridge, then hand the arguments unchanged to the
         * network-gated helper.
         */
        public void safedk_VideoEnabledWebView_loadDataWithBaseURL_48968b29c4b1f240a75359454ee394f0(String baseUrl, String data, String mimeType, String encoding, String historyUrl)
        {
            addJavaScriptInterface();
            webviewLoadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        /**
         * A plain URL load follows the same two steps: bridge first, then webviewLoadUrl, which
         * logs the URL before loading it.
         */
        public void safedk_VideoEnabledWebView_loadUrl_1606d034d48fe315c1a27ea08725ffe9(String url)
        {
            addJavaScriptInterface();
            webviewLoadUrl(url);
        }


        /**
         * The header map is passed through unchanged to the helper, which takes it as a raw Map.
         */
        public void safedk_VideoEnabledWebView_loadUrl_39d2134d5a031fc97e9091e02caacf36(String url, Map<String, String> additionalHttpHeaders)
        {
            addJavaScriptInterface();
            webviewLoadUrl(url, additionalHttpHeaders);
        }

        /**
         * The POST body array is handed on as is; this class neither reads nor copies it.
         */
        public void safedk_VideoEnabledWebView_postUrl_95da371a78b44bd9720ee3917a1c4b70(String url, byte[] postData)
        {
            addJavaScriptInterface();
            webviewPostUrl(url, postData);
        }


    /**
     * Delegates to the private constructor, which starts the measurement after super; the
     * stopMeasure below closes it with the identical key string.
     */
    public VideoEnabledWebView(Context context)
    {
        this(context, StartTimeStats.getInstance());
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;)V");
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        this(context, attrs, StartTimeStats.getInstance());
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, StartTimeStats.getInstance());
        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * Accessor used by the bridge's Runnable. When the package is disabled it returns whatever
     * DexBridge.generateEmptyObject yields for the client type instead of reading the field.
     */
    static VideoEnabledWebChromeClient getVideoEnabledWebChromeClient(VideoEnabledWebView view) {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->access$000(Lcom/dralanix/uniwebview/VideoEnabledWebView;)Lcom/dralanix/uniwebview/VideoEnabledWebChromeClient;");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return (VideoEnabledWebChromeClient) DexBridge.generateEmptyObject("Lcom/dralanix/uniwebview/VideoEnabledWebChromeClient;");
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->access$000(Lcom/dralanix/uniwebview/VideoEnabledWebView;)Lcom/dralanix/uniwebview/VideoEnabledWebChromeClient;");
        // The field read is bracketed by startMeasure and stopMeasure under the same key, so the
        // timing covers only this lookup.
        VideoEnabledWebChromeClient client = getVideoEnabledWebChromeClientInternal(view);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->access$000(Lcom/dralanix/uniwebview/VideoEnabledWebView;)Lcom/dralanix/uniwebview/VideoEnabledWebChromeClient;");
        return client;
    }


    /**
     * Gate in front of the one-time registration: if the package is disabled, no bridge is added
     * and the flag stays false, so a later call after enabling can still register it.
     */
    private void addJavaScriptInterface() {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->addJavaScriptInterface()V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->addJavaScriptInterface()V");
        addJavaScriptInterfaceInternal();
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->addJavaScriptInterface()V");
    }

    private void addJavaScriptInterfaceInternal()
    {
        // Checked and set on the calling thread without locking; the load methods that reach here
        // are expected to run on the main thread like other WebView calls.
        if (!addedJavaScriptInterface)
        {
            // Add javascript interface to be called when the video ends (must be done before page load)
            //noinspection all
            addJavascriptInterface(new JavaScriptInterface(), "_VideoEnabledWebView");
            // Set only after addJavascriptInterface returns, so a throw from that call leaves the
            // flag false.
            addedJavaScriptInterface = true;
        }
    }


    /**
     * When NetworkBridge disallows network use the call is dropped silently; the caller gets no
     * error and the page stays as it was.
     */
    private void webviewLoadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {

        Logger.d("UniWebViewNetwork|SafeDK: Partial-Network> Lcom/dralanix/uniwebview/VideoEnabledWebView;->safedk_webview_VideoEnabledWebView_webviewLoadDataWithBaseURL_558df8468e7a3606a3ca6ea19e01a100(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        if (NetworkBridge.isNetworkEnabled("com.dralanix.uniwebview")) {
            // Called before the superclass load with baseUrl, data, the view's toString() and the
            // package name.
            CreativeInfoManager.a(baseUrl, data, this.toString(), "com.dralanix.uniwebview");
             super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

    }



    /**
     * Unlike the URL helpers, this one records no request log before loading; it only applies the
     * network gate.
     */
    private void webviewLoadData(String data, String mimeType, String encoding) {

        Logger.d("UniWebViewNetwork|SafeDK: Partial-Network> Lcom/dralanix/uniwebview/VideoEnabledWebView;->safedk_webview_VideoEnabledWebView_webviewLoadData_172d49d32092f6f80826f3dca3960029(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        if (NetworkBridge.isNetworkEnabled("com.dralanix.uniwebview")) {
             super.loadData(data, mimeType, encoding);
        }
    }

    /**
     * Records the request through NetworkBridge before the superclass load, so a logged request
     * always precedes its load call.
     */
    private void webviewLoadUrl(String url, Map additionalHttpHeaders) {

        Logger.d("UniWebViewNetwork|SafeDK: Partial-Network> Lcom/dralanix/uniwebview/VideoEnabledWebView;->safedk_webview_VideoEnabledWebView_webviewLoadUrl_9734b466488e157cba9b069557de2b55(Ljava/lang/String;Ljava/util/Map;)V");
        if (NetworkBridge.isNetworkEnabled("com.dralanix.uniwebview")) {
            NetworkBridge.logWebviewLoadURLRequest(this, url);
             super.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * Logs the URL twice, once to the Logger tag and once through NetworkBridge, then loads; with
     * network use off none of this happens.
     */
    private void webviewLoadUrl(String url) {

        Logger.d("UniWebViewNetwork|SafeDK: Partial-Network> Lcom/dralanix/uniwebview/VideoEnabledWebView;->safedk_webview_VideoEnabledWebView_webviewLoadUrl_e3177bcd2c23ea94d3766e04b80fd51e(Ljava/lang/String;)V");
        if (NetworkBridge.isNetworkEnabled("com.dralanix.uniwebview")) {
            Logger.d("SafeDKNetwork", "webviewLoadUrl. url: "  +url);
            NetworkBridge.logWebviewLoadURLRequest(this, url);
             super.loadUrl(url);
        }
    }




    /**
     * Network-gated like the others, with no request logging.
     */
    private void webviewPostUrl(String url, byte[] postData) {

        Logger.d("UniWebViewNetwork|SafeDK: Partial-Network> Lcom/dralanix/uniwebview/VideoEnabledWebView;->safedk_webview_VideoEnabledWebView_webviewPostUrl_2258cc541fccc1a55775594fd36d6d1b(Ljava/lang/String;[B)V");
        if (NetworkBridge.isNetworkEnabled("com.dralanix.uniwebview")) {
            super.postUrl(url, postData);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DexBridge.isSDKEnabled("com.dralanix.uniwebview");
        // Every touch is reported to DetectTouchUtils before normal dispatch, whatever the enable
        // check returned, and the return value is the superclass result, so touch handling is
        // unchanged.
        DetectTouchUtils.webViewOnTouch(this, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 	Indicates if the video is being displayed using a custom view (typically full-screen)
     * @return true it the video is being displayed using a custom view (typically full-screen)
     */
    public boolean isVideoFullscreen()
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->isVideoFullscreen()Z");
        // Disabled package reports not fullscreen without reading the cached client.
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return false;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->isVideoFullscreen()Z");
        boolean result = safedk_VideoEnabledWebView_isVideoFullscreen_ee76da882e3e367c2791235bb45ae820();
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->isVideoFullscreen()Z");
        return result;
    }

    /**
     * Overrides so that the client can be cached before the superclass gets it.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebChromeClient(WebChromeClient client)
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->setWebChromeClient(Landroid/webkit/WebChromeClient;)V");
        // On the disabled path the client still reaches the superclass, but the cached field and
        // the JavaScript setting are left as they were.
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            super.setWebChromeClient(client);
            return;
        }

        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->setWebChromeClient(Landroid/webkit/WebChromeClient;)V");
        // The measurement spans enabling JavaScript, caching and the superclass call.
        safedk_VideoEnabledWebView_setWebChromeClient_24e06c4106d41e882ef556750cc94bfa(client);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->setWebChromeClient(Landroid/webkit/WebChromeClient;)V");
    }

    /**
     * With the package disabled the call returns without loading or registering the bridge, so the
     * view keeps its current content.
     */
    @Override
    public void loadData(String data, String mimeType, String encoding) {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadData(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadData(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        safedk_VideoEnabledWebView_loadData_89d03d99cb0d2d912a4de9eecb9f21dd(data, mimeType, encoding);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadData(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    }

    /**
     * Same gate-measure-delegate sequence as loadData, with base and history URLs passed through.
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl)
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadDataWithBaseURL(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadDataWithBaseURL(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        safedk_VideoEnabledWebView_loadDataWithBaseURL_48968b29c4b1f240a75359454ee394f0(baseUrl, data, mimeType, encoding, historyUrl);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadDataWithBaseURL(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    }

    /**
     * Disabled package means the URL is never loaded and never logged.
     */
    @Override
    public void loadUrl(String url)
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;)V");
        safedk_VideoEnabledWebView_loadUrl_1606d034d48fe315c1a27ea08725ffe9(url);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;)V");
    }

    /**
     * Headers go through the same gate and measurement before reaching webviewLoadUrl.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders)
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;Ljava/util/Map;)V");
        safedk_VideoEnabledWebView_loadUrl_39d2134d5a031fc97e9091e02caacf36(url, additionalHttpHeaders);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->loadUrl(Ljava/lang/String;Ljava/util/Map;)V");
    }

    /**
     * Layout path has no logging or measurement; it only chooses between a zero size and normal
     * measuring.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            // setMeasuredDimension must be called before onMeasure returns; passing 0 by 0 makes
            // the view take no space when the package is disabled.
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * POST requests follow the same gate and measurement as the load methods; a disabled package
     * drops the request.
     */
    @Override
    public void postUrl(String url, byte[] postData)
    {

        Logger.d("UniWebView|SafeDK: Execution> Lcom/dralanix/uniwebview/VideoEnabledWebView;->postUrl(Ljava/lang/String;[B)V");
        if (!DexBridge.isSDKEnabled("com.dralanix.uniwebview")) {
            return;
        }
        StartTimeStats timeStats = StartTimeStats.getInstance();
        timeStats.startMeasure("com.dralanix.uniwebview", "Lcom/dralanix/uniwebview/VideoEnabledWebView;->postUrl(Ljava/lang/String;[B)V");
        safedk_VideoEnabledWebView_postUrl_95da371a78b44bd9720ee3917a1c4b70(url, postData);
        timeStats.stopMeasure("Lcom/dralanix/uniwebview/VideoEnabledWebView;->postUrl(Ljava/lang/String;[B)V");
    }

}
