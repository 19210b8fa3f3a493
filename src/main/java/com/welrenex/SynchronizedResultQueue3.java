package com.welrenex;

/**
 * Queue that wakes all waiting threads after each push.
 */
public class SynchronizedResultQueue3 extends BaseQueue<AdCallbackMarker> {
    public final StartAppAdLoader owner;

    public SynchronizedResultQueue3(StartAppAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void push(AdCallbackMarker item) {
        try {
            super.push(item);
        } finally {
            // In finally, so waiters wake even if the push throws.
            this.notifyAll();
        }
    }
}
