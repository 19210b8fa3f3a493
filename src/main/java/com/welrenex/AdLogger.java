/*
 * Implements Logger2 by writing every level to Android's info log under the tag AdSDK, so debug,
 * warnings and errors all show at the same priority. The variants that take an object ignore it.
 * The stack variants log the message and then one line per stack frame, while logThrowable hands
 * the throwable to Log to format.
 */
package com.welrenex;

import android.util.Log;

public class AdLogger implements Logger2 {

	@Override
	public void info(String message) {
		Log.i("AdSDK", message);
	}

	@Override
	public void warnWithObject(String message, Object t) {
		Log.i("AdSDK", message);
	}

	@Override
	public void errorWithStack(String message, Throwable e) {
		Log.i("AdSDK", message);
		// The trace is read without a null check, so passing a null throwable to any of the stack
		// variants throws NullPointerException.
		StackTraceElement[] trace = e.getStackTrace();
		for(int i = 0; i < trace.length; i++){
			Log.i("AdSDK", trace[i].toString());		
		}
	}

	@Override
	public void logThrowable(String message, Throwable e) {
		Log.i("AdSDK", message, e);
	}

	@Override
	public void error(String message) {
		Log.i("AdSDK", message);
	}

	@Override
	public void infoWithObject(String message, Object p) {
		Log.i("AdSDK", message);
	}

	@Override
	public void warn(String message) {
		Log.i("AdSDK", message);
	}

	@Override
	public void infoWithStack(String message, Throwable e) {
		Log.i("AdSDK", message);
		StackTraceElement[] trace = e.getStackTrace();
		for(int i = 0; i < trace.length; i++){
			Log.i("AdSDK", trace[i].toString());		
		}
	}

	@Override
	public void warnWithStack(String message, Throwable e) {
		Log.i("AdSDK", message);
		StackTraceElement[] trace = e.getStackTrace();
		for(int i = 0; i < trace.length; i++){
			Log.i("AdSDK", trace[i].toString());		
		}
	}
	
	@Override
	public void debug(String message) {
		Log.i("AdSDK", message);
	}

}
