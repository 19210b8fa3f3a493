/*
 * Watches views as they attach and lay out, finds WebViews in the current activity (or, in wrap
 * mode, the matched views themselves) and forwards their events to the dispatch methods of
 * BaseMonitor. The constructor registers an attach listener that puts one shared layout listener
 * on each attached view, and each layout change calls trackView. trackView collects candidate
 * views on a background thread and hands a copy to trackViews, on the main thread when postToUi is
 * set. viewMonitors marks views already handled and webViewStates keeps the adapter of each
 * wrapped WebView. detach removes the listeners; reload swaps settings without touching them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewMonitor extends BaseMonitor {
    /**
     * Weak keys, so entries vanish with their views; a non-null entry means this monitor already
     * handled the view (the matched view in wrap mode, otherwise each WebView).
     */
    Map<View, WebViewMonitor> viewMonitors = new WeakHashMap<>();
    /**
     * Keeps the adapter of each wrapped WebView reachable for as long as that WebView is.
     */
    Map<WebView, WebViewAdapter> webViewStates = new WeakHashMap<>();
    TrackerConfig config;
    /**
     * Resolved once from config.activityClassName on the first trackView call; reload does not
     * clear it, so the first resolved class stays in use.
     */
    Class pageClass;
    /**
     * Scratch buffer filled on the background thread, cleared at the start of every collection run
     * and copied before use.
     */
    List<View> pendingViews = new ArrayList<>();
    /**
     * Null means every view is accepted, see shouldTrack.
     */
    private ViewFilter viewFilter;
    /**
     * Records which views carry layoutListener so detach can take it off again.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();

    /**
     * One listener instance shared by all attached views; it re-runs trackView for the view that
     * laid out and logs any Throwable so the layout pass is not interrupted.
     */
    private View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            try {
                trackView(v);
            } catch (Throwable e) {
                TraceLogger.logPlain(decryptLogString(null, null, 127, "").intern(),
                        decryptLogString(null, null, 127, "").intern(), e);
            }
        }
    };

    /**
     * Keeps layoutListeners in step with the views that currently carry layoutListener.
     */
    private ViewAttachListener attachListener = new ViewAttachListener() {
        @Override
        public void onViewAttached(View view) {
            view.addOnLayoutChangeListener(layoutListener);
            layoutListeners.put(view, layoutListener);
        }

        @Override
        public void onViewDetached(View view) {
            view.removeOnLayoutChangeListener(layoutListener);
            layoutListeners.remove(view);
        }
    };

    /**
     * Once the attach listener is registered, every view ViewTracker reports as attached starts
     * triggering trackView on layout.
     */
    WebViewMonitor(JSONObject json, ViewFilter viewFilter) {
        super();
        this.config = new TrackerConfig();
        this.config = new TrackerConfig(json);
        this.viewFilter = viewFilter;
        ViewTracker.getInstance().addListener(attachListener);
    }

    @Override
    protected final String resolveName(Object target) {
        return null;
    }

    /**
     * Later trackView and trackViews calls read the new config and filter; listeners, pageClass
     * and views already in viewMonitors are kept.
     */
    final void reload(JSONObject json, ViewFilter viewFilter) {
        this.config = new TrackerConfig(json);
        this.viewFilter = viewFilter;
    }

    /**
     * Unregisters from ViewTracker first so no new views get the listener, then strips it from the
     * views still registered.
     */
    final void detach() {
        shouldTrack(null);
        ViewTracker.getInstance().removeListener(attachListener);
        // The keys are copied because clear empties the map that the loop would otherwise read.
        Set<View> views = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator<View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().removeOnLayoutChangeListener(layoutListener);
        }
    }

    /**
     * Runs on the caller's thread only long enough to resolve pageClass, fetch the current
     * activity and apply the classNames exclusion; the view search happens on a background thread.
     * A failing Class.forName lands in the catch block, so nothing is tracked.
     */
    public final void trackView(final View view) {
        try {
            if (pageClass == null) {
                pageClass = Class.forName(config.activityClassName);
            }
            final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // Without a current activity there is nothing to scan, so the call does nothing.
            if (activity == null) {
                return;
            }
            // 视图所属的 Activity 在 classNames 列表中时不再追踪
            if (!config.classNames.isEmpty()) {
                // Example: classNames holds the name of activity A; a view inside A returns here,
                // while a view whose activity cannot be found still goes on.
                Activity viewActivity = ViewFinder.findActivity(view);
                if (viewActivity != null && config.classNames.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            ThreadHelper.postBackground(new SafeRunnable() {
                @Override
                public void safeRun() {
                    pendingViews.clear();
                    // A null view means the whole current activity is searched instead of one
                    // subtree.
                    if (view == null) {
                        ViewFinder.collectViewsInActivity(activity, pageClass, -1, null, false, config.searchChildren, config.pageIds, pendingViews);
                    } else {
                        ViewFinder.collectViews(view, pageClass, null, false, config.searchChildren, config.pageIds, pendingViews);
                    }
                    // The root view is tested on its own against pageClass and pageIds and
                    // appended when it matches.
                    if (ViewFinder.matchesView(view, pageClass, null, config.pageIds)) {
                        pendingViews.add(view);
                    }
                    // Copied so that a later background run clearing pendingViews cannot change
                    // the list being processed.
                    final List<View> list = new ArrayList<>(pendingViews);
                    // postToUi defaults to true when the key is missing from the JSON, so
                    // processing normally runs on the main thread.
                    if (config.postToUi) {
                        ThreadHelper.postToMainThread(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                trackViews(list);
                            }
                        });
                        return;
                    }
                    trackViews(list);
                }
            });
        } catch (Throwable e) {
            Logger2.logErrorNoThrow(decryptString(0, "", "", "", '\u8b7a').intern(),
                    decryptString(0, "", "", "", '\0').intern() + config.activityClassName
                            + decryptString(2053509227, "", "", "", '\u0d50').intern() + e.getLocalizedMessage());
        }
    }

    /**
     * For each view that passes the filter, either reports the view itself (wrap mode) or wraps
     * every WebView inside it whose class name starts with classPrefix.
     */
    private void trackViews(List<View> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            // Read per view, so a reload between iterations applies to the remaining views.
            TrackerConfig config = this.config;
            if (!shouldTrack(view)) {
                continue;
            }
            // Example: view V seen first, no entry, so it is stored and one view event with empty
            // JSON is sent; seen again, another event is sent only when onlyFirst is true.
            if (config.wrapWebView) {
                WebViewMonitor monitor = viewMonitors.get(view);
                if (monitor == null) {
                    viewMonitors.put(view, this);
                    dispatchView(new JSONObject(), view, null);
                } else {
                    if (config.onlyFirst) {
                        dispatchView(new JSONObject(), view, null);
                    }
                }
                continue;
            }

            List<WebView> webViewList = new ArrayList<>();

            // The view itself is added below when it is a WebView, so a bare WebView is also
            // covered.
            ViewFinder.findViewsOfType(view, WebView.class, false, config.searchChildren, config.pageIds, webViewList);
            if (view instanceof WebView) {
                webViewList.add((WebView) view);
            }
            for (WebView webView : webViewList) {
                // A WebView gets only one adapter from this monitor, however many layout passes
                // reach it.
                if (viewMonitors.get(webView) != null) {
                    continue;
                }
                // 包装一层自定义的 WebView 实例
                boolean matchPrefix = webView.getClass().getName().startsWith(config.classPrefix);
                if (!matchPrefix) {
                    continue;
                }
                SystemWebViewAdapter webViewState = new SystemWebViewAdapter();
                webViewStates.put(webView, webViewState);

                // viewIds is split on a separator into a list, or passed as null when empty.
                webViewState.configure(config.idKey,
                        TextUtils.isEmpty(config.viewIds) ? null : Arrays.asList(config.viewIds.split(decryptString(1850877486, "", "", "", '\uaffa').intern())),
                        config.collectAll, config.reportEmpty, config.enabled);
                // Each callback casts target to WebView and host to Activity and forwards to the
                // matching dispatch method with the same JSON and data.
                webViewState.setListener(new WebViewBridge.Listener() {
                    @Override
                    public final void onViewEvent(JSONObject json, Object target, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchView(json, webView, activity);
                    }

                    @Override
                    public final void onViewEventWithData(JSONObject json, Object target, Object data, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchViewWithData(json, webView, data, activity);
                    }

                    @Override
                    public final void onContentEvent(JSONObject json, Object target, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchContent(json, webView, activity);
                    }

                    @Override
                    public final void onActionEvent(JSONObject json, Object target, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchAction(json, webView, activity);
                    }

                    @Override
                    public final void onActionEventWithData(JSONObject json, Object target, Object data, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchActionWithData(json, webView, data, activity);
                    }

                    @Override
                    public final void onMessageEvent(JSONObject json, Object target, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchMessage(json, webView, activity);
                    }

                    @Override
                    public final void onMessageEventWithData(JSONObject json, Object target, Object data, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchMessageWithData(json, webView, data, activity);
                    }

                    @Override
                    public final void onResultEvent(JSONObject json, Object target, Object host) {
                        WebView webView = (WebView) target;
                        Activity activity = (Activity) host;
                        dispatchResult(json, webView, activity);
                    }
                });
                webViewState.attachView(webView);
                // The tag is the hash code in hex, e.g. a hash code of 255 gives "ff".
                webViewState.setPageTag(Integer.toHexString(webView.hashCode()));
                // Marked only after setup, so a WebView is recorded as handled once its adapter is
                // attached.
                viewMonitors.put(webView, this);
            }
        }
    }

    /**
     * With no filter every view, including null, is tracked.
     */
    private boolean shouldTrack(View v) {
        return viewFilter == null || viewFilter.accept(v);
    }

    private static int mixKey;
    private static char charKey;
    private static long longKey = 969711687457246617L;

    // 解密混淆后的字符串
    static String decryptString(int seedOffset, String seed, String data, String key, char mask) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        seedCopy[2] += (char) seedOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyMixer.mixKeys(keyCopy, seedCopy, i);
            result[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ longKey ^ mixKey ^ charKey);
        }
        return new String(result);
    }

    private static boolean logUseChars = true;
    private static boolean logUseBytes = true;
    private static int logKeyOffset = 207;
    private static char[] logKeyChars = {};

    // 解密日志用的混淆字符串
    private static String decryptLogString(String charSource, int[] intSource, int index, String byteSource) {
        byte[] byteData;
        try {
            byteData = byteSource != null ? byteSource.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        char[] charData = charSource != null ? charSource.toCharArray() : null;
        char[] table = logKeyChars;
        int offset = logKeyOffset;
        if (logUseBytes) {
            int length = byteData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteData[length - 1 - i] + index] - offset);
            }
            return new String(result);
        }
        if (logUseChars) {
            int length = charData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charData[length - 1 - i] - index] - offset);
            }
            return new String(result);
        }
        int length = intSource.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[intSource[length - 1 - i] - index] - offset);
        }
        return new String(result);
    }

    /**
     * Settings holder; the no-argument constructor leaves every string null, every flag false and
     * both lists empty.
     */
    public static final class TrackerConfig {
        private static char[] keyChars = {};
        private static long keyMask = -7374684008096571397L;

        private String activityClassName;
        private boolean collectAll;
        private String idKey;
        private String viewIds;
        private boolean wrapWebView;
        private boolean onlyFirst;
        private boolean reportEmpty;
        private boolean enabled;
        List<Integer> pageIds = new ArrayList<>();
        private List<String> classNames = new ArrayList<>();
        boolean searchChildren;

        private String classPrefix;
        boolean postToUi;

        public TrackerConfig() {
        }

        /**
         * Missing keys give empty strings and false, except collectAll and postToUi which default
         * to true; pageIds and classNames keep their empty lists when the array yields no list.
         */
        public TrackerConfig(JSONObject json) {
            this.activityClassName = json.optString(decryptKey(15, 0, '\ue653').intern());
            this.classPrefix = json.optString(decryptKey(13, 15, '\0').intern());
            this.idKey = json.optString(decryptKey(10, 28, '\u7291').intern());
            this.enabled = json.optBoolean(decryptKey(16, 38, '\u74d9').intern());
            json.optBoolean(decryptKey(18, 54, '\uec9f').intern());
            this.viewIds = json.optString(decryptKey(9, 72, '\0').intern());
            this.wrapWebView = json.optBoolean(decryptKey(10, 81, '\uafca').intern());
            this.onlyFirst = json.optBoolean(decryptKey(18, 91, '\u0cf4').intern());
            this.searchChildren = json.optBoolean(decryptKey(9, 109, '\uca65').intern());
            this.collectAll = json.optBoolean(decryptKey(13, 118, '\u860f').intern(), true);
            this.reportEmpty = json.optBoolean(decryptKey(27, 131, '\ufeb1').intern());
            this.postToUi = json.optBoolean(decryptKey(24, 158, '\uc623').intern(), true);
            List<Integer> list = JsonMerger.toList(json.optJSONArray(decryptKey(7, 182, '\0').intern()));
            if (list != null) {
                this.pageIds = list;
            }
            List<String> list2 = JsonMerger.toList(json.optJSONArray(decryptKey(18, 189, '\0').intern()));
            if (list2 != null) {
                this.classNames = list2;
            }
        }

        // 解密配置项的键名
        private static String decryptKey(int length, int offset, char mask) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (keyChars[offset + i] ^ i * keyMask ^ mask);
            }
            return new String(result);
        }
    }
}
