package com.welrenex;

public class ListenerAdapterC implements NoAdMarker {

	public final UnityAdLoader owner;

	public ListenerAdapterC(final UnityAdLoader owner) {
		this.owner = owner;
	}

}
