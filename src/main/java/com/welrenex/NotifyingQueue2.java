/*
 * Queue of ad callbacks that wakes every thread waiting on its monitor after each push.
 */
package com.welrenex;

public class NotifyingQueue2 extends BaseQueue<AdCallbackMarker> {

    public final InMobiAdapter owner;

    public NotifyingQueue2(InMobiAdapter inmobiAdapter) {
        super();
        this.owner = inmobiAdapter;
    }

	@Override
    public synchronized void push(AdCallbackMarker t) {
        try {
            super.push(t);
        } finally {
            // notifyAll runs in finally, so waiters are woken even when the push throws.
            notifyAll();
        }

    }

}
