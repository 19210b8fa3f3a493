// Stand-in for Amazon's APS SDK (see AdRegistration): the MRAID policy.
package com.amazon.device.ads;

public enum MRAIDPolicy { MOPUB }
