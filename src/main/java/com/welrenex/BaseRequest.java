package com.welrenex;

import java.util.UUID;

/**
 * What every request to the library's server carries, and a hash that names this request (the
 * server answers it back when it has nothing new to say).
 */
public class BaseRequest {

	public final String versionCode;
	public final int clientType;
	public final String baseSdkVersion;
	public final String basePlatform;
	public final String requestHash = UUID.randomUUID().toString().replace("-", "");

	public BaseRequest(String versionCode, int clientType, String baseSdkVersion, String basePlatform) {
		this.versionCode = versionCode;
		this.clientType = clientType;
		this.baseSdkVersion = baseSdkVersion;
		this.basePlatform = basePlatform;
	}

	public String getRequestHash() {
		return requestHash;
	}
}
