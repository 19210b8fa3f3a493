package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinBridge extends ScriptBridge {
    // branch state stepped by nearly every method
    static int counter = 1;
    static int position;
    // table the lookup strings are decoded from
    private static char[] keyTable;
    private static long seed;

    static {
        try {
            char[] table = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1749);
            keyTable = table;
            seed = 1951565289984453188L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static boolean accessIsIncentivized(AppLovinAd ad) {
        int step = counter + 69;
        position = step % 128;
        int parity = step % 2;
        boolean incentivized = isIncentivized(ad);
        int step2 = counter + 71;
        position = step2 % 128;
        int parity2 = step2 % 2;
        return incentivized;
    }

    static boolean accessHasCompatibleSize(AppLovinAd ad) {
        int step = position + 21;
        counter = step % 128;
        int parity = step % 2;
        boolean compatible = hasCompatibleSize(ad);
        int step2 = counter + 89;
        position = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 57 / 0;
                return compatible;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return compatible;
    }

    static boolean accessIsVideoAd(AppLovinAd ad) {
        int step = counter + 25;
        position = step % 128;
        boolean videoAd;
        if ((step % 2 != 0 ? 47 : 22) != 47) {
            videoAd = isVideoAd(ad);
        } else {
            videoAd = isVideoAd(ad);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int step2 = counter + 21;
        position = step2 % 128;
        int parity = step2 % 2;
        return videoAd;
    }

    public AppLovinBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Class lookupClass(String name) {
        int hash = name.hashCode();
        int marker = 26;
        int one = 1;
        int index = 0;
        resolved: {
            switch (hash) {
                case -2043340463:
                    if (name.equals(decodeString('\0', 1058, 26).intern())) {
                        index = 52;
                        break resolved;
                    }
                    break;
                case -2004957298:
                    if (name.equals(decodeString('\0', 749, 24).intern())) {
                        index = 39;
                        break resolved;
                    }
                    break;
                case -1712600651:
                    if (name.equals(decodeString('\u9586', 1289, 21).intern())) {
                        index = 61;
                        break resolved;
                    }
                    break;
                case -1556091712:
                    if (name.equals(decodeString('\0', 448, 44).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -1532243455:
                    if (name.equals(decodeString('\u0963', 1222, 29).intern())) {
                        index = 58;
                        break resolved;
                    }
                    break;
                case -1471968876:
                    if (name.equals(decodeString('\u4b2f', 1138, 25).intern())) {
                        index = 55;
                        break resolved;
                    }
                    break;
                case -1467734148:
                    if (name.equals(decodeString('\0', 164, 25).intern())) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case -1375681914:
                    if (name.equals(decodeString('\0', 304, 22).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case -1352001524:
                    if (name.equals(decodeString('\0', 531, 13).intern())) {
                        index = 25;
                        break resolved;
                    }
                    break;
                case -1229948432:
                    if (name.equals(decodeString('\0', 213, 31).intern())) {
                        index = 10;
                        break resolved;
                    }
                    break;
                case -1201363365:
                    if (name.equals(decodeString('\0', 667, 13).intern())) {
                        index = 34;
                        break resolved;
                    }
                    break;
                case -1109694355:
                    if (name.equals(decodeString('\u93c6', 272, 32).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 13;
                    break resolved;
                case -1073613085:
                    if (name.equals(decodeString('\u56db', 680, 19).intern())) {
                        index = 35;
                        break resolved;
                    }
                    break;
                case -1046364472:
                    if ((name.equals(decodeString('\u0bd1', 729, 20).intern()) ? 35 : 98) != 35) {
                        break;
                    }
                    index = 38;
                    break resolved;
                case -922738309:
                    if (name.equals(decodeString('\0', 35, 34).intern())) {
                        int step = counter + 33;
                        position = step % 128;
                        if (step % 2 != 0) {
                            index = 5;
                            break resolved;
                        }
                        index = 3;
                        break resolved;
                    }
                    break;
                case -914804528:
                    if (name.equals(decodeString('\0', 544, 19).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case -812800838:
                    if (name.equals(decodeString('\0', 11, 10).intern())) {
                        index = 1;
                        break resolved;
                    }
                    break;
                case -781635730:
                    if (name.equals(decodeString('\0', 113, 28).intern())) {
                        index = 6;
                        break resolved;
                    }
                    break;
                case -558305015:
                    if (name.equals(decodeString('\0', 708, 21).intern())) {
                        index = 37;
                        break resolved;
                    }
                    break;
                case -515103971:
                    if (name.equals(decodeString('\u454d', 851, 17).intern())) {
                        index = 44;
                        break resolved;
                    }
                    break;
                case -445032613:
                    if ((name.equals(decodeString('\u1746', 1266, 23).intern()) ? 65 : 26) != 26) {
                        index = 60;
                        break resolved;
                    }
                    break;
                case -388222861:
                    if (name.equals(decodeString('\0', 1028, 30).intern())) {
                        index = 51;
                        break resolved;
                    }
                    break;
                case -313801005:
                    if (name.equals(decodeString('\uf1a3', 501, 17).intern())) {
                        int step = position + 25;
                        counter = step % 128;
                        if (step % 2 == 0) {
                            index = 19;
                            break resolved;
                        }
                        index = 23;
                        break resolved;
                    }
                    break;
                case -294317262:
                    if (name.equals(decodeString('\0', 85, 28).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case -265039036:
                    if (name.equals(decodeString('\0', 69, 16).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                case -249228082:
                    if (name.equals(decodeString('\0', 1111, 27).intern())) {
                        index = 54;
                        break resolved;
                    }
                    break;
                case -155576673:
                    if (name.equals(decodeString('\0', 811, 22).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case -119986510:
                    if (name.equals(decodeString('\0', 563, 15).intern())) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case -62837376:
                    if (name.equals(decodeString('\uba7e', 773, 22).intern())) {
                        index = 40;
                        break resolved;
                    }
                    break;
                case 9498927:
                    if (name.equals(decodeString('\u9e62', 370, 27).intern())) {
                        int step = position + 27;
                        counter = step % 128;
                        int parity = step % 2;
                        index = 17;
                        break resolved;
                    }
                    break;
                case 74118279:
                    if (name.equals(decodeString('\0', 651, 5).intern())) {
                        index = 32;
                        break resolved;
                    }
                    break;
                case 113294717:
                    if (name.equals(decodeString('\0', 833, 18).intern())) {
                        index = 43;
                        break resolved;
                    }
                    break;
                case 113748919:
                    if (name.equals(decodeString('\0', 1004, 24).intern())) {
                        index = 50;
                        break resolved;
                    }
                    break;
                case 378248395:
                    if (name.equals(decodeString('\u80b7', 1196, 26).intern())) {
                        index = 57;
                        int step = position + 93;
                        counter = step % 128;
                        int parity = step % 2;
                        break resolved;
                    }
                    break;
                case 501916098:
                    if (name.equals(decodeString('\0', 1163, 33).intern())) {
                        index = 56;
                        break resolved;
                    }
                    break;
                case 572995203:
                    if (name.equals(decodeString('\0', 0, 11).intern())) {
                        break resolved;
                    }
                    break;
                case 605983675:
                    if (name.equals(decodeString('\u9729', 916, 36).intern())) {
                        index = 47;
                        break resolved;
                    }
                    break;
                case 729244021:
                    if ((name.equals(decodeString('\u4f0a', 597, 24).intern()) ? 27 : 83) != 27) {
                        break;
                    }
                    index = 29;
                    break resolved;
                case 735058557:
                    if (name.equals(decodeString('\u4fa8', 621, 20).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case 794586549:
                    if (name.equals(decodeString('\0', 868, 20).intern())) {
                        index = 45;
                        break resolved;
                    }
                    break;
                case 896010188:
                    if (name.equals(decodeString('\uf54c', 492, 9).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 22;
                    break resolved;
                case 983006005:
                    if (name.equals(decodeString('\0', 952, 34).intern())) {
                        int step = counter + 27;
                        position = step % 128;
                        int parity = step % 2;
                        index = 48;
                        break resolved;
                    }
                    break;
                case 1003087195:
                    if (name.equals(decodeString('\uc661', 349, 21).intern())) {
                        index = 16;
                        break resolved;
                    }
                    break;
                case 1072916356:
                    if (name.equals(decodeString('\u7090', 414, 20).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 1234617814:
                    if ((name.equals(decodeString('\u7810', 888, 28).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 46;
                    break resolved;
                case 1265496546:
                    if (name.equals(decodeString('\0', 578, 19).intern())) {
                        int step = counter + 91;
                        position = step % 128;
                        int parity = step % 2;
                        index = 28;
                        break resolved;
                    }
                    break;
                case 1278030609:
                    if (name.equals(decodeString('\ua9f9', 326, 23).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case 1318309173:
                    if ((name.equals(decodeString('\ua1e4', 518, 13).intern()) ? 75 : marker) != 75) {
                        break;
                    }
                    index = 24;
                    break resolved;
                case 1337781577:
                    if (name.equals(decodeString('\0', 397, 17).intern())) {
                        int step = counter + 107;
                        position = step % 128;
                        if ((step % 2 == 0 ? 0 : one) != 0) {
                            index = 43;
                            break resolved;
                        }
                        index = 18;
                        break resolved;
                    }
                    break;
                case 1342402498:
                    if (name.equals(decodeString('\u9fd5', 141, 23).intern())) {
                        int step = counter + 83;
                        position = step % 128;
                        int parity = step % 2;
                        index = 7;
                        break resolved;
                    }
                    break;
                case 1383609003:
                    if (name.equals(decodeString('\u7e47', 434, 14).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case 1384123355:
                    if (name.equals(decodeString('\0', 244, 14).intern())) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 1384168212:
                    if (name.equals(decodeString('\0', 258, 14).intern())) {
                        int step = counter + 75;
                        position = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break resolved;
                    }
                    break;
                case 1384212095:
                    if (name.equals(decodeString('\0', 21, 14).intern())) {
                        index = 2;
                        break resolved;
                    }
                    break;
                case 1384605075:
                    if (name.equals(decodeString('\u33cd', 699, 9).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 36;
                    break resolved;
                case 1620186974:
                    if (name.equals(decodeString('\u0b86', 656, 11).intern())) {
                        index = 33;
                        break resolved;
                    }
                    break;
                case 1724415069:
                    if (name.equals(decodeString('\ud8b3', 189, 24).intern())) {
                        index = 9;
                        break resolved;
                    }
                    break;
                case 1753212735:
                    if (name.equals(decodeString('\u4a18', 986, 18).intern())) {
                        index = 49;
                        break resolved;
                    }
                    break;
                case 1871806125:
                    if (name.equals(decodeString('\udb56', 1251, 15).intern())) {
                        index = 59;
                        break resolved;
                    }
                    break;
                case 1944524259:
                    if (name.equals(decodeString('\ua30b', 795, 16).intern())) {
                        index = 41;
                        break resolved;
                    }
                    break;
                case 1991372702:
                    if ((name.equals(decodeString('\0', 1084, 27).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 53;
                    break resolved;
                case 2016893291:
                    if (name.equals(decodeString('\0', 641, 10).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            case 54:
                return DisplayListenerWrapper.class;
            case 55:
                return ClickListenerWrapper.class;
            case 56:
                return VideoPlaybackListenerWrapper.class;
            case 57:
                return RewardListenerWrapper.class;
            case 58:
                return AdViewEventListenerWrapper.class;
            case 59:
                return MaxAdListenerWrapper.class;
            case 60:
                return MaxRewardedListenerWrapper.class;
            case 61:
                return MaxAdViewListenerWrapper.class;
            default:
                {
                    int step = counter + 117;
                    position = step % 128;
                    int parity = step % 2;
                    return null;
                }
        }
    }

    @Override
    public final String computeValue() {
        int step = counter + 95;
        position = step % 128;
        int parity = step % 2;
        String fallback = null;
        String version;
        try {
            version = (String) AppLovinSdk.class.getDeclaredField(decodeString('\0', 1310, 7).intern()).get(null);
        } catch (Exception fieldError) {
            try {
                fallback = getAgent().getFirstString(AppLovinSdk.class, decodeString('\u74e8', 1317, 12).intern());
            } catch (Exception agentError) {
                // the version stays unknown
            }
            return fallback;
        }
        int step2 = position + 87;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return version;
    }

    @Override
    final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> functionMap = new HashMap<>();
        AppLovinBridge bridge = this;
        functionMap.put(decodeString('\0', 1329, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newClickWrapper(bridge, (AppLovinAdClickListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1360, 18).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                AppLovinBridge.setClickListener((AppLovinInterstitialAdDialog) args.get(0), (ClickListenerWrapper) args.get(1));
                return null;
            }
        });
        functionMap.put(decodeString('\0', 1378, 39).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newVideoPlaybackWrapper(bridge, (AppLovinAdVideoPlaybackListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1417, 26).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                AppLovinBridge.setVideoPlaybackListener((AppLovinInterstitialAdDialog) args.get(0), (VideoPlaybackListenerWrapper) args.get(1));
                return null;
            }
        });
        functionMap.put(decodeString('\udc85', 1443, 33).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newDisplayWrapper(bridge, (AppLovinAdDisplayListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\u77ea', 1476, 20).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                AppLovinBridge.setDisplayListener((AdViewController) args.get(0), (DisplayListenerWrapper) args.get(1));
                return null;
            }
        });
        functionMap.put(decodeString('\uc069', 1496, 32).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newRewardWrapper(bridge, (AppLovinAdRewardListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1528, 21).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newWebViewEventWrapper(bridge, (AppLovinWebViewActivity.EventListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\u4db6', 1549, 35).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newAdViewEventWrapper(bridge, (AppLovinAdViewEventListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1584, 19).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.getAdViewController((AppLovinAdView) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1603, 13).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.getAdIdNumber((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1616, 7).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.getAdSize((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\ud7e0', 1623, 7).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.getAdType((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\u4d15', 1630, 9).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.getZoneId((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1639, 9).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.accessIsVideoAd((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1648, 8).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.accessHasCompatibleSize((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1656, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return AppLovinBridge.accessIsIncentivized((AppLovinAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 1672, 21).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newMaxAdWrapper(bridge, (MaxAdListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1693, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newMaxRewardedWrapper(bridge, (MaxRewardedAdListener) args.get(0), context);
            }
        });
        functionMap.put(decodeString('\0', 1722, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener context) {
                return newMaxAdViewWrapper(bridge, (MaxAdViewAdListener) args.get(0), context);
            }
        });
        int step = counter + 65;
        position = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return functionMap;
        }
        try {
            int trap = 68 / 0;
            return functionMap;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int step = counter + 57;
        position = step % 128;
        int parity = step % 2;
        boolean videoAd = ad.isVideoAd();
        int step2 = position + 25;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return videoAd;
    }

    static boolean hasCompatibleSize(AppLovinAd ad) {
        int step = counter + 123;
        position = step % 128;
        if (step % 2 != 0) {
            try {
                int trap = 50 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (ad == null) {
                return false;
            }
        } else if (ad == null) {
            return false;
        }
        int step2 = counter + 109;
        position = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            if ((ad.getSize() != AppLovinAdSize.BANNER ? 1 : 0) == 0) {
                return true;
            }
        } else {
            AppLovinAdSize size = ad.getSize();
            AppLovinAdSize banner = AppLovinAdSize.BANNER;
            try {
                int trap = 92 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (size == banner) {
                return true;
            }
        }
        int step3 = position + 101;
        counter = step3 % 128;
        int parity = step3 % 2;
        return (ad.getSize() != AppLovinAdSize.LEADER ? 91 : 35) == 35
                || (ad.getSize() == AppLovinAdSize.MREC ? 45 : 58) != 58;
    }

    static boolean isIncentivized(AppLovinAd ad) {
        int step = position + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = ad != null ? 13 : 23;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (marker == 23) {
                int step2 = position + 79;
                counter = step2 % 128;
                int parity = step2 % 2;
                return false;
            }
        } else if (ad == null) {
            int step2 = position + 79;
            counter = step2 % 128;
            int parity = step2 % 2;
            return false;
        }
        int step2 = counter + 15;
        position = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            if ((ad.getType().equals(AppLovinAdType.INCENTIVIZED) ? 38 : 55) != 55) {
                return true;
            }
        } else {
            boolean equals = ad.getType().equals(AppLovinAdType.INCENTIVIZED);
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (equals) {
                return true;
            }
        }
        int step3 = position + 79;
        counter = step3 % 128;
        int parity = step3 % 2;
        return false;
    }

    static ClickListenerWrapper newClickWrapper(AppLovinBridge bridge, AppLovinAdClickListener listener, MessageListener context) {
        ClickListenerWrapper wrapper = bridge.new ClickListenerWrapper(listener, context);
        int step = counter + 117;
        position = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerWrapper wrapper) {
        int step = position + 55;
        counter = step % 128;
        if ((step % 2 == 0 ? 71 : 14) != 71) {
            dialog.setAdClickListener(wrapper);
        } else {
            dialog.setAdClickListener(wrapper);
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int step2 = position + 69;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    static VideoPlaybackListenerWrapper newVideoPlaybackWrapper(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, MessageListener context) {
        VideoPlaybackListenerWrapper wrapper = bridge.new VideoPlaybackListenerWrapper(listener, context);
        int step = counter + 93;
        position = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerWrapper wrapper) {
        int step = position + 7;
        counter = step % 128;
        if ((step % 2 == 0 ? 87 : 6) != 6) {
            dialog.setAdVideoPlaybackListener(wrapper);
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            dialog.setAdVideoPlaybackListener(wrapper);
        }
    }

    static DisplayListenerWrapper newDisplayWrapper(AppLovinBridge bridge, AppLovinAdDisplayListener listener, MessageListener context) {
        DisplayListenerWrapper wrapper = bridge.new DisplayListenerWrapper(listener, context);
        int step = position + 37;
        counter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setDisplayListener(AdViewController controller, DisplayListenerWrapper wrapper) {
        int step = counter + 97;
        position = step % 128;
        if ((step % 2 != 0 ? 6 : 12) != 12) {
            controller.setAdDisplayListener(wrapper);
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            controller.setAdDisplayListener(wrapper);
        }
    }

    static RewardListenerWrapper newRewardWrapper(AppLovinBridge bridge, AppLovinAdRewardListener listener, MessageListener context) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, context);
        int step = position + 69;
        counter = step % 128;
        if ((step % 2 == 0 ? 55 : 38) != 55) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static WebViewEventListenerWrapper newWebViewEventWrapper(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, MessageListener context) {
        WebViewEventListenerWrapper wrapper = bridge.new WebViewEventListenerWrapper(listener, context);
        int step = counter + 87;
        position = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static AdViewEventListenerWrapper newAdViewEventWrapper(AppLovinBridge bridge, AppLovinAdViewEventListener listener, MessageListener context) {
        AdViewEventListenerWrapper wrapper = bridge.new AdViewEventListenerWrapper(listener, context);
        int step = position + 93;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        int step = position + 123;
        counter = step % 128;
        AdViewController adViewController;
        if ((step % 2 == 0 ? 84 : 48) != 48) {
            adViewController = view.getAdViewController();
            try {
                int trap = 86 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adViewController = view.getAdViewController();
        }
        return adViewController;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int step = position + 27;
        counter = step % 128;
        int parity = step % 2;
        long adIdNumber = ad.getAdIdNumber();
        int step2 = counter + 17;
        position = step2 % 128;
        int parity2 = step2 % 2;
        return adIdNumber;
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int step = position + 97;
        counter = step % 128;
        int parity = step % 2;
        AppLovinAdSize size = ad.getSize();
        int step2 = position + 27;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return size;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int step = counter + 87;
        position = step % 128;
        AppLovinAdType type;
        if ((step % 2 != 0 ? 69 : 41) != 69) {
            type = ad.getType();
        } else {
            type = ad.getType();
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int step2 = counter + 9;
        position = step2 % 128;
        int parity = step2 % 2;
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int step = counter + 55;
        position = step % 128;
        String zoneId;
        if ((step % 2 != 0 ? 17 : 54) != 54) {
            zoneId = ad.getZoneId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            zoneId = ad.getZoneId();
        }
        return zoneId;
    }

    static MaxAdListenerWrapper newMaxAdWrapper(AppLovinBridge bridge, MaxAdListener listener, MessageListener context) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, context);
        int step = position + 67;
        counter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static MaxRewardedListenerWrapper newMaxRewardedWrapper(AppLovinBridge bridge, MaxRewardedAdListener listener, MessageListener context) {
        MaxRewardedListenerWrapper wrapper = bridge.new MaxRewardedListenerWrapper(listener, context);
        int step = position + 115;
        counter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static MaxAdViewListenerWrapper newMaxAdViewWrapper(AppLovinBridge bridge, MaxAdViewAdListener listener, MessageListener context) {
        MaxAdViewListenerWrapper wrapper = bridge.new MaxAdViewListenerWrapper(listener, context);
        int step = counter + 79;
        position = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    private static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        int step = position + 83;
        counter = step % 128;
        if (step % 2 == 0) {}
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int step2 = position + 71;
            counter = step2 % 128;
            int parity = step2 % 2;
            chars[index] = (char) (int) (keyTable[offset + index] ^ index * seed ^ key);
            index++;
            int step3 = position + 125;
            counter = step3 % 128;
            int parity2 = step3 % 2;
        }
        return new String(chars);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class MaxAdViewListenerWrapper implements MaxAdViewAdListener, ListenerWrapper {
        private static int position;
        private static int counter = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdViewAdListener listener;
        private MessageListener context;

        MaxAdViewListenerWrapper(MaxAdViewAdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = counter + 31;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString(32,
                    "",
                    (byte) 68).intern(), ad);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdExpanded(ad);
                int step2 = counter + 79;
                position = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = counter + 23;
            position = step % 128;
            int branch = step % 2 != 0 ? 96 : 65;
            int zero = 0;
            if (branch != 96) {
                bridge.invokeScript(this, context,
                        decodeString(33,
                        "",
                        (byte) 12).intern(), ad);
                if (listener != null) {
                    listener.onAdCollapsed(ad);
                }
            } else {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString(102,
                        "",
                        (byte) 105).intern();
                Object[] arguments = new Object[0];
                arguments[1] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onAdCollapsed(ad);
                }
            }
            int step2 = counter + 57;
            position = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = position + 61;
            counter = step % 128;
            int parity = step % 2;
            AppLovinBridge target = bridge;
            MessageListener messageContext = context;
            String event = decodeString(30,
                    "",
                    (byte) 25).intern();
            Object[] arguments = new Object[1];
            int zero = 0;
            arguments[0] = ad;
            target.invokeScript(this, messageContext, event, arguments);
            if ((listener != null ? 4 : 58) != 58) {
                int step2 = counter + 111;
                position = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                    listener.onAdLoaded(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int step3 = position + 33;
            counter = step3 % 128;
            int parity2 = step3 % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = position + 81;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString(48,
                        "",
                        (byte) 117).intern();
                Object[] arguments = new Object[3];
                arguments[0] = adUnitId;
                arguments[1] = errorCode;
                target.invokeScript(this, messageContext, event, arguments);
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString(34,
                        "",
                        (byte) 82).intern(), adUnitId, Integer.valueOf(errorCode));
                if ((listener != null ? 5 : 63) == 5) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            }
            int step2 = position + 107;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = position + 103;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.invokeScript(this, context,
                        decodeString(33,
                        "",
                        (byte) 116).intern(), ad);
                if ((listener != null ? 13 : 99) == 13) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString(88,
                        "",
                        (byte) 43).intern();
                Object[] arguments = new Object[0];
                arguments[0] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int step2 = counter + 27;
            position = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((MaxAdViewListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            bridge.invokeScript(this, context,
                    decodeString(30,
                    "",
                    (byte) 40).intern(), ad);
            if ((listener != null ? 37 : 57) != 57) {
                int step = position + 87;
                counter = step % 128;
                int parity = step % 2;
                listener.onAdHidden(ad);
            }
            int step = counter + 79;
            position = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = counter + 21;
            position = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if (parity != 0) {
                    AppLovinBridge target = bridge;
                    MessageListener messageContext = context;
                    String event = decodeString(62,
                            "",
                            (byte) 107).intern();
                    Object[] arguments = new Object[1];
                    arguments[0] = ad;
                    target.invokeScript(this, messageContext, event, arguments);
                    if ((listener != null ? 32 : 94) != 32) {
                        break forward;
                    }
                } else {
                    bridge.invokeScript(this, context,
                            decodeString(31,
                            "",
                            (byte) 37).intern(), ad);
                    if (listener == null) {
                        break forward;
                    }
                }
                listener.onAdClicked(ad);
                int step2 = counter + 53;
                position = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step2 = position + 121;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((MaxAdViewListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            bridge.invokeScript(this, context,
                    decodeString(37,
                    "",
                    (byte) 31).intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 30 : 77) != 77) {
                int step = position + 113;
                counter = step % 128;
                if (step % 2 == 0) {
                    listener.onAdDisplayFailed(ad, errorCode);
                    try {
                        ((MaxAdViewListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdDisplayFailed(ad, errorCode);
                }
                int step2 = position + 125;
                counter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 25;
            position = step % 128;
            int parity = step % 2;
            MaxAdViewAdListener wrapped = listener;
            int step2 = position + 101;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        private static String decodeString(int length, String source, byte offset) {
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 0 : 1) == 0) {
                length--;
                output[length] = (char) (input[length] - offset);
                int step = counter + 33;
                position = step % 128;
                int parity = step % 2;
            }
            if ((length > 1 ? 1 : 0) != 0) {
                int step = position + 91;
                counter = step % 128;
                int index;
                if ((step % 2 == 0 ? 67 : 71) != 67) {
                    index = 0;
                } else {
                    index = 1;
                }
                for (; (index < length ? 0 : 1) == 0; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first == second) {
                        int step2 = position + 59;
                        counter = step2 % 128;
                        if (step2 % 2 == 0) {
                            output[index] = (char) (first >> offset);
                            output[index >>> 1] = (char) (second * offset);
                        } else {
                            output[index] = (char) (first - offset);
                            output[next] = (char) (second - offset);
                        }
                    } else {
                        int firstRow = PairCipher.row(first, key);
                        int firstColumn = PairCipher.column(first, key);
                        int secondRow = PairCipher.row(second, key);
                        int secondColumn = PairCipher.column(second, key);
                        if ((firstColumn == secondColumn ? 58 : 29) != 58) {
                            if ((firstRow == secondRow ? 1 : 0) != 0) {
                                int step2 = position + 39;
                                counter = step2 % 128;
                                int parity = step2 % 2;
                                int firstShifted = PairCipher.shift(firstColumn, key);
                                int secondShifted = PairCipher.shift(secondColumn, key);
                                int firstIndex = PairCipher.index(firstRow, firstShifted, key);
                                int secondIndex = PairCipher.index(secondRow, secondShifted, key);
                                output[index] = table[firstIndex];
                                output[next] = table[secondIndex];
                            } else {
                                int firstIndex = PairCipher.index(firstRow, secondColumn, key);
                                int secondIndex = PairCipher.index(secondRow, firstColumn, key);
                                output[index] = table[firstIndex];
                                output[next] = table[secondIndex];
                            }
                        } else {
                            int firstShifted = PairCipher.shift(firstRow, key);
                            int secondShifted = PairCipher.shift(secondRow, key);
                            int firstIndex = PairCipher.index(firstShifted, firstColumn, key);
                            int secondIndex = PairCipher.index(secondShifted, secondColumn, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MaxRewardedListenerWrapper implements MaxRewardedAdListener, ListenerWrapper {
        private static int counter = 1;
        private static int position;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private MessageListener context;

        MaxRewardedListenerWrapper(MaxRewardedAdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = position + 123;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                AppLovinBridge target = this.bridge;
                MessageListener messageContext = context;
                String event = decodeString(18,
                        "",
                        (byte) 121).intern();
                Object[] arguments = new Object[0];
                arguments[0] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if (listener == null) {
                    return;
                }
            } else {
                this.bridge.invokeScript(this, context,
                        decodeString(44,
                        "",
                        (byte) 70).intern(), ad);
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            int step2 = counter + 57;
            position = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                listener.onRewardedVideoStarted(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            int step = position + 121;
            counter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString(46,
                    "",
                    (byte) 78).intern(), ad);
            if ((listener != null ? 94 : 12) == 94) {
                int step2 = counter + 103;
                position = step2 % 128;
                if ((step2 % 2 != 0 ? 92 : 57) != 92) {
                    listener.onRewardedVideoCompleted(ad);
                } else {
                    listener.onRewardedVideoCompleted(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            int step = counter + 45;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString(36,
                    "",
                    (byte) 119).intern(), ad, reward);
            if ((listener != null ? 67 : 18) != 18) {
                int step2 = position + 25;
                counter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onUserRewarded(ad, reward);
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = position + 11;
            counter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString(32,
                    "",
                    (byte) 16).intern(), ad);
            if ((listener != null ? 38 : 34) != 34) {
                listener.onAdLoaded(ad);
            }
            int step2 = counter + 67;
            position = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = position + 69;
            counter = step % 128;
            if ((step % 2 == 0 ? 3 : 91) != 91) {
                AppLovinBridge target = this.bridge;
                MessageListener messageContext = context;
                String event = decodeString(38,
                        "",
                        (byte) 8).intern();
                Object[] arguments = new Object[5];
                arguments[1] = adUnitId;
                arguments[0] = errorCode;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener != null ? 14 : 20) == 14) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                this.bridge.invokeScript(this, context,
                        decodeString(36,
                        "",
                        (byte) 11).intern(), adUnitId, Integer.valueOf(errorCode));
                if ((listener != null ? 27 : 28) == 27) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            }
            int step2 = position + 17;
            counter = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = position + 17;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.invokeScript(this, context,
                        decodeString(35,
                        "",
                        (byte) 84).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString(16,
                        "",
                        (byte) 11).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int step2 = position + 67;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 43 : 38) != 38) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = position + 29;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                AppLovinBridge target = this.bridge;
                MessageListener messageContext = context;
                String event = decodeString(3,
                        "",
                        (byte) 115).intern();
                Object[] arguments = new Object[0];
                arguments[0] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onAdHidden(ad);
                }
            } else {
                this.bridge.invokeScript(this, context,
                        decodeString(32,
                        "",
                        (byte) 125).intern(), ad);
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
            int step2 = position + 95;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int trap = 72 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            bridge.invokeScript(this, context,
                    decodeString(33,
                    "",
                    (byte) 42).intern(), ad);
            if ((listener != null ? 94 : 75) == 94) {
                int step = counter + 81;
                position = step % 128;
                int parity = step % 2;
                listener.onAdClicked(ad);
                int step2 = position + 79;
                counter = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = position + 113;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = counter + 59;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString(39,
                    "",
                    (byte) 29).intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdDisplayFailed(ad, errorCode);
                int step2 = position + 107;
                counter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = position + 25;
            counter = step % 128;
            MaxRewardedAdListener wrapped;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    ((MaxRewardedListenerWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        private static String decodeString(int length, String source, byte offset) {
            int step = position + 61;
            counter = step % 128;
            int parity = step % 2;
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 70 : 14) != 14) {
                int step2 = position + 57;
                counter = step2 % 128;
                if (step2 % 2 == 0) {
                    length += 111;
                    output[length] = (char) (input[length] >>> offset);
                } else {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if ((length > 1 ? 74 : 52) == 74) {
                int step2 = position + 71;
                counter = step2 % 128;
                int parity2 = step2 % 2;
                for (int index = 0; (index < length ? 1 : 0) != 0; index += 2) {
                    int step3 = counter + 1;
                    position = step3 % 128;
                    int parity3 = step3 % 2;
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first == second) {
                        output[index] = (char) (first - offset);
                        output[next] = (char) (second - offset);
                    } else {
                        int firstRow = PairCipher.row(first, key);
                        int firstColumn = PairCipher.column(first, key);
                        int secondRow = PairCipher.row(second, key);
                        int secondColumn = PairCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int step4 = counter + 1;
                            position = step4 % 128;
                            int parity4 = step4 % 2;
                            int firstShifted = PairCipher.shift(firstRow, key);
                            int secondShifted = PairCipher.shift(secondRow, key);
                            int firstIndex = PairCipher.index(firstShifted, firstColumn, key);
                            int secondIndex = PairCipher.index(secondShifted, secondColumn, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 0 : 1) != 1) {
                            int firstShifted = PairCipher.shift(firstColumn, key);
                            int secondShifted = PairCipher.shift(secondColumn, key);
                            int firstIndex = PairCipher.index(firstRow, firstShifted, key);
                            int secondIndex = PairCipher.index(secondRow, secondShifted, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.index(firstRow, secondColumn, key);
                            int secondIndex = PairCipher.index(secondRow, firstColumn, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MaxAdListenerWrapper implements MaxAdListener, ListenerWrapper {
        private static int counter = 1;
        private static int position;
        private static char[] cipherTable = {};
        private static long cipherSeed = 6276673026656506570L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener listener;
        private MessageListener context;

        MaxAdListenerWrapper(MaxAdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = counter + 93;
            position = step % 128;
            int parity = step % 2;
            AppLovinBridge target = bridge;
            MessageListener messageContext = context;
            String event = decodeString('\ufea7', 0, 24).intern();
            int one = 1;
            target.invokeScript(this, messageContext, event, ad);
            if (listener != null) {
                int step2 = counter + 103;
                position = step2 % 128;
                if ((step2 % 2 != 0 ? 61 : 25) != 25) {
                    listener.onAdLoaded(ad);
                    try {
                        int trap = 76 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int step2 = position + 65;
            counter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 82 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = position + 57;
            counter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context, decodeString('\0', 24, 28).intern(), adUnitId, Integer.valueOf(errorCode));
            if ((listener != null ? 54 : 24) == 54) {
                listener.onAdLoadFailed(adUnitId, errorCode);
                int step2 = position + 21;
                counter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = counter + 71;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context, decodeString('\u9d26', 52, 27).intern(), ad);
            if ((listener != null ? 81 : 43) != 43) {
                int step2 = position + 11;
                counter = step2 % 128;
                if ((step2 % 2 == 0 ? 98 : 8) != 8) {
                    listener.onAdDisplayed(ad);
                    try {
                        ((MaxAdListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdDisplayed(ad);
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = counter + 93;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context, decodeString('\u0502', 79, 24).intern(), ad);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdHidden(ad);
            }
            int step2 = position + 109;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 32 : 29) != 29) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            bridge.invokeScript(this, context, decodeString('\u4c0f', 103, 25).intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                int step = counter + 35;
                position = step % 128;
                int parity = step % 2;
                listener.onAdClicked(ad);
                int step2 = position + 121;
                counter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            AppLovinBridge target = bridge;
            MessageListener messageContext = context;
            String event = decodeString('\0', 128, 31).intern();
            Object[] arguments = new Object[2];
            arguments[0] = ad;
            Integer code = errorCode;
            int one = 1;
            arguments[1] = code;
            target.invokeScript(this, messageContext, event, arguments);
            if ((listener != null ? 1 : 0) == 1) {
                int step = position + 105;
                counter = step % 128;
                if (step % 2 == 0) {
                    listener.onAdDisplayFailed(ad, errorCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdDisplayFailed(ad, errorCode);
                }
            }
            int step = position + 1;
            counter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 17 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 73;
            position = step % 128;
            int parity = step % 2;
            MaxAdListener wrapped = this.listener;
            int step2 = counter + 11;
            position = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private static String decodeString(char key, int offset, int length) {
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 70 : 33) == 70) {
                int step = counter + 97;
                position = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherSeed ^ key);
                index++;
                int step2 = counter + 89;
                position = step2 % 128;
                int parity2 = step2 % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdViewEventListenerWrapper implements AppLovinAdViewEventListener, ListenerWrapper {
        private static char cipherKey3 = '\u1878';
        private static int counter = 1;
        private static int position;
        private static char cipherKey2 = '\ucb2f';
        private static char cipherKey1 = '\u8406';
        private static char cipherKey0 = '\ue9e8';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener listener;
        private MessageListener context;

        AdViewEventListenerWrapper(AppLovinAdViewEventListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            bridge.invokeScript(this, context,
                    decodeString("")
                    .intern(), ad, adView);
            if ((listener != null ? 46 : 35) == 46) {
                int step = counter + 103;
                position = step % 128;
                if (step % 2 != 0) {
                    listener.adOpenedFullscreen(ad, adView);
                    try {
                        ((AdViewEventListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.adOpenedFullscreen(ad, adView);
                }
            }
            int step = position + 59;
            counter = step % 128;
            if ((step % 2 == 0 ? 47 : 56) != 47) {
                return;
            }
            try {
                ((AdViewEventListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = counter + 7;
            position = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString("")
                        .intern();
                Object[] arguments = new Object[2];
                arguments[1] = ad;
                arguments[1] = adView;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.adClosedFullscreen(ad, adView);
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString("")
                        .intern(), ad, adView);
                if ((listener != null ? 83 : 38) != 38) {
                    listener.adClosedFullscreen(ad, adView);
                }
            }
            int step2 = position + 37;
            counter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            int step = position + 63;
            counter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString("")
                    .intern(), ad, adView);
            if ((listener != null ? 42 : 87) != 87) {
                int step2 = position + 73;
                counter = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.adLeftApplication(ad, adView);
                    try {
                        int trap = 56 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.adLeftApplication(ad, adView);
                }
                int step3 = counter + 57;
                position = step3 % 128;
                if (step3 % 2 != 0) {}
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
            int step = counter + 75;
            position = step % 128;
            if (step % 2 != 0) {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString("")
                        .intern();
                Object[] arguments = new Object[5];
                arguments[0] = ad;
                arguments[0] = adView;
                arguments[3] = code;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener != null ? 88 : 33) != 33) {
                    listener.adFailedToDisplay(ad, adView, code);
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString("")
                        .intern(), ad, adView, code);
                if (listener != null) {
                    listener.adFailedToDisplay(ad, adView, code);
                }
            }
            int step2 = counter + 51;
            position = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 40 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 41;
            position = step % 128;
            int parity = step % 2;
            AppLovinAdViewEventListener wrapped = listener;
            int step2 = position + 5;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 73 / 0;
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        private static String decodeString(String source) {
            Object value = source;
            if ((source != null ? 1 : 0) != 0) {
                int step = counter + 9;
                position = step % 128;
                int parity = step % 2;
                value = source.toCharArray();
            }
            char[] input = (char[]) value;
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int index = 0; (index < input.length ? 0 : 1) != 1; index += 2) {
                int step = counter + 31;
                position = step % 128;
                int parity = step % 2;
                block[0] = input[index];
                int next = index + 1;
                block[1] = input[next];
                CharCipher.decrypt(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                output[index] = block[0];
                output[next] = block[1];
            }
            // the first decoded char holds the length
            char count = output[0];
            return new String(output, 1, count);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class WebViewEventListenerWrapper implements AppLovinWebViewActivity.EventListener, ListenerWrapper {
        private static int counter = 1;
        private static int position;
        private static long cipherSeed = 8582617936875242678L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private MessageListener context;

        WebViewEventListenerWrapper(AppLovinWebViewActivity.EventListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onReceivedEvent(String event) {
            int step = counter + 77;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context,
                    decodeString("")
                    .intern(), event);
            if ((listener == null ? 0 : 1) != 0) {
                int step2 = position + 13;
                counter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onReceivedEvent(event);
            }
        }

        @Override
        public final Object getListener() {
            int step = position + 33;
            counter = step % 128;
            AppLovinWebViewActivity.EventListener wrapped;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int trap = 94 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        private static String decodeString(String source) {
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            char[] output = StreamCipher.decode(cipherSeed, input);
            int index = 4;
            while (true) {
                int length = output.length;
                int one = 1;
                if ((index < length ? 1 : 0) != 1) {
                    String result = new String(output, 4, output.length - 4);
                    int step = counter + 103;
                    position = step % 128;
                    if ((step % 2 == 0 ? 0 : one) != 0) {
                        try {
                            int trap = 35 / 0;
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return result;
                }
                int step = position + 107;
                counter = step % 128;
                if ((step % 2 == 0 ? 63 : 25) != 63) {
                    output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * cipherSeed);
                    index++;
                    continue;
                }
                output[index] = (char) (int) ((output[index] ^ output[index / 5]) + (index >> 5) / cipherSeed);
                index += 99;
            }
        }
    }

    class RewardListenerWrapper implements AppLovinAdRewardListener, ListenerWrapper {
        private static int position;
        private static short[] cipherShorts;
        private static int counter = 1;
        private static int lengthBias = 122;
        private static byte[] cipherBytes = {};
        private static int indexBias = 692032818;
        private static int charBias = -1558729970;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private MessageListener context;

        RewardListenerWrapper(AppLovinAdRewardListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void userRewardVerified(AppLovinAd ad, Map response) {
            int step = position + 89;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            forward: {
                if ((parity == 0 ? 0 : 1) != 0) {
                    this.bridge.invokeScript(this, context, decodeString(1558730035, (byte) 0, -692032818, (short) 0, -79).intern(), ad, response);
                    if ((listener != null ? 0 : one) != 0) {
                        break forward;
                    }
                } else {
                    AppLovinBridge target = this.bridge;
                    MessageListener messageContext = context;
                    String event = decodeString(1558730035, (byte) 0, -692032818, (short) 1, 82).intern();
                    Object[] arguments = new Object[3];
                    arguments[1] = ad;
                    arguments[0] = response;
                    target.invokeScript(this, messageContext, event, arguments);
                    if (listener == null) {
                        break forward;
                    }
                }
                int step2 = counter + 69;
                position = step2 % 128;
                int parity2 = step2 % 2;
                listener.userRewardVerified(ad, response);
            }
            int step2 = counter + 109;
            position = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void userOverQuota(AppLovinAd ad, Map response) {
            int step = position + 75;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 1) {
                AppLovinBridge target = this.bridge;
                MessageListener messageContext = context;
                String event = decodeString(1558730035, (byte) 1, -692032776, (short) 0, 92).intern();
                Object[] arguments = new Object[2];
                arguments[0] = ad;
                arguments[0] = response;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener != null ? 8 : 81) == 81) {
                    return;
                }
            } else {
                this.bridge.invokeScript(this, context, decodeString(1558730035, (byte) 0, -692032776, (short) 0, -84).intern(), ad, response);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int step2 = counter + 101;
            position = step2 % 128;
            int parity2 = step2 % 2;
            listener.userOverQuota(ad, response);
            int step3 = position + 103;
            counter = step3 % 128;
            int parity3 = step3 % 2;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void userRewardRejected(AppLovinAd ad, Map response) {
            int step = position + 107;
            counter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context, decodeString(1558730035, (byte) 0, -692032739, (short) 0, -79).intern(), ad, response);
            if ((listener != null ? 89 : 55) == 89) {
                listener.userRewardRejected(ad, response);
                int step2 = position + 65;
                counter = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step3 = position + 93;
            counter = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode) {
            int step = counter + 61;
            position = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, context, decodeString(1558730035, (byte) 0, -692032697, (short) 0, -74).intern(), ad, Integer.valueOf(responseCode));
            if ((listener != null ? 77 : 2) != 2) {
                int step2 = position + 3;
                counter = step2 % 128;
                if ((step2 % 2 == 0 ? 32 : 17) != 32) {
                    listener.validationRequestFailed(ad, responseCode);
                } else {
                    listener.validationRequestFailed(ad, responseCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = position + 49;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge target = this.bridge;
                MessageListener messageContext = context;
                String event = decodeString(1558730035, (byte) 1, -692032650, (short) 0, 58).intern();
                Object[] arguments = new Object[1];
                arguments[0] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.bridge.invokeScript(this, context, decodeString(1558730035, (byte) 0, -692032650, (short) 0, -77).intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            int step2 = position + 109;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            listener.userDeclinedToViewAd(ad);
        }

        @Override
        public final Object getListener() {
            int step = counter + 17;
            position = step % 128;
            int parity = step % 2;
            AppLovinAdRewardListener wrapped = listener;
            int step2 = counter + 17;
            position = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        private static String decodeString(int firstChar, byte mask, int start, short delta, int size) {
            StringBuilder builder = new StringBuilder();
            int length = size + lengthBias;
            int extra = 0;
            int index = 1;
            int fromTable;
            if ((length == -1 ? 0 : 1) != 1) {
                int step = position + 109;
                counter = step % 128;
                if (step % 2 != 0) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int step = counter + 41;
                    position = step % 128;
                    length = (byte) (step % 2 != 0 ? bytes[indexBias + start] >> lengthBias : bytes[indexBias + start] + lengthBias);
                } else {
                    length = (short) (cipherShorts[indexBias + start] + lengthBias);
                }
            }
            if ((length > 0 ? 82 : 26) == 82) {
                int end = start + length - 2 + indexBias;
                if (fromTable != 0) {
                    int step = counter + 47;
                    position = step % 128;
                    if (step % 2 != 0) {}
                    extra = 1;
                }
                int cursor = end + extra;
                char current = (char) (firstChar + charBias);
                builder.append(current);
                int step = position + 17;
                counter = step % 128;
                int parity = step % 2;
                for (; (index < length ? 49 : 77) == 49; index++) {
                    byte[] bytes = cipherBytes;
                    int nextCursor;
                    short value;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = cipherShorts;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int step = position + 17;
            counter = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoPlaybackListenerWrapper implements AppLovinAdVideoPlaybackListener, ListenerWrapper {
        private static int counter = 1;
        private static int position;
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private MessageListener context;

        VideoPlaybackListenerWrapper(AppLovinAdVideoPlaybackListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            AppLovinBridge target = bridge;
            MessageListener messageContext = context;
            int[] layout = {};
            int one = 1;
            target.invokeScript(this, messageContext,
                    decodeString("",
                    layout, true).intern(), ad);
            if ((listener != null ? 54 : 72) != 72) {
                int step = position + 21;
                counter = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    listener.videoPlaybackBegan(ad);
                    try {
                        ((VideoPlaybackListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.videoPlaybackBegan(ad);
                }
            }
            int step = position + 103;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            int step = position + 29;
            counter = step % 128;
            int parity = step % 2;
            AppLovinBridge target = bridge;
            MessageListener messageContext = context;
            int[] layout = {};
            int one = 1;
            target.invokeScript(this, messageContext,
                    decodeString("",
                    layout, true).intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if ((listener != null ? 1 : 0) != 0) {
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
            int step2 = position + 65;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 5;
            position = step % 128;
            int parity = step % 2;
            AppLovinAdVideoPlaybackListener wrapped = listener;
            int step2 = counter + 11;
            position = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        private static String decodeString(String source, int[] layout, boolean reverse) {
            Object value = source;
            int step = counter + 49;
            position = step % 128;
            if (step % 2 != 0) {
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = source != null ? 0 : 1;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (marker != 1) {
                    try {
                        value = source.getBytes("");
                    } catch (UnsupportedEncodingException unsupported) {
                        throw sneakyThrow(unsupported);
                    }
                }
            } else if (source != null) {
                try {
                    value = source.getBytes("");
                } catch (UnsupportedEncodingException unsupported) {
                    throw sneakyThrow(unsupported);
                }
            }
            byte[] flags = (byte[]) value;
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = cipherTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                int step2 = counter + 67;
                position = step2 % 128;
                int parity = step2 % 2;
                decoded = new char[length];
                int step3 = counter + 111;
                position = step3 % 128;
                int parity2 = step3 % 2;
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if ((flags[index] == 1 ? 33 : 55) != 55) {
                        int step4 = position + 99;
                        counter = step4 % 128;
                        if (step4 % 2 == 0) {
                            decoded[index] = (char) (chars[index] + 1 - 0 + previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                int step2 = counter + 45;
                position = step2 % 128;
                int parity = step2 % 2;
            }
            char[] result;
            if ((reverse ? 0 : 1) != 0) {
                result = decoded;
            } else {
                int step2 = counter + 73;
                position = step2 % 128;
                int parity = step2 % 2;
                result = new char[length];
                int index = 0;
                while (index < length) {
                    int step3 = position + 7;
                    counter = step3 % 128;
                    if ((step3 % 2 == 0 ? 1 : 0) != 1) {
                        result[index] = decoded[length - index - 1];
                        index++;
                        continue;
                    }
                    result[index] = decoded[length / index >>> 0];
                    index += 22;
                }
            }
            if (shift > 0) {
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    result[index] -= layout[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class ClickListenerWrapper implements AppLovinAdClickListener, ListenerWrapper {
        private static int counter = 1;
        private static int position;
        private static char[] cipherTable = {};
        private static long cipherSeed = -6299437699059844774L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private MessageListener context;

        ClickListenerWrapper(AppLovinAdClickListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            int step = position + 59;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                bridge.invokeScript(this, context, decodeString('\u4ca8', 0, 33).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString('\u4ca8', 0, 118).intern();
                Object[] arguments = new Object[0];
                arguments[1] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if (listener == null) {
                    return;
                }
            }
            int step2 = counter + 49;
            position = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 85) != 1) {
                listener.adClicked(ad);
            } else {
                listener.adClicked(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 93;
            position = step % 128;
            int parity = step % 2;
            AppLovinAdClickListener wrapped = listener;
            int step2 = position + 47;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        private static String decodeString(char key, int offset, int length) {
            int step = counter + 99;
            position = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 0 : 1) != 1) {
                int step2 = counter + 83;
                position = step2 % 128;
                if ((step2 % 2 != 0 ? 80 : 32) != 32) {
                    chars[index] = (char) (int) (cipherTable[offset % index] - (index ^ cipherSeed) ^ key);
                    index += 107;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherSeed ^ key);
                index++;
            }
            return new String(chars);
        }
    }

    class DisplayListenerWrapper implements AppLovinAdDisplayListener, ListenerWrapper {
        private static int position;
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int counter = 1;
        private static int charOffset = 56;
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private MessageListener context;

        DisplayListenerWrapper(AppLovinAdDisplayListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int step = counter + 51;
            position = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if (parity != 0) {
                AppLovinBridge target = bridge;
                MessageListener messageContext = context;
                String event = decodeString(null, null, 72,
                        "")
                        .intern();
                Object[] arguments = new Object[0];
                arguments[0] = ad;
                target.invokeScript(this, messageContext, event, arguments);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString(null, null, 127,
                        "")
                        .intern(), ad);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int step2 = counter + 9;
            position = step2 % 128;
            if (step2 % 2 != 0) {
                listener.adDisplayed(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.adDisplayed(ad);
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            int step = counter + 51;
            position = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                bridge.invokeScript(this, context,
                        decodeString(null, null, 71,
                        "")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeScript(this, context,
                        decodeString(null, null, 127,
                        "")
                        .intern(), ad);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int step2 = position + 23;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            listener.adHidden(ad);
            int step3 = counter + 77;
            position = step3 % 128;
            if (step3 % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int step = position + 91;
            counter = step % 128;
            int parity = step % 2;
            AppLovinAdDisplayListener wrapped = this.listener;
            int step2 = position + 125;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 10 : 60) != 60) {
                try {
                    ((DisplayListenerWrapper) null).superHashCode();
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        private static String decodeString(int[] codes, String chars, int offset, String source) {
            Object rawBytes = source;
            Object rawChars = chars;
            int step = position + 101;
            counter = step % 128;
            int branch = step % 2 == 0 ? 73 : 7;
            int index = 0;
            int one = 1;
            if (branch != 73) {
                if ((source != null ? 0 : 1) == 0) {
                    try {
                        rawBytes = source.getBytes("");
                    } catch (UnsupportedEncodingException unsupported) {
                        throw sneakyThrow(unsupported);
                    }
                }
            } else {
                int marker;
                try {
                    int trap = 21 / 0;
                    marker = source != null ? 18 : 77;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (marker == 18) {
                    try {
                        rawBytes = source.getBytes("");
                    } catch (UnsupportedEncodingException unsupported) {
                        throw sneakyThrow(unsupported);
                    }
                }
            }
            byte[] bytes = (byte[]) rawBytes;
            if ((chars != null ? 1 : 0) == 1) {
                int step2 = counter + 37;
                position = step2 % 128;
                if (step2 % 2 != 0) {
                    rawChars = chars.toCharArray();
                    try {
                        ((DisplayListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    rawChars = chars.toCharArray();
                }
            }
            char[] input = (char[]) rawChars;
            char[] table = cipherTable;
            int bias = charOffset;
            if (useBytes) {
                int step2 = counter + 63;
                position = step2 % 128;
                int parity = step2 % 2;
                int length = bytes.length;
                char[] output = new char[length];
                for (int cursor = 0; (cursor < length ? 1 : 0) != 0; cursor++) {
                    output[cursor] = (char) (table[bytes[length - 1 - cursor] + offset] - bias);
                }
                return new String(output);
            }
            if ((!useChars ? 0 : one) != 0) {
                int length = input.length;
                char[] output = new char[length];
                for (; index < length; index++) {
                    output[index] = (char) (table[input[length - 1 - index] - offset] - bias);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                output[index] = (char) (table[codes[length - 1 - index] - offset] - bias);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
