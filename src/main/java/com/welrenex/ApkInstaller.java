/*
 * Starts installation of a downloaded APK. It registers a local broadcast receiver for installer
 * results, launches a separate installer activity with the file URI, and then calls onFinished on
 * the playback callback. The receiver is registered before the activity starts, so a result
 * broadcast sent by that activity is not missed.
 */
package com.welrenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welrenex.highlander.downloadmanager.ApkInstallerActivity;

public class ApkInstaller {
    public static final Logger2 LOG = LoggerFactory.create(Downloader.class);
    public final Context context;
    public final PlaybackListener callback;
    public BroadcastReceiver installReceiver = new ApkInstallReceiver(this);

    public static Logger2 getLogger() {
        return LOG;
    }
    public ApkInstaller(Context context, PlaybackListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public static PlaybackListener getCallback(ApkInstaller owner) {
        return owner.callback;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, since Android refuses to
     * start an activity from such a context without it; the URI travels as the INTENT_EXTRA_URI
     * extra.
     */
    public final void launchInstaller(Uri uri){
        Intent intent = new Intent(context, ApkInstallerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_EXTRA_URI", uri);
        context.startActivity(intent);
    }

    public void startInstall(Uri fileUri) {
        LocalBroadcastManager.getInstance(context).registerReceiver(installReceiver, new IntentFilter("WELRENEX_INSTALLER_ACTIVITY_RECEIVER"));
        launchInstaller(fileUri);
        callback.onFinished();
    }

    public static enum InstallResult {
        SUCCESS, CANCELED, FAILED;
    }

}
