/*
 * Keeps one process-wide record of whether any of the app's activities is started, and turns
 * per-activity lifecycle events into app-level foreground and background notifications for
 * registered ForegroundCallbacks. getInstance lazily builds one subclass chosen by SDK level. On
 * API 14 and above, initialize registers the tracker for activity lifecycle callbacks and it
 * counts started activities in a weak map. Below that, visibility is answered by querying
 * ActivityManager's running processes. A poller held in monitor is handed the tracker as its
 * TaskStateListener, whose onEnter and onExit are forwarded to the single listener given to
 * setListener.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the application's foreground/background state.
 * Provides callbacks to listeners.
 */
public abstract class LifecycleTracker implements TaskStateListener {
    /** Singleton instance */
    private static LifecycleTracker instance;

    /** Encoded character table used by {@link #decodeString(String, int[], boolean)}. */
    private static char[] keyTable = {};

    /** The presenter specific listener that tracks lifecycle callbacks */
    private TaskStateListener listener;

    /**
     * Created in initialize or lazily on the first pause; started on each pause and stopped on
     * each resume and stop, so it runs only between those events.
     */
    protected BasePoller monitor;

    /**
     * Written only in onActivityStopped from Activity.isChangingConfigurations, then read by the
     * next start and stop to suppress foreground and background events across a configuration
     * change.
     */
    boolean changingConfigurations = false;

    /** Registered lifecycle listeners */
    private Set<ForegroundCallbacks> lifecycleListeners = new HashSet<>();

    /**
     * Private, so instances come only from getInstance through the two nested subclasses.
     */
    private LifecycleTracker() {
    }

    /**
     * Returns the instance of the tracker.
     *
     * @return The instance.
     */
    public static synchronized LifecycleTracker getInstance() {
        // Once set, the instance is never replaced, so every caller shares the subclass picked on
        // the first call.
        if (instance != null) {
            return instance;
        }
        LifecycleTracker tracker;
        // ICE_CREAM_SANDWICH is API 14, the level at which Application.ActivityLifecycleCallbacks
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            tracker = new LifecycleCallbackTracker();
        } else {
            tracker = new LegacyLifecycleTracker();
            // Both arguments come from decodeString, the first with reversal on and the second
            // with it off.
            Logger2.logDebugQuiet(decodeString("",
                    new int[]{}, true).intern(),
                    decodeString("",
                    new int[]{}, false).intern());
        }
        instance = tracker;
        return instance;
    }

    /**
     * Sets the lifecycle callback listener.
     *
     * @param listener The TaskStateListener to subscribe.
     */
    public final void setListener(final TaskStateListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a listener that will be called when the application's
     * lifecycle events change.
     *
     * @param listener The listener to add.
     */
    public final synchronized void addLifecycleListener(
            final ForegroundCallbacks listener) {
        // Backed by a HashSet, so adding the same listener twice keeps a single entry and it is
        // called once per event.
        this.lifecycleListeners.add(listener);
    }

    /**
     * Removes a previously added lifecycle listener.
     *
     * @param listener The lifecycle listener to remove.
     */
    public final synchronized void removeLifecycleListener(
            final ForegroundCallbacks listener) {
        this.lifecycleListeners.remove(listener);
    }

    /**
     * Gets the lifecycle listeners.
     *
     * @return A copy of all registered lifecycle listeners.
     */
    protected final synchronized List<ForegroundCallbacks> getLifecycleListeners() {
        // Returns a snapshot so callers iterate without holding the lock, and a listener may add
        // or remove listeners during a callback without disturbing the loop.
        return new ArrayList<>(this.lifecycleListeners);
    }

    /**
     * Relay for the monitor's callbacks; nothing happens until setListener has supplied a
     * listener.
     */
    @Override
    public final void onExit() {
        if (this.listener != null) {
            this.listener.onExit();
        }
    }

    /**
     * Same relay as onExit, guarded against a listener not yet set.
     */
    @Override
    public final void onEnter() {
        if (this.listener != null) {
            this.listener.onEnter();
        }
    }

    /**
     * Decodes a string from the key table: copies a slice, optionally unmasks it
     * with the given bytes, rotates, reverses and shifts the characters.
     */
    private static String decodeString(String mask, int[] params, boolean reverse) {
        // Any failure, including a checked encoding exception, is rethrown undeclared through
        // sneakyThrow.
        try {
            // A null mask skips the unmasking step below, leaving the copied slice as it is.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // params holds, in order, the start in keyTable, the slice length, a per-character
            // subtraction and a left-rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(keyTable, start, source, 0, length);
            char[] chars;
            if (maskBytes != null) {
                chars = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    // Each output character is twice its source character, plus one when the mask
                    // byte is 1, minus the previous output character. For example, sources 50 and
                    // 60 with mask bytes 0 and 1 give 100, then 121 minus 100, which is 21.
                    if (maskBytes[index] != 1) {
                        chars[index] = (char) ((source[index] << 1) - previous);
                    } else {
                        chars[index] = (char) ((source[index] << 1) + 1 - previous);
                    }
                    previous = chars[index];
                }
            } else {
                chars = source;
            }
            // Rotates left by rotation places; with length 5 and rotation 2, split is 3 and
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            // The reverse flag is applied after rotation, so the two steps do not commute;
            // rotation 2 then reversal turns "abcde" into "baedc".
            if (!reverse) {
                result = chars;
            } else {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = chars[length - index - 1];
                }
            }
            // Subtracts the shift from every character last, after any reversal, so it applies to
            // the final order.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the current activity.
     * <p/>
     * Note: The method succeeds only on API 14 (ICE_CREAM_SANDWICH) and above.
     *
     * @return The current activity, or null if not supported.
     */
    public abstract Activity getCurrentActivity();

    /**
     * Initialize the lifecycle tracker with the host application's context.
     * @param application The application's context.
     * @param activity The current activity.
     */
    public abstract void initialize(Application application, Activity activity);

    /**
     * Returns whether or not the application is currently visible.
     *
     * @return Returns true if an activity of this application is currently visible,
     * returns false otherwise.
     */
    public abstract boolean isAppVisible();

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked throwables escape without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * The API 14 (ICE_CREAM_SANDWICH) and above implementation of the
     * Lifecycle Tracker.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class LifecycleCallbackTracker extends LifecycleTracker
            implements Application.ActivityLifecycleCallbacks {
        /**
         * Character table read by decodeXorString at the offset and length each call site passes.
         */
        private static char[] karray = {};
        /**
         * Multiplied by the character index in decodeXorString, so each position gets a different
         * XOR mask.
         */
        private static long xorKey = 7411248550731620136L;

        /** Instance of the current activity */
        private WeakReference<Activity> currentActivityRef;

        /** Instance of the application */
        private WeakReference<Application> applicationRef;

        /** Currently started activities, weakly keyed. */
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<>();

        private LifecycleCallbackTracker() {
        }

        @Override
        public final void initialize(Application application, Activity activity) {
            // Holding the lock makes the applicationRef check and setup atomic, so concurrent
            // first calls register the callbacks only once.
            synchronized (this) {
                // Only the first call does any work; later calls, even with another application or
                // activity, are ignored.
                if (applicationRef == null) {
                    applicationRef = new WeakReference<>(application);
                    Context applicationContext = application.getApplicationContext();
                    // API 23 (M) and above use AppTaskChecker, earlier levels ActivityPoller; both
                    // receive this tracker as their TaskStateListener.
                    monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? new AppTaskChecker(applicationContext, this)
                            : new ActivityPoller(applicationContext, this);
                    // The activity passed in was started before callbacks were registered, so it
                    // is seeded as current and as started. Otherwise isAppVisible would report
                    // false until the next start.
                    if (activity != null) {
                        currentActivityRef = new WeakReference<>(activity);
                        DeviceInfo.cacheActivityScreenSize(activity);
                        synchronized (this) {
                            startedActivities.put(activity, Boolean.TRUE);
                        }
                    }
                    // Registered last, so every callback sees the seeded activity and the monitor
                    // already in place.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Returns null before any activity is recorded or once the recorded activity has been
            // garbage-collected.
            return currentActivityRef != null ? currentActivityRef.get() : null;
        }

        @Override
        public final synchronized boolean isAppVisible() {
            // Weak keys let an activity that was never stopped drop out once collected, which can
            // also lower this count.
            return startedActivities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\ueb39', 30, 18).intern()).append(activity).toString());
            try {
                // The resumed activity always becomes current, unlike create and start, which set
                // it only when none is recorded.
                currentActivityRef = new WeakReference<>(activity);
                DeviceInfo.cacheActivityScreenSize(activity);
                // Listener exceptions are caught and logged below; one that throws ends the loop,
                // so later listeners miss this event.
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 48, 26).intern(), e);
            }
            // Stops polling while an activity is in the foreground.
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\u2ef1', 74, 17).intern()).append(activity).toString());
            try {
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 91, 25).intern(), e);
            }
            // Covers a pause arriving before initialize ran, building the monitor from the
            // activity's application context with the same API-level choice.
            if (monitor == null) {
                Context applicationContext = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    monitor = new AppTaskChecker(applicationContext, this);
                } else {
                    monitor = new ActivityPoller(applicationContext, this);
                }
            }
            monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\u1fa3', 116, 18).intern()).append(activity).toString());
            try {
                // Locks on the class rather than the instance, and notifyAll wakes any thread
                // waiting on the class monitor once a first activity is known.
                synchronized (LifecycleTracker.class) {
                    if (currentActivityRef == null) {
                        currentActivityRef = new WeakReference<>(activity);
                        DeviceInfo.cacheActivityScreenSize(activity);
                        LifecycleTracker.class.notifyAll();
                    }
                }
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 134, 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\0', 160, 18).intern()).append(activity).toString());
            try {
                // Records the activity only if none is current, so a later start does not replace
                // the activity a resume set.
                if (currentActivityRef == null) {
                    currentActivityRef = new WeakReference<>(activity);
                    DeviceInfo.cacheActivityScreenSize(activity);
                }
                // The put happens before the listeners run and before the count check, so the size
                // below already includes this activity.
                synchronized (this) {
                    startedActivities.put(activity, Boolean.TRUE);
                }
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityStarted(activity);
                }
                // An activity whose local class name matches the decoded name is counted as
                // started but never triggers a foreground decision.
                if (!activity.getLocalClassName().equals(decodeXorString('\ud3ac', 178, 43).intern())) {
                    synchronized (this) {
                        // The first started activity brings the app back to the foreground.
                        if (startedActivities.size() == 1 && !changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                                    decodeXorString('\u70e6', 221, 17).intern());
                        } else {
                            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                                    decodeXorString('\0', 238, 16).intern());
                        }
                    }
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 254, 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\0', 280, 18).intern()).append(activity).toString());
            try {
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Updated before the removal so the background check below and the next
                // onActivityStarted both see this stop's configuration-change state.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 marks an activity that was not tracked or has the excluded class name, and
                // skips the background decision entirely.
                int remainingActivities = -1;
                synchronized (this) {
                    if (startedActivities.remove(activity) != null
                            && !activity.getLocalClassName().equals(decodeXorString('\ud3ac', 178, 43).intern())) {
                        remainingActivities = startedActivities.size();
                    }
                }
                // When A starts B, A's stop leaves 1 remaining and no event fires; the last stop
                // leaves 0 and reports background unless it was a configuration change.
                if (remainingActivities >= 0) {
                    // The last stopped activity sends the app to the background.
                    if (remainingActivities == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                                decodeXorString('\0', 298, 17).intern());
                    } else {
                        Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                                decodeXorString('\0', 238, 16).intern());
                    }
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 315, 26).intern(), e);
            }
            // Stops the poller that the preceding pause started, since a stop already reports
            // through the lifecycle callbacks.
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\0', 341, 28).intern()).append(activity).toString());
            try {
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\0', 369, 36).intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Logger2.logDebugQuiet(decodeXorString('\u680c', 0, 30).intern(),
                    new StringBuilder().append(decodeXorString('\udaad', 405, 20).intern()).append(activity).toString());
            try {
                for (ForegroundCallbacks listener : getLifecycleListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                TraceLogger.logPlain(decodeXorString('\u680c', 0, 30).intern(),
                        decodeXorString('\ue4fa', 425, 28).intern(), e);
            }
        }

        /**
         * Calls the lifecycle listeners when the application went into
         * the background.
         *
         * @param activity The activity that called the background listeners.
         */
        private void notifyAppSentToBackground(Activity activity) {
            // Called only from onActivityStopped when no tracked activity remains and no
            // configuration change is under way.
            for (ForegroundCallbacks listener : getLifecycleListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        /**
         * Calls the lifecycle listeners when the application returns to the
         * foreground.
         *
         * @param activity The activity that called the foreground listeners.
         */
        private void notifyAppReturnedToForeground(Activity activity) {
            // Called only from onActivityStarted while the tracker's lock is held.
            for (ForegroundCallbacks listener : getLifecycleListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        /** Decodes a slice of the character table with an index-dependent XOR key. */
        private static String decodeXorString(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // At index 0 the product is zero, so the first character is just the table entry
                // XOR key; the long result is truncated to its low 16 bits.
                chars[index] = (char) (int) (karray[offset + index] ^ index * xorKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * The pre-API 14 (ICE_CREAM_SANDWICH) implementation of the
     * Lifecycle Tracker.
     */
    static final class LegacyLifecycleTracker extends LifecycleTracker {
        /**
         * Cloned on every decodeBlockString call, so BlockCipher works on a private copy of this
         * table.
         */
        private static int[] cipherKey = {};
        private Context appContext;

        private LegacyLifecycleTracker() {
        }

        @Override
        public final synchronized void initialize(Application application, Activity activity) {
            // Without an application, the activity's application context is used instead; if both
            // are null, appContext keeps its previous value.
            if (application == null) {
                if (activity != null) {
                    appContext = activity.getApplicationContext();
                }
                return;
            }
            appContext = application.getApplicationContext();
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isAppVisible() {
            // Requires initialize to have set appContext first; the system service name passed
            // here is decoded from an eight-character block.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) appContext.getSystemService(decodeBlockString(new int[]{}, 8).intern()))
                            .getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return false;
            }
            // Matches a process whose name equals the package name, so only the app's main process
            // counts as visible.
            String packageName = appContext.getPackageName();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // 100 is the foreground importance
                if (info.importance == 100 && info.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /** Decodes pairs of ints as four-character blocks through the block cipher. */
        private static String decodeBlockString(int[] data, int length) {
            char[] block = new char[4];
            // Every two ints yield four characters, so n ints give 2n characters; length then
            // trims any padding.
            char[] chars = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int index = 0; index < data.length; index += 2) {
                // Each int carries two characters: the upper 16 bits first, then the lower 16
                // bits.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.cipherBlock(block, key, false);
                // Index steps by 2, so position steps by 4 and each decoded block fills the next
                // four characters.
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            // Keeps only the first length characters; 4 ints give 8 characters and a length of 8
            // keeps them all.
            return new String(chars, 0, length);
        }
    }
}
