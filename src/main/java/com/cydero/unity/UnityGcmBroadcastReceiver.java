package com.cydero.unity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Receives GCM messages and hands each to {@link UnityGcmMessageHandler}, holding a wake lock
 * until the handler calls completeWakefulIntent.
 */
public class UnityGcmBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName handler = new ComponentName(context.getPackageName(), UnityGcmMessageHandler.class.getName());
        startWakefulService(context, intent.setComponent(handler));
    }
}
