// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.adsbase;

public class Ad {
    public enum AdType { INTERSTITIAL, REWARDED_VIDEO, VIDEO, NATIVE }

    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
