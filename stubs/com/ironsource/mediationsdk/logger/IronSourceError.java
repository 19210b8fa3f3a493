// Stand-in for the IronSource SDK (com.ironsource.mediationsdk), not served on Maven Central: holds the
// members the project calls; loads and shows answer through the set listeners on the main looper.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    final int code;
    final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
