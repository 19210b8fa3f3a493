package com.welrenex;

/**
 * What a network's dismissal closes: it is hidden, then released.
 */
public interface AdDismissable {

	void hide();

	void release();
}
