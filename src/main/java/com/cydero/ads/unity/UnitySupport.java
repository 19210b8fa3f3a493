package com.cydero.ads.unity;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Basic low level utility to assist with Unity related tasks.
 */

public class UnitySupport {
    private static final String TAG = UnitySupport.class.getName();

    /**
     * Class.forName throws rather than returning null, so this stays false exactly when
     * UnityPlayer cannot be loaded.
     */
    private static boolean isUnity;
    static {
        try {
             isUnity = Class.forName("com.unity3d.player.UnityPlayer") != null;
        } catch (Exception e) {
            // Well this was expected..
        }
    }

    private static Method unitySendMessageMethod;

    /**
     * Invokes unity's native code UnitySendMessage using reflection in a safe way
     *
     * @param gameObjectName - the Unity game object name to receive the message
     * @param methodName - the function to call on the object
     * @param message - a message string to send
     */
    /**
     * The ad callbacks that name no game object go to the Unity object "AdsEventsListener".
     */
    public static void invokeSendMessage(String methodName, String message) {
        invokeSendMessage("AdsEventsListener", methodName, message);
    }

    public static void invokeSendMessage(String gameObjectName, String methodName, String message) {
        try {
            // The lookup is cached after the first success. While UnityPlayer is missing, each
            // call retries and logs again.
            if (unitySendMessageMethod == null) {
                unitySendMessageMethod = Class.forName("com.unity3d.player.UnityPlayer")
                        .getDeclaredMethod("UnitySendMessage", String.class,  String.class, String.class);
            }
            // UnitySendMessage is static, so the receiver is null. Failures are only logged and
            // never reach callers.
            unitySendMessageMethod.invoke(null, gameObjectName,  methodName, message);
        }  catch (ClassNotFoundException e) {
            Log.e(TAG, "Failed to find UnityPlayer class - can't support Unity in this environment");
        } catch (Exception e) {
            Log.e(TAG, "Failed to send message to UnityPlayer", e);
        }
    }
}
