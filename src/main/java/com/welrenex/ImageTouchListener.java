/*
 * Touch listener on an image view that records where a press begins and ends, both in bitmap
 * coordinates and on screen, and reports this to Um with the engine reached through the host's
 * parent chain. A down event notifies Um and stores the two down points; an up event stores the up
 * points and sends all four. It returns false in every case, so the touch is never consumed.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchListener implements View.OnTouchListener {
	public final ImageTouchHost host;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Bitmap bitmap = host.bitmap;

		// Nothing is recorded while the host has no bitmap, or when the view is not an ImageView.
		if (bitmap != null) {
			if (!(v instanceof ImageView)) {
				return false;
			} else {
			
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Um.onTouchDown(host.parent.parent.parent.parent.parent.engine);
					
					downPoint = ImageViewUtils.mapTouchToBitmap((ImageView) v, event, bitmap);
					downScreen = ScreenPoints.toScreenPoint(v, event);
					
					
					break;
				case MotionEvent.ACTION_UP:
					upPoint = ImageViewUtils.mapTouchToBitmap((ImageView) v, event, bitmap);
					upScreen = ScreenPoints.toScreenPoint(v, event);
					

					// If no down event came first, the down points are still null or hold the
					// previous press.
					Um.onTouchUp(host.parent.parent.parent.parent.parent.engine, this.downPoint, upPoint, downScreen, upScreen);
					
					break;
				}
				return false;
			}
		} else {
			return false;
		}
	}

	public PointF upPoint;
	public PointF downPoint;
	public PointF upScreen;
	public PointF downScreen;

	
	public ImageTouchListener(ImageTouchHost host) {
		super();
		this.host = host;
	}
}
