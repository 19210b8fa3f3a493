/*
 * Empty marker interface with no methods.
 */
package com.welrenex;

public interface AdCallbackMarker {

}
