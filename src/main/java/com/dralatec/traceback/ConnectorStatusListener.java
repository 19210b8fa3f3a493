package com.dralatec.traceback;

/** Receives the status items that the connectors report. */
public interface ConnectorStatusListener {
    void onStatusReceived(String caller, String item, String value);
}
