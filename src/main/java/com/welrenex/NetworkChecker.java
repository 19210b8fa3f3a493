/*
 * Callback that ignores its input and reports whether the device currently has a usable network.
 * apply wraps the ConnectivityManager check, so any failure is logged and treated as offline.
 */
package com.welrenex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker implements ResultCallback<Boolean, Void>{
	
	public static final Logger2 log = LoggerFactory.create(NetworkChecker.class); 
	public final Context context;
	
	public NetworkChecker(final Context context) {
		this.context = context;
		
	}
	
	@Override
	public Boolean apply(final Void result) {
		try {
			return isNetworkAvailable();
		} catch(Throwable th) {
			log.error("ERROR", th);
			return false;
		}
	}
	
	/**
	 * True only when an active network exists and is connected or connecting; with no active
	 * network getActiveNetworkInfo gives null, and the result is false.
	 */
	public final boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	    return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

}
