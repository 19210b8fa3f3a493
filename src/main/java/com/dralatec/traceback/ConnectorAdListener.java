package com.dralatec.traceback;

/** Told by a connector when its web-view script arrives and when it shuts down. */
public interface ConnectorAdListener {
    void onWebViewJsLoaded();

    void unregisterFromAllEvents();

    void release();
}
