/*
 * Reads, writes and exposes the reflected field behind a bound value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface Accessor<T> {
    T get();

    void set(T t);

    Field getField();
}
