package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.SentryClient;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import java.util.List;
import java.util.Vector;

public abstract class AdBridge extends ScriptBridge {

    public static final class AdDispatchStub extends AdBridge {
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

        static AlertBannerStateListenerWrapper wrapAlertBannerStateListener(AdBridge.AdDispatchStub stub, AlertBannerStateListener listener, ListenerContext context) {
            AlertBannerStateListenerWrapper wrapper = stub.new AlertBannerStateListenerWrapper(listener, context);
            int step = stepMirror + 85;
            stepCount = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static AdBridge.AdDispatchStub.BannerStateListenerWrapper wrapBannerStateListener(AdBridge.AdDispatchStub stub, BannerStateListener listener, ListenerContext context) {
            AdBridge.AdDispatchStub.BannerStateListenerWrapper wrapper = stub.new BannerStateListenerWrapper(listener, context);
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

        static InterstitialListenerWrapper wrapInterstitialAdListener(AdBridge.AdDispatchStub stub, InterstitialAdListener listener, ListenerContext context) {
            InterstitialListenerWrapper wrapper = stub.new InterstitialListenerWrapper(listener, context);
            int step = stepMirror + 63;
            stepCount = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static VastAdListenerWrapper wrapVastAdListener(AdBridge.AdDispatchStub stub, VASTAdListener listener, ListenerContext context) {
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

        static AdListenerWrapper wrapAdListener(AdBridge.AdDispatchStub stub, AdListenerInterface listener, ListenerContext context) {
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

        static RewardedVideoListenerWrapper wrapRewardedVideoListener(AdBridge.AdDispatchStub stub, RewardedVideoListener listener, ListenerContext context) {
            RewardedVideoListenerWrapper wrapper = stub.new RewardedVideoListenerWrapper(listener, context);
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

        static VideoListenerWrapper wrapVideoListener(AdBridge.AdDispatchStub stub, VideoListener listener, ListenerContext context) {
            VideoListenerWrapper wrapper = stub.new VideoListenerWrapper(listener, context);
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

        static VideoStateDelegate wrapVideoInterface(AdBridge.AdDispatchStub stub, VideoInterface videoInterface, ListenerContext context) {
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
    private ListenerContext listenerContext;

    VideoStateDelegate(VideoInterface delegate, ListenerContext context) {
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


    }
}
