package com.welrenex;

/**
 * Holds the Ogury factory so it can be passed on as an AdapterListener.
 */
public class OguryFactoryHolder implements AdapterListener{

	public final OguryAdFactory owner;

	public OguryFactoryHolder(OguryAdFactory factory){
		this.owner = factory;
	}
}
