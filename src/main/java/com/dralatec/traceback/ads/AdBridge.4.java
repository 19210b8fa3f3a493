package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public abstract class AdBridge extends ScriptBridge {
    public static final class Defaults extends AdBridge {
        static int flowState;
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

        static InterstitialListener newInterstitialListener(Defaults defaults, InterstitialAdPresenter.Listener listener, MessageListener messageListener) {
            InterstitialListener wrapper = defaults.new InterstitialListener(listener, messageListener);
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

        static Defaults.InterstitialEventListener newInterstitialEventListener(Defaults defaults, EventListener listener, MessageListener messageListener) {
            Defaults.InterstitialEventListener wrapper = defaults.new InterstitialEventListener(listener, messageListener);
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

        static StateListener newStateListener(Defaults defaults, StateMachine.Listener listener, MessageListener messageListener) {
            StateListener wrapper = defaults.new StateListener(listener, messageListener);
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

        static VideoLifecycleListener newVideoLifecycleListener(Defaults defaults, VideoPlayer.LifecycleListener listener, MessageListener messageListener) {
            VideoLifecycleListener wrapper = defaults.new VideoLifecycleListener(listener, messageListener);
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

        static VastElementPresenterWrapper newVastElementPresenter(Defaults defaults, VastElementPresenter presenter, MessageListener messageListener) {
            VastElementPresenterWrapper wrapper = defaults.new VastElementPresenterWrapper(presenter, messageListener);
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
    }
}
