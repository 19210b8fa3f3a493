/*
 * A ViewSource that can be attached to a parent source with layout params.
 */
package com.welrenex;

public interface ViewWithCallback extends ViewSource {
	
	void attach(ViewSource parent, LayoutParamsSource proxy);

}
