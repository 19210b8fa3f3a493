/*
 * Loads the overlay's close image and posts an OverlayPostTask carrying it to the overlay's UI
 * handler; on AdConversionException the error is logged and nothing is posted.
 */
package com.welrenex;

public class OverlayCloseTask implements Runnable {
	public final AdOverlayView inflator;
	
	public OverlayCloseTask(AdOverlayView pInflator) {
		inflator = pInflator;
	}

	@Override
	public void run(){
		try{
			BitmapDrawableHolder cb = AdOverlayView.getLoader(inflator).closeImage.load();
			AdOverlayView.getUiHandler(inflator).post(new OverlayPostTask(this, cb));
		}catch(AdConversionException e){
			AdOverlayView.getLog().error("<EmptyOverlayInflator><1>, couldn't load close", e);
		}
	}
}
