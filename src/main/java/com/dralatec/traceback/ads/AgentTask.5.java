package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

public class AgentTask extends ScriptBridge {
    static int counter;
    static int seed = 1;
    private static char[] keyChars3;
    private static long cipherKey;

    /**
     * Wraps an interstitial listener: every callback is first reported to the script bridge,
     * then passed on to the wrapped listener, if there is one.
     */
    class ForwardingListener extends InterstitialAdEventListener implements TrackerListener {
        /**
         * Both counters start at 1 and 0, and every update is a non-negative sum taken mod 128, so
         * they always stay within 0..127. Several callbacks choose a branch from the parity of
         * that sum.
         */
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] encodedChars;
        private static long xorKey;
        private InterstitialAdEventListener delegate;
        private AdSession adState;

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            flowState = (flowCounter + 103) % 128;
            // The script bridge always sees the event before the wrapped listener does. When there
            // is no delegate, the event reaches the bridge only. The decoded name is interned, so
            // equal names share one String instance.
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 0, 47).intern(), interstitial, info);
            if (delegate != null) {
                flowCounter = (flowState + 27) % 128;
                delegate.onAdFetchSuccessful(interstitial, info);
                flowCounter = (flowState + 95) % 128;
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            flowState = (flowCounter + 43) % 128;
            Object[] args = new Object[2];
            args[0] = interstitial;
            args[1] = status;
            // Passing a prebuilt array to the varargs call gives invokeScript the same two
            // arguments as listing them inline.
            AgentTask.this.invokeScript(this, adState, decrypt('\u6059', 194, 42).intern(), args);
            if (delegate != null) {
                flowState = (flowCounter + 21) % 128;
                delegate.onAdLoadFailed(interstitial, status);
            }
            int step = flowCounter + 125;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((ForwardingListener) null).superHashCode();
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            flowState = (flowCounter + 119) % 128;
            AgentTask.this.invokeScript(this, adState, decrypt('\ud714', 149, 45).intern(), interstitial);
            if (delegate != null) {
                int step = flowState + 9;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdLoadSucceeded(interstitial);
                } else {
                    delegate.onAdLoadSucceeded(interstitial);
                    int trap = 25 / 0;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flowState + 75;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[3];
                args[1] = interstitial;
                args[1] = info;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 107, 116).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 90, 59).intern(), interstitial, info);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowCounter + 87;
            flowState = next % 128;
            if (next % 2 != 0) {
                delegate.onAdLoadSucceeded(interstitial, info);
                int length = ((Object[]) null).length;
            } else {
                delegate.onAdLoadSucceeded(interstitial, info);
            }
        }

        /**
         * The listener may be null. Every callback checks for that before forwarding, so the
         * wrapper can stand alone and just report events.
         */
        ForwardingListener(InterstitialAdEventListener listener, AdSession session) {
            super();
            delegate = listener;
            adState = session;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            Object[] args = new Object[2];
            args[0] = interstitial;
            args[1] = status;
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 47, 43).intern(), args);
            if (delegate != null) {
                flowCounter = (flowState + 115) % 128;
                delegate.onAdFetchFailed(interstitial, status);
            }
            int step = flowState + 55;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            flowState = (flowCounter + 115) % 128;
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 236, 40).intern(), interstitial);
            if (delegate != null) {
                delegate.onAdReceived(interstitial);
            }
            flowState = (flowCounter + 29) % 128;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            // The counter parity only picks which encoded name is decoded. The delegate call
            // afterwards is the same on both paths.
            int step = flowCounter + 79;
            flowState = step % 128;
            if (step % 2 != 0) {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 24153, 47).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 315, 43).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            }
            // This is reached only with a non-null delegate, because both branches above return
            // early when there is none.
            delegate.onAdWillDisplay(interstitial);
            flowState = (flowCounter + 89) % 128;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 358, 41).intern(), interstitial);
            if (delegate != null) {
                flowCounter = (flowState + 59) % 128;
                delegate.onAdDisplayed(interstitial);
            }
            int step = flowCounter + 75;
            flowState = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flowState + 109;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[5];
                args[1] = interstitial;
                args[0] = info;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 13277, 1).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 399, 55).intern(), interstitial, info);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowCounter + 115;
            flowState = next % 128;
            if (next % 2 == 0) {
                delegate.onAdDisplayed(interstitial, info);
            } else {
                delegate.onAdDisplayed(interstitial, info);
                ((ForwardingListener) null).superHashCode();
            }
            flowCounter = (flowState + 81) % 128;
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int step = flowState + 15;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 11096, 96).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 454, 45).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdDisplayFailed(interstitial);
            flowState = (flowCounter + 19) % 128;
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 499, 41).intern(), interstitial);
            if (delegate != null) {
                int step = flowState + 27;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdDismissed(interstitial);
                    ((ForwardingListener) null).superHashCode();
                } else {
                    delegate.onAdDismissed(interstitial);
                }
            }
            flowCounter = (flowState + 41) % 128;
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            int step = flowState + 109;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[0];
                args[1] = interstitial;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 24964, 12).intern(), args);
                if (delegate != null) {
                    delegate.onUserLeftApplication(interstitial);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 540, 49).intern(), interstitial);
                if (delegate != null) {
                    delegate.onUserLeftApplication(interstitial);
                }
            }
            flowCounter = (flowState + 85) % 128;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int step = flowCounter + 27;
            flowState = step % 128;
            if (step % 2 != 0) {
                Object[] args = new Object[2];
                args[1] = interstitial;
                args[0] = map;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 30538, 20).intern(), args);
                if (delegate != null) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 589, 45).intern(), interstitial, map);
                if (delegate != null) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            }
            int next = flowState + 59;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = flowCounter + 27;
            flowState = step % 128;
            if (step % 2 == 0) {
                // The byte array is wrapped explicitly so it reaches invokeScript as one argument,
                // not spread out as the argument list.
                AgentTask.this.invokeScript(this, adState, decrypt('\uf3c6', 634, 51).intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\uf3c6', 5368, 23).intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            }
            flowState = (flowCounter + 41) % 128;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            flowState = (flowCounter + 93) % 128;
            // The failure status is reported to the bridge before the delegate is told, in the
            // same order as the other callbacks.
            AgentTask.this.invokeScript(this, adState, decrypt('\u39a5', 685, 58).intern(), status);
            if (delegate != null) {
                int step = flowCounter + 59;
                flowState = step % 128;
                if (step % 2 != 0) {
                    delegate.onRequestPayloadCreationFailed(status);
                    int trap = 37 / 0;
                } else {
                    delegate.onRequestPayloadCreationFailed(status);
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowCounter + 41;
            flowState = step % 128;
            InterstitialAdEventListener listener;
            if (step % 2 == 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int length = ((Object[]) null).length;
            }
            flowState = (flowCounter + 93) % 128;
            return listener;
        }

        // Decodes a string stored XOR-encoded in encodedChars.
        private static String decrypt(char key, int offset, int length) {
            flowCounter = (flowState + 31) % 128;
            // A length of 0 gives an empty string without reading encodedChars. Otherwise offset +
            // length must not run past the end of encodedChars, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                flowCounter = (flowState + 9) % 128;
                // Multiplication binds tighter than XOR, so each char is encodedChars[offset + i]
                // ^ (i * xorKey) ^ key, cut to its low 16 bits by the char cast. At i = 0 the
                // xorKey term is 0, so the first char is just encodedChars[offset] ^ key. With key
                // '\0', only the position term changes the stored chars.
                chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
                i++;
                flowCounter = (flowState + 21) % 128;
            }
            // The char array is used only here, so the returned String is the sole holder of the
            // decoded text.
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
