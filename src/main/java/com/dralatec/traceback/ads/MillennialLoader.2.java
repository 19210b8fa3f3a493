package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridge for the Millennial Media SDK: maps function keys to handlers and wraps
// the SDK's listener interfaces.
public final class MillennialLoader extends ScriptBridge {
    // Counters that drive the opaque branch predicates below.
    static int flowCounter;
    /**
     * Every helper below adds a fixed constant to one of the two counters and stores the sum mod
     * 128 in the other counter. The parity of that sum decides which branch runs. Both counters
     * are static, so all instances and all calls share and advance them.
     */
    static int flowSeed = 1;
    private String stringValue;

    /**
     * Builds a new key-to-handler map on every call, so callers can change the returned map
     * without affecting later calls.
     */
    @Override
	final Map<String, BridgeFunction> createFunctionMap() {
        // Keys are interned, so equal key strings share one instance. HashMap still matches keys
        // by equals, so lookups work with any equal string.
        Map<String, BridgeFunction> FunctionMap = new HashMap<>();
        FunctionMap.put(decode('\0', 1032, 10).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\uf3f8', 1042, 9).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1051, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1065, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u744c', 1080, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u7efa', 1093, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u84ff', 1108, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1130, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\ub867', 1144, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\ue75d', 1169, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1192, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0c51', 1215, 17).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1232, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        // The anonymous handlers pass the outer instance on to the static wrap methods. Those
        // methods need it because they construct inner-class bridges with loader.new.
        MillennialLoader loader = this;
        FunctionMap.put(decode('\0', 1255, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapIncentivizedListener(loader, (XIncentivizedEventListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u368d', 1283, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapInlineListener(loader, (InlineAd.InlineListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u13f5', 1305, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapInlineAdapterListener(loader, (InlineAdapter.InlineAdapterListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1334, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapInterstitialListener(loader, (InterstitialAd.InterstitialListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u2b9e', 1362, 35).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapInterstitialAdapterListener(loader, (InterstitialAdapter.InterstitialAdapterListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1397, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapWebViewListener(loader, (MMWebView.MMWebViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u0b03', 1422, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapBidRequestListener(loader, (BidRequestListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u18f1', 1448, 30).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapVpaidListener(loader, (VPAIDWebView.VPAIDVideoViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1478, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return MillennialLoader.wrapVastListener(loader, (VASTVideoView.VASTVideoViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u3fd3', 1507, 12).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1519, 11).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u6ca4', 1530, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1545, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1571, 27).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1598, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u2afe', 1612, 8).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u85d1', 1620, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1633, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1658, 30).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u764a', 1688, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1701, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1716, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1742, 20).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0a13', 1762, 18).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1780, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\udaaa', 1795, 27).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        // The next entry uses the same decode arguments. If decode gives equal strings for equal
        // arguments, that later put replaces this handler, because HashMap keeps one value per
        // key.
        FunctionMap.put(decode('\0', 1822, 32).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1822, 32).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u092b', 1854, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\uc711', 1867, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1881, 18).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0237', 1899, 19).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1918, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1940, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1968, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1997, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 2025, 35).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u370c', 2060, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, AdSession adSession) {
                return null;
            }
        });
        // With flowSeed still at its initial 1, i = 1 + 65 = 66, so flowCounter becomes 66.
        // Because 66 is even, the first branch returns the map.
        int i = flowSeed + 65;
        // Taking % 128 keeps the stored counter in 0..127. The largest added constant is 117, so
        // each sum stays far below int overflow.
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return FunctionMap;
        }
        try {
            int i1 = 32 / 0;
            return FunctionMap;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i = flowCounter + 47;
        flowSeed = i % 128;
        int i1 = i % 2;
        boolean interstitial = options.interstitial;
        int i2 = flowSeed + 85;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 74 : 38) != 74) {
            return interstitial;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitial;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both branches return the same value from MMSDK.getAppInfo(). The counters only choose which
     * path reaches it.
     */
    static AppInfo appInfo() {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        AppInfo appInfo;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            appInfo = MMSDK.getAppInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            appInfo = MMSDK.getAppInfo();
        }
        return appInfo;
    }

    /**
     * info must be non-null. Otherwise getSiteId() throws NullPointerException in either branch.
     */
    static String siteIdOf(AppInfo info) {
        int i = flowSeed + 73;
        flowCounter = i % 128;
        String siteId;
        if ((i % 2 != 0 ? 62 : 27) != 27) {
            siteId = info.getSiteId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            siteId = info.getSiteId();
        }
        return siteId;
    }

    /**
     * Reads the public placementId field directly, so a null placement throws NullPointerException
     * before the branch matters.
     */
    static String placementIdOf(AdPlacement placement) {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        String placementId;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            // This value is assigned before the second statement of the branch runs. That
            // statement cannot change what is returned.
            placementId = placement.placementId;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            placementId = placement.placementId;
        }
        return placementId;
    }

    /**
     * The SDK call is made exactly once. The counter arithmetic around it has no effect on the
     * returned CreativeInfo.
     */
    static CreativeInfo creativeInfoOf(AdPlacement placement) {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        int i1 = i % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i2 = flowCounter + 95;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return creativeInfo;
    }

    /**
     * Both branches call getCreativeId() once. info must be non-null.
     */
    static String creativeIdOf(CreativeInfo info) {
        int i = flowCounter + 27;
        flowSeed = i % 128;
        String creativeId;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int i1 = 96 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The counters are advanced a second time after the value is read, so the next helper sees
        // flowSeed = (flowCounter + 21) % 128.
        int i1 = flowCounter + 21;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return creativeId;
    }

    /**
     * Same shape as creativeIdOf, but for getDemandSource(). The call runs once on either path.
     */
    static String demandSourceOf(CreativeInfo info) {
        int i = flowCounter + 27;
        flowSeed = i % 128;
        String demandSource;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            demandSource = info.getDemandSource();
        } else {
            demandSource = info.getDemandSource();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowCounter + 5;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return demandSource;
    }

    /**
     * Returns the reporter from the request state unchanged. A null state throws
     * NullPointerException.
     */
    static AdPlacementReporter reporterOf(AdPlacement.RequestState state) {
        int i = flowCounter + 65;
        flowSeed = i % 128;
        AdPlacementReporter adPlacementReporter;
        if ((i % 2 == 0 ? 21 : 51) != 51) {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int i1 = 22 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
        }
        return adPlacementReporter;
    }

    /**
     * Returns the placement's metadata map as a raw Map, with no copy, so changes made through it
     * affect the same object the placement returned.
     */
    static Map metaDataOf(AdPlacement placement) {
        int i = flowSeed + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int i2 = flowSeed + 29;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adPlacementMetaDataMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Thin read of the placement's incentivized listener. This pairs with setIncentivizedListener
     * below.
     */
    static XIncentivizedEventListener incentivizedListenerOf(AdPlacement placement) {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        int i1 = i % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i2 = flowSeed + 113;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    /**
     * The listener is set before any counter branch runs, so the placement is updated whichever
     * path follows.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i = flowCounter + 11;
        flowSeed = i % 128;
        int i1 = i % 2;
        placement.xSetIncentivizedListener(listener);
        int i2 = flowSeed + 99;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 68 : 53) != 53) {
            try {
                int i3 = 72 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Both branches call setListener with the same arguments. The listener is installed before
     * anything else in the branch executes.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 50 : 17) != 50) {
            ad.setListener(listener);
        } else {
            ad.setListener(listener);
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 15;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * setListener runs unconditionally first. The parity test afterwards decides only how the
     * method exits.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int i = flowCounter + 73;
        flowSeed = i % 128;
        int i1 = i % 2;
        ad.setListener(listener);
        int i2 = flowCounter + 51;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Creates the inner bridge bound to loader, built from listener and session, and returns it as
     * the SDK's own listener type. This way it can be installed wherever that interface is
     * expected.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(MillennialLoader loader, XIncentivizedEventListener listener, AdSession session) {
        // loader must be non-null. Qualified inner-class creation on a null outer reference throws
        // NullPointerException.
        IncentivizedBridge bridge = loader.new IncentivizedBridge(listener, session);
        int i = flowSeed + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Returned as Object, so callers must cast to the InlineAd listener type themselves.
     */
    static Object wrapInlineListener(MillennialLoader loader, InlineAd.InlineListener listener, AdSession session) {
        InlineBridge bridge = loader.new InlineBridge(listener, session);
        int i = flowSeed + 97;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Bridge for the adapter-level inline listener, built the same way as the other wrap methods.
     */
    static Object wrapInlineAdapterListener(MillennialLoader loader, InlineAdapter.InlineAdapterListener listener, AdSession session) {
        InlineAdapterBridge bridge = loader.new InlineAdapterBridge(listener, session);
        int i = flowSeed + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Returned as Object. The bridge is bound to loader and built from listener and session.
     */
    static Object wrapInterstitialListener(MillennialLoader loader, InterstitialAd.InterstitialListener listener, AdSession session) {
        InterstitialBridge bridge = loader.new InterstitialBridge(listener, session);
        int i = flowCounter + 21;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 74 : 8) != 74) {
            return bridge;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Bridge for the adapter-level interstitial listener, built from listener and session.
     */
    static Object wrapInterstitialAdapterListener(MillennialLoader loader, InterstitialAdapter.InterstitialAdapterListener listener, AdSession session) {
        InterstitialAdapterBridge bridge = loader.new InterstitialAdapterBridge(listener, session);
        int i = flowSeed + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Wraps an MMWebView listener. Returned as Object.
     */
    static Object wrapWebViewListener(MillennialLoader loader, MMWebView.MMWebViewListener listener, AdSession session) {
        WebViewListenerBridge bridge = loader.new WebViewListenerBridge(listener, session);
        int i = flowCounter + 45;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 16 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bridge;
    }

    /**
     * Wraps a BidRequestListener. Returned as Object and built from listener and session.
     */
    static Object wrapBidRequestListener(MillennialLoader loader, BidRequestListener listener, AdSession session) {
        BidListenerWrapper wrapper = loader.new BidListenerWrapper(listener, session);
        int i = flowSeed + 83;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VPAID video view listener. Returned as Object.
     */
    static Object wrapVpaidListener(MillennialLoader loader, VPAIDWebView.VPAIDVideoViewListener listener, AdSession session) {
        VpaidListener vpaidListener = loader.new VpaidListener(listener, session);
        int i = flowSeed + 81;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 9 : 27) != 9) {
            return vpaidListener;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return vpaidListener;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VAST video view listener in a ListenerForwarder built from listener and session.
     */
    static Object wrapVastListener(MillennialLoader loader, VASTVideoView.VASTVideoViewListener listener, AdSession session) {
        ListenerForwarder forwarder = loader.new ListenerForwarder(listener, session);
        int i = flowSeed + 23;
        flowCounter = i % 128;
        int i1 = i % 2;
        return forwarder;
    }

    /**
     * Returns the ad's creatives field by reference, as a raw List with no copy. Edits made by the
     * caller change the parsed ad itself.
     */
    static List creativesOf(VASTParser.Ad ad) {
        int i = flowCounter + 25;
        flowSeed = i % 128;
        int i1 = i % 2;
        List creatives = ad.creatives;
        int i2 = flowCounter + 73;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return creatives;
    }

    /**
     * Reads creative.linearAd. The same field is read on either branch, so the result does not
     * depend on the counters.
     */
    static VASTParser.LinearAd linearAdOf(VASTParser.Creative creative) {
        int i = flowSeed + 39;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        VASTParser.LinearAd linearAd;
        if ((i1 != 0 ? 0 : 1) != 1) {
            linearAd = creative.linearAd;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            linearAd = creative.linearAd;
        }
        // A second parity check runs after the read. Whichever way it goes, the value already held
        // in linearAd is what gets returned.
        int i3 = flowCounter + 63;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i4 = 77 / 0;
                return linearAd;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linearAd;
    }

    /**
     * Returns the creative's companionAds list by reference as a raw List. A null creative throws
     * NullPointerException.
     */
    static List companionAdsOf(VASTParser.Creative creative) {
        int i = flowCounter + 59;
        flowSeed = i % 128;
        List companionAds;
        if ((i % 2 == 0 ? 21 : 94) != 21) {
            companionAds = creative.companionAds;
        } else {
            companionAds = creative.companionAds;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 79;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return companionAds;
    }

    /**
     * Plain field read of the companion click-through string, with counter updates before and
     * after the read.
     */
    static String companionClickThroughOf(VASTParser.CompanionAd ad) {
        int i = flowSeed + 115;
        flowCounter = i % 128;
        int i1 = i % 2;
        String companionClickThrough = ad.companionClickThrough;
        int i2 = flowSeed + 5;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return companionClickThrough;
    }

    /**
     * Returns the companion click-tracking list by reference. The read happens once, before either
     * parity check.
     */
    static List companionClickTrackingOf(VASTParser.CompanionAd ad) {
        int i = flowSeed + 79;
        flowCounter = i % 128;
        List companionClickTracking;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        int i1 = flowCounter + 33;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 53 : 78) != 78) {
            try {
                int i2 = 45 / 0;
                return companionClickTracking;
            } catch (Throwable t) {
                throw t;
            }
        }
        return companionClickTracking;
    }

    /**
     * Reads the linear ad's videoClicks field. Both branches read the same field.
     */
    static VASTParser.VideoClicks videoClicksOf(VASTParser.LinearAd ad) {
        int i = flowSeed + 67;
        flowCounter = i % 128;
        VASTParser.VideoClicks videoClicks;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            videoClicks = ad.videoClicks;
        } else {
            videoClicks = ad.videoClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 111;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 51 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
                return videoClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return videoClicks;
    }

    /**
     * Returns the linear ad's icons list by reference as a raw List. A null ad throws
     * NullPointerException.
     */
    static List iconsOf(VASTParser.LinearAd ad) {
        int i = flowSeed + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        List icons = ad.icons;
        int i2 = flowCounter + 117;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return icons;
    }
}
