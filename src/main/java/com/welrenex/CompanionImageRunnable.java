/*
 * Shows a VAST companion image by building a black-backed, fit-center ImageView for the bitmap and
 * putting it into the video ad's container, replacing whatever the container held. The service,
 * the engine layout and its layout params are all reached through the owner chain of
 * BitmapLoadTask, and clicks go to the given listener.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CompanionImageRunnable implements Runnable {

	public final BitmapLoadTask owner;
	public final Bitmap image;
	public final View.OnClickListener clickListener;
	
	public CompanionImageRunnable(BitmapLoadTask owner, Bitmap image, View.OnClickListener clickListener) {
		this.owner = owner;
		this.image = image;
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		VideoAd2.getLogger2().debug("vastCompanionAd COMPANION_AD_IMAGE = true 2");
		ImageView imageView = new ImageView(VideoAd2.getContext(owner.owner.parent.engine.host.owner.service));
		imageView.setImageBitmap(image);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(clickListener);

		// The size comes from COMPANION_AD_SIZE_WIDTH and COMPANION_AD_SIZE_HEIGHT in pixels. If
		// the height is missing or either value is not an integer, parseInt throws and the view
		// falls back to full width with wrap-content height. Example: "300" and "250" give
		// 300x250, while "300" with no height falls back.
		ViewGroup.LayoutParams imageParams = null;
		if (owner.owner.parent.engine.host.owner.service.getParams().get("COMPANION_AD_SIZE_WIDTH") != null) {
			try {
				int width = Integer.parseInt(owner.owner.parent.engine.host.owner.service.getParams().get("COMPANION_AD_SIZE_WIDTH"));
				int height = Integer.parseInt(owner.owner.parent.engine.host.owner.service.getParams().get("COMPANION_AD_SIZE_HEIGHT"));
				imageParams = new ViewGroup.LayoutParams(width, height);
			} catch (Exception e) {
				imageParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		} else {
			imageParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		imageView.setLayoutParams(imageParams);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		// Clearing the container first detaches the engine layout if it was already there, so
		// adding it again does not fail because it still has a parent.
		VideoAd2.getContainer(owner.owner.parent.engine.host.owner.service).removeAllViews();

		owner.owner.parent.engine.layout.addView(imageView, params);
		VideoAd2.getContainer(owner.owner.parent.engine.host.owner.service).addView(owner.owner.parent.engine.layout);
		VideoAd2.getContainer(owner.owner.parent.engine.host.owner.service)
				.updateViewLayout(owner.owner.parent.engine.layout, owner.owner.parent.engine.layoutParams);
		// Keeps the image above the other children of the engine layout.
		imageView.bringToFront();
	}

}
