package com.welrenex;

/**
 * An ad network's answer to one request, as AdEventListener3 is told of it; its callers read nothing
 * of it.
 */
public class AdResponse {
}
