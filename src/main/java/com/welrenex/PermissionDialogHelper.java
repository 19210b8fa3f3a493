/*
 * Static holder for the activity used by permission dialogs, plus a helper that schedules a
 * message dialog on the UI thread. If scheduling throws, onDismiss runs at once on the calling
 * thread, so the caller's follow-up work still happens.
 */
package com.welrenex;

import android.app.Activity;

public class PermissionDialogHelper {

    /**
     * Shared mutable state: each setActivity call replaces the previous value, and getActivity
     * returns whatever was set last, or null before any call.
     */
    public static Activity activity;
    public static final Logger2 log = LoggerFactory.create(PermissionDialogHelper.class);

    public static Logger2 getLogger() {
        return log;
    }

    public static void setActivity(Activity in) {
        PermissionDialogHelper.getLogger().debug("postitialLog PermissionDialog setting activity " + in);
        activity = in;
    }

    public static void runWithPermissionDialog(String msg, final Runnable onDismiss) {
        try {
            UiThreadRunner.runOnUiThread(new PermissionDialogTask(msg, onDismiss));
        } catch (Exception e) {
            getLogger().error("PermissionDialog exception thrown. ", e);
            // Without this call, a failed scheduling would mean the dismiss action never ran.
            onDismiss.run();
        }
    }

    public static Activity getActivity() {
        return activity;
    }


}
