/*
 * Callback interface for video playback and download events. It covers elapsed-time updates in
 * three variants, a boolean state change, finish, download results by id, and install results.
 */
package com.welrenex;

public interface PlaybackListener {

	public void onTimeUpdate(long elapsed);
	public void onTimeUpdateWithState(long elapsedTimeMillis, int videoTime);
	public void onTimeUpdateWithFlag(long elapsedTimeMillis, boolean isSoundOn);
	public void onStateChanged(boolean isMuted);
	public void onFinished();
	public void onDownloadResult(long downloadId, boolean success);
	public void onInstallFinished(boolean success);
	
}
