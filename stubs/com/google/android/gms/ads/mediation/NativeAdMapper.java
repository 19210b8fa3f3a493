// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter and its caller use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads.mediation;

/** What an adapter hands the SDK for a native ad. */
public class NativeAdMapper {
}
