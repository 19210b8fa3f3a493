package com.welrenex;

import android.view.View;

/**
 * Holds the key listener that its KeyAwareLayout shows every key event first.
 */
public class KeyListenerHolder {

	public View.OnKeyListener listener;

	public static View.OnKeyListener getListener(KeyListenerHolder holder) {
		return holder.listener;
	}
}
