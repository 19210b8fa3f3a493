/*
 * Handles the local broadcast that carries an APK install result. It reads the serialized status
 * extra and tells the owning installer's callback whether the status is SUCCESS. It then
 * unregisters itself, so it reacts to a single broadcast.
 */
package com.welrenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {


        final ApkInstaller.InstallResult result = (ApkInstaller.InstallResult) intent.getSerializableExtra("WELRENEX_INTENT_EXTRA_APK_INSTALL_STATUS");
        ApkInstaller.getLogger().debug("WelreNexApkInstaller, installerActivityReceiver called. Status: " + result);

        // A missing extra gives null, which, like any status other than SUCCESS, is reported as
        // false.
        ApkInstaller.getCallback(owner).onInstallFinished((ApkInstaller.InstallResult.SUCCESS) == result);


        //Unregistering receiver.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

    }
    public final ApkInstaller owner;

    public ApkInstallReceiver(final ApkInstaller owner) {
        this.owner = owner;
    }


}
