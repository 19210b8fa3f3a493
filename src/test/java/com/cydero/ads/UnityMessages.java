package com.cydero.ads;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Plays Unity's side in the ads tests: starts its activity and reads the messages sent back. */
public class UnityMessages {
    public static void start() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        clear();
    }

    public static void clear() {
        UnityPlayer.messages.clear();
    }

    /** Runs what is due on the main looper, then gives the methods called (all on "AdsEventsListener"). */
    public static List<String> sent() {
        ShadowLooper.idleMainLooper();
        List<String> methods = new ArrayList<>();
        for (String[] message : UnityPlayer.messages) {
            if (!"AdsEventsListener".equals(message[0])) throw new AssertionError("sent to " + message[0]);
            methods.add(message[1]);
        }
        return methods;
    }

    /** The payload of the last message sent to the method. */
    public static String payload(String method) {
        String payload = null;
        for (String[] message : UnityPlayer.messages) if (message[1].equals(method)) payload = message[2];
        return payload;
    }

    public static JSONObject json(String method) throws Exception {
        return new JSONObject(payload(method));
    }
}
