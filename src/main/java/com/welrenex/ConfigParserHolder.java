/*
 * Wraps a ConfigParser as a VideoRewardListener and adds no behaviour of its own.
 */
package com.welrenex;

public class ConfigParserHolder implements VideoRewardListener {	public final ConfigParser wrapped;public ConfigParserHolder(
		final ConfigParser iAdaptor) {		wrapped = iAdaptor;	}
	
}
