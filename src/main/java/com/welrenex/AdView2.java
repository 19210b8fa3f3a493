package com.welrenex;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

/**
 * The surface a video ad plays on, with its media player. States: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 completed; the target state is the one asked for. The player
 * is opened once both the URI and the surface are there; its listeners (size, prepared, error,
 * buffering, surface) keep the state.
 */
public class AdView2 extends SurfaceView implements MediaController.MediaPlayerControl {

	public static final Logger2 logger = LoggerFactory.create(AdView2.class);

	public Uri uri;
	public MediaPlayer mediaPlayer;
	public SurfaceHolder surfaceHolder;
	public MediaController mediaController;
	public MediaPlayer.OnPreparedListener onPreparedListener;
	public MediaPlayer.OnCompletionListener onCompletionListener;
	public MediaPlayer.OnErrorListener errorListener;
	public int currentState;
	public int targetState;
	public int videoWidth;
	public int videoHeight;
	public int surfaceWidth;
	public int surfaceHeight;
	public int seekWhenPrepared;
	public int duration = -1;
	public int bufferPercentage;
	public boolean canPause;
	public boolean canSeekBack;
	public boolean canSeekForward;

	public AdView2(Context context) {
		super(context);
		getHolder().addCallback(new SurfaceCallback(this));
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static MediaPlayer getMediaPlayer(AdView2 view) {
		return view.mediaPlayer;
	}

	public static MediaPlayer getPlayer(AdView2 view) {
		return view.mediaPlayer;
	}

	public static MediaController getMediaController(AdView2 view) {
		return view.mediaController;
	}

	public static MediaController getController(AdView2 view) {
		return view.mediaController;
	}

	public static MediaPlayer.OnPreparedListener getOnPreparedListener(AdView2 view) {
		return view.onPreparedListener;
	}

	public static MediaPlayer.OnErrorListener getErrorListener(AdView2 view) {
		return view.errorListener;
	}

	public static int getState(AdView2 view) {
		return view.targetState;
	}

	public static int getTargetState(AdView2 view) {
		return view.targetState;
	}

	public static void setCurrentState(AdView2 view, int state) {
		view.currentState = state;
	}

	public static void setCurrentPosition(AdView2 view, int state) {
		view.currentState = state;
		view.targetState = state;
	}

	public static void setDuration(AdView2 view, int duration) {
		view.duration = duration;
	}

	public static int getVideoWidth(AdView2 view) {
		return view.videoWidth;
	}

	public static int getVideoHeight(AdView2 view) {
		return view.videoHeight;
	}

	public static void setVideoWidth(AdView2 view, int width) {
		view.videoWidth = width;
	}

	public static void setVideoHeight(AdView2 view, int height) {
		view.videoHeight = height;
	}

	public static int getSurfaceWidth(AdView2 view) {
		return view.surfaceWidth;
	}

	public static int getSurfaceHeight(AdView2 view) {
		return view.surfaceHeight;
	}

	public static int getWidth(AdView2 view) {
		return view.surfaceWidth;
	}

	public static int getHeight(AdView2 view) {
		return view.surfaceHeight;
	}

	public static void setWidth(AdView2 view, int width) {
		view.surfaceWidth = width;
	}

	public static void setHeight(AdView2 view, int height) {
		view.surfaceHeight = height;
	}

	public static int getSeekWhenPrepared(AdView2 view) {
		return view.seekWhenPrepared;
	}

	public static int getSeekPosition(AdView2 view) {
		return view.seekWhenPrepared;
	}

	public static boolean setCanPause(AdView2 view, boolean can) {
		return view.canPause = can;
	}

	public static boolean setCanSeekBack(AdView2 view, boolean can) {
		return view.canSeekBack = can;
	}

	public static boolean setCanSeekForward(AdView2 view, boolean can) {
		return view.canSeekForward = can;
	}

	public static void setHolder(AdView2 view, SurfaceHolder holder) {
		view.surfaceHolder = holder;
	}

	public static void updateBuffer(AdView2 view, int percent) {
		view.bufferPercentage = percent;
	}

	/**
	 * The surface went: the player is released.
	 */
	public static void setReleased(AdView2 view, boolean clearTarget) {
		view.release(clearTarget);
	}

	/**
	 * Opens the player on the URI and the surface, once both are there.
	 */
	public static void setupPlayer(AdView2 view) {
		view.openVideo();
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		seekWhenPrepared = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		onPreparedListener = listener;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		onCompletionListener = listener;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		errorListener = listener;
	}

	public void setMediaController(MediaController controller) {
		mediaController = controller;
	}

	public void openVideo() {
		if (uri == null || surfaceHolder == null) {
			return;
		}
		release(false);
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnPreparedListener(new VideoViewPreparedListener(this));
			mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
			mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
			mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					currentState = 5;
					targetState = 5;
					if (onCompletionListener != null) {
						onCompletionListener.onCompletion(mp);
					}
				}
			});
			duration = -1;
			bufferPercentage = 0;
			mediaPlayer.setDataSource(getContext(), uri);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.prepareAsync();
			currentState = 1;
		} catch (Exception e) {
			logger.warn("unable to open " + uri, e);
			currentState = -1;
			targetState = -1;
			if (errorListener != null) {
				errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			}
		}
	}

	public void release(boolean clearTarget) {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = 0;
			if (clearTarget) {
				targetState = 0;
			}
		}
	}

	public void stop() {
		release(true);
	}

	public void close() {
		stop();
	}

	public boolean isInPlaybackState() {
		return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
	}

	@Override
	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = 3;
		}
		targetState = 3;
	}

	@Override
	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			currentState = 4;
		}
		targetState = 4;
	}

	@Override
	public int getDuration() {
		if (isInPlaybackState()) {
			if (duration <= 0) {
				duration = mediaPlayer.getDuration();
			}
			return duration;
		}
		return -1;
	}

	@Override
	public int getCurrentPosition() {
		return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			seekWhenPrepared = 0;
		} else {
			seekWhenPrepared = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		return mediaPlayer != null ? bufferPercentage : 0;
	}

	@Override
	public boolean canPause() {
		return canPause;
	}

	@Override
	public boolean canSeekBackward() {
		return canSeekBack;
	}

	@Override
	public boolean canSeekForward() {
		return canSeekForward;
	}

	@Override
	public int getAudioSessionId() {
		return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
	}
}
