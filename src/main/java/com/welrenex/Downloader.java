package com.welrenex;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

/**
 * Starts one DownloadManager download for a URL and keeps its id and a completed flag, which the
 * completion receiver and the status checker read through the static accessors.
 */
public class Downloader {

    public static final Logger2 LOG = LoggerFactory.create(Downloader.class);

    public final Context appContext;
    public long downloadId;
    public final ApkInstaller cacheHelper;
    public BroadcastReceiver completionReceiver = new DownloadCompleteReceiver(this);
    public String url;
    public boolean completed;
    public final PlaybackListener listener;

    public Downloader(Context context, String url, PlaybackListener listener) {
        // The application context is kept, so the registered receiver does not hold on to the
        // caller's context.
        this.appContext = context.getApplicationContext();
        this.url = url;
        this.listener = listener;
        cacheHelper = new ApkInstaller(context, listener);
    }

    // Accessors used by the completion receiver and the status checker.
    public static long getDownloadId(Downloader downloader) {
        return downloader.downloadId;
    }

    public static PlaybackListener getListener(Downloader downloader) {
        return downloader.listener;
    }

    public static ApkInstaller getCacheHelper(Downloader downloader) {
        return downloader.cacheHelper;
    }

    public static void markCompletedStatic(Downloader downloader) {
        downloader.markCompleted();
    }

    public static boolean isCompleted(Downloader downloader) {
        return downloader.completed;
    }

    public static Uri getUriForId(Downloader downloader, Long downloadId) {
        return downloader.getDownloadedUri(downloadId);
    }

    public final void markCompleted() {
        this.completed = true;
    }

    public long startDownload() {
        DownloadManager.Request request = buildRequest(url);
        DownloadManager manager = getDownloadManager(appContext);

        // The receiver is registered before enqueue, so a completion broadcast for this id cannot
        // arrive before anything is listening.
        appContext.registerReceiver(completionReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        try {
            downloadId = manager.enqueue(request);
            listener.onTimeUpdate(downloadId);
            scheduleCompletionCheck(manager, downloadId);
        } catch (Exception e) {
            // If enqueue or either of the two calls after it throws, downloadId becomes -1 and
            // that is what the method returns.
            downloadId = -1;
        }
        LOG.debug("Downloader, download started. DownloadId: " + downloadId + ", url: " + url);
        return downloadId;
    }

    public static Logger2 getLogger() {
        return LOG;
    }

    public static DownloadManager getDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The notification stays visible while the download runs, and metered networks are allowed.
     */
    public final DownloadManager.Request buildRequest(String apkUrl) {
        return new DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle("Downloading APK")
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverMetered(true);
    }

    public final Uri getDownloadedUri(Long downloadId) {
        return getDownloadManager(appContext).getUriForDownloadedFile(downloadId);
    }

    public final void scheduleCompletionCheck(DownloadManager manager, long downloadId) {
        // The status check runs on the large pool, off the calling thread.
        ThreadPools.getInstance().getLargePool().execute(new DownloadStatusChecker(this, downloadId, manager));
    }

}
