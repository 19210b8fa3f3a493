/*
 * Stores one value given at construction and returns it unchanged from getValue.
 */
package com.dralatec.traceback.ads;

public class ObjectHolder<T> implements ListenerWrapper<T> {

    private T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
