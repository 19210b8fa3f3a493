package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import com.welrenex.highlander.downloadmanager.ApkInstallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {
    static class Events implements PlaybackListener {
        final List<String> seen = new ArrayList<>();
        public void onTimeUpdate(long downloadId) { seen.add("started"); }
        public void onTimeUpdateWithState(long elapsedTimeMillis, int videoTime) { }
        public void onTimeUpdateWithFlag(long elapsedTimeMillis, boolean isSoundOn) { }
        public void onStateChanged(boolean isMuted) { }
        public void onFinished() { seen.add("installer"); }
        public void onDownloadResult(long downloadId, boolean success) { seen.add("downloaded " + success); }
        public void onInstallFinished(boolean success) { seen.add("installed " + success); }
    }

    @Test
    public void finishedDownloadIsInstalledAndTheInstallersAnswerReported() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Downloader downloader = new Downloader(app, "http://localhost/game.apk", events);
        long id = downloader.startDownload();
        DownloadManager manager = Downloader.getDownloadManager(app);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ApkInstallerActivity.class.getName(), started.getComponent().getClassName());

        ApkInstallerActivity installer = Robolectric.buildActivity(ApkInstallerActivity.class, started).setup().get();
        Intent install = shadowOf(installer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        shadowOf(installer).receiveResult(install, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[started, downloaded true, installer, installed true]", events.seen.toString());
        assertEquals(true, Downloader.isCompleted(downloader));
    }

    @Test
    public void failedDownloadReachesNoInstallerAndACanceledInstallIsNoSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Downloader downloader = new Downloader(app, "http://localhost/missing.apk", events);
        long id = downloader.startDownload();
        shadowOf(shadowOf(Downloader.getDownloadManager(app)).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals("[started, downloaded false]", events.seen.toString());

        Downloader.getCacheHelper(downloader).startInstall(android.net.Uri.parse("content://downloads/1"));
        ApkInstallerActivity installer = Robolectric.buildActivity(ApkInstallerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(installer).receiveResult(shadowOf(installer).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[started, downloaded false, installer, installed false]", events.seen.toString());
    }
}
