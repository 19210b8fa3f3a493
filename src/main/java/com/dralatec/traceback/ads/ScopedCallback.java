package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A script function that a script calls by name: it runs with the caller's scope and host and gives its result.
 */
public interface ScopedCallback {
    Variant call(ScopedRegistry scope, AdHandlerManager manager, List<Object> args);
}
