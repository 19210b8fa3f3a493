/*
 * Builds a video ad player view and adds it to a container: a video view with skip, pause, mute,
 * forward and demo buttons, a playback seek bar, a volume seek bar and a countdown. Each control
 * gets its own listener object that calls back into this player through the static accessors. The
 * volume logic compares the music stream level against a minimum and a half-maximum level computed
 * from the stream's maximum. Handler posts run UI work, a serial executor runs button-image work
 * in order, and a proxy executor runs the volume UI updater r.
 */
package com.welrenex;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class VideoAdPlayer {
	public static final Logger2 log = LoggerFactory.create(VideoAdPlayer.class);

	public final AdView2 videoView;
	public final ViewGroup container;
	public final View rootView;
	public final Handler handler;
	public final Context context;
	public final ImageAssetLoader loader;
	public final Executor executor;
	public final Executor serialExecutor;
	public final int layoutId;
	public final boolean withButtons;

	/**
	 * The callbacks are not final: the completion and prepared callbacks may be null, and the
	 * error listener is assigned later through setErrorListener.
	 */
	public ResultCallback<Void, ClickCoordinatesEngine.ClickPoints> errorListener;
	public ResultCallback<Void, VideoAdPlayer> completionListener;
	public ResultCallback<Void, VideoAdPlayer> preparedCallback;
  public ResultCallback<Void, Void> cb1;
  
  /**
   * Volume levels in music-stream steps that the listener classes store and read back through the
   * static setters and getters.
   */
  public int currentVolume;
  public int savedVolume;
  
	/**
	 * Volatile because it is written by listener classes and read in key and touch handlers and by
	 * executor tasks on other threads.
	 */
	public volatile boolean playing;

	public final ImageButton muteButton;
	
	public final int maxHalfVolume;
	public final int minVolume;
	/**
	 * Stream volume captured at construction; volatile because listeners may replace it through
	 * setOriginalVolume.
	 */
	public volatile int originalVolume;
	
	/**
	 * Volume UI updater that key and touch handling submit to the proxy executor.
	 */
	public final  Runnable r;

	public VideoAdPlayer(
			final Context context,
			DeviceInfo info,
			Uri playbackUri,
			ResultCallback<Void, Void> errorListener,
      final ViewGroup container,
			final Handler handler,
			ExecutorService prereqExGetter, ResultCallback<Void, Void> cb1,
			int layoutId,
			boolean withButtons) {
		// The short form passes no prepared or completion callback and uses a DefaultErrorCallback
		// for video errors.
		this(context,info,playbackUri,errorListener,container,handler,prereqExGetter,cb1,null,null,new DefaultErrorCallback(),layoutId,withButtons);
	}

	/**
	 * The static getters and setters give the listener classes access to this player's fields.
	 */
	public static int getCurrentVolume(VideoAdPlayer player) {
		return player.currentVolume;
	}

	public static int getSavedVolume(VideoAdPlayer player) {
		return player.savedVolume;
	}

	public static int getOriginalVolume(VideoAdPlayer player) {
		return player.originalVolume;
	}

	public static int getMaxHalfVolume(VideoAdPlayer player) {
		return player.maxHalfVolume;
	}

	public static int getMinVolume(VideoAdPlayer player) {
		return player.minVolume;
	}

	public static ImageButton getMuteButton(VideoAdPlayer player) {
		return player.muteButton;
	}

	public static ResultCallback getCompletionListener(VideoAdPlayer player) {
		return player.completionListener;
	}

	public static Handler getHandler(VideoAdPlayer player) {
		return player.handler;
	}

	public static AdView2 getVideoView(VideoAdPlayer player) {
		return player.videoView;
	}

	public static boolean isPlaying(VideoAdPlayer player) {
		return player.playing;
	}

	public static Runnable getVolumeRunnable(VideoAdPlayer player) {
		return player.r;
	}

	public static Executor getExecutor(VideoAdPlayer player) {
		return player.executor;
	}

	public static ResultCallback getErrorListener(VideoAdPlayer player) {
		return player.errorListener;
	}

	public static ImageAssetLoader getLoader(VideoAdPlayer player) {
		return player.loader;
	}

	public static Executor getSerialExecutor(VideoAdPlayer player) {
		return player.serialExecutor;
	}
	
	/**
	 * Builds and wires the whole player; the construction must happen on a thread that may create
	 * views, since it inflates the layout and adds it to the container.
	 */
	public VideoAdPlayer(
			final Context context,
			DeviceInfo info,
			Uri playbackUri,
			ResultCallback<Void, Void> errorListener,
      final ViewGroup container,
			final Handler handler,
			ExecutorService prereqExGetter, ResultCallback<Void, Void> cb1,
			ResultCallback<Void, VideoAdPlayer> preparedCallback, 
			ResultCallback<Void, VideoAdPlayer> completionListener, final ResultCallback<Void, Void> errorCb, int layoutId, boolean withButtons) {

		this.completionListener=completionListener;
		this.cb1=cb1;
		this.preparedCallback=preparedCallback;
		this.container=container;
		this.handler=handler;
		this.context=context;
		this.layoutId=layoutId;
		this.withButtons=withButtons;
		// Tasks given to serialExecutor go through SerialExecutor2 over the shared pool; the other
		// executor is a proxy over the same pool made with a count of 1.
		serialExecutor = new SerialExecutor2(prereqExGetter);
		this.executor=ProxyExecutorFactory.createProxy(prereqExGetter, prereqExGetter, 1);
		
		loader=new ImageAssetLoader(info);
		final VideoPlayerLayout p= new VideoPlayerLayout(info, context, layoutId, prereqExGetter);
		this.rootView = p.getView();

		videoView = (AdView2) rootView.findViewById(ViewIds.videoView);

		videoView.setOnErrorListener(new VideoErrorListener2(this, errorCb, context));

		videoView.setOnPreparedListener(new VideoPreparedListener(this, preparedCallback));
		
		ImageButton skipButton = (ImageButton) rootView.findViewById(ViewIds.skipButton);

		final TextView countDown = (TextView) rootView.findViewById(ViewIds.countDown);


		
		final SeekBar seekBar = (SeekBar) rootView.findViewById(ViewIds.seekBar);
		final SeekBar seekBar2 = (SeekBar) rootView.findViewById(ViewIds.volumeSeekBar); // Volume control
		
		// The volume bar runs from 0 to 100 and stays hidden until a touch or volume key shows it
		// while playing with buttons.
		seekBar2.setMax(100);
		
		seekBar2.setVisibility(View.GONE);		
		playing=false;



		// With no skip callback, the skip button is hidden and gets no listener.
		if (this.cb1 == null) {
			skipButton.setVisibility(View.GONE);
		} else {

			skipButton.setOnClickListener(new ThrottledClickListener(this, cb1, container, context, handler));
		}
		final View controlLayout = rootView.findViewById(ViewIds.controlLayout);
		log.debug("withButtons in vidplayer"+withButtons);
		if (withButtons) {
			controlLayout.setVisibility(View.VISIBLE);
		} else {
			controlLayout.setVisibility(View.GONE);
		}
		final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		
		// minVolume is 10% of the stream maximum, raised to 1 if truncation gives 0. Example: a
		// max of 15 gives 1 (1.5 truncated), a max of 7 gives 0 and then 1, and maxHalfVolume for
		// 15 is 7.
		if((int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.10) == 0)
			minVolume = 1;
		else 
			minVolume = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.10);
		maxHalfVolume = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.50);
		originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		log.debug("original volume is "+originalVolume+", minVolume="+minVolume+", maxHalfVolume="+maxHalfVolume);

		// r must exist before the touch, key and completion listeners below are created, as they
		// submit it.
		r = new VolumeUiUpdater(this, audioManager, seekBar2, handler, seekBar, countDown, controlLayout);
		videoView.setVideoURI(playbackUri);
		// The root view is added to the container before the listeners are wired, so the player
		// shows at once with wrap-content size.
		container.addView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		videoView.setOnTouchListener(new ControlsTouchListener(this, withButtons, controlLayout, seekBar2)); 
		
		ImageButton adDemoButton= (ImageButton)rootView.findViewById(ViewIds.demoButton);
		// Outside demo mode the demo button is hidden, but it still gets its click listener.
		if(!CoreValues.isDemoMode())
		{
			adDemoButton.setVisibility(View.GONE);
		}
		adDemoButton.setOnClickListener(new MuteToggleListener(this, handler, adDemoButton, audioManager, withButtons, controlLayout, seekBar2));
		
		ImageButton pauseButton = (ImageButton) rootView.findViewById(ViewIds.pauseButton);
		muteButton = (ImageButton) rootView.findViewById(ViewIds.muteButton);
		ImageButton forwardBtn = (ImageButton) rootView.findViewById(ViewIds.forwardButton);
		
		pauseButton.setOnClickListener(new PlaybackClickListener(this, handler));

		forwardBtn.setOnClickListener(new SeekForwardClickListener(this));
		
		videoView.setOnCompletionListener(new VideoCompletionListener(this, seekBar, countDown, withButtons, controlLayout, seekBar2, handler, playbackUri));

		
		muteButton.setOnClickListener(new PlayPauseClickListener(this, handler));
		
		seekBar2.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, audioManager));
		

		// Volume keys pressed on the layout are routed to onVolumeKey through this listener.
		p.setKeyListener(new VolumeKeyListener(this,adDemoButton,controlLayout,seekBar2,audioManager));
		seekBar.setOnSeekBarChangeListener(new PlaybackSeekBarListener(this, handler, countDown));
	}

	/**
	 * Each setter returns the value it stored, so it can be used inside an expression.
	 */
	public static int setCurrentVolume(VideoAdPlayer player, int currentVolume) {
		player.currentVolume = currentVolume;
		return currentVolume;
	}

	public static int setOriginalVolume(VideoAdPlayer player, int originalVolume) {
		player.originalVolume = originalVolume;
		return originalVolume;
	}

	public static int setSavedVolume(VideoAdPlayer player, int savedVolume) {
		player.savedVolume = savedVolume;
		return savedVolume;
	}
	
	/**
	 * Both control methods post their runnable to the handler rather than running it directly, so
	 * the view work happens on the handler's thread.
	 */
	public void showControls() {
		final PauseRunnable pauser = new PauseRunnable(this);
		handler.post(pauser);
	}
	public void hideControls() {
		handler.post(new InterstitialStarter(this));
	}

	/**
	 * Posts the pending-task runner only when the volume updater exists.
	 */
	public void refreshVolumeUi() {
		if (r != null)
			handler.post(
            new PendingTaskRunner(
                this));
	}

	public static Logger2 getLog() {
		return log;
	}

	public AdView2 getPlayerView() {
		return videoView;
	}
	/**
	 * Sets the music stream to 0 and discards the previous volume that muteAndGetVolume returns.
	 */
	public void mute() {
		muteAndGetVolume(context);
		
	}

	public static boolean setPlaying(VideoAdPlayer player, boolean playing) {
		player.playing = playing;
		return playing;
	}

	/**
	 * Mutes audio and returns the previous volume so it can be restored later.
	 * 
	 * @param c
	 * @return the volume before muting
	 */
	public static int muteAndGetVolume(Context c) {
		final AudioManager audioManager = 
			(AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
		int originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Flags 0 changes the volume without showing the system volume panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);  // stream,index,flags
		return originalVolume;
	}

	/**
	 * Sets the music stream to the given step index without showing the system volume panel.
	 */
	public static void setVolume(Context c, int volume) {
		final AudioManager audioManager = 
			(AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);  // stream,index,flags
	}

	/**
	 * Shows or hides the whole root view, including the video, not only the control bar.
	 */
	public void setControlsVisible(boolean b) {
		if (b) {
			rootView.setVisibility(View.VISIBLE);
		} else {
			rootView.setVisibility(View.GONE);
		}
		
		
	}

	//handle volume key events
	public boolean onVolumeKey(int keyCode, KeyEvent event, ImageButton adDemoButton, View controlLayout, SeekBar seekBar2, AudioManager audioManager) {
		// On volume down, a stream already at 0 is muted again and CloseButtonLoader2 is queued;
		// otherwise CloseButtonLoader3 is queued on the serial executor.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
				mute();
				serialExecutor.execute(new CloseButtonLoader2(this, adDemoButton));
			} else {
				serialExecutor.execute(new CloseButtonLoader3(this, adDemoButton));
				
			}
			if (withButtons) {
				controlLayout.setVisibility(View.VISIBLE);
			} else {
				controlLayout.setVisibility(View.GONE);
			}

			// The volume bar shows only while playing with buttons enabled; otherwise it is hidden
			// even if the controls show.
			if (playing && withButtons) {
				seekBar2.setVisibility(View.VISIBLE);
			} else {
				seekBar2.setVisibility(View.GONE);
			}
		  // Refreshes the volume UI through r after the key, and returns true so the key is
		  // consumed.
		  executor.execute(r);
		  return true;
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
		
			// On volume up, the serial executor gets CloseButtonRunnable while playing and
			// CloseButtonLoader4 otherwise.
			if (playing) {
				serialExecutor.execute(new CloseButtonRunnable(this, adDemoButton));
			} else {
				serialExecutor.execute(new CloseButtonLoader4(this, adDemoButton));
					
			}
			if (withButtons) {
				controlLayout.setVisibility(View.VISIBLE);
			} else {
				controlLayout.setVisibility(View.GONE);
			}

			if (playing && withButtons) {
				seekBar2.setVisibility(View.VISIBLE);
			} else {
				seekBar2.setVisibility(View.GONE);
			}
		  
		  executor.execute(r);
		}
		// Returns true for every key code, including keys other than volume up and down.
		return true;
	}

	/**
	 * Replaces the error listener; it stays null until this is called.
	 */
	public void setErrorListener(ResultCallback<Void, ClickCoordinatesEngine.ClickPoints> i) {
	  this.errorListener=i;
  }


	/** Shows the controls (and the volume bar while sound is on) when the video is touched. */
	public static class ControlsTouchListener implements View.OnTouchListener {
		public final VideoAdPlayer player;
		public final boolean withButtons;
		public final View controlLayout;
		public final SeekBar volumeBar;

		public ControlsTouchListener(VideoAdPlayer player, boolean withButtons, View controlLayout, SeekBar volumeBar) {
			this.player = player;
			this.withButtons = withButtons;
			this.controlLayout = controlLayout;
			this.volumeBar = volumeBar;
		}

		@Override
		public boolean onTouch(View v, android.view.MotionEvent event) {
			// Every touch is consumed, but only ACTION_UP shows the controls, so a full tap is
			// needed to bring them up.
			if (event.getAction() != android.view.MotionEvent.ACTION_UP) {
				return true;
			}
			controlLayout.setVisibility(withButtons ? View.VISIBLE : View.GONE);
			volumeBar.setVisibility(player.playing && withButtons ? View.VISIBLE : View.GONE);
			// Submits the volume UI updater after the visibility changes on each tap.
			player.executor.execute(player.r);
			return true;
		}
	}
}
