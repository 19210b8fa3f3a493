package com.welrenex;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

public class AspectRatioLayout extends RelativeLayout {

	public static final Logger2 LOGGER = LoggerFactory.getLogger(AspectRatioLayout.class);
	public final View content;
	public final com.welrenex.ResultCallback<Void, Void> callback;
	public final int width;
	public final int height;

	/**
	 * Fits origin's aspect ratio inside self. For example, 200x100 in 300x300 gives 300x150. A
	 * zero height makes the ratio infinite or NaN.
	 */
	public final Rect computeFitRect(Rect origin, Rect self) {
		double image = (origin.width() / (double) origin.height());
		double me = (self.width() / (double) self.height());

		int targetW;
		int targetH;
		LOGGER.logDebug("aspects " + image + " self " + me);
		if (image > me) {
			LOGGER.logDebug("image aspect bigger than self");
			targetW = (int) (self.height() * (image));
			targetH = self.height();
		} else {
			LOGGER.logDebug("self aspect bigger");

			targetW = self.width();
			targetH = (int) (self.width() * (1 / image));
		}
		Rect fill = new Rect();
		fill.set(0, 0, targetW, targetH);
		// The first guess may overflow self; this scales it back inside along the overflowing
		// side.
		if (fill.width() > self.width()) {
			fill.set(0, 0, self.width(), ((self.width() * fill.height()) / fill.width()));
		} else if (fill.height() > self.height()) {
			fill.set(0, 0, ((self.height() * fill.width()) / fill.height()), self.height());
		}
		return fill;
	}

	public AspectRatioLayout(Context context, int width, int height, View content, com.welrenex.ResultCallback<Void, Void> callback) {
		super(context);

		LOGGER.logDebug("dynamic " + content.getParent());
		this.callback = callback;
		this.width = width;
		this.height = height;

		this.content = content;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		LOGGER.logDebug("Size changed " + content.getParent());
		// Content is added only while it has no parent, so later size changes never add it twice.
		if (content.getParent() == null) {
			LOGGER.logDebug("size changed " + w + " " + h);
			LOGGER.logDebug("item size " + width + " " + height);

			Rect self = new Rect();
			self.set(0, 0, w, h);

			Rect origin = new Rect();

			origin.set(0, 0, width, height);

			Rect filled = computeFitRect(origin, self);

			LOGGER.logDebug("filled " + filled.width() + " "  + filled.height());

			// Laid out at its natural size and scaled visually, so the content keeps its own
			// coordinates.
			LayoutParams lp0 = new RelativeLayout.LayoutParams(origin.width(), origin.height());

			lp0.addRule(RelativeLayout.CENTER_IN_PARENT);

			// scale the content down to the fitted size
			if (Build.VERSION.SDK_INT >= 11) {

				// setScaleX and setScaleY need API 11; on older versions the content is added
				// unscaled.
				float scalingX = filled.width() / (float) origin.width();
				float scalingY = filled.height() / (float) origin.height();
				LOGGER.logDebug("scalingX " + scalingX);
				LOGGER.logDebug("scalingY " + scalingY);
				content.setScaleX(scalingX);
				content.setScaleY(scalingY);

			}
			addView(content, lp0);

			// Fires after the content is attached.
			callback.apply(null);
		}
	}

}
