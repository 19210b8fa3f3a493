// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): renders a bid as a full-screen ad; it
// fails only when a test asks.
package com.valtator.render;

import android.app.Activity;

import com.valtator.NimbusError;
import com.valtator.request.NimbusResponse;

public class Renderer {
    /** A test sets this to make the next rendered ad fail with it. */
    public static NimbusError.ErrorType nextError;

    public static AdController loadBlockingAd(NimbusResponse response, Activity activity) {
        NimbusError.ErrorType error = nextError;
        nextError = null;
        return new AdController(error);
    }
}
