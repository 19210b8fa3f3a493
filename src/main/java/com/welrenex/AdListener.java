package com.welrenex;

/**
 * The listener type that ListenerWrapper implements; no file tells more of it.
 */
public interface AdListener {
}
