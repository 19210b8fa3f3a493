package com.welrenex;

/**
 * Declares no fields or methods; instances carry nothing beyond their type.
 */
public class Marker {
}
