package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdEventRelay extends ScriptBridge {
    static int callCounter = 1;
    static int cachedIndex;
    private static char[] decodeTable;
    private static long decodeKey;

    // Reports interstitial video callbacks to the script bridge, then forwards them to the wrapped listener.
    class InterstitialVideoWrapper implements InterstitialVideoListener, ListenerWrapper {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        private AdEventRelay relay = AdEventRelay.this;
        private InterstitialVideoListener listener;
        private MessageListener messageListener;

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = flowCounter + 125;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 60 : 74;
            int one = 1;
            if (branch != 74) {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decode('\u6944', 25937, 108).intern();
                Object[] args = new Object[3];
                args[0] = placementId;
                args[0] = unitId;
                target.invokeScript(this, callback, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener, decode('\u6944', 569, 52).intern(), placementId, unitId);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(placementId, unitId);
            int next = flowState + 73;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int step = flowCounter + 27;
            flowState = step % 128;
            int parity = step % 2;
            relay.invokeScript(this, messageListener, decode('\u1a53', 621, 47).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowCounter + 49;
                flowState = next % 128;
                int nextParity = next % 2;
                listener.onAdCloseWithIVReward(completed, rewardStatus);
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 37;
            flowState = step % 128;
            int parity = step % 2;
            InterstitialVideoListener current = listener;
            int next = flowCounter + 55;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decode(char key, int offset, int length) {
            int step = flowState + 97;
            flowCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int round = flowState + 13;
                flowCounter = round % 128;
                if ((round % 2 != 0 ? 32 : 98) != 32) {
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
                    index++;
                } else {
                    chars[index] = (char) (int) ((cipherTable[offset >>> index] ^ index & cipherKey) / key);
                    index += 105;
                }
                int next = flowCounter + 117;
                flowState = next % 128;
                if (next % 2 == 0) {}
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports interactive ad callbacks to the script bridge, then forwards them to the wrapped listener.
    class AdTypeHolder implements InteractiveAdsListener, ListenerWrapper {
        private static int flowState = 1;
        private static int flowCounter;
        private static long decodeSeed = 3314691415736002250L;
        private AdEventRelay relay = AdEventRelay.this;
        private InteractiveAdsListener listener;
        private MessageListener messageListener;

        AdTypeHolder(InteractiveAdsListener listener, MessageListener messageListener) {
            this.listener = listener;
            this.messageListener = messageListener;
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractivelLoadSuccess(int count) {
            int step = flowCounter + 113;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 41 : 37;
            int one = 1;
            if (branch != 41) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), Integer.valueOf(count));
                if (listener != null) {
                    listener.onInteractivelLoadSuccess(count);
                }
            } else {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = count;
                target.invokeScript(this, callback, event, args);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onInteractivelLoadSuccess(count);
                }
            }
            int next = flowState + 103;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    ((AdTypeHolder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInterActiveMaterialLoadSuccess() {
            int step = flowState + 73;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 6 : 47) != 47) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener != null ? 57 : 68) != 57) {
                    return;
                }
            }
            listener.onInterActiveMaterialLoadSuccess();
            int next = flowState + 13;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveLoadFail(String message) {
            AdEventRelay target = relay;
            MessageListener callback = messageListener;
            String event = decodeString("")
                    .intern();
            int one = 1;
            target.invokeScript(this, callback, event, message);
            if ((listener != null ? 1 : 0) != 0) {
                int step = flowCounter + 111;
                flowState = step % 128;
                int parity = step % 2;
                listener.onInteractiveLoadFail(message);
            }
            int next = flowState + 31;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveShowSuccess() {
            relay.invokeScript(this, messageListener,
                    decodeString("")
                    .intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowCounter + 101;
                flowState = step % 128;
                int parity = step % 2;
                listener.onInteractiveShowSuccess();
                int next = flowCounter + 47;
                flowState = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveShowFail(String message) {
            int step = flowCounter + 85;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), message);
                if (listener == null) {
                    return;
                }
            } else {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = message;
                target.invokeScript(this, callback, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onInteractiveShowFail(message);
            int next = flowCounter + 1;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveClosed() {
            int step = flowCounter + 11;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.onInteractiveClosed();
            int next = flowState + 107;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveAdClick() {
            int step = flowCounter + 119;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            }
            int middle = flowState + 9;
            flowCounter = middle % 128;
            int middleParity = middle % 2;
            listener.onInteractiveAdClick();
            int next = flowState + 61;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
        }

        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractivePlayingComplete(boolean completed) {
            relay.invokeScript(this, messageListener,
                    decodeString("")
                    .intern(), Boolean.valueOf(completed));
            if ((listener != null ? 0 : 1) == 0) {
                int step = flowState + 91;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    listener.onInteractivePlayingComplete(completed);
                } else {
                    listener.onInteractivePlayingComplete(completed);
                    try {
                        int trap = 66 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = flowCounter + 13;
                flowState = next % 128;
                int parity = next % 2;
            }
        }

        @Override // com.dralatec.traceback.ads.ListenerWrapper
        public final Object getListener() {
            int step = flowCounter + 49;
            flowState = step % 128;
            int parity = step % 2;
            InteractiveAdsListener current = this.listener;
            int next = flowCounter + 87;
            flowState = next % 128;
            if ((next % 2 == 0 ? 9 : 13) != 9) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string with the seed; the first four decoded chars are the key block.
        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = flowState + 59;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 33 : 51) == 33) {
                int inner = flowState + 121;
                flowCounter = inner % 128;
                int innerParity = inner % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = CharCipher.transform(decodeSeed, chars);
            int index = 4;
            while (true) {
                int length = decoded.length;
                int skip = 0;
                if ((index < length ? 1 : 0) == 0) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int round = flowState + 79;
                flowCounter = round % 128;
                if (round % 2 != 0) {
                    skip = 1;
                }
                if (skip != 0) {
                    int ahead = index + 3;
                    decoded[index] = (char) (int) (decoded[index] & decoded[ahead] & ahead / decodeSeed);
                    index += 120;
                    continue;
                }
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeSeed);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
