/*
 * Runs as a SafeRunnable that delivers one stored JSON event to each EventReceiver in the stored
 * list, in the list's iteration order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class EventSink$9 extends SafeRunnable {
    private List receiverList;
    private JSONObject event;

    EventSink$9(List receivers, JSONObject event) {
        super();
        this.receiverList = receivers;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        Iterator iterator = this.receiverList.iterator();

        while ( iterator.hasNext() ) {
            // Each element is cast to EventReceiver; an element of another type throws
            // ClassCastException before later receivers are reached.
            EventReceiver receiver = (EventReceiver) iterator.next();
            receiver.onEventReceived( this.event );
        }

    }
}
