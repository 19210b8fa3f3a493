/*
 * Empty subclass of SerializableMarker that adds no fields or methods.
 */
package com.welrenex;

public class BaseAdView extends SerializableMarker{
}
