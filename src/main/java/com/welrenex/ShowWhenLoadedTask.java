/*
 * Polls every 250 ms on the given handler until the opt-in video reports loaded, then shows it.
 * When ads start muted, it first mutes and saves the returned volume. Once the timer's elapsed
 * time exceeds 5000, the task returns without rescheduling, so an ad not loaded by then is never
 * shown.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.engine.CoreValues;

public class ShowWhenLoadedTask implements Runnable {
	public final OguryAdHolder wgHolder;
	public final StopWatch timer;
	public final Activity activity;
	public final MainHandler handler;

	public ShowWhenLoadedTask(OguryAdHolder wgHolder, StopWatch timer, Activity activity, MainHandler handler) {
		this.wgHolder = wgHolder;
		this.timer = timer;
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		if (timer.getElapsedTime() > 5000) {
			return;
		}
		if (OguryAdHolder.getOptinVideo(wgHolder).isLoaded()) {
			if (CoreValues.startMuted()){
				OguryAdHolder.setLoadState(wgHolder, VideoAdPlayer.muteAndGetVolume(activity.getApplicationContext()));
			}
			OguryAdHolder.getOptinVideo(wgHolder).show();
		} else {
			handler.postDelayed(this, 250);
		}
	}
}
