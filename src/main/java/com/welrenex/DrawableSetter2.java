package com.welrenex;

import android.graphics.drawable.Drawable;

public class DrawableSetter2 implements Runnable {

	public final CloseButtonLoader4 holder;
	public final Drawable drawable;

	public DrawableSetter2(final CloseButtonLoader4 holder, final Drawable drawable) {
		this.holder = holder;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		// As a Runnable, this can set the drawable on the thread that owns the close button view.
		holder.closeButton.setImageDrawable(drawable);
	}
}
