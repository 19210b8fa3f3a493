package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class AgentTask extends ScriptBridge {
    static int secondaryCounter;
    static int primaryCounter = 1;
    private static char[] stringTable;
    private static long stringKey;

    // Reports native ad events to the owning bridge, then forwards them to the wrapped listener.
    class NativeAdEventForwarder extends NativeAdEventListener implements ListenerWrapper {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] stringTable;
        private static long stringKey;
        private AgentTask outer;
        private NativeAdEventListener delegate;
        private MessageListener adState;

        @Override
        public void onAdFullScreenDismissed(InMobiNative imn) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\u0561', 32605, 17).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 64 : 40) == 64) {
                    delegate.onAdFullScreenDismissed(imn);
                }
            } else {
                outer.invokeScript(this, this.adState, decrypt('\u0561', 203, 45).intern(), imn);
                if ((delegate != null ? 90 : 48) != 48) {
                    delegate.onAdFullScreenDismissed(imn);
                }
            }
            int exitStep = secondaryCounter + 7;
            primaryCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative imn) {
            AgentTask owner = outer;
            MessageListener state = this.adState;
            String eventName = decrypt('\u8627', 248, 47).intern();
            int one = 1;
            owner.invokeScript(this, state, eventName, imn);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = primaryCounter + 105;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onAdFullScreenWillDisplay(imn);
            }
            int exitStep = primaryCounter + 115;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative imn) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if ((step % 2 != 0 ? 16 : 42) != 42) {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\u690f', 13679, 21).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 50 : 97) != 97) {
                    delegate.onAdFullScreenDisplayed(imn);
                }
            } else {
                outer.invokeScript(this, this.adState, decrypt('\u690f', 295, 45).intern(), imn);
                if ((delegate != null ? 58 : 13) != 13) {
                    delegate.onAdFullScreenDisplayed(imn);
                }
            }
            int exitStep = primaryCounter + 21;
            secondaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative imn) {
            int step = primaryCounter + 107;
            secondaryCounter = step % 128;
            int parity = step % 2;
            outer.invokeScript(this, adState, decrypt('\0', 340, 48).intern(), imn);
            if ((delegate == null ? 1 : 0) != 1) {
                int forwardStep = secondaryCounter + 71;
                primaryCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onUserWillLeaveApplication(imn);
            }
        }

        @Override
        public void onAdImpressed(InMobiNative imn) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            outer.invokeScript(this, adState, decrypt('\0', 388, 35).intern(), imn);
            if ((delegate != null ? 17 : 92) == 17) {
                delegate.onAdImpressed(imn);
            }
            int exitStep = primaryCounter + 43;
            secondaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdClicked(InMobiNative imn) {
            int step = secondaryCounter + 53;
            primaryCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                outer.invokeScript(this, adState, decrypt('\ubd55', 423, 33).intern(), imn);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                outer.invokeScript(this, adState, decrypt('\ubd55', 12319, 116).intern(), imn);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            delegate.onAdClicked(imn);
            int exitStep = secondaryCounter + 5;
            primaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdStatusChanged(InMobiNative imn) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            AgentTask owner = outer;
            MessageListener state = this.adState;
            String eventName = decrypt('\uc45d', 456, 39).intern();
            int one = 1;
            owner.invokeScript(this, state, eventName, imn);
            if ((delegate != null ? 43 : 64) == 43) {
                int forwardStep = primaryCounter + 29;
                secondaryCounter = forwardStep % 128;
                if ((forwardStep % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdStatusChanged(imn);
                } else {
                    delegate.onAdStatusChanged(imn);
                    try {
                        int quotient = 69 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            int step = secondaryCounter + 87;
            primaryCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                outer.invokeScript(this, this.adState, decrypt('\0', 495, 45).intern(), new Object[]{bytes});
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\0', 1607, 34).intern();
                Object[] args = new Object[1];
                args[1] = bytes;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            }
            delegate.onRequestPayloadCreated(bytes);
            int exitStep = secondaryCounter + 39;
            primaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            outer.invokeScript(this, adState, decrypt('\u39d5', 540, 52).intern(), status);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = primaryCounter + 125;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onRequestPayloadCreationFailed(status);
                int forwardStep = secondaryCounter + 105;
                primaryCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
            }
            int exitStep = primaryCounter + 15;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 46 : 64) != 46) {
                return;
            }
            try {
                int quotient = 14 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final Object getListener() {
            int step = primaryCounter + 19;
            secondaryCounter = step % 128;
            int parity = step % 2;
            NativeAdEventListener listener = delegate;
            int exitStep = primaryCounter + 3;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 50 : 94) != 50) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes an entry of the obfuscated string table.
        private static String decrypt(char seed, int offset, int length) {
            int step = secondaryCounter + 121;
            primaryCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < length ? 1 : 0) != 1) {
                    String s = new String(chars);
                    int exitStep = primaryCounter + 83;
                    secondaryCounter = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 1 : zero) != 0) {
                        return s;
                    }
                    try {
                        ((NativeAdEventForwarder) null).superHashCode();
                        return s;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int loopStep = primaryCounter + 55;
                secondaryCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    chars[index] = (char) (int) ((stringTable[offset >> index] + index * stringKey) * seed);
                    index += 102;
                    continue;
                }
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ seed);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports interstitial ad events to the owning bridge, then forwards them to the wrapped listener.
    class ForwardingListener extends InterstitialAdEventListener implements ListenerWrapper {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] stringTable;
        private static long stringKey;
        private AgentTask outer;
        private InterstitialAdEventListener delegate;
        private MessageListener adState;

        static {
            char[] chars = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 743);
            stringTable = chars;
            stringKey = 8422212499739701636L;
        }

        @Override
        public void onAdClicked(Object o, Map map) {
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            outer.invokeScript(this, adState, decrypt('\uf19c', 276, 39).intern(), interstitial, map);
            if ((delegate != null ? 71 : 13) != 13) {
                int step = primaryCounter + 55;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onAdClicked(interstitial, map);
                int exitStep = secondaryCounter + 17;
                primaryCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }
    }
}
