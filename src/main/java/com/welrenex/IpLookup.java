package com.welrenex;

/**
 * Names the public IP lookup in the log (IpAddressHolder and IpUpdateTask do the work).
 */
public class IpLookup {
}
