package com.welrenex;

import android.app.DownloadManager;
import android.database.Cursor;

/**
 * Follows one download in the download manager once a second and logs its status and progress,
 * until the completion receiver marks the downloader completed or the download ends.
 */
public class DownloadStatusChecker implements Runnable {

    public final Downloader downloader;
    public final long downloadId;
    public final DownloadManager manager;

    public DownloadStatusChecker(Downloader downloader, long downloadId, DownloadManager manager) {
        this.downloader = downloader;
        this.downloadId = downloadId;
        this.manager = manager;
    }

    @Override
    public void run() {
        while (!Downloader.isCompleted(downloader)) {
            int status;
            try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                Downloader.getLogger().debug("Downloader, downloadId: " + downloadId + ", status: " + status + ", bytes: "
                        + cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                return;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
