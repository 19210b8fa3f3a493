/*
 * Lists three click handling modes: URL in a web view, MRAID and VAST.
 */
package com.welrenex;

public enum ClickMode {
	URL_WEBVIEW,
	MRAID,
	VAST
	
}
