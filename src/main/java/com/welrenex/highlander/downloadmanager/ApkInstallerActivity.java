package com.welrenex.highlander.downloadmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welrenex.ApkInstaller;

/**
 * Hands the downloaded APK (extra INTENT_EXTRA_URI) to the system package installer and reports the
 * installer's answer to ApkInstaller's receiver as an InstallResult, then closes.
 */
public class ApkInstallerActivity extends Activity {

    public static final int INSTALL_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The installer was already started before the activity was recreated.
            return;
        }
        Uri uri = getIntent().getParcelableExtra("INTENT_EXTRA_URI");
        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true);
        try {
            startActivityForResult(install, INSTALL_REQUEST);
        } catch (Exception e) {
            finishWith(ApkInstaller.InstallResult.FAILED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != INSTALL_REQUEST) {
            return;
        }
        finishWith(resultCode == RESULT_OK ? ApkInstaller.InstallResult.SUCCESS
                : resultCode == RESULT_CANCELED ? ApkInstaller.InstallResult.CANCELED : ApkInstaller.InstallResult.FAILED);
    }

    private void finishWith(ApkInstaller.InstallResult result) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("WELRENEX_INSTALLER_ACTIVITY_RECEIVER")
                .putExtra("WELRENEX_INTENT_EXTRA_APK_INSTALL_STATUS", result));
        finish();
    }
}
