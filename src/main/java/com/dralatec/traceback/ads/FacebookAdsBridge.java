package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends ScriptBridge {

    private static char[] decodeLabelBuffer;
    private static long decodeSeed;

    static {
        try {
            char[] table = new char[826];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 826);
            decodeLabelBuffer = table;
            decodeSeed = 6172078803420091976L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public FacebookAdsBridge(String jsCallback, IAgent agent) {
        super(jsCallback, agent);
    }

    @Override
    final Class lookupClass(String className) {
        int index;
        // Matches on the hash first, then confirms with the decoded name
        switch (className.hashCode()) {
            case -2107186802:
                index = className.equals(decodeString('\uce05', 294, 16).intern()) ? 19 : -1;
                break;
            case -1585374524:
                index = className.equals(decodeString('\0', 127, 23).intern()) ? 10 : -1;
                break;
            case -1513928064:
                index = className.equals(decodeString('\ud7ec', 188, 40).intern()) ? 13 : -1;
                break;
            case -1282232751:
                index = className.equals(decodeString('\0', 342, 24).intern()) ? 22 : -1;
                break;
            case -1256969519:
                index = className.equals(decodeString('\0', 310, 20).intern()) ? 20 : -1;
                break;
            case -837791748:
                index = className.equals(decodeString('\u9712', 366, 18).intern()) ? 23 : -1;
                break;
            case -501313640:
                index = className.equals(decodeString('\0', 228, 20).intern()) ? 14 : -1;
                break;
            case -498709917:
                index = className.equals(decodeString('\u15fb', 91, 22).intern()) ? 8 : -1;
                break;
            case -105717264:
                index = className.equals(decodeString('\0', 150, 15).intern()) ? 11 : -1;
                break;
            case -104778602:
                index = className.equals(decodeString('\0', 405, 25).intern()) ? 25 : -1;
                break;
            case 2115:
                index = className.equals(decodeString('\u774b', 0, 2).intern()) ? 0 : -1;
                break;
            case 289409084:
                index = className.equals(decodeString('\0', 57, 15).intern()) ? 6 : -1;
                break;
            case 320151695:
                index = className.equals(decodeString('\ub896', 113, 14).intern()) ? 9 : -1;
                break;
            case 435867927:
                index = className.equals(decodeString('\u5fed', 430, 21).intern()) ? 26 : -1;
                break;
            case 488344453:
                index = className.equals(decodeString('\0', 11, 7).intern()) ? 2 : -1;
                break;
            case 535330969:
                index = className.equals(decodeString('\0', 165, 23).intern()) ? 12 : -1;
                break;
            case 553704929:
                index = className.equals(decodeString('\0', 72, 19).intern()) ? 7 : -1;
                break;
            case 783849221:
                index = className.equals(decodeString('\0', 330, 12).intern()) ? 21 : -1;
                break;
            case 1165508119:
                index = className.equals(decodeString('\0', 18, 10).intern()) ? 3 : -1;
                break;
            case 1237162638:
                index = className.equals(decodeString('\u50f0', 384, 21).intern()) ? 24 : -1;
                break;
            case 1476063628:
                index = className.equals(decodeString('\0', 2, 9).intern()) ? 1 : -1;
                break;
            case 1838933446:
                index = className.equals(decodeString('\0', 260, 14).intern()) ? 16 : -1;
                break;
            case 1908493505:
                index = className.equals(decodeString('\u50cb', 34, 23).intern()) ? 5 : -1;
                break;
            case 1955913096:
                index = className.equals(decodeString('\u653d', 28, 6).intern()) ? 4 : -1;
                break;
            case 2035065003:
                index = className.equals(decodeString('\0', 248, 12).intern()) ? 15 : -1;
                break;
            case 2035668095:
                index = className.equals(decodeString('\0', 282, 12).intern()) ? 18 : -1;
                break;
            case 2110329530:
                index = className.equals(decodeString('\ue354', 274, 8).intern()) ? 17 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerProxy.class;
            case 22:
                return InterstitialAdListenerProxy.class;
            case 23:
                return NativeAdListenerProxy.class;
            case 24:
                return ViewAdMap.class;
            case 25:
                return RewardedVideoListenerProxy.class;
            case 26:
                return ReceiverRegistry.findClass();
            default:
                return null;
        }
    }

    @Override
    final Map<String, ScriptBridge.BridgeFunction> createFunctionMap() {
        final FacebookAdsBridge bridge = this;
        Map<String, ScriptBridge.BridgeFunction> methods = new HashMap<>();
        methods.put(decodeString('\u9085', 451, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return ((AdView) params.get(0)).getPlacementId();
            }
        });
        methods.put(decodeString('\u96cc', 475, 20).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return ((Ad) params.get(0)).getPlacementId();
            }
        });
        methods.put(decodeString('\uf3bf', 495, 18).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return bridge.new AdListenerProxy((AdListener) params.get(0), listener);
            }
        });
        methods.put(decodeString('\uace0', 513, 13).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                ((AdView) params.get(0)).setAdListener((AdListenerProxy) params.get(1));
                return null;
            }
        });
        methods.put(decodeString('\ub71d', 526, 37).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return decodeString('\uad28', 784, 8).intern();
            }
        });
        methods.put(decodeString('\0', 563, 42).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return decodeString('\u87b3', 792, 34).intern();
            }
        });
        methods.put(decodeString('\0', 605, 30).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return bridge.new InterstitialAdListenerProxy((InterstitialAdListener) params.get(0), listener);
            }
        });
        methods.put(decodeString('\0', 635, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                ((InterstitialAd) params.get(0)).setAdListener((InterstitialAdListenerProxy) params.get(1));
                return null;
            }
        });
        methods.put(decodeString('\0', 659, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return DynamicLoaderFactory.getDynamicLoader();
            }
        });
        methods.put(decodeString('\0', 675, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return ((AdAdapter) params.get(0)).getPlacementType();
            }
        });
        methods.put(decodeString('\u0ffd', 691, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return bridge.new NativeAdListenerProxy((NativeAdListener) params.get(0), listener);
            }
        });
        methods.put(decodeString('\0', 715, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return bridge.new ViewAdMap((WeakHashMap) params.get(0), listener);
            }
        });
        methods.put(decodeString('\udb28', 742, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> params, MessageListener listener) {
                return bridge.new RewardedVideoListenerProxy((RewardedVideoAdListener) params.get(0), listener);
            }
        });
        return methods;
    }

    @Override
    public final String computeValue() {
        try {
            return (String) getAgent()
                    .getFirstFieldOfType(AdSdkVersion.class, String.class).get();
        } catch (Throwable ignored) {}

        try {
            return (String) getAgent()
                    .getFirstFieldOfType(AdSdkVersion.class, String.class).get();
        } catch (Throwable ignored) {}

        // Falls back to a string field of the SDK's BuildConfig
        try {
            return getAgent().getFirstString(BuildConfig.class, decodeString('\u9708', 773, 11).intern());
        } catch (Throwable ignored) {}

        return null;
    }

    private static String decodeString(char mask, int offset, int length) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (decodeLabelBuffer[offset + i] ^ i * decodeSeed ^ mask);
        }
        return new String(decoded);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Each proxy reports a callback to the bridge first, then forwards it to the wrapped listener.
    class AdListenerProxy implements AdListener, ListenerWrapper {
        private static char separator = '\u0005';
        private static char[] decodeTable = {};

        private FacebookAdsBridge owner = FacebookAdsBridge.this;
        private AdListener listener;
        private MessageListener context;

        AdListenerProxy(AdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            String methodName = decodeName(18, "", (byte) 116);

            owner.invokeScript(this, context, methodName.intern(), ad, error);

            if (listener != null) {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            String methodName = decodeName(21, "", (byte) 78);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            String methodName = decodeName(22, "", (byte) 115);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            String methodName = decodeName(30, "", (byte) 103);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decodeName(int len, String encoded, byte version) {
            char[] mask = encoded != null ? encoded.toCharArray() : null;
            char[] key = decodeTable;
            char rotationKey = separator;

            char[] decoded = new char[len];

            if (len % 2 != 0) {
                decoded[--len] = (char) (mask[len] - version);
            }

            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    char original1 = mask[i];
                    char original2 = mask[i + 1];

                    if (original1 != original2) {
                        int row1 = GridCipher.row(original1, rotationKey);
                        int col1 = GridCipher.column(original1, rotationKey);
                        int row2 = GridCipher.row(original2, rotationKey);
                        int col2 = GridCipher.column(original2, rotationKey);

                        if (col1 == col2) {
                            row1 = GridCipher.previousIndex(row1, rotationKey);
                            row2 = GridCipher.previousIndex(row2, rotationKey);
                        } else if (row1 == row2) {
                            col1 = GridCipher.previousIndex(col1, rotationKey);
                            col2 = GridCipher.previousIndex(col2, rotationKey);
                        } else {
                            int temp = col1;
                            col1 = col2;
                            col2 = temp;
                        }

                        decoded[i] = key[GridCipher.cellIndex(row1, col1, rotationKey)];
                        decoded[i + 1] = key[GridCipher.cellIndex(row2, col2, rotationKey)];
                    } else {
                        decoded[i] = (char) (original1 - version);
                        decoded[i + 1] = (char) (original2 - version);
                    }
                }
            }

            return new String(decoded);
        }
    }

    class InterstitialAdListenerProxy implements InterstitialAdListener, ListenerWrapper {
        private static short[] shortTable;
        private static int lengthOffset = 22;
        private static byte[] byteTable = {};
        private static int indexBase = -1606489663;
        private static int charBase = -1445971934;

        private FacebookAdsBridge owner = FacebookAdsBridge.this;
        private InterstitialAdListener listener;
        private MessageListener context;

        InterstitialAdListenerProxy(InterstitialAdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489663, (short) 33, 24);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489708, (short) 83, 24);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489753, (short) 38, 8);

            owner.invokeScript(this, context, methodName.intern(), ad, error);

            if (listener != null) {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489782, (short) 66, 11);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489814, (short) 109, 12);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            String methodName = decodeLabel(1445972007, (byte) 0, 1606489847, (short) -121, 20);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decodeLabel(int first, byte mask, int position, short delta, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            // A length of -1 means the real length is read from the table
            boolean fromTable = count == -1;

            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[indexBase + position] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + position] + lengthOffset);
                }
            }

            if (count > 0) {
                int index = position + count - 2 + indexBase + (fromTable ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[index] + delta);
                    } else {
                        step = (byte) (byteTable[index] + delta);
                    }
                    index--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }

            return builder.toString();
        }
    }

    class RewardedVideoListenerProxy implements RewardedVideoAdListener, ListenerWrapper {
        private static int offset = 81;

        private FacebookAdsBridge owner = FacebookAdsBridge.this;
        private RewardedVideoAdListener listener;
        private MessageListener context;

        RewardedVideoListenerProxy(RewardedVideoAdListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            String methodName = decodeEvent(false, 33, "", 48, 181);

            owner.invokeScript(this, context, methodName.intern());

            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            String methodName = decodeEvent(false, 31, "", 31, 181);

            owner.invokeScript(this, context, methodName.intern(), ad, error);

            if (listener != null) {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            String methodName = decodeEvent(false, 10, "", 34, 179);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            String methodName = decodeEvent(true, 26, "", 35, 179);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            String methodName = decodeEvent(true, 40, "", 43, 182);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            String methodName = decodeEvent(false, 14, "", 45, 181);

            owner.invokeScript(this, context, methodName.intern());

            if (listener != null) {
                listener.onRewardedVideoClosed();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decodeEvent(boolean reverse, int key1, String encrypted, int len, int key2) {
            char[] encryptedData = encrypted != null ? encrypted.toCharArray() : null;
            char[] result = new char[len];

            for (int i = 0; i < len; i++) {
                result[i] = (char) (encryptedData[i] + key2);
                result[i] -= offset;
            }

            // Rotates the characters left by key1 positions
            if (key1 > 0) {
                char[] temp = new char[len];
                System.arraycopy(result, 0, temp, 0, len);
                System.arraycopy(temp, 0, result, len - key1, key1);
                System.arraycopy(temp, key1, result, 0, len - key1);
            }

            if (reverse) {
                char[] temp = new char[len];
                for (int i = 0; i < len; i++) {
                    temp[i] = result[len - i - 1];
                }
                result = temp;
            }

            return new String(result);
        }
    }

    class NativeAdListenerProxy implements NativeAdListener, ListenerWrapper {
        private static short[] shortTable;
        private static int lengthOffset = 96;
        private static byte[] byteTable = {};
        private static int indexBase = 1583739769;
        private static int charBase = 1279088657;

        private FacebookAdsBridge owner;
        private NativeAdListener listener;
        private MessageListener context;

        NativeAdListenerProxy(NativeAdListener listener, MessageListener context) {
            owner = FacebookAdsBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            String methodName = decodeText(-1279088579, (byte) 0, -1583739769, (short) -58, -97);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            String methodName = decodeText(-1279088579, (byte) 19, -1583739735, (short) -97, -97);

            owner.invokeScript(this, context, methodName.intern(), ad, error);

            if (listener != null) {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            String methodName = decodeText(-1279088579, (byte) -32, -1583739711, (short) 51, -97);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            String methodName = decodeText(-1279088579, (byte) 116, -1583739684, (short) -96, -97);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            String methodName = decodeText(-1279088579, (byte) -86, -1583739656, (short) -23, -97);

            owner.invokeScript(this, context, methodName.intern(), ad);

            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decodeText(int first, byte mask, int position, short delta, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            // A length of -1 means the real length is read from the table
            boolean fromTable = count == -1;

            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[indexBase + position] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + position] + lengthOffset);
                }
            }

            if (count > 0) {
                int index = position + count - 2 + indexBase + (fromTable ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[index] + delta);
                    } else {
                        step = (short) (shortTable[index] + delta);
                    }
                    index--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }

            return builder.toString();
        }
    }

    class ViewAdMap extends WeakHashMap implements ListenerWrapper {
        private static char separator = '\u0005';
        private static char[] decodeTable = {};

        private FacebookAdsBridge owner;
        private MessageListener context;

        public ViewAdMap(WeakHashMap<View, WeakReference<Object>> map, MessageListener context) {
            super();

            this.owner = FacebookAdsBridge.this;
            this.context = context;
            putAll(map);
        }

        @Override
        public Object put(Object key, Object value) {
            View view = (View) key;
            WeakReference reference = (WeakReference) value;

            owner.invokeScript(this, context, decodeKey(23, "", (byte) 118).intern(), view, reference);

            return (WeakReference) super.put(view, reference);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        private static String decodeKey(int len, String encoded, byte version) {
            char[] mask = encoded != null ? encoded.toCharArray() : null;
            char[] key = decodeTable;
            char rotationKey = separator;

            char[] decoded = new char[len];

            if (len % 2 != 0) {
                decoded[--len] = (char) (mask[len] - version);
            }

            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    char original1 = mask[i];
                    char original2 = mask[i + 1];

                    if (original1 != original2) {
                        int row1 = GridCipher.row(original1, rotationKey);
                        int col1 = GridCipher.column(original1, rotationKey);
                        int row2 = GridCipher.row(original2, rotationKey);
                        int col2 = GridCipher.column(original2, rotationKey);

                        if (col1 == col2) {
                            row1 = GridCipher.previousIndex(row1, rotationKey);
                            row2 = GridCipher.previousIndex(row2, rotationKey);
                        } else if (row1 == row2) {
                            col1 = GridCipher.previousIndex(col1, rotationKey);
                            col2 = GridCipher.previousIndex(col2, rotationKey);
                        } else {
                            int temp = col1;
                            col1 = col2;
                            col2 = temp;
                        }

                        decoded[i] = key[GridCipher.cellIndex(row1, col1, rotationKey)];
                        decoded[i + 1] = key[GridCipher.cellIndex(row2, col2, rotationKey)];
                    } else {
                        decoded[i] = (char) (original1 - version);
                        decoded[i + 1] = (char) (original2 - version);
                    }
                }
            }

            return new String(decoded);
        }
    }
}
