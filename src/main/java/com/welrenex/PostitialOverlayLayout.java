/*
 * Layout that calls the supplied callback with null when the back key is released, and still lets
 * normal key dispatch continue.
 */
package com.welrenex;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class PostitialOverlayLayout extends RelativeLayout {

    public final PostitialController owner;
	public final ResultCallback callback;

	public PostitialOverlayLayout(PostitialController owner, Context context, ResultCallback callback) {
		super(context);
        this.owner=owner;
		this.callback = callback;
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		// Only ACTION_UP triggers, so one press calls the callback once instead of on both down
		// and up.
		if (event.getKeyCode()==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP){
			PostitialController.getLogger().info("postitialLog backkey overlay 2");
			callback.apply(null);
		}
		// The event is not consumed here; the result of the parent's dispatch is returned.
		return super.dispatchKeyEvent(event);
	}
}
