package com.welrenex;

/**
 * The owner that DelegatingStateListener is made with; no file tells more of it.
 */
public class StateHolder {
}
