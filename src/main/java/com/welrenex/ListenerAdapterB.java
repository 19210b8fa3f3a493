package com.welrenex;

/**
 * Keeps a reference to its InMobiAdapter owner and adds no methods of its own.
 */
public class ListenerAdapterB implements NoAdMarker {
	public final InMobiAdapter owner;

	public ListenerAdapterB(final InMobiAdapter owner) {
		this.owner = owner;
	}

}
