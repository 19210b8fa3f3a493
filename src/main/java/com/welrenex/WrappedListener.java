package com.welrenex;

/**
 * The listener that ListenerWrapper keeps; no file tells more of it.
 */
public class WrappedListener {
}
