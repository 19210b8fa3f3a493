package com.welrenex;

/**
 * The listener type that DelegatingStateListener implements; no file tells more of it.
 */
public interface StateListener {
}
