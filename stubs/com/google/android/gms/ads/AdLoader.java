// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the per-network bridges of com.dralatec.traceback.ads and the AdMob adapter's caller use; the mediation
// adapter named for an ad unit is loaded by class name and asked for a native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

/** Loads a native ad through the mediation adapter set for its ad unit; the adapter's events reach the listener. */
public class AdLoader {
    Context context;
    String adUnitId;
    NativeAdOptions options;
    MediationNativeListener listener;
    MediationNativeAdapter adapter;

    public AdLoader() {
    }

    public AdLoader(Context context, String adUnitId, NativeAdOptions options, MediationNativeListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        String[] event = MobileAds.customEvent(adUnitId);
        try {
            adapter = (MediationNativeAdapter) Class.forName(event[0]).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            listener.onAdFailedToLoad(null, AdRequest.ERROR_CODE_INTERNAL_ERROR);
            return;
        }
        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", event[1]);
        adapter.requestNativeAd(context, listener, serverParameters, new NativeRequest(options), new Bundle());
    }

    static class NativeRequest extends AdRequest implements NativeMediationAdRequest {
        final NativeAdOptions options;

        NativeRequest(NativeAdOptions options) {
            this.options = options;
        }

        public NativeAdOptions getNativeAdOptions() {
            return options;
        }
    }
}
