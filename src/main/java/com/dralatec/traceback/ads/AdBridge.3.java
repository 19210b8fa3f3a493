package com.dralatec.traceback.ads;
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
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for bridges that expose ad SDK classes and functions to a ScriptBridge; only the Defaults
 * subclass is shown here.
 */
public abstract class AdBridge extends ScriptBridge {

    /**
     * Bridge over the Smaato SDK: resolves class names to SDK and bridge classes, builds the
     * function table, and offers static getters for presenter and VAST fields.
     */
    public static final class Defaults extends AdBridge {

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
                    return PresenterListener.class;
                case 47:
                    return EventBridge.class;
                case 48:
                    return StateMachineListener.class;
                case 49:
                    return VideoLifecycleListener.class;
                case 50:
                    return VastElementListener.class;
                case 51:
                    return BannerEventListener.class;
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
                    return Defaults.wrapPresenterListener(defaults, (InterstitialAdPresenter.Listener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\0', 1300, 33).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // Same argument rule: list.get(0) must be an interstitial EventListener, or
                    // the cast throws.
                    return Defaults.wrapEventListener(defaults, (EventListener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u2c73', 1333, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a StateMachine.Listener. The wrapper receives the
                    // same MessageListener the caller passed in.
                    return Defaults.wrapStateMachineListener(defaults, (StateMachine.Listener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u91f6', 1361, 36).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a VideoPlayer.LifecycleListener.
                    return Defaults.wrapVideoLifecycleListener(defaults, (VideoPlayer.LifecycleListener) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\u6f91', 1397, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a VastElementPresenter, not a listener.
                    return Defaults.wrapVastElementPresenter(defaults, (VastElementPresenter) list.get(0), messageListener);
                }
            });
            hashMap.put(decodeString('\0', 1425, 31).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener messageListener) {
                    // The first argument must be a BannerView.EventListener.
                    return Defaults.wrapBannerEventListener(defaults, (BannerView.EventListener) list.get(0), messageListener);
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
    }
}
