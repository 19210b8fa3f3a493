package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.draratix.android.BuildConfig;
import com.draratix.android.sdk.DraraTixHelper;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.activity.DraraTixMraidViewController;
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity;
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity;
import com.draratix.android.sdk.activity.DraraTixOfferWebViewController;
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;
import com.draratix.android.sdk.activity.DraraTixVastViewController;
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController;
import com.draratix.android.sdk.activity.DraraTixWebView;
import com.draratix.android.sdk.activity.DraraTixWebViewClient;
import com.draratix.android.sdk.activity.OfferViewerHandler;
import com.draratix.android.sdk.api.data.Ad;
import com.draratix.android.sdk.api.data.Offer;
import com.draratix.android.sdk.api.data.OfferCacheEntity;
import com.draratix.android.sdk.api.data.DralatecBridge;
import com.draratix.android.sdk.api.data.WebTrafficObject;
import com.draratix.android.sdk.core.DependencyHolder;
import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.graphics.DraraTixLearnMoreController;
import com.draratix.android.sdk.graphics.DraraTixSkipController;
import com.draratix.android.sdk.graphics.DraraTixWebViewWithClosableNavBar;
import com.draratix.android.sdk.model.PreloadedVastData;
import com.draratix.android.sdk.placement.PlacementType;
import com.draratix.android.sdk.utility.DraraTixProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge dynamic elements from the DraraTix SDK.
 */
public abstract class DraraTixBridge extends ScriptBridge {
    DraraTixBridge(String key, IAgent agent) {
        super(key, agent);
    }

    @Override
    public final String computeValue() {
        try {
            return (String) BuildConfig.class.getDeclaredField(decodeString('\0', 0, 12).intern()).get(null);
        } catch (Exception e) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decodeString('\0', 12, 12).intern());
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    @Override
    Class lookupClass(String className) {
        if (className.equals(decodeString('\u51cf', 24, 16).intern())) {
            return DraraTixProperties.class;
        }
        if (className.equals(decodeString('\0', 40, 31).intern())
                || className.equals(decodeString('\0', 71, 63).intern())) {
            return DraraTixWebViewWithClosableNavBar.class;
        }
        if (className.equals(decodeString('\u479d', 134, 22).intern())
                || className.equals(decodeString('\u1ee3', 156, 54).intern())) {
            return DraraTixNoOffersActivity.class;
        }
        if (className.equals(decodeString('\0', 210, 25).intern())
                || className.equals(decodeString('\0', 235, 57).intern())) {
            return DraraTixOfferViewerActivity.class;
        }
        if (className.equals(decodeString('\udd82', 292, 33).intern())
                || className.equals(decodeString('\u8ede', 325, 65).intern())) {
            return DraraTixRequiredInformationActivity.class;
        }
        if (className.equals(decodeString('\0', 390, 24).intern())) {
            return DraraTixBaseViewController.class;
        }
        if (className.equals(decodeString('\0', 414, 24).intern())) {
            return DraraTixVastViewController.class;
        }
        if (className.equals(decodeString('\0', 438, 30).intern())) {
            return DraraTixWebTrafficViewController.class;
        }
        if (className.equals(decodeString('\0', 468, 16).intern())) {
            return OfferCacheEntity.class;
        }
        if (className.equals(decodeString('\uf5e7', 484, 16).intern())) {
            return WebTrafficObject.class;
        }
        if (className.equals(decodeString('\u8dc6', 500, 13).intern())) {
            return WebTrafficObject.WebTrafficURL.class;
        }
        if (className.equals(decodeString('\0', 513, 25).intern())) {
            return DraraTixLearnMoreController.class;
        }
        if (className.equals(decodeString('\u6b9b', 538, 25).intern())) {
            return DraraTixMraidViewController.class;
        }
        if (className.equals(decodeString('\ud253', 563, 28).intern())) {
            return DraraTixOfferWebViewController.class;
        }
        if (className.equals(decodeString('\0', 591, 13).intern())) {
            return DraraTixWebView.class;
        }
        if (className.equals(decodeString('\u1b4a', 604, 19).intern())) {
            return DraraTixWebViewClient.class;
        }
        if (className.equals(decodeString('\0', 623, 27).intern())) {
            return DraraTixWebViewClient.DraraTixWebViewClientListener.class;
        }
        if (className.equals(decodeString('\u0de9', 650, 24).intern())) {
            return OfferViewerHandler.class;
        }
        if (className.equals(decodeString('\uef24', 674, 26).intern())) {
            return OfferViewerHandler.OfferViewerHandlerListener.class;
        }
        if (className.equals(decodeString('\ud62c', 700, 20).intern())) {
            return DraraTixSkipController.class;
        }
        if (className.equals(decodeString('\0', 720, 28).intern())) {
            return DraraTixSkipController.Listener.class;
        }
        if (className.equals(decodeString('\0', 748, 28).intern())) {
            return OfferViewerHandlerWrapper.class;
        }
        if (className.equals(decodeString('\0', 776, 29).intern())) {
            return WebViewClientHandler.class;
        }
        if (className.equals(decodeString('\0', 805, 30).intern())) {
            return SkipControllerHandler.class;
        }
        return null;
    }

    @Override
    Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> value = new HashMap<>();

        value.put(decodeString('\u4ebf', 835, 23).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return ((WebTrafficObject) parameters.get(0)).urls;
            }
        });
        value.put(decodeString('\u1051', 858, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return ((OfferCacheEntity) parameters.get(0)).clickThroughUrl;
            }
        });

        final DraraTixBridge outer = this;
        value.put(decodeString('\u0000', 886, 34).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return outer.new OfferViewerHandlerWrapper((OfferViewerHandler.OfferViewerHandlerListener) parameters.get(0), context);
            }
        });
        value.put(decodeString('\uac07', 920, 35).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return outer.new WebViewClientHandler((DraraTixWebViewClient.DraraTixWebViewClientListener) parameters.get(0), context);
            }
        });
        value.put(decodeString('\u0000', 955, 36).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return outer.new SkipControllerHandler((DraraTixSkipController.Listener) parameters.get(0), context);
            }
        });

        return value;
    }

    //region Privates

    private static String decodeString(char key, int hibernate, int finish) {
        String data = "";
        char[] stringChar = new char[finish];
        for(int i = 0; i < finish; i++)
            stringChar[i] = (char) (key
                    ^ i * decodeKey
                    ^ decodeTable[hibernate + i]);
        data = new String(stringChar);
        return data;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static long decodeKey;
    private static char[] decodeTable;

    static {
        try {
            byte[] data = "".getBytes("");
            char[] buffer = new char[991];
            ByteBuffer.wrap(data).asCharBuffer().get(buffer, 0, 991);
            decodeTable = buffer;
            decodeKey = 8180000160745268347L;
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    //endregion
    //region Child Classes

    public static final class OfferBridge extends DraraTixBridge {
        public OfferBridge(String key, IAgent agent) {
            super(key, agent);
        }

        @Override
        final Class lookupClass(String className) {
            if (className.equals(decodeString(true, 9, "", 12, 113).intern())) {
                return DraraTixHelper.class;
            }
            if (className.equals(decodeString(true, 1, "", 5, 113).intern())) {
                return Offer.class;
            }

            return super.lookupClass(className);
        }

        @Override
        final Map<String, BridgeFunction> createFunctionMap() {
            Map<String, BridgeFunction> value = super.createFunctionMap();

            value.put(decodeString(false, 5, "", 12, 117).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((Offer) parameters.get(0)).type;
                }
            });
            value.put(decodeString(true, 4, "", 17, 119).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((Offer) parameters.get(0)).getRewardQuantity();
                }
            });
            value.put(decodeString(true, 2, "", 13, 118).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((Offer) parameters.get(0)).getRewardText();
                }
            });
            value.put(decodeString(false, 16, "", 16, 118).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((DraraTixHelper) parameters.get(0)).getDistributorId();
                }
            });
            value.put(decodeString(false, 2, "", 13, 118).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((DraraTixHelper) parameters.get(0)).getPropertyId();
                }
            });
            value.put(decodeString(false, 21, "", 23, 115).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return DraraTixHelper.getInstance();
                }
            });

            return value;
        }

        private static int decodeKey = 14;

        private static String decodeString(boolean reverse, int salt, String text, int length, int key) {
            char[] charText = (text != null) ? text.toCharArray() : null;
            char[] data = new char[length];
            for(int i = 0; i < length; i++)
            {
                data[i] = (char) (charText[i] + key);
                data[i] = (char) (data[i] - decodeKey);
            }
            if(salt > 0)
            {
                char[] saltedData = new char[length];
                System.arraycopy(data, 0, saltedData, 0, length);
                System.arraycopy(saltedData, 0, data, length - salt, salt);
                System.arraycopy(saltedData, salt, data, 0, length - salt);
            }
            if (reverse)
            {
                char[] reversedData = new char[length];
                for(int i=0; i<length; i++)
                {
                    reversedData[i] = data[length-i-1];
                }
                data = reversedData;
            }
            String result = new String(data);

            return result;
        }

    }

    public static final class AdBridge extends DraraTixBridge {
        public AdBridge(String key, IAgent agent) {
            super(key, agent);
        }

        @Override
        final Class lookupClass(String className) {
            if (className.equals(decodeChars('\udafc', 0, 13).intern())) {
                return PlacementType.class;
            }
            if (className.equals(decodeChars('\uf427', 13, 2).intern())) {
                return Ad.class;
            }
            if (className.equals(decodeChars('\ue021', 15, 16).intern())) {
                return DependencyHolder.class;
            }
            if (className.equals(decodeChars('\u0ef9', 31, 17).intern())) {
                return PreloadedVastData.class;
            }

            return super.lookupClass(className);
        }

        @Override
        final Map<String, BridgeFunction> createFunctionMap() {
            Map<String, BridgeFunction> value = super.createFunctionMap();

            value.put(decodeChars('\uAF08', 48, 9).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((Ad) parameters.get(0)).type;
                }
            });
            value.put(decodeChars('\u0000', 57, 20).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return toPlacementType((String) parameters.get(0));
                }
            });
            value.put(decodeChars('\u0000', 77, 25).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return DralatecBridge.ﻐ((Ad) parameters.get(0));
                }
            });
            value.put(decodeChars('\uD9DF', 102, 21).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return DralatecBridge.ｋ((Ad) parameters.get(0));
                }
            });
            value.put(decodeChars('\u0000', 123, 27).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return DependencyHolder.INSTANCE;
                }
            });
            value.put(decodeChars('\u6C86', 150, 16).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((DependencyHolder) parameters.get(0)).getDistributorId();
                }
            });
            value.put(decodeChars('\uFB3F', 166, 19).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return com.draratix.android.sdk.core.DralatecBridge.ﻐ();
                }
            });
            value.put(decodeChars('\uD036', 185, 22).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((DraraTixController) parameters.get(0)).getPlacementController();
                }
            });
            value.put(decodeChars('\0', 207, 16).intern(), new BridgeFunction() {
                @Override
                public Object call(List<Object> parameters, MessageListener context) {
                    return ((DependencyHolder) parameters.get(0)).getPreloadedData();
                }
            });
            value.put(decodeChars('\0', 223, 13).intern(), new BridgeFunction() {
                @Override
                public Object call(final List<Object> parameters, MessageListener context) {
                    return ((PreloadedVastData) parameters.get(0)).getParameters();
                }
            });

            return value;
        }

        private static Object toPlacementType(String name) {
            if (name.equals(decodeChars('\u754b', 236, 8).intern())) {
                return PlacementType.REWARDED;
            }
            if (name.equals(decodeChars('\uc45f', 244, 12).intern())) {
                return PlacementType.INTERSTITIAL;
            }
            if (name.equals(decodeChars('\u4afa', 256, 7).intern())) {
                return PlacementType.INVALID;
            }
            if (name.equals(decodeChars('\0', 263, 15).intern())) {
                return PlacementType.NOT_INITIALIZED;
            }
            return null;
        }

        static String decodeChars(char key, int delta, int length) {
            char[] encodedChars = new char[length];
            for(int i = 0; i < length; i++) {
                encodedChars[i] = (char) (key
                        ^ i * decodeKey2
                        ^ decodeTable2[delta + i]);
            }

            return new String(encodedChars);
        }


        private static char[] decodeTable2 = { };
        private static long decodeKey2 = 6412583907232291834L;
    }
    //endregion

    //region Wrappers

    class WebViewClientHandler implements DraraTixWebViewClient.DraraTixWebViewClientListener, ListenerWrapper {

        WebViewClientHandler(DraraTixWebViewClient.DraraTixWebViewClientListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onWebViewClientPageFinished(final WebView webView, final String url) {
            invokeScript(this, context, decodeString(true, 32, "", 55, 222).intern(), webView, url);

            if (listener != null) {
                listener.onWebViewClientPageFinished(webView, url);
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            invokeScript(this, context,
                    decodeString(true, 43, "", 56, 223).intern(), webView, errorCode, description, failingUrl);

            if (listener != null) {
                listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            invokeScript(this, context, decodeString(true, 42, "", 52, 224).intern(), webView, url);

            if (listener != null) {
                return listener.shouldOverrideUrlLoading(webView, url);
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            invokeScript(this, context, decodeString(true, 4, "", 41, 223).intern(), webView, url, favicon);

            if (listener != null) {
                listener.onPageStarted(webView, url, favicon);
            }
        }

        @Override
        public final Object getListener() {
            DraraTixWebViewClient.DraraTixWebViewClientListener returnValue = listener;
            return returnValue;
        }

        private DraraTixBridge outerBridge = DraraTixBridge.this;
        private DraraTixWebViewClient.DraraTixWebViewClientListener listener;
        private MessageListener context;

        private static int decodeKey = 123;

        private static String decodeString(boolean reverse, int salt, String text, int length, int key) {
            char[] charText = (text != null) ? text.toCharArray() : null;
            char[] data = new char[length];
            for(int i = 0; i < length; i++)
            {
                data[i] = (char) (charText[i] + key);
                data[i] = (char) (data[i] - decodeKey);
            }
            if(salt > 0)
            {
                char[] saltedData = new char[length];
                System.arraycopy(data, 0, saltedData, 0, length);
                System.arraycopy(saltedData, 0, data, length - salt, salt);
                System.arraycopy(saltedData, salt, data, 0, length - salt);
            }
            if (reverse)
            {
                char[] reversedData = new char[length];
                for(int i=0; i<length; i++)
                {
                    reversedData[i] = data[length-i-1];
                }
                data = reversedData;
            }
            String result = new String(data);
            return result;
        }
    }

    class OfferViewerHandlerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, ListenerWrapper {

        OfferViewerHandlerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onHandleMessageTimeOut() {
            invokeScript(this, context, decodeString(49, "", (byte) 101).intern());
            if (listener == null) {
                return;
            }

            listener.onHandleMessageTimeOut();
        }

        @Override
        public final Object getListener() {
            OfferViewerHandler.OfferViewerHandlerListener returnValue = listener;
            return returnValue;
        }

        private DraraTixBridge outerBridge = DraraTixBridge.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private MessageListener context;

        private static char decodeKey = 5;
        private static char[] decodeTable = { };

        private static String decodeString(int length, String text, byte key) {
            char[] charText = (text != null) ? text.toCharArray() : null;
            char[] table = decodeTable;
            char key2 = decodeKey;
            char[] data = new char[length];
            if (length % 2 != 0) {
                data[--length] = (char) (charText[length] - key);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    if (charText[i] == charText[i + 1]) {
                        data[i] = (char) (charText[i] - key);
                        data[i+1] = (char) (charText[i+1] - key);
                        continue;
                    }

                    int a = GridCipher.row(charText[i], key2);
                    int m = GridCipher.column(charText[i], key2);
                    int c = GridCipher.row(charText[i + 1], key2);
                    int y = GridCipher.column(charText[i + 1], key2);
                    if (m == y) {
                        a = GridCipher.shift(a, key2);
                        c = GridCipher.shift(c, key2);
                        data[i] = table[GridCipher.index(a, m, key2)];
                        data[i+1] = table[GridCipher.index(c, y, key2)];
                        continue;
                    }
                    if (a == c) {
                        m = GridCipher.shift(m, key2);
                        y = GridCipher.shift(y, key2);
                        data[i] = table[GridCipher.index(a, m, key2)];
                        data[i+1] = table[GridCipher.index(c, y, key2)];
                        continue;
                    }
                    data[i] = table[GridCipher.index(a, y, key2)];
                    data[i+1] = table[GridCipher.index(c, m, key2)];
                }
            }

            return new String(data);
        }
    }

    class SkipControllerHandler implements DraraTixSkipController.Listener, ListenerWrapper {

        SkipControllerHandler(DraraTixSkipController.Listener listener, MessageListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            invokeScript(this, context, decodeString(48, "", (byte) 74).intern());
            if (listener != null) {
                listener.onSkipOffsetReached(); // invoke the unwrapped listener
            }
        }

        @Override
        public final Object getListener() {
            DraraTixSkipController.Listener returnValue = listener;
            return returnValue;
        }

        private DraraTixBridge outerBridge = DraraTixBridge.this;
        private DraraTixSkipController.Listener listener;
        private MessageListener context;

        private static char decodeKey = 5;
        private static char[] decodeTable = { };

        private static String decodeString(int length, String text, byte key) {
            char[] charText = (text != null) ? text.toCharArray() : null;
            char[] table = decodeTable;
            char key2 = decodeKey;
            char[] data = new char[length];
            if (length % 2 != 0) {
                data[--length] = (char) (charText[length] - key);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {

                    if (charText[i] == charText[i + 1]) {
                        data[i] = (char) (charText[i] - key);
                        data[i+1] = (char) (charText[i+1] - key);
                        continue;
                    }

                    int a = GridCipher.row(charText[i], key2);
                    int m = GridCipher.column(charText[i], key2);
                    int c = GridCipher.row(charText[i + 1], key2);
                    int y = GridCipher.column(charText[i + 1], key2);
                    if (m == y) {
                        a = GridCipher.shift(a, key2);
                        c = GridCipher.shift(c, key2);
                        data[i] = table[GridCipher.index(a, m, key2)];
                        data[i+1] = table[GridCipher.index(c, y, key2)];
                        continue;
                    }
                    if (a == c) {
                        m = GridCipher.shift(m, key2);
                        y = GridCipher.shift(y, key2);
                        data[i] = table[GridCipher.index(a, m, key2)];
                        data[i+1] = table[GridCipher.index(c, y, key2)];
                        continue;
                    }
                    data[i] = table[GridCipher.index(a, y, key2)];
                    data[i+1] = table[GridCipher.index(c, m, key2)];
                }
            }

            return new String(data);
        }
    }

    //endregion
}
