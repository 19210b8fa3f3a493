/*
 * Tracks network connectivity for listeners. The constructor registers the receiver with the
 * application context for one broadcast action. Each matching broadcast updates a connected flag,
 * and when a usable network is found, calls perform on a snapshot of the registered listeners. The
 * flag and the listener set share the instance lock. Callers must call unregister to undo the
 * registration made in the constructor.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private static long charKey;
    private static char[] encodedChars;
    /**
     * Decoded and interned once in the static block, then used as the log tag for every message in
     * this class.
     */
    private static String tag;

    static {
        // This must run before any decodeString call, because decodeString reads the table and key
        // that initDecoder assigns.
        initDecoder();
        tag = decodeString('\u8bfa', 187, 20).intern();
    }

    private Context context;
    private boolean connected = false;
    private Set<Action> listeners = new HashSet<Action>();

    public ConnectivityReceiver(Context context) {
        super();
        // The receiver keeps the application context rather than the caller's, and unregister
        // later uses this same context.
        this.context = context.getApplicationContext();
        Logger2.logDebugQuiet(tag, decodeString('\0', 0, 30).intern());
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(decodeString('\ud33c', 30, 36).intern());
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(Action listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(Action listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy taken under the lock, so onReceive can call listeners without holding the
     * monitor, and a listener that adds or removes itself changes only the live set.
     */
    private synchronized Set<Action> copyListeners() {
        return new HashSet<Action>(listeners);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            // Broadcasts with any other action are ignored.
            if (intent.getAction().equals(decodeString('\ud33c', 30, 36).intern()) == false) {
                return;
            }

            Logger2.logDebugPlain(tag, decodeString('\ub868', 66, 27).intern());

            // If this boolean extra is true, the connection is treated as lost without querying
            // ConnectivityManager; if the extra is absent, it defaults to false.
            if (intent.getBooleanExtra(decodeString('\u1f72', 93, 14).intern(), false)) {
                Logger2.logDebugPlain(tag, decodeString('\0', 107, 31).intern());
                for (Action listener : copyListeners()) {
                }
                setConnected(false);
            } else if (isNetworkAvailable() == false) {
                setConnected(false);
                for (Action listener : copyListeners()) {
                }
            } else {
                // The flag is set before the listeners run, so isConnected already returns true
                // inside perform.
                setConnected(true);
                for (final Action listener : copyListeners()) {
                    listener.perform();
                }
            }
        } catch (Exception e) {
            // Any exception from the checks or from a listener is logged here and does not
            // propagate out of onReceive.
            TraceLogger.logPlain(tag, decodeString('\0', 138, 18).intern(), e);
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(decodeString('\0', 175, 12).intern()); //$NON-NLS-1$

        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network and one that is present but not connected both count as
        // unavailable.
        if ((activeNetworkInfo != null) && activeNetworkInfo.isConnected()) {
            Logger2.logDebugPlain(tag, decodeString('\0', 156, 8).intern() + activeNetworkInfo.getTypeName() + decodeString('\u606e', 164, 11).intern()); //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        }
        else {
            return false;
        }
    }

    // Decodes a slice of the encoded character table with a position-dependent XOR.
    private static String decodeString(final char key, final int offset, final int length) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is the table entry XORed with key and with i times charKey, cut to 16
            // bits by the char cast; for i = 0 the middle term is zero, so only key applies.
            chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    static void initDecoder() {
        encodedChars = new char[]{};
        charKey = -7319462568652243998L;
    }
}
