package com.welrenex;

/**
 * One Open Measurement verification of a video ad: the verification script's URL, its vendor key
 * and its parameters.
 */
public class OmsdkAdVerification {

	public final String url;
	public final String vendorKey;
	public final String params;

	public OmsdkAdVerification(String url, String vendorKey, String params) {
		this.url = url;
		this.vendorKey = vendorKey;
		this.params = params;
	}

	public String getUrl() {
		return url;
	}

	public String getVendorKey() {
		return vendorKey;
	}

	public String getParams() {
		return params;
	}
}
