package com.welrenex;

/**
 * Told when the system closes its dialogs for the home key or the recent apps.
 */
public interface HomeKeyListener {

	void onHomeKey();

	void onRecentApps();
}
