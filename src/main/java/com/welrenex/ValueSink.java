/*
 * A ThrowingSupplier that also accepts values through push, which may throw AdConversionException.
 */
package com.welrenex;

public interface ValueSink<Value> extends ThrowingSupplier<Value> {

  void push(Value val) throws AdConversionException;

}
