/*
 * Runnable that opens the system settings screen for the draw-over-other-apps permission,
 * targeting the package named by the owner's environment.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayPermissionRequest implements Runnable {
	public final PostitialLoadTask host;
	
	public OverlayPermissionRequest(PostitialLoadTask pHost) {
		host = pHost;
	}
	
	@Override
	public void run(){
		AdHolder2.getLog().debug("needs request doing");
		Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
	            Uri.parse("package:" + AdHolder2.getEnvironment(host.owner).getPackageName()));
		// NEW_TASK is required when starting an activity from a Context that may not be an
		// Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		AdHolder2.getEnvironment(host.owner).getContext().startActivity(intent);
	}
	
}
