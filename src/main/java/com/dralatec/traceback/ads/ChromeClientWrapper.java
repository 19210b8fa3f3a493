/*
 * Lets a second WebChromeClient observe every browser-chrome callback before a wrapped client
 * handles it. Each override first calls the observer (innerClient) inside a try block. Anything
 * the observer throws is logged through TraceLogger with two strings cut from a shared encoded
 * table. The same arguments then go to the wrapped client (outerClient), or to the WebChromeClient
 * default when that is null. Results always come from the wrapped client or the default, never
 * from the observer. Two static counters are updated along the way and decide some branch choices,
 * and invokeFunction hands out either client by name through FunctionHandler.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the observer client first (its failures are only logged),
 * then to the wrapped client, or to the default implementation when there is none.
 */
public final class ChromeClientWrapper extends WebChromeClient implements FunctionHandler {

    // Counters that only drive the opaque branches below; oddCounter stays odd, evenCounter stays even.
    private static int oddCounter = 1;
    /**
     * Both counters are static, so every wrapper instance and thread shares one pair without
     * locking. Each write sets one counter to the other plus an odd constant, modulo 128. That
     * keeps both within 0 to 127 and keeps the parity rule even under races, because each write
     * starts from a value of known parity.
     */
    private static int evenCounter;
    // Encoded string table and key used by decodeString.
    private static char[] encodedChars;
    /**
     * Multiplied by the character index in decodeString; only the low 16 bits of the long result
     * survive the final cast to char.
     */
    private static long decodeKey;

    /**
     * Observer client, set from the constructor's second argument. It is called first on every
     * callback, its exceptions are caught and logged, and its return values are dropped.
     */
    private WebChromeClient innerClient;
    /**
     * Wrapped client that decides each callback's outcome; when it is null the WebChromeClient
     * defaults run instead. Exceptions it throws are not caught anywhere in this class and reach
     * the caller.
     */
    private WebChromeClient outerClient;

    static {
        // Fills the 1051-char table that decodeString slices. The slices used below lie end to
        // end, from offset 0 up to the last one at 1031 + 20 = 1051.
        try {
            char[] chars = new char[1051];
            // The literal's bytes are read through ISO-8859-1 and viewed as a char buffer, so each
            // pair of bytes forms one char in ByteBuffer's default big-endian order.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
            decodeKey = 8208225598064889033L;
        } catch (Throwable e) {
            // getBytes declares the checked UnsupportedEncodingException, which a static
            // initializer may not throw. rethrow passes any failure on unchanged, and the throw
            // keyword tells the compiler this path ends here.
            throw rethrow(e);
        }
    }

    /**
     * The first argument becomes outerClient and the second innerClient, so the observer is the
     * second argument even though it runs first. Neither argument is checked for null.
     */
    public ChromeClientWrapper(WebChromeClient client, WebChromeClient observer) {
        this.outerClient = client;
        this.innerClient = observer;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // oddCounter is odd, so step is even: from the initial 1, 1 + 19 = 20 goes into
        // evenCounter and parity is 0.
        int step = oddCounter + 19;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        // The observer's failure is swallowed so the wrapped client still gets the update. A null
        // innerClient shows up here as a NullPointerException and is logged like any other
        // failure.
        try {
            this.innerClient.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            // Every log call passes the same first slice (offset 0, length 24) and a per-callback
            // second slice. Here the second slice is offset 24, length 38, starting where the
            // first one ends.
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\uc1b6', 24, 38).intern(), e);
        }
        // The 24/5 choice only tests outerClient for null: null picks the WebChromeClient default,
        // otherwise control falls to the wrapped client at the end.
        if ((this.outerClient != null ? 24 : 5) != 24) {
            super.onProgressChanged(view, newProgress);
            // evenCounter is even, so next is odd (for example 20 + 65 = 85), and the return just
            // below is taken.
            int next = evenCounter + 65;
            oddCounter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.outerClient.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        int step = oddCounter + 27;
        evenCounter = step % 128;
        int parity = step % 2;
        try {
            this.innerClient.onReceivedTitle(view, title);
        } catch (Throwable e) {
            // Message slice starts at 62 = 24 + 38, right after the previous callback's slice.
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u52a0', 62, 36).intern(), e);
        }
        // 36 means a wrapped client exists; 15 means null, which routes the title to the default
        // and returns.
        if ((this.outerClient != null ? 36 : 15) != 36) {
            super.onReceivedTitle(view, title);
            return;
        }
        this.outerClient.onReceivedTitle(view, title);
        // evenCounter is even, so next is odd and the method returns at the following test.
        int next = evenCounter + 29;
        oddCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        int step = oddCounter + 105;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.innerClient.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 98, 35).intern(), e);
        }
        // zero acts as false, so this branch runs only when a wrapped client exists.
        if ((this.outerClient != null ? 1 : zero) != 0) {
            int next = evenCounter + 107;
            oddCounter = next % 128;
            // next = evenCounter + 107 is odd, so 69 is picked, this block is skipped, and the
            // plain call to the wrapped client below runs.
            if ((next % 2 == 0 ? 9 : 69) != 69) {
                this.outerClient.onReceivedIcon(view, icon);
                try {
                    ((ChromeClientWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.outerClient.onReceivedIcon(view, icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int step = oddCounter + 29;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        // step = oddCounter + 29 is even, so parity and branch are both 0.
        int branch = parity != 0 ? 1 : 0;
        done: {
            // The labelled blocks route control. A normal observer call breaks out of succeeded to
            // the counter update. Any throwable is stored in failure and breaks out of failed to
            // the one log call, which then jumps past the counter update.
            succeeded: {
                Throwable failure;
                failed: {
                    try {
                        // With branch 0 this first call is the one that runs, and control leaves
                        // through succeeded.
                        if (branch != 1) {
                            this.innerClient.onReceivedTouchIconUrl(view, url, precomposed);
                            break succeeded;
                        }
                        this.innerClient.onReceivedTouchIconUrl(view, url, precomposed);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        try {
                            int length = ((Object[]) null).length;
                            break succeeded;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 133, 43).intern(), failure);
                break done;
            }
            int next = evenCounter + 123;
            oddCounter = next % 128;
            int nextParity = next % 2;
        }
        // zero stands for false: a null outerClient gives 0, which differs from 1 and picks the
        // default.
        if ((this.outerClient != null ? 1 : zero) != 1) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            int last = oddCounter + 35;
            evenCounter = last % 128;
            int lastParity = last % 2;
            return;
        }
        this.outerClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // step = evenCounter + 21 is odd, so parity is 1 and the first observer call below runs
        // and leaves through done, skipping the log call.
        int step = evenCounter + 21;
        oddCounter = step % 128;
        int parity = step % 2;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (parity != 0) {
                        this.innerClient.onShowCustomView(view, callback);
                        break done;
                    }
                    this.innerClient.onShowCustomView(view, callback);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        int trap = 19 / 0;
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 176, 37).intern(), failure);
        }
        WebChromeClient client = this.outerClient;
        int one = 1;
        // Only a null wrapped client gives 0 here and sends the view to the default handler.
        if ((client != null ? 1 : 0) != 1) {
            super.onShowCustomView(view, callback);
            return;
        }
        this.outerClient.onShowCustomView(view, callback);
        // next = oddCounter + 57 is even, so one is picked and the method returns at the test
        // below.
        int next = oddCounter + 57;
        evenCounter = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int trap = 83 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int step = evenCounter + 79;
        oddCounter = step % 128;
        int parity = step % 2;
        try {
            // Shares its log message slice (offset 176, length 37) with the two-argument overload.
            this.innerClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 176, 37).intern(), e);
        }
        // 70 means a wrapped client exists; 75 means null and falls through to the default at the
        // end.
        if ((this.outerClient != null ? 70 : 75) != 75) {
            this.outerClient.onShowCustomView(view, requestedOrientation, callback);
            // next = oddCounter + 87 is even, so 57 is picked, which differs from 69, and the
            // method returns.
            int next = oddCounter + 87;
            evenCounter = next % 128;
            if ((next % 2 != 0 ? 69 : 57) != 69) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public final void onHideCustomView() {
        // step = oddCounter + 85 is even, so parity is 0 and the first observer call runs and
        // leaves through done.
        int step = oddCounter + 85;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (parity == 0) {
                        this.innerClient.onHideCustomView();
                        break done;
                    }
                    this.innerClient.onHideCustomView();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        ((ChromeClientWrapper) null).superHashCode();
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\ud016', 213, 37).intern(), failure);
        }
        // A null outerClient gives 1 and takes the default path; otherwise the wrapped client is
        // called at the end.
        if ((this.outerClient != null ? 0 : 1) != 0) {
            super.onHideCustomView();
            int next = evenCounter + 13;
            oddCounter = next % 128;
            // next = evenCounter + 13 is odd, so 1 is picked, the inner block is skipped, and the
            // return after it runs.
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((ChromeClientWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        this.outerClient.onHideCustomView();
    }

    /**
     * Both clients get the same resultMsg. The observer's answer is dropped, so the returned flag
     * comes only from the wrapped client or the default.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int zero = 0;
        try {
            this.innerClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 250, 35).intern(), e);
        }
        if ((this.outerClient != null ? 0 : 1) != 1) {
            int step = evenCounter + 111;
            oddCounter = step % 128;
            int parity = step % 2;
            boolean created = this.outerClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            int next = oddCounter + 73;
            evenCounter = next % 128;
            // next = oddCounter + 73 is even, so 1 is picked and the wrapped client's answer is
            // returned directly.
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                return created;
            }
            try {
                int length = ((Object[]) null).length;
                return created;
            } catch (Throwable e) {
                throw e;
            }
        }
        boolean created = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        int step = oddCounter + 21;
        evenCounter = step % 128;
        int parity = step % 2;
        return created;
    }

    @Override
    public final void onRequestFocus(WebView view) {
        int step = oddCounter + 17;
        evenCounter = step % 128;
        // step = oddCounter + 17 is even, so branch is 0 and the first observer call below is the
        // one taken.
        int branch = step % 2 != 0 ? 1 : 0;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch != 1) {
                        this.innerClient.onRequestFocus(view);
                        break done;
                    }
                    this.innerClient.onRequestFocus(view);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        int trap = 79 / 0;
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u4c6c', 285, 35).intern(), failure);
        }
        // 28 means a wrapped client exists; 52 means null and routes to the default.
        if ((this.outerClient != null ? 28 : 52) != 28) {
            super.onRequestFocus(view);
            int next = oddCounter + 1;
            evenCounter = next % 128;
            int nextParity = next % 2;
            return;
        }
        this.outerClient.onRequestFocus(view);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            this.innerClient.onCloseWindow(window);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 320, 34).intern(), e);
        }
        // 44 means a wrapped client exists; any other value means null and takes the default.
        if ((this.outerClient != null ? 44 : 60) != 44) {
            super.onCloseWindow(window);
            int step = evenCounter + 21;
            oddCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // step = oddCounter + 117 is even, so 18 is picked, this block is skipped, and the plain
        // call to the wrapped client below runs.
        int step = oddCounter + 117;
        evenCounter = step % 128;
        if ((step % 2 != 0 ? 76 : 18) != 18) {
            this.outerClient.onCloseWindow(window);
            try {
                int trap = 92 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.outerClient.onCloseWindow(window);
    }

    /**
     * The observer gets the same JsResult as the wrapped client. Its boolean is dropped, so
     * whether the alert counts as handled is decided only by the wrapped client or the default.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int step = evenCounter + 85;
        oddCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.innerClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u46a3', 354, 30).intern(), e);
        }
        // zero stands for false: without a wrapped client the default's result is returned.
        if ((this.outerClient != null ? 1 : zero) != 1) {
            return super.onJsAlert(view, url, message, result);
        }
        int next = oddCounter + 55;
        evenCounter = next % 128;
        int nextParity = next % 2;
        boolean handled = this.outerClient.onJsAlert(view, url, message, result);
        int last = oddCounter + 35;
        evenCounter = last % 128;
        int lastParity = last % 2;
        return handled;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int step = oddCounter + 59;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.innerClient.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 384, 32).intern(), e);
        }
        // The test is inverted compared with its neighbours: a null outerClient gives 1 and
        // returns the default's answer.
        if ((this.outerClient == null ? 1 : zero) != 0) {
            return super.onJsConfirm(view, url, message, result);
        }
        boolean handled = this.outerClient.onJsConfirm(view, url, message, result);
        int next = oddCounter + 37;
        evenCounter = next % 128;
        int nextParity = next % 2;
        return handled;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int step = oddCounter + 119;
        evenCounter = step % 128;
        // step = oddCounter + 119 is even, so branch is 98. That differs from 47, so the first
        // observer call runs and leaves through done.
        int branch = step % 2 != 0 ? 47 : 98;
        int zero = 0;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch != 47) {
                        this.innerClient.onJsPrompt(view, url, message, defaultValue, result);
                        break done;
                    }
                    this.innerClient.onJsPrompt(view, url, message, defaultValue, result);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        int length = ((Object[]) null).length;
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u313e', 416, 31).intern(), failure);
        }
        // A present wrapped client returns its answer directly; only the null case goes on to the
        // default.
        if ((this.outerClient != null ? 1 : zero) != 0) {
            return this.outerClient.onJsPrompt(view, url, message, defaultValue, result);
        }
        boolean handled = super.onJsPrompt(view, url, message, defaultValue, result);
        int next = evenCounter + 59;
        oddCounter = next % 128;
        int nextParity = next % 2;
        return handled;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // If the observer throws, the log call breaks out of done and skips the counter update
        // that follows a successful observer call.
        int zero = 0;
        done: {
            try {
                this.innerClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable e) {
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 447, 37).intern(), e);
                break done;
            }
            int step = oddCounter + 63;
            evenCounter = step % 128;
            int parity = step % 2;
        }
        // 66 means a wrapped client exists; 8 means null and falls to the default at the end.
        if ((this.outerClient != null ? 66 : 8) != 8) {
            int step = evenCounter + 3;
            oddCounter = step % 128;
            // step = evenCounter + 3 is odd, so 1 is picked, this block is skipped, and the
            // wrapped client's answer is returned below.
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                boolean handled = this.outerClient.onJsBeforeUnload(view, url, message, result);
                try {
                    ((ChromeClientWrapper) null).superHashCode();
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this.outerClient.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = oddCounter + 31;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.innerClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 484, 44).intern(), e);
        }
        // zero stands for false: only a non-null outerClient gives 0 and reaches the wrapped
        // client.
        if ((this.outerClient == null ? 1 : zero) != 1) {
            this.outerClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            int next = evenCounter + 19;
            oddCounter = next % 128;
            // next = evenCounter + 19 is odd, so 9 is picked and the method returns after the
            // wrapped client's call.
            if ((next % 2 == 0 ? 12 : 9) != 9) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = oddCounter + 109;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        // step = oddCounter + 109 is even, so parity and branch are 0 and the first observer call
        // is taken.
        int branch = parity != 0 ? 1 : 0;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch != 1) {
                        this.innerClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                        break done;
                    }
                    this.innerClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        ((ChromeClientWrapper) null).superHashCode();
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 528, 45).intern(), failure);
        }
        if ((this.outerClient == null ? 1 : zero) != 1) {
            int next = evenCounter + 121;
            oddCounter = next % 128;
            // next = evenCounter + 121 is odd, so 74 is picked. That differs from 50, so the
            // wrapped client is called here and the method returns.
            if ((next % 2 == 0 ? 50 : 74) != 50) {
                this.outerClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                return;
            }
            this.outerClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            try {
                ((ChromeClientWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    /**
     * Both clients get the same origin and Callback object; the observer is asked first.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int step = oddCounter + 57;
        evenCounter = step % 128;
        int two = 2;
        int parity = step % 2;
        try {
            this.innerClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\uf6be', 573, 55).intern(), e);
        }
        if (this.outerClient != null) {
            int next = evenCounter + 109;
            oddCounter = next % 128;
            // next = evenCounter + 109 is odd, so 27 is picked, this block is skipped, and the
            // plain call below runs.
            if ((next % 2 != 0 ? 27 : two) != 27) {
                this.outerClient.onGeolocationPermissionsShowPrompt(origin, callback);
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.outerClient.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        int next = oddCounter + 23;
        evenCounter = next % 128;
        // next = oddCounter + 23 is even, so the test yields 1 and the method returns after the
        // default handler.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 17 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        // step = evenCounter + 5 is odd, which keeps oddCounter odd.
        int step = evenCounter + 5;
        oddCounter = step % 128;
        int parity = step % 2;
        done: {
            try {
                this.innerClient.onGeolocationPermissionsHidePrompt();
            } catch (Throwable e) {
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u27e5', 628, 55).intern(), e);
                break done;
            }
            int next = evenCounter + 9;
            oddCounter = next % 128;
            int nextParity = next % 2;
        }
        // 29 means a wrapped client exists; 40 means null and calls the default.
        if ((this.outerClient != null ? 29 : 40) != 29) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        this.outerClient.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The same PermissionRequest goes to the observer first and then to the wrapped client or the
     * default.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        done: {
            try {
                this.innerClient.onPermissionRequest(request);
            } catch (Throwable e) {
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u03f7', 683, 40).intern(), e);
                break done;
            }
            int step = evenCounter + 95;
            oddCounter = step % 128;
            int parity = step % 2;
        }
        if ((this.outerClient != null ? 53 : 34) != 53) {
            super.onPermissionRequest(request);
            return;
        }
        int step = oddCounter + 93;
        evenCounter = step % 128;
        // step = oddCounter + 93 is even, so 47 is picked, this block is skipped, and the plain
        // call to the wrapped client below runs.
        if ((step % 2 != 0 ? 78 : 47) != 47) {
            this.outerClient.onPermissionRequest(request);
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.outerClient.onPermissionRequest(request);
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        int step = evenCounter + 11;
        oddCounter = step % 128;
        int parity = step % 2;
        done: {
            try {
                this.innerClient.onPermissionRequestCanceled(request);
            } catch (Throwable e) {
                // Message slice at offset 723, right after the slice for the request callback (683
                // + 40).
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 723, 48).intern(), e);
                break done;
            }
            int next = oddCounter + 73;
            evenCounter = next % 128;
            int nextParity = next % 2;
        }
        if ((this.outerClient != null ? 12 : 59) != 12) {
            super.onPermissionRequestCanceled(request);
            return;
        }
        int next = evenCounter + 29;
        oddCounter = next % 128;
        int nextParity = next % 2;
        this.outerClient.onPermissionRequestCanceled(request);
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        int step = evenCounter + 125;
        oddCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        // step = evenCounter + 125 is odd, so parity and branch are 1 and the first observer call
        // is taken.
        int branch = parity == 0 ? 0 : 1;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch == 1) {
                        this.innerClient.onJsTimeout();
                        break done;
                    }
                    this.innerClient.onJsTimeout();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        ((ChromeClientWrapper) null).superHashCode();
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u33f7', 771, 32).intern(), failure);
        }
        // one stands for true: a present wrapped client supplies the returned flag, otherwise the
        // default's is used.
        if ((this.outerClient == null ? 0 : one) != 0) {
            int next = oddCounter + 87;
            evenCounter = next % 128;
            int nextParity = next % 2;
            boolean interrupt = this.outerClient.onJsTimeout();
            int last = oddCounter + 67;
            evenCounter = last % 128;
            // last = oddCounter + 67 is even, so this block is skipped and the wrapped client's
            // flag is returned below.
            if (last % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return interrupt;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return interrupt;
        }
        return super.onJsTimeout();
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = oddCounter + 53;
        evenCounter = step % 128;
        // step = oddCounter + 53 is even, so branch is 1 and the first observer call runs.
        int branch = step % 2 != 0 ? 0 : 1;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch == 1) {
                        this.innerClient.onConsoleMessage(message, lineNumber, sourceID);
                        break done;
                    }
                    this.innerClient.onConsoleMessage(message, lineNumber, sourceID);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        int trap = 34 / 0;
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Shares its slice (offset 803, length 37) with the ConsoleMessage overload.
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u9791', 803, 37).intern(), failure);
        }
        if ((this.outerClient != null ? 15 : 76) != 76) {
            int next = evenCounter + 69;
            oddCounter = next % 128;
            int nextParity = next % 2;
            this.outerClient.onConsoleMessage(message, lineNumber, sourceID);
            int last = evenCounter + 7;
            oddCounter = last % 128;
            // last = evenCounter + 7 is odd, so this block is skipped and the method returns.
            if (last % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int zero = 0;
        try {
            this.innerClient.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\u9791', 803, 37).intern(), e);
        }
        // zero stands for false: without a wrapped client the default's answer is returned.
        if ((this.outerClient != null ? 1 : zero) != 1) {
            return super.onConsoleMessage(consoleMessage);
        }
        int step = evenCounter + 23;
        oddCounter = step % 128;
        int parity = step % 2;
        boolean handled = this.outerClient.onConsoleMessage(consoleMessage);
        int next = evenCounter + 13;
        oddCounter = next % 128;
        // next = evenCounter + 13 is odd, so 78 is picked, which differs from 28, and the wrapped
        // client's answer is returned.
        if ((next % 2 == 0 ? 28 : 78) != 28) {
            return handled;
        }
        try {
            int length = ((Object[]) null).length;
            return handled;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        int step = oddCounter + 35;
        evenCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        // step = oddCounter + 35 is even, so parity is 0 and branch is 1. The first observer call
        // below runs and leaves through succeeded.
        int branch = parity != 0 ? 0 : 1;
        done: {
            succeeded: {
                Throwable failure;
                failed: {
                    try {
                        if (branch == 1) {
                            // The observer's bitmap is computed and discarded; only the wrapped
                            // client's or the default's poster is returned.
                            this.innerClient.getDefaultVideoPoster();
                            break succeeded;
                        }
                        this.innerClient.getDefaultVideoPoster();
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        try {
                            int length = ((Object[]) null).length;
                            break succeeded;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\uabdc', 840, 42).intern(), failure);
                break done;
            }
            int next = oddCounter + 87;
            evenCounter = next % 128;
            int nextParity = next % 2;
        }
        if ((this.outerClient != null ? 1 : zero) != 1) {
            return super.getDefaultVideoPoster();
        }
        int next = oddCounter + 111;
        evenCounter = next % 128;
        // next = oddCounter + 111 is even, so this block is skipped and the wrapped client's
        // poster is returned below.
        if (next % 2 != 0) {
            Bitmap poster = this.outerClient.getDefaultVideoPoster();
            try {
                ((ChromeClientWrapper) null).superHashCode();
                return poster;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this.outerClient.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        int counter = oddCounter;
        // 55 is the value picked when outerClient is null, which differs from 61 and selects the
        // default view.
        int fallback = 55;
        int step = counter + 55;
        evenCounter = step % 128;
        int parity = step % 2;
        done: {
            try {
                // The observer's view is discarded; its call matters only for its side effects.
                this.innerClient.getVideoLoadingProgressView();
            } catch (Throwable e) {
                TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\uaf7b', 882, 48).intern(), e);
                break done;
            }
            int next = evenCounter + 109;
            oddCounter = next % 128;
            if (next % 2 == 0) {}
        }
        if ((this.outerClient != null ? 61 : fallback) != 61) {
            return super.getVideoLoadingProgressView();
        }
        int next = oddCounter + 41;
        evenCounter = next % 128;
        int nextParity = next % 2;
        View progressView = this.outerClient.getVideoLoadingProgressView();
        int last = evenCounter + 97;
        oddCounter = last % 128;
        // last = evenCounter + 97 is odd, so this block is skipped and the wrapped client's view
        // is returned.
        if (last % 2 == 0) {
            try {
                int trap = 6 / 0;
                return progressView;
            } catch (Throwable e) {
                throw e;
            }
        }
        return progressView;
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        int step = evenCounter + 85;
        oddCounter = step % 128;
        // step = evenCounter + 85 is odd, so branch is 78. That differs from 74, so the first
        // observer call runs and leaves through done.
        int branch = step % 2 == 0 ? 74 : 78;
        done: {
            Throwable failure;
            failed: {
                try {
                    if (branch != 74) {
                        this.innerClient.getVisitedHistory(callback);
                        break done;
                    }
                    this.innerClient.getVisitedHistory(callback);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    try {
                        int trap = 85 / 0;
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 930, 38).intern(), failure);
        }
        // The same callback reaches the observer and then the wrapped client or the default.
        if ((this.outerClient != null ? 1 : 0) != 0) {
            this.outerClient.getVisitedHistory(callback);
            int next = evenCounter + 3;
            oddCounter = next % 128;
            // next = evenCounter + 3 is odd, so this block is skipped and the method returns.
            if (next % 2 == 0) {
                try {
                    int trap = 26 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.getVisitedHistory(callback);
    }

    /**
     * The observer gets the same filePathCallback. The returned flag, which tells WebView whether
     * a chooser will answer, comes only from the wrapped client or the default.
     */
    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            this.innerClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            TraceLogger.logPlain(decodeString('\0', 0, 24).intern(), decodeString('\0', 968, 38).intern(), e);
        }
        // 90 means a wrapped client exists; 62 means null and calls the default below.
        if ((this.outerClient != null ? 90 : 62) != 62) {
            int step = evenCounter + 43;
            oddCounter = step % 128;
            int parity = step % 2;
            return this.outerClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        boolean shown = super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        int step = oddCounter + 45;
        evenCounter = step % 128;
        int parity = step % 2;
        return shown;
    }

    // Returns the wrapped client or the observer client depending on the requested name.
    @Override
    public final Object invokeFunction(String name, List<Object> list, MessageListener messageListener, ScopedRegistry scopedRegistry) {
        // selected stays -1 unless name matches one of two decoded names, and -1 makes the method
        // return null.
        int selected = -1;
        // Hash codes act as a quick filter, and equals confirms the match because different
        // strings can share a hash. A null name throws NullPointerException here.
        int hashCode = name.hashCode();
        if (hashCode != 1395849045) {
            // The decoded name is interned, but equals compares contents, so any equal string
            // matches.
            if (hashCode == 1442029578 && name.equals(decodeString('\0', 1006, 25).intern())) {
                int step = oddCounter + 81;
                evenCounter = step % 128;
                int parity = step % 2;
                int next = oddCounter + 111;
                evenCounter = next % 128;
                int nextParity = next % 2;
                selected = 0;
            }
        } else if ((name.equals(decodeString('\u5340', 1031, 20).intern()) ? 1 : 0) != 0) {
            int step = evenCounter + 3;
            oddCounter = step % 128;
            if (step % 2 == 0) {}
            selected = 1;
        }
        // 0 returns the wrapped client and 1 the observer. The list, listener and registry
        // arguments are not read.
        if (selected != 0) {
            if (selected != 1) {
                return null;
            }
            return this.innerClient;
        }
        return this.outerClient;
    }

    // Decodes a slice of the encoded string table.
    private static String decodeString(char mask, int offset, int length) {
        // Each output char is the table char at offset + index, XORed with index times decodeKey
        // and with mask, then cut to 16 bits. At index 0 the product is 0, so only mask applies. A
        // slice running past 1051 throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        // The loop runs while index is below length, so a length of 0 returns an empty string.
        for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
            // Each pass also moves oddCounter, so decoding a log message changes the counters too.
            int step = evenCounter + 125;
            oddCounter = step % 128;
            int parity = step % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        String result = new String(chars);
        int next = evenCounter + 73;
        oddCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is, checked or not. The declared RuntimeException return lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
