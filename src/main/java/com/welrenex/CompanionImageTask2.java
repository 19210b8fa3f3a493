/*
 * Runnable that builds an ImageView for a companion ad bitmap and shows it in the request's
 * layout. The image has a black background, is fit-centered and uses the given click listener. Its
 * size comes from the request's COMPANION_AD_SIZE_WIDTH and COMPANION_AD_SIZE_HEIGHT params when
 * the width is present, else match-parent width and wrap-content height. The layout is then
 * cleared, the image added to the companion container, and the container attached with its stored
 * layout params.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CompanionImageTask2 implements Runnable {

	public final CompanionBitmapCallback owner;
	public final Bitmap bitmap;
	public final View.OnClickListener clickListener;
	
	
	@Override
	public void run() {
		AdRequest2.getLogger().debug("vastCompanionAd COMPANION_AD_IMAGE = true 2");
		final ImageView ivB = new ImageView(AdRequest2.getContext(owner.parent.parent.parent.task.companion.loader.request));
		ivB.setImageBitmap(bitmap);
		ivB.setBackgroundColor(Color.BLACK);
		ivB.setAdjustViewBounds(true);
		ivB.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ivB.setOnClickListener(clickListener);
		ViewGroup.LayoutParams lpb;
		// Only the width key is checked; a missing or non-numeric height, or a non-numeric width,
		// throws inside the try and falls back to the default size. Example: width "320" and
		// height "50" give a 320x50 image.
		if(owner.parent.parent.parent.task.companion.loader.request.getParams().get("COMPANION_AD_SIZE_WIDTH") != null) {
			try {
				int width = Integer.parseInt((String) owner.parent.parent.parent.task.companion.loader.request.getParams().get("COMPANION_AD_SIZE_WIDTH"));
				int height = Integer.parseInt((String) owner.parent.parent.parent.task.companion.loader.request.getParams().get("COMPANION_AD_SIZE_HEIGHT"));
				lpb = new ViewGroup.LayoutParams(width, height);
			}catch (Exception e) {
				lpb = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		}else {
			lpb = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		ivB.setLayoutParams(lpb);
		
		// The container receives RelativeLayout params with the same width and height.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(lpb.width, lpb.height);
		// Clearing first leaves the container as the layout's only child after the next addView.
		AdRequest2.getLayout(owner.parent.parent.parent.task.companion.loader.request).removeAllViews();
		owner.parent.parent.parent.task.companion.container.addView(ivB, lp);
		AdRequest2.getLayout(owner.parent.parent.parent.task.companion.loader.request).addView(owner.parent.parent.parent.task.companion.container);
		AdRequest2.getLayout(owner.parent.parent.parent.task.companion.loader.request).updateViewLayout(owner.parent.parent.parent.task.companion.container,owner.parent.parent.parent.task.companion.containerParams);
		// Raises the image above the container's other children.
		ivB.bringToFront();
	}

	public CompanionImageTask2(CompanionBitmapCallback owner, Bitmap bitmap,
			View.OnClickListener clickListener) {
		super();
		this.owner = owner;
		this.bitmap = bitmap;
		this.clickListener = clickListener;
	}
}
