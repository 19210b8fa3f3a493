// Stand-in for the bundled ad SDK's (sautils.sdk) ad request preferences (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.adsbase.model;

public class AdPreferences {
    public enum Placement {
        INAPP_NATIVE
    }
}
