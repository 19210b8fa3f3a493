/*
 * A single-method callback that maps a Value to a ReturnType; the implementations here use Void
 * and return null.
 */
package com.welrenex;

public interface ResultCallback<ReturnType, Value> {
    ReturnType apply(final Value value);
}
