/*
 * Adapts a Runnable to a click listener, running it synchronously on each click regardless of
 * which view was clicked.
 */
package com.welrenex;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
	public final Runnable action;

	@Override
	public void onClick(View v) {
		action.run();
	}

	public RunnableClickListener(Runnable action) {
		this.action = action;
	}
}
