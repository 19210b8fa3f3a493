/*
 * SDK listener that stores the UnityAdLoader it was built with and defines no methods of its own.
 */
package com.welrenex;

public class SdkListenerAdapter implements SdkListener {

	public final UnityAdLoader adapter;
	
	public SdkListenerAdapter(UnityAdLoader adapter) {
		this.adapter=adapter;
	}
	
}
