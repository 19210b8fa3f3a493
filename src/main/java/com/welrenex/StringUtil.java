package com.welrenex;

public class StringUtil {

	public static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}
}
