/*
 * Interface with no methods that holds only an empty nested class.
 */
package com.welrenex;

public interface Marker {

	class Empty {
	}
}
