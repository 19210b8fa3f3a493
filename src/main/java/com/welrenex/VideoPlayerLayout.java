package com.welrenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;

/**
 * The video player's views: the video, the skip button, and a control bar with the replay,
 * play/pause, forward and sound buttons, the playback and volume bars and the time label, each
 * under its ViewIds id. A non-zero layoutId is inflated instead; it must hold the same ids.
 */
public class VideoPlayerLayout {
	public final DeviceInfo info;
	public final Context context;
	public final ExecutorService executor;
	public final View view;

	public VideoPlayerLayout(DeviceInfo info, Context context, int layoutId, ExecutorService executor) {
		this.info = info;
		this.context = context;
		this.executor = executor;
		this.view = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null) : build();
	}

	public View build() {
		RelativeLayout root = new RelativeLayout(context);
		root.setId(ViewIds.ROOT_LAYOUT);
		root.setFocusable(true);
		root.setFocusableInTouchMode(true);

		AdView2 video = new AdView2(context);
		video.setId(ViewIds.videoView);
		RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		root.addView(video, videoParams);

		ImageButton skip = button(ViewIds.skipButton, "Skip");
		RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(skip, skipParams);

		LinearLayout controls = new LinearLayout(context);
		controls.setId(ViewIds.controlLayout);
		controls.setOrientation(LinearLayout.HORIZONTAL);
		controls.addView(button(ViewIds.pauseButton, "Replay"));
		controls.addView(button(ViewIds.muteButton, "Pause"));
		controls.addView(button(ViewIds.forwardButton, "Forward"));
		SeekBar seekBar = new SeekBar(context);
		seekBar.setId(ViewIds.seekBar);
		controls.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		TextView countDown = new TextView(context);
		countDown.setId(ViewIds.countDown);
		countDown.setText("0:00");
		controls.addView(countDown);
		controls.addView(button(ViewIds.demoButton, "Sound"));
		SeekBar volume = new SeekBar(context);
		volume.setId(ViewIds.volumeSeekBar);
		controls.addView(volume, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		controlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		root.addView(controls, controlParams);
		return root;
	}

	public ImageButton button(int id, String word) {
		ImageButton b = new ImageButton(context);
		b.setId(id);
		b.setContentDescription(word);
		return b;
	}

	public View getView() {
		return view;
	}

	public void setKeyListener(View.OnKeyListener listener) {
		view.setOnKeyListener(listener);
	}
}
