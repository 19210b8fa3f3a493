package com.welrenex;

/**
 * Posted to the main looper when a Chartboost rewarded video is displayed; records the display in
 * the log.
 */
public class ChartboostDisplayTask implements Runnable {

	public final ChartboostListener listener;

	public ChartboostDisplayTask(final ChartboostListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		ChartboostAd.getLogger().debug("chartboost displayed " + ChartboostAd.getNamedLocation(listener.ad));
	}
}
