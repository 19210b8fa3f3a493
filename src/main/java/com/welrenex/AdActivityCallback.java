package com.welrenex;

/**
 * An activity that shows a registered full-screen ad.
 */
public interface AdActivityCallback {
}
