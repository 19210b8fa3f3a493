package com.welrenex.android;

/**
 * Whether the GDPR applies to the user of an ad placement.
 */
public enum GDPR {
	APPLIES, DOES_NOT_APPLY
}
