package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides a container for tracking metadata and associated objects during an ad session.
 *
 * Holds the session, a session store, a set of objects and a set of items.
 *
 * @param <T> The type of items tracked in this context.
 */
public final class TrackingContext<T> {

    private Set<T> items;
    private NestedFieldStack counters;
    private Set<Object> objects;

    private boolean isBlocked;
    private AdSession2 session;

    public TrackingContext(AdSession2 session) {
        this.session = session;
        this.counters = new NestedFieldStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final AdSession2 getSession() {
        return session;
    }

    public final NestedFieldStack getCounters() {
        return counters;
    }

    /**
     * Return objects linked to this tracking session.
     * @return A set of tracked objects
     */
    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isActive() {
        return isBlocked;
    }

    public final TrackingContext enable() {
        isBlocked = true;
        return this;
    }

    public final void addItem(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }
}
