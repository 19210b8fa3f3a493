package com.welrenex;

/**
 * A render engine that owns a web view, as its tasks see it (EnableWebDebugRunnable): they call
 * none of its members.
 */
public interface WebViewOwner {
}
