package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

import java.io.UnsupportedEncodingException;

public final class MillennialLoader extends ScriptBridge {

    static int instanceCount = 0;
    private String adKey;

    class InterstitialAdapterBridge implements InterstitialAdapter.InterstitialAdapterListener, TrackerListener {
        private MillennialLoader loader = MillennialLoader.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private MessageListener adRecord;
        static private char[] decodeTable = {};
        private static int callIndex = 1;
        private static int callSequence = 0;

        InterstitialAdapterBridge(InterstitialAdapter.InterstitialAdapterListener delegate,
                MessageListener adRecord) {

            this.delegate = delegate;
            this.adRecord = adRecord;
        }

        @Override
        public void initSucceeded() {
            int callPart = callSequence + 25;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
            boolean isDelegateNull = ((delegate != null ? 87 : 79) == 79);
            if (!isDelegateNull) {
                int callPart2 = callSequence + 83;
                callIndex = callPart2 % 128;
                int doLocalOperation2 = callPart2 % 2;
                delegate.initSucceeded();
                int callPart3 = callIndex + 77;
                callSequence = callPart3 % 128;
                int doLocalOperation3 = callPart3 % 2;
            }
        }

        public void initFailed() {
            int callPart = callIndex + 63;
            callSequence = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
            boolean isDelegateNull = ((delegate != null ? 91 : 14) == 14);
            if (!isDelegateNull) {
                delegate.initSucceeded();
            }
            int callPart2 = callIndex + 75;
            callSequence = callPart2 % 128;
            int doLocalOperation2 = callPart2 % 2;
        }

        public void shown() {
            int callPart = callIndex + 39;
            callSequence = callPart % 128;
            boolean doLocalOperation = ((callPart % 2) == 0);
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
                isDelegateNull = ((delegate != null ? 87 : 96) == 96);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 71;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.initSucceeded();
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.initSucceeded();
                    }
                    int callPart3 = callIndex + 115;
                    callSequence = callPart3 % 128;
                    int doLocalOperation3 = callPart3 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, false).intern());
                isDelegateNull = ((delegate != null ? 87 : 96) == 96);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 71;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.initSucceeded();
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.initSucceeded();
                    }
                    int callPart3 = callIndex + 115;
                    callSequence = callPart3 % 128;
                    int doLocalOperation3 = callPart3 % 2;
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, false).intern(),  interstitialErrorStatus);
            if (!((delegate == null ? 80 : 0) != 0)) {
                int callPart = callIndex + 77;
                callSequence = callPart % 128;
                int doLocalOperation = callPart % 2;
                delegate.showFailed(interstitialErrorStatus);
            }
            int callPart5 = callIndex + 81;
            callSequence = callPart5 % 128;
            int doLocalOperation5 = callPart5 % 2;
        }

        @Override
        public void onClosed() {
            int callPart = callSequence + 1;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, true).intern());
            boolean isDelegateNull = (delegate != null ? 38 : 44) == 44;
            if (!isDelegateNull) {
                delegate.onClosed();
                int callPart4 = callIndex + 77;
                callSequence = callPart4 % 128;
                int doLocalOperation4 = callPart4 % 2;
            }
        }

        @Override
        public void onClicked() {
            int callPart = callIndex + 7;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isEqualToInt = (doLocalOperation ? 21 : 26) == 21;
            if (isEqualToInt) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern());
                boolean isDelegateNull = ((delegate != null ? 43 : 35) != 43);
                if (!isDelegateNull) {
                    delegate.onClicked();
                    int callPart4 = callIndex + 79;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) != 0);
                if (!isDelegateNull) {
                    delegate.onClicked();
                    int callPart4 = callIndex + 79;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            }
        }

        @Override
        public void onExpired() {
            int callPart = callIndex + 101;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern(),  new Object[1]);
                isDelegateNull = ((delegate != null ? 1 : 0) == 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 125;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onExpired();
                        try {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onExpired();
                    }
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
                isDelegateNull = ((delegate != null ? 0 : 1) != 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 125;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onExpired();
                        try {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onExpired();
                    }
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int callPart = callIndex + 5;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isEqualToInt = (doLocalOperation ? 52 : 34) == 34;
            if (isEqualToInt) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) == 1);
                if (!isDelegateNull) {
                    delegate.onAdLeftApplication();
                    int callPart4 = callIndex + 3;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) == 1);
                if (!isDelegateNull) {
                    delegate.onAdLeftApplication();
                    int callPart4 = callIndex + 3;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int callPart = callIndex + 57;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern(),  xIncentiveEvent);
                isDelegateNull = (delegate == null);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 37;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                    }
                }

            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern(),  xIncentiveEvent);
                isDelegateNull = ((delegate != null ? 0 : 1) != 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 37;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                    }
                }
            }
        }

        @Override
        public void onUnload() {
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, true).intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int callPart = callSequence + 85;
                callIndex = callPart % 128;
                int doLocalOperation = callPart % 2;
                delegate.onUnload();
            }
            int callPart5 = callSequence + 55;
            callIndex = callPart5 % 128;
            int doLocalOperation5 = callPart5 % 2;
        }

        @Override
        public final Object getDelegate() {
            int callPart = callSequence + 9;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener = this.delegate;
            int callPart2 = callSequence + 81;
            callIndex = callPart2 % 128;
            int doLocalOperation2 = callPart2 % 2;
            return interstitialAdapterListener;
        }

        // Rebuilds a string from a slice of the decode table: optional bit
        // expansion driven by src, rotation, reversal and a fixed subtraction.
        private static String decodeString(String src, int[] decodeOps, boolean flag) {
            byte[] srcBytes;
            try {
                srcBytes = src != null ? src.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int index = 0;
            int arrayStart = decodeOps[0];
            int arraySize = decodeOps[1];
            int decodeType = decodeOps[2];
            int offset = decodeOps[3];
            char[] currentDecodeTable = decodeTable;
            char[] decodedChars = new char[arraySize];
            System.arraycopy(currentDecodeTable, arrayStart, decodedChars, 0, arraySize);
            if (srcBytes != null) {
                int callPart = callIndex + 113;
                callSequence = callPart % 128;
                char[] chars = new char[arraySize];
                char previous = (callPart % 2) != 0 ? '\u0001' : '\0';
                for (int i = 0; i < arraySize; i++) {
                    if (srcBytes[i] == 1) {
                        chars[i] = (char) ((decodedChars[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((decodedChars[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
                decodedChars = chars;
            }
            if (offset > 0) {
                char[] chars = new char[arraySize];
                System.arraycopy(decodedChars, 0, chars, 0, arraySize);
                int split = arraySize - offset;
                System.arraycopy(chars, 0, decodedChars, split, offset);
                System.arraycopy(chars, offset, decodedChars, 0, split);
            }
            char[] resultChars;
            if (flag) {
                resultChars = new char[arraySize];
                for (int i = 0; i < arraySize; i++) {
                    resultChars[i] = decodedChars[arraySize - i - 1];
                }
            } else {
                resultChars = decodedChars;
            }
            if (decodeType > 0) {
                int callPart = callSequence + 71;
                callIndex = callPart % 128;
                int doLocalOperation = callPart % 2;
                for (; index < arraySize; index++) {
                    resultChars[index] -= decodeOps[2];
                }
            }
            return new String(resultChars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
