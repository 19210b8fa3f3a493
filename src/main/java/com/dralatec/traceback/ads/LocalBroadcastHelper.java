package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Broadcasts inside the app only: each intent goes, on the main thread, to the receivers whose filter matches its action. */
public final class LocalBroadcastHelper {
    private static LocalBroadcastHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private LocalBroadcastHelper(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized IntentFilter unregisterReceiver(BroadcastReceiver receiver) {
        return receivers.remove(receiver);
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> matching = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                matching.add(entry.getKey());
            }
        }
        for (final BroadcastReceiver receiver : matching) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(context, intent);
                }
            });
        }
        return !matching.isEmpty();
    }
}
