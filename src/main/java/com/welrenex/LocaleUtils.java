package com.welrenex;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {

	/**
	 * The locale the app's resources use.
	 */
	public static Locale getLocale(Context context) {
		return context.getResources().getConfiguration().getLocales().get(0);
	}
}
