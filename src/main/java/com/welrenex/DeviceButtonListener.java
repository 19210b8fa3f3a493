package com.welrenex;

/**
 * Hears the device's home and recent-tasks buttons.
 */
public interface DeviceButtonListener {

	void onHomePressed();

	void onRecentTaskPressed();
}
