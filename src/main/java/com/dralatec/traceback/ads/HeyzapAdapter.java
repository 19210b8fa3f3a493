package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HeyzapAdapter extends ScriptBridge {

    // Counters stepped on every call; their parity picks the branch taken.
    static int evenGuard;
    static int oddGuard = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 517);
            encodedChars = chars;
            decodeKey = 3548117937426779758L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private HeyzapAdapter(String str, IAgent callback) {
        super(str, callback);
    }

    class AdActionListenerProxy implements AbstractActivity.AdActionListener, ListenerWrapper {
        private static int evenGuard;
        private static int oddGuard = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = -155161137556654190L;
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private AbstractActivity.AdActionListener delegate;
        private MessageListener context;

        private AdActionListenerProxy(AbstractActivity.AdActionListener adActionListener, MessageListener adSession) {
            this.delegate = adActionListener;
            this.context = adSession;
        }

        @Override
        public void show() {
            int turn = oddGuard + 35;
            evenGuard = turn % 128;
            int parity = turn % 2;
            HeyzapAdapter adapter = this.adapter;
            MessageListener context = this.context;
            int zero = 0;
            adapter.invokeScript(this, context, decode('\u6cb6', 0, 21).intern());
            if ((delegate != null ? 0 : 1) != 1) {
                int nextTurn = evenGuard + 119;
                oddGuard = nextTurn % 128;
                if ((nextTurn % 2 == 0 ? 1 : zero) != 1) {
                    delegate.show();
                } else {
                    delegate.show();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int lastTurn = evenGuard + 95;
                oddGuard = lastTurn % 128;
                int lastParity = lastTurn % 2;
            }
        }

        @Override
        public void resume() {
            int turn = evenGuard + 67;
            oddGuard = turn % 128;
            int parity = turn % 2;
            adapter.invokeScript(this, context, decode('\ua0f1', 21, 23).intern());
            if ((delegate != null ? 0 : 1) != 1) {
                int nextTurn = oddGuard + 57;
                evenGuard = nextTurn % 128;
                if ((nextTurn % 2 != 0 ? 41 : 60) != 60) {
                    delegate.resume();
                    try {
                        int trap = 13 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.resume();
                }
            }
            int nextTurn = evenGuard + 11;
            oddGuard = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 57 : 79) != 57) {
                return;
            }
            try {
                int trap = 70 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void skip(Integer value) {
            adapter.invokeScript(this, context, decode('\0', 44, 21).intern(), value);
            if ((delegate == null ? 1 : 0) != 1) {
                int turn = evenGuard + 89;
                oddGuard = turn % 128;
                int parity = turn % 2;
                delegate.skip(value);
            }
            int turn = evenGuard + 65;
            oddGuard = turn % 128;
            int parity = turn % 2;
        }

        @Override
        public void hide() {
            int turn = evenGuard + 55;
            oddGuard = turn % 128;
            int parity = turn % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                adapter.invokeScript(this, context, decode('\0', 65, 21).intern());
                if ((delegate != null ? 52 : 82) != 82) {
                    delegate.hide();
                }
            } else {
                adapter.invokeScript(this, context, decode('\0', 77, 102).intern());
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.hide();
                }
            }
            int nextTurn = oddGuard + 51;
            evenGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }

        @Override
        public void click() {
            adapter.invokeScript(this, context, decode('\0', 86, 22).intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int turn = oddGuard + 37;
                evenGuard = turn % 128;
                if (turn % 2 != 0) {
                    delegate.click();
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.click();
                }
                int nextTurn = oddGuard + 1;
                evenGuard = nextTurn % 128;
                if (nextTurn % 2 != 0) {}
            }
        }

        @Override
        public void clickUrl(String url, String extra) {
            int turn = oddGuard + 37;
            evenGuard = turn % 128;
            int parity = turn % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                HeyzapAdapter adapter = this.adapter;
                MessageListener context = this.context;
                String name = decode('\0', 34, 32).intern();
                Object[] args = new Object[2];
                args[1] = url;
                args[0] = extra;
                adapter.invokeScript(this, context, name, args);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.clickUrl(url, extra);
                }
            } else {
                this.adapter.invokeScript(this, context, decode('\0', 108, 25).intern(), url, extra);
                if (delegate != null) {
                    delegate.clickUrl(url, extra);
                }
            }
            int nextTurn = evenGuard + 105;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }

        @Override
        public void completed() {
            int turn = oddGuard + 17;
            evenGuard = turn % 128;
            if ((turn % 2 != 0 ? 1 : 0) != 1) {
                adapter.invokeScript(this, context, decode('\u9912', 133, 26).intern());
                if ((delegate != null ? 5 : 96) == 96) {
                    return;
                }
            } else {
                adapter.invokeScript(this, context, decode('\u9912', 5104, 47).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int nextTurn = evenGuard + 13;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            delegate.completed();
            int lastTurn = oddGuard + 27;
            evenGuard = lastTurn % 128;
            int lastParity = lastTurn % 2;
        }

        @Override
        public void error() {
            int turn = evenGuard + 101;
            oddGuard = turn % 128;
            int parity = turn % 2;
            adapter.invokeScript(this, context, decode('\0', 159, 22).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.error();
            }
            int nextTurn = evenGuard + 85;
            oddGuard = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 16 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void restart() {
            HeyzapAdapter adapter = this.adapter;
            MessageListener context = this.context;
            int zero = 0;
            adapter.invokeScript(this, context, decode('\0', 181, 24).intern());
            if ((delegate != null ? 64 : 54) == 64) {
                int turn = oddGuard + 35;
                evenGuard = turn % 128;
                if ((turn % 2 == 0 ? 1 : zero) != 0) {
                    delegate.restart();
                } else {
                    delegate.restart();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int turn = evenGuard + 67;
            oddGuard = turn % 128;
            if ((turn % 2 == 0 ? 72 : 90) != 90) {
                try {
                    ((AdActionListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void progress(int position, float percent) {
            int turn = evenGuard + 39;
            oddGuard = turn % 128;
            int parity = turn % 2;
            adapter.invokeScript(this, context, decode('\0', 205, 25).intern(), Integer.valueOf(position), Float.valueOf(percent));
            if ((delegate != null ? 35 : 52) != 52) {
                int nextTurn = oddGuard + 99;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
                delegate.progress(position, percent);
            }
        }

        @Override
        public final Object getListener() {
            int turn = oddGuard + 41;
            evenGuard = turn % 128;
            int parity = turn % 2;
            AbstractActivity.AdActionListener listener = delegate;
            int nextTurn = evenGuard + 75;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return listener;
        }

        // Decodes a string from the packed table.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 95 : 2) == 95) {
                int turn = oddGuard + 25;
                evenGuard = turn % 128;
                if ((turn % 2 != 0 ? 70 : 73) != 70) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) ((encodedChars[offset - index] ^ index + decodeKey) + key);
                index += 73;
            }
            String result = new String(chars);
            int nextTurn = oddGuard + 31;
            evenGuard = nextTurn % 128;
            int parity = nextTurn % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListenerProxy implements HeyzapAds.BannerListener, ListenerWrapper {
        private static int oddGuard = 1;
        private static int evenGuard;
        private static int[] cipherKey = {};
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private HeyzapAds.BannerListener delegate;
        private MessageListener context;

        private BannerListenerProxy(HeyzapAds.BannerListener bannerListener, MessageListener adSession) {
            this.delegate = bannerListener;
            this.context = adSession;
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            adapter.invokeScript(this, context,
                    decode(new int[]{}, 24).intern(), bannerAdView, bannerError);
            if ((delegate == null ? 1 : 0) == 0) {
                int turn = evenGuard + 9;
                oddGuard = turn % 128;
                int parity = turn % 2;
                delegate.onAdError(bannerAdView, bannerError);
            }
            int turn = oddGuard + 1;
            evenGuard = turn % 128;
            int parity = turn % 2;
        }

        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            int turn = oddGuard + 59;
            evenGuard = turn % 128;
            int parity = turn % 2;
            int fallback = 14;
            if (parity != 0) {
                HeyzapAdapter adapter = this.adapter;
                MessageListener context = this.context;
                String name = decode(new int[]{}, 88)
                        .intern();
                Object[] args = new Object[0];
                args[1] = bannerAdView;
                adapter.invokeScript(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                this.adapter.invokeScript(this, context,
                        decode(new int[]{}, 25).intern(),
                        bannerAdView);
                if ((delegate != null ? 17 : 52) != 17) {
                    return;
                }
            }
            int nextTurn = oddGuard + 33;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 95 : fallback) != 95) {
                delegate.onAdLoaded(bannerAdView);
            } else {
                delegate.onAdLoaded(bannerAdView);
                try {
                    int trap = 44 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            int turn = oddGuard + 91;
            evenGuard = turn % 128;
            int parity = turn % 2;
            HeyzapAdapter adapter = this.adapter;
            MessageListener context = this.context;
            String name = decode(new int[]{}, 26).intern();
            int one = 1;
            adapter.invokeScript(this, context, name, bannerAdView);
            if ((delegate != null ? 95 : 87) == 95) {
                int nextTurn = oddGuard + 69;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
                delegate.onAdClicked(bannerAdView);
            }
            int nextTurn = evenGuard + 37;
            oddGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 59 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public final Object getListener() {
            int turn = oddGuard + 53;
            evenGuard = turn % 128;
            int parity = turn % 2;
            HeyzapAds.BannerListener listener = delegate;
            int nextTurn = oddGuard + 93;
            evenGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return listener;
        }

        // Decodes a string from packed int blocks.
        private static String decode(int[] data, int length) {
            int turn = oddGuard + 93;
            evenGuard = turn % 128;
            char[] chars;
            int[] key;
            char[] block;
            int index;
            if ((turn % 2 != 0 ? 1 : 0) != 0) {
                block = new char[4];
                chars = new char[data.length - 1];
                key = (int[]) cipherKey.clone();
                index = 1;
            } else {
                block = new char[4];
                chars = new char[data.length << 1];
                key = (int[]) cipherKey.clone();
                index = 0;
            }
            for (; (index < data.length ? 1 : 0) != 0; index += 2) {
                int loopTurn = evenGuard + 81;
                oddGuard = loopTurn % 128;
                int loopParity = loopTurn % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.transform(block, key, false);
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
            }
            return new String(chars, 0, length);
        }
    }

    class StatusListenerProxy implements HeyzapAds.OnStatusListener, ListenerWrapper {
        private static int oddGuard = 1;
        private static char fourthKey = '\ub2a3';
        private static char thirdKey = '\u808e';
        private static int evenGuard;
        private static char secondKey = '\uc41b';
        private static char firstKey = '\uba43';
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private HeyzapAds.OnStatusListener delegate;
        private MessageListener context;

        private StatusListenerProxy(HeyzapAds.OnStatusListener onStatusListener, MessageListener adSession) {
            this.delegate = onStatusListener;
            this.context = adSession;
        }

        @Override
        public void onShow(String tag) {
            int turn = oddGuard + 67;
            evenGuard = turn % 128;
            if (turn % 2 != 0) {
                HeyzapAdapter adapter = this.adapter;
                MessageListener context = this.context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = tag;
                adapter.invokeScript(this, context, name, args);
                if (delegate != null) {
                    delegate.onShow(tag);
                }
            } else {
                adapter.invokeScript(this, context,
                        decode("")
                        .intern(), tag);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onShow(tag);
                }
            }
            int nextTurn = oddGuard + 29;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 74 : 88) != 88) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onClick(String tag) {
            int turn = oddGuard + 9;
            evenGuard = turn % 128;
            int parity = turn % 2;
            HeyzapAdapter adapter = this.adapter;
            MessageListener context = this.context;
            String name = decode("")
                    .intern();
            int one = 1;
            adapter.invokeScript(this, context, name, tag);
            if ((delegate != null ? 1 : 0) == 1) {
                int nextTurn = oddGuard + 103;
                evenGuard = nextTurn % 128;
                if ((nextTurn % 2 != 0 ? 6 : one) != 6) {
                    delegate.onClick(tag);
                } else {
                    delegate.onClick(tag);
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int nextTurn = oddGuard + 71;
            evenGuard = nextTurn % 128;
            if (nextTurn % 2 != 0) {
                try {
                    int trap = 36 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onHide(String tag) {
            adapter.invokeScript(this, context,
                    decode("")
                    .intern(), tag);
            if ((delegate == null ? 0 : 1) != 0) {
                int turn = evenGuard + 17;
                oddGuard = turn % 128;
                if ((turn % 2 == 0 ? 90 : 93) != 93) {
                    delegate.onHide(tag);
                    try {
                        int trap = 42 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onHide(tag);
                }
                int nextTurn = oddGuard + 41;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
            }
            int turn = evenGuard + 9;
            oddGuard = turn % 128;
            if (turn % 2 == 0) {
                try {
                    ((StatusListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onFailedToShow(String tag) {
            int turn = oddGuard + 63;
            evenGuard = turn % 128;
            int parity = turn % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                adapter.invokeScript(this, context,
                        decode("")
                        .intern(), tag);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                adapter.invokeScript(this, context,
                        decode("")
                        .intern(), tag);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            }
            delegate.onFailedToShow(tag);
            int nextTurn = oddGuard + 53;
            evenGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }

        @Override
        public void onAvailable(String tag) {
            adapter.invokeScript(this, context,
                    decode("")
                    .intern(), tag);
            if ((delegate != null ? 99 : 29) != 29) {
                int turn = evenGuard + 77;
                oddGuard = turn % 128;
                if (turn % 2 == 0) {
                    delegate.onAvailable(tag);
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAvailable(tag);
                }
            }
            int turn = oddGuard + 117;
            evenGuard = turn % 128;
            if ((turn % 2 != 0 ? 97 : 3) != 97) {
                return;
            }
            try {
                int trap = 29 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onFailedToFetch(String tag) {
            int turn = evenGuard + 47;
            oddGuard = turn % 128;
            if ((turn % 2 == 0 ? 16 : 2) != 16) {
                adapter.invokeScript(this, context,
                        decode("")
                        .intern(), tag);
                if ((delegate != null ? 50 : 52) != 50) {
                    return;
                }
            } else {
                HeyzapAdapter adapter = this.adapter;
                MessageListener context = this.context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = tag;
                adapter.invokeScript(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            }
            int nextTurn = evenGuard + 111;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            delegate.onFailedToFetch(tag);
        }

        @Override
        public void onAudioStarted() {
            adapter.invokeScript(this, context,
                    decode("")
                    .intern());
            if ((delegate != null ? 90 : 48) != 48) {
                int turn = oddGuard + 35;
                evenGuard = turn % 128;
                int parity = turn % 2;
                delegate.onAudioStarted();
                int nextTurn = oddGuard + 115;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
            }
        }

        @Override
        public void onAudioFinished() {
            adapter.invokeScript(this, context,
                    decode("")
                    .intern());
            if ((delegate != null ? 31 : 48) != 48) {
                int turn = oddGuard + 65;
                evenGuard = turn % 128;
                int parity = turn % 2;
                delegate.onAudioFinished();
                int nextTurn = oddGuard + 31;
                evenGuard = nextTurn % 128;
                if (nextTurn % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int turn = oddGuard + 69;
            evenGuard = turn % 128;
            HeyzapAds.OnStatusListener listener;
            if ((turn % 2 != 0 ? 54 : 10) != 54) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int trap = 95 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int nextTurn = oddGuard + 95;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                int trap = 7 / 0;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes a length-prefixed string, two chars at a time.
        private static String decode(String encoded) {
            Object source = encoded;
            int turn = evenGuard + 1;
            oddGuard = turn % 128;
            if ((turn % 2 == 0 ? 1 : 0) != 1) {
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else {
                try {
                    int trap = 26 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int nextTurn = oddGuard + 83;
            evenGuard = nextTurn % 128;
            if (nextTurn % 2 != 0) {}
            int index = 0;
            while (true) {
                if ((index < input.length ? 0 : 1) != 0) {
                    char length = output[0];
                    String result = new String(output, 1, length);
                    int lastTurn = evenGuard + 95;
                    oddGuard = lastTurn % 128;
                    if (lastTurn % 2 == 0) {
                        try {
                            ((StatusListenerProxy) null).superHashCode();
                            return result;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return result;
                }
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                CharCipher.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[index] = pair[0];
                output[next] = pair[1];
                index += 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    Class lookupClass(String str) {
        int index = -1;
        int hashCode = str.hashCode();
        int miss = 97;
        int zero = 0;
        switch (hashCode) {
            case -2052981821:
                if (str.equals(decode('\ucd75', 0, 9).intern())) {
                    index = 0;
                }
                break;
            case -1627944928:
                if (str.equals(decode('\0', 151, 14).intern())) {
                    index = 11;
                }
                break;
            case -1619671043:
                if (str.equals(decode('\0', 67, 19).intern())) {
                    int turn = oddGuard + 3;
                    evenGuard = turn % 128;
                    int parity = turn % 2;
                    index = 5;
                }
                break;
            case -1068959744:
                if (str.equals(decode('\0', 86, 11).intern())) {
                    index = 6;
                }
                break;
            case -989388133:
                if ((str.equals(decode('\0', 165, 18).intern()) ? 6 : miss) != 6) {
                    break;
                }
                index = 12;
                break;
            case -929939181:
                if (str.equals(decode('\0', 183, 18).intern())) {
                    int turn = evenGuard + 111;
                    oddGuard = turn % 128;
                    index = turn % 2 == 0 ? 126 : 13;
                }
                break;
            case -848971250:
                if ((str.equals(decode('\0', 201, 16).intern()) ? 1 : zero) != 0) {
                    index = 14;
                }
                break;
            case 490499190:
                if (str.equals(decode('\0', 18, 16).intern())) {
                    index = 2;
                }
                break;
            case 495629478:
                if ((str.equals(decode('\0', 34, 7).intern()) ? 1 : zero) != 0) {
                    index = 3;
                }
                break;
            case 981956520:
                if (str.equals(decode('\ub96c', 41, 26).intern())) {
                    index = 4;
                }
                break;
            case 1448823153:
                if ((str.equals(decode('\0', 103, 16).intern()) ? 17 : 77) != 77) {
                    index = 8;
                }
                break;
            case 1581691183:
                if (str.equals(decode('\0', 9, 9).intern())) {
                    index = 1;
                }
                break;
            case 1955888231:
                if (str.equals(decode('\ud4f4', 97, 6).intern())) {
                    index = 7;
                }
                break;
            case 2036184109:
                if (str.equals(decode('\0', 119, 16).intern())) {
                    index = 9;
                }
                break;
            case 2095633061:
                if (str.equals(decode('\u9740', 135, 16).intern())) {
                    int turn = evenGuard + 67;
                    oddGuard = turn % 128;
                    index = turn % 2 == 0 ? 64 : 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                {
                    Class<AbstractActivity> type = AbstractActivity.class;
                    int turn = oddGuard + 15;
                    evenGuard = turn % 128;
                    int parity = turn % 2;
                    return type;
                }
            case 9:
                {
                    Class type = AbstractActivity.AdActionListener.class;
                    int turn = evenGuard + 79;
                    oddGuard = turn % 128;
                    if (turn % 2 == 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return type;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return type;
                }
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return AdActionListenerProxy.class;
            case 13:
                return StatusListenerProxy.class;
            case 14:
                return BannerListenerProxy.class;
            default:
                {
                    int turn = evenGuard + 29;
                    oddGuard = turn % 128;
                    int parity = turn % 2;
                    return null;
                }
        }
    }

    // Decodes a string from the packed table.
    private static String decode(char key, int offset, int length) {
        int turn = oddGuard + 21;
        evenGuard = turn % 128;
        int parity = turn % 2;
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            int one = 1;
            if ((index < length ? 1 : 0) != 1) {
                String result = new String(chars);
                int nextTurn = evenGuard + 21;
                oddGuard = nextTurn % 128;
                if ((nextTurn % 2 == 0 ? 0 : one) != 0) {
                    return result;
                }
                try {
                    int trap = 4 / 0;
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
            int nextTurn = evenGuard + 13;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }
    }

    @Override
    Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> map = new HashMap<>();
        map.put(decode('\0', 217, 17).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return adUnitFromName((String) list.get(0));
            }
        });
        map.put(decode('\ue15c', 234, 18).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return pricingTypeFromName((String) list.get(0));
            }
        });
        map.put(decode('\0', 252, 19).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return creativeTypeFromName((String) list.get(0));
            }
        });
        map.put(decode('\0', 271, 15).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return pricingValueOf((AdImpressionData) list.get(0));
            }
        });
        map.put(decode('\ubaa2', 286, 15).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return creativeTypeOf((AdModel) list.get(0));
            }
        });
        map.put(decode('\0', 301, 6).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return tagOf((AdModel) list.get(0));
            }
        });
        map.put(decode('\0', 307, 9).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return adUnitOf((AdModel) list.get(0));
            }
        });
        map.put(decode('\0', 316, 14).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return gamePackageOf((AdModel) list.get(0));
            }
        });
        map.put(decode('\ue93a', 330, 12).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return actionUrlOf((AdModel) list.get(0));
            }
        });
        HeyzapAdapter adapter = this;
        map.put(decode('\ue425', 342, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return HeyzapAdapter.wrapAdActionListener(adapter, (AbstractActivity.AdActionListener) list.get(0), adSession);
            }
        });
        map.put(decode('\u15ad', 366, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return HeyzapAdapter.wrapStatusListener(adapter, (HeyzapAds.OnStatusListener) list.get(0), adSession);
            }
        });
        map.put(decode('\0', 390, 22).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return HeyzapAdapter.wrapBannerListener(adapter, (HeyzapAds.BannerListener) list.get(0), adSession);
            }
        });
        map.put(decode('\u9a2d', 412, 14).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return publisherId();
            }
        });
        map.put(decode('\u4317', 426, 14).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener adSession) {
                return pricingTypeOf((AdImpressionData) list.get(0));
            }
        });
        int turn = HeyzapAdapter.oddGuard + 81;
        evenGuard = turn % 128;
        if ((turn % 2 != 0 ? 67 : 56) != 56) {
            try {
                int trap = 55 / 0;
                return map;
            } catch (Throwable t) {
                throw t;
            }
        }
        return map;
    }

    static Enum adUnitFromName(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1999289321:
                {
                    if ((name.equals(decode('\0', 491, 6).intern()) ? 99 : 16) != 99) {
                        break;
                    }
                    int turn = oddGuard + 81;
                    evenGuard = turn % 128;
                    if (turn % 2 != 0) {}
                    index = 3;
                    break;
                }
            case -1372958932:
                if ((name.equals(decode('\ua4e3', 479, 12).intern()) ? 73 : 45) != 73) {
                    break;
                }
                index = 2;
                break;
            case -124225846:
                if (name.equals(decode('\0', 467, 12).intern())) {
                    int turn = evenGuard + 125;
                    oddGuard = turn % 128;
                    int parity = turn % 2;
                    index = 1;
                }
                break;
            case 81665115:
                if (name.equals(decode('\udaba', 506, 5).intern())) {
                    int turn = evenGuard + 63;
                    oddGuard = turn % 128;
                    int parity = turn % 2;
                    index = 5;
                }
                break;
            case 437202438:
                if (name.equals(decode('\0', 497, 9).intern())) {
                    int turn = oddGuard + 11;
                    evenGuard = turn % 128;
                    int parity = turn % 2;
                    index = 4;
                }
                break;
            case 1951953708:
                if (name.equals(decode('\0', 461, 6).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return Constants.AdUnit.UNKNOWN;
                            }
                            return Constants.AdUnit.VIDEO;
                        }
                        return Constants.AdUnit.OFFERWALL;
                    }
                    return Constants.AdUnit.NATIVE;
                }
                return Constants.AdUnit.INTERSTITIAL;
            }
            return Constants.AdUnit.INCENTIVIZED;
        }
        return Constants.AdUnit.BANNER;
    }

    static Enum pricingTypeFromName(String name) {
        int turn = evenGuard + 71;
        oddGuard = turn % 128;
        int parity = turn % 2;
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 655953688) {
            if (hashCode == 1449951894 && (name.equals(decode('\u5930', 440, 12).intern()) ? 99 : 22) == 99) {
                int nextTurn = oddGuard + 47;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
            } else {
                index = -1;
            }
        } else if (name.equals(decode('\uc193', 452, 9).intern())) {
            int nextTurn = oddGuard + 83;
            evenGuard = nextTurn % 128;
            if (nextTurn % 2 == 0) {
                index = 1;
            }
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                return AdImpressionData.PricingType.Unknown;
            }
            AdImpressionData.PricingType type = AdImpressionData.PricingType.Predicted;
            int nextTurn = oddGuard + 117;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 98 : 57) != 57) {
                try {
                    ((HeyzapAdapter) null).superHashCode();
                    return type;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return type;
        }
        AdImpressionData.PricingType type = AdImpressionData.PricingType.Programmatic;
        int nextTurn = oddGuard + 63;
        evenGuard = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return type;
    }

    static Enum creativeTypeFromName(String name) {
        int turn = oddGuard + 63;
        evenGuard = turn % 128;
        int parity = turn % 2;
        int hashCode = name.hashCode();
        int index = 0;
        switch (hashCode) {
            case -1999289321:
                if (name.equals(decode('\0', 491, 6).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1839152530:
                if ((name.equals(decode('\ucc1b', 511, 6).intern()) ? 0 : 87) != 87) {
                    break;
                }
                index = -1;
                break;
            case -124225846:
                if ((name.equals(decode('\0', 467, 12).intern()) ? 25 : 34) != 34) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 81665115:
                if (name.equals(decode('\udaba', 506, 5).intern())) {
                    int nextTurn = oddGuard + 9;
                    evenGuard = nextTurn % 128;
                    int nextParity = nextTurn % 2;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 437202438:
                if (name.equals(decode('\0', 497, 9).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1951953708:
                if (name.equals(decode('\0', 461, 6).intern())) {
                    int nextTurn = oddGuard + 1;
                    evenGuard = nextTurn % 128;
                    if ((nextTurn % 2 != 0 ? 12 : 73) != 12) {
                        index = 1;
                    }
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return Constants.CreativeType.UNKNOWN;
                            }
                            return Constants.CreativeType.VIDEO;
                        }
                        return Constants.CreativeType.OFFERWALL;
                    }
                    return Constants.CreativeType.NATIVE;
                }
                return Constants.CreativeType.INCENTIVIZED;
            }
            return Constants.CreativeType.BANNER;
        }
        return Constants.CreativeType.STATIC;
    }

    static double pricingValueOf(AdImpressionData data) {
        int turn = oddGuard + 55;
        evenGuard = turn % 128;
        double pricingValue;
        if ((turn % 2 != 0 ? 86 : 27) != 27) {
            pricingValue = data.getPricingValue();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            pricingValue = data.getPricingValue();
        }
        return pricingValue;
    }

    static String creativeTypeOf(AdModel model) {
        int turn = oddGuard + 67;
        evenGuard = turn % 128;
        int parity = turn % 2;
        String creativeType = model.getCreativeType();
        int nextTurn = oddGuard + 67;
        evenGuard = nextTurn % 128;
        if ((nextTurn % 2 != 0 ? 96 : 23) != 23) {
            try {
                int trap = 15 / 0;
                return creativeType;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creativeType;
    }

    static String tagOf(AdModel model) {
        int turn = oddGuard + 9;
        evenGuard = turn % 128;
        int parity = turn % 2;
        String tag = model.getTag();
        int nextTurn = evenGuard + 9;
        oddGuard = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return tag;
    }

    static Constants.AdUnit adUnitOf(AdModel model) {
        int turn = oddGuard + 57;
        evenGuard = turn % 128;
        int parity = turn % 2;
        Constants.AdUnit adUnit = model.getAdUnit();
        int nextTurn = evenGuard + 119;
        oddGuard = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return adUnit;
    }

    static String gamePackageOf(AdModel model) {
        int turn = evenGuard + 27;
        oddGuard = turn % 128;
        int parity = turn % 2;
        String gamePackage = model.getGamePackage();
        int nextTurn = evenGuard + 61;
        oddGuard = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return gamePackage;
    }

    static String actionUrlOf(AdModel model) {
        int turn = oddGuard + 33;
        evenGuard = turn % 128;
        int parity = turn % 2;
        String actionUrl = model.actionUrl;
        int nextTurn = evenGuard + 93;
        oddGuard = nextTurn % 128;
        if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
            return actionUrl;
        }
        try {
            int trap = ((Object[]) null).length;
            return actionUrl;
        } catch (Throwable t) {
            throw t;
        }
    }

    static Object wrapAdActionListener(HeyzapAdapter adapter, AbstractActivity.AdActionListener listener, MessageListener adSession) {
        AdActionListenerProxy proxy = adapter.new AdActionListenerProxy(listener, adSession);
        int turn = evenGuard + 79;
        oddGuard = turn % 128;
        if ((turn % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 55 / 0;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static Object wrapStatusListener(HeyzapAdapter adapter, HeyzapAds.OnStatusListener listener, MessageListener adSession) {
        StatusListenerProxy proxy = adapter.new StatusListenerProxy(listener, adSession);
        int turn = oddGuard + 7;
        evenGuard = turn % 128;
        int parity = turn % 2;
        return proxy;
    }

    static Object wrapBannerListener(HeyzapAdapter adapter, HeyzapAds.BannerListener listener, MessageListener adSession) {
        BannerListenerProxy proxy = adapter.new BannerListenerProxy(listener, adSession);
        int turn = evenGuard + 53;
        oddGuard = turn % 128;
        if ((turn % 2 == 0 ? 73 : 24) != 73) {
            return proxy;
        }
        try {
            int trap = 10 / 0;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String publisherId() {
        int turn = oddGuard + 107;
        evenGuard = turn % 128;
        int parity = turn % 2;
        String publisherId = HeyzapAds.config.publisherId;
        int nextTurn = oddGuard + 25;
        evenGuard = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return publisherId;
    }

    static Enum pricingTypeOf(AdImpressionData data) {
        int turn = oddGuard + 37;
        evenGuard = turn % 128;
        AdImpressionData.PricingType pricingType;
        if ((turn % 2 != 0 ? 1 : 0) != 1) {
            pricingType = data.getPricingType();
        } else {
            pricingType = data.getPricingType();
            try {
                int trap = 95 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextTurn = evenGuard + 95;
        oddGuard = nextTurn % 128;
        if ((nextTurn % 2 == 0 ? 93 : 6) != 93) {
            return pricingType;
        }
        try {
            ((HeyzapAdapter) null).superHashCode();
            return pricingType;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String computeValue() {
        int turn = evenGuard + 85;
        oddGuard = turn % 128;
        String version;
        if ((turn % 2 == 0 ? 7 : 75) != 75) {
            version = HeyzapAds.getVersion();
            try {
                ((HeyzapAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            version = HeyzapAds.getVersion();
        }
        return version;
    }

    public static final class InneractiveAdapter extends HeyzapAdapter {
        static int oddGuard = 1;
        static int evenGuard;
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                char[] chars = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 709);
                encodedChars = chars;
                decodeKey = 2522591151880035898L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static boolean isVideoAdSpot(InneractiveAdSpot spot) {
            int turn = oddGuard + 59;
            evenGuard = turn % 128;
            boolean videoAd;
            if ((turn % 2 != 0 ? 0 : 1) != 0) {
                videoAd = isVideoAd(spot);
            } else {
                videoAd = isVideoAd(spot);
                try {
                    ((InneractiveAdapter) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return videoAd;
        }

        public InneractiveAdapter(String str, IAgent callback) {
            super(str, callback);
        }

        @Override
        final Class lookupClass(String str) {
            int hashCode = str.hashCode();
            int fallback = 18;
            int one = 1;
            int index = 0;
            switch (hashCode) {
                case -2005361359:
                    if ((!str.equals(decode('\u0c35', 452, 25).intern()) ? 0 : one) != 0) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                case -1751837367:
                    if (str.equals(decode('\0', 196, 31).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1642705440:
                    if (str.equals(decode('\u07d2', 430, 22).intern())) {
                        int turn = evenGuard + 17;
                        oddGuard = turn % 128;
                        int parity = turn % 2;
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                case -1271955667:
                    if (str.equals(decode('\0', 347, 19).intern())) {
                        int turn = oddGuard + 27;
                        evenGuard = turn % 128;
                        if (turn % 2 != 0) {
                            index = 62;
                            break;
                        }
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case -1205203919:
                    if (str.equals(decode('\ua989', 255, 43).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case -868071883:
                    if (str.equals(decode('\0', 318, 29).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case -312786562:
                    if ((str.equals(decode('\0', 162, 34).intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    }
                    index = 10;
                    break;
                case -263018980:
                    if ((!str.equals(decode('\0', 91, 11).intern()) ? 79 : fallback) != 79) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 114221977:
                    if (str.equals(decode('\ueebd', 227, 28).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case 294386593:
                    if (str.equals(decode('\u9caa', 102, 17).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 298071642:
                    if (str.equals(decode('\uad43', 12, 31).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 308060116:
                    if (str.equals(decode('\ub5f2', 0, 12).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case 320151695:
                    if (str.equals(decode('\0', 57, 14).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 598324252:
                    if (str.equals(decode('\u892e', 119, 25).intern())) {
                        int turn = evenGuard + 101;
                        oddGuard = turn % 128;
                        int parity = turn % 2;
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 686405446:
                    if (str.equals(decode('\ue81e', 366, 41).intern())) {
                        int turn = evenGuard + 69;
                        oddGuard = turn % 128;
                        if (turn % 2 == 0) {
                            index = 40;
                            break;
                        }
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case 809010015:
                    if (str.equals(decode('\0', 407, 23).intern())) {
                        int turn = oddGuard + 41;
                        evenGuard = turn % 128;
                        int parity = turn % 2;
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 871343538:
                    if ((str.equals(decode('\uaf03', 78, 13).intern()) ? 21 : 24) != 24) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 986039922:
                    {
                        if (str.equals(decode('\0', 298, 20).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = -1;
                            break;
                        }
                        int turn = evenGuard + 7;
                        oddGuard = turn % 128;
                        if (turn % 2 == 0) {
                            index = 13;
                        } else {
                            index = 14;
                        }
                        int nextTurn = evenGuard + 23;
                        oddGuard = nextTurn % 128;
                        int nextParity = nextTurn % 2;
                        break;
                    }
                case 1350223911:
                    {
                        if ((str.equals(decode('\u2442', 144, 18).intern()) ? 61 : 95) != 61) {
                            index = -1;
                            break;
                        }
                        int turn = evenGuard + 25;
                        oddGuard = turn % 128;
                        int parity = turn % 2;
                        index = 9;
                        break;
                    }
                case 2056771757:
                    if (str.equals(decode('\0', 43, 14).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 2117435870:
                    if (str.equals(decode('\0', 71, 7).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    return BannerAdView.class;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return InneractiveAdapter.VideoContentListenerProxy.class;
                case 20:
                    return InneractiveAdapter.InternalBrowserListenerProxy.class;
                default:
                    return super.lookupClass(str);
            }
        }

        @Override
        final Map<String, BridgeFunction> createFunctionMap() {
            Map<String, BridgeFunction> map = super.createFunctionMap();
            int zero = 0;
            map.put(decode('\0', 477, 12).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return isVideoAdSpot((InneractiveAdSpot) list.get(0));
                }
            });
            map.put(decode('\0', 489, 9).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return adContentOf((InneractiveAdSpot) list.get(0));
                }
            });
            map.put(decode('\0', 498, 25).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return selectedUnitControllerOf((InneractiveAdSpot) list.get(0));
                }
            });
            map.put(decode('\0', 523, 18).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return clickThroughUrlOf((InneractiveAdSpot) list.get(0));
                }
            });
            map.put(decode('\0', 541, 9).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return adSpotOf((InneractiveUnitController) list.get(0));
                }
            });
            map.put(decode('\ucdf0', 550, 17).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return unitEventsListenerOf((InneractiveUnitController) list.get(0));
                }
            });
            map.put(decode('\u9491', 567, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return selectedContentControllerOf((InneractiveUnitController) list.get(0));
                }
            });
            map.put(decode('\ue36b', 595, 9).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return layoutOf((InneractiveFullscreenAdActivity) list.get(0));
                }
            });
            map.put(decode('\0', 604, 17).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    attachEventsListener((InneractiveContentController) list.get(0),
                            (InneractiveContentController.EventsListener) list.get(1));
                    return null;
                }
            });
            map.put(decode('\u15dc', 621, 29).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return videoEventsListenerOf((InneractiveFullscreenVideoContentController) list.get(0));
                }
            });
            InneractiveAdapter adapter = this;
            map.put(decode('\0', 650, 28).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return InneractiveAdapter.wrapVideoContentListener(adapter, (VideoContentListener) list.get(0), adSession);
                }
            });
            map.put(decode('\0', 678, 31).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> list, MessageListener adSession) {
                    return InneractiveAdapter.wrapInternalBrowserListener(adapter,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), adSession);
                }
            });
            int turn = oddGuard + 17;
            evenGuard = turn % 128;
            if ((turn % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((InneractiveAdapter) null).superHashCode();
                    return map;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return map;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int turn = evenGuard + 67;
            oddGuard = turn % 128;
            int parity = turn % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int nextTurn = oddGuard + 45;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((InneractiveAdapter) null).superHashCode();
                    return videoAd;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return videoAd;
        }

        static Object adContentOf(InneractiveAdSpot spot) {
            int turn = oddGuard + 59;
            evenGuard = turn % 128;
            int parity = turn % 2;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int nextTurn = evenGuard + 41;
            oddGuard = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
                return adContent;
            }
            try {
                int trap = 53 / 0;
                return adContent;
            } catch (Throwable t) {
                throw t;
            }
        }

        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int turn = evenGuard + 89;
            oddGuard = turn % 128;
            InneractiveUnitController selectedUnitController;
            if ((turn % 2 == 0 ? 70 : 37) != 37) {
                selectedUnitController = spot.getSelectedUnitController();
                try {
                    ((InneractiveAdapter) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                selectedUnitController = spot.getSelectedUnitController();
            }
            int nextTurn = oddGuard + 89;
            evenGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return selectedUnitController;
        }

        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int turn = evenGuard + 31;
            oddGuard = turn % 128;
            int parity = turn % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int nextTurn = oddGuard + 103;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 80 : 87) != 87) {
                try {
                    int trap = 7 / 0;
                    return clickThroughUrl;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return clickThroughUrl;
        }

        static InneractiveAdSpot adSpotOf(InneractiveUnitController controller) {
            int turn = evenGuard + 11;
            oddGuard = turn % 128;
            InneractiveAdSpot adSpot;
            if ((turn % 2 == 0 ? 0 : 1) != 1) {
                adSpot = controller.getAdSpot();
                try {
                    int trap = 66 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                adSpot = controller.getAdSpot();
            }
            return adSpot;
        }

        static InneractiveUnitController.EventsListener unitEventsListenerOf(InneractiveUnitController controller) {
            int turn = oddGuard + 89;
            evenGuard = turn % 128;
            InneractiveUnitController.EventsListener eventsListener;
            if ((turn % 2 != 0 ? 0 : 1) != 0) {
                eventsListener = controller.getEventsListener();
            } else {
                eventsListener = controller.getEventsListener();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int nextTurn = evenGuard + 97;
            oddGuard = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return eventsListener;
        }

        static InneractiveContentController selectedContentControllerOf(InneractiveUnitController controller) {
            int turn = evenGuard + 97;
            oddGuard = turn % 128;
            InneractiveContentController selectedContentController;
            if ((turn % 2 == 0 ? 0 : 1) != 1) {
                selectedContentController = controller.getSelectedContentController();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                selectedContentController = controller.getSelectedContentController();
            }
            int nextTurn = oddGuard + 123;
            evenGuard = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 19 : 49) != 49) {
                try {
                    int trap = 10 / 0;
                    return selectedContentController;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return selectedContentController;
        }

        static ViewGroup layoutOf(InneractiveFullscreenAdActivity activity) {
            int turn = evenGuard + 61;
            oddGuard = turn % 128;
            ViewGroup layout;
            if ((turn % 2 == 0 ? 91 : 22) != 91) {
                layout = activity.getLayout();
            } else {
                layout = activity.getLayout();
                try {
                    ((InneractiveAdapter) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            int nextTurn = evenGuard + 75;
            oddGuard = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 12 : 83) != 83) {
                try {
                    int trap = 48 / 0;
                    return layout;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return layout;
        }

        static void attachEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int turn = evenGuard + 27;
            oddGuard = turn % 128;
            if ((turn % 2 == 0 ? 21 : 74) != 21) {
                controller.setEventsListener(listener);
            } else {
                controller.setEventsListener(listener);
                try {
                    int trap = 26 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        static VideoContentListener videoEventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int turn = oddGuard + 31;
            evenGuard = turn % 128;
            VideoContentListener eventsListener;
            if ((turn % 2 != 0 ? 1 : 0) != 0) {
                eventsListener = controller.getEventsListener();
                try {
                    int trap = 88 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                eventsListener = controller.getEventsListener();
            }
            return eventsListener;
        }

        static Object wrapVideoContentListener(InneractiveAdapter adapter, VideoContentListener listener, MessageListener adSession) {
            VideoContentListenerProxy proxy = adapter.new VideoContentListenerProxy(listener, adSession);
            int turn = evenGuard + 93;
            oddGuard = turn % 128;
            if ((turn % 2 != 0 ? 1 : 0) != 1) {
                try {
                    ((InneractiveAdapter) null).superHashCode();
                    return proxy;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return proxy;
        }

        static Object wrapInternalBrowserListener(InneractiveAdapter adapter,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageListener adSession) {
            InternalBrowserListenerProxy proxy = adapter.new InternalBrowserListenerProxy(listener, adSession);
            int turn = evenGuard + 25;
            oddGuard = turn % 128;
            int parity = turn % 2;
            return proxy;
        }

        // Decodes a string from the packed table.
        private static String decode(char key, int offset, int length) {
            int turn = oddGuard + 111;
            evenGuard = turn % 128;
            int parity = turn % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 1 : 0) != 0) {
                int loopTurn = oddGuard + 47;
                evenGuard = loopTurn % 128;
                int loopParity = loopTurn % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                int nextTurn = oddGuard + 79;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class InternalBrowserListenerProxy implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerWrapper {
            private static int oddGuard = 1;
            private static int evenGuard;
            private static char gridKey = '\u0005';
            private static char[] alphabet = {};
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private MessageListener context;

            private InternalBrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageListener adSession) {
                this.delegate = listener;
                this.context = adSession;
            }

            @Override
            public void onApplicationInBackground() {
                int turn = evenGuard + 105;
                oddGuard = turn % 128;
                int parity = turn % 2;
                String name = decode(49,
                        "",
                        (byte) 84).intern();
                adapter.invokeScript(this, context, name, new Object[0]);
                if ((delegate != null ? 16 : 92) != 92) {
                    delegate.onApplicationInBackground();
                    int nextTurn = oddGuard + 91;
                    evenGuard = nextTurn % 128;
                    int nextParity = nextTurn % 2;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int turn = oddGuard + 13;
                evenGuard = turn % 128;
                int parity = turn % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 0) {
                    String name = decode(50,
                            "",
                            (byte) 104).intern();
                    adapter.invokeScript(this, context, name, new Object[0]);
                    if ((delegate != null ? 0 : 1) == 0) {
                        delegate.onInternalBrowserDismissed();
                    }
                } else {
                    String name = decode(85,
                            "",
                            (byte) 32).intern();
                    adapter.invokeScript(this, context, name, new Object[1]);
                    if (delegate != null) {
                        delegate.onInternalBrowserDismissed();
                    }
                }
                int nextTurn = oddGuard + 45;
                evenGuard = nextTurn % 128;
                if ((nextTurn % 2 != 0 ? 1 : zero) != 0) {
                    try {
                        ((InternalBrowserListenerProxy) null).superHashCode();
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int turn = oddGuard + 31;
                evenGuard = turn % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener;
                if ((turn % 2 != 0 ? 0 : 1) != 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int trap = 56 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return listener;
            }

            // Decodes a string pairwise through a character grid.
            private static String decode(int length, String encoded, byte shift) {
                Object source = encoded;
                if (encoded != null) {
                    int turn = oddGuard + 39;
                    evenGuard = turn % 128;
                    if (turn % 2 != 0) {
                        source = encoded.toCharArray();
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        source = encoded.toCharArray();
                    }
                }
                char[] input = (char[]) source;
                char[] table = InternalBrowserListenerProxy.alphabet;
                char key = gridKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    for (int index = 0; (index < length ? 1 : 0) == 1; index += 2) {
                        int loopTurn = oddGuard + 115;
                        evenGuard = loopTurn % 128;
                        char first;
                        char second;
                        if ((loopTurn % 2 != 0 ? 1 : 0) != 1) {
                            first = input[index];
                            second = input[index + 1];
                            if (first == second) {
                                output[index] = (char) (first - shift);
                                output[index + 1] = (char) (second - shift);
                                continue;
                            }
                        } else {
                            first = input[index];
                            second = input[index / 0];
                            if ((first == second ? 43 : 41) != 41) {
                                output[index] = (char) (first - shift);
                                output[index + 1] = (char) (second - shift);
                                continue;
                            }
                        }
                        int firstColumn = GridCipher.column(first, key);
                        int firstRow = GridCipher.row(first, key);
                        int secondColumn = GridCipher.column(second, key);
                        int secondRow = GridCipher.row(second, key);
                        if (firstRow == secondRow) {
                            int sameRowTurn = oddGuard + 51;
                            evenGuard = sameRowTurn % 128;
                            int sameRowParity = sameRowTurn % 2;
                            int shiftedFirst = GridCipher.shift(firstColumn, key);
                            int shiftedSecond = GridCipher.shift(secondColumn, key);
                            int firstCell = GridCipher.cell(shiftedFirst, firstRow, key);
                            int secondCell = GridCipher.cell(shiftedSecond, secondRow, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                        } else if ((firstColumn == secondColumn ? 85 : 26) != 26) {
                            int shiftedFirst = GridCipher.shift(firstRow, key);
                            int shiftedSecond = GridCipher.shift(secondRow, key);
                            int firstCell = GridCipher.cell(firstColumn, shiftedFirst, key);
                            int secondCell = GridCipher.cell(secondColumn, shiftedSecond, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                            int sameColumnTurn = oddGuard + 63;
                            evenGuard = sameColumnTurn % 128;
                            int sameColumnParity = sameColumnTurn % 2;
                        } else {
                            int firstCell = GridCipher.cell(firstColumn, secondRow, key);
                            int secondCell = GridCipher.cell(secondColumn, firstRow, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                        }
                    }
                }
                return new String(output);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class VideoContentListenerProxy implements VideoContentListener, ListenerWrapper {
            private static char charMask = '\uc520';
            private static int evenGuard;
            private static int oddGuard = 1;
            private static int intMask;
            private static long longMask;
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private VideoContentListener delegate;
            private MessageListener context;

            private VideoContentListenerProxy(VideoContentListener listener, MessageListener adSession) {
                this.delegate = listener;
                this.context = adSession;
            }

            @Override
            public void onProgress(int progress, int total) {
                int turn = oddGuard + 23;
                evenGuard = turn % 128;
                int parity = turn % 2;
                adapter.invokeScript(this, context,
                        decode("", 1131485619,
                        "",
                        '\u7424', "").intern(), Integer.valueOf(progress), Integer.valueOf(total));
                if ((delegate != null ? 0 : 1) == 0) {
                    int nextTurn = evenGuard + 11;
                    oddGuard = nextTurn % 128;
                    if ((nextTurn % 2 == 0 ? 0 : 10) != 10) {
                        delegate.onProgress(progress, total);
                        try {
                            int trap = 98 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        delegate.onProgress(progress, total);
                    }
                }
            }

            @Override
            public void onCompleted() {
                InneractiveAdapter adapter = this.adapter;
                MessageListener context = this.context;
                int zero = 0;
                adapter.invokeScript(this, context,
                        decode("", 0,
                        "",
                        '\u0e5c', "").intern(), new Object[0]);
                if ((delegate != null ? 0 : 1) == 0) {
                    int turn = oddGuard + 49;
                    evenGuard = turn % 128;
                    if ((turn % 2 == 0 ? 1 : zero) != 1) {
                        delegate.onCompleted();
                        try {
                            ((VideoContentListenerProxy) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        delegate.onCompleted();
                    }
                    int nextTurn = oddGuard + 65;
                    evenGuard = nextTurn % 128;
                    int nextParity = nextTurn % 2;
                }
                int turn = evenGuard + 115;
                oddGuard = turn % 128;
                if (turn % 2 == 0) {
                    try {
                        ((VideoContentListenerProxy) null).superHashCode();
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void onPlayerError() {
                int turn = oddGuard + 7;
                evenGuard = turn % 128;
                if ((turn % 2 != 0 ? 1 : 0) != 0) {
                    adapter.invokeScript(this, context,
                            decode("", 1,
                            "",
                            '\0', "").intern(), new Object[0]);
                    if (delegate == null) {
                        int nextTurn = evenGuard + 45;
                        oddGuard = nextTurn % 128;
                        int nextParity = nextTurn % 2;
                        return;
                    }
                } else {
                    adapter.invokeScript(this, context,
                            decode("", 0,
                            "",
                            '\0', "").intern(), new Object[0]);
                    if ((delegate != null ? 75 : 11) == 11) {
                        int nextTurn = evenGuard + 45;
                        oddGuard = nextTurn % 128;
                        int nextParity = nextTurn % 2;
                        return;
                    }
                }
                int nextTurn = oddGuard + 103;
                evenGuard = nextTurn % 128;
                int nextParity = nextTurn % 2;
                delegate.onPlayerError();
                int lastTurn = evenGuard + 45;
                oddGuard = lastTurn % 128;
                int lastParity = lastTurn % 2;
            }

            @Override
            public final Object getListener() {
                int turn = oddGuard + 117;
                evenGuard = turn % 128;
                VideoContentListener listener;
                if ((turn % 2 != 0 ? 1 : 0) != 0) {
                    listener = delegate;
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decodes a string with a keystream advanced per character.
            private static String decode(String counterText, int counterShift, String encoded, char keyMask, String keyText) {
                Object keySource = keyText;
                Object dataSource = encoded;
                Object counterSource = counterText;
                int turn = evenGuard + 87;
                oddGuard = turn % 128;
                int parity = turn % 2;
                if (keyText != null) {
                    int nextTurn = evenGuard + 69;
                    oddGuard = nextTurn % 128;
                    if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
                        keySource = keyText.toCharArray();
                    } else {
                        keySource = keyText.toCharArray();
                        try {
                            int trap = 74 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                char[] keyChars = (char[]) keySource;
                char[] data = (char[]) ((encoded != null ? 0 : 1) == 0 ? encoded.toCharArray() : dataSource);
                if ((counterText != null ? 0 : 1) != 1) {
                    int nextTurn = oddGuard + 53;
                    evenGuard = nextTurn % 128;
                    int nextParity = nextTurn % 2;
                    counterSource = counterText.toCharArray();
                }
                char[] counterChars = (char[]) counterSource;
                char[] keyState = (char[]) keyChars.clone();
                char[] counterState = (char[]) counterChars.clone();
                keyState[0] = (char) (keyMask ^ keyState[0]);
                counterState[2] += (char) counterShift;
                int length = data.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopTurn = evenGuard + 111;
                    oddGuard = loopTurn % 128;
                    if ((loopTurn % 2 == 0 ? 1 : 0) != 1) {
                        KeyStream.advance(keyState, counterState, index);
                        result[index] = (char) (int) (data[index] ^ keyState[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
                        index++;
                        continue;
                    }
                    KeyStream.advance(keyState, counterState, index);
                    result[index] = (char) (int) (((data[index] | keyState[index % 4 >>> 4]) * longMask & intMask) - charMask);
                    index += 34;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
