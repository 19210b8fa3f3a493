// Stand-in for the Nimbus SDK (see Nimbus): makeRequest answers through the listener on the main
// looper, with a bid at the request's floor; it fails, or answers late, only when a test asks.
package com.valtator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtator.openrtb.request.User;
import com.valtator.render.AdController;
import com.valtator.request.NimbusRequest;
import com.valtator.request.NimbusResponse;

public class NimbusAdManager {
    /** A test sets these to make the next request fail, or every answer come this late. */
    public static NimbusError.ErrorType nextError;
    public static long answerDelayMillis;
    private static User user;

    public static void setUser(User requestUser) { user = requestUser; }

    public void makeRequest(Context context, final NimbusRequest request, final Listener listener) {
        final NimbusError.ErrorType error = nextError;
        nextError = null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (error != null) listener.onError(new NimbusError(error));
            else listener.onAdResponse(new NimbusResponse(request));
        }, answerDelayMillis);
    }

    public interface Listener {
        void onAdResponse(NimbusResponse response);
        void onAdRendered(AdController controller);
        void onError(NimbusError error);
    }
}
