package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdEventRelay extends ScriptBridge {
    static int allocations = 1;
    static int callCount = 0;
    private static char[] charTable;
    private static long charKey;

    // Reports each interstitial video event to the script bridge, then forwards it to the wrapped listener.
    class EventForwarder implements InterstitialVideoListener, ListenerWrapper {
        private static int syncCount;
        private static int counter = 1;
        private static char[] listenerCharTable;
        private static long listenerCharKey;
        private AdEventRelay adListener = AdEventRelay.this;
        private InterstitialVideoListener adapterVideoListener;
        private MessageListener messageListener;

        static {
            char[] chars = new char[668];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 668);
            listenerCharTable = chars;
            listenerCharKey = -1684095446020370385L;
        }

        EventForwarder(InterstitialVideoListener rewardedVideoListener, MessageListener messageListener2) {
            this.adapterVideoListener = rewardedVideoListener;
            this.messageListener = messageListener2;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int i = counter + 41;
            syncCount = i % 128;
            int i2 = i % 2;
            int one = 1;
            if (i2 != 0) {
                AdEventRelay relay = this.adListener;
                MessageListener listener = this.messageListener;
                String intern = decodeChars('\uf73d', 0, 49).intern();
                Object[] objArr = new Object[0];
                objArr[1] = unitId;
                relay.callScript(this, listener, intern, objArr);
                if ((this.adapterVideoListener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                this.adListener.callScript(this, this.messageListener, decodeChars('\uf73d', 0, 39).intern(), unitId);
                if ((this.adapterVideoListener != null ? 0 : one) != 0) {
                    return;
                }
            }
            this.adapterVideoListener.onLoadSuccess(unitId);
            int i3 = counter + 97;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onLoadSuccess(String unitId, String customRewardData) {
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            String intern = decodeChars('\u3d21', 39, 52).intern();
            Object[] objArr = new Object[2];
            int zero = 0;
            objArr[0] = unitId;
            objArr[1] = customRewardData;
            relay.callScript(this, listener, intern, objArr);
            if (this.adapterVideoListener != null) {
                int i = counter + 97;
                syncCount = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.adapterVideoListener.onLoadSuccess(unitId, customRewardData);
                } else {
                    this.adapterVideoListener.onLoadSuccess(unitId, customRewardData);
                    try {
                        ((EventForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = syncCount + 47;
                counter = i2 % 128;
                int i3 = i2 % 2;
            }
            int i4 = syncCount + 65;
            counter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((EventForwarder) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            int i = syncCount + 43;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.callScript(this, this.messageListener, decodeChars('\ub316', 91, 44).intern(), placementId);
            if ((this.adapterVideoListener != null ? 78 : 46) == 78) {
                int i3 = syncCount + 1;
                counter = i3 % 128;
                int i4 = i3 % 2;
                this.adapterVideoListener.onVideoLoadSuccess(placementId);
                int i5 = counter + 61;
                syncCount = i5 % 128;
                if (i5 % 2 != 0) {
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            String intern = decodeChars('\ubf25', 135, 57).intern();
            Object[] objArr = new Object[2];
            int zero = 0;
            objArr[0] = placementId;
            objArr[1] = unitId;
            relay.callScript(this, listener, intern, objArr);
            if (this.adapterVideoListener != null) {
                int i = syncCount + 49;
                counter = i % 128;
                if ((i % 2 != 0 ? 1 : zero) != 1) {
                    this.adapterVideoListener.onVideoLoadSuccess(placementId, unitId);
                    try {
                        ((EventForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.adapterVideoListener.onVideoLoadSuccess(placementId, unitId);
                }
                int i2 = syncCount + 121;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                }
            }
        }

        @Override
        public void onVideoLoadFail(String placementId) {
            this.adListener.callScript(this, this.messageListener, decodeChars('\0', 192, 41).intern(), placementId);
            if ((this.adapterVideoListener != null ? 0 : 1) == 0) {
                int i = counter + 23;
                syncCount = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.adapterVideoListener.onVideoLoadFail(placementId);
                } else {
                    this.adapterVideoListener.onVideoLoadFail(placementId);
                    try {
                        int i2 = 64 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i3 = counter + 117;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdShow() {
            int i = syncCount + 77;
            counter = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if (i2 == 0) {
                this.adListener.callScript(this, this.messageListener, decodeChars('\u1743', 14782, 46).intern(), new Object[1]);
                if ((this.adapterVideoListener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.adListener.callScript(this, this.messageListener, decodeChars('\u1743', 233, 34).intern());
                if ((this.adapterVideoListener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            this.adapterVideoListener.onAdShow();
            int i3 = counter + 37;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdClose(boolean isReward) {
            int i = syncCount + 107;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.callScript(this, this.messageListener, decodeChars('\0', 267, 35).intern(), Boolean.valueOf(isReward));
            if ((this.adapterVideoListener == null ? 1 : 0) != 1) {
                int i3 = counter + 53;
                syncCount = i3 % 128;
                if ((i3 % 2 != 0 ? 65 : 78) != 78) {
                    this.adapterVideoListener.onAdClose(isReward);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.adapterVideoListener.onAdClose(isReward);
                }
            }
            int i4 = counter + 69;
            syncCount = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onShowFail(String message) {
            int i = syncCount + 63;
            counter = i % 128;
            int i2 = i % 2;
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            int zero = 0;
            relay.callScript(this, listener, decodeChars('\0', 302, 36).intern(), message);
            if ((this.adapterVideoListener != null ? 86 : 52) != 52) {
                this.adapterVideoListener.onShowFail(message);
            }
            int i3 = counter + 111;
            syncCount = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((EventForwarder) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String message) {
            int i = counter + 51;
            syncCount = i % 128;
            forward: {
                if (i % 2 != 0) {
                    this.adListener.callScript(this, this.messageListener, decodeChars('\0', 1440, 103).intern(), message);
                    if (this.adapterVideoListener == null) {
                        break forward;
                    }
                } else {
                    this.adListener.callScript(this, this.messageListener, decodeChars('\0', 338, 42).intern(), message);
                    if ((this.adapterVideoListener != null ? 82 : 72) != 82) {
                        break forward;
                    }
                }
                int i2 = counter + 89;
                syncCount = i2 % 128;
                int i3 = i2 % 2;
                this.adapterVideoListener.onVideoAdClicked(message);
            }
            int i4 = counter + 71;
            syncCount = i4 % 128;
            if ((i4 % 2 != 0 ? 85 : 62) != 85) {
                return;
            }
            try {
                ((EventForwarder) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String message) {
            int i = counter + 115;
            syncCount = i % 128;
            int i2 = i % 2;
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            int zero = 0;
            relay.callScript(this, listener, decodeChars('\0', 380, 55).intern(), placementId, message);
            if ((this.adapterVideoListener != null ? 41 : 95) == 41) {
                int i3 = counter + 23;
                syncCount = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : zero) != 0) {
                    this.adapterVideoListener.onVideoAdClicked(placementId, message);
                } else {
                    this.adapterVideoListener.onVideoAdClicked(placementId, message);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i4 = counter + 63;
                syncCount = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onVideoComplete(String placementId) {
            int i = counter + 11;
            syncCount = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if (i2 != 0) {
                AdEventRelay relay = this.adListener;
                MessageListener listener = this.messageListener;
                String intern = decodeChars('\ubcee', 15009, 77).intern();
                Object[] objArr = new Object[0];
                objArr[0] = placementId;
                relay.callScript(this, listener, intern, objArr);
                if ((this.adapterVideoListener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.adListener.callScript(this, this.messageListener, decodeChars('\ubcee', 435, 41).intern(), placementId);
                if ((this.adapterVideoListener != null ? 26 : 41) != 26) {
                    return;
                }
            }
            this.adapterVideoListener.onVideoComplete(placementId);
            int i3 = counter + 9;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onVideoComplete(String placementId, String msg) {
            int i = syncCount + 45;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.callScript(this, this.messageListener, decodeChars('\0', 476, 54).intern(), placementId, msg);
            if ((this.adapterVideoListener != null ? 0 : 1) != 1) {
                this.adapterVideoListener.onVideoComplete(placementId, msg);
                int i3 = counter + 47;
                syncCount = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        @Override
        public void onEndcardShow(String message) {
            this.adListener.callScript(this, this.messageListener, decodeChars('\0', 530, 39).intern(), message);
            if ((this.adapterVideoListener != null ? 0 : 1) == 0) {
                int i = counter + 69;
                syncCount = i % 128;
                int i2 = i % 2;
                this.adapterVideoListener.onEndcardShow(message);
                int i3 = syncCount + 7;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }
}
