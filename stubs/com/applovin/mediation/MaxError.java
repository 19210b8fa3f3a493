// Stand-in for the AppLovin MAX SDK's error (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public class MaxError {
    /** A test sets this to make the next load of any MAX ad fail with it. */
    public static MaxError nextLoadError;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
