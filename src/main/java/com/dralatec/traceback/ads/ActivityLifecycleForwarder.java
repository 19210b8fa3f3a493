/*
 * Forwards Android activity lifecycle callbacks and app foreground and background changes to an
 * AdHandlerManager. Each callback gets an event name from decode and packs its arguments into a
 * list. It reports them at once through send with the flag true, then hands the same name and list
 * to a ConnectorTask run through the manager's runOnConnectorThread. The connector thread then
 * reports them again through access$6000 with the flag false. Per-activity callbacks forward only
 * when AdHandlerManager.access$6200 accepts the activity against the tracked list, while the two
 * app-level callbacks always forward.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleForwarder extends ForegroundListener {
    /**
     * Manager that receives every report: send passes it to access$6100, and each callback queues
     * work on its connector thread.
     */
    private AdHandlerManager owner;
    /**
     * List checked by access$6200 before each per-activity event is forwarded; it is kept as the
     * same reference that was passed in.
     */
    private List trackedActivities;

    ActivityLifecycleForwarder(AdHandlerManager manager, List activities) {
        this.owner = manager;
        this.trackedActivities = activities;
    }

    // Reports the event without the blocking flag; used from the connector thread.
    static void access$6000(ActivityLifecycleForwarder forwarder, String str, List list) {
        int i = phase + 55;
        lastPhase = i % 128;
        int i2 = i % 2;
        // Delegates straight to send with the flag false, so the connector-thread report differs
        // from the immediate one only in that flag.
        forwarder.send(str, false, list);
        int i3 = lastPhase + 103;
        phase = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // There is no tracked-list check here, unlike the per-activity callbacks, so a background
        // change is reported for any activity.
        String decode = decode('\0', 0, 21).intern();
        List singletonList = Collections.singletonList(activity);
        // The report on the calling thread comes first; the same name and list are then queued, so
        // the connector thread repeats it with the flag false.
        send(decode, true, singletonList);
        this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
        int i = lastPhase + 37;
        phase = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 78 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String decode = decode('\0', 21, 25).intern();
        List singletonList = Collections.singletonList(activity);
        // Reported unconditionally, like onAppSentToBackground.
        send(decode, true, singletonList);
        this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
        int i = phase + 9;
        lastPhase = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            int i2 = 70 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = lastPhase + 75;
        phase = i % 128;
        int i2 = i % 2;
        // access$6200 decides from the activity and tracked list whether this activity is
        // reported; on false, nothing is sent or queued.
        if (AdHandlerManager.access$6200(activity, this.trackedActivities)) {
            String decode = decode('\0', 46, 17).intern();
            // Created events carry two arguments, activity first and then the bundle, which
            // Android passes as null on a first creation.
            List asList = Arrays.asList(new Object[]{activity, bundle});
            send(decode, true, asList);
            this.owner.runOnConnectorThread(new ConnectorTask(this, decode, asList));
            int i3 = phase + 117;
            lastPhase = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = phase + 41;
        lastPhase = i % 128;
        int i2 = i % 2;
        // Same gate as onActivityCreated; only the event name and the one-element argument list
        // differ.
        if (AdHandlerManager.access$6200(activity, this.trackedActivities)) {
            String decode = decode('\u4a8d', 63, 17).intern();
            List singletonList = Collections.singletonList(activity);
            send(decode, true, singletonList);
            this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
            int i3 = lastPhase + 87;
            phase = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = lastPhase + 23;
        phase = i % 128;
        if (i % 2 != 0) {
            // The event is dropped whenever access$6200 returns false.
            if (!AdHandlerManager.access$6200(activity, this.trackedActivities)) {
                return;
            }
        } else {
            boolean z = AdHandlerManager.access$6200(activity, this.trackedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                return;
            }
        }
        String decode = decode('\uc0b2', 80, 17).intern();
        List singletonList = Collections.singletonList(activity);
        send(decode, true, singletonList);
        this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
        int i6 = phase + 89;
        lastPhase = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = lastPhase + 75;
        phase = i % 128;
        int i2 = i % 2;
        // Dropped when access$6200 returns false.
        if (AdHandlerManager.access$6200(activity, this.trackedActivities)) {
            String decode = decode('\u1aa6', 97, 16).intern();
            List singletonList = Collections.singletonList(activity);
            send(decode, true, singletonList);
            this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
            int i3 = lastPhase + 51;
            phase = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = phase + 51;
        lastPhase = i % 128;
        int i2 = i % 2;
        // Dropped when access$6200 returns false.
        if (AdHandlerManager.access$6200(activity, this.trackedActivities)) {
            String decode = decode('\ud9f5', 113, 17).intern();
            List singletonList = Collections.singletonList(activity);
            send(decode, true, singletonList);
            this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
            int i3 = lastPhase + 31;
            phase = i3 % 128;
            if (i3 % 2 == 0) {
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdHandlerManager.access$6200(activity, this.trackedActivities)) {
            // Uses the same two-argument form as onActivityCreated: the activity, then the bundle
            // the state is written to.
            String decode = decode('\u15ff', 130, 27).intern();
            List asList = Arrays.asList(new Object[]{activity, bundle});
            send(decode, true, asList);
            this.owner.runOnConnectorThread(new ConnectorTask(this, decode, asList));
            int i = lastPhase + 109;
            phase = i % 128;
            int i2 = i % 2;
        }
        int i6 = lastPhase + 123;
        phase = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = phase + 35;
        lastPhase = i % 128;
        if (i % 2 == 0) {
            // An untracked activity only advances the counters before returning.
            if (!AdHandlerManager.access$6200(activity, this.trackedActivities)) {
                int i2 = lastPhase + 85;
                phase = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else {
            boolean z = AdHandlerManager.access$6200(activity, this.trackedActivities);
            try {
                int length = 95 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                int i2 = lastPhase + 85;
                phase = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        }
        String decode = decode('\u1158', 157, 19).intern();
        List singletonList = Collections.singletonList(activity);
        send(decode, true, singletonList);
        this.owner.runOnConnectorThread(new ConnectorTask(this, decode, singletonList));
        int i4 = lastPhase + 85;
        phase = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Prefixes str with a fixed decoded string and calls access$6100 with the owner, the prefixed
     * name, z, a constant false and the argument list. z is true for the immediate report and
     * false when reached through access$6000.
     */
    final void send(String str, boolean z, List<Object> list) {
        AdHandlerManager.access$6100(this.owner, decode('\u44a5', 176, 18).intern() + str, z, false, list);
        int i = phase + 31;
        lastPhase = i % 128;
        int i2 = i % 2;
    }

    static {
        // keySeed enters every character decode builds, multiplied by the character index.
        keySeed = 8051229864837087958L;
        keyChars = new char[]{};
    }

    /**
     * Static counters advanced by most methods and kept in 0..127 by the % 128 steps; their parity
     * picks the branch several methods take, including inside decode.
     */
    static int phase = 1;
    static int lastPhase = 0;
    /**
     * Callers read back-to-back slices, 0+21=21, 21+25=46, and so on up to 176+18=194, so decode
     * needs keyChars to hold at least 194 chars.
     */
    private static char[] keyChars;
    private static long keySeed;

    // Deobfuscates a slice of keyChars starting at offset.
    private static String decode(char cCode, int offset, int len) {
        // Builds exactly len chars; on the path below, char i is keyChars[offset + i] XOR (i *
        // keySeed) XOR cCode, cut to 16 bits by the char cast.
        char[] arrayChars = new char[len];
        int i = 0;
        while (true) {
            if (i >= len) {
                // This is the loop's only exit, reached once i equals len.
                String result = new String(arrayChars);
                int i3 = phase + 67;
                lastPhase = i3 % 128;
                if (i3 % 2 == 0) {
                    return result;
                }
                try {
                    ((ActivityLifecycleForwarder) null).super$hashCode();
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = phase + 61;
            lastPhase = i2 % 128;
            if (i2 % 2 == 0) {
                // For i = 0 the product term is 0, so the first char is keyChars[offset] XOR
                // cCode; with cCode '\0', as in the background callback, it is keyChars[offset]
                // unchanged.
                arrayChars[i] = (char) (int) (keyChars[offset + i] ^ i * keySeed ^ cCode);
                i++;
                continue;
            }
            arrayChars[i] = (char) (int) ((keyChars[offset >>> i] + (i + keySeed)) % cCode);
            i += 54;
        }
    }

    /**
     * Calls the inherited hashCode, bypassing any override in this class.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
