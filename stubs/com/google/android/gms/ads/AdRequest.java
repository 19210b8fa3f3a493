// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter, its caller and the Dralatec AdMob bridge use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.MediationAdRequest;

public class AdRequest implements MediationAdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
}
