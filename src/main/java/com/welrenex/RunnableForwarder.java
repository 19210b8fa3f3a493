/*
 * Runnable that runs the owning task's onFailure action.
 */
package com.welrenex;

public class RunnableForwarder implements Runnable {

    public final GdtUrlTask owner;

    public RunnableForwarder(GdtUrlTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onFailure.run();
    }
}
