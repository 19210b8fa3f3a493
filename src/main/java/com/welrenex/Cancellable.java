/*
 * Contract for an operation that can be stopped through a single cancel call.
 */
package com.welrenex;

public interface Cancellable {

    public void cancel();
}
