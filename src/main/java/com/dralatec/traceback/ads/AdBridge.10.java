package com.dralatec.traceback.ads;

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
import com.dralatec.traceback.IAgent;

public abstract class AdBridge extends ScriptBridge {

    public static final class AdDispatchStub extends AdBridge {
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
                        return RewardedVideoListenerWrapper.class;
                    }
                    return null;
                case -1293010718:
                    if (clazzName.equals(decodeString('\uf69a', 548, 19).intern())) {
                        return AdListenerInterface.class;
                    }
                    return null;
                case -1282232751:
                    if (clazzName.equals(decodeString('\ue4f1', 945, 24).intern())) {
                        return InterstitialAdListenerWrapper.class;
                    }
                    return null;
                case -1255122104:
                    if (clazzName.equals(decodeString('\u7b94', 157, 13).intern())) {
                        return CustomWebView.class;
                    }
                    return null;
                case -1189273781:
                    if (clazzName.equals(decodeString('\u0000', 898, 21).intern())) {
                        return AdBridge.AdDispatchStub.BannerStateListenerWrapper.class;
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
                        return VideoListenerWrapper.class;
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
                        return AlertBannerStateListenerWrapper.class;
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
    }
}
