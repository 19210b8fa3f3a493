package com.welrenex;

/**
 * A thread-safe counter returning consecutive integers, starting at zero.
 */
public final class Counter implements ThrowingSupplier<Integer> {

    public int value;

    @Override
    public synchronized Integer get() {
        // Post-increment returns the old value, giving 0, 1, 2 and so on; past Integer.MAX_VALUE
        // it wraps to a negative number.
        return value++;
    }

}
