package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import com.smaato.sdk.banner.widget.BannerError;
import androidx.annotation.Nullable;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;
import java.io.UnsupportedEncodingException;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import android.net.Uri;
import java.util.Vector;
import com.smaato.soma.exception.StartingVideoFailed;
import java.nio.charset.StandardCharsets;
import com.smaato.soma.exception.AdReceiveFailed;



public abstract class AdBridge extends ScriptBridge {

	/**
	 * Package-private, so only classes in this package can subclass AdBridge.
	 */
	AdBridge(String aName, IAgent theAgent) {
		super(aName, theAgent);
	}
	
	public final static class Defaults extends AdBridge {
		
		private static long key;
		private static char[] keyChars2;
		static int frameCount; 
		static int counter = 1;

        // Fills the character table from its packed byte form and sets its key.
        static {
            try {
                char[] cs = new char[1537];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1537);
                keyChars2 = cs;
                key = -9005092870267935197L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Control-flow counters that only steer opaque branches.
        static int flowState;

        /**
         * Both counters only ever get (other counter + positive constant) % 128. They start at 0
         * and 1, so they stay in 0..127 and the sum cannot overflow.
         */
        static int flowStep = 1;

        private static long decodeKey;

        public Defaults(String bridgeName, IAgent agent) {
            super(bridgeName, agent);
        }

        @Override
        public final String computeValue() {
            // With the initial flowStep of 1 this gives (1 + 13) % 128 = 14. Counter updates never
            // change the value returned.
            flowState = (flowStep + 13) % 128;
            String version = SmaatoSdk.getVersion();
            // With flowStep still 1, flowState becomes (1 + 105) % 128 = 106, which is even, so
            // the first return below is taken.
            flowState = (flowStep + 105) % 128;
            if ((flowState % 2 != 0 ? 85 : 20) != 85) {
                return version;
            }
            try {
                ((Defaults) null).superHashCode();
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Maps an encoded class name to the matching SDK or bridge class; null when unknown.
        @Override
        final Class lookupClass(String className) {
            // The hash only picks a candidate case. Each case still confirms with equals, so a
            // different name with a colliding hash falls through to null instead of a wrong class.
            int hashCode = className.hashCode();
            // Used as the non-match value in the conditional comparisons below, so those
            // comparisons read as plain equals tests.
            int one = 1;
            // Starts at 0, and 0 is itself a valid result (SmaatoSdk). The case for hash 73990117
            // relies on this by breaking out without assigning.
            int index = 0;
            // A plain break leaves only the switch and reaches the index = -1 reset below. Only a
            // break match keeps the chosen index. Any new case must use break match on success.
            match: {
                switch (hashCode) {
                    case -2049897434:
                        // Every candidate string is interned before comparison. The equals check
                        // alone decides the match.
                        if (className.equals(decodeString('\0', 626, 11).intern())) {
                            index = 25;
                            break match;
                        }
                        break;
                    case -1977937704:
                        // Yields 0 on a match, so this breaks (no match) only when equals fails,
                        // and otherwise selects 48.
                        if ((className.equals(decodeString('\ue79a', 1045, 22).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        index = 48;
                        break match;
                    case -1861698122:
                        if (className.equals(decodeString('\0', 368, 28).intern())) {
                            index = 14;
                            break match;
                        }
                        break;
                    case -1769924254:
                        if ((className.equals(decodeString('\u076c', 771, 8).intern()) ? 30 : 97) != 97) {
                            index = 34;
                            break match;
                        }
                        break;
                    case -1677935844:
                        // Here index is a flag: it is set to 1 when the name does NOT match, so
                        // index != 1 below means a match. This works only because index is still 0
                        // on entry.
                        if (!className.equals(decodeString('\u9592', 511, 11).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            flowStep = (flowState + 67) % 128;
                            index = 19;
                            break match;
                        }
                        break;
                    case -1674650815:
                        if (className.equals(decodeString('\u0576', 330, 27).intern())) {
                            index = 12;
                            break match;
                        }
                        break;
                    case -1605194088:
                        if (className.equals(decodeString('\0', 747, 24).intern())) {
                            index = 33;
                            break match;
                        }
                        break;
                    case -1584225191:
                        // The flag runs the other way here: index becomes 1 on a match, and a
                        // mismatch leaves 0 and breaks to the -1 reset.
                        if (className.equals(decodeString('\0', 806, 39).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 37;
                        break match;
                    case -1583575161:
                        if (className.equals(decodeString('\0', 420, 52).intern())) {
                            index = 16;
                            break match;
                        }
                        break;
                    case -1503687848:
                        if (className.equals(decodeString('\u89b7', 487, 24).intern())) {
                            index = 18;
                            break match;
                        }
                        break;
                    case -1440136784:
                        if (className.equals(decodeString('\0', 585, 21).intern())) {
                            index = 23;
                            break match;
                        }
                        break;
                    case -1233246005:
                        if (className.equals(decodeString('\0', 699, 29).intern())) {
                            index = 31;
                            break match;
                        }
                        break;
                    case -1219148258:
                        if (className.equals(decodeString('\u826f', 779, 17).intern())) {
                            index = 35;
                            break match;
                        }
                        break;
                    case -1087751373:
                        if (className.equals(decodeString('\0', 858, 22).intern())) {
                            index = 39;
                            break match;
                        }
                        break;
                    case -1013665366:
                        if (className.equals(decodeString('\0', 923, 17).intern())) {
                            index = 42;
                            break match;
                        }
                        break;
                    case -712253219:
                        // Yields 96 only on a match, so a mismatch breaks and a match selects 41.
                        if ((className.equals(decodeString('\u55c4', 900, 23).intern()) ? 96 : 42) != 96) {
                            break;
                        }
                        index = 41;
                        break match;
                    case -589175173:
                        if (className.equals(decodeString('\0', 845, 13).intern())) {
                            index = 38;
                            break match;
                        }
                        break;
                    case -541270242:
                        if (className.equals(decodeString('\u2466', 972, 13).intern())) {
                            // index becomes 1 on a match. Only then does the branch below run and
                            // choose an index based on the parity of flowState.
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        flowState = (flowStep + 7) % 128;
                        if (flowState % 2 != 0) {
                            index = 94;
                            break match;
                        }
                        index = 45;
                        break match;
                    case -522607248:
                        if (className.equals(decodeString('\uf90f', 1067, 19).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 49;
                        break match;
                    case -457212204:
                        if (className.equals(decodeString('\u663d', 1018, 27).intern())) {
                            index = 47;
                            break match;
                        }
                        break;
                    case -385360049:
                        if (className.equals(decodeString('\u37e5', 691, 8).intern())) {
                            index = 30;
                            break match;
                        }
                        break;
                    case -323297896:
                        if (className.equals(decodeString('\u6044', 606, 20).intern())) {
                            index = 24;
                            break match;
                        }
                        break;
                    case -273562919:
                        if (className.equals(decodeString('\0', 955, 17).intern())) {
                            index = 44;
                            break match;
                        }
                        break;
                    case 8254577:
                        if (className.equals(decodeString('\0', 316, 14).intern())) {
                            index = 11;
                            break match;
                        }
                        break;
                    case 35040560:
                        if (className.equals(decodeString('\0', 472, 15).intern())) {
                            index = 17;
                            break match;
                        }
                        break;
                    case 73990117:
                        // A match keeps the initial index 0, which maps to SmaatoSdk.class in the
                        // second switch.
                        if (className.equals(decodeString('\0', 0, 9).intern())) {
                            break match;
                        }
                        break;
                    case 181475721:
                        if (className.equals(decodeString('\u361b', 880, 20).intern())) {
                            index = 40;
                            break match;
                        }
                        break;
                    case 280670893:
                        if (className.equals(decodeString('\u1daa', 195, 31).intern())) {
                            flowState = (flowStep + 79) % 128;
                            if (flowState % 2 != 0) {
                                index = 54;
                                break match;
                            }
                            index = 6;
                            break match;
                        }
                        break;
                    case 320151695:
                        if (className.equals(decodeString('\u37b0', 226, 14).intern())) {
                            index = 7;
                            break match;
                        }
                        break;
                    case 488451095:
                        if (className.equals(decodeString('\0', 283, 7).intern())) {
                            index = 9;
                            break match;
                        }
                        break;
                    case 588580693:
                        if (className.equals(decodeString('\u79b1', 290, 26).intern())) {
                            flowStep = (flowState + 51) % 128;
                            index = 10;
                            break match;
                        }
                        break;
                    case 623119894:
                        if (className.equals(decodeString('\0', 522, 17).intern())) {
                            index = 20;
                            break match;
                        }
                        break;
                    case 650807658:
                        if (className.equals(decodeString('\u3acd', 671, 20).intern())) {
                            flowStep = (flowState + 9) % 128;
                            if (flowStep % 2 == 0) {
                                index = 78;
                                break match;
                            }
                            index = 29;
                            break match;
                        }
                        break;
                    case 768342703:
                        if (className.equals(decodeString('\0', 1108, 25).intern())) {
                            flowStep = (flowState + 73) % 128;
                            if (flowStep % 2 == 0) {
                                index = 53;
                                break match;
                            }
                            index = 51;
                            break match;
                        }
                        break;
                    case 794130622:
                        if (className.equals(decodeString('\0', 9, 22).intern())) {
                            // Index 1 here is a real result, not a flag. It maps to
                            // InterstitialAdActivity together with index 2.
                            index = 1;
                            break match;
                        }
                        break;
                    case 812241244:
                        if (className.equals(decodeString('\u58ba', 539, 22).intern())) {
                            index = 21;
                            break match;
                        }
                        break;
                    case 847197472:
                        if (className.equals(decodeString('\0', 31, 50).intern())) {
                            index = 2;
                            break match;
                        }
                        break;
                    case 847587288:
                        if (className.equals(decodeString('\u1432', 561, 24).intern())) {
                            index = 22;
                            break match;
                        }
                        break;
                    case 884316988:
                        if (className.equals(decodeString('\uc52a', 647, 12).intern())) {
                            index = 27;
                            break match;
                        }
                        break;
                    case 961844241:
                        if (className.equals(decodeString('\0', 796, 10).intern())) {
                            index = 36;
                            break match;
                        }
                        break;
                    case 967684716:
                        if (className.equals(decodeString('\0', 81, 30).intern())) {
                            index = 3;
                            break match;
                        }
                        break;
                    case 973798583:
                        if (className.equals(decodeString('\0', 728, 19).intern())) {
                            index = 32;
                            break match;
                        }
                        break;
                    case 1162892950:
                        if (className.equals(decodeString('\0', 659, 12).intern())) {
                            index = 28;
                            break match;
                        }
                        break;
                    case 1342924038:
                        // Yields 1 on a match, so only a matching name selects 50.
                        if ((!className.equals(decodeString('\ue497', 1086, 22).intern()) ? 0 : one) != 0) {
                            index = 50;
                            break match;
                        }
                        break;
                    case 1404027096:
                        if (className.equals(decodeString('\0', 240, 43).intern())) {
                            index = 8;
                            break match;
                        }
                        break;
                    case 1467009488:
                        if (className.equals(decodeString('\0', 637, 10).intern())) {
                            index = 26;
                            break match;
                        }
                        break;
                    case 1512520214:
                        // Inverted flag as in the earlier case: 1 marks a mismatch, so index stays
                        // 0 and passes the check below only when the name matches.
                        if (!className.equals(decodeString('\ub933', 111, 61).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 4;
                            break match;
                        }
                        break;
                    case 1529031602:
                        if (!className.equals(decodeString('\uf5df', 396, 24).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 15;
                            break match;
                        }
                        break;
                    case 1758259732:
                        if (className.equals(decodeString('\0', 940, 15).intern())) {
                            flowStep = (flowState + 113) % 128;
                            index = 43;
                            break match;
                        }
                        break;
                    case 2012535423:
                        if (className.equals(decodeString('\ue433', 985, 33).intern())) {
                            index = 46;
                            break match;
                        }
                        break;
                    case 2016637657:
                        if (className.equals(decodeString('\0', 172, 23).intern())) {
                            index = 5;
                            break match;
                        }
                        break;
                    case 2067789221:
                        if (className.equals(decodeString('\0', 357, 11).intern())) {
                            flowState = (flowStep + 79) % 128;
                            index = 13;
                            break match;
                        }
                        break;
                    default:
                        break;
                }
                // Reached by every plain break, including the default case for unknown hashes. It
                // makes the second switch return null.
                index = -1;
            }
            // Several indices share a class. 1 and 2, 3 and 4, 15 and 16, and 36 and 37 each
            // resolve to the same class, so more than one name maps to it.
            switch (index) {
                case 0:
                    // Reached for the one name that leaves index at 0. The counter update does not
                    // affect the returned class.
                    Class<SmaatoSdk> cls = SmaatoSdk.class;
                    flowStep = (flowState + 9) % 128;
                    return cls;
                case 1:
                case 2:
                    return InterstitialAdActivity.class;
                case 3:
                case 4:
                    return RewardedInterstitialAdActivity.class;
                case 5:
                    return InterstitialAdPresenter.class;
                case 6:
                    return InterstitialAdPresenter.Listener.class;
                case 7:
                    return InterstitialAd.class;
                case 8:
                    return InterstitialServerAdFormatResolvingFunction.class;
                case 9:
                    return AdEvent.class;
                case 10:
                    return InterstitialAdLoaderPlugin.class;
                case 11:
                    return DiInterstitial.class;
                case 12:
                    return InterstitialModuleInterface.class;
                case 13:
                    return AdPresenter.class;
                case 14:
                    return InterstitialVideoAdPresenter.class;
                case 15:
                case 16:
                    return SmaatoSdkBrowserActivity.class;
                case 17:
                    return VastVideoPlayer.class;
                case 18:
                    return VastVideoPlayerPresenter.class;
                case 19:
                    return VideoPlayer.class;
                case 20:
                    return SystemMediaPlayer.class;
                case 21:
                    return CompanionPresenterImpl.class;
                case 22:
                    return VastElementPresenterImpl.class;
                case 23:
                    return VastCompanionScenario.class;
                case 24:
                    return VastElementPresenter.class;
                case 25:
                    return VideoClicks.class;
                case 26:
                    return VastBeacon.class;
                case 27:
                    Class<AdInteractor> cls2 = AdInteractor.class;
                    flowStep = (flowState + 39) % 128;
                    if (flowStep % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return cls2;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return cls2;
                case 28:
                    return StateMachine.class;
                case 29:
                    return StateMachine.Listener.class;
                case 30:
                    return Metadata.class;
                case 31:
                    return RetainedAdPresenterRepository.class;
                case 32:
                    return RewardedAdPresenter.class;
                case 33:
                    return RewardedVideoAdPresenter.class;
                case 34:
                    return AdObject.class;
                case 35:
                    return VideoPlayer.LifecycleListener.class;
                case 36:
                case 37:
                    return BannerView.class;
                case 38:
                    return AdContentView.class;
                case 39:
                    return RichMediaAdContentView.class;
                case 40:
                    return WatermarkImageButton.class;
                case 41:
                    return BannerView.EventListener.class;
                case 42:
                    return RichMediaAdObject.class;
                case 43:
                    return BaseAdPresenter.class;
                case 44:
                    return BannerAdPresenter.class;
                case 45:
                    return ApiAdResponse.class;
                case 46:
                    // Indices 46 to 51 resolve to bridge-side classes in this package rather than
                    // to SDK classes.
                    return ForwardingListener.class;
                case 47:
                    return EventBridge.class;
                case 48:
                    return StateBridge.class;
                case 49:
                    return LifecycleForwarder.class;
                case 50:
                    return ReportingPresenter.class;
                case 51:
                    return BannerListener2.class;
                // Unknown names, non-matching candidates and any index without a case all return
                // null. Callers must handle null.
                default:
                    return null;
            }
        }

        @Override
        final Map<String, BridgeFunction> createFunctionMap() {
            Map<String, BridgeFunction> hashMap = new HashMap<>();
            hashMap.put(decodeString('\0', 1133, 14).intern(), new DefaultsFunction1());
            hashMap.put(decodeString('\u53ab', 1147, 12).intern(), new DefaultsFunction9());
            hashMap.put(decodeString('\ue6bf', 1159, 12).intern(), new DefaultsFunction14());
            hashMap.put(decodeString('\0', 1171, 13).intern(), new DefaultsFunction15());
            hashMap.put(decodeString('\u159f', 1184, 24).intern(), new DefaultsFunction12());
            hashMap.put(decodeString('\u0a5a', 1208, 16).intern(), new DefaultsFunction13());
            hashMap.put(decodeString('\u94c9', 1224, 22).intern(), new DefaultsFunction11());
            hashMap.put(decodeString('\u4bc0', 1246, 27).intern(), new DefaultsFunction18());
            // Captured so that the anonymous functions below pass this bridge instance to the
            // static wrap helpers.
            final Defaults defaults = this;
            hashMap.put(decodeString('\0', 1273, 27).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // Expects at least one argument of the listener type. An empty list throws
                    // IndexOutOfBoundsException, and a wrong type throws ClassCastException before
                    // any wrapping happens.
                    return Defaults.newInterstitialListener(defaults, (InterstitialAdPresenter.Listener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\0', 1300, 33).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // Same argument rule: list.get(0) must be an interstitial EventListener, or
                    // the cast throws.
                    return Defaults.newInterstitialEventListener(defaults, (EventListener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u2c73', 1333, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a StateMachine.Listener. The wrapper receives the
                    // same MessageListener the caller passed in.
                    return Defaults.newStateListener(defaults, (StateMachine.Listener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u91f6', 1361, 36).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a VideoPlayer.LifecycleListener.
                    return Defaults.newVideoLifecycleListener(defaults, (VideoPlayer.LifecycleListener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u6f91', 1397, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a VastElementPresenter, not a listener.
                    return Defaults.newVastElementPresenter(defaults, (VastElementPresenter) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\0', 1425, 31).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a BannerView.EventListener.
                    return Defaults.newBannerListener(defaults, (BannerView.EventListener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\0', 1456, 39).intern(), new DefaultsFunction7());
            hashMap.put(decodeString('\u9648', 1495, 26).intern(), new DefaultsFunction8());
            hashMap.put(decodeString('\uba73', 1521, 16).intern(), new DefaultsFunction10());
            // Updates only the counter. The returned map does not depend on it.
            flowState = (flowStep + 39) % 128;
            return hashMap;
        }

        /**
         * Returns the SDK's publisher id as-is. Any null comes straight from SmaatoSdk.
         */
        static String getPublisherId() {
            flowStep = (flowState + 59) % 128;
            String publisherId = SmaatoSdk.getPublisherId();
            flowState = (flowStep + 77) % 128;
            if ((flowState % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 32 / 0;
                    return publisherId;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return publisherId;
        }

        /**
         * A null presenter throws NullPointerException at the getAdSpaceId call in either branch.
         * Both branches read the id the same way.
         */
        static String getAdSpaceId(AdPresenter presenter) {
            flowState = (flowStep + 1) % 128;
            String adSpaceId;
            if ((flowState % 2 == 0 ? 0 : 1) != 0) {
                adSpaceId = presenter.getAdSpaceId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                adSpaceId = presenter.getAdSpaceId();
            }
            return adSpaceId;
        }

        /**
         * Both branches read the session id the same way. A null presenter throws
         * NullPointerException.
         */
        static String getSessionId(AdPresenter presenter) {
            flowState = (flowStep + 109) % 128;
            String sessionId;
            if ((flowState % 2 != 0 ? 1 : 0) != 1) {
                sessionId = presenter.getSessionId();
            } else {
                sessionId = presenter.getSessionId();
                try {
                    ((Defaults) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return sessionId;
        }

        /**
         * The counter updates around the call do not change the result. A null presenter throws
         * NullPointerException.
         */
        static String getCreativeId(AdPresenter presenter) {
            flowStep = (flowState + 39) % 128;
            String creativeId = presenter.getCreativeId();
            flowStep = (flowState + 1) % 128;
            return creativeId;
        }

        /**
         * Reads the public companionClickThrough field directly. A null value is returned
         * unchanged, and a null scenario throws NullPointerException.
         */
        static String getCompanionClickThrough(VastCompanionScenario scenario) {
            flowStep = (flowState + 115) % 128;
            String companionClickThrough = scenario.companionClickThrough;
            flowStep = (flowState + 81) % 128;
            if ((flowStep % 2 == 0 ? 0 : 1) != 0) {
                return companionClickThrough;
            }
            try {
                int trap = 3 / 0;
                return companionClickThrough;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Reads the public uri field directly, with no validation. A null beacon throws
         * NullPointerException.
         */
        static String getBeaconUri(VastBeacon beacon) {
            flowState = (flowStep + 9) % 128;
            String uri = beacon.uri;
            flowState = (flowStep + 83) % 128;
            return uri;
        }
        static int flowSeed = 1;
        private static char[] cipherChars;
        private static long cipherKey;

        static String getAdSpaceId(BannerView bannerView) {
            int i = flowSeed + 75;
            flowState = i % 128;
            String adSpaceId;
            if ((i % 2 != 0 ? 39 : 69) != 39) {
                adSpaceId = bannerView.getAdSpaceId();
            } else {
                adSpaceId = bannerView.getAdSpaceId();
                try {
                    int i2 = 56 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = flowState + 99;
            flowSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 70 : 36) != 70) {
                return adSpaceId;
            }
            try {
                ((Defaults) null).superHashCode();
                return adSpaceId;
            } catch (Throwable th) {
                throw th;
            }
        }

        static String getContent(RichMediaAdObject adObject) {
            int i = flowSeed + 95;
            flowState = i % 128;
            String content;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                content = adObject.getContent();
            } else {
                content = adObject.getContent();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return content;
        }

        static ForwardingListener newInterstitialListener(Defaults defaults, InterstitialAdPresenter.Listener listener, MessageListener messageListener) {
            ForwardingListener wrapper = defaults.new ForwardingListener(listener, messageListener);
            int i = flowState + 45;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 82 : 65) != 82) {
                return wrapper;
            }
            try {
                int i2 = 64 / 0;
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }

        static EventBridge newInterstitialEventListener(Defaults defaults, EventListener listener, MessageListener messageListener) {
            EventBridge wrapper = defaults.new EventBridge(listener, messageListener);
            int i = flowState + 1;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                ((Defaults) null).superHashCode();
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }

        static StateBridge newStateListener(Defaults defaults, StateMachine.Listener listener, MessageListener messageListener) {
            StateBridge wrapper = defaults.new StateBridge(listener, messageListener);
            int i = flowSeed + 1;
            flowState = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                try {
                    ((Defaults) null).superHashCode();
                    return wrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return wrapper;
        }

        static LifecycleForwarder newVideoLifecycleListener(Defaults defaults, VideoPlayer.LifecycleListener listener, MessageListener messageListener) {
            LifecycleForwarder wrapper = defaults.new LifecycleForwarder(listener, messageListener);
            int i = flowSeed + 95;
            flowState = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int i2 = 81 / 0;
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }

        static ReportingPresenter newVastElementPresenter(Defaults defaults, VastElementPresenter presenter, MessageListener messageListener) {
            ReportingPresenter wrapper = defaults.new ReportingPresenter(presenter, messageListener);
            int i = flowState + 17;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 12 : 63) != 63) {
                try {
                    ((Defaults) null).superHashCode();
                    return wrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return wrapper;
        }

        static BannerListener2 newBannerListener(Defaults defaults, BannerView.EventListener listener, MessageListener messageListener) {
            BannerListener2 wrapper = defaults.new BannerListener2(listener, messageListener);
            int i = flowSeed + 61;
            flowState = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Defaults) null).superHashCode();
                    return wrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return wrapper;
        }

        static void setInterstitialListener(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
            int i = flowSeed + 3;
            flowState = i % 128;
            if ((i % 2 != 0 ? 38 : 73) != 38) {
                presenter.setListener(listener);
            } else {
                presenter.setListener(listener);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = flowState + 1;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }

        static void setBannerListener(BannerView bannerView, BannerView.EventListener listener) {
            int i = flowState + 19;
            flowSeed = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 == 0 ? 0 : 1) != 1) {
                bannerView.setEventListener(listener);
                try {
                    ((Defaults) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                bannerView.setEventListener(listener);
            }
            int i4 = flowSeed + 83;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int i5 = 33 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        static void addStateListener(AdInteractor interactor, StateMachine.Listener listener) {
            int i = flowState + 81;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                interactor.addStateListener(listener);
                try {
                    int i2 = 8 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                interactor.addStateListener(listener);
            }
            int i2 = flowState + 39;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Called under this form, but no decoder of this form is left: the string stays hidden.
        private static String decodeString(char key, int offset, int length) {
            throw new UnsupportedOperationException("hidden string");
        }

        // XORs a slice of the cipher table with the key and the position-scaled cipher key.
        private static String decode(char key, int offset, int length) {
            int i = flowState + 19;
            flowSeed = i % 128;
            char[] chars;
            int index;
            if ((i % 2 == 0 ? 94 : 93) != 93) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            for (; (index < length ? 0 : 1) == 0; index++) {
                int i5 = flowSeed + 37;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            String result = new String(chars);
            int i5 = flowState + 17;
            flowSeed = i5 % 128;
            int i6 = i5 % 2;
            return result;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        class BannerListener2 implements BannerView.EventListener, ListenerWrapper {
            private static int listenerSeed = 1;
            private static char charKey = '\u747f';
            private static int listenerState;
            private static long longKey;
            private static int intKey;
            private Defaults owner = Defaults.this;
            private BannerView.EventListener listener;
            private MessageListener messageListener;

            BannerListener2(BannerView.EventListener eventListener, MessageListener messageListener) {
                super();
                this.listener = eventListener;
                this.messageListener = messageListener;
            }

            @Override
            public void onAdLoaded(@NonNull BannerView bannerView) {
                int i = listenerSeed + 123;
                listenerState = i % 128;
                int i2 = i % 2;
                int i3 = 0;
                if ((i2 != 0 ? 1 : 0) != 1) {
                    this.owner.invokeScript(this, this.messageListener,
                            decodeString("\0\0\0\0", 0,
                            "",
                            '\0', "").intern(), bannerView);
                    if ((this.listener != null ? 1 : i3) == 1) {
                        this.listener.onAdLoaded(bannerView);
                    }
                } else {
                    Defaults defaults = this.owner;
                    MessageListener messageListener = this.messageListener;
                    String name = decodeString("\0\0\0\0", 0,
                            "",
                            '\0', "").intern();
                    Object[] args = new Object[0];
                    args[1] = bannerView;
                    defaults.invokeScript(this, messageListener, name, args);
                    if (this.listener != null) {
                        this.listener.onAdLoaded(bannerView);
                    }
                }
                int i4 = listenerState + 107;
                listenerSeed = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        ((BannerListener2) null).superHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                int i = listenerState + 75;
                listenerSeed = i % 128;
                int i2 = i % 2;
                this.owner.invokeScript(this, this.messageListener,
                        decodeString("\0\0\0\0", 0,
                        "",
                        '\u4cf8', "").intern(), bannerView, bannerError);
                if ((this.listener == null ? 1 : 0) == 0) {
                    int i3 = listenerState + 91;
                    listenerSeed = i3 % 128;
                    if ((i3 % 2 == 0 ? 32 : 8) != 32) {
                        this.listener.onAdFailedToLoad(bannerView, bannerError);
                    } else {
                        this.listener.onAdFailedToLoad(bannerView, bannerError);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i3 = listenerState + 61;
                listenerSeed = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAdImpression(@NonNull BannerView bannerView) {
                int i = listenerState + 71;
                listenerSeed = i % 128;
                int i2 = i % 2;
                this.owner.invokeScript(this, this.messageListener,
                        decodeString("\0\0\0\0", 0,
                        "",
                        '\0', "").intern(), bannerView);
                if ((this.listener != null ? 30 : 7) == 30) {
                    int i3 = listenerState + 55;
                    listenerSeed = i3 % 128;
                    int i4 = i3 % 2;
                    this.listener.onAdImpression(bannerView);
                }
                int i3 = listenerSeed + 55;
                listenerState = i3 % 128;
                if ((i3 % 2 != 0 ? 64 : 58) != 58) {
                    try {
                        ((BannerListener2) null).superHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onAdClicked(@NonNull BannerView bannerView) {
                int i = listenerSeed + 85;
                listenerState = i % 128;
                if (i % 2 != 0) {
                    Defaults defaults = this.owner;
                    MessageListener messageListener = this.messageListener;
                    String name = decodeString("\0\0\0\0", 1325747432,
                            "",
                            '\0', "").intern();
                    Object[] args = new Object[0];
                    args[1] = bannerView;
                    defaults.invokeScript(this, messageListener, name, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.owner.invokeScript(this, this.messageListener,
                            decodeString("\0\0\0\0", 1325747432,
                            "",
                            '\0', "").intern(), bannerView);
                    if ((this.listener != null ? 57 : 24) != 57) {
                        return;
                    }
                }
                int i2 = listenerState + 77;
                listenerSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 45 : 53) != 53) {
                    this.listener.onAdClicked(bannerView);
                    try {
                        int i3 = 1 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onAdClicked(bannerView);
                }
            }

            @Override
            public void onAdTTLExpired(@NonNull BannerView bannerView) {
                int i = listenerSeed + 99;
                listenerState = i % 128;
                forward: {
                    if ((i % 2 != 0 ? 5 : 10) != 5) {
                        this.owner.invokeScript(this, this.messageListener,
                                decodeString("\0\0\0\0", 0,
                                "",
                                '\0', "").intern(), bannerView);
                        if ((this.listener != null ? 91 : 92) != 91) {
                            break forward;
                        }
                    } else {
                        this.owner.invokeScript(this, this.messageListener,
                                decodeString("\0\0\0\0", 0,
                                "",
                                '\0', "").intern(), bannerView);
                        if (this.listener == null) {
                            break forward;
                        }
                    }
                    int i2 = listenerSeed + 25;
                    listenerState = i2 % 128;
                    if (i2 % 2 != 0) {
                        this.listener.onAdTTLExpired(bannerView);
                        try {
                            ((BannerListener2) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.listener.onAdTTLExpired(bannerView);
                    }
                }
                int i2 = listenerState + 7;
                listenerSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int i = listenerSeed + 81;
                listenerState = i % 128;
                BannerView.EventListener eventListener;
                if ((i % 2 != 0 ? 95 : 3) != 95) {
                    eventListener = this.listener;
                } else {
                    eventListener = this.listener;
                    try {
                        int i2 = 26 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i2 = listenerState + 37;
                listenerSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 59 : 11) != 59) {
                    return eventListener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return eventListener;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Stream decoder: the key block is advanced per character and XORed with the static keys.
            private static String decodeString(String counterText, int counterShift, String data, char keyChar, String keyText) {
                Object keySource = keyText;
                Object dataSource = data;
                Object counterSource = counterText;
                if (keyText != null) {
                    int i2 = listenerSeed + 103;
                    listenerState = i2 % 128;
                    int i3 = i2 % 2;
                    keySource = keyText.toCharArray();
                }
                char[] keyChars = (char[]) keySource;
                char[] dataChars = (char[]) (data != null ? data.toCharArray() : dataSource);
                int index = 0;
                if ((counterText != null ? 78 : 43) == 78) {
                    int i3 = listenerState + 97;
                    listenerSeed = i3 % 128;
                    if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                        counterSource = counterText.toCharArray();
                    } else {
                        counterSource = counterText.toCharArray();
                        try {
                            ((BannerListener2) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                char[] counterChars = (char[]) counterSource;
                char[] key = (char[]) keyChars.clone();
                char[] counter = (char[]) counterChars.clone();
                key[0] = (char) (keyChar ^ key[0]);
                counter[2] += (char) counterShift;
                int length = dataChars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    KeyScheduler.advance(key, counter, index);
                    result[index] = (char) (int) (dataChars[index] ^ key[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        static int sequence;
        private static char[] encodedChars;

        // Reports each presenter call to the bridge, then forwards it to the wrapped presenter.
        class ReportingPresenter implements VastElementPresenter, ListenerWrapper {
            private static int cursor;
            private static int phase = 1;
            private static char[] table = {};
            private static long mask = -7189044586118023546L;
            private AdBridge.Defaults owner = AdBridge.Defaults.this;
            private VastElementPresenter presenter;
            private MessageListener context;

            ReportingPresenter(VastElementPresenter presenter, MessageListener context) {
                this.presenter = presenter;
                this.context = context;
            }

            @Override
            public void onContentStartedToLoad() {
                int step = cursor + 35;
                phase = step % 128;
                int branch = step % 2 == 0 ? 70 : 55;
                int zero = 0;
                if (branch != 55) {
                    owner.invokeScript(this, context, decode('\0', 0, 46).intern(), new Object[1]);
                    if ((presenter != null ? 9 : 38) != 38) {
                        presenter.onContentStartedToLoad();
                    }
                } else {
                    owner.invokeScript(this, context, decode('\0', 0, 43).intern());
                    if ((presenter == null ? 1 : zero) != 1) {
                        presenter.onContentStartedToLoad();
                    }
                }
                int next = phase + 25;
                cursor = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onContentLoaded() {
                int step = phase + 107;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 43, 36).intern());
                if ((presenter != null ? 21 : 52) != 52) {
                    int next = phase + 23;
                    cursor = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        presenter.onContentLoaded();
                    } else {
                        presenter.onContentLoaded();
                        try {
                            int trap = 62 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
            }

            @Override
            public void onConfigurationChanged() {
                int step = phase + 87;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 79, 43).intern());
                if ((presenter == null ? 1 : 0) == 0) {
                    presenter.onConfigurationChanged();
                    int next = phase + 23;
                    cursor = next % 128;
                    if (next % 2 != 0) {}
                }
            }

            @Override
            public void onClicked(@Nullable String url) {
                int step = phase + 17;
                cursor = step % 128;
                int parity = step % 2;
                AdBridge.Defaults bridge = owner;
                MessageListener listenerContext = context;
                String event = decode('\u6f1f', 122, 30).intern();
                int one = 1;
                bridge.invokeScript(this, listenerContext, event, url);
                if ((presenter != null ? 78 : 43) == 78) {
                    int next = cursor + 9;
                    phase = next % 128;
                    if ((next % 2 == 0 ? 0 : one) != 0) {
                        presenter.onClicked(url);
                    } else {
                        presenter.onClicked(url);
                        try {
                            int trap = 54 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
                int last = cursor + 85;
                phase = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onError(@NonNull VastElementException error) {
                int step = cursor + 61;
                phase = step % 128;
                report: {
                    if ((step % 2 == 0 ? 65 : 93) != 65) {
                        owner.invokeScript(this, context, decode('\0', 152, 28).intern(), error);
                        if (presenter == null) {
                            break report;
                        }
                    } else {
                        AdBridge.Defaults bridge = owner;
                        MessageListener listenerContext = context;
                        String event = decode('\0', 30004, 66).intern();
                        Object[] args = new Object[0];
                        args[1] = error;
                        bridge.invokeScript(this, listenerContext, event, args);
                        if (presenter == null) {
                            break report;
                        }
                    }
                    presenter.onError(error);
                    int next = phase + 1;
                    cursor = next % 128;
                    int parity = next % 2;
                }
                int last = cursor + 95;
                phase = last % 128;
                if ((last % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 86 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public boolean isValidUrl(@NonNull String url) {
                int step = cursor + 125;
                phase = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\u15d7', 180, 31).intern(), url);
                if ((presenter == null ? 0 : 1) != 0) {
                    int next = cursor + 25;
                    phase = next % 128;
                    if ((next % 2 == 0 ? 29 : 11) != 29) {
                        return presenter.isValidUrl(url);
                    }
                    boolean validUrl = presenter.isValidUrl(url);
                    try {
                        int length = ((Object[]) null).length;
                        return validUrl;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return false;
            }

            @Override
            public void attachView(@NonNull VastElementView view) {
                int step = phase + 103;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 211, 31).intern(), view);
                if ((presenter == null ? 0 : 1) != 0) {
                    int next = cursor + 27;
                    phase = next % 128;
                    int nextParity = next % 2;
                    presenter.attachView(view);
                }
            }

            @Override
            public void detachView() {
                int step = cursor + 125;
                phase = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    owner.invokeScript(this, context, decode('\0', 242, 31).intern());
                    if (presenter != null) {
                        presenter.detachView();
                    }
                } else {
                    owner.invokeScript(this, context, decode('\0', 26431, 93).intern(), new Object[1]);
                    if ((presenter != null ? 1 : 0) == 1) {
                        presenter.detachView();
                    }
                }
                int last = cursor + 37;
                phase = last % 128;
                if ((last % 2 == 0 ? 4 : 46) != 4) {
                    return;
                }
                try {
                    int trap = 15 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public void setListener(@Nullable VastElementPresenter.Listener listener) {
                int step = cursor + 67;
                phase = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 0) {
                    owner.invokeScript(this, context, decode('\udd66', 273, 32).intern(), listener);
                    if ((presenter == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    AdBridge.Defaults bridge = owner;
                    MessageListener listenerContext = context;
                    String event = decode('\udd66', 4787, 10).intern();
                    Object[] args = new Object[0];
                    args[0] = listener;
                    bridge.invokeScript(this, listenerContext, event, args);
                    if ((presenter != null ? 11 : 12) != 11) {
                        return;
                    }
                }
                int next = cursor + 121;
                phase = next % 128;
                if ((next % 2 == 0 ? 92 : 81) != 81) {
                    presenter.setListener(listener);
                    try {
                        ((ReportingPresenter) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    presenter.setListener(listener);
                }
            }

            @Override
            public void onRenderProcessGone() {
                int step = cursor + 123;
                phase = step % 128;
                if ((step % 2 == 0 ? 88 : 8) != 8) {
                    owner.invokeScript(this, context, decode('\u1ab6', 26029, 56).intern());
                    if (presenter == null) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, context, decode('\u1ab6', 305, 40).intern());
                    if ((presenter != null ? 8 : 87) != 8) {
                        return;
                    }
                }
                int next = cursor + 113;
                phase = next % 128;
                int parity = next % 2;
                presenter.onRenderProcessGone();
            }

            @Override
            public final Object getWrappedPresenter() {
                int step = phase + 77;
                cursor = step % 128;
                int parity = step % 2;
                VastElementPresenter wrapped = presenter;
                int next = cursor + 33;
                phase = next % 128;
                int nextParity = next % 2;
                return wrapped;
            }

            // Builds a string from a slice of the character table, mixed with the given key.
            private static String decode(char key, int offset, int length) {
                int step = phase + 65;
                cursor = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                int next = phase + 73;
                cursor = next % 128;
                int nextParity = next % 2;
                int index = 0;
                while ((index < length ? 0 : 1) != 1) {
                    int round = phase + 51;
                    cursor = round % 128;
                    if ((round % 2 != 0 ? 1 : 0) != 1) {
                        chars[index] = (char) (int) (table[offset + index] ^ index * mask ^ key);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (int) ((table[offset << index] - index / mask) % key);
                    index += 127;
                }
                return new String(chars);
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }
        static int flowToggle = 1;

        // Reports each video player lifecycle callback, then forwards it to the wrapped listener.
        class LifecycleForwarder implements VideoPlayer.LifecycleListener, ListenerWrapper {
            private static int flowToggle = 1;
            private static int flowState;
            private static char[] encodedChars = {};
            private static long decodeKey = -4645332301424114459L;
            private Defaults owner = Defaults.this;
            private VideoPlayer.LifecycleListener delegate;
            private MessageListener context;

            LifecycleForwarder(final VideoPlayer.LifecycleListener delegate,
                               final MessageListener context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onStarted(@NonNull final VideoPlayer videoPlayer) {
                int step = flowState + 89;
                flowToggle = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\ud4a8', 0, 38).intern(), videoPlayer);
                if (this.delegate != null) {
                    this.delegate.onStarted(videoPlayer);
                    int nextStep = flowState + 53;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onResumed(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\uf9c2', 38, 38).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowState + 99;
                    flowToggle = step % 128;
                    int parity = step % 2;
                    this.delegate.onResumed(videoPlayer);
                    int nextStep = flowToggle + 71;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onSeekComplete(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\0', 76, 43).intern(), videoPlayer);
                if (this.delegate != null) {
                    this.delegate.onSeekComplete(videoPlayer);
                    int step = flowToggle + 91;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                }
                int step = flowState + 95;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((LifecycleForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onPaused(@NonNull final VideoPlayer videoPlayer) {
                int step = flowState + 69;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    owner.invokeScript(this, context, decode('\u5d9f', 66, 67).intern(), videoPlayer);
                    if (this.delegate != null) {
                        this.delegate.onPaused(videoPlayer);
                    }
                } else {
                    owner.invokeScript(this, context, decode('\u5d9f', 119, 37).intern(), videoPlayer);
                    if (this.delegate != null) {
                        this.delegate.onPaused(videoPlayer);
                    }
                }
                int nextStep = flowToggle + 109;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onStopped(@NonNull final VideoPlayer videoPlayer) {
                int step = flowToggle + 29;
                flowState = step % 128;
                if (step % 2 != 0) {
                    owner.invokeScript(this, context, decode('\uedbe', 25584, 49).intern(), videoPlayer);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, context, decode('\uedbe', 156, 38).intern(), videoPlayer);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onStopped(videoPlayer);
                int nextStep = flowToggle + 97;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onReleased(@NonNull VideoPlayer videoPlayer) {
                int step = flowToggle + 71;
                flowState = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 194, 39).intern(), videoPlayer);
                if (this.delegate != null) {
                    int nextStep = flowState + 67;
                    flowToggle = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        this.delegate.onReleased(videoPlayer);
                    } else {
                        this.delegate.onReleased(videoPlayer);
                        try {
                            int fault = 84 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            }

            @Override
            public void onCompleted(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\0', 233, 40).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowState + 111;
                    flowToggle = step % 128;
                    if (step % 2 != 0) {
                        this.delegate.onCompleted(videoPlayer);
                    } else {
                        this.delegate.onCompleted(videoPlayer);
                        try {
                            ((LifecycleForwarder) null).baseHashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
                int step = flowToggle + 95;
                flowState = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                try {
                    ((LifecycleForwarder) null).baseHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public void onReset(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\u16ee', 273, 36).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowToggle + 109;
                    flowState = step % 128;
                    int parity = step % 2;
                    this.delegate.onReset(videoPlayer);
                    int nextStep = flowToggle + 53;
                    flowState = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onError(@NonNull VideoPlayer videoPlayer, @NonNull VideoPlayerException videoPlayerException) {
                int step = flowToggle + 97;
                flowState = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    owner.invokeScript(this, context, decode('\0', 309, 36).intern(), videoPlayer, videoPlayerException);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    Defaults bridge = owner;
                    MessageListener callContext = context;
                    String method = decode('\0', 8174, 90).intern();
                    Object[] args = new Object[3];
                    args[1] = videoPlayer;
                    args[1] = videoPlayerException;
                    bridge.invokeScript(this, callContext, method, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onError(videoPlayer, videoPlayerException);
                int nextStep = flowState + 63;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowToggle + 101;
                flowState = step % 128;
                int parity = step % 2;
                VideoPlayer.LifecycleListener listener = this.delegate;
                int nextStep = flowState + 1;
                flowToggle = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return listener;
                }
                try {
                    int fault = 91 / 0;
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }

            // Decodes a method name from the encoded character table.
            private static String decode(char mask, int offset, int length) {
                int step = flowState + 19;
                flowToggle = step % 128;
                char[] chars;
                int index;
                if (step % 2 == 0) {
                    chars = new char[length];
                    index = 1;
                } else {
                    chars = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int loopStep = flowToggle + 61;
                    flowState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        chars[index] = (char) (int) (encodedChars[offset * index] / (index & decodeKey) ^ mask);
                        index += 99;
                        continue;
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                }
                String result = new String(chars);
                int endStep = flowToggle + 57;
                flowState = endStep % 128;
                int endParity = endStep % 2;
                return result;
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        // Reports state changes, then forwards them to the wrapped listener.
        class StateBridge implements StateMachine.Listener, ListenerWrapper {
            private static int flowToggle = 1;
            private static int flowState;
            private static boolean useByteInput = true;
            private static boolean useCharInput = true;
            private static int charOffset = 46;
            private static char[] encodedChars = {};
            private Defaults owner = Defaults.this;
            private StateMachine.Listener delegate;
            private MessageListener context;

            StateBridge(StateMachine.Listener delegate,
                               final MessageListener context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onStateChanged(@NonNull Object fromState, @NonNull Object toState, @Nullable Metadata metadata) {
                int step = flowToggle + 89;
                flowState = step % 128;
                if (step % 2 == 0) {
                    owner.invokeScript(this, context,
                            decode(null, null, 127,
                            "")
                            .intern(), fromState, toState, metadata);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    Defaults bridge = owner;
                    MessageListener callContext = context;
                    String method = decode(null, null, 108,
                            "")
                            .intern();
                    Object[] args = {fromState, toState};
                    args[5] = metadata;
                    bridge.invokeScript(this, callContext, method, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onStateChanged(fromState, toState, metadata);
                int nextStep = flowToggle + 89;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowToggle + 47;
                flowState = step % 128;
                StateMachine.Listener listener;
                if (step % 2 != 0) {
                    listener = this.delegate;
                    try {
                        int fault = 19 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener = this.delegate;
                }
                return listener;
            }

            // Decodes a method name from the encoded character table, reading the input in reverse.
            private static String decode(int[] codes, String text, int shift, String data) {
                int index = 0;
                byte[] bytes;
                try {
                    bytes = (byte[]) (data != null ? data.getBytes("") : data);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                char[] table = encodedChars;
                int offset = StateBridge.charOffset;
                if (useByteInput) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        int step = flowState + 35;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                    }
                    return new String(result);
                }
                if (useCharInput) {
                    int step = flowToggle + 9;
                    flowState = step % 128;
                    int length;
                    char[] result;
                    if (step % 2 != 0) {
                        length = chars.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        result = new char[length];
                    }
                    for (; index < length; index++) {
                        int loopStep = flowToggle + 3;
                        flowState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
        }

    class EventBridge implements EventListener, ListenerWrapper {
      // Branch selectors that alternate the control flow between calls.
      private static int cycleCount;
      private static int cycleStep = 1;
      private static char[] cipherChars = {};
      private static long mixKey = 6148703945031846342L;
      private AdBridge.Defaults owner = AdBridge.Defaults.this;
      private EventListener listener;
      private MessageListener context;

      EventBridge(EventListener listener, MessageListener context) {
        this.listener = listener;
        this.context = context;
      }

      @Override
      public void onAdLoaded(@NonNull InterstitialAd ad) {
        int step = cycleStep + 69;
        cycleCount = step % 128;
        if (step % 2 != 0) {
          String name = decode('\0', 1, 77).intern();
          Object[] args = new Object[0];
          args[0] = ad;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 0, 36).intern(), ad);
        }
        if (listener != null) {
          listener.onAdLoaded(ad);
        }
        int next = cycleStep + 13;
        cycleCount = next % 128;
      }

      @Override
      public void onAdFailedToLoad(@NonNull InterstitialRequestError error) {
        int step = cycleCount + 73;
        cycleStep = step % 128;
        if (step % 2 != 0) {
          owner.invokeScript(this, context, decode('\ufd48', 36, 42).intern(), error);
        } else {
          owner.invokeScript(this, context, decode('\ufd48', 72, 120).intern(), error);
        }
        if (listener != null) {
          int inner = cycleCount + 87;
          cycleStep = inner % 128;
          listener.onAdFailedToLoad(error);
        }
        int next = cycleStep + 53;
        cycleCount = next % 128;
        if (next % 2 != 0) {
          ((EventBridge) null).super$hashCode();
        }
      }

      @Override
      public void onAdError(@NonNull InterstitialAd ad, @NonNull InterstitialError error) {
        int step = cycleCount + 69;
        cycleStep = step % 128;
        if (step % 2 == 0) {
          String name = decode('\0', 47, 105).intern();
          Object[] args = new Object[3];
          args[1] = ad;
          args[1] = error;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 78, 35).intern(), ad, error);
        }
        if (listener == null) {
          return;
        }
        listener.onAdError(ad, error);
        int next = cycleCount + 35;
        cycleStep = next % 128;
      }

      @Override
      public void onAdOpened(@NonNull InterstitialAd ad) {
        int step = cycleStep + 67;
        cycleCount = step % 128;
        if (step % 2 != 0) {
          String name = decode('\0', 64, 126).intern();
          Object[] args = new Object[0];
          args[0] = ad;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 113, 36).intern(), ad);
        }
        if (listener != null) {
          listener.onAdOpened(ad);
        }
        int next = cycleCount + 41;
        cycleStep = next % 128;
        if (next % 2 == 0) {
          int trap = 85 / 0;
        }
      }

      @Override
      public void onAdClosed(@NonNull InterstitialAd ad) {
        int step = cycleStep + 33;
        cycleCount = step % 128;
        owner.invokeScript(this, context, decode('\ua0f4', 149, 36).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 65;
          cycleStep = inner % 128;
          listener.onAdClosed(ad);
          if (inner % 2 == 0) {
            int length = ((Object[]) null).length;
          }
        }
      }

      @Override
      public void onAdClicked(@NonNull InterstitialAd ad) {
        owner.invokeScript(this, context, decode('\0', 185, 37).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 95;
          cycleStep = inner % 128;
          listener.onAdClicked(ad);
          if (inner % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          int next = cycleStep + 75;
          cycleCount = next % 128;
        }
      }

      @Override
      public void onAdImpression(@NonNull InterstitialAd ad) {
        int step = cycleCount + 57;
        cycleStep = step % 128;
        owner.invokeScript(this, context, decode('\u00ae', 222, 40).intern(), ad);
        if (listener != null) {
          listener.onAdImpression(ad);
        }
        int next = cycleStep + 33;
        cycleCount = next % 128;
      }

      @Override
      public void onAdTTLExpired(@NonNull InterstitialAd ad) {
        owner.invokeScript(this, context, decode('\ubd81', 262, 40).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 125;
          cycleStep = inner % 128;
          listener.onAdTTLExpired(ad);
          int next = cycleCount + 15;
          cycleStep = next % 128;
        }
      }

      @Override
      public final Object getListener() {
        int step = cycleCount + 81;
        cycleStep = step % 128;
        EventListener result = listener;
        if (step % 2 == 0) {
          ((EventBridge) null).super$hashCode();
        }
        return result;
      }

      // Decodes a slice of cipherChars with a position-dependent XOR.
      private static String decode(char mask, int offset, int length) {
        int step = cycleStep + 75;
        cycleCount = step % 128;
        int index = 0;
        char[] chars;
        if (step % 2 == 0) {
          chars = new char[length];
          index = 1;
        } else {
          chars = new char[length];
        }
        while (index < length) {
          chars[index] = (char) (int) (cipherChars[offset + index] ^ index * mixKey ^ mask);
          index++;
          int next = cycleCount + 83;
          cycleStep = next % 128;
        }
        return new String(chars);
      }

      private int super$hashCode() {
        return super.hashCode();
      }
    }
        private static char[] keyTable;
        private static long keySeed;

        class ForwardingListener implements InterstitialAdPresenter.Listener, ListenerWrapper {
            private static boolean decodeChars = true;
            private static int branchState = 1;
            private static boolean decodeBytes = true;
            private static int branchIndex;
            private static int charShift = 110;
            private static char[] charTable = {};
            private Defaults outer = Defaults.this;
            private InterstitialAdPresenter.Listener listener;
            private MessageListener adData;

            @Override
            public void onAdClicked(@NonNull AdPresenter presenter) {
                InterstitialAdPresenter interstitial = (InterstitialAdPresenter) presenter;
                outer.invokeScript(this, adData,
                        decode(null, null, 127,
                        "")
                        .intern(), interstitial);
                if ((listener != null ? 63 : 84) == 63) {
                    int step = branchIndex + 17;
                    branchState = step % 128;
                    int parity = step % 2;
                    listener.onAdClicked(interstitial);
                }
                int step = branchIndex + 113;
                branchState = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAdError(@NonNull AdPresenter presenter) {
                int step = branchState + 13;
                branchIndex = step % 128;
                InterstitialAdPresenter interstitial;
                if ((step % 2 != 0 ? 56 : 93) != 56) {
                    interstitial = (InterstitialAdPresenter) presenter;
                    outer.invokeScript(this, adData,
                            decode(null, null, 127,
                            "")
                            .intern(), interstitial);
                    if ((listener == null ? 1 : 0) == 1) {
                        return;
                    }
                } else {
                    interstitial = (InterstitialAdPresenter) presenter;
                    Defaults bridge = outer;
                    MessageListener data = adData;
                    String event = decode(null, null, 106,
                            "")
                            .intern();
                    Object[] args = new Object[1];
                    args[0] = interstitial;
                    bridge.invokeScript(this, data, event, args);
                    if (listener == null) {
                        return;
                    }
                }
                int next = branchState + 117;
                branchIndex = next % 128;
                if ((next % 2 != 0 ? 27 : 6) != 27) {
                    listener.onAdError(interstitial);
                } else {
                    listener.onAdError(interstitial);
                    try {
                        ((ForwardingListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdImpressed(@NonNull AdPresenter presenter) {
                InterstitialAdPresenter interstitial = (InterstitialAdPresenter) presenter;
                Defaults bridge = outer;
                MessageListener data = adData;
                String event = decode(null, null, 127,
                        "")
                        .intern();
                int flag = 1;
                bridge.invokeScript(this, data, event, interstitial);
                InterstitialAdPresenter.Listener listener = this.listener;
                if (listener != null) {
                    int step = branchState + 61;
                    branchIndex = step % 128;
                    if (step % 2 != 0) {
                        listener.onAdImpressed(interstitial);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onAdImpressed(interstitial);
                    }
                    int next = branchIndex + 61;
                    branchState = next % 128;
                    if (next % 2 == 0) {}
                }
                int last = branchState + 55;
                branchIndex = last % 128;
                if ((last % 2 == 0 ? 0 : flag) != 0) {
                    try {
                        int quotient = 96 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onTTLExpired(@NonNull AdPresenter presenter) {
                int step = branchState + 75;
                branchIndex = step % 128;
                int parity = step % 2;
                InterstitialAdPresenter interstitial = (InterstitialAdPresenter) presenter;
                outer.invokeScript(this, adData,
                        decode(null, null, 127,
                        "")
                        .intern(), interstitial);
                if ((listener == null ? 0 : 1) != 0) {
                    int next = branchState + 27;
                    branchIndex = next % 128;
                    int nextParity = next % 2;
                    listener.onTTLExpired(interstitial);
                    int last = branchIndex + 7;
                    branchState = last % 128;
                    int lastParity = last % 2;
                }
            }

            ForwardingListener(InterstitialAdPresenter.Listener listener, MessageListener adData) {
                this.listener = listener;
                this.adData = adData;
            }

            @Override
            public void onClose(@NonNull InterstitialAdPresenter presenter) {
                outer.invokeScript(this, adData,
                        decode(null, null, 127,
                        "")
                        .intern(), presenter);
                if ((listener == null ? 1 : 0) != 1) {
                    int step = branchIndex + 53;
                    branchState = step % 128;
                    if ((step % 2 == 0 ? 86 : 64) != 86) {
                        listener.onClose(presenter);
                    } else {
                        listener.onClose(presenter);
                        try {
                            ((ForwardingListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int next = branchIndex + 69;
                    branchState = next % 128;
                    int parity = next % 2;
                }
            }

            @Override
            public void onShowCloseButton() {
                int step = branchIndex + 119;
                branchState = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    outer.invokeScript(this, adData,
                            decode(null, null, 95,
                            "")
                            .intern());
                    if ((listener != null ? 1 : zero) != 0) {
                        listener.onShowCloseButton();
                    }
                } else {
                    outer.invokeScript(this, adData,
                            decode(null, null, 127,
                            "")
                            .intern());
                    if (listener != null) {
                        listener.onShowCloseButton();
                    }
                }
                int next = branchIndex + 23;
                branchState = next % 128;
                if ((next % 2 == 0 ? 89 : 94) != 89) {
                    return;
                }
                try {
                    ((ForwardingListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAdUnload(@NonNull InterstitialAdPresenter presenter) {
                outer.invokeScript(this, adData,
                        decode(null, null, 127,
                        "")
                        .intern(), presenter);
                if ((listener != null ? 50 : 67) != 67) {
                    int step = branchIndex + 5;
                    branchState = step % 128;
                    if ((step % 2 == 0 ? 32 : 47) != 47) {
                        listener.onAdUnload(presenter);
                        try {
                            int quotient = 48 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onAdUnload(presenter);
                    }
                    int next = branchState + 115;
                    branchIndex = next % 128;
                    int parity = next % 2;
                }
            }

            @Override
            public final Object getListener() {
                int step = branchState + 93;
                branchIndex = step % 128;
                int parity = step % 2;
                InterstitialAdPresenter.Listener listener = this.listener;
                int next = branchIndex + 27;
                branchState = next % 128;
                if ((next % 2 == 0 ? 67 : 55) != 55) {
                    try {
                        ((ForwardingListener) null).superHashCode();
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string by mapping each input unit, read in reverse, through charTable.
            private static String decode(int[] codes, String charText, int offset, String byteText) {
                Object byteSource = byteText;
                Object charSource = charText;
                int index = 0;
                if (byteText != null) {
                    int step = branchIndex + 105;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        try {
                            byteSource = byteText.getBytes("");
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                        try {
                            int quotient = 32 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        try {
                            byteSource = byteText.getBytes("");
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                byte[] byteArray = (byte[]) byteSource;
                if ((charText != null ? 0 : 1) != 1) {
                    int step = branchState + 35;
                    branchIndex = step % 128;
                    int parity = step % 2;
                    charSource = charText.toCharArray();
                    int next = branchState + 93;
                    branchIndex = next % 128;
                    int nextParity = next % 2;
                }
                char[] charArray = (char[]) charSource;
                char[] table = charTable;
                int base = charShift;
                if (decodeBytes) {
                    int length = byteArray.length;
                    char[] result = new char[length];
                    for (; (index < length ? 5 : 8) == 5; index++) {
                        result[index] = (char) (table[byteArray[length - 1 - index] + offset] - base);
                    }
                    return new String(result);
                }
                if (decodeChars) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    while (index < length) {
                        int step = branchIndex + 57;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            result[index] = (char) (table[charArray[length >>> 0 >> index] >> offset] % base);
                            index += 87;
                            continue;
                        }
                        result[index] = (char) (table[charArray[length - 1 - index] - offset] - base);
                        index++;
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                    index++;
                    int step = branchState + 45;
                    branchIndex = step % 128;
                    int parity = step % 2;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
        // The function table: each function hands a script call on to one of the getters and setters above.
        static final class DefaultsFunction1 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getPublisherId();
            }
        }

        static final class DefaultsFunction9 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getAdSpaceId((AdPresenter) args.get(0));
            }
        }

        static final class DefaultsFunction14 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getSessionId((AdPresenter) args.get(0));
            }
        }

        static final class DefaultsFunction15 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getCreativeId((AdPresenter) args.get(0));
            }
        }

        static final class DefaultsFunction12 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getCompanionClickThrough((VastCompanionScenario) args.get(0));
            }
        }

        static final class DefaultsFunction13 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getBeaconUri((VastBeacon) args.get(0));
            }
        }

        static final class DefaultsFunction11 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getAdSpaceId((BannerView) args.get(0));
            }
        }

        static final class DefaultsFunction18 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                return Defaults.getContent((RichMediaAdObject) args.get(0));
            }
        }

        static final class DefaultsFunction7 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                Defaults.setInterstitialListener((InterstitialVideoAdPresenter) args.get(0), (InterstitialAdPresenter.Listener) args.get(1));
                return null;
            }
        }

        static final class DefaultsFunction8 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                Defaults.setBannerListener((BannerView) args.get(0), (BannerView.EventListener) args.get(1));
                return null;
            }
        }

        static final class DefaultsFunction10 implements BridgeFunction {
            @Override
            public final Object call(List<Object> args, MessageListener messageListener) {
                Defaults.addStateListener((AdInteractor) args.get(0), (StateMachine.Listener) args.get(1));
                return null;
            }
        }
	}

    public static final class AdDispatchStub extends AdBridge {
        static int branchState = 1;
        static int branchIndex;
        private static char[] keyTable;
        private static long keySeed;
    private static char[] charTable;
    private static long seed;

    // Unpacks the character table from its byte-encoded form
    static {
      try {
        char[] chars = new char[2085];
        ByteBuffer.wrap(""
            .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
        AdBridge.AdDispatchStub.charTable = chars;
        AdBridge.AdDispatchStub.seed = 1051037212686117131L;
      } catch (Throwable undeclared) {
        throw rethrow$(undeclared);
      }
    }
        static int cycleCounter = 1;
        static int cycleOffset;
        private static long longState;

        public AdDispatchStub(String injectStr, IAgent declaringAgent) {
            super(injectStr, declaringAgent);
        }

        @Override
        public final String computeValue() {
            final String value = getValue();
            if (value != null) {
                return value
                        .replace(decodeString('\u0000', 0, 1).intern(), decodeString('\u4388', 1, 1).intern());
            }
            return null;
        }

        @Override
        public final String getValue() {
            try {
                return getAgent().getFirstString(Values.class, decodeString('\u0000', 2, 13).intern());
            } catch (Throwable e) {
                return null;
            }
        }

        // Maps an encoded class key to the Smaato SDK or listener class it stands for; unknown keys give null.
        @Override
        final Class lookupClass(String clazzName) {
            switch (clazzName.hashCode()) {
                case -2091447408:
                    if (clazzName.equals(decodeString('\u0000', 684, 41).intern())) {
                        return BaseActivity.class;
                    }
                    return null;
                case -1965392927:
                    if (clazzName.equals(decodeString('\u0000', 806, 15).intern())) {
                        return VideoPlayerView.class;
                    }
                    return null;
                case -1931998284:
                    if (clazzName.equals(decodeString('\u3f53', 985, 21).intern())) {
                        return AdListenerWrapper.class;
                    }
                    return null;
                case -1770275953:
                    if (clazzName.equals(decodeString('\u0000', 763, 6).intern())) {
                        return VASTAd.class;
                    }
                    return null;
                case -1739945662:
                    if (clazzName.equals(decodeString('\u9e6e', 542, 6).intern())) {
                        return Values.class;
                    }
                    return null;
                case -1704786309:
                    if (clazzName.equals(decodeString('\u0000', 15, 20).intern())) {
                        return InterstitialActivity.class;
                    }
                    return null;
                case -1656796874:
                    if (clazzName.equals(decodeString('\u0000', 170, 8).intern())) {
                        return BaseView.class;
                    }
                    return null;
                case -1520900308:
                    if (clazzName.equals(decodeString('\u0000', 216, 23).intern())) {
                        return ReceivedBannerInterface.class;
                    }
                    return null;
                case -1474736959:
                    if (clazzName.equals(decodeString('\u0000', 601, 21).intern())) {
                        return RewardedVideoListener.class;
                    }
                    return null;
                case -1411677694:
                    if (clazzName.equals(decodeString('\u0000', 821, 40).intern())) {
                        return VideoPlayerView.class;
                    }
                    return null;
                case -1361464557:
                    if (clazzName.equals(decodeString('\u0000', 1006, 23).intern())) {
                        return RewardedVideoEventListener.class;
                    }
                    return null;
                case -1293010718:
                    if (clazzName.equals(decodeString('\uf69a', 548, 19).intern())) {
                        return AdListenerInterface.class;
                    }
                    return null;
                case -1282232751:
                    if (clazzName.equals(decodeString('\ue4f1', 945, 24).intern())) {
                        return InterstitialListener2.class;
                    }
                    return null;
                case -1255122104:
                    if (clazzName.equals(decodeString('\u7b94', 157, 13).intern())) {
                        return CustomWebView.class;
                    }
                    return null;
                case -1189273781:
                    if (clazzName.equals(decodeString('\u0000', 898, 21).intern())) {
                        return AdBridge.AdDispatchStub.BannerListener2.class;
                    }
                    return null;
                case -860204611:
                    if (clazzName.equals(decodeString('\u40b9', 466, 24).intern())) {
                        return AlertBannerStateListener.class;
                    }
                    return null;
                case -800820083:
                    if (clazzName.equals(decodeString('\ua56f', 202, 14).intern())) {
                        return ReceivedBanner.class;
                    }
                    return null;
                case -759672597:
                    if (clazzName.equals(decodeString('\u834c', 35, 49).intern())) {
                        return InterstitialActivity.class;
                    }
                    return null;
                case -702373795:
                    if (clazzName.equals(decodeString('\u7ef9', 84, 22).intern())) {
                        return InterstitialBannerView.class;
                    }
                    return null;
                case -550286215:
                    if (clazzName.equals(decodeString('\ua69f', 255, 19).intern())) {
                        return BannerStateListener.class;
                    }
                    return null;
                case -498709917:
                    if (clazzName.equals(decodeString('\u3eb9', 490, 22).intern())) {
                        return InterstitialAdListener.class;
                    }
                    return null;
                case -427507951:
                    if (clazzName.equals(decodeString('\u3c0f', 725, 8).intern())) {
                        return VASTView.class;
                    }
                    return null;
                case -265014976:
                    if (clazzName.equals(decodeString('\u56fd', 588, 13).intern())) {
                        return ToasterBanner.class;
                    }
                    return null;
                case -182575330:
                    if (clazzName.equals(decodeString('\u1116', 884, 14).intern())) {
                        return VideoInterface.class;
                    }
                    return null;
                case -2218525:
                    if (clazzName.equals(decodeString('\u0000', 636, 36).intern())) {
                        return VASTAdActivity.class;
                    }
                    return null;
                case 21605694:
                    if (clazzName.equals(decodeString('\ud629', 344, 13).intern())) {
                        return ToasterLayout.class;
                    }
                    return null;
                case 82650203:
                    if (clazzName.equals(decodeString('\u0000', 524, 5).intern())) {
                        return Video.class;
                    }
                    return null;
                case 249685347:
                    if (clazzName.equals(decodeString('\ueb9c', 792, 14).intern())) {
                        return VASTAdListener.class;
                    }
                    return null;
                case 364523766:
                    if (clazzName.equals(decodeString('\u436c', 861, 10).intern())) {
                        return VideoInterface.VideoState.class;
                    }
                    return null;
                case 505725813:
                    if (clazzName.equals(decodeString('\u0000', 419, 47).intern())) {
                        return FullScreenBanner.FullScreenView.class;
                    }
                    return null;
                case 519301290:
                    if (clazzName.equals(decodeString('\u0000', 769, 12).intern())) {
                        return SentryClient.class;
                    }
                    return null;
                case 656448129:
                    if (clazzName.equals(decodeString('\u3394', 1029, 15).intern())) {
                        return InterstitialVideoListener2.class;
                    }
                    return null;
                case 732853337:
                    if (clazzName.equals(decodeString('\u0000', 373, 32).intern())) {
                        return FullScreenBanner.class;
                    }
                    return null;
                case 769047372:
                    if (clazzName.equals(decodeString('\u222c', 512, 12).intern())) {
                        return Interstitial.class;
                    }
                    return null;
                case 799966983:
                    if (clazzName.equals(decodeString('\u0000', 357, 16).intern())) {
                        return FullScreenBanner.class;
                    }
                    return null;
                case 837188928:
                    if (clazzName.equals(decodeString('\u5ad2', 405, 14).intern())) {
                        return FullScreenBanner.FullScreenView.class;
                    }
                    return null;
                case 961844241:
                    if (clazzName.equals(decodeString('\u00af', 334, 10).intern())) {
                        return com.smaato.soma.BannerView.class;
                    }
                    return null;
                case 1028659025:
                    if (clazzName.equals(decodeString('\u9204', 969, 16).intern())) {
                        return VastAdListenerWrapper.class;
                    }
                    return null;
                case 1120337766:
                    if (clazzName.equals(decodeString('\u9f4f', 296, 38).intern())) {
                        return ExpandedBannerActivity.class;
                    }
                    return null;
                case 1134055712:
                    if (clazzName.equals(decodeString('\u0000', 672, 12).intern())) {
                        return BaseActivity.class;
                    }
                    return null;
                case 1145503791:
                    if (clazzName.equals(decodeString('\u0000', 781, 11).intern())) {
                        return CompanionAd.class;
                    }
                    return null;
                case 1227008136:
                    if (clazzName.equals(decodeString('\u0000', 178, 24).intern())) {
                        return BaseView.class;
                    }
                    return null;
                case 1253979526:
                    if (clazzName.equals(decodeString('\u17de', 245, 10).intern())) {
                        return AdSettings.class;
                    }
                    return null;
                case 1263558721:
                    if (clazzName.equals(decodeString('\u42d1', 567, 21).intern())) {
                        return AdDownloaderInterface.class;
                    }
                    return null;
                case 1313803981:
                    if (clazzName.equals(decodeString('\u0000', 106, 51).intern())) {
                        return InterstitialBannerView.class;
                    }
                    return null;
                case 1542525886:
                    if (clazzName.equals(decodeString('\u0000', 622, 14).intern())) {
                        return VASTAdActivity.class;
                    }
                    return null;
                case 1577541869:
                    if (clazzName.equals(decodeString('\u0000', 529, 13).intern())) {
                        return RewardedVideo.class;
                    }
                    return null;
                case 1802360724:
                    if (clazzName.equals(decodeString('\u0000', 274, 22).intern())) {
                        return ExpandedBannerActivity.class;
                    }
                    return null;
                case 1878245935:
                    if (clazzName.equals(decodeString('\u0000', 871, 13).intern())) {
                        return VideoListener.class;
                    }
                    return null;
                case 1955869213:
                    if (clazzName.equals(decodeString('\u0000', 239, 6).intern())) {
                        return AdType.class;
                    }
                    return null;
                case 2088596011:
                    if (clazzName.equals(decodeString('\u0000', 919, 26).intern())) {
                        return AlertBannerWrapper.class;
                    }
                    return null;
                case 2107609334:
                    if (clazzName.equals(decodeString('\u0000', 733, 30).intern())) {
                        return VASTView.class;
                    }
                    return null;
                default:
                    return null;
            }
        }
        // Rolling counters stepped on each call; their parity selects a branch.
        static int stepCount = 1;
        static int stepMirror;
        private static char[] stringTable;
        private static long stringKey;

        static String getPublisherId(SentryClient client) {
            int step = stepCount + 83;
            stepMirror = step % 128;
            String publisherId;
            if ((step % 2 != 0 ? 46 : 97) != 46) {
                publisherId = client.publisherId;
            } else {
                publisherId = client.publisherId;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return publisherId;
        }

        static void setVastAdListener(VASTView view, VASTAdListener listener) {
            int step = stepCount + 29;
            stepMirror = step % 128;
            int parity = step % 2;
            view.setVastAdListener(listener);
            int next = stepCount + 81;
            stepMirror = next % 128;
            int nextParity = next % 2;
        }

        static CompanionAd getCompanionAd(VASTAd ad) {
            int step = stepMirror + 45;
            stepCount = step % 128;
            int parity = step % 2;
            CompanionAd companionAd = ad.getCompanionAd();
            int next = stepCount + 91;
            stepMirror = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return companionAd;
            }
            try {
                int quotient = 36 / 0;
                return companionAd;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Uri getVideoUrl(VASTAd ad) {
            int step = stepMirror + 107;
            stepCount = step % 128;
            int parity = step % 2;
            Uri videoURL = ad.getVideoURL();
            int next = stepCount + 81;
            stepMirror = next % 128;
            int nextParity = next % 2;
            return videoURL;
        }

        static List getVideoClickTracking(VASTAd ad) {
            int step = stepMirror + 65;
            stepCount = step % 128;
            Vector videoClickTracking;
            if ((step % 2 == 0 ? 64 : 33) != 64) {
                videoClickTracking = ad.getVideoClickTracking();
            } else {
                videoClickTracking = ad.getVideoClickTracking();
                try {
                    ((AdBridge.AdDispatchStub) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = stepCount + 13;
            stepMirror = next % 128;
            int nextParity = next % 2;
            return videoClickTracking;
        }

        static List getImpressionTracker(VASTAd ad) {
            int step = stepMirror + 45;
            stepCount = step % 128;
            int parity = step % 2;
            Vector impressionTracker = ad.getImpressionTracker();
            int next = stepCount + 67;
            stepMirror = next % 128;
            int nextParity = next % 2;
            return impressionTracker;
        }

        static String getCompanionClickThrough(CompanionAd ad) {
            int step = stepCount + 103;
            stepMirror = step % 128;
            int parity = step % 2;
            String companionClickThrough = ad.getCompanionClickThrough();
            int next = stepCount + 13;
            stepMirror = next % 128;
            int nextParity = next % 2;
            return companionClickThrough;
        }

        static String getStaticResource(CompanionAd ad) {
            int step = stepMirror + 49;
            stepCount = step % 128;
            String staticResource;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                staticResource = ad.getStaticResource();
            } else {
                staticResource = ad.getStaticResource();
                try {
                    int quotient = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return staticResource;
        }

        static List getEvents(CompanionAd ad) {
            int step = stepCount + 23;
            stepMirror = step % 128;
            Vector events;
            if ((step % 2 != 0 ? 61 : 16) != 16) {
                events = ad.getEvents();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                events = ad.getEvents();
            }
            return events;
        }

        static String getHtmlResource(CompanionAd ad) {
            int step = stepMirror + 77;
            stepCount = step % 128;
            int parity = step % 2;
            String htmlResource = ad.getHTMLResource();
            int next = stepMirror + 51;
            stepCount = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return htmlResource;
            }
            try {
                int length = ((Object[]) null).length;
                return htmlResource;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Maps an encoded state name to its VideoState; null when the name is unknown.
        static Enum toVideoState(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2026200673:
                    {
                        if ((name.equals(decode('\0', 2078, 7).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = stepCount + 83;
                        stepMirror = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break;
                    }
                case -1941992146:
                    if ((name.equals(decode('\0', 2065, 6).intern()) ? 51 : 36) != 36) {
                        int step = stepCount + 97;
                        stepMirror = step % 128;
                        int parity = step % 2;
                        index = 2;
                    }
                    break;
                case -1166336595:
                    if ((name.equals(decode('\0', 2071, 7).intern()) ? 0 : 1) != 1) {
                        index = 3;
                    }
                    break;
                case 66096429:
                    if (name.equals(decode('\0', 2052, 5).intern())) {
                        int step = stepCount + 103;
                        stepMirror = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case 108966002:
                    if (name.equals(decode('\0', 2057, 8).intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                return null;
                            }
                            return VideoInterface.VideoState.RUNNING;
                        }
                        return VideoInterface.VideoState.STOPPED;
                    }
                    return VideoInterface.VideoState.PAUSED;
                }
                VideoInterface.VideoState state = VideoInterface.VideoState.FINISHED;
                int step = stepMirror + 53;
                stepCount = step % 128;
                if (step % 2 == 0) {
                    try {
                        int quotient = 71 / 0;
                        return state;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return state;
            }
            return VideoInterface.VideoState.EMPTY;
        }

        static AlertBannerWrapper wrapAlertBannerStateListener(AdBridge.AdDispatchStub stub, AlertBannerStateListener listener, MessageListener context) {
            AlertBannerWrapper wrapper = stub.new AlertBannerWrapper(listener, context);
            int step = stepMirror + 85;
            stepCount = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static AdBridge.AdDispatchStub.BannerListener2 wrapBannerStateListener(AdBridge.AdDispatchStub stub, BannerStateListener listener, MessageListener context) {
            AdBridge.AdDispatchStub.BannerListener2 wrapper = stub.new BannerListener2(listener, context);
            int step = stepCount + 27;
            stepMirror = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                ((AdBridge.AdDispatchStub) null).super$hashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static InterstitialListener2 wrapInterstitialAdListener(AdBridge.AdDispatchStub stub, InterstitialAdListener listener, MessageListener context) {
            InterstitialListener2 wrapper = stub.new InterstitialListener2(listener, context);
            int step = stepMirror + 63;
            stepCount = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static VastAdListenerWrapper wrapVastAdListener(AdBridge.AdDispatchStub stub, VASTAdListener listener, MessageListener context) {
            VastAdListenerWrapper wrapper = stub.new VastAdListenerWrapper(listener, context);
            int step = stepCount + 77;
            stepMirror = step % 128;
            if ((step % 2 != 0 ? 63 : 88) != 88) {
                try {
                    int quotient = 74 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static AdListenerWrapper wrapAdListener(AdBridge.AdDispatchStub stub, AdListenerInterface listener, MessageListener context) {
            AdListenerWrapper wrapper = stub.new AdListenerWrapper(listener, context);
            int step = stepMirror + 85;
            stepCount = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static RewardedVideoEventListener wrapRewardedVideoListener(AdBridge.AdDispatchStub stub, RewardedVideoListener listener, MessageListener context) {
            RewardedVideoEventListener wrapper = stub.new RewardedVideoEventListener(listener, context);
            int step = stepMirror + 11;
            stepCount = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((AdBridge.AdDispatchStub) null).super$hashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static InterstitialVideoListener2 wrapVideoListener(AdBridge.AdDispatchStub stub, VideoListener listener, MessageListener context) {
            InterstitialVideoListener2 wrapper = stub.new InterstitialVideoListener2(listener, context);
            int step = stepCount + 61;
            stepMirror = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int quotient = 78 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static VideoStateDelegate wrapVideoInterface(AdBridge.AdDispatchStub stub, VideoInterface videoInterface, MessageListener context) {
            VideoStateDelegate wrapper = stub.new VideoStateDelegate(videoInterface, context);
            int step = stepMirror + 111;
            stepCount = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Called under this form, but no decoder of this form is left: the string stays hidden.
        private static String decodeString(char key, int offset, int length) {
            throw new UnsupportedOperationException("hidden string");
        }

        private static String decode(char mask, int offset, int length) {
            int step = stepMirror + 65;
            stepCount = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 41 : 22) == 41) {
                int loopStep = stepCount + 3;
                stepMirror = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
                index++;
                int nextStep = stepMirror + 33;
                stepCount = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

/**
 * Wrapper intended to intercept calls to a {@link com.smaato.soma.VideoInterface} delegate,
 * report each one to the owning {@link com.dralatec.traceback.ads.AdBridge.AdDispatchStub} and
 * then forward it to the delegate.
 *
 * @see com.smaato.soma.VideoInterface
 */
final class VideoStateDelegate implements VideoInterface, ListenerWrapper {
    private static int callCount = 1;
    private static int callMirror;
    private static char[] labelTable = {};
    private static long labelKey = -6487159315411037822L;
    private AdDispatchStub owner = AdDispatchStub.this;
    private VideoInterface delegate;
    private MessageListener listenerContext;

    VideoStateDelegate(VideoInterface delegate, MessageListener context) {
        this.delegate = delegate;
        this.listenerContext = context;
    }

    @Override // com.smaato.soma.VideoInterface
    public final void start() {
        int step = callMirror + 87;
        callCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\0', 0, 20).intern());
            if ((this.delegate == null ? 1 : zero) != 1) {
                this.delegate.start();
            }
        } else {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\0', 0, 70).intern());
            if (this.delegate != null) {
                this.delegate.start();
            }
        }
        int next = callCount + 65;
        callMirror = next % 128;
        int nextParity = next % 2;
    }

    @Override // com.smaato.soma.VideoInterface
    public final void stop() {
        int step = callCount + 41;
        callMirror = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity != 0) {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\u9025', 30, 30).intern(), new Object[1]);
            if ((this.delegate == null ? 1 : zero) != 0) {
                return;
            }
        } else {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\u9025', 20, 19).intern());
            if ((this.delegate == null ? 1 : zero) == 1) {
                return;
            }
        }
        int next = callMirror + 125;
        callCount = next % 128;
        int nextParity = next % 2;
        this.delegate.stop();
    }

    @Override // com.smaato.soma.VideoInterface
    public final void pause() {
        int step = callCount + 49;
        callMirror = step % 128;
        int branch = step % 2 == 0 ? 3 : 49;
        int zero = 0;
        if (branch != 3) {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\0', 81, 6).intern());
            if ((this.delegate != null ? 45 : 35) != 35) {
                this.delegate.pause();
            }
        } else {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\0', 39, 20).intern());
            if (this.delegate != null) {
                this.delegate.pause();
            }
        }
        int next = callMirror + 35;
        callCount = next % 128;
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

    @Override // com.smaato.soma.VideoInterface
    public final VideoInterface.VideoState getState() {
        int step = callMirror + 49;
        callCount = step % 128;
        if ((step % 2 == 0 ? 50 : 78) != 78) {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\ub288', 68, 89).intern(), new Object[1]);
            if ((this.delegate != null ? 27 : 10) == 27) {
                return this.delegate.getState();
            }
        } else {
            this.owner.invokeScript(this, this.listenerContext, decodeLabel('\ub288', 59, 23).intern());
            if (this.delegate != null) {
                return this.delegate.getState();
            }
        }
        int next = callMirror + 59;
        callCount = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override // com.dralatec.traceback.ads.ListenerWrapper
    public final Object getDelegate() {
        int step = callMirror + 39;
        callCount = step % 128;
        int parity = step % 2;
        VideoInterface videoInterface = this.delegate;
        int next = callMirror + 109;
        callCount = next % 128;
        int nextParity = next % 2;
        return videoInterface;
    }

    private static String decodeLabel(char mask, int offset, int length) {
        int step = callCount + 19;
        callMirror = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int next = callMirror + 117;
        callCount = next % 128;
        int nextParity = next % 2;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int loopStep = callCount + 53;
            callMirror = loopStep % 128;
            if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                chars[index] = (char) (int) (labelTable[offset + index] ^ index * labelKey ^ mask);
                index++;
                continue;
            }
            chars[index] = (char) (int) (labelTable[offset % index] ^ (index | labelKey) ^ mask);
            index += 34;
        }
        return new String(chars);
    }
}
        static int state = 1;
        private static long charKey;

        // Reports each video callback, then forwards it to the wrapped listener.
        class InterstitialVideoListener2 implements VideoListener, ListenerWrapper {
            private static boolean useBytes = true;
            private static boolean useChars = true;
            private static int decodeShift = 74;
            private static char[] decodeTable = {};
            private VideoListener listener;
            private MessageListener adRecord;

            InterstitialVideoListener2(VideoListener listener, MessageListener adRecord) {
                this.listener = listener;
                this.adRecord = adRecord;
            }

            @Override
            public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
                invokeScript(this, adRecord, decode(null, null, 127, "").intern(), videoInterface);
                if(listener != null) listener.onVideoPrepared(videoInterface);
            }

            @Override
            public void onVideoFinished(VideoInterface videoInterface) {
                invokeScript(this, adRecord, decode(null, null, 127, "").intern(), videoInterface);
                if(listener != null) listener.onVideoFinished(videoInterface);
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Reverses the encoded data and maps each entry through the table.
            private static String decode(int[] codes, String chars, int offset, String bytes) {
                byte[] byteData = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                if (useBytes) {
                    int length = byteData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (decodeTable[byteData[length - 1 - i] + offset] - decodeShift);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (decodeTable[charData[length - 1 - i] - offset] - decodeShift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (decodeTable[codes[length - 1 - i] - offset] - decodeShift);
                }
                return new String(result);
            }
        }

        // Reports each rewarded video callback, then forwards it to the wrapped listener.
        class RewardedVideoEventListener implements RewardedVideoListener, ListenerWrapper {
            private static char[] decodeTable = {};
            private static long decodeKey = 2511581536450257321L;
            private RewardedVideoListener listener;
            private MessageListener adRecord;

            RewardedVideoEventListener(RewardedVideoListener listener, MessageListener adRecord) {
                this.listener = listener;
                this.adRecord = adRecord;
            }

            @Override
            public void onRewardedVideoStarted() {
                invokeScript(this, adRecord, decode('\0', 0, 44).intern());
                if(listener != null) listener.onRewardedVideoStarted();
            }

            @Override
            public void onFirstQuartileCompleted() {
                invokeScript(this, adRecord, decode('\0', 44, 46).intern());
                if(listener != null) listener.onFirstQuartileCompleted();
            }

            @Override
            public void onSecondQuartileCompleted() {
                invokeScript(this, adRecord, decode('\u9c03', 90, 47).intern());
                if(listener != null) listener.onSecondQuartileCompleted();

            }

            @Override
            public void onThirdQuartileCompleted() {
                invokeScript(this, adRecord, decode('\0', 137, 46).intern());
                if(listener != null) listener.onThirdQuartileCompleted();
            }

            @Override
            public void onRewardedVideoCompleted() {
                invokeScript(this, adRecord, decode('\u7648', 183, 46).intern());
                if(listener != null) listener.onRewardedVideoCompleted();
            }

            @Override
            public void onReadyToShow() {
                invokeScript(this, adRecord, decode('\0', 229, 35).intern());
                if(listener != null) listener.onReadyToShow();
            }

            @Override
            public void onWillShow() {
                invokeScript(this, adRecord, decode('\0', 264, 32).intern());
                if(listener != null) listener.onWillShow();
            }

            @Override
            public void onWillOpenLandingPage() {
                invokeScript(this, adRecord, decode('\ude76', 296, 43).intern());
                if(listener != null) listener.onWillOpenLandingPage();
            }

            @Override
            public void onWillClose() {
                invokeScript(this, adRecord, decode('\uda28', 339, 33).intern());
                if(listener != null) listener.onWillClose();

            }

            @Override
            public void onFailedToLoadAd() {
                invokeScript(this, adRecord, decode('\ue889', 372, 38).intern());
                if(listener != null) listener.onFailedToLoadAd();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // XORs a slice of the table with a position-dependent key and the seed.
            private static String decode(char seed, int offset, int length) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ seed);
                }
                return new String(result);
            }
        }
      static int counter = 1;

      // Wraps a banner listener.
      class AdListenerWrapper implements AdListenerInterface, ListenerWrapper {
         private static int flipState;
         private static boolean decodeChars = true;
         private static boolean decodeBytes = true;
         private static int mirror = 1;
         private static int charShift = 253;
         private static char[] keyTable = {};
         private AdDispatchStub tracker = AdDispatchStub.this;
         private AdListenerInterface delegate;
         private MessageListener session;

         AdListenerWrapper(AdListenerInterface delegate, MessageListener session) {
            this.delegate = delegate;
            this.session = session;
         }

         @Override
         public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            int next = mirror + 89;
            flipState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
               tracker.invokeScript(this, session,
                     decode(null, null, 127,
                     "")
                     .intern(), downloader, banner);
               if ((delegate == null ? 1 : zero) == 1) {
                  return;
               }
            } else {
               AdDispatchStub owner = tracker;
               MessageListener listenerSession = session;
               String name = decode(null, null, 32,
                     "")
                     .intern();
               Object[] args = new Object[4];
               args[0] = downloader;
               args[0] = banner;
               owner.invokeScript(this, listenerSession, name, args);
               if (delegate == null) {
                  return;
               }
            }
            int after = flipState + 41;
            mirror = after % 128;
            int afterParity = after % 2;
            delegate.onReceiveAd(downloader, banner);
         }

         @Override
         public final Object getDelegate() {
            int next = mirror + 11;
            flipState = next % 128;
            int parity = next % 2;
            AdListenerInterface listener = delegate;
            int after = flipState + 17;
            mirror = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
               try {
                  int crash = 82 / 0;
                  return listener;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return listener;
         }

         // Decodes an obfuscated string from bytes, chars or ints through the key table.
         private static String decode(int[] codes, String chars, int offset, String bytes) {
            Object encoded = bytes;
            Object charInput = chars;
            if (bytes != null) {
               int next = flipState + 61;
               mirror = next % 128;
               if ((next % 2 == 0 ? 77 : 21) != 21) {
                  try {
                     encoded = bytes.getBytes("");
                  } catch (UnsupportedEncodingException e) {
                     throw new IllegalStateException(e);
                  }
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  try {
                     encoded = bytes.getBytes("");
                  } catch (UnsupportedEncodingException e) {
                     throw new IllegalStateException(e);
                  }
               }
            }
            byte[] byteCodes = (byte[]) encoded;
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : charInput);
            char[] table = AdListenerWrapper.keyTable;
            int shift = charShift;
            boolean fromBytes = decodeBytes;
            int index = 0;
            if (fromBytes) {
               int next = flipState + 121;
               mirror = next % 128;
               int length;
               char[] out;
               if ((next % 2 == 0 ? 91 : 33) != 91) {
                  length = byteCodes.length;
                  out = new char[length];
               } else {
                  length = byteCodes.length;
                  out = new char[length];
                  index = 1;
               }
               for (; (index < length ? 10 : 69) != 69; index++) {
                  out[index] = (char) (table[byteCodes[length - 1 - index] + offset] - shift);
               }
               return new String(out);
            }
            if (decodeChars) {
               int length = charCodes.length;
               char[] out = new char[length];
               for (; index < length; index++) {
                  int next = flipState + 97;
                  mirror = next % 128;
                  int parity = next % 2;
                  out[index] = (char) (table[charCodes[length - 1 - index] - offset] - shift);
               }
               return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
               int next = mirror + 11;
               flipState = next % 128;
               int parity = next % 2;
               out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
            }
            return new String(out);
         }
      }

      // Wraps a VAST video listener.
      class VastAdListenerWrapper implements VASTAdListener, ListenerWrapper {
         private static int stateI = 1;
         private static short[] shortTable;
         private static int stateJ;
         private static int keyOffset = 64;
         private static byte[] byteTable = {};
         private static int seedA = 1489687088;
         private static int seedB = -1130728460;
         private AdDispatchStub tracker = AdDispatchStub.this;
         private VASTAdListener delegate;
         private MessageListener session;

         VastAdListenerWrapper(VASTAdListener delegate, MessageListener session) {
            this.delegate = delegate;
            this.session = session;
         }

         @Override
         public void onReadyToShow() {
            tracker.invokeScript(this, session, decode(1130728546, (byte) -121, -1489687088, (short) 0, -36).intern());
            if ((delegate != null ? 18 : 46) == 18) {
               int next = stateJ + 99;
               stateI = next % 128;
               if ((next % 2 == 0 ? 93 : 38) != 38) {
                  delegate.onReadyToShow();
                  try {
                     int crash = 63 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onReadyToShow();
               }
            }
            int next = stateJ + 87;
            stateI = next % 128;
            if (next % 2 == 0) {
               try {
                  ((VastAdListenerWrapper) null).superHashCode();
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         @Override
         public void onWillShow() {
            int next = stateI + 61;
            stateJ = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, session, decode(1130728546, (byte) -97, -1489687061, (short) 0, -39).intern());
            if ((delegate != null ? 12 : 11) == 12) {
               int step = stateI + 91;
               stateJ = step % 128;
               if ((step % 2 != 0 ? 0 : 1) != 1) {
                  delegate.onWillShow();
                  try {
                     int crash = 57 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onWillShow();
               }
            }
         }

         @Override
         public void onWillOpenLandingPage() {
            int next = stateI + 117;
            stateJ = next % 128;
            int parity = next % 2;
            AdDispatchStub owner = tracker;
            MessageListener listenerSession = session;
            int zero = 0;
            owner.invokeScript(this, listenerSession, decode(1130728546, (byte) 64, -1489687037, (short) 0, -28).intern());
            if ((delegate != null ? 91 : 13) == 91) {
               delegate.onWillOpenLandingPage();
            }
            int after = stateI + 101;
            stateJ = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
               return;
            }
            try {
               int length = ((Object[]) null).length;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public void onWillClose() {
            int next = stateI + 65;
            stateJ = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, session, decode(1130728546, (byte) 36, -1489687002, (short) 0, -38).intern());
            if ((delegate == null ? 1 : 0) != 1) {
               delegate.onWillClose();
            }
            int after = stateJ + 69;
            stateI = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onFailedToLoadAd() {
            tracker.invokeScript(this, session, decode(1130728546, (byte) 14, -1489686977, (short) 0, -33).intern());
            if ((delegate != null ? 55 : 59) == 55) {
               int next = stateJ + 79;
               stateI = next % 128;
               if ((next % 2 == 0 ? 95 : 16) != 95) {
                  delegate.onFailedToLoadAd();
               } else {
                  delegate.onFailedToLoadAd();
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
            }
            int next = stateI + 47;
            stateJ = next % 128;
            int parity = next % 2;
         }

         @Override
         public final Object getDelegate() {
            int next = stateI + 5;
            stateJ = next % 128;
            VASTAdListener listener;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
               listener = delegate;
            } else {
               listener = delegate;
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
            }
            int after = stateJ + 11;
            stateI = after % 128;
            int afterParity = after % 2;
            return listener;
         }

         // Decodes an obfuscated string from the byte or short table, each char built from the previous one.
         private static String decode(int first, byte mask, int index, short adjust, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + keyOffset;
            int skip = 0;
            int position = 1;
            int lookup;
            if (count == -1) {
               lookup = 1;
            } else {
               lookup = 0;
            }
            if ((lookup != 0 ? 40 : 69) != 69) {
               int next = stateJ + 91;
               stateI = next % 128;
               int parity = next % 2;
               if ((byteTable != null ? 47 : 41) != 47) {
                  count = (short) (shortTable[seedA + index] + keyOffset);
               } else {
                  count = (byte) (byteTable[seedA + index] + keyOffset);
               }
            }
            if (count > 0) {
               int start = index + count - 2 + seedA;
               if ((lookup != 0 ? 0 : 1) == 0) {
                  int next = stateJ + 69;
                  stateI = next % 128;
                  if (next % 2 != 0) {
                     skip = 1;
                  }
               }
               int cursor = start + skip;
               char current = (char) (first + seedB);
               builder.append(current);
               for (; position < count; position++) {
                  int next = stateJ + 93;
                  stateI = next % 128;
                  int parity = next % 2;
                  byte[] bytes = byteTable;
                  int nextCursor;
                  short delta;
                  if (bytes != null) {
                     nextCursor = cursor - 1;
                     delta = (byte) (bytes[cursor] + adjust);
                  } else {
                     short[] shorts = shortTable;
                     nextCursor = cursor - 1;
                     delta = (short) (shorts[cursor] + adjust);
                  }
                  current += delta ^ mask;
                  cursor = nextCursor;
                  builder.append(current);
               }
            }
            return builder.toString();
         }

         private int superHashCode() {
            return super.hashCode();
         }
      }

      // Wraps an interstitial listener.
      class InterstitialListener2 implements InterstitialAdListener, ListenerWrapper {
         private static int stateB = 1;
         private static int stateC;
         private static long seedLong = 5480738277034922837L;
         private AdDispatchStub tracker = AdDispatchStub.this;
         private InterstitialAdListener delegate;
         private MessageListener closure;

         InterstitialListener2(InterstitialAdListener delegate, MessageListener closure) {
            this.delegate = delegate;
            this.closure = closure;
         }

         @Override
         public void onReadyToShow() {
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 0 : 1) != 1) {
               int next = stateB + 115;
               stateC = next % 128;
               int parity = next % 2;
               delegate.onReadyToShow();
               int after = stateC + 81;
               stateB = after % 128;
               if (after % 2 == 0) {}
            }
         }

         @Override
         public void onWillShow() {
            int next = stateB + 109;
            stateC = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
               tracker.invokeScript(this, closure,
                     decode("")
                     .intern());
               if ((delegate != null ? 54 : 93) != 54) {
                  return;
               }
            } else {
               tracker.invokeScript(this, closure,
                     decode("")
                     .intern());
               if (delegate == null) {
                  return;
               }
            }
            delegate.onWillShow();
            int after = stateC + 93;
            stateB = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onWillOpenLandingPage() {
            int next = stateC + 83;
            stateB = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 64 : 16) == 64) {
               int step = stateB + 109;
               stateC = step % 128;
               if ((step % 2 != 0 ? 42 : 73) != 42) {
                  delegate.onWillOpenLandingPage();
               } else {
                  delegate.onWillOpenLandingPage();
                  try {
                     int crash = 57 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               int after = stateC + 15;
               stateB = after % 128;
               int afterParity = after % 2;
            }
         }

         @Override
         public void onWillClose() {
            int next = stateB + 89;
            stateC = next % 128;
            int parity = next % 2;
            AdDispatchStub owner = tracker;
            MessageListener session = closure;
            String name = decode("")
                  .intern();
            int zero = 0;
            owner.invokeScript(this, session, name);
            if ((delegate != null ? 1 : 0) == 1) {
               int step = stateB + 101;
               stateC = step % 128;
               if ((step % 2 == 0 ? 1 : zero) != 1) {
                  delegate.onWillClose();
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onWillClose();
               }
            }
            int after = stateB + 23;
            stateC = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onFailedToLoadAd() {
            int next = stateB + 55;
            stateC = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 89 : 37) != 37) {
               delegate.onFailedToLoadAd();
               int after = stateC + 121;
               stateB = after % 128;
               int afterParity = after % 2;
            }
         }

         @Override
         public final Object getDelegate() {
            int next = stateC + 29;
            stateB = next % 128;
            InterstitialAdListener listener;
            if ((next % 2 == 0 ? 22 : 97) != 97) {
               listener = delegate;
               try {
                  int crash = 31 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               listener = delegate;
            }
            int after = stateC + 11;
            stateB = after % 128;
            int afterParity = after % 2;
            return listener;
         }

         // Decodes an obfuscated string: permutes the chars, then XORs them with a four-char key and the seed.
         private static String decode(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 0 : 1) != 1) {
               source = encoded.toCharArray();
               int next = stateB + 37;
               stateC = next % 128;
               int parity = next % 2;
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.shuffle(seedLong, chars);
            int next = stateB + 95;
            stateC = next % 128;
            if (next % 2 != 0) {}
            for (int index = 4; index < decoded.length; index++) {
               decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * seedLong);
            }
            return new String(decoded, 4, decoded.length - 4);
         }
      }

        // Reports banner landing-page events, then forwards them to the wrapped listener.
        class BannerListener2 implements com.smaato.soma.BannerStateListener, ListenerWrapper {
            private static int counter = 1;
            private static int parity;
            private static char fourthKey = '\u9290';
            private static char thirdKey = '\u0c48';
            private static char secondKey = '\ua023';
            private static char firstKey = '\u2b08';
            private AdDispatchStub mEventCode = AdDispatchStub.this;
            private com.smaato.soma.BannerStateListener mParams;
            private MessageListener mOuter;

            BannerListener2(com.smaato.soma.BannerStateListener event, MessageListener code) {
                this.mParams = event;
                this.mOuter = code;
            }

            @Override
            public void onWillOpenLandingPage(BaseView event) {
                int step = counter + 51;
                parity = step % 128;
                int parityBit = step % 2;
                this.mEventCode.invokeScript(this, this.mOuter, decode("").intern(), event);
                if ((this.mParams != null ? 66 : 32) == 66) {
                    int next = parity + 17;
                    counter = next % 128;
                    if ((next % 2 == 0 ? 87 : 45) != 45) {
                        this.mParams.onWillOpenLandingPage(event);
                        ((BannerListener2) null).super$hashCode();
                    } else {
                        this.mParams.onWillOpenLandingPage(event);
                    }
                }
            }

            @Override
            public void onWillCloseLandingPage(BaseView event) {
                int step = parity + 109;
                counter = step % 128;
                if ((step % 2 == 0 ? 93 : 4) != 93) {
                    this.mEventCode.invokeScript(this, this.mOuter, decode("").intern(), event);
                    if (this.mParams == null) {
                        return;
                    }
                } else {
                    AdDispatchStub outer = this.mEventCode;
                    MessageListener listener = this.mOuter;
                    String name = decode("").intern();
                    Object[] args = new Object[0];
                    args[0] = event;
                    outer.invokeScript(this, listener, name, args);
                    if ((this.mParams != null ? 56 : 25) == 25) {
                        return;
                    }
                }
                int next = counter + 33;
                parity = next % 128;
                if (next % 2 != 0) {
                    this.mParams.onWillCloseLandingPage(event);
                    ((BannerListener2) null).super$hashCode();
                } else {
                    this.mParams.onWillCloseLandingPage(event);
                }
            }

            @Override
            public final Object getListener() {
                int step = counter + 89;
                parity = step % 128;
                com.smaato.soma.BannerStateListener listener;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    listener = this.mParams;
                    int trap = 40 / 0;
                } else {
                    listener = this.mParams;
                }
                return listener;
            }

            // Decodes an obfuscated string; the first decoded char holds the length.
            private static String decode(String str) {
                Object source = str;
                int step = counter + 121;
                parity = step % 128;
                converted: {
                    if ((step % 2 != 0 ? 78 : 92) != 78) {
                        if ((str != null ? 0 : 1) == 1) {
                            break converted;
                        }
                    } else {
                        int trap = 82 / 0;
                        int present = str != null ? 1 : 0;
                        if (present != 1) {
                            break converted;
                        }
                    }
                    source = str.toCharArray();
                    int next = parity + 123;
                    counter = next % 128;
                    int parityBit = next % 2;
                }
                char[] obj = (char[]) source;
                char[] result = new char[obj.length];
                char[] pair = new char[2];
                int next = counter + 63;
                parity = next % 128;
                int parityBit = next % 2;
                for (int index = 0; index < obj.length; index += 2) {
                    pair[0] = obj[index];
                    int following = index + 1;
                    pair[1] = obj[following];
                    CharCipher.transformPair(pair, firstKey, secondKey, thirdKey, fourthKey);
                    result[index] = pair[0];
                    result[following] = pair[1];
                }
                char length = result[0];
                return new String(result, 1, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Reports alert banner events, then forwards them to the wrapped listener.
        class AlertBannerWrapper implements com.smaato.soma.AlertBannerStateListener, ListenerWrapper {
            private static int counter = 1;
            private static char thirdKey = '\ucf14';
            private static int parity;
            private static char fourthKey = '\u194a';
            private static char secondKey = '\u5e56';
            private static char firstKey = '\u6e51';
            private AdDispatchStub mEventCode = AdDispatchStub.this;
            private AlertBannerStateListener mAction;
            private MessageListener mOuter;

            AlertBannerWrapper(AlertBannerStateListener action, MessageListener code) {
                this.mAction = action;
                this.mOuter = code;
            }

            @Override
            public void onWillLeaveActivity() {
                this.mEventCode.invokeScript(this, this.mOuter, decode("").intern());
                if ((this.mAction != null ? 68 : 70) == 68) {
                    int step = counter + 73;
                    parity = step % 128;
                    if (step % 2 != 0) {
                        this.mAction.onWillLeaveActivity();
                        int length = ((Object[]) null).length;
                    } else {
                        this.mAction.onWillLeaveActivity();
                    }
                    int next = parity + 5;
                    counter = next % 128;
                    int parityBit = next % 2;
                }
            }

            @Override
            public void onWillCancelAlert() {
                int step = counter + 43;
                parity = step % 128;
                int parityBit = step % 2;
                this.mEventCode.invokeScript(this, this.mOuter, decode("").intern());
                if ((this.mAction != null ? 85 : 30) != 30) {
                    int next = parity + 123;
                    counter = next % 128;
                    if ((next % 2 == 0 ? 91 : 89) != 91) {
                        this.mAction.onWillCancelAlert();
                    } else {
                        this.mAction.onWillCancelAlert();
                        ((AlertBannerWrapper) null).super$hashCode();
                    }
                }
            }

            @Override
            public void onWillShowBanner() {
                this.mEventCode.invokeScript(this, this.mOuter, decode("").intern());
                if ((this.mAction != null ? 30 : 61) != 61) {
                    int step = counter + 13;
                    parity = step % 128;
                    if ((step % 2 != 0 ? 54 : 26) != 26) {
                        this.mAction.onWillShowBanner();
                        ((AlertBannerWrapper) null).super$hashCode();
                    } else {
                        this.mAction.onWillShowBanner();
                    }
                }
                int next = parity + 45;
                counter = next % 128;
                int parityBit = next % 2;
            }

            @Override
            public final Object getListener() {
                int step = parity + 107;
                counter = step % 128;
                AlertBannerStateListener listener;
                if ((step % 2 == 0 ? 30 : 11) != 30) {
                    listener = this.mAction;
                } else {
                    listener = this.mAction;
                    int length = ((Object[]) null).length;
                }
                return listener;
            }

            // Decodes an obfuscated string; the first decoded char holds the length.
            private static String decode(String str) {
                Object source = str;
                int step = counter + 49;
                parity = step % 128;
                int parityBit = step % 2;
                if (str != null) {
                    int next = parity + 125;
                    counter = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                        source = str.toCharArray();
                        int length = ((Object[]) null).length;
                    } else {
                        source = str.toCharArray();
                    }
                }
                char[] obj = (char[]) source;
                char[] result = new char[obj.length];
                char[] pair = new char[2];
                int index = 0;
                while ((index < obj.length ? 0 : 1) == 0) {
                    pair[0] = obj[index];
                    int following = index + 1;
                    pair[1] = obj[following];
                    CharCipher.transformPair(pair, firstKey, secondKey, thirdKey, fourthKey);
                    result[index] = pair[0];
                    result[following] = pair[1];
                    index += 2;
                    int next = counter + 29;
                    parity = next % 128;
                    int nextBit = next % 2;
                }
                char length = result[0];
                return new String(result, 1, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
