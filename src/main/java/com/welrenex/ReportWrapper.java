/*
 * Wraps a ConfigParser as a ConfigSource and adds no methods of its own.
 */
package com.welrenex;

public class ReportWrapper implements ConfigSource{

	
	public final ConfigParser parser;
	
	public ReportWrapper(ConfigParser parser) {
		this.parser = parser;
	}

}
