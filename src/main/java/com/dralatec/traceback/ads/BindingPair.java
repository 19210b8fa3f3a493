/*
 * Pairs a FieldSearcher with an ObjectTracer, both created with the holder and never replaced.
 */
package com.dralatec.traceback.ads;

public final class BindingPair {
    private FieldSearcher first = new FieldSearcher();
    private ObjectTracer second = new ObjectTracer();

    public final FieldSearcher getFirst() {
        return this.first;
    }

    public final ObjectTracer getSecond() {
        return this.second;
    }
}
