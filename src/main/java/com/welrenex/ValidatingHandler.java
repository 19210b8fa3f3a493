/*
 * Single-method handler that turns a size provider and lifecycle listener into a callback and may
 * throw HighlanderException.
 */
package com.welrenex;

public interface ValidatingHandler<T extends SizeProvider> {
    BaseCallback handle(T sizeProvider, AdLifecycleListener adLifecycleListener) throws HighlanderException;
}
