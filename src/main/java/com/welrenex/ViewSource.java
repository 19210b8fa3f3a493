/*
 * Source of a view of type R that can also report its parent source.
 */
package com.welrenex;

public interface ViewSource<R> {
	
	R getView();
	
	ViewSource getParent();

}
