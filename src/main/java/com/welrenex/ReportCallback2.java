/*
 * Callback taking a URL together with its host and path for reporting.
 */
package com.welrenex;

public interface ReportCallback2 {

	public void report(String url,String host,String path);
}
