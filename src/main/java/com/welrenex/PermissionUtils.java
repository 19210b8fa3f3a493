package com.welrenex;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
