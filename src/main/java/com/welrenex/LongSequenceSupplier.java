/*
 * Hands out consecutive longs starting at startAt: with startAt 5, calls return 5, 6 and 7.
 */
package com.welrenex;

public class LongSequenceSupplier implements ThrowingSupplier<Long> {

    public final CounterOwner owner;
    public final long startAt;
    /**
     * Holds the next value to return.
     */
    public long current;
    
    public LongSequenceSupplier(CounterOwner owner, long startAt) {
        this.owner = owner;
        this.startAt = startAt;
        this.current = this.startAt;
    }
    

    @Override
    public Long get() {
        return current++;
    }

}
