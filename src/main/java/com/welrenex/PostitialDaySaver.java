package com.welrenex;

/**
 * Saves the day number as a string under "postitial-ads-day". Any failure is logged and not
 * rethrown.
 */
public class PostitialDaySaver implements Runnable {

	public final int day;

	public final PostitialConfigLoader.AdClientStates settings;

	public PostitialDaySaver(final PostitialConfigLoader.AdClientStates settings, final int day) {
		this.settings = settings;
		this.day = day;
	}

	@Override
	public void run() {
		try {
			((PostitialConfigLoader.AdClientStates) null).getStore(settings).put("postitial-ads-day", String.valueOf(day));
		} catch (final Exception e) {
			PostitialConfigLoader.getLog().error("ERROR saving ads day property " + e.getLocalizedMessage(), e);
		}
	}

}
