/*
 * Empty abstract base for ThrowingSupplier implementations, extended by ElapsedTimeSupplier.
 */
package com.welrenex;

public abstract class AbstractValueSupplier<Value> implements ThrowingSupplier<Value> {
}
