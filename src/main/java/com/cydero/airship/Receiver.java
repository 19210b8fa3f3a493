/*
 * Handles Urban Airship push broadcasts. A successful channel registration passes the channel ID
 * to Unity. Failed registrations, received pushes, background pushes, opened notifications and
 * notification button taps are only logged.
 */
package com.cydero.airship;

import android.content.Context;
import android.util.Log;

import com.cydero.unity.UnitySupport;
import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;

public class Receiver extends BaseIntentReceiver {
    private static final String TAG = Receiver.class.getCanonicalName();
    /**
     * unityClass and unityMethod name the Unity object and method that receive the channel ID
     * through UnitySupport.invokeSendMessage.
     */
    private static final String unityClass = "CyderoPlatform";
    private static final String unityMethod = "TrackAirshipRegister";

    @Override
    protected void onChannelRegistrationSucceeded(Context context, String channelId) {
        // The channel ID goes to CyderoPlatform.TrackAirshipRegister only when running under
        // Unity; otherwise it is dropped.
        if (UnitySupport.isUnity()) {
            UnitySupport.invokeSendMessage(unityClass, unityMethod, channelId);
        }
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.d(TAG, "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, int notificationId) {
        Log.d(TAG, "Push received.");
    }

    @Override
    protected void onBackgroundPushReceived(Context context, PushMessage message) {
        // The whole message is logged through its string form, not just the alert text.
        Log.d(TAG, "Received background push message: " + message);
    }

    @Override
    protected boolean onNotificationOpened(Context context, PushMessage message, int notificationId) {
        Log.d(TAG, "User opened notification.  Alert: " + message.getAlert());
        // Returning false reports the open as unhandled, so the base receiver's default handling
        // still runs.
        return false;
    }

    @Override
    protected boolean onNotificationActionOpened(Context context, PushMessage message, int notificationId, String buttonId, boolean isForeground) {
        Log.d(TAG, "User clicked notification button.  Button ID: " + buttonId + ", Alert: " + message.getAlert());
        // As with a plain open, false leaves the button tap to the library's default handling.
        return false;
    }

}
