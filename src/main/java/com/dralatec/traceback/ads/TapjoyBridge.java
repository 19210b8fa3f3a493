package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge exposing Tapjoy classes and wrapped Tapjoy listeners to the agent.
 */
public final class TapjoyBridge extends ScriptBridge {
    static int stepCounter = 1;
    static int stepIndex;
    private static char[] cipherChars;
    private static long cipherKey;

    static {
        try {
            // Encoded character table used by decode(char, int, int)
            char[] chars = new char[927];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 927);
            cipherChars = chars;
            cipherKey = -22838581208357110L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves an encoded class key to the matching Tapjoy class or listener wrapper.
     */
    @Override
    final Class lookupClass(String className) {
        int hashCode = className.hashCode();
        int unmatched = 19;
        int index = 0;
        match: {
            switch (hashCode) {
                case -2068051531:
                    if (className.equals(decode('\u2e87', 441, 21).intern())) {
                        int step = stepCounter + 67;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 21;
                            break match;
                        }
                        index = 24;
                        break match;
                    }
                    break;
                case -1983375197:
                    if (className.equals(decode('\0', 403, 15).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case -1982331486:
                    {
                        if ((className.equals(decode('\0', 518, 25).intern()) ? 69 : 48) != 69) {
                            break;
                        }
                        int step = stepCounter + 61;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 55;
                            break match;
                        }
                        index = 28;
                        break match;
                    }
                case -1687314074:
                    if (className.equals(decode('\0', 158, 29).intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -1640254126:
                    if (className.equals(decode('\ub26c', 43, 17).intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case -1628534628:
                    if (className.equals(decode('\u2e40', 187, 9).intern())) {
                        int step = stepIndex + 81;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 9;
                        break match;
                    }
                    break;
                case -1429063965:
                    if (className.equals(decode('\u8952', 264, 19).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -1414965228:
                    if (className.equals(decode('\0', 103, 13).intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case -1147119309:
                    if (className.equals(decode('\u41a3', 236, 20).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case -1018346002:
                    if (className.equals(decode('\u42a0', 566, 26).intern())) {
                        int step = stepCounter + 121;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 74;
                            break match;
                        }
                        index = 30;
                        break match;
                    }
                    break;
                case -872754855:
                    if (className.equals(decode('\u0ada', 88, 15).intern())) {
                        int step = stepCounter + 27;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break match;
                    }
                    break;
                case -721136035:
                    if ((className.equals(decode('\0', 256, 8).intern()) ? 47 : unmatched) != 47) {
                        break;
                    }
                    index = 13;
                    break match;
                case -714673333:
                    if ((className.equals(decode('\u8ba4', 501, 17).intern()) ? 56 : 64) != 64) {
                        index = 27;
                        break match;
                    }
                    break;
                case -668579974:
                    if (className.equals(decode('\0', 196, 31).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case -593336436:
                    if (className.equals(decode('\u3efc', 418, 23).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case -217417742:
                    if (className.equals(decode('\0', 116, 35).intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case 178410181:
                    if (className.equals(decode('\0', 476, 25).intern())) {
                        int step = stepIndex + 19;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 26;
                        break match;
                    }
                    break;
                case 206635148:
                    if (className.equals(decode('\u87f6', 0, 16).intern())) {
                        break match;
                    }
                    break;
                case 268330895:
                    {
                        if ((className.equals(decode('\0', 366, 16).intern()) ? 4 : 57) != 4) {
                            break;
                        }
                        int step = stepCounter + 103;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 111;
                            break match;
                        }
                        index = 19;
                        break match;
                    }
                case 327820672:
                    if ((className.equals(decode('\uf5ad', 342, 24).intern()) ? 93 : 69) != 69) {
                        index = 18;
                        break match;
                    }
                    break;
                case 689972341:
                    if (className.equals(decode('\0', 592, 17).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 31;
                    break match;
                case 705136807:
                    if (className.equals(decode('\0', 382, 10).intern())) {
                        int step = stepCounter + 93;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        index = 20;
                        break match;
                    }
                    break;
                case 741045788:
                    if (className.equals(decode('\u0aa8', 16, 27).intern())) {
                        int step = stepIndex + 19;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break match;
                    }
                    break;
                case 832039888:
                    if (className.equals(decode('\u20b5', 298, 23).intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case 887259486:
                    if (className.equals(decode('\0', 609, 25).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case 906946425:
                    if ((className.equals(decode('\0', 283, 15).intern()) ? 81 : 35) != 81) {
                        break;
                    }
                    index = 15;
                    break match;
                case 1317517621:
                    if (className.equals(decode('\u8ad1', 462, 14).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 1504750787:
                    if (className.equals(decode('\0', 227, 9).intern())) {
                        index = 11;
                        break match;
                    }
                    break;
                case 1519750415:
                    if (className.equals(decode('\0', 392, 11).intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 1815593736:
                    if ((className.equals(decode('\u4e83', 151, 7).intern()) ? 83 : 61) != 61) {
                        index = 7;
                        break match;
                    }
                    break;
                case 1891461874:
                    if (className.equals(decode('\0', 321, 21).intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case 2004734276:
                    if (className.equals(decode('\0', 543, 23).intern())) {
                        int step = stepIndex + 91;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 29;
                        break match;
                    }
                    break;
                case 2041573826:
                    if (className.equals(decode('\u7aa7', 60, 28).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 3;
                    break match;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return PlacementProxy.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return VideoProxy.class;
            case 28:
                return AdUnitWebViewProxy.class;
            case 29:
                return AdUnitVideoProxy.class;
            case 30:
                return PlacementVideoProxy.class;
            case 31:
                return ActionRequestProxy.class;
            case 32:
                return AwardCurrencyProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String computeValue() {
        int step = stepCounter + 63;
        stepIndex = step % 128;
        int parity = step % 2;
        String version = Tapjoy.getVersion();
        int step2 = stepIndex + 21;
        stepCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return version;
        }
        try {
            int trap = 58 / 0;
            return version;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public TapjoyBridge(String namespace, IAgent spiedAgent) {
        super(namespace, spiedAgent);
    }

    @Override
    final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> functions = new HashMap<>();
        functions.put(decode('\uf60e', 634, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return placementNameOf((TJPlacementData) args.get(0));
            }
        });
        functions.put(decode('\u7753', 650, 6).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return urlOf((TJPlacementData) args.get(0));
            }
        });
        functions.put(decode('\uc0cc', 656, 15).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return httpResponseOf((TJPlacementData) args.get(0));
            }
        });
        functions.put(decode('\u3fb9', 671, 7).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return nameOf((TJPlacement) args.get(0));
            }
        });
        functions.put(decode('\0', 678, 11).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return listenerOf((TJPlacement) args.get(0));
            }
        });
        functions.put(decode('\0', 689, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return videoListenerOf((TJPlacement) args.get(0));
            }
        });
        functions.put(decode('\0', 705, 16).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                setVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        functions.put(decode('\0', 721, 10).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return lastUrlOf((TJSplitWebView) args.get(0));
            }
        });
        TapjoyBridge bridge = this;
        functions.put(decode('\0', 731, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newPlacementProxy(bridge, (TJPlacementListener) args.get(0), listener);
            }
        });
        functions.put(decode('\0', 758, 23).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newVideoProxy(bridge, (TJVideoListener) args.get(0), listener);
            }
        });
        functions.put(decode('\0', 781, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newAdUnitWebViewProxy(bridge, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), listener);
            }
        });
        functions.put(decode('\0', 812, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newAdUnitVideoProxy(bridge, (TJAdUnit.TJAdUnitVideoListener) args.get(0), listener);
            }
        });
        functions.put(decode('\0', 841, 32).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newPlacementVideoProxy(bridge, (TJPlacementVideoListener) args.get(0), listener);
            }
        });
        functions.put(decode('\u0cb1', 873, 23).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newActionRequestProxy(bridge, (TJActionRequest) args.get(0), listener);
            }
        });
        functions.put(decode('\u5b77', 896, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                return newAwardCurrencyProxy(bridge, (TJAwardCurrencyListener) args.get(0), listener);
            }
        });
        int step = stepIndex + 121;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 68 : 20) != 20) {
            try {
                int trap = 68 / 0;
                return functions;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return functions;
    }

    static String placementNameOf(TJPlacementData data) {
        int step = stepCounter + 47;
        stepIndex = step % 128;
        String placementName;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            placementName = data.getPlacementName();
        } else {
            placementName = data.getPlacementName();
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementName;
    }

    static String urlOf(TJPlacementData data) {
        int step = stepIndex + 49;
        stepCounter = step % 128;
        int parity = step % 2;
        String url = data.getUrl();
        int step2 = stepIndex + 39;
        stepCounter = step2 % 128;
        int parity2 = step2 % 2;
        return url;
    }

    static String httpResponseOf(TJPlacementData data) {
        int step = stepIndex + 101;
        stepCounter = step % 128;
        int parity = step % 2;
        String httpResponse = data.getHttpResponse();
        int step2 = stepIndex + 11;
        stepCounter = step2 % 128;
        int parity2 = step2 % 2;
        return httpResponse;
    }

    static String nameOf(TJPlacement placement) {
        int step = stepCounter + 69;
        stepIndex = step % 128;
        String name;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            name = placement.getName();
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            name = placement.getName();
        }
        int step2 = stepIndex + 123;
        stepCounter = step2 % 128;
        int parity = step2 % 2;
        return name;
    }

    static TJPlacementListener listenerOf(TJPlacement placement) {
        int step = stepCounter + 3;
        stepIndex = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = placement.getListener();
        int step2 = stepCounter + 89;
        stepIndex = step2 % 128;
        int parity2 = step2 % 2;
        return listener;
    }

    static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int step = stepCounter + 125;
        stepIndex = step % 128;
        TJPlacementVideoListener videoListener;
        if ((step % 2 != 0 ? 88 : 96) != 96) {
            videoListener = placement.getVideoListener();
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            videoListener = placement.getVideoListener();
        }
        return videoListener;
    }

    static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = stepIndex + 67;
        stepCounter = step % 128;
        int parity = step % 2;
        placement.setVideoListener(listener);
        int step2 = stepCounter + 125;
        stepIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 83 : 19) != 19) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    static String lastUrlOf(TJSplitWebView view) {
        int step = stepIndex + 15;
        stepCounter = step % 128;
        int parity = step % 2;
        String lastUrl = view.getLastUrl();
        int step2 = stepIndex + 107;
        stepCounter = step2 % 128;
        int parity2 = step2 % 2;
        return lastUrl;
    }

    static PlacementProxy newPlacementProxy(TapjoyBridge bridge, TJPlacementListener listener, MessageListener ctx) {
        PlacementProxy proxy = bridge.new PlacementProxy(listener, ctx);
        int step = stepCounter + 23;
        stepIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static VideoProxy newVideoProxy(TapjoyBridge bridge, TJVideoListener listener, MessageListener ctx) {
        VideoProxy proxy = bridge.new VideoProxy(listener, ctx);
        int step = stepIndex + 35;
        stepCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdUnitWebViewProxy newAdUnitWebViewProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener, MessageListener ctx) {
        AdUnitWebViewProxy proxy = bridge.new AdUnitWebViewProxy(listener, ctx);
        int step = stepCounter + 45;
        stepIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdUnitVideoProxy newAdUnitVideoProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener, MessageListener ctx) {
        AdUnitVideoProxy proxy = bridge.new AdUnitVideoProxy(listener, ctx);
        int step = stepCounter + 35;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 22 : 44) != 44) {
            try {
                int trap = 83 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    static PlacementVideoProxy newPlacementVideoProxy(TapjoyBridge bridge, TJPlacementVideoListener listener, MessageListener ctx) {
        PlacementVideoProxy proxy = bridge.new PlacementVideoProxy(listener, ctx);
        int step = stepIndex + 117;
        stepCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static ActionRequestProxy newActionRequestProxy(TapjoyBridge bridge, TJActionRequest request, MessageListener ctx) {
        ActionRequestProxy proxy = bridge.new ActionRequestProxy(request, ctx);
        int step = stepCounter + 89;
        stepIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AwardCurrencyProxy newAwardCurrencyProxy(TapjoyBridge bridge, TJAwardCurrencyListener listener, MessageListener ctx) {
        AwardCurrencyProxy proxy = bridge.new AwardCurrencyProxy(listener, ctx);
        int step = stepCounter + 97;
        stepIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Decodes an obfuscated string stored in the character table.
     */
    private static String decode(char key, int offset, int length) {
        int step = stepIndex + 89;
        stepCounter = step % 128;
        if (step % 2 == 0) {}
        char[] chars = new char[length];
        int position = 0;
        while (true) {
            if ((position < length ? 33 : 74) != 33) {
                String result = new String(chars);
                int step2 = stepCounter + 17;
                stepIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        int trap = 35 / 0;
                        return result;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return result;
            }
            chars[position] = (char) (int) (cipherChars[offset + position] ^ position * cipherKey ^ key);
            position++;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AwardCurrencyProxy implements ListenerWrapper, TJAwardCurrencyListener {
        private static int stepCounter = 1;
        private static int cipherOffset = 186;
        private static int stepIndex;
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAwardCurrencyListener listener;
        private MessageListener ctx;

        public AwardCurrencyProxy(TJAwardCurrencyListener listener, MessageListener ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            bridge.invokeScript(this, ctx,
                    decode(true, 35,
                    "",
                    47, 287).intern(), currencyName, Integer.valueOf(amount));
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAwardCurrencyResponse(currencyName, amount);
                int step = stepCounter + 51;
                stepIndex = step % 128;
                int parity = step % 2;
            }
            int step = stepCounter + 35;
            stepIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int trap = 64 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String currencyName) {
            int step = stepIndex + 7;
            stepCounter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, ctx,
                    decode(true, 36,
                    "",
                    54, 287).intern(), currencyName);
            if ((listener != null ? 4 : 10) != 10) {
                int step2 = stepIndex + 83;
                stepCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                    listener.onAwardCurrencyResponseFailure(currencyName);
                    try {
                        int trap = 68 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAwardCurrencyResponseFailure(currencyName);
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = stepCounter + 69;
            stepIndex = step % 128;
            TJAwardCurrencyListener current;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                current = listener;
            } else {
                current = listener;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step2 = stepCounter + 103;
            stepIndex = step2 % 128;
            int parity = step2 % 2;
            return current;
        }

        /**
         * Decodes an obfuscated string by shifting, rotating and optionally reversing it.
         */
        private static String decode(boolean reverse, int rotation, String encoded, int length, int base) {
            Object source = encoded;
            int step = stepCounter + 41;
            stepIndex = step % 128;
            int parity = step % 2;
            int position = 0;
            int fallback = 36;
            if ((parity != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 91 : fallback) == 91) {
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                int step2 = stepIndex + 27;
                stepCounter = step2 % 128;
                if (step2 % 2 == 0) {
                    output[index] = (char) (base >>> input[index]);
                    output[index] >>= cipherOffset;
                    index += 64;
                    continue;
                }
                output[index] = (char) (input[index] + base);
                output[index] -= cipherOffset;
                index++;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int step3 = stepIndex + 5;
                stepCounter = step3 % 128;
                int parity3 = step3 % 2;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, output, tail, rotation);
                System.arraycopy(copy, rotation, output, 0, tail);
            }
            char[] result;
            if ((reverse ? 0 : 1) != 1) {
                result = new char[length];
                for (; position < length; position++) {
                    int step4 = stepIndex + 53;
                    stepCounter = step4 % 128;
                    int parity4 = step4 % 2;
                    result[position] = output[length - position - 1];
                }
            } else {
                result = output;
            }
            return new String(result);
        }
    }

    class ActionRequestProxy implements ListenerWrapper, TJActionRequest {
        private static int stepCounter = 1;
        private static int stepIndex;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJActionRequest actual;
        private MessageListener ctx;

        public ActionRequestProxy(TJActionRequest actual, MessageListener ctx) {
            this.actual = actual;
            this.ctx = ctx;
        }

        @Override
        public String getRequestId() {
            int step = stepIndex + 53;
            stepCounter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, ctx,
                    decode(28,
                    "",
                    (byte) 81).intern(), new Object[0]);
            TJActionRequest request = actual;
            if ((request != null ? 0 : 1) != 0) {
                return null;
            }
            int step2 = stepIndex + 81;
            stepCounter = step2 % 128;
            String requestId;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                requestId = actual.getRequestId();
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                requestId = actual.getRequestId();
            }
            return requestId;
        }

        @Override
        public String getToken() {
            int step = stepCounter + 63;
            stepIndex = step % 128;
            if ((step % 2 != 0 ? 53 : 95) != 53) {
                bridge.invokeScript(this, ctx,
                        decode(24,
                        "",
                        (byte) 33).intern(), new Object[0]);
                if ((actual == null ? 1 : 0) != 1) {
                    return actual.getToken();
                }
            } else {
                bridge.invokeScript(this, ctx,
                        decode(124,
                        "",
                        (byte) 21).intern(), new Object[1]);
                if (actual != null) {
                    return actual.getToken();
                }
            }
            int step2 = stepIndex + 11;
            stepCounter = step2 % 128;
            int parity = step2 % 2;
            return null;
        }

        @Override
        public void completed() {
            bridge.invokeScript(this, ctx,
                    decode(25,
                    "",
                    (byte) 43).intern(), new Object[0]);
            if ((actual == null ? 1 : 0) == 0) {
                int step = stepCounter + 87;
                stepIndex = step % 128;
                int parity = step % 2;
                actual.completed();
            }
            int step = stepCounter + 39;
            stepIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void cancelled() {
            bridge.invokeScript(this, ctx,
                    decode(25,
                    "",
                    (byte) 31).intern(), new Object[0]);
            if ((actual != null ? 24 : 19) == 24) {
                int step = stepIndex + 69;
                stepCounter = step % 128;
                int parity = step % 2;
                actual.cancelled();
                int step2 = stepIndex + 83;
                stepCounter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 33;
            stepCounter = step % 128;
            int parity = step % 2;
            TJActionRequest request = actual;
            int step2 = stepCounter + 65;
            stepIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 16 : 24) != 24) {
                try {
                    ((ActionRequestProxy) null).superHashCode();
                    return request;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return request;
        }

        /**
         * Decodes an obfuscated string two characters at a time with the pair cipher.
         */
        private static String decode(int length, String encoded, byte shift) {
            Object source = encoded;
            if (encoded != null) {
                int step = stepIndex + 109;
                stepCounter = step % 128;
                if ((step % 2 == 0 ? 95 : 46) != 46) {
                    source = encoded.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if ((length > 1 ? 66 : 55) == 66) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if ((first == second ? 13 : 72) != 13) {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = PairCipher.nextIndex(firstRow, key);
                            int shiftedSecondRow = PairCipher.nextIndex(secondRow, key);
                            int firstCell = PairCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                            int secondCell = PairCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else if ((firstRow == secondRow ? 1 : 0) != 0) {
                            int shiftedFirstColumn = PairCipher.nextIndex(firstColumn, key);
                            int shiftedSecondColumn = PairCipher.nextIndex(secondColumn, key);
                            int firstCell = PairCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else {
                            int firstCell = PairCipher.cellIndex(firstRow, secondColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        }
                    } else {
                        int step = stepCounter + 79;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class PlacementVideoProxy implements ListenerWrapper, TJPlacementVideoListener {
        private static int stepCounter = 1;
        private static short[] shortData;
        private static int stepIndex;
        private static int index = 45;
        private static byte[] data = {};
        private static int numOfBytes = -867915656;
        private static int charBase = 767058679;
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJPlacementVideoListener listener;
        private MessageListener ctx;

        public PlacementVideoProxy(TJPlacementVideoListener listener, MessageListener listenerCtx) {
            this.listener = listener;
            ctx = listenerCtx;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int step = stepIndex + 19;
            stepCounter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, ctx, decode(-767058595, (byte) 0, 867915656, (short) 0, -8).intern(), placement);
            if ((listener != null ? 24 : 59) == 24) {
                listener.onVideoStart(placement);
                int step2 = stepCounter + 89;
                stepIndex = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String message) {
            int step = stepIndex + 21;
            stepCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.invokeScript(this, ctx, decode(-767058595, (byte) 0, 867915692, (short) 0, -8).intern(), placement, message);
                if (listener != null) {
                    listener.onVideoError(placement, message);
                }
            } else {
                String event = decode(-767058595, (byte) 0, 867915692, (short) 0, 103).intern();
                Object[] eventArgs = new Object[2];
                eventArgs[1] = placement;
                eventArgs[1] = message;
                bridge.invokeScript(this, ctx, event, eventArgs);
                if ((listener != null ? 60 : 76) != 76) {
                    listener.onVideoError(placement, message);
                }
            }
            int step2 = stepCounter + 5;
            stepIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 51 : 43) != 43) {
                try {
                    ((PlacementVideoProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            int step = stepIndex + 85;
            stepCounter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, ctx, decode(-767058595, (byte) 0, 867915728, (short) 0, -5).intern(), placement);
            if ((listener != null ? 48 : 91) == 48) {
                int step2 = stepIndex + 47;
                stepCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onVideoComplete(placement);
            }
            int step3 = stepIndex + 41;
            stepCounter = step3 % 128;
            if ((step3 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getListener() {
            int step = stepCounter + 65;
            stepIndex = step % 128;
            int parity = step % 2;
            TJPlacementVideoListener current = listener;
            int step2 = stepCounter + 99;
            stepIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 56 : 29) != 56) {
                return current;
            }
            try {
                int trap = 92 / 0;
                return current;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decodes an obfuscated string by accumulating deltas read from the data tables.
         */
        private static String decode(int first, byte mask, int offset, short delta, int lengthDelta) {
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + index;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 26 : 95) == 26) {
                int step = stepIndex + 81;
                stepCounter = step % 128;
                int parity = step % 2;
                if ((data != null ? 0 : 1) != 0) {
                    length = (short) (shortData[numOfBytes + offset] + index);
                } else {
                    length = (byte) (data[numOfBytes + offset] + index);
                }
            }
            if (length > 0) {
                int start = offset + length - 2 + numOfBytes;
                int extra;
                if (fromTable != 0) {
                    int step = stepCounter + 61;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int position = start + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    int step = stepIndex + 65;
                    stepCounter = step % 128;
                    byte[] bytes;
                    int nextPosition;
                    short value;
                    short[] shorts;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        if ((data != null ? 1 : 0) == 0) {
                            shorts = shortData;
                            nextPosition = position - 1;
                            value = (short) (shorts[position] + delta);
                        } else {
                            bytes = data;
                            nextPosition = position - 1;
                            value = (byte) (bytes[position] + delta);
                        }
                    } else {
                        byte[] table = data;
                        int marker;
                        try {
                            ((PlacementVideoProxy) null).superHashCode();
                            marker = table != null ? 56 : 17;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (marker == 17) {
                            shorts = shortData;
                            nextPosition = position - 1;
                            value = (short) (shorts[position] + delta);
                        } else {
                            bytes = data;
                            nextPosition = position - 1;
                            value = (byte) (bytes[position] + delta);
                        }
                    }
                    current += value ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdUnitVideoProxy implements ListenerWrapper, TJAdUnit.TJAdUnitVideoListener {
        private static int stepIndex;
        private static int stepCounter = 1;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener actual;
        private MessageListener listenerContext;

        public AdUnitVideoProxy(TJAdUnit.TJAdUnitVideoListener actual, MessageListener ctx) {
            this.actual = actual;
            listenerContext = ctx;
        }

        @Override
        public void onVideoStart() {
            bridge.invokeScript(this, listenerContext,
                    decode(34,
                    "",
                    (byte) 64).intern(), new Object[0]);
            if ((actual != null ? 29 : 93) != 93) {
                int step = stepCounter + 3;
                stepIndex = step % 128;
                int parity = step % 2;
                actual.onVideoStart();
                int step2 = stepIndex + 31;
                stepCounter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public void onVideoCompleted() {
            int step = stepIndex + 111;
            stepCounter = step % 128;
            int parity = step % 2 == 0 ? 0 : 1;
            int fallback = 90;
            if (parity != 0) {
                bridge.invokeScript(this, listenerContext,
                        decode(38,
                        "",
                        (byte) 90).intern(), new Object[0]);
                if (actual == null) {
                    int step2 = stepIndex + 57;
                    stepCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                bridge.invokeScript(this, listenerContext,
                        decode(103,
                        "",
                        (byte) 9).intern(), new Object[1]);
                if ((actual == null ? 86 : fallback) == 86) {
                    int step2 = stepIndex + 57;
                    stepCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            actual.onVideoCompleted();
            int step3 = stepIndex + 121;
            stepCounter = step3 % 128;
            int parity3 = step3 % 2;
            int step4 = stepIndex + 57;
            stepCounter = step4 % 128;
            int parity4 = step4 % 2;
        }

        @Override
        public void onVideoError(String message) {
            bridge.invokeScript(this, listenerContext,
                    decode(34,
                    "",
                    (byte) 86).intern(), message);
            if ((actual != null ? 2 : 22) == 2) {
                int step = stepCounter + 31;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 99 : 56) != 99) {
                    actual.onVideoError(message);
                } else {
                    actual.onVideoError(message);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step = stepCounter + 99;
            stepIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public final Object getListener() {
            int step = stepCounter + 27;
            stepIndex = step % 128;
            int parity = step % 2;
            TJAdUnit.TJAdUnitVideoListener l = actual;
            int step2 = stepIndex + 37;
            stepCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 33 : 40) != 33) {
                return l;
            }
            try {
                int size = ((Object[]) null).length;
                return l;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decodes an obfuscated string two characters at a time with the pair cipher.
         */
        private static String decode(int length, String encoded, byte shift) {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 77 : 36) == 77) {
                int step = stepCounter + 59;
                stepIndex = step % 128;
                int parity = step % 2;
                length--;
                output[length] = (char) (input[length] - shift);
            }
            int index = 0;
            if ((length > 1 ? 0 : 1) == 0) {
                for (; index < length; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if ((first == second ? 4 : 52) != 52) {
                        int step = stepIndex + 41;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                        int step2 = stepCounter + 25;
                        stepIndex = step2 % 128;
                        int parity2 = step2 % 2;
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = PairCipher.nextIndex(firstRow, key);
                            int shiftedSecondRow = PairCipher.nextIndex(secondRow, key);
                            int firstCell = PairCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                            int secondCell = PairCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = PairCipher.nextIndex(firstColumn, key);
                            int shiftedSecondColumn = PairCipher.nextIndex(secondColumn, key);
                            int firstCell = PairCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else {
                            int firstCell = PairCipher.cellIndex(firstRow, secondColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    class AdUnitWebViewProxy implements ListenerWrapper, TJAdUnit.TJAdUnitWebViewListener {
        private static int stepCounter = 1;
        private static long shortKey = 4582165438098844074L;
        private static int stepIndex;
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener actual;
        private MessageListener listenerCtx;

        public AdUnitWebViewProxy(TJAdUnit.TJAdUnitWebViewListener actual, MessageListener ctx) {
            this.actual = actual;
            listenerCtx = ctx;
        }

        @Override
        public void onContentReady() {
            int step = stepCounter + 13;
            stepIndex = step % 128;
            notify: {
                if (step % 2 != 0) {
                    bridge.invokeScript(this, listenerCtx,
                            decode("")
                            .intern(), new Object[0]);
                    if ((actual != null ? 33 : 68) != 33) {
                        break notify;
                    }
                } else {
                    bridge.invokeScript(this, listenerCtx,
                            decode("")
                            .intern(), new Object[0]);
                    if ((actual != null ? 75 : 40) != 75) {
                        break notify;
                    }
                }
                int step2 = stepIndex + 13;
                stepCounter = step2 % 128;
                int parity = step2 % 2;
                actual.onContentReady();
            }
            int step3 = stepIndex + 67;
            stepCounter = step3 % 128;
            if (step3 % 2 == 0) {
                try {
                    int trap = 64 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClosed() {
            int step = stepCounter + 89;
            stepIndex = step % 128;
            notify: {
                if (step % 2 != 0) {
                    bridge.invokeScript(this, listenerCtx,
                            decode("")
                            .intern(), new Object[1]);
                    if ((actual != null ? 0 : 1) == 1) {
                        break notify;
                    }
                } else {
                    bridge.invokeScript(this, listenerCtx,
                            decode("")
                            .intern(), new Object[0]);
                    if ((actual != null ? 80 : 65) == 65) {
                        break notify;
                    }
                }
                int step2 = stepCounter + 25;
                stepIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    actual.onClosed();
                    try {
                        int trap = 58 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    actual.onClosed();
                }
            }
            int step3 = stepIndex + 51;
            stepCounter = step3 % 128;
            if ((step3 % 2 == 0 ? 47 : 97) != 97) {
                try {
                    int trap = 13 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClick() {
            int step = stepCounter + 105;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, listenerCtx,
                    decode("")
                    .intern(), new Object[0]);
            if ((actual != null ? 1 : 0) != 0) {
                actual.onClick();
                int step2 = stepIndex + 7;
                stepCounter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 11;
            stepCounter = step % 128;
            int parity = step % 2;
            TJAdUnit.TJAdUnitWebViewListener l = actual;
            int step2 = stepIndex + 39;
            stepCounter = step2 % 128;
            int parity2 = step2 % 2;
            return l;
        }

        /**
         * Decodes an obfuscated string with the long key; the first four characters are the seed.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 57 : 34) != 34) {
                int step = stepIndex + 115;
                stepCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] output = CharTransform.apply(shortKey, input);
            for (int index = 4; (index < output.length ? 1 : 0) != 0; index++) {
                int step = stepCounter + 37;
                stepIndex = step % 128;
                int parity = step % 2;
                output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * shortKey);
            }
            String result = new String(output, 4, output.length - 4);
            int step = stepCounter + 31;
            stepIndex = step % 128;
            int parity = step % 2;
            return result;
        }
    }

    class VideoProxy implements ListenerWrapper, TJVideoListener {
        private static int stepIndex;
        private static int stepCounter = 1;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJVideoListener actual;
        private MessageListener listenerCtx;

        public VideoProxy(TJVideoListener actual, MessageListener listenerCtx) {
            this.actual = actual;
            this.listenerCtx = listenerCtx;
        }

        @Override
        public void onVideoStart() {
            int step = stepCounter + 3;
            stepIndex = step % 128;
            if ((step % 2 != 0 ? 91 : 20) != 20) {
                bridge.invokeScript(this, listenerCtx,
                        decode(19,
                        "",
                        (byte) 45).intern(), new Object[1]);
                if (actual == null) {
                    return;
                }
            } else {
                bridge.invokeScript(this, listenerCtx,
                        decode(28,
                        "",
                        (byte) 95).intern(), new Object[0]);
                if ((actual != null ? 1 : 0) != 1) {
                    return;
                }
            }
            actual.onVideoStart();
            int step2 = stepIndex + 23;
            stepCounter = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onVideoError(int errorCode) {
            int step = stepCounter + 11;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, listenerCtx,
                    decode(28,
                    "",
                    (byte) 19).intern(), Integer.valueOf(errorCode));
            if ((actual != null ? 83 : 36) != 36) {
                actual.onVideoError(errorCode);
            }
            int step2 = stepIndex + 75;
            stepCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onVideoComplete() {
            int step = stepCounter + 39;
            stepIndex = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 1) {
                bridge.invokeScript(this, listenerCtx,
                        decode(31,
                        "",
                        (byte) 123).intern(), new Object[0]);
                if ((actual != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                bridge.invokeScript(this, listenerCtx,
                        decode(77,
                        "",
                        (byte) 28).intern(), new Object[0]);
                if ((actual != null ? 0 : 1) != 0) {
                    return;
                }
            }
            actual.onVideoComplete();
            int step2 = stepCounter + 19;
            stepIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            int step = stepCounter + 67;
            stepIndex = step % 128;
            int parity = step % 2;
            TJVideoListener l = actual;
            int step2 = stepIndex + 85;
            stepCounter = step2 % 128;
            int parity2 = step2 % 2;
            return l;
        }

        /**
         * Decodes an obfuscated string two characters at a time with the pair cipher.
         */
        private static String decode(int length, String encoded, byte shift) {
            Object source = encoded;
            if (encoded != null) {
                int step = stepIndex + 69;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    try {
                        ((VideoProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            int parity = length % 2;
            int index = 0;
            if ((parity != 0 ? 1 : 0) == 1) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = stepIndex + 9;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    index = 1;
                }
                for (; (index < length ? 36 : 48) != 48; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first == second) {
                        int step2 = stepIndex + 93;
                        stepCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                        int step3 = stepCounter + 21;
                        stepIndex = step3 % 128;
                        int parity3 = step3 % 2;
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int step2 = stepCounter + 57;
                            stepIndex = step2 % 128;
                            int parity2 = step2 % 2;
                            int shiftedFirstRow = PairCipher.nextIndex(firstRow, key);
                            int shiftedSecondRow = PairCipher.nextIndex(secondRow, key);
                            int firstCell = PairCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                            int secondCell = PairCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = PairCipher.nextIndex(firstColumn, key);
                            int shiftedSecondColumn = PairCipher.nextIndex(secondColumn, key);
                            int firstCell = PairCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else {
                            int firstCell = PairCipher.cellIndex(firstRow, secondColumn, key);
                            int secondCell = PairCipher.cellIndex(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class PlacementProxy implements ListenerWrapper, TJPlacementListener {
        private static int stepCounter = 1;
        private static char thirdKey = '\u3d61';
        private static int stepIndex;
        private static char fourthKey = '\uaf48';
        private static char secondKey = '\u40f6';
        private static char firstKey = '\uefee';
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJPlacementListener actual;
        private MessageListener listenerCtx;

        PlacementProxy(TJPlacementListener actual, MessageListener ctx) {
            this.actual = actual;
            this.listenerCtx = ctx;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int step = stepIndex + 123;
            stepCounter = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, listenerCtx,
                    decode("")
                    .intern(), placement);
            if ((actual != null ? 16 : 77) == 16) {
                int step2 = stepCounter + 79;
                stepIndex = step2 % 128;
                int parity2 = step2 % 2;
                actual.onRequestSuccess(placement);
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            int step = stepIndex + 9;
            stepCounter = step % 128;
            int marker = step % 2 == 0 ? 84 : 53;
            if (marker != 84) {
                bridge.invokeScript(this, listenerCtx,
                        decode("")
                        .intern(), placement, error);
                if ((actual != null ? 1 : 0) == 0) {
                    return;
                }
            } else {
                String event = decode("")
                        .intern();
                Object[] eventArgs = new Object[5];
                eventArgs[0] = placement;
                eventArgs[0] = error;
                bridge.invokeScript(this, listenerCtx, event, eventArgs);
                if ((actual != null ? 74 : 13) == 13) {
                    return;
                }
            }
            int step2 = stepCounter + 19;
            stepIndex = step2 % 128;
            int parity = step2 % 2;
            actual.onRequestFailure(placement, error);
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            bridge.invokeScript(this, listenerCtx,
                    decode("")
                    .intern(), tjPlacement);
            if ((actual != null ? 1 : 0) == 1) {
                int step = stepIndex + 99;
                stepCounter = step % 128;
                int parity = step % 2;
                actual.onContentReady(tjPlacement);
                int step2 = stepIndex + 59;
                stepCounter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            bridge.invokeScript(this, listenerCtx,
                    decode("")
                    .intern(), placement);
            if ((actual != null ? 68 : 80) == 68) {
                actual.onContentShow(placement);
                int step = stepCounter + 103;
                stepIndex = step % 128;
                if (step % 2 != 0) {}
            }
            int step = stepCounter + 57;
            stepIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int step = stepCounter + 35;
            stepIndex = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 1) != 1) {
                String event = decode("")
                        .intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = placement;
                bridge.invokeScript(this, listenerCtx, event, eventArgs);
                if ((actual == null ? 1 : 0) != 0) {
                    return;
                }
            } else {
                bridge.invokeScript(this, listenerCtx,
                        decode("")
                        .intern(), placement);
                if ((actual != null ? 12 : 10) == 10) {
                    return;
                }
            }
            actual.onContentDismiss(placement);
            int step2 = stepCounter + 35;
            stepIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int step = stepCounter + 123;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, listenerCtx,
                    decode("")
                    .intern(), placement, request, productId);
            if ((actual == null ? 1 : 0) == 0) {
                int step2 = stepIndex + 33;
                stepCounter = step2 % 128;
                int parity2 = step2 % 2;
                actual.onPurchaseRequest(placement, request, productId);
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            int step = stepIndex + 111;
            stepCounter = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 1 : 0) != 1) {
                bridge.invokeScript(this, listenerCtx,
                        decode("")
                        .intern(), placement, request, itemId, Integer.valueOf(quantity));
                if ((actual == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                String event = decode("")
                        .intern();
                Object[] eventArgs = new Object[3];
                eventArgs[0] = placement;
                eventArgs[1] = request;
                eventArgs[4] = itemId;
                eventArgs[4] = quantity;
                bridge.invokeScript(this, listenerCtx, event, eventArgs);
                if (actual == null) {
                    return;
                }
            }
            int step2 = stepIndex + 51;
            stepCounter = step2 % 128;
            if (step2 % 2 == 0) {
                actual.onRewardRequest(placement, request, itemId, quantity);
                try {
                    ((PlacementProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                actual.onRewardRequest(placement, request, itemId, quantity);
            }
        }

        @Override
        public void onClick(TJPlacement placement) {
            int step = stepCounter + 93;
            stepIndex = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 6 : 0) != 6) {
                bridge.invokeScript(this, listenerCtx,
                        decode("")
                        .intern(), placement);
                if ((actual != null ? 73 : 9) == 9) {
                    return;
                }
            } else {
                bridge.invokeScript(this, listenerCtx,
                        decode("")
                        .intern(), placement);
                if ((actual == null ? 1 : 0) != 0) {
                    return;
                }
            }
            actual.onClick(placement);
            int step2 = stepIndex + 115;
            stepCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 55;
            stepCounter = step % 128;
            int parity = step % 2;
            TJPlacementListener l = actual;
            int step2 = stepIndex + 79;
            stepCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 8 / 0;
                    return l;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return l;
        }

        /**
         * Decodes an obfuscated string in two-character blocks; the first decoded character is the length.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 1 : 0) != 0) {
                int step = stepCounter + 119;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 42 : 31) != 31) {
                    source = encoded.toCharArray();
                    try {
                        ((PlacementProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int step = stepIndex + 105;
            stepCounter = step % 128;
            if (step % 2 == 0) {}
            for (int index = 0; (index < input.length ? 1 : 0) == 1; index += 2) {
                int step2 = stepIndex + 103;
                stepCounter = step2 % 128;
                int parity = step2 % 2;
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                TwoCharCipher.apply(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[index] = pair[0];
                output[next] = pair[1];
            }
            char count = output[0];
            return new String(output, 1, count);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
