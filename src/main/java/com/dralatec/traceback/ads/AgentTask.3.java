package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class AgentTask extends AdTask {

    // Wraps a native ad listener, reporting every callback before handing it on to the wrapped listener.
    class NativeAdEventForwarder extends NativeAdEventListener implements ListenerWrapper {

        // branchSeed and branchState only steer the opaque branches below
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] charTable;
        private static long cipherKey;
        private NativeAdEventListener delegate;
        private MessageListener tracker;

        static {
            char[] chars = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            charTable = chars;
            cipherKey = -4609597356385044764L;
        }

        NativeAdEventForwarder(NativeAdEventListener delegate, MessageListener tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            String name = decodeString('\0', 94, 34).intern();
            int one = 1;
            invokeScript(this, tracker, name, inMobiNative);
            if ((delegate != null ? 0 : 1) != 1) {
                int next = branchSeed + 51;
                branchState = next % 128;
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    delegate.onAdReceived(inMobiNative);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAdReceived(inMobiNative);
                }
                int after = branchState + 65;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(Object o, AdMetaInfo adMetaInfo) {
            int next = branchSeed + 99;
            branchState = next % 128;
            int parity = next % 2;
            InMobiNative inMobiNative = (InMobiNative) o;
            int zero = 0;
            invokeScript(this, tracker, decodeString('\0', 41, 53).intern(), inMobiNative, adMetaInfo);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onAdLoadSucceeded(inMobiNative, adMetaInfo);
                int inner = branchSeed + 63;
                branchState = inner % 128;
                int innerParity = inner % 2;
            }
            int after = branchState + 117;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object o) {
            int next = branchState + 65;
            branchSeed = next % 128;
            InMobiNative inMobiNative;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                inMobiNative = (InMobiNative) o;
                String name = decodeString('\u3c7c', 16780, 104).intern();
                Object[] args = new Object[0];
                args[1] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if (delegate != null) {
                    delegate.onAdLoadSucceeded(inMobiNative);
                }
            } else {
                inMobiNative = (InMobiNative) o;
                invokeScript(this, tracker, decodeString('\u3c7c', 128, 39).intern(), inMobiNative);
                if ((delegate != null ? 29 : 95) == 29) {
                    delegate.onAdLoadSucceeded(inMobiNative);
                }
            }
            int after = branchState + 95;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdLoadFailed(Object o, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int next = branchSeed + 33;
            branchState = next % 128;
            int parity = next % 2;
            InMobiNative inMobiNative = (InMobiNative) o;
            invokeScript(this, tracker, decodeString('\ua8e9', 167, 36).intern(), inMobiNative, inMobiAdRequestStatus);
            if ((delegate != null ? 81 : 93) == 81) {
                int inner = branchState + 19;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                int after = branchState + 117;
                branchSeed = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onAdFetchSuccessful(Object o, AdMetaInfo adMetaInfo) {
            int next = branchSeed + 5;
            branchState = next % 128;
            forward: {
                InMobiNative inMobiNative;
                if ((next % 2 != 0 ? 52 : 85) != 85) {
                    inMobiNative = (InMobiNative) o;
                    String name = decodeString('\uc7c4', 1, 43).intern();
                    Object[] args = new Object[5];
                    args[1] = inMobiNative;
                    args[0] = adMetaInfo;
                    invokeScript(this, tracker, name, args);
                    if ((delegate != null ? 1 : 0) != 1) {
                        break forward;
                    }
                } else {
                    inMobiNative = (InMobiNative) o;
                    invokeScript(this, tracker, decodeString('\uc7c4', 0, 41).intern(), inMobiNative, adMetaInfo);
                    if (delegate == null) {
                        break forward;
                    }
                }
                int inner = branchState + 1;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onAdFetchSuccessful(inMobiNative, adMetaInfo);
            }
            int after = branchState + 45;
            branchSeed = after % 128;
            if (after % 2 == 0) {
                try {
                    int junk = 55 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
    }

    // Wraps a video listener, reporting every callback before handing it on to the wrapped listener.
    class VideoAdCallback extends VideoEventListener implements ListenerWrapper {

        // branchSeed and branchState only steer the opaque branches below
        private static int branchSeed = 1;
        private static long cipherKey = 1233677012645936487L;
        private static int branchState;
        private VideoEventListener delegate;
        private MessageListener tracker;

        VideoAdCallback(VideoEventListener delegate, MessageListener tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            int next = branchSeed + 39;
            branchState = next % 128;
            int branch = next % 2 != 0 ? 40 : 78;
            int zero = 0;
            if (branch != 40) {
                invokeScript(this, tracker, decode("").intern(), inMobiNative);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[1] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onVideoCompleted(inMobiNative);
            int after = branchSeed + 49;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            int next = branchSeed + 91;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                String name = decode("").intern();
                Object[] args = new Object[0];
                args[1] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                invokeScript(this, tracker, decode("").intern(), inMobiNative);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onVideoSkipped(inMobiNative);
            int after = branchState + 17;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
            int next = branchSeed + 109;
            branchState = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity != 0) {
                String name = decode("").intern();
                Object[] args = new Object[4];
                args[0] = inMobiNative;
                args[0] = b;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                invokeScript(this, tracker, decode("").intern(), inMobiNative, b);
                if ((delegate != null ? 35 : 93) != 35) {
                    return;
                }
            }
            delegate.onAudioStateChanged(inMobiNative, b);
            int after = branchSeed + 17;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchSeed + 21;
            branchState = next % 128;
            int parity = next % 2;
            VideoEventListener listener = this.delegate;
            int after = branchState + 91;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decrypts the given text with cipherKey, then unmasks it with its first four chars.
        private static String decode(String s) {
            Object value = s;
            if ((s != null ? 22 : 85) != 85) {
                int next = branchSeed + 119;
                branchState = next % 128;
                int parity = next % 2;
                value = s.toCharArray();
            }
            char[] encoded = (char[]) value;
            char[] chars = CharDecoder.decode(cipherKey, encoded);
            int i = 4;
            while ((i < chars.length ? 5 : 38) != 38) {
                int next = branchState + 69;
                branchSeed = next % 128;
                int parity = next % 2;
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
                i++;
                int after = branchSeed + 15;
                branchState = after % 128;
                int afterParity = after % 2;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    static int counter;

    private static char[] keyChars3;
    static int seed = 1;
    private static long cipherKey;
}
