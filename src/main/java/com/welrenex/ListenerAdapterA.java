package com.welrenex;

/**
 * Keeps a reference to its AdColonyAdapter owner and adds no methods of its own.
 */
public class ListenerAdapterA implements NoAdMarker {

	public final AdColonyAdapter owner;

	public ListenerAdapterA(final AdColonyAdapter owner) {
		this.owner = owner;
	}

}
