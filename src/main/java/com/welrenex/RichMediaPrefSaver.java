/*
 * Runnable that writes the rich-media flag, as the string true or false, under
 * postitial-rich-media-enable in the settings store. Any exception is logged and not rethrown.
 */
package com.welrenex;

public class RichMediaPrefSaver implements Runnable {

	public final PostitialConfigLoader.AdClientStates settings;
	public final boolean richMediaEnabled;

	@Override
	public void run() {
		try {
			settings.getStore(settings).put("postitial-rich-media-enable", String.valueOf(richMediaEnabled));
		} catch (Exception e) {
			PostitialConfigLoader.getLog().error("ERROR saving rm enabled property " + e.getLocalizedMessage(), e);
		}
		
	}
	
	public RichMediaPrefSaver(PostitialConfigLoader.AdClientStates settings2, boolean rmEnabled) {
		settings = settings2;
		richMediaEnabled = rmEnabled;
	}

}
