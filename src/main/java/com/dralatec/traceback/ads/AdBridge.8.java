package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import java.io.UnsupportedEncodingException;

public abstract class AdBridge extends ScriptBridge {

    public static final class Defaults extends AdBridge {
        static int frameCount;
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
                outer.reportEvent(this, adData,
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
                    outer.reportEvent(this, adData,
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
                    args[1] = interstitial;
                    bridge.reportEvent(this, data, event, args);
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
                bridge.reportEvent(this, data, event, interstitial);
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
                outer.reportEvent(this, adData,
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
                outer.reportEvent(this, adData,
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
                    outer.reportEvent(this, adData,
                            decode(null, null, 95,
                            "")
                            .intern());
                    if ((listener != null ? 1 : zero) != 0) {
                        listener.onShowCloseButton();
                    }
                } else {
                    outer.reportEvent(this, adData,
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
                outer.reportEvent(this, adData,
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
    }

    public static final class AdDispatchStub extends AdBridge {
        static int branchState = 1;
        static int branchIndex;
        private static char[] keyTable;
        private static long keySeed;
    }
}
