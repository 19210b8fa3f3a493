/*
 * Runs on a Handler. It finds the Tracker's static instance field by type, then searches that
 * instance for a field holding the attribution update listener, falling back to the plain
 * attribution listener. The listener found is read and, unless it is already a wrapper, replaced
 * with a wrapper that reports to the callback and forwards to it. Because of that check, the
 * repeated runs posted by TrackTask and RetryTask do not wrap a listener twice.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

// Replaces the tracker's attribution listener with a wrapper that also reports the attribution.
final class HookTask extends SafeRunnable {
    private AttributionHelper helper;
    private AttributionCallback callback;

    HookTask(AttributionHelper h, AttributionCallback c) {
        this.helper = h;
        this.callback = c;
    }

    @Override
    public final void safeRun() {
        try {
            Field foundField = this.helper.fieldFinder.getFirst().findFieldByType(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            foundField.setAccessible(true);
            // get(null) requires the field to be static. Its value is the Tracker object searched
            // below.
            Object target = foundField.get(null);
            // Both searches receive the same single-element list and the same
            // AttributionFieldProvider.
            List<String> listBlocks = Arrays.asList(AttributionHelper.decodeString(null, null, 127, "").intern());
            AttributionFieldProvider fieldProvider = new AttributionFieldProvider(this.helper);
            // The update-listener path is taken whenever its class resolves. The plain-listener
            // path runs only otherwise.
            if (this.helper.hasUpdateListenerClass()) {
                Accessor updateListenerHook = this.helper.hookFinder.getSecond().findAccessor(target, new UpdateListenerFilter(), fieldProvider, listBlocks, 4, false);
                // A null accessor means no matching field was found, and the run leaves the
                // tracker unchanged.
                if (updateListenerHook != null) {
                    AttributionHelper.stateCounter = ((AttributionHelper.counter + 75) % 128);
                    AttributionUpdateListener listener = (AttributionUpdateListener) updateListenerHook.get();
                    boolean wrapped = listener instanceof AttributionHelper.UpdateListenerWrapper;
                    if (AttributionHelper.stateCounter % 2 != 0) {
                        ((AttributionHelper) null).superHashCode();
                    }
                    if (!wrapped) {
                        // The current value, which may be null, becomes the wrapper's delegate, so
                        // the original listener keeps receiving calls.
                        updateListenerHook.set(this.helper.new UpdateListenerWrapper(listener, this.callback));
                    }
                }
            } else {
                if (!this.helper.hasListenerClass()) {
                    return;
                }
                Accessor listenerHook = this.helper.hookFinder.getSecond().findAccessor(target, new ListenerFilter(), fieldProvider, listBlocks, 4, false);
                if (listenerHook == null) {
                    return;
                }
                AttributionHelper.counter = ((AttributionHelper.stateCounter + 95) % 128);
                AttributionListener listener2 = (AttributionListener) listenerHook.get();
                boolean wrapped = listener2 instanceof AttributionHelper.ListenerWrapper;
                if (AttributionHelper.counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!wrapped) {
                    listenerHook.set(this.helper.new ListenerWrapper(listener2, this.callback));
                }
                return;
            }
        } catch (Throwable ex) {
            // Any failure is logged and ends this run. Examples include a missing field, which
            // gives a null foundField, or a value of the wrong type in a cast.
            TraceLogger.logTagged(AttributionHelper.decodeString(null, null, 127, "").intern(), AttributionHelper.decodeString(null, null, 127, "").intern(), AttributionHelper.decodeString(null, null, 127, "").intern(), ex);
            return;
        }
        AttributionHelper.counter = ((AttributionHelper.stateCounter + 39) % 128);
    }
}
