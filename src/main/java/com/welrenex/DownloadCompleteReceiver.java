/*
 * Handles the broadcast that DownloadManager sends when a download completes, for the download
 * that a Downloader started. When the id matches, it reports success or failure to the
 * Downloader's listener, starts installing the file on success, and marks the Downloader as
 * completed.
 */
package com.welrenex;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadCompleteReceiver extends BroadcastReceiver {

	public final Downloader tracker;
	
	public DownloadCompleteReceiver(Downloader downloader) {
		this.tracker = downloader;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The receiver unregisters on the first broadcast it gets, whatever the id, so each
		// instance handles at most one broadcast.
		context.unregisterReceiver(this);
		
		// A broadcast without the extra yields -1.
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
	
		if (downloadId == Downloader.getDownloadId(tracker)) {
			Uri dest = Downloader.getUriForId(tracker, downloadId);
			
			Downloader.getLogger().debug("Downloader, onDownloadFinished downloadId: " + downloadId + ", downloadPath: " + dest);
			
			// A null file location counts as failure: the listener gets false, and no install
			// starts.
			if (dest == null) {
				Downloader.getListener(tracker).onDownloadResult(Downloader.getDownloadId(tracker), false);
			} else {
				Downloader.getListener(tracker).onDownloadResult(Downloader.getDownloadId(tracker), true);
				Downloader.getCacheHelper(tracker).startInstall(dest);
			}
			
			// This is reached for a matching id whether the download succeeded or failed.
			Downloader.markCompletedStatic(tracker);
		}
	}
	
}
