package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

public class LoadCloseButtonTask implements Runnable {
	
	public final VideoCompletionListener owner;

	@Override
	public void run() {
		// Posts the close image through the handler. Only AdConversionException is caught; a
		// result of another holder type throws ClassCastException.
		try {
			BitmapDrawableHolder bitmapHolder = (BitmapDrawableHolder) VideoAdPlayer
					.getLoader(owner.owner).eighthImageListener.load();
			BitmapDrawable fc = bitmapHolder.getDrawable();
			owner.handler.post(new ImageDrawableTask2(this, fc));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().logError("<VideoPlayer><" + 6
					+ ">, couldn't load close", e);
		}
	}
	
	public LoadCloseButtonTask(final VideoCompletionListener owner){
		this.owner = owner;
	}

}
