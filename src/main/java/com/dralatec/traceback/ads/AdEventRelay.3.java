package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relays Mintegral ad callbacks to a MessageListener by wrapping each SDK listener type in a
 * forwarding object. Script code reaches these wrappers through the function map built below.
 */
public final class AdEventRelay extends ScriptBridge {
    static int callCounter = 1;
    static int cachedIndex;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * Each key is a slice of the shared character table, and the slices are contiguous. For
     * example, 2637 + 15 = 2652 and 2652 + 13 = 2665, and the last slice ends at 3028 + 24 = 3052.
     * So decodeTable must hold at least 3052 entries or the first call here throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override final Map<String, BridgeFunction> createFunctionMap() {
        // If two decoded keys were equal, HashMap.put would keep only the later function under
        // that key.
        Map<String, BridgeFunction> functionMap = new HashMap<>();
        // The keys are interned so equal names share one String instance. Lookups in the HashMap
        // still compare with equals, not identity.
        functionMap.put(decodeChars((char) 21467, 2637, 15).intern(), new AdEventRelay$5());
        functionMap.put(decodeChars((char) 0, 2652, 13).intern(), new AdEventRelay$12());
        functionMap.put(decodeChars((char) 0, 2665, 14).intern(), new AdEventRelay$11());
        functionMap.put(decodeChars((char) 36962, 2679, 11).intern(), new AdEventRelay$19());
        functionMap.put(decodeChars((char) 55886, 2690, 11).intern(), new AdEventRelay$20());
        functionMap.put(decodeChars((char) 0, 2701, 11).intern(), new AdEventRelay$18());
        functionMap.put(decodeChars((char) 0, 2712, 10).intern(), new AdEventRelay$17());
        functionMap.put(decodeChars((char) 0, 2722, 7).intern(), new AdEventRelay$16());
        functionMap.put(decodeChars((char) 0, 2729, 8).intern(), new AdEventRelay$23());
        functionMap.put(decodeChars((char) 0, 2737, 23).intern(), new AdEventRelay$4());
        functionMap.put(decodeChars((char) 23531, 2760, 9).intern(), new AdEventRelay$2());
        // Every function below reads only list.get(0). An empty list throws
        // IndexOutOfBoundsException, and an element of another type throws ClassCastException.
        // Extra elements and the return path of messageListener are passed on unchanged.
        functionMap.put(decodeChars((char) 47999, 2769, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                // The wrapper is an inner instance bound to this relay, so it is created per call
                // and never cached here.
                return AdEventRelay.createForwardingListener(AdEventRelay.this, (InterVideoOutListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 37194, 2798, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createInterstitialForwarder(AdEventRelay.this, (InterstitialListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 2826, 30).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createAdTypeHolder(AdEventRelay.this, (InteractiveAdsListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 2856, 33).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createEventForwarder(AdEventRelay.this, (InterstitialVideoListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 1684, 2889, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createRewardVideoForwarder(AdEventRelay.this, (RewardVideoListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 38732, 2916, 30).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createNativeTrackingListenerWrapper(AdEventRelay.this, (NativeListener.NativeTrackingListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 36402, 2946, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createNativeAdListenerWrapper(AdEventRelay.this, (NativeListener.NativeAdListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 5429, 2970, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createAppWallListenerWrapper(AdEventRelay.this, (AppWallTrackingListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 3001, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createMediaViewListener(AdEventRelay.this, (OnMTGMediaViewListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 3028, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createBannerListener(AdEventRelay.this, (BannerAdListener) list.get(0), messageListener);
            }
        });
        // Both counters are always reduced modulo 128, so they stay in 0..127. They start
        // non-negative and only have positive constants added.
        final int n = AdEventRelay.callCounter + 59;
        AdEventRelay.cachedIndex = n % 128;
        final int n2 = n % 2;
        return functionMap;
    }

    /**
     * Returns the SDK object typed as Object, so callers must cast it to the type they expect.
     */
    static Object getSdkInstance() {
        final int n = cachedIndex + 125;
        callCounter = n % 128;
        final Object sdk = MIntegralSDKFactory.getMIntegralSDK();
        if (n % 2 == 0) {
            final int trap = 32 / 0;
        }
        return sdk;
    }

    /**
     * A null activity throws NullPointerException before any value is returned.
     */
    static CampaignEx getCampaign(final MTGRewardVideoActivity activity) {
        final int n = cachedIndex + 17;
        callCounter = n % 128;
        final int n2 = n % 2;
        final CampaignEx campaignEx = activity.getCampaignEx();
        final int n3 = callCounter + 109;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            final int trap = 40 / 0;
        }
        return campaignEx;
    }

    /**
     * The CampaignEx accessors below pass the SDK value through unchanged, including null. They
     * throw NullPointerException when ex itself is null.
     */
    static String getPackageName(final CampaignEx ex) {
        final int n = callCounter + 9;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String packageName = ex.getPackageName();
        final int n3 = cachedIndex + 27;
        callCounter = n3 % 128;
        if (n3 % 2 == 0) {
            final int trap = 17 / 0;
        }
        return packageName;
    }

    static String getClickUrl(final CampaignEx ex) {
        final int n = callCounter + 97;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String clickURL = ex.getClickURL();
        final int n3 = callCounter + 17;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            final int trap = 49 / 0;
        }
        return clickURL;
    }

    static int getLinkType(final CampaignEx ex) {
        final int n = cachedIndex + 15;
        callCounter = n % 128;
        final int linkType = ex.getLinkType();
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return linkType;
    }

    static String getImageUrl(final CampaignEx ex) {
        final int n = callCounter + 9;
        cachedIndex = n % 128;
        final String imageUrl = ex.getImageUrl();
        if (n % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        final int n2 = callCounter + 45;
        cachedIndex = n2 % 128;
        if (n2 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return imageUrl;
    }

    static String getIconUrl(final CampaignEx ex) {
        final int n = callCounter + 121;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String iconUrl = ex.getIconUrl();
        if (n2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        final int n3 = callCounter + 19;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return iconUrl;
    }

    static String getCampaignId(final CampaignEx ex) {
        final int n = cachedIndex + 13;
        callCounter = n % 128;
        final int n2 = n % 2;
        final String id = ex.getId();
        final int n3 = cachedIndex + 13;
        callCounter = n3 % 128;
        final int n4 = n3 % 2;
        return id;
    }

    static String getAdvertiserId(final CampaignEx ex) {
        final int n = cachedIndex + 45;
        callCounter = n % 128;
        final String advId = ex.getAdvId();
        if (n % 2 == 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return advId;
    }

    /**
     * Registering replaces whatever listener the view held before, as set-style setters do. Pass a
     * wrapper from createBannerListener to have banner events relayed.
     */
    static void setBannerListener(final MTGBannerView view, final BannerAdListener listener) {
        final int n = cachedIndex + 67;
        callCounter = n % 128;
        final int n2 = n % 2;
        view.setBannerAdListener(listener);
        final int n3 = callCounter + 85;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
    }

    static int getAdType(final CampaignEx ex) {
        final int n = callCounter + 3;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final int adType = ex.getAdType();
        final int n3 = cachedIndex + 107;
        callCounter = n3 % 128;
        final int n4 = n3 % 2;
        return adType;
    }

    /**
     * The create methods require a non-null relay, because relay.new on null throws
     * NullPointerException before the wrapper exists.
     */
    static ForwardingListener createForwardingListener(final AdEventRelay relay, final InterVideoOutListener listener, final MessageListener messageListener) {
        // The listener and messageListener are stored as given. Null values are not rejected here.
        final ForwardingListener wrapper = relay.new ForwardingListener(listener, messageListener);
        final int n = cachedIndex + 107;
        callCounter = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    static InterstitialForwarder createInterstitialForwarder(final AdEventRelay relay, final InterstitialListener listener, final MessageListener messageListener) {
        final InterstitialForwarder wrapper = relay.new InterstitialForwarder(listener, messageListener);
        final int n = callCounter + 41;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    static AdTypeHolder createAdTypeHolder(final AdEventRelay relay, final InteractiveAdsListener listener, final MessageListener messageListener) {
        final AdTypeHolder wrapper = relay.new AdTypeHolder(listener, messageListener);
        final int n = cachedIndex + 85;
        callCounter = n % 128;
        if (n % 2 == 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return wrapper;
    }

    static EventForwarder createEventForwarder(final AdEventRelay relay, final InterstitialVideoListener listener, final MessageListener messageListener) {
        final EventForwarder wrapper = relay.new EventForwarder(listener, messageListener);
        final int n = cachedIndex + 67;
        callCounter = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static RewardVideoForwarder createRewardVideoForwarder(final AdEventRelay relay, final RewardVideoListener listener, final MessageListener messageListener) {
        final RewardVideoForwarder wrapper = relay.new RewardVideoForwarder(listener, messageListener);
        final int n = callCounter + 41;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    static NativeTrackingListenerWrapper createNativeTrackingListenerWrapper(final AdEventRelay relay, final NativeListener.NativeTrackingListener listener, final MessageListener messageListener) {
        final NativeTrackingListenerWrapper wrapper = relay.new NativeTrackingListenerWrapper(listener, messageListener);
        final int n = callCounter + 89;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static NativeAdListenerWrapper createNativeAdListenerWrapper(final AdEventRelay relay, final NativeListener.NativeAdListener listener, final MessageListener messageListener) {
        final NativeAdListenerWrapper wrapper = relay.new NativeAdListenerWrapper(listener, messageListener);
        final int n = callCounter + 93;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static AppWallListenerWrapper createAppWallListenerWrapper(final AdEventRelay relay, final AppWallTrackingListener listener, final MessageListener messageListener) {
        final AppWallListenerWrapper wrapper = relay.new AppWallListenerWrapper(listener, messageListener);
        final int n = callCounter + 19;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static MediaViewListener createMediaViewListener(final AdEventRelay relay, final OnMTGMediaViewListener listener, final MessageListener messageListener) {
        final MediaViewListener wrapper = relay.new MediaViewListener(listener, messageListener);
        final int n = callCounter + 73;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    static BannerListener2 createBannerListener(final AdEventRelay relay, final BannerAdListener listener, final MessageListener messageListener) {
        final BannerListener2 wrapper = relay.new BannerListener2(listener, messageListener);
        final int n = cachedIndex + 9;
        callCounter = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    // Decodes n2 characters starting at offset n of the shared table.
    private static String decodeChars(final char c, final int n, final int n2) {
        // Counter updates here happen even when n2 is zero, so decoding an empty slice still
        // advances the shared counters.
        AdEventRelay.callCounter = (AdEventRelay.cachedIndex + 51) % 128;
        final int n3 = AdEventRelay.callCounter % 2;
        // A negative n2 throws NegativeArraySizeException here. An n2 of zero skips the loop and
        // returns an empty string.
        final char[] dest = new char[n2];
        AdEventRelay.cachedIndex = (AdEventRelay.callCounter + 21) % 128;
        final int n4 = AdEventRelay.cachedIndex % 2;
        int n5 = 0;
        while (n5 < n2) {
            AdEventRelay.callCounter = (AdEventRelay.cachedIndex + 91) % 128;
            final int n6 = AdEventRelay.callCounter % 2;
            // Output char i is decodeTable[n + i] XOR (i * decodeKey) XOR c, cut down to its low
            // 16 bits by the char cast. For i = 0 the product is zero, so the first char depends
            // only on the table entry and c. The key term changes the mask for every later
            // position.
            dest[n5] = (char)(AdEventRelay.decodeTable[n5 + n] ^ n5 * AdEventRelay.decodeKey ^ c);
            ++n5;
        }
        // Builds a new String from the array, so later changes to dest could not affect the
        // result.
        return new String(dest);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is,
        // checked exceptions included. This method never returns normally. Its RuntimeException
        // return type lets callers write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
