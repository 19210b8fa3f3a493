/*
 * Pushes ad markers while holding this queue's lock and then notifies all waiting threads, even if
 * the base push throws.
 */
package com.welrenex;

public class SynchronizedQueue2 extends BaseQueue<AdCallbackMarker> {

    public final ChartboostAdapter owner;

    public SynchronizedQueue2(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void push(AdCallbackMarker e) {
        try {
            super.push(e);
        } finally {
            // wake threads waiting on this queue
            notifyAll();
        }
    }

}
