package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class AdEventRelay extends ScriptBridge {
    static int flowCounter = 1;
    static int flowState;

    private static char[] decodeTable;
    private static long decodeKey;

    class InterstitialForwarder implements InterstitialListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowState;
        private static int[] blockKey = {};
        private AdEventRelay owner = AdEventRelay.this;
        private InterstitialListener mmIntListener;
        private MessageListener myListener;

        InterstitialForwarder(InterstitialListener listener, MessageListener messageListener) {
            mmIntListener = listener;
            myListener = messageListener;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            flowCounter = (flowState + 75) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 46).intern());
            if (mmIntListener != null) {
                flowState = (flowCounter + 3) % 128;
                if (flowState % 2 == 0) {
                    mmIntListener.onInterstitialLoadSuccess();
                } else {
                    mmIntListener.onInterstitialLoadSuccess();
                    Object[] obj = null;
                    int len = obj.length;
                }
            }
            flowCounter = (flowState + 73) % 128;
        }

        @Override
        public void onInterstitialLoadFail(String arg1) {
            flowState = (flowCounter + 73) % 128;
            if (flowState % 2 != 0) {
                Object[] args = new Object[1];
                args[1] = arg1;
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 57)
                                .intern(), args);
                if (mmIntListener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 43)
                                .intern(), arg1);
                if (mmIntListener == null) {
                    return;
                }
            }
            mmIntListener.onInterstitialLoadFail(arg1);
            flowCounter = (flowState + 7) % 128;
        }

        @Override
        public void onInterstitialShowSuccess() {
            flowState = (flowCounter + 91) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 46).intern());
            if (mmIntListener != null) {
                flowState = (flowCounter + 87) % 128;
                if (flowState % 2 == 0) {
                    mmIntListener.onInterstitialShowSuccess();
                } else {
                    mmIntListener.onInterstitialShowSuccess();
                    int i = 34 / 0;
                }
                flowCounter = (flowState + 121) % 128;
            }
        }

        @Override
        public void onInterstitialShowFail(String arg1) {
            flowState = (flowCounter + 17) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 43)
                            .intern(), arg1);
            if (mmIntListener != null) {
                flowState = (flowCounter + 81) % 128;
                mmIntListener.onInterstitialShowFail(arg1);
            }
            flowCounter = (flowState + 43) % 128;
            if (flowCounter % 2 == 0) {
                Object[] obj = null;
                int len = obj.length;
            }
        }

        @Override
        public void onInterstitialClosed() {
            flowState = (flowCounter + 69) % 128;
            if (flowState % 2 == 0) {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 41)
                                .intern());
                if (mmIntListener != null) {
                    mmIntListener.onInterstitialClosed();
                }
            } else {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 69)
                                .intern());
                if (mmIntListener != null) {
                    mmIntListener.onInterstitialClosed();
                }
            }
            flowState = (flowCounter + 75) % 128;
            if (flowState % 2 == 0) {
                return;
            }
            int i = 92 / 0;
        }

        @Override
        public void onInterstitialAdClick() {
            flowState = (flowCounter + 77) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 42).intern());
            if (mmIntListener != null) {
                flowCounter = (flowState + 17) % 128;
                if (flowCounter % 2 != 0) {
                    mmIntListener.onInterstitialAdClick();
                } else {
                    mmIntListener.onInterstitialAdClick();
                    Object[] obj = null;
                    int len = obj.length;
                }
                flowState = (flowCounter + 97) % 128;
            }
        }

        @Override
        public final Object getListener() {
            flowCounter = (flowState + 81) % 128;
            InterstitialListener listener;
            if (flowCounter % 2 != 0) {
                listener = mmIntListener;
            } else {
                listener = mmIntListener;
                Object[] obj = null;
                int len = obj.length;
            }
            return listener;
        }

        // Runs each pair of ints through the block cipher and keeps the first length chars.
        private static String decryptString(int[] code, int length) {
            flowCounter = (flowState + 99) % 128;
            char[] temp = new char[4];
            char[] out = new char[code.length << 1];
            int[] key = Arrays.copyOf(blockKey, blockKey.length);
            flowState = (flowCounter + 99) % 128;
            for (int i = 0; i < code.length; i += 2) {
                flowCounter = (flowState + 57) % 128;
                temp[0] = (char) (code[i] >> 16);
                temp[1] = (char) code[i];
                temp[2] = (char) (code[i + 1] >> 16);
                temp[3] = (char) code[i + 1];
                BlockCipher.cipherBlock(temp, key, false);
                out[i << 1] = temp[0];
                out[(i << 1) + 1] = temp[1];
                out[(i << 1) + 2] = temp[2];
                out[(i << 1) + 3] = temp[3];
            }
            return new String(out, 0, length);
        }
    }

    class ForwardingListener implements InterVideoOutListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] decodeTable;
        private static long decodeKey;
        private AdEventRelay outer = AdEventRelay.this;
        private InterVideoOutListener mmIntVidListener;
        private MessageListener myListener;

        static {
            char[] codeBuffer = new char[654];
            try {
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(codeBuffer, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            decodeTable = codeBuffer;
            decodeKey = 2187848769861318178L;
        }

        ForwardingListener(InterVideoOutListener listener, MessageListener messageListener) {
            mmIntVidListener = listener;
            myListener = messageListener;
        }

        @Override
        public void onLoadSuccess(final String s) {
            flowCounter = (flowState + 15) % 128;
            outer.invokeScript(this, myListener, decryptString('\uc606', 0, 35).intern(), s);
            if (mmIntVidListener != null) {
                flowCounter = (flowState + 25) % 128;
                if (flowCounter % 2 == 0) {
                    mmIntVidListener.onLoadSuccess(s);
                    int i = 56 / 0;
                } else {
                    mmIntVidListener.onLoadSuccess(s);
                }
            }
            flowCounter = (flowState + 47) % 128;
            if (flowCounter % 2 == 0) {
                Object[] indataValues = null;
                int len = indataValues.length;
            }
        }
    }
}
