/*
 * Holds a state holder for a listener that declares no methods of its own here.
 */
package com.welrenex;

public class DelegatingStateListener implements StateListener {
	public final StateHolder delegate;
	
	public DelegatingStateListener(StateHolder delegate) {
		this.delegate=delegate;
	}
}
