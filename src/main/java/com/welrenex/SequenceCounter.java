/*
 * Returns a counter on each call that starts at 0 and increases by one.
 */
package com.welrenex;

public class SequenceCounter implements ValueProvider<Long> {
    public long value;

    @Override
    public Long get() throws AdConversionException {
        return value++;
    }
}
