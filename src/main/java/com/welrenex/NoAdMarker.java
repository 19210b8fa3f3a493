package com.welrenex;

/**
 * Marks a network's "no ad" result; adds no methods to AdCallbackMarker.
 */
public interface NoAdMarker extends AdCallbackMarker {
}
