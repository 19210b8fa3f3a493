/*
 * Describes an ad network by name and priority and supplies its AdFactory.
 */
package com.welrenex;

public interface AdInfoProvider {
	
	String getNetworkName();
	
	int getPriority();
	
	AdFactory getAdapter();

}
