package com.dralatec.traceback.ads;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.video.RewardedVideoListener;

import java.nio.charset.StandardCharsets;

public abstract class AdBridge extends ScriptBridge {

    public static final class AdDispatchStub extends AdBridge {
        static int state = 1;
        private static char[] charTable;
        private static long charKey;

        // Reports each video callback, then forwards it to the wrapped listener.
        class InterstitialVideoListener2 implements VideoListener, ListenerWrapper {
            private static boolean useBytes = true;
            private static boolean useChars = true;
            private static int decodeShift = 74;
            private static char[] decodeTable = {};
            private VideoListener listener;
            private MessageListener adRecord;

            InterstitialVideoListener2(VideoListener listener, MessageListener adRecord) {
                this.listener = listener;
                this.adRecord = adRecord;
            }

            @Override
            public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
                invokeScript(this, adRecord, decode(null, null, 127, "").intern(), videoInterface);
                if(listener != null) listener.onVideoPrepared(videoInterface);
            }

            @Override
            public void onVideoFinished(VideoInterface videoInterface) {
                invokeScript(this, adRecord, decode(null, null, 127, "").intern(), videoInterface);
                if(listener != null) listener.onVideoFinished(videoInterface);
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Reverses the encoded data and maps each entry through the table.
            private static String decode(int[] codes, String chars, int offset, String bytes) {
                byte[] byteData = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                if (useBytes) {
                    int length = byteData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (decodeTable[byteData[length - 1 - i] + offset] - decodeShift);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (decodeTable[charData[length - 1 - i] - offset] - decodeShift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (decodeTable[codes[length - 1 - i] - offset] - decodeShift);
                }
                return new String(result);
            }
        }

        // Reports each rewarded video callback, then forwards it to the wrapped listener.
        class RewardedVideoEventListener implements RewardedVideoListener, ListenerWrapper {
            private static char[] decodeTable = {};
            private static long decodeKey = 2511581536450257321L;
            private RewardedVideoListener listener;
            private MessageListener adRecord;

            RewardedVideoEventListener(RewardedVideoListener listener, MessageListener adRecord) {
                this.listener = listener;
                this.adRecord = adRecord;
            }

            @Override
            public void onRewardedVideoStarted() {
                invokeScript(this, adRecord, decode('\0', 0, 44).intern());
                if(listener != null) listener.onRewardedVideoStarted();
            }

            @Override
            public void onFirstQuartileCompleted() {
                invokeScript(this, adRecord, decode('\0', 44, 46).intern());
                if(listener != null) listener.onFirstQuartileCompleted();
            }

            @Override
            public void onSecondQuartileCompleted() {
                invokeScript(this, adRecord, decode('\u9c03', 90, 47).intern());
                if(listener != null) listener.onSecondQuartileCompleted();

            }

            @Override
            public void onThirdQuartileCompleted() {
                invokeScript(this, adRecord, decode('\0', 137, 46).intern());
                if(listener != null) listener.onThirdQuartileCompleted();
            }

            @Override
            public void onRewardedVideoCompleted() {
                invokeScript(this, adRecord, decode('\u7648', 183, 46).intern());
                if(listener != null) listener.onRewardedVideoCompleted();
            }

            @Override
            public void onReadyToShow() {
                invokeScript(this, adRecord, decode('\0', 229, 35).intern());
                if(listener != null) listener.onReadyToShow();
            }

            @Override
            public void onWillShow() {
                invokeScript(this, adRecord, decode('\0', 264, 32).intern());
                if(listener != null) listener.onWillShow();
            }

            @Override
            public void onWillOpenLandingPage() {
                invokeScript(this, adRecord, decode('\ude76', 296, 43).intern());
                if(listener != null) listener.onWillOpenLandingPage();
            }

            @Override
            public void onWillClose() {
                invokeScript(this, adRecord, decode('\uda28', 339, 33).intern());
                if(listener != null) listener.onWillClose();

            }

            @Override
            public void onFailedToLoadAd() {
                invokeScript(this, adRecord, decode('\ue889', 372, 38).intern());
                if(listener != null) listener.onFailedToLoadAd();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // XORs a slice of the table with a position-dependent key and the seed.
            private static String decode(char seed, int offset, int length) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ seed);
                }
                return new String(result);
            }
        }

    }
}
