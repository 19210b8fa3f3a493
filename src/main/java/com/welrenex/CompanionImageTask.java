/*
 * Shows a decoded companion bitmap as an ImageView inside the engine layout, replacing whatever
 * the display container held. Size comes from the ad parameters: COMPANION_AD_SCALE "true"
 * stretches to the parent width, explicit width and height values are used as raw pixel counts,
 * and otherwise the holder's width and height are converted with dpToPx.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CompanionImageTask implements Runnable{
    public final BitmapLoadTask2 outer;
    public final Bitmap bitmap;

    public CompanionImageTask(BitmapLoadTask2 bitmapLoadTask, Bitmap bmp) {
        this.outer = bitmapLoadTask;
        bitmap = bmp;
    }

    @Override
    public void run() {
        AdManager2.getLogger().debug("vastCompanionAd COMPANION_AD_IMAGE = true 2");
        final ImageView imageView = new ImageView(AdManager2.getContext(outer.owner.task.engine.owner.display.ad));
        imageView.setImageBitmap(bitmap);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(outer.clickListener);
        final int baseWidth = outer.holder.getWidth();
        final int baseHeight = outer.holder.getHeight();
        ViewGroup.LayoutParams sizer = null;
        // Checked case-insensitively, so "TRUE" also selects full width, with the height following
        // the image's aspect because adjustViewBounds is set.
        if ("true".equalsIgnoreCase(outer.owner.task.engine.owner.display.ad.getParams().get("COMPANION_AD_SCALE"))) {
            sizer = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (outer.owner.task.engine.owner.display.ad.getParams().get("COMPANION_AD_SIZE_WIDTH") != null) {
            int width;
            int height;
            // Only the width key is tested, so WIDTH "320" with no HEIGHT makes parseInt(null)
            // throw and falls back to the holder size; WIDTH "320" with HEIGHT "50" gives 320 by
            // 50 pixels with no dp conversion.
            try {
                width = Integer.parseInt(outer.owner.task.engine.owner.display.ad.getParams().get("COMPANION_AD_SIZE_WIDTH"));
                height = Integer.parseInt(outer.owner.task.engine.owner.display.ad.getParams().get("COMPANION_AD_SIZE_HEIGHT"));
                sizer = new ViewGroup.LayoutParams(width, height);
            } catch (Exception e) {
                width = DimensionUtil.dpToPx(AdManager2.getContext(outer.owner.task.engine.owner.display.ad).getResources(), baseWidth);
                height = DimensionUtil.dpToPx(AdManager2.getContext(outer.owner.task.engine.owner.display.ad).getResources(), baseHeight);
                sizer = new ViewGroup.LayoutParams(width, height);
            }
        } else {
            final int width = DimensionUtil.dpToPx(AdManager2.getContext(outer.owner.task.engine.owner.display.ad).getResources(), baseWidth);
            final int height = DimensionUtil.dpToPx(AdManager2.getContext(outer.owner.task.engine.owner.display.ad).getResources(), baseHeight);
            sizer = new ViewGroup.LayoutParams(width, height);

        }
        imageView.setLayoutParams(sizer);
        // The image is added with params of sizer's size, so the size set there is kept.
        final RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(sizer.width, sizer.height);
        // Emptying the container first detaches the engine layout if it was already a child there,
        // since addView throws for a view that still has a parent.
        outer.owner.task.engine.owner.display.container.removeAllViews();
        outer.owner.task.engine.layout.addView(imageView, rParams);
        outer.owner.task.engine.owner.display.container.addView(outer.owner.task.engine.layout);
        // The layout is then sized with the engine's params, and bringToFront raises the image
        // above earlier children of the engine layout.
        outer.owner.task.engine.owner.display.container.updateViewLayout(outer.owner.task.engine.layout, outer.owner.task.engine.params);
        imageView.bringToFront();
    }
}
