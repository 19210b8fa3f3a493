package com.welrenex;

import android.util.Log;

/**
 * The release logger, active while the library's logs are off: it keeps warnings and errors only.
 */
public class AndroidLogger implements Logger2 {

	public static final String TAG = "AdSDK";

	@Override
	public void debug(String message) {
	}

	@Override
	public void info(String message) {
	}

	@Override
	public void warn(String message) {
		Log.w(TAG, message);
	}

	@Override
	public void error(String message) {
		Log.e(TAG, message);
	}
}
