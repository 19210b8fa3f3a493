/*
 * The four placements an ad can be launched or shown in.
 */
package com.welrenex;

public enum AdPlacement {

	AFTER_EXIT_BACK, AFTER_EXIT_HOME, INTERSTITIAL, BANNER
}
