package com.welrenex;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Allow us to use the AndroidX ActivityCompat permission check through reflection if available
 *
 * */
public class PermissionCompat {
	
	public static final Logger2 log = LoggerFactory.create(PermissionCompat.class);
	
	/**
	 * Returns -1 when ActivityCompat is not found or the reflective call throws; otherwise
	 * whatever checkSelfPermission returns.
	 */
	public static int checkPermission(Context context, String permission) {
		int permissionAllowed = -1;
		Class<?> activityCompatClass = loadActivityCompatClass();
		
		if (activityCompatClass != null) {
			try {
				Method getActivityCompatMethod = activityCompatClass.getMethod("checkSelfPermission", Context.class, String.class);
				// The receiver is null because checkSelfPermission is static.
				permissionAllowed = (int) getActivityCompatMethod.invoke(null, context, permission);
				log.info("ActivityCompat checkSelfPermission successfully invoked method on class: " + activityCompatClass.getName());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return permissionAllowed;
	}
	
	/**
	 * Returns null when the AndroidX ActivityCompat class is not on the classpath.
	 */
	public static Class<?> loadActivityCompatClass() {
		Class<?> activityCompatClass = null;
		
		//try AndroidX (newer support library) classes
		try {
			activityCompatClass = Class.forName("androidx.core.app.ActivityCompat");
		} catch (ClassNotFoundException ex) {
			//do nothing (continue trying), when class isn't found, it throws.
		}
		
		try {
			activityCompatClass = Class.forName("androidx.core.app.ActivityCompat");
		} catch (ClassNotFoundException ex) {
			//do nothing, will return null later in the code because class wasn't found
		}
		if (activityCompatClass != null) {
			log.info("ActivityCompat getActivityCompatClass() found android support library class: " + activityCompatClass.getName());
		}
		
		return activityCompatClass;
	}
}
