/*
 * Merges the values already in the store with the owner's pending values and saves the union back
 * through AdManager2 under the same context.
 */
package com.welrenex;

import java.util.Collection;
import java.util.HashSet;

public class PersistCollectionTask implements ResultCallback<Void, Void> {
	public final PersistOwner owner;

	public PersistCollectionTask(final PersistOwner owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(final Void aVoid) {
		// A HashSet drops values that are both stored and pending, so each value is saved once.
		final Collection uncached = new HashSet();
		uncached.addAll(AdManager2.getStore(owner.session.adapter.session.config.context).getValues());
		uncached.addAll(owner.entries.getPendingValues());
		AdManager2.saveValues(owner.session.adapter.session.config.context, uncached);
		return null;
	}
}
