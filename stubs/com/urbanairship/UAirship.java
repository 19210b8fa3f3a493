// Stand-in for the Airship (Urban Airship) push SDK, which is not served on Maven Central. Take-off
// answers through the callback on the main looper; the push manager registers a channel and shows
// and reports the pushes handed to it (see PushManager). Nothing reaches a server.
package com.urbanairship;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.push.PushManager;

public class UAirship {
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship sharedAirship;

    private final PushManager pushManager;

    private UAirship(Application application) {
        pushManager = new PushManager(application);
    }

    public static void takeOff(Application application, OnReadyCallback callback) {
        takeOff(application, new AirshipConfigOptions(), callback);
    }

    public static void takeOff(Application application, AirshipConfigOptions options, final OnReadyCallback callback) {
        final UAirship airship = new UAirship(application);
        sharedAirship = airship;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAirshipReady(airship);
            }
        });
    }

    public static UAirship shared() {
        return sharedAirship;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
