/*
 * Connects a script-driven agent to the IronSource mediation SDK. lookupClass turns class-name
 * strings into SDK classes or into the proxy classes below. createFunctionMap exposes named
 * functions that reach into the SDK singleton or wrap SDK listeners. Each proxy implements one SDK
 * listener interface, reports every callback through invokeScript with its MessageListener context
 * and the callback's arguments, then forwards the call to the wrapped listener when there is one.
 * All names and event strings are built at run time by per-class decode helpers, so the static
 * tables they read must be filled before the first lookup or map build.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Integration with the IronSource mediation SDK: resolves its classes by name
 * and wraps its listeners so that their callbacks are reported.
 */
public final class IronSourceReporter extends ScriptBridge {

    /**
     * Table of 1107 characters read by the outer decode. Every offset plus length used in this
     * class must stay within 1107; the last slice, at offset 1101 with length 6, ends exactly at
     * the limit.
     */
    private static char[] stringData;
    /**
     * Mixed into every decoded character together with that character's index, so the same table
     * character decodes differently at different positions.
     */
    private static long stringKey;

    static {
        // Runs once at class load. Any failure is rethrown unchanged through sneakyThrow, and the
        // JVM then fails class initialisation, so no method of this class can run with an unfilled
        // table.
        try {
            char[] chars = new char[1107];
            // asCharBuffer reads each pair of bytes as one big-endian char. get copies exactly
            // 1107 chars and throws if fewer are available, which makes the table size a hard
            // precondition on the source bytes.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 1107);
            stringData = chars;
            stringKey = 7985411076086937828L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Key and agent go straight to ScriptBridge; this class keeps no instance state of its own.
     */
    public IronSourceReporter(String key, IAgent agent) {
        super(key, agent);
    }

    /**
     * Maps a class name requested by the script side to a Class, or returns null for any name it
     * does not know. The hashCode switch narrows the choice to one candidate, and equals then
     * confirms it, because two different strings can share a hash. A null name throws
     * NullPointerException at hashCode. Some SDK classes are reachable under two different names,
     * for example InterstitialActivity and ControllerActivity. The proxy classes are also
     * returned, so the script side can recognise wrapped listeners.
     */
    @Override
    public final Class lookupClass(String klassName) {
        switch (klassName.hashCode()) {
            case -2009063700:
                // The expected name is decoded again on every lookup, not cached. intern gives the
                // canonical instance, but equals compares contents, so the match does not depend
                // on interning.
                if (klassName.equals(decode('\u81cd', 432, 9).intern())) {
                    return ISNAdView.class;
                }
                break;
            case -1831359017:
                if (klassName.equals(decode('\u617c', 409, 23).intern())) {
                    return BannerCallbackThrottler.class;
                }
                break;
            case -1704786309:
                if (klassName.equals(decode('\u3c39', 141, 20).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1678289205:
                if (klassName.equals(decode('\0', 93, 48).intern())) {
                    return ControllerActivity.class;
                }
                break;
            case -1627944928:
                if (klassName.equals(decode('\u0e65', 441, 14).intern())) {
                    return BannerListener.class;
                }
                break;
            case -1564436952:
                if (klassName.equals(decode('\uaeff', 511, 19).intern())) {
                    return VideoEventsListener.class;
                }
                break;
            case -1474736959:
                if (klassName.equals(decode('\u8c47', 567, 21).intern())) {
                    return RewardedVideoListener.class;
                }
                break;
            case -1406023077:
                if (klassName.equals(decode('\ubc79', 161, 50).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1361464557:
                if (klassName.equals(decode('\0', 657, 23).intern())) {
                    // Proxy classes sit in the same table as SDK classes, so the caller can treat
                    // a wrapper and the type it wraps alike.
                    return RewardedVideoProxy.class;
                }
                break;
            case -1338888511:
                if (klassName.equals(decode('\ub11d', 373, 13).intern())) {
                    return BannerManager.class;
                }
                break;
            case -1331404914:
                if (klassName.equals(decode('\0', 616, 22).intern())) {
                    return InterstitialProxy.class;
                }
                break;
            case -1323215337:
                if (klassName.equals(decode('\0', 397, 12).intern())) {
                    return ISBannerSize.class;
                }
                break;
            case -1275452944:
                if (klassName.equals(decode('\0', 228, 13).intern())) {
                    return WebController.class;
                }
                break;
            case -976025963:
                if (klassName.equals(decode('\u6d66', 471, 21).intern())) {
                    return BannerManagerListener.class;
                }
                break;
            case -862753561:
                if (klassName.equals(decode('\0', 717, 23).intern())) {
                    return BannerManagerProxy.class;
                }
                break;
            case -848971250:
                if (klassName.equals(decode('\u8332', 701, 16).intern())) {
                    return BannerProxy.class;
                }
                break;
            case -755171110:
                if (klassName.equals(decode('\0', 550, 17).intern())) {
                    return OfferwallListener.class;
                }
                break;
            case -643050252:
                if (klassName.equals(decode('\0', 256, 45).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -498060603:
                if (klassName.equals(decode('\0', 31, 9).intern())) {
                    return Placement.class;
                }
                break;
            case -250254864:
                if (klassName.equals(decode('\ue834', 386, 11).intern())) {
                    return BannerSmash.class;
                }
                break;
            case -184312970:
                if (klassName.equals(decode('\u23f6', 211, 17).intern())) {
                    return IronSourceWebView.class;
                }
                break;
            case -58630100:
                if (klassName.equals(decode('\uaf7d', 638, 19).intern())) {
                    return OfferwallProxy.class;
                }
                break;
            case 316692546:
                if (klassName.equals(decode('\u82bd', 15, 16).intern())) {
                    return IronSourceObject.class;
                }
                break;
            case 545913556:
                if (klassName.equals(decode('\u0ce3', 588, 28).intern())) {
                    return RewardedVideoManagerListener.class;
                }
                break;
            case 663296747:
                if (klassName.equals(decode('\0', 75, 18).intern())) {
                    return ControllerActivity.class;
                }
                break;
            case 779287609:
                if (klassName.equals(decode('\0', 301, 22).intern())) {
                    return IronSourceBannerLayout.class;
                }
                break;
            case 1017732589:
                if (klassName.equals(decode('\0', 40, 16).intern())) {
                    return RewardedVideoApi.class;
                }
                break;
            case 1180349927:
                if (klassName.equals(decode('\u94f2', 323, 50).intern())) {
                    return IronSourceBannerLayout.class;
                }
                break;
            case 1271231894:
                if (klassName.equals(decode('\0', 740, 21).intern())) {
                    return BannerSmashProxy.class;
                }
                break;
            case 1287862011:
                if (klassName.equals(decode('\0', 56, 19).intern())) {
                    return RewardedVideoHelper.class;
                }
                break;
            case 1297340448:
                if (klassName.equals(decode('\0', 530, 20).intern())) {
                    return InterstitialListener.class;
                }
                break;
            case 1304950957:
                if (klassName.equals(decode('\0', 0, 15).intern())) {
                    return AbstractAdapter.class;
                }
                break;
            case 1382613175:
                if (klassName.equals(decode('\u95c8', 455, 16).intern())) {
                    return BannerAdapterApi.class;
                }
                break;
            case 1517126868:
                if (klassName.equals(decode('\uce6f', 241, 15).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case 1910219460:
                if (klassName.equals(decode('\u22dd', 492, 19).intern())) {
                    return BannerSmashListener.class;
                }
                break;
            case 2091542778:
                if (klassName.equals(decode('\0', 680, 21).intern())) {
                    return VideoEventsProxy.class;
                }
                break;
            default:
                break;
        }
        // Reached when no case matches, or when a hash matches but the string differs.
        return null;
    }

    /**
     * The SDK's own version string. setVideoEventsListener compares it against a threshold to pick
     * which SDK type to cast to.
     */
    @Override
    public final String computeValue() {
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * Builds a fresh map of 15 named functions on each call. The keys come from consecutive slices
     * of the outer table, from offset 761 up to 1101. Each function casts its arguments without
     * checks, so a wrong type raises ClassCastException and a short argument list raises
     * IndexOutOfBoundsException. The session passed in is only used by the proxy factories.
     */
    @Override
    final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> map = new HashMap<>();
        map.put(decode('\u7b3a', 761, 19).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Goes through findExistingAdapter, which turns any SDK failure into null.
                return findExistingAdapter((String) args.get(0));
            }
        });
        map.put(decode('\u846d', 780, 8).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Returns the SDK singleton itself, so scripts can call further SDK methods on it.
                return IronSourceObject.getInstance();
            }
        });
        map.put(decode('\0', 788, 10).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return IronSourceObject.getInstance().getIronSourceAppKey();
            }
        });
        map.put(decode('\u209b', 798, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // The cast picks the Placement overload of getPlacementName; a null placement
                // yields null.
                return getPlacementName((Placement) args.get(0));
            }
        });
        map.put(decode('\0', 814, 35).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // The cast picks the RewardedVideoHelper overload; a null helper yields null.
                return getPlacementName((RewardedVideoHelper) args.get(0));
            }
        });
        map.put(decode('\u7fda', 849, 22).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                setVideoEventsListener((WebView) args.get(0), (VideoEventsListener) args.get(1));
                // Returns null because the bridge function must return a value and the setter has
                // none.
                return null;
            }
        });
        map.put(decode('\0', 871, 15).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Needs a Context as the first argument; the result is whatever the SDK returns.
                return IronSourceObject.getInstance().getAdvertiserId((Context) args.get(0));
            }
        });
        map.put(decode('\0', 886, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Unlike the helpers above, this has no null guard, so a null layout throws
                // NullPointerException.
                return ((IronSourceBannerLayout) args.get(0)).getPlacementName();
            }
        });
        map.put(decode('\u0476', 914, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // The session becomes the context reported with every callback. A null listener is
                // accepted, because every proxy checks its delegate before forwarding.
                return new InterstitialProxy((InterstitialListener) args.get(0), session);
            }
        });
        map.put(decode('\0', 942, 25).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Same pattern as the interstitial factory; the proxy reports offerwall callbacks
                // to the session.
                return new OfferwallProxy((OfferwallListener) args.get(0), session);
            }
        });
        map.put(decode('\0', 967, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // The wrapped rewarded-video listener may be null; only the report to the session
                // happens in that case.
                return new RewardedVideoProxy((RewardedVideoListener) args.get(0), session);
            }
        });
        map.put(decode('\u33b4', 996, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Wraps video events so the session sees start, pause, resume, end and stop.
                return new VideoEventsProxy((VideoEventsListener) args.get(0), session);
            }
        });
        map.put(decode('\u9112', 1023, 22).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Wraps the public banner listener, as opposed to the manager and smash listeners
                // below.
                return new BannerProxy((BannerListener) args.get(0), session);
            }
        });
        map.put(decode('\u295f', 1045, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Wraps the manager-level listener, whose callbacks carry the BannerSmash
                // involved.
                return new BannerManagerProxy((BannerManagerListener) args.get(0), session);
            }
        });
        map.put(decode('\u21e6', 1074, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                // Wraps a per-smash listener; its callbacks carry no smash argument.
                return new BannerSmashProxy((BannerSmashListener) args.get(0), session);
            }
        });
        return map;
    }

    /**
     * Catches every Throwable, errors included, and returns null. A caller therefore cannot tell a
     * missing adapter from a failed lookup.
     */
    static Object findExistingAdapter(String providerName) {
        try {
            return IronSourceObject.getInstance().getExistingAdapter(providerName);
        } catch (Throwable thrown) {
            return null;
        }
    }

    private static String getPlacementName(Placement placement) {
        if (placement == null) {
            return null;
        }
        return placement.getPlacementName();
    }

    private static String getPlacementName(RewardedVideoHelper helper) {
        if (helper == null) {
            return null;
        }
        return helper.getPlacementName();
    }

    /**
     * The threshold string is decoded from the last six characters of the outer table.
     * compareVersions below zero means the running SDK is older than that threshold.
     */
    private void setVideoEventsListener(WebView view, VideoEventsListener listener) {
        // Below the threshold SDK version the setter lives on IronSourceWebView, otherwise on WebController
        if (UrlUtils.compareVersions(computeValue(), decode('\0', 1101, 6).intern()) < 0) {
            ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
            // Returning here keeps the older-SDK path from also reaching the WebController cast.
            return;
        }
        ((WebController) view).setVideoEventsListener(listener);
    }

    /** Decodes an obfuscated string constant from the class's character table. */
    private static String decode(char key, int offset, int length) {
        // Each output char is the table char XOR (index times stringKey) XOR key, truncated to 16
        // bits. At index 0 the middle term is zero, so the first char is the table char XOR key.
        // With key '\0' only the index term remains. A slice that runs past 1107 throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(result);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown
     * unwrapped. The declared RuntimeException return lets callers write throw sneakyThrow(e) to
     * satisfy flow analysis. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports each interstitial callback before forwarding it, so the script side sees the event
     * before the app's own listener does. The same pattern holds for every proxy in this class.
     */
    class InterstitialProxy implements InterstitialListener, ListenerWrapper {

        /**
         * The four keys are passed unchanged to CharPairCipher.decrypt for every pair of
         * characters this proxy's decode reads.
         */
        private static char key1 = '\u68b1';
        private static char key2 = '\u213c';
        private static char key3 = '\ud269';
        private static char key4 = '\u2942';

        /**
         * The session that receives the reports; it is set once in the constructor.
         */
        private MessageListener context;
        /**
         * The listener being wrapped; it may be null, in which case callbacks are only reported.
         */
        private InterstitialListener delegate;

        InterstitialProxy(InterstitialListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        @Override
        public void onInterstitialAdReady() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            // The error object is passed through to the script unchanged, then given to the
            // delegate.
            invokeScript(this, context, decode("").intern(), ironSourceError);
            if (delegate != null) {
                delegate.onInterstitialAdLoadFailed(ironSourceError);
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdClosed();
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdShowSucceeded();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode("").intern(), ironSourceError);
            if (delegate != null) {
                delegate.onInterstitialAdShowFailed(ironSourceError);
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdClicked();
            }
        }

        /**
         * Exposes the wrapped listener, possibly null, so code that holds a proxy can reach the
         * original.
         */
        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string two characters at a time; the first decoded char is the length. */
        private static String decode(String encoded) {
            // The input must have an even length, because each step reads a char at i + 1. The
            // length char decoded first must not exceed input length minus one. For example, if
            // the first decoded char is 3, the result is decoded chars 1 to 3, and any trailing
            // chars are dropped.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                block[0] = input[i];
                int next = i + 1;
                block[1] = input[next];
                CharPairCipher.decrypt(block, key1, key2, key3, key4);
                output[i] = block[0];
                output[next] = block[1];
            }
            char length = output[0];
            return new String(output, 1, length);
        }
    }

    /**
     * Wraps video event callbacks. Its decode follows the same index-XOR scheme as the outer class
     * but uses its own table and charKey, so its slices are independent of the outer table.
     */
    class VideoEventsProxy implements VideoEventsListener, ListenerWrapper {

        private static char[] charTable = {};
        /**
         * Multiplied by each character index in this proxy's decode, as stringKey is in the outer
         * decode.
         */
        private static long charKey = -6100042483077541058L;

        private MessageListener context;
        private VideoEventsListener delegate;

        VideoEventsProxy(VideoEventsListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        @Override
        public void onVideoStarted() {
            // The event names occupy consecutive slices of this class's table: 0 to 34, 34 to 67,
            // 67 to 101, 101 to 133 and 133 to 167.
            invokeScript(this, context, decode('\0', 0, 34).intern());
            if (delegate != null) {
                delegate.onVideoStarted();
            }
        }

        @Override
        public void onVideoPaused() {
            invokeScript(this, context, decode('\0', 34, 33).intern());
            if (delegate != null) {
                delegate.onVideoPaused();
            }
        }

        @Override
        public void onVideoResumed() {
            invokeScript(this, context, decode('\0', 67, 34).intern());
            if (delegate != null) {
                delegate.onVideoResumed();
            }
        }

        @Override
        public void onVideoEnded() {
            invokeScript(this, context, decode('\0', 101, 32).intern());
            if (delegate != null) {
                delegate.onVideoEnded();
            }
        }

        @Override
        public void onVideoStopped() {
            // The name is held in a local first; the effect is the same as the inline calls in the
            // other callbacks.
            String method = decode('\u9e25', 133, 34).intern();
            invokeScript(this, context, method);
            if (delegate != null) {
                delegate.onVideoStopped();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string constant from this class's character table. */
        private static String decode(char key, int offset, int length) {
            // Same formula as the outer decode: table char XOR (index times charKey) XOR key, cut
            // to 16 bits. Offset plus length must stay inside charTable.
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (charTable[offset + i] ^ i * charKey ^ key);
            }
            return new String(result);
        }
    }

    /**
     * Wraps the public banner listener. Its decode runs a key stream, so each callback passes a
     * seed char and a key adjustment rather than a table slice.
     */
    class BannerProxy implements BannerListener, ListenerWrapper {

        /**
         * Together with streamKey and streamSalt, XORed into every output char of this proxy's
         * decode.
         */
        private static char streamChar;
        private static long streamKey = -1855015681696391409L;
        private static int streamSalt;

        private MessageListener context;
        private BannerListener delegate;

        BannerProxy(BannerListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        /**
         * Report first, then forward; a null delegate means only the report happens.
         */
        @Override
        public void onBannerAdLoaded() {
            invokeScript(this, context, decode("", -1841568857, "", '\u7dc1', "").intern());
            if (delegate != null) {
                delegate.onBannerAdLoaded();
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode("", -1685166818, "", '\0', "").intern(), ironSourceError);
            if (delegate != null) {
                delegate.onBannerAdLoadFailed(ironSourceError);
            }
        }

        @Override
        public void onBannerAdClicked() {
            invokeScript(this, context, decode("", 0, "", '\u0457', "").intern());
            if (delegate != null) {
                delegate.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            invokeScript(this, context, decode("", 0, "", '\u7e4a', "").intern());
            if (delegate != null) {
                delegate.onBannerAdScreenPresented();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            invokeScript(this, context, decode("", 0, "", '\ubc9b', "").intern());
            if (delegate != null) {
                delegate.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            invokeScript(this, context, decode("", 0, "", '\u301b', "").intern());
            if (delegate != null) {
                delegate.onBannerAdLeftApplication();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string with a key stream seeded from the given key and state texts. */
        private static String decode(String keyText, int keyAdjust, String encoded, char seed, String stateText) {
            // stateText must have at least four chars, because output reads stateCopy at (i + 3) %
            // 4. keyText must have at least three, because keyCopy[2] is adjusted. A null for any
            // of them throws NullPointerException at clone or at input.length.
            char[] state = stateText != null ? stateText.toCharArray() : null;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] stateCopy = state.clone();
            char[] keyCopy = key.clone();
            // The seed changes only the first state char and keyAdjust only the third key char,
            // both before the loop. Every KeyStream step starts from these altered copies.
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) keyAdjust;
            int length = input.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // The state is advanced before each char is produced, so every output char uses
                // the state as it stands after step i. At i = 0 the output uses stateCopy[3], at i
                // = 1 it uses stateCopy[0], and so on around the four slots.
                KeyStream.advance(stateCopy, keyCopy, i);
                output[i] = (char) (input[i] ^ stateCopy[(i + 3) % 4] ^ streamKey ^ streamSalt ^ streamChar);
            }
            return new String(output);
        }
    }

    /**
     * Wraps the manager-level banner listener. Every callback reports the smash, the view or
     * layout params, and the broadcast flag it receives, boxed where needed, before forwarding
     * them unchanged.
     */
    class BannerManagerProxy implements BannerManagerListener, ListenerWrapper {

        private static char[] charTable = {};

        private MessageListener context;
        private BannerManagerListener delegate;

        BannerManagerProxy(BannerManagerListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams) {
            // The view and layout params are passed to the script as the same objects the delegate
            // later receives.
            invokeScript(this, context, decode("", new int[]{}, true).intern(), bannerSmash, view, layoutParams);
            if (delegate != null) {
                delegate.onBannerAdLoaded(bannerSmash, view, layoutParams);
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError ironSourceError, BannerSmash bannerSmash, boolean shouldBroadcastCallbacks) {
            invokeScript(this, context, decode("", new int[]{}, true).intern(), ironSourceError, bannerSmash, shouldBroadcastCallbacks);
            if (delegate != null) {
                delegate.onBannerAdLoadFailed(ironSourceError, bannerSmash, shouldBroadcastCallbacks);
            }
        }

        public void onBannerAdReloaded(BannerSmash bannerSmash) {
            invokeScript(this, context, decode("", new int[]{}, true).intern(), bannerSmash);
            if (delegate != null) {
                delegate.onBannerAdReloaded(bannerSmash);
            }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError ironSourceError, BannerSmash bannerSmash, boolean shouldBroadcastCallbacks) {
            // Passes reverse as false, unlike most callbacks here, so this name's characters are
            // not flipped after rotation.
            invokeScript(this, context, decode("", new int[]{}, false).intern(), ironSourceError, bannerSmash, shouldBroadcastCallbacks);
            if (delegate != null) {
                delegate.onBannerAdReloadFailed(ironSourceError, bannerSmash, shouldBroadcastCallbacks);
            }
        }

        @Override
        public void onBannerAdClicked(BannerSmash bannerSmash) {
            invokeScript(this, context, decode("", new int[]{}, true).intern(), bannerSmash);
            if (delegate != null) {
                delegate.onBannerAdClicked(bannerSmash);
            }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash bannerSmash) {
            invokeScript(this, context, decode("", new int[]{}, true).intern(), bannerSmash);
            if (delegate != null) {
                delegate.onBannerAdScreenDismissed(bannerSmash);
            }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash bannerSmash) {
            invokeScript(this, context, decode("", new int[]{}, true).intern(), bannerSmash);
            if (delegate != null) {
                delegate.onBannerAdScreenPresented(bannerSmash);
            }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash bannerSmash) {
            invokeScript(this, context, decode("", new int[]{}, false).intern(), bannerSmash);
            if (delegate != null) {
                delegate.onBannerAdLeftApplication(bannerSmash);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /**
         * Decodes an obfuscated string from this class's character table; params hold
         * offset, length, value to subtract and rotation.
         */
        private static String decode(String flagText, int[] params, boolean reverse) {
            // When flagText is present, its bytes supply one flag per character and must be at
            // least as long as the slice. When it is absent, the characters are used as copied,
            // without the running-difference step.
            byte[] flags;
            try {
                flags = flagText != null ? flagText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // params must hold at least four ints: table offset, length, amount to subtract and
            // left rotation. The rotation must lie between 0 and length.
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        // Each char is doubled, the flag adds 1, and the previously decoded char
                        // is subtracted. For example, table chars 5 and 7 with flags 1 and 0 give
                        // 10 + 1 − 0 = 11, then 14 − 11 = 3.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // Rotates left by the given count. For example, length 5 and rotation 2 turn abcde
            // into cdeab: the first two chars move to the end and the remaining three move to the
            // front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            // Reversal is applied after rotation, so swapping these two steps would give a
            // different result.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracting the same amount from every char commutes with the earlier steps, so its
            // place at the end does not change the result.
            if (subtract > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= subtract;
                }
            }
            return new String(result);
        }
    }

    /**
     * Wraps a per-smash banner listener. Its decode rebuilds each name as a running sum of small
     * steps read backwards from a table, starting from a base char.
     */
    class BannerSmashProxy implements BannerSmashListener, ListenerWrapper {

        private static short[] shortTable;
        /**
         * Added to each call's lengthOffset to give the number of chars; a sum of −1 means the
         * length is read from the table instead.
         */
        private static int lengthBase = 113;
        private static byte[] byteTable = {};
        /**
         * Cancels the large offsets passed by each callback, leaving a small table index. For
         * example, 1918110435 plus −1918110397 gives 38.
         */
        private static int indexBase = -1918110397;
        /**
         * Added to each call's firstChar to give the first output char.
         */
        private static int charBase = -1500933387;

        private MessageListener context;
        private BannerSmashListener delegate;

        BannerSmashProxy(BannerSmashListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        @Override
        public void onBannerInitSuccess() {
            // Every callback passes the same firstChar, so each name begins with the same
            // character. They differ in the table slice, the XOR key and the delta.
            invokeScript(this, context, decode(1500933453, (byte) 69, 1918110397, (short) 0, -74).intern());
            if (delegate != null) {
                delegate.onBannerInitSuccess();
            }
        }

        @Override
        public void onBannerInitFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode(1500933453, (byte) 51, 1918110435, (short) -83, -75).intern(), ironSourceError);
            if (delegate != null) {
                delegate.onBannerInitFailed(ironSourceError);
            }
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams layoutParams) {
            invokeScript(this, context, decode(1500933453, (byte) 90, 1918110472, (short) 38, -77).intern(), view, layoutParams);
            if (delegate != null) {
                delegate.onBannerAdLoaded(view, layoutParams);
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode(1500933453, (byte) -76, 1918110507, (short) -57, -73).intern(), ironSourceError);
            if (delegate != null) {
                delegate.onBannerAdLoadFailed(ironSourceError);
            }
        }

        @Override
        public void onBannerAdClicked() {
            invokeScript(this, context, decode(1500933453, (byte) 117, 1918110546, (short) -105, -76).intern());
            if (delegate != null) {
                delegate.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            invokeScript(this, context, decode(1500933453, (byte) -17, 1918110582, (short) -118, -68).intern());
            if (delegate != null) {
                delegate.onBannerAdScreenPresented();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            invokeScript(this, context, decode(1500933453, (byte) 14, 1918110626, (short) 114, -68).intern());
            if (delegate != null) {
                delegate.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            invokeScript(this, context, decode(1500933453, (byte) 116, 1918110670, (short) 8, -68).intern());
            if (delegate != null) {
                delegate.onBannerAdLeftApplication();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string as a running sum of deltas taken from this class's tables. */
        private static String decode(int firstChar, byte xorKey, int offset, short delta, int lengthOffset) {
            StringBuilder builder = new StringBuilder();
            // For example, a lengthOffset of −110 would give 3 chars. A count of zero or less
            // skips the loop and returns an empty string.
            int count = lengthOffset + lengthBase;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteTable == null) {
                    // When the length comes from the table, it is read at the start of the slice,
                    // and the data starts one position later.
                    count = (short) (shortTable[indexBase + offset] + lengthBase);
                } else {
                    count = (byte) (byteTable[indexBase + offset] + lengthBase);
                }
            }
            if (count > 0) {
                // Starts at the last data entry of the slice and moves down one entry per char, so
                // the count − 1 steps are read in reverse table order.
                int index = offset + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        // byteTable takes precedence; shortTable is only read when byteTable is
                        // null. Adding delta is truncated to a byte or short before the XOR.
                        step = (byte) (byteTable[index] + delta);
                    } else {
                        step = (short) (shortTable[index] + delta);
                    }
                    index--;
                    // The running char is 16 bits wide, so the sum wraps around on overflow
                    // instead of failing.
                    current += step ^ xorKey;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Wraps rewarded-video callbacks. The availability flag, Placement and error arguments are
     * reported to the script before reaching the delegate.
     */
    class RewardedVideoProxy implements RewardedVideoListener, ListenerWrapper {

        /**
         * XORed, truncated to 16 bits, into every output char alongside the index-times-seed term.
         */
        private static long streamKey = 8263728789033099647L;

        private MessageListener context;
        private RewardedVideoListener delegate;

        RewardedVideoProxy(RewardedVideoListener listener, MessageListener agent) {
            delegate = listener;
            context = agent;
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {
            invokeScript(this, context, decode("").intern(), b);
            if (delegate != null) {
                delegate.onRewardedVideoAvailabilityChanged(b);
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdStarted();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            invokeScript(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // The same Placement object is reported and then forwarded, so a script that changes
            // it would affect what the delegate sees.
            invokeScript(this, context, decode("").intern(), placement);
            if (delegate != null) {
                delegate.onRewardedVideoAdRewarded(placement);
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode("").intern(), ironSourceError);
            if (delegate != null) {
                delegate.onRewardedVideoAdShowFailed(ironSourceError);
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            invokeScript(this, context, decode("").intern(), placement);
            if (delegate != null) {
                delegate.onRewardedVideoAdClicked(placement);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string whose first character seeds the key. */
        private static String decode(String encoded) {
            // The input must hold at least one char, the seed. An empty input would fail when
            // reading input[0], and a null one when reading its length.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char seed = input[0];
            char[] output = new char[input.length - 1];
            for (int i = 1; i < input.length; i++) {
                // The index starts at 1, so the seed term for the first output char is the seed
                // itself. For example, output char 0 is input[1] XOR seed XOR the low 16 bits of
                // streamKey.
                output[i - 1] = (char) (input[i] ^ i * seed ^ streamKey);
            }
            return new String(output);
        }
    }

    /**
     * Wraps offerwall callbacks. Unlike the others, it returns a value for the credit callback,
     * taken from the delegate when one exists.
     */
    class OfferwallProxy implements OfferwallListener, ListenerWrapper {

        /**
         * Subtracted after each char's shift. With the shift 246 used by most callbacks, the net
         * change per char is +101; with 245 it is +100.
         */
        private static int charOffset = 145;

        private MessageListener context;
        private OfferwallListener delegate;

        /**
         * Parameters share the field names, so the assignments use this to reach the fields.
         */
        OfferwallProxy(OfferwallListener delegate, MessageListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onOfferwallAvailable(boolean b) {
            invokeScript(this, context, decode(false, 37, "", 38, 246).intern(), b);
            if (delegate != null) {
                delegate.onOfferwallAvailable(b);
            }
        }

        @Override
        public void onOfferwallOpened() {
            invokeScript(this, context, decode(false, 10, "", 35, 246).intern());
            if (delegate != null) {
                delegate.onOfferwallOpened();
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode(false, 17, "", 39, 246).intern(), ironSourceError);
            if (delegate != null) {
                delegate.onOfferwallShowFailed(ironSourceError);
            }
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            // The credit values and flag are reported as boxed arguments. The delegate's answer,
            // or false when there is no delegate, goes back to the SDK.
            invokeScript(this, context, decode(false, 25, "", 39, 245).intern(), credits, totalCredits, totalCreditsFlag);
            return (delegate != null) ? delegate.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag)
                    : false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
            invokeScript(this, context, decode(false, 25, "", 45, 246).intern(), ironSourceError);
            if (delegate != null) {
                delegate.onGetOfferwallCreditsFailed(ironSourceError);
            }
        }

        @Override
        public void onOfferwallClosed() {
            // Same rotation and length as onOfferwallOpened, but with reverse true, so both names
            // come from the same encoded chars read in opposite orders.
            invokeScript(this, context, decode(true, 10, "", 35, 246).intern());
            if (delegate != null) {
                delegate.onOfferwallClosed();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an obfuscated string by shifting, rotating and optionally reversing its characters. */
        private static String decode(boolean reverse, int rotation, String encoded, int length, int shift) {
            // length must not exceed the input size. Only the first length chars are shifted, and
            // any extra input chars are ignored.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (input[i] + shift);
                output[i] -= charOffset;
            }
            // Rotation is left by the given count, as in BannerManagerProxy.decode. It must lie
            // between 0 and length, or arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, output, tail, rotation);
                System.arraycopy(copy, rotation, output, 0, tail);
            }
            char[] result;
            // Reversal follows rotation. A name decoded with reverse true is the mirror of the
            // same input decoded with reverse false.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = output[length - i - 1];
                }
            } else {
                result = output;
            }
            return new String(result);
        }
    }

}
