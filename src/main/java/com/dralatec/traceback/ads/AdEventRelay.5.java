package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

public final class AdEventRelay extends AdNetworkAdapter {
    static int callCounter = 1;
    static int cachedIndex;
    private static char[] decodeTable;
    private static long decodeKey;

	/**
	 * Wraps a RewardVideoListener. Each callback first reports its event to the outer relay
	 * through invokeScript, together with the callback's arguments, and then passes the call on to
	 * the wrapped delegate if one is set. A null delegate is allowed: the event is still reported,
	 * and only the forwarding is skipped.
	 */
	class RewardVideoForwarder implements RewardVideoListener, ListenerWrapper {
        /**
         * These counters are static, so every instance and every callback shares and rewrites them
         * without synchronization. Each update takes the value modulo 128, which keeps both
         * counters in the range 0 to 127.
         */
        private static int depthCounter;
        private static int stateIndex = 1;
        private static char[] decodeTable;
        private static long decodeKey;

        /**
         * This holds the enclosing relay, so each forwarder reports to the relay that created it.
         */
        private AdEventRelay outer = AdEventRelay.this;
		private RewardVideoListener delegate;
        private MessageListener adUnit;

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            // The script is notified before the delegate runs. A delegate that throws therefore
            // cannot stop the event from being reported.
            outer.invokeScript(this, adUnit, decodeString('\ua2db', 38, 53).intern(), placementId, unitId);
            if ((delegate != null ? 3 : 87) == 3) {
                // Here is a worked example of a counter update. With stateIndex at its initial
                // value of 1, the step gives 1 + 73 = 74, and 74 % 128 sets depthCounter to 74.
                int newStamp = stateIndex + 73;
                depthCounter = newStamp % 128;
                int depthStamp = newStamp % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
                int loop = depthCounter + 23;
                stateIndex = loop % 128;
                if (loop % 2 == 0) {}
            }
        }

        @Override
        public void onLoadSuccess(String placementId) {
            int newStamp = stateIndex + 17;
            depthCounter = newStamp % 128;
            int depthStamp = newStamp % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 91, 33).intern(), placementId);
            // If there is no delegate, the event is only reported and nothing is forwarded.
            if ((delegate != null ? 94 : 85) == 94) {
                delegate.onLoadSuccess(placementId);
                int newStamp2 = stateIndex + 29;
                depthCounter = newStamp2 % 128;
                if (newStamp2 % 2 != 0) {}
            }
        }

        @Override
        public void onLoadSuccess(String unitId, String placementHint) {
            int depthCounter2 = stateIndex + 23;
            depthCounter = depthCounter2 % 128;
            int loopDepth = depthCounter2 % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 124, 48).intern(), unitId, placementHint);
            // Both branches below call the same delegate method with the same arguments. The
            // counter parity only picks which branch runs.
            if ((delegate != null ? 1 : 0) == 1) {
                int guardDepth = depthCounter + 41;
                stateIndex = guardDepth % 128;
                if ((guardDepth % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onLoadSuccess(unitId, placementHint);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onLoadSuccess(unitId, placementHint);
                }
            }
        }

        @Override
        public void onVideoLoadFail(String eventId) {
            int innerState = depthCounter + 67;
            stateIndex = innerState % 128;
            int innerParity = innerState % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 172, 35).intern(), eventId);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onVideoLoadFail(eventId);
                int state = stateIndex + 87;
                depthCounter = state % 128;
                if (state % 2 != 0) {}
            }
            int tailState = stateIndex + 117;
            depthCounter = tailState % 128;
            if ((tailState % 2 != 0 ? 63 : 9) != 9) {
                try {
                    int depthJump = 53 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdShow() {
            int showStack = depthCounter + 9;
            stateIndex = showStack % 128;
            int showParity = showStack % 2;
            outer.invokeScript(this, adUnit, decodeString('\ufd15', 207, 28).intern());
            if ((delegate != null ? 16 : 53) != 53) {
                int nextState = depthCounter + 95;
                stateIndex = nextState % 128;
                if ((nextState % 2 == 0 ? 0 : 1) != 1) {
                    delegate.onAdShow();
                    try {
                        int innerJump = 6 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
            int loopState = depthCounter + 55;
            stateIndex = loopState % 128;
            int loopParity = loopState % 2;
        }

        @Override
        public void onAdClose(boolean eventState, String analyticVal, float rewardVal) {
            int localDepth = depthCounter + 107;
            stateIndex = localDepth % 128;
            int localParity = localDepth % 2;
            // The boolean and the float are boxed into the varargs array. The script receives them
            // as a Boolean and a Float.
            outer.invokeScript(this, adUnit, decodeString('\0', 235, 29).intern(), eventState, analyticVal, rewardVal);
            if ((delegate != null ? 15 : 18) == 15) {
                int choice = depthCounter + 31;
                stateIndex = choice % 128;
                if ((choice % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onAdClose(eventState, analyticVal, rewardVal);
                } else {
                    delegate.onAdClose(eventState, analyticVal, rewardVal);
                    try {
                        int parity = 70 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onShowFail(String message) {
            outer.invokeScript(this, adUnit, decodeString('\u4437', 264, 30).intern(), message);
            if ((delegate == null ? 0 : 1) != 0) {
                int pass = stateIndex + 17;
                depthCounter = pass % 128;
                int sideEffect = pass % 2;
                delegate.onShowFail(message);
            }
            int tail = stateIndex + 43;
            depthCounter = tail % 128;
            int guard = tail % 2;
        }

        @Override
        public void onVideoAdClicked(String data) {
            int firstState = stateIndex + 51;
            depthCounter = firstState % 128;
            int firstParity = firstState % 2;
            // The parity of firstState only selects the branch. Both branches pass data to
            // invokeScript, and both return early when there is no delegate.
            if ((firstParity != 0 ? 0 : 10) != 10) {
                String methodName = decodeString('\0', 16247, 56).intern();
                Object[] args = new Object[1];
                args[1] = data;
                outer.invokeScript(this, adUnit, methodName, args);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                outer.invokeScript(this, adUnit, decodeString('\0', 294, 36).intern(), data);
                if ((delegate != null ? 1 : 35) != 1) {
                    return;
                }
            }
            // The delegate is non-null here, because each branch above returns before this line
            // when it is null.
            delegate.onVideoAdClicked(data);
            int secondState = stateIndex + 19;
            depthCounter = secondState % 128;
            int secondParity = secondState % 2;
        }

        @Override
        public void onVideoAdClicked(String bannerId, String adPayload) {
            int layer = depthCounter + 45;
            stateIndex = layer % 128;
            int layerParity = layer % 2;
            if ((layerParity == 0 ? 0 : 1) != 0) {
                outer.invokeScript(this, adUnit, decodeString('\0', 330, 51).intern(), bannerId, adPayload);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onVideoAdClicked(bannerId, adPayload);
                }
            } else {
                String methodName = decodeString('\0', 9678, 23).intern();
                Object[] args = new Object[3];
                args[1] = bannerId;
                args[1] = adPayload;
                outer.invokeScript(this, adUnit, methodName, args);
                if (delegate != null) {
                    delegate.onVideoAdClicked(bannerId, adPayload);
                }
            }
            int tail = depthCounter + 65;
            stateIndex = tail % 128;
            if ((tail % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((RewardVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onVideoComplete(String contextVal) {
            outer.invokeScript(this, adUnit, decodeString('\0', 381, 35).intern(), contextVal);
            if ((delegate != null ? 1 : 0) == 1) {
                int state = depthCounter + 13;
                stateIndex = state % 128;
                if ((state % 2 == 0 ? 87 : 19) != 19) {
                    delegate.onVideoComplete(contextVal);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoComplete(contextVal);
                }
            }
            int tail = depthCounter + 1;
            stateIndex = tail % 128;
            if ((tail % 2 == 0 ? 62 : 35) != 35) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoComplete(String contextInfo, String videoDetail) {
            int lineState = stateIndex + 109;
            depthCounter = lineState % 128;
            int lineParity = lineState % 2;
            // Both branches pass the same two arguments, contextInfo and videoDetail. The first
            // branch places them in the array by hand, while the second uses varargs.
            if (lineParity != 0) {
                String methodName = decodeString('\u90bd', 16140, 120).intern();
                Object[] args = new Object[2];
                args[1] = contextInfo;
                args[0] = videoDetail;
                outer.invokeScript(this, adUnit, methodName, args);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                outer.invokeScript(this, adUnit, decodeString('\u90bd', 416, 50).intern(), contextInfo, videoDetail);
                if ((delegate != null ? 5 : 67) != 5) {
                    return;
                }
            }
            // The counter step runs after the null check and before the forward, so it does not
            // happen when there is no delegate.
            int entry = stateIndex + 63;
            depthCounter = entry % 128;
            int ending = entry % 2;
            // This call is reached only after a branch above has confirmed that the delegate is
            // not null.
            delegate.onVideoComplete(contextInfo, videoDetail);
        }

        @Override
        public void onEndcardShow(String apiLevel) {
            outer.invokeScript(this, adUnit, decodeString('\0', 466, 33).intern(), apiLevel);
            if ((delegate != null ? 0 : 1) == 0) {
                int loopSeed = depthCounter + 11;
                stateIndex = loopSeed % 128;
                if ((loopSeed % 2 == 0 ? 23 : 8) != 8) {
                    delegate.onEndcardShow(apiLevel);
                    try {
                        int padding = 21 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onEndcardShow(apiLevel);
                }
            }
            int tailSeed = stateIndex + 89;
            depthCounter = tailSeed % 128;
            int tail = tailSeed % 2;
        }

        @Override
        public void onEndcardShow(String sessionInfo, String payloadInfo) {
            outer.invokeScript(this, adUnit, decodeString('\u8694', 499, 48).intern(), sessionInfo, payloadInfo);
            if ((delegate != null ? 99 : 70) != 70) {
                int baseline = stateIndex + 113;
                depthCounter = baseline % 128;
                int depth = baseline % 2;
                delegate.onEndcardShow(sessionInfo, payloadInfo);
                int tail = depthCounter + 55;
                stateIndex = tail % 128;
                if (tail % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            // This returns the wrapped listener exactly as stored, which may be null. The counter
            // branches below change only the counters, never the returned reference.
            int templateA = stateIndex + 55;
            depthCounter = templateA % 128;
            RewardVideoListener delegateRef;
            if ((templateA % 2 != 0 ? 0 : 1) != 1) {
                delegateRef = delegate;
                try {
                    int divisor = 92 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegateRef = delegate;
            }
            int tailState = stateIndex + 1;
            depthCounter = tailState % 128;
            if ((tailState % 2 != 0 ? 42 : 62) != 62) {
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                    return delegateRef;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return delegateRef;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(char cipherOffset, int startIndex, int segmentLength) {
            // This static method updates the same shared counters as the callbacks. A call to
            // decodeString therefore also shifts the branch parity of later callbacks.
            int entryState = stateIndex + 37;
            depthCounter = entryState % 128;
            int guardLevel = entryState % 2;
            // The result has exactly segmentLength characters. A length of zero gives an empty
            // string.
            char[] scratch = new char[segmentLength];
            int pointer = 0;
            int loopState = depthCounter + 3;
            stateIndex = loopState % 128;
            int loopParity = loopState % 2;
            // The loop reads decodeTable from startIndex to startIndex + segmentLength - 1. That
            // range must lie inside the table, or an ArrayIndexOutOfBoundsException is thrown.
            for (; (pointer < segmentLength ? 34 : 18) != 18; pointer++) {
                int innerState = stateIndex + 53;
                depthCounter = innerState % 128;
                int innerParity = innerState % 2;
                // Each output character is the table entry XOR (pointer * decodeKey) XOR
                // cipherOffset, and the cast keeps only its low 16 bits. The key is multiplied by
                // the position, so the mask changes at every index: position 0 is masked only by
                // cipherOffset, while position 2 also mixes in 2 * decodeKey.
                scratch[pointer] = (char) (decodeTable[startIndex + pointer] ^ pointer * decodeKey ^ cipherOffset);
            }
            String output = new String(scratch);
            int trailing = stateIndex + 61;
            depthCounter = trailing % 128;
            int trailingParity = trailing % 2;
            return output;
        }

        // Calls Object.hashCode(), bypassing any override.
        private int superHashCode() {
            return super.hashCode();
        }
    }

	/**
	 * This is the interstitial counterpart of RewardVideoForwarder. It holds the relay that
	 * created it, the wrapped InterstitialVideoListener and a MessageListener session, and it
	 * keeps its own static counters and decode table that are separate from the reward
	 * forwarder's.
	 */
	class EventForwarder implements InterstitialVideoListener, ListenerWrapper {
        private static int guardCounter;
        private static int cursor = 1;
        private static char[] decodeTable;
        private static long decodeSeed;
        private AdEventRelay owner = AdEventRelay.this;
		private InterstitialVideoListener listener;
        private MessageListener session;
	}
}
