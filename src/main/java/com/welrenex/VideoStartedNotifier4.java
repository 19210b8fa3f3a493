package com.welrenex;

import android.util.Log;

public class VideoStartedNotifier4 implements Runnable {

	public final RewardedAdHolder notifier;

	public VideoStartedNotifier4(final RewardedAdHolder self) {
		notifier = self;
	}

	@Override
	public void run() {
		// Any throwable from the listener is logged here, so it does not escape into the thread
		// running this task.
		try{
			if (notifier.owner.currentRewardedMediationListener!=null){
				notifier.owner.currentRewardedMediationListener.onVideoStarted(notifier.owner);
			}
		}catch (final Throwable t){
			Log.e("ERROR:","failed",t);
		}
	}

}
