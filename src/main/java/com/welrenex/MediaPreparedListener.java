/*
 * When the player is prepared, tags the ad view with it, seeks to the activity's saved position
 * and starts playback. Any exception is logged.
 */
package com.welrenex;

import android.media.MediaPlayer;
import android.os.Build;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android_lib.R;

public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	
	public final InterstitialActivity activity;
	public final AdView2 adView;

	public MediaPreparedListener(final InterstitialActivity inActivity, final AdView2 inAdView) {
		activity = inActivity;
		adView = inAdView;
	}

	@Override
	public void onPrepared(final MediaPlayer player) {
		try {
			adView.setTag(R.id.MEDIA_PLAYER, player);
			
			// The seekTo overload with a mode needs API 26, so older devices start without
			// seeking.
			if (Build.VERSION.SDK_INT >= 26) {
				int seekTo = InterstitialActivity.getSeekPosition(activity);
				player.seekTo(seekTo, MediaPlayer.SEEK_CLOSEST);
			}
			
			player.start();
		} catch (Exception e) {
			InterstitialActivity.getLogger().error("error", e);
		}
	}
}
