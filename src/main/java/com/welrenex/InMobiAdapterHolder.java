package com.welrenex;

/**
 * Holds the InMobi adapter so it can be passed on as an AdapterListener.
 */
public class InMobiAdapterHolder implements AdapterListener {

	public final InMobiAdapter owner;

	public InMobiAdapterHolder(InMobiAdapter adapter) {
		owner = adapter;
	}

}
