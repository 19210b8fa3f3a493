/*
 * Empty Serializable type with no fields or methods.
 */
package com.welrenex;

import java.io.Serializable;

public class SerializableMarker implements Serializable {
}
