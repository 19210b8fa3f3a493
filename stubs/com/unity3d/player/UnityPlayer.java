// Stand-in for Unity's player (the host engine is not rebuilt): the activity Unity runs in, and
// UnitySendMessage, which records and logs each message that the plug-in sends to the game.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;

    /** Every message sent so far, as {object, method, payload}. */
    public static final List<String[]> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String payload) {
        synchronized (messages) {
            messages.add(new String[] {gameObject, method, payload});
        }
        Log.i("UnityPlayer", "UnitySendMessage(" + gameObject + ", " + method + ", " + payload + ")");
        System.out.println("UnitySendMessage(" + gameObject + ", " + method + ", " + payload + ")");
    }
}
