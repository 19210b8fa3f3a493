/*
 * Result callback that stores a value in a shared holder and then wakes one thread waiting on that
 * holder's monitor. The result is set before notify, inside the lock. apply casts its argument and
 * always returns false.
 */
package com.welrenex;

public final class SyncResultNotifier implements ResultCallback {
    public final ResultHolder lock;

    public SyncResultNotifier(ResultHolder lock) {
        this.lock = lock;
    }

    @Override
    public Object apply(Object value) {
        return notifyResult((CallbackValue) value);
    }

    public Object notifyResult(CallbackValue result) {
        synchronized (lock) {
            lock.setResult(result);
            lock.notify();
        }
        return false;
    }
}
