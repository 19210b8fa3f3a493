/*
 * Fetches the WebViewClient and WebChromeClient installed on a WebView, and can also load text as
 * an encoded URL or launch intent URIs. On API 26 and later, when the configuration allows, the
 * public getters are used after a one-time check that they return the client that was set.
 * Otherwise probeWebViewSupport builds a throwaway WebView once and installs marker wrappers.
 * probeInstances then records in clientRecord and chromeRecord whether each marker sits in a
 * WebView field directly or one object deeper. findHandler later follows that recorded path
 * through the reflective search in bindings. The probe flags are static and clear once, so the
 * first call's Context decides the results while the class stays loaded.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.dralatec.keeva.Base64;

import java.util.List;

public final class WebViewHelper {
    // Counters whose parity selects between equivalent branches and the guard traps below
    static int branchCounter;
    /**
     * Table and key read by decodeString; initStrings sets them from the static initializer before
     * any decode can run.
     */
    private static char[] stringChars;
    private static long stringKey;
    /**
     * Cleared at the start of the first probeWebViewSupport call, even when that probe throws. A
     * failed probe is therefore never retried, and both records stay unresolved.
     */
    private static boolean setupPending;
    /**
     * One-shot flags for isClientOverridden and isChromeOverridden. Once they are cleared, the
     * cached answer is returned without building another WebView.
     */
    private static boolean clientProbePending;
    private static boolean chromeProbePending;
    private static boolean clientOverridden;
    private static boolean chromeOverridden;
    /**
     * Fresh records are unresolved, so findHandler returns null for them and the create methods
     * throw until a probe succeeds.
     */
    private static ProbeResult clientRecord;
    private static ProbeResult chromeRecord;
    /**
     * Its second element supplies the field search used by probeInstances and findHandler, so the
     * probe and the later lookup walk fields by the same rules.
     */
    static BindingPair bindings;
    static int branchSelector;

    static {
        branchSelector = 1;
        initStrings();
        setupPending = true;
        clientProbePending = true;
        chromeProbePending = true;
        clientOverridden = false;
        chromeOverridden = false;
        clientRecord = new ProbeResult();
        chromeRecord = new ProbeResult();
        bindings = new BindingPair();
        int i = branchCounter + 111;
        branchSelector = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Re-read from the AppContext singleton on each call. It supplies the names and count for the
     * first search level and the items and size for the nested level.
     */
    private static synchronized AppConfig getConfig() {
        int i = branchCounter + 125;
        branchSelector = i % 128;
        int i1 = i % 2;
        AppConfig config = AppContext.getInstance().getConfig();
        int i2 = branchCounter + 99;
        branchSelector = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    public static void loadEncodedHtml(WebView webView, String str) {
        int i = branchCounter + 1;
        branchSelector = i % 128;
        if (i % 2 == 0) {
            ((WebViewHelper) null).baseHashCode();
            if (webView == null) {
                return;
            }
        } else if (webView == null) {
            return;
        }
        // getHandler() is non-null only while the view is attached to a window, so a detached
        // WebView is skipped and nothing loads.
        if (webView.getHandler() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString('\u6721', 0, 22).intern());
            // The text is Base64-encoded between a fixed prefix and suffix from the string table.
            // getBytes uses the default charset, and a null str throws here.
            sb.append(Base64.encode(str.getBytes()));
            sb.append(decodeString('\u61ae', 22, 4).intern());
            webView.loadUrl(sb.toString());
            int i1 = branchCounter + 37;
            branchSelector = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    // Starts the activity for an intent URI, restricted to browsable targets without an explicit component
    public static boolean handleIntentUri(WebView webView, String str) {
        int i = branchSelector + 7;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean z;
        Context context;
        Intent parseUri;
        try {
            z = true;
            if (i1 != 0) {
                context = webView.getContext();
            } else {
                context = webView.getContext();
            }
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME. A malformed string returns false without
                // logging.
                parseUri = Intent.parseUri(str, 1);
            } catch (Exception unused) {
                return false;
            }
        } catch (Throwable th) {
            TraceLogger.logError(decodeString('\0', 93, 12).intern(), decodeString('\udc23', 105, 33).intern(), th);
            return false;
        }
        int i2 = branchSelector + 31;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = branchCounter + 37;
        branchSelector = i4 % 128;
        int i5 = i4 % 2;
        try {
            Intent selector;
            if (i5 == 0) {
                parseUri.addCategory(decodeString('\0', 48, 86).intern());
                // Clearing the component stops the URI from naming a target class. The selector
                // gets the same treatment because, when one is present, the system resolves the
                // intent through it.
                parseUri.setComponent(null);
                selector = parseUri.getSelector();
                if (selector != null) {
                    selector.addCategory(decodeString('\0', 26, 33).intern());
                    selector.setComponent(null);
                }
            } else {
                parseUri.addCategory(decodeString('\0', 26, 33).intern());
                parseUri.setComponent(null);
                selector = parseUri.getSelector();
                if (selector != null) {
                    selector.addCategory(decodeString('\0', 26, 33).intern());
                    selector.setComponent(null);
                }
            }
            // The app's own package name is attached under a key from the string table before
            // launch.
            parseUri.putExtra(decodeString('\uec0f', 59, 34).intern(), context.getPackageName());
            try {
                // When no activity can handle the intent, the method returns false instead of
                // throwing.
                context.startActivity(parseUri);
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            TraceLogger.logError(decodeString('\0', 93, 12).intern(), decodeString('\udc23', 105, 33).intern(), th);
            return false;
        }
        int i6 = branchSelector + 77;
        branchCounter = i6 % 128;
        return i6 % 2 != 0 ? false : z;
    }

    public static WebViewClient createWebViewClient(WebView webView) {
        int i = branchSelector + 25;
        branchCounter = i % 128;
        int i1 = i % 2;
        WebViewClient webViewClient;
        // Reflection is used in three cases: below API 26, where getWebViewClient() is absent;
        // when the config's isCached flag is off; or when the one-time check found the getter does
        // not return the set client.
        if (Build.VERSION.SDK_INT < 26 || !getConfig().isCached() || !isClientOverridden(webView.getContext())) {
            probeWebViewSupport(webView.getContext());
            Accessor findHandler = findHandler(webView, new WebViewClientFilter(), clientRecord);
            if (findHandler == null) {
                // Reached when the probe failed or found no path, or when the recorded path no
                // longer leads to a matching field.
                throw new RuntimeException(decodeString('\0', 138, 33).intern());
            }
            webViewClient = (WebViewClient) findHandler.get();
            int i2 = branchCounter + 81;
            branchSelector = i2 % 128;
            int i3 = i2 % 2;
        } else {
            webViewClient = webView.getWebViewClient();
        }
        return webViewClient;
    }

    public static WebChromeClient createWebChromeClient(WebView webView) {
        int i = branchCounter + 21;
        branchSelector = i % 128;
        int i1 = i % 2;
        l1:
        {
            // Same gate as createWebViewClient but uses the config's isLoaded flag and the chrome
            // check. Any failed condition falls through to the reflective path.
            if (Build.VERSION.SDK_INT >= 26) {
                int i2 = branchCounter + 9;
                branchSelector = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean z = getConfig().isLoaded();
                    int length = ((Object[]) null).length;
                    if (!z) {
                        break l1;
                    }
                } else if (!getConfig().isLoaded()) {
                    break l1;
                }
                int i3 = branchCounter + 61;
                branchSelector = i3 % 128;
                if (i3 % 2 != 0) {
                    if (isChromeOverridden(webView.getContext())) {
                        return webView.getWebChromeClient();
                    }
                } else {
                    boolean z = isChromeOverridden(webView.getContext());
                    ((WebViewHelper) null).baseHashCode();
                    if (z) {
                        return webView.getWebChromeClient();
                    }
                }
            }
        }
        probeWebViewSupport(webView.getContext());
        Accessor findHandler = findHandler(webView, new WebChromeClientFilter(), chromeRecord);
        if (findHandler == null) {
            throw new RuntimeException(decodeString('\0', 171, 35).intern());
        }
        WebChromeClient webChromeClient = (WebChromeClient) findHandler.get();
        int i2 = branchSelector + 99;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return webChromeClient;
    }

    // Locates once where a WebView keeps its clients, using freshly installed wrappers as markers
    private static void probeWebViewSupport(Context context) {
        int i = branchSelector + 9;
        branchCounter = i % 128;
        l1:
        {
            if (i % 2 != 0) {
                boolean z = setupPending;
                ((WebViewHelper) null).baseHashCode();
                if (!z) {
                    break l1;
                }
            } else if (!setupPending) {
                break l1;
            }
            // Cleared before the probe so it never runs twice, even on failure. After an
            // exception, every later reflective create call throws.
            setupPending = false;
            try {
                WebView webView = new WebView(context);
                // Each wrapper holds a new empty client. The wrapper instance itself is the marker
                // whose identity probeInstances looks for inside the WebView.
                DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {
                });
                webView.setWebViewClient(delegatingWebViewClient);
                ChromeClientWrapper chromeClientWrapper = new ChromeClientWrapper(null, new WebChromeClient() {
                });
                webView.setWebChromeClient(chromeClientWrapper);
                // If the second probe throws, clientRecord is already replaced while chromeRecord
                // stays unresolved.
                clientRecord = probeInstances(webView, delegatingWebViewClient, new WebViewClientFilter());
                chromeRecord = probeInstances(webView, chromeClientWrapper, new WebChromeClientFilter());
                return;
            } catch (Throwable th) {
                TraceLogger.logError(decodeString('\0', 93, 12).intern(), decodeString('\u7c44', 206, 32).intern(), th);
            }
        }
        int i1 = branchCounter + 47;
        branchSelector = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // True when getWebViewClient() returns the client that was set
    @RequiresApi(api = 26)
    private static boolean isClientOverridden(Context context) {
        int i = branchSelector + 65;
        branchCounter = i % 128;
        l1:
        {
            if (i % 2 == 0) {
                if (!clientProbePending) {
                    break l1;
                }
            } else {
                boolean z = clientProbePending;
                ((WebViewHelper) null).baseHashCode();
                if (!z) {
                    break l1;
                }
            }
            boolean z = false;
            clientProbePending = false;
            // A throwaway WebView keeps the caller's view untouched, and the answer is cached in
            // clientOverridden.
            WebView webView = new WebView(context);
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {
            });
            webView.setWebViewClient(delegatingWebViewClient);
            // Reference identity is required. A getter that returns a different or wrapping object
            // counts as not overridden and sends callers to reflection.
            if (delegatingWebViewClient == webView.getWebViewClient()) {
                int i1 = branchSelector + 23;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                z = true;
            }
            clientOverridden = z;
        }
        boolean result = clientOverridden;
        int i1 = branchCounter + 17;
        branchSelector = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    // True when getWebChromeClient() returns the client that was set
    @RequiresApi(api = 26)
    private static boolean isChromeOverridden(Context context) {
        int i = branchSelector + 101;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if (i1 == 0) {
            if (!chromeProbePending) {
                return chromeOverridden;
            }
        } else {
            boolean pending = chromeProbePending;
            int length = ((Object[]) null).length;
            if (!pending) {
                return chromeOverridden;
            }
        }
        chromeProbePending = false;
        WebView webView = new WebView(context);
        ChromeClientWrapper chromeClientWrapper = new ChromeClientWrapper(null, new WebChromeClient() {
        });
        webView.setWebChromeClient(chromeClientWrapper);
        // Same identity test as for the client, cached in chromeOverridden for every later call.
        if (chromeClientWrapper == webView.getWebChromeClient()) {
            int i2 = branchCounter + 13;
            branchSelector = i2 % 128;
            int i3 = i2 % 2;
            int i4 = branchCounter + 9;
            branchSelector = i4 % 128;
            int i5 = i4 % 2;
            z = true;
        }
        chromeOverridden = z;
        return chromeOverridden;
    }

    // Records whether the marker is held by the WebView directly or one object further down
    private static <T> ProbeResult probeInstances(WebView webView, T t, FieldFilter fieldFilter) {
        ProbeResult probeResult = new ProbeResult();
        List<String> names = getConfig().getNames();
        int count = getConfig().getCount();
        // First level: searches the WebView's own fields of exactly the filter's type, limited by
        // the config names and count.
        Accessor holder = bindings.getSecond().findAccessor(webView, fieldFilter, new FieldListProvider(names), names, count, true);
        // A null holder leaves the result unresolved, so findHandler later returns null for this
        // client.
        if (holder != null) {
            int i1 = branchCounter + 95;
            branchSelector = i1 % 128;
            int i2 = i1 % 2;
            Object value = holder.get();
            // Identity decides the outcome: the marker in the field means direct. Otherwise the
            // found object is searched one level deeper. Example: WebView field f holds object X
            // and X's field g holds the marker, which gives nested.
            if (value != t) {
                List<String> items = getConfig().getItems();
                int size = getConfig().getSize();
                Accessor nested = bindings.getSecond().findAccessor(value, fieldFilter, new FieldListProvider(items), items, size, true);
                if (nested != null) {
                    int i4 = branchSelector + 83;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    if (nested.get() == t) {
                        probeResult.markNested();
                    }
                }
            } else {
                probeResult.markDirect();
            }
        }
        int i1 = branchCounter + 107;
        branchSelector = i1 % 128;
        if (i1 % 2 != 0) {
            return probeResult;
        }
        int i2 = 9 / 0;
        return probeResult;
    }

    private static <T> Accessor<T> findHandler(WebView webView, FieldFilter fieldFilter, ProbeResult probeResult) {
        l1:
        {
            Accessor holder;
            try {
                // An unresolved record skips every search and falls through to the null return at
                // the end.
                if (!probeResult.isResolved()) {
                    break l1;
                }
                List<String> names = getConfig().getNames();
                int count = getConfig().getCount();
                holder = bindings.getSecond().findAccessor(webView, fieldFilter, new FieldListProvider(names), names, count, true);
                // For a direct record the first-level accessor is the answer, even when it is
                // null.
                if (!probeResult.isNested()) {
                    return holder;
                }
            } catch (Throwable th) {
                // Any failure during the search is logged and reported as null, which the create
                // methods turn into a RuntimeException.
                TraceLogger.logError(decodeString('\0', 93, 12).intern(), decodeString('\0', 238, 26).intern(), th);
                return null;
            }
            int i = branchSelector + 91;
            branchCounter = i % 128;
            int i1 = i % 2;
            if (holder == null) {
                return holder;
            }
            int i2 = branchCounter + 79;
            branchSelector = i2 % 128;
            int i3 = i2 % 2;
            try {
                // Descends only when the value's runtime class differs from the field's declared
                // type. A value that is exactly WebViewClient, or null, keeps the first-level
                // accessor. The nested search can itself return null.
                Object obj = holder.get();
                // The field holds a wrapper rather than the client itself: look one level deeper
                if (obj != null && !obj.getClass().equals(holder.getField().getType())) {
                    List<String> items = getConfig().getItems();
                    int size = getConfig().getSize();
                    holder = bindings.getSecond().findAccessor(obj, fieldFilter, new FieldListProvider(items), items, size, true);
                }
                return holder;
            } catch (Throwable th) {
                TraceLogger.logError(decodeString('\0', 93, 12).intern(), decodeString('\0', 238, 26).intern(), th);
                return null;
            }
        }
        int i = branchCounter + 49;
        branchSelector = i % 128;
        return null;
    }

    /**
     * Builds a string of length i2 from the table slice starting at i. Each char is the table
     * entry XORed with position times stringKey and with seed c, truncated to 16 bits. Call sites
     * pass fixed seed, offset and length triples, so the table must not be reordered without
     * updating them.
     */
    private static String decodeString(char c, int i, int i2) {
        char[] cArr = new char[i2];
        int i3 = 0;
        while (i3 < i2) {
            cArr[i3] = (char) (c ^ (stringChars[i + i3] ^ (i3 * stringKey)));
            i3++;
            int i4 = branchCounter + 27;
            branchSelector = i4 % 128;
        }
        String str = new String(cArr);
        int i5 = branchSelector + 67;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    static void initStrings() {
        stringChars = new char[]{};
        stringKey = -2933112011059742477L;
    }

    /**
     * Holds two one-way flags filled by probeInstances. Its branches are exclusive, so at most one
     * flag is set. isResolved tells findHandler whether any path was found.
     */
    static final class ProbeResult {
        private boolean direct = false;
        private boolean nested = false;

        private ProbeResult() {
        }

        private boolean isDirect() {
            return this.direct;
        }

        final void markDirect() {
            this.direct = true;
        }

        final boolean isNested() {
            return this.nested;
        }

        final void markNested() {
            this.nested = true;
        }

        final boolean isResolved() {
            return isDirect() || isNested();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
