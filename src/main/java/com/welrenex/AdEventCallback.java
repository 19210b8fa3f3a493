package com.welrenex;

/**
 * Told when the user clicks an own creative.
 */
public interface AdEventCallback {

	default void adClicked() {
	}
}
