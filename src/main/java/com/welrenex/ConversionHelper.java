package com.welrenex;

/**
 * Held by AdSourceJsonConverter2; its callers use none of its members.
 */
public class ConversionHelper {
}
