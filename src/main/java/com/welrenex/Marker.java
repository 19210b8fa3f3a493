package com.welrenex;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface Marker {

	/**
	 * The first commit's Marker.2, another class of this name (nothing names either): declares no
	 * fields or methods; instances carry nothing beyond their type.
	 */
	class Empty {
	}
}
