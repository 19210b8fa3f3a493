package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

public abstract class AdBridge extends BaseBridge {

    public static final class AdDispatchStub extends AdBridge {
        static int counter = 1;
        private static char[] charTable;
        private static long seed;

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
