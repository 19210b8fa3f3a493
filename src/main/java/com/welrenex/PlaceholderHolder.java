/*
 * Empty class with no fields and only a no-argument constructor that does nothing.
 */
package com.welrenex;

public class PlaceholderHolder {


	public PlaceholderHolder() {
	
	}
}
