/*
 * RelativeLayout that shows one child, centered, at the largest size with the item's aspect ratio
 * that fits inside the layout. On a size change while the child has no parent, onSizeChanged
 * computes that size with fitRect, adds the child and then invokes the onLayoutDone callback.
 */
package com.welrenex;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

public class AspectFitLayout extends RelativeLayout {

	public static final Logger2 LOG = LoggerFactory.create(AspectFitLayout.class);

	public final ResultCallback<Void, Void> onLayoutDone;
	public final View child;
	public final int itemWidth;
	public final int itemHeight;

	public AspectFitLayout(Context context, int itemWidth, int itemHeight, View child, ResultCallback<Void, Void> onLayoutDone) {
		super(context);
		this.onLayoutDone = onLayoutDone;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.child = child;
	}


	/**
	 * Matches src's aspect ratio to toFit along one axis, then shrinks if the other axis
	 * overflows. Example: src 300x100 (ratio 3) in toFit 200x200 (ratio 1) takes the first branch,
	 * giving 600x200; 600 exceeds 200, so the result becomes 200 by 200*200/600 = 66.
	 */
	public final Rect fitRect(Rect src, Rect toFit) {
		double srcRatio = (double)src.width() /(double) src.height();
		double toFitRatio = (double)toFit.width() /(double) toFit.height();
		
		LOG.debug("aspects "+srcRatio+" self "+toFitRatio);
		
		int dstWidth;
		int dstHeight;
		
		if (srcRatio > toFitRatio) {
			LOG.debug("image aspect bigger than self");
			dstWidth = (int) (toFit.height() * srcRatio); //result is too wide
			dstHeight = toFit.height();
		} else {
			LOG.debug("self aspect bigger");
			dstWidth = toFit.width();
			dstHeight = (int) (toFit.width() * (1d/srcRatio));
		
		}
		Rect result = new Rect();
		result.set(0, 0, dstWidth, dstHeight);
		if (result.width() > toFit.width()){
			result.set(0, 0, toFit.width(), result.height() * toFit.width() / result.width());
		} else if (result.height() > toFit.height()){
			result.set(0, 0, result.width() * toFit.height() / result.height(), toFit.height());
		}
		
		return result;
	}


	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The fitting runs only while the child is unattached, so later size changes do not resize
		// it.
		if (child.getParent() == null){
			LOG.debug("size changed "+w+" "+h);
			
			LOG.debug("item size "+itemWidth+" "+itemHeight);
			
			
			Rect toFill = new Rect();
			toFill.set(0, 0, w, h);
			
			Rect srcRect = new Rect();
			srcRect.set(0, 0, itemWidth, itemHeight);
			
			Rect filled = fitRect(srcRect, toFill);
			


			LOG.debug("filled "+filled.width()+" "+filled.height());
			
			LayoutParams toUse = new LayoutParams(filled.width(), filled.height());
			
			toUse.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			addView(child, toUse);
			

			// Runs after addView, so the callback sees the child attached; it receives null.
			onLayoutDone.apply(null);
		}
	}
}
