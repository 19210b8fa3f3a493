/*
 * Declares the host, identity, version, location and key accessors of an event backend, plus
 * shutdown and flush calls.
 */
package com.dralatec.traceback.ads;

public interface Backend {

    String getHost();

    String getUserId();

    String getName();

    String getVersion();

    String getUrl();

    void shutdown();

    String getPath();

    String getKey();

    void flush();
}
