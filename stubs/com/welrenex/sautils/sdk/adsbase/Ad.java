// Stand-in for the bundled ad SDK's (sautils.sdk) ad base type (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.adsbase;

public class Ad {
}
