/*
 * Shows a non-cancelable alert with the given message on the helper's current activity, and its OK
 * button is handled by PermissionOkListener. With no activity set, it logs an error and runs
 * onDismiss directly, so the caller's continuation is not left waiting.
 */
package com.welrenex;

import android.app.Activity;
import android.app.AlertDialog;

public final class PermissionDialogTask implements Runnable {
    public final String message;
    public final Runnable onDismiss;

    public PermissionDialogTask(String message, Runnable onDismiss) {
        super();
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public void run() {
        Activity activity = PermissionDialogHelper.getActivity();
        if (activity != null) {
            String title = "Permission:";
            // The title switches to a Chinese-language version when the locale's language is "zh";
            // every other language keeps the English title.
            if (LocaleUtils.getLocale(activity.getApplicationContext()).getLanguage().toLowerCase()
                    .equalsIgnoreCase("zh")) {
                title = "权限";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Because of setCancelable(false), the back key and outside taps cannot close the
            // dialog; only the OK button does.
            builder.setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, new PermissionOkListener(this))
                    .setCancelable(false).show();
        } else {
            PermissionDialogHelper.getLogger()
                    .error("PermissionDialog Activity is not set. Not showing dialog");
            onDismiss.run();
        }
    }

}
