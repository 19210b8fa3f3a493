package com.welrenex;

/**
 * An ad's markup as its server sends it; the parts that OmsdkVerificationUtils reads.
 */
public class AdMarkup {

	/**
	 * A verification the markup lists: the script's URL, the vendor key and the parameters.
	 */
	public static class Verification {
		public final String url;
		public final String vendorKey;
		public final String params;

		public Verification(String url, String vendorKey, String params) {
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
}
