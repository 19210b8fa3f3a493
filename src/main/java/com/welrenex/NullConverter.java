/*
 * Fixed-value converter: convert returns 0 for any input, and reverse returns null after casting
 * its argument to Integer.
 */
package com.welrenex;

public class NullConverter implements Converter {
    @Override
    public Object reverse(Object o) throws AdConversionException {
        // The cast throws ClassCastException for any non-null argument that is not an Integer;
        // null passes the cast and still returns null.
        return apply((Integer) o);
    }

    @Override
    public Integer convert(Object o) throws AdConversionException {
        return 0;
    }

    public Object apply(Integer integer) throws AdConversionException {
        return null;
    }
}
