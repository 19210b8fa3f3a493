/*
 * Holds one BitmapDrawable, set at construction, behind the AdMarker type and a getter.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableHolder implements AdMarker {
	
	public final BitmapDrawable drawable;
	
	public BitmapDrawableHolder(BitmapDrawable drawable) {
		super();
		this.drawable = drawable;
	}

	public BitmapDrawable getDrawable() {
		return drawable;
	}
}
