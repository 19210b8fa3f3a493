// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter and its caller use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

public interface CustomEventNative extends CustomEvent {
    void requestNativeAd(Context context, CustomEventNativeListener listener, String serverParameter,
            NativeMediationAdRequest request, Bundle extras);
}
