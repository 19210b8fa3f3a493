package com.welrenex;

public class ListenerAdapterC implements sc {

	public final UnityAdLoader owner;

	public ListenerAdapterC(final UnityAdLoader owner) {
		this.owner = owner;
	}

}
