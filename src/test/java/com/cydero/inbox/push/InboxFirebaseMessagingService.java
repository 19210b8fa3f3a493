package com.cydero.inbox.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** A handler for pushes of origin "inbox", found by FirebaseMessagingServiceProxy from the origin's name. */
public class InboxFirebaseMessagingService {
    public static String title;

    public static void onMessageReceived(Map<String, String> payloadData, String jsonExtrasStr,
                                         RemoteMessage message, Context context) {
        title = payloadData.get("title");
    }
}
