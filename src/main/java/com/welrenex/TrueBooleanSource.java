/*
 * Value sink whose get always yields true and whose push discards whatever it receives.
 */
package com.welrenex;

public class TrueBooleanSource implements ValueSink<Boolean> {
    @Override
    public Boolean get() throws AdConversionException
    {
        return true;
    }

    @Override
    public void push(Boolean aBoolean) throws AdConversionException {
    }
}
