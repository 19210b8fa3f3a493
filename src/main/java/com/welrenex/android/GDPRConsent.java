package com.welrenex.android;

/**
 * Whether the user consented to personalised ads.
 */
public enum GDPRConsent {
	CONSENTED, DOES_NOT_CONSENT
}
