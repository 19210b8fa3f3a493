/*
 * Marker type with no members of its own, behaving as its parent.
 */
package com.welrenex;

public class DefaultAdSourceConverter extends SerializableMarker {
	
}
