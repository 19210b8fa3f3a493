/*
 * Plain value holder: one constructor stores a tag, message, source, time and detail list as
 * given, the other leaves them unset, and the getters return the stored values unchanged.
 */
package com.dralatec.traceback.ads;

/** A record of three strings, a time and a detail list. */
public final class LogRecord {

	private String tag;
	private String message;
	private String source;
	private long time;
	private KeyValueList detail;

	/**
	 * Leaves the three strings and detail null and time at zero.
	 */
	public LogRecord() {
	}

	public LogRecord(String str, String str2, String str3, long j, KeyValueList keyValueList) {
		tag = str;
		message = str2;
		source = str3;
		time = j;
		detail = keyValueList;
	}

	public String getTag() {
		return tag;
	}

	public String getMessage() {
		return message;
	}

	public String getSource() {
		return source;
	}

	public long getTime() {
		return time;
	}

	public KeyValueList getDetail() {
		return detail;
	}
}
