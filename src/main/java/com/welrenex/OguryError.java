package com.welrenex;

/**
 * Holds the Ogury factory so it can be passed on as an AdapterListener.
 */
public class OguryError implements AdapterListener{

	public final OguryAdFactory owner;

	public OguryError(OguryAdFactory factory){
		this.owner = factory;
	}
}
