package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class AdEventRelay extends ScriptBridge {
    static int outerSequence = 1;
    static int outerCheckpoint;
    private static char[] outerChars;
    private static long outerKey;

    // Reports each ad callback to the relay, then forwards it to the wrapped listener.
    class ForwardingListener implements InterVideoOutListener, ListenerWrapper {
        /**
         * These counters are static, so every instance and every callback updates the same pair
         * without locking. After each write they stay in 0..127 because of the % 128.
         */
        private static int sequence = 1;
        private static int checkpoint;
        private static char[] encodedChars;
        private static long charKey;
        /**
         * This is bound to the enclosing AdEventRelay when the listener is created, so all reports
         * go to that one relay.
         */
        private AdEventRelay relay = AdEventRelay.this;
        /**
         * This is the wrapped listener. Every callback checks it for null before forwarding, and
         * getDelegate hands it back as is.
         */
        private InterVideoOutListener delegate;
        private MessageListener adInfo;

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = sequence + 51;
            // Example: with sequence at 1, next is 52, so checkpoint becomes 52.
            checkpoint = next % 128;
            int rem = next % 2;
            // The relay sees the event before the wrapped listener. If invokeScript throws, the
            // delegate is never called for this event.
            relay.invokeScript(this, adInfo, decode('\0', 35, 48).intern(), placementId, unitId);
            // This yields 47 only when delegate is non-null, so a missing delegate still gets the
            // report but no forwarding.
            if ((delegate != null ? 47 : 50) == 47) {
                delegate.onLoadSuccess(placementId, unitId);
                int next2 = sequence + 35;
                checkpoint = next2 % 128;
                if (next2 % 2 != 0) {}
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = checkpoint + 1;
            // Example: checkpoint 127 plus 1 is 128, which wraps sequence to 0.
            sequence = next % 128;
            int rem = next % 2;
            int zero = 0;
            if (rem == 0) {
                AdEventRelay owner = relay;
                MessageListener adInfo = this.adInfo;
                String event = decode('\0', 101, 45).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                owner.invokeScript(this, adInfo, event, args);
                if (delegate == null) {
                    int next2 = sequence + 23;
                    checkpoint = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            } else {
                relay.invokeScript(this, this.adInfo, decode('\0', 83, 40).intern(), unitId);
                if ((delegate == null ? 1 : zero) == 1) {
                    int next2 = sequence + 23;
                    checkpoint = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            }
            // This is reached only when delegate is non-null, because both branches above return
            // when it is null.
            delegate.onVideoLoadSuccess(unitId);
            int next2 = checkpoint + 5;
            sequence = next2 % 128;
            if (next2 % 2 == 0) {}
            int next3 = sequence + 23;
            checkpoint = next3 % 128;
            int rem3 = next3 % 2;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = checkpoint + 21;
            sequence = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\u2d21', 123, 53).intern(), placementId, unitId);
            // This holds only for a non-null delegate. A null delegate falls through to the
            // counter update with nothing forwarded.
            if ((delegate != null ? 10 : 23) != 23) {
                int next2 = checkpoint + 119;
                sequence = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
                int next3 = checkpoint + 35;
                sequence = next3 % 128;
                int rem3 = next3 % 2;
            }
            int next2 = checkpoint + 15;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 60 : 86) != 86) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String message) {
            int next = checkpoint + 39;
            sequence = next % 128;
            int rem = next % 2;
            // The failure message goes to the relay and then to the delegate unchanged.
            relay.invokeScript(this, adInfo, decode('\ude40', 176, 37).intern(), message);
            if ((delegate != null ? 78 : 87) == 78) {
                int next2 = sequence + 101;
                checkpoint = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onVideoLoadFail(message);
            }
        }

        @Override
        public void onAdShow() {
            int next = checkpoint + 119;
            sequence = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 213, 30).intern());
            // The null check uses this local copy, but the calls below read the field again.
            InterVideoOutListener listener = delegate;
            int one = 1;
            if ((listener != null ? 0 : 1) == 0) {
                int next2 = checkpoint + 53;
                sequence = next2 % 128;
                if ((next2 % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdShow();
                    try {
                        ((ForwardingListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardInfo, float rewardAmount) {
            // The primitive arguments are boxed so they can travel in the Object argument list.
            // Their order matches the callback parameters.
            relay.invokeScript(this, adInfo, decode('\u0e9f', 243, 31).intern(), Boolean.valueOf(isCompleteView), rewardInfo, Float.valueOf(rewardAmount));
            // This is true only for a non-null delegate.
            if ((delegate != null ? 98 : 46) != 46) {
                delegate.onAdClose(isCompleteView, rewardInfo, rewardAmount);
                int next = sequence + 119;
                checkpoint = next % 128;
                if (next % 2 != 0) {}
            }
            int next = checkpoint + 21;
            sequence = next % 128;
            if (next % 2 == 0) {
                try {
                    int quotient = 24 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFail(String message) {
            int next = sequence + 79;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\ub5c9', 274, 32).intern(), message);
            // This is true only for a non-null delegate. The report above is sent either way.
            if ((delegate != null ? 62 : 47) != 47) {
                int next2 = checkpoint + 63;
                sequence = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = sequence + 21;
            checkpoint = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                relay.invokeScript(this, adInfo, decode('\ud277', 306, 38).intern(), unitId);
                if ((delegate != null ? 76 : 62) == 62) {
                    int next2 = checkpoint + 19;
                    sequence = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            } else {
                relay.invokeScript(this, adInfo, decode('\ud277', 2948, 45).intern(), unitId);
                if (delegate == null) {
                    int next2 = checkpoint + 19;
                    sequence = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            }
            int next2 = sequence + 65;
            checkpoint = next2 % 128;
            if (next2 % 2 != 0) {
                delegate.onVideoAdClicked(unitId);
                try {
                    int quotient = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onVideoAdClicked(unitId);
            }
            int next3 = checkpoint + 19;
            sequence = next3 % 128;
            int rem3 = next3 % 2;
        }

        @Override
        public void onVideoAdClicked(boolean result, String placementId) {
            int next = checkpoint + 91;
            sequence = next % 128;
            int rem = next % 2;
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            String event = decode('\0', 344, 46).intern();
            // The array order follows the callback parameters: result first, then placementId.
            Object[] args = new Object[2];
            args[0] = result;
            int one = 1;
            args[1] = placementId;
            owner.invokeScript(this, adInfo, event, args);
            // The delegate is forwarded the same values that were reported, after the report.
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onVideoAdClicked(result, placementId);
            }
            int next2 = checkpoint + 17;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int quotient = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(boolean result, String unitId, String reason) {
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            String event = decode('\u7a01', 390, 51).intern();
            // The array order follows the callback parameters: result, unitId, reason.
            Object[] args = new Object[3];
            args[0] = result;
            int one = 1;
            args[1] = unitId;
            args[2] = reason;
            owner.invokeScript(this, adInfo, event, args);
            // The report above happens whether or not there is a delegate. Only forwarding depends
            // on it.
            if (delegate != null) {
                int next = checkpoint + 1;
                sequence = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    delegate.onVideoAdClicked(result, unitId, reason);
                } else {
                    delegate.onVideoAdClicked(result, unitId, reason);
                    try {
                        int quotient = 77 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = checkpoint + 109;
            sequence = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int quotient = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoComplete(String placementId) {
            int next = checkpoint + 73;
            sequence = next % 128;
            if ((next % 2 == 0 ? 56 : 62) != 56) {
                relay.invokeScript(this, this.adInfo, decode('\ufc5e', 441, 37).intern(), placementId);
                // This yields 17 only when delegate is non-null.
                if ((delegate != null ? 17 : 37) == 17) {
                    delegate.onVideoComplete(placementId);
                }
            } else {
                AdEventRelay owner = relay;
                MessageListener adInfo = this.adInfo;
                String event = decode('\ufc5e', 12746, 115).intern();
                Object[] args = new Object[0];
                args[1] = placementId;
                owner.invokeScript(this, adInfo, event, args);
                if (delegate != null) {
                    delegate.onVideoComplete(placementId);
                }
            }
            int next2 = sequence + 113;
            checkpoint = next2 % 128;
            if (next2 % 2 != 0) {
                try {
                    int quotient = 33 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String message, String unitId) {
            int next = checkpoint + 11;
            sequence = next % 128;
            int rem = next % 2;
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            int zero = 0;
            owner.invokeScript(this, adInfo, decode('\0', 478, 50).intern(), message, unitId);
            // This gives 0 only when delegate is non-null.
            if ((delegate != null ? 0 : 1) == 0) {
                int next2 = checkpoint + 67;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onVideoComplete(message, unitId);
                } else {
                    delegate.onVideoComplete(message, unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next2 = sequence + 39;
            checkpoint = next2 % 128;
            int rem2 = next2 % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean isAdClick, int rewardAmount) {
            int next = sequence + 67;
            checkpoint = next % 128;
            int rem = next % 2;
            // Both values are boxed for the Object argument list, in callback parameter order.
            relay.invokeScript(this, adInfo, decode('\0', 528, 43).intern(), Boolean.valueOf(isAdClick), Integer.valueOf(rewardAmount));
            // This gives 38 only for a non-null delegate.
            if ((delegate != null ? 38 : 84) == 38) {
                int next2 = checkpoint + 119;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 36 : 13) != 36) {
                    delegate.onAdCloseWithIVReward(isAdClick, rewardAmount);
                } else {
                    delegate.onAdCloseWithIVReward(isAdClick, rewardAmount);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = sequence + 123;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 571, 35).intern(), unitId);
            // This is true only for a non-null delegate.
            if ((delegate != null ? 6 : 50) != 50) {
                int next2 = checkpoint + 31;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 48 : 8) != 8) {
                    delegate.onEndcardShow(unitId);
                    try {
                        int quotient = 45 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(unitId);
                }
            }
            int next2 = checkpoint + 101;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 8 : 28) != 8) {
                return;
            }
            try {
                int quotient = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onEndcardShow(String unitId, String reason) {
            relay.invokeScript(this, adInfo, decode('\u38ef', 606, 48).intern(), unitId, reason);
            // This gives 26 only for a non-null delegate.
            if ((delegate != null ? 26 : 69) == 26) {
                int next = checkpoint + 47;
                sequence = next % 128;
                if ((next % 2 == 0 ? 61 : 70) != 70) {
                    delegate.onEndcardShow(unitId, reason);
                    try {
                        ((ForwardingListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(unitId, reason);
                }
            }
            int next = checkpoint + 121;
            sequence = next % 128;
            if ((next % 2 == 0 ? 89 : 20) != 89) {
                return;
            }
            try {
                ((ForwardingListener) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getDelegate() {
            int next = checkpoint + 83;
            sequence = next % 128;
            int rem = next % 2;
            // The field is read once here, and that value is what gets returned. It may be null.
            InterVideoOutListener listener = delegate;
            int next2 = sequence + 97;
            checkpoint = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((ForwardingListener) null).super$hashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string from the encoded char table.
        private static String decode(char seed, int offset, int length) {
            int next = sequence + 117;
            checkpoint = next % 128;
            int rem = next % 2;
            char[] chars = new char[length];
            int index = 0;
            // The loop runs exactly length times, so a length of 0 gives an empty string.
            while ((index < length ? 99 : 56) != 56) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ seed);
                index++;
                int next2 = sequence + 49;
                checkpoint = next2 % 128;
                int rem2 = next2 % 2;
            }
            return new String(chars);
        }

        /**
         * The superclass here is Object, so this gives the identity hash and skips any hashCode
         * override in this class.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * This calls ScriptBridge's hashCode, so any override in this class is skipped.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
