/*
 * Defers passing the stored collection, together with the listener owner's outer reference, to
 * AdManager2.addItems until the task runs.
 */
package com.welrenex;

import java.util.Collection;

public class CollectionAddTask implements Runnable {
    @Override
    public void run() {
        AdManager2.addItems(owner.outer, items);
    }

    public CollectionAddTask(final AdManager2.CollectionListener owner, final Collection tasks) {
        this.owner = owner;
        this.items = tasks;
    }

    public final Collection items;

    public final AdManager2.CollectionListener owner;
}
