package com.dralatec.traceback;

import android.app.Activity;

import com.dralatec.traceback.ads.DeviceSettings;

/** The SDK's entry point for the game; the work is done by its core, {@link DeviceSettings}. */
public final class DralatecTraceback {
    private static final DralatecTraceback INSTANCE = new DralatecTraceback();

    private DralatecTraceback() {
    }

    public static DralatecTraceback getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity, String secret, DralatecConfig config) {
        DeviceSettings.getInstance().initialize(activity, secret, config);
    }

    public void setUserConsent(boolean consent) {
        DeviceSettings.getInstance().setUserConsent(consent);
    }

    public void changeUserId(String userId) {
        DeviceSettings.getInstance().changeUserId(userId);
    }
}
