package com.welrenex;

import android.media.MediaPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs when the MediaPlayer behind an AdView2 has been prepared. It reads the pause and seek
 * capabilities through a reflective getMetadata call, passes the event to the view's own
 * OnPreparedListener, enables the media controller, records the video size, and applies any
 * pending seek. It then starts playback or shows the controller, depending on the target state and
 * on whether the surface already matches the video size.
 */
public class VideoViewPreparedListener implements MediaPlayer.OnPreparedListener {

	public final AdView2 videoView;
	
	public VideoViewPreparedListener(AdView2 adView2) {
		this.videoView = adView2;
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		// The view's current state is set to 2 before any other step.
		AdView2.setCurrentState(videoView, 2);
		Object metadata = null;
		
		try {
			// getMetadata is looked up by reflection, and every failure is logged, which leaves
			// metadata null.
			Method getMetadata = MediaPlayer.class.getMethod("getMetadata", boolean.class, boolean.class);
			if(getMetadata!=null)
			{
			metadata = getMetadata.invoke(mp, false, false);
			}
		} catch (SecurityException e) {
			AdView2.getLogger().error("<VideoView><3>, videoview error security exception:", e);
		} catch (NoSuchMethodException e) {
			AdView2.getLogger().error("<VideoView><4>, videoview error no such method exception:", e);
		} catch (IllegalArgumentException e) {
			AdView2.getLogger().error("<VideoView><5>, error:", e);
		} catch (IllegalAccessException e) {
			AdView2.getLogger().error("<VideoView><6>, error:", e);
		} catch (InvocationTargetException e) {
			AdView2.getLogger().error("<VideoView><7>, error:", e);
		}

		// Without metadata, all three capabilities default to true through the else branch below.
		if (metadata != null) {
			try {
				// For each key, a missing entry counts as allowed, and a present entry uses its
				// value: key 29 absent gives canPause true, while key 29 present as false gives
				// false.
				Method has = metadata.getClass().getMethod("has", int.class);
				Method getBoolean = metadata.getClass().getMethod("getBoolean", int.class);
				
				// metadata keys 29, 30 and 31: pause, seek backward and seek forward available
				AdView2.setCanPause(videoView, !(Boolean) has.invoke(metadata, 29) || (Boolean) getBoolean.invoke(metadata, 29));
				AdView2.setCanSeekBack(videoView, !(Boolean) has.invoke(metadata, 30) || (Boolean) getBoolean.invoke(metadata, 30));
				AdView2.setCanSeekForward(videoView, !(Boolean) has.invoke(metadata, 31) || (Boolean) getBoolean.invoke(metadata, 31));
			} catch (IllegalArgumentException e) {
				AdView2.getLogger().error("<VideoView><8>, ERROR:", e);
			} catch (IllegalAccessException e) {
				AdView2.getLogger().error("<VideoView><9>, ERROR:", e);
			} catch (InvocationTargetException e) {
				AdView2.getLogger().error("<VideoView><10>, ERROR:", e);
			} catch (SecurityException e) {
				AdView2.getLogger().error("<VideoView><11>, ERROR:", e);
			} catch (NoSuchMethodException e) {
				AdView2.getLogger().error("<VideoView><12>, ERROR:", e);
			} 
			
		} else {
			// Each setter returns the value it set, so the single true passes through all three
			// calls.
			AdView2.setCanPause(videoView, AdView2.setCanSeekBack(videoView, AdView2.setCanSeekForward(videoView, true)));
		}

		// The view's listener is given the MediaPlayer stored in the view, not the mp argument.
		if (AdView2.getOnPreparedListener(videoView) != null)
			AdView2.getOnPreparedListener(videoView).onPrepared(AdView2.getMediaPlayer(videoView));

		if (AdView2.getMediaController(videoView) != null)
			AdView2.getMediaController(videoView).setEnabled(true);
		
		AdView2.setVideoWidth(videoView, mp.getVideoWidth());
		AdView2.setVideoHeight(videoView, mp.getVideoHeight());
		
		// When the stored seek position is 0, no seek is made.
		int seekToPosition = AdView2.getSeekWhenPrepared(videoView);
		if (seekToPosition != 0) {
			videoView.seekTo(seekToPosition);
		}
		
		// A video width or height of 0 means the size is unknown, so the fixed surface size is
		// skipped and only the target state decides on playback.
		if (AdView2.getVideoWidth(videoView) != 0 && AdView2.getVideoHeight(videoView) != 0) {
			videoView.getHolder().setFixedSize(AdView2.getVideoWidth(videoView), AdView2.getVideoHeight(videoView));
			
			// Playback starts here only when the surface already has the video's size.
			if ((AdView2.getSurfaceWidth(videoView) == AdView2.getVideoWidth(videoView)) && (AdView2.getSurfaceHeight(videoView) == AdView2.getVideoHeight(videoView))) {
				// With a target state of 3, playback starts and the controller appears with its
				// default timeout.
				if (AdView2.getTargetState(videoView) == 3) {
					videoView.start();
					
					if (AdView2.getMediaController(videoView) != null) {
						AdView2.getMediaController(videoView).show();
					}
				} else if (!videoView.isPlaying() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0)) {
					// show(0) keeps the controller visible until it is hidden, for a paused video
					// that has a position.
					if (AdView2.getMediaController(videoView) != null) {
						AdView2.getMediaController(videoView).show(0);
					}
				}
			}
		} else {
			// With an unknown video size, a target state of 3 still starts playback.
			if (AdView2.getTargetState(videoView) == 3) {
				videoView.start();
			}
		}
	}
}
