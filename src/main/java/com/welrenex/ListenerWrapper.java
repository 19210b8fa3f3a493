/*
 * Ad listener that stores a wrapped delegate and adds nothing else.
 */
package com.welrenex;

public class ListenerWrapper implements AdListener {

	public final WrappedListener delegate;

	public ListenerWrapper(WrappedListener delegate){
		this.delegate = delegate;
	}
}
