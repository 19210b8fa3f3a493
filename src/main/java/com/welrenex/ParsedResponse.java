package com.welrenex;

/**
 * The key and value that a server's XML reply carries, as ResponseXmlHandler reads them.
 */
public class ParsedResponse {

	public final String key;
	public final String value;

	public ParsedResponse(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
