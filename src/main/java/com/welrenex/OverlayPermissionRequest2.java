/*
 * Opens the system settings screen where the user grants permission to draw over other apps,
 * targeted at the engine's own package.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welrenex.engine.AdEngineImpl;

public class OverlayPermissionRequest2 implements Runnable {
    

    public final PermissionRequestTask owner;

	public OverlayPermissionRequest2(
			PermissionRequestTask owner) {
		this.owner = owner;
	}

	@Override
    public void run() {
        AdEngineImpl.getLogger().debug("needs request doing");
        // The package URI narrows the settings screen to this app instead of listing every app.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + AdEngineImpl.getContext(owner.engine).getPackageName()));

        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdEngineImpl.getContext(owner.engine).getAppContext().startActivity(intent);
    }

}
