package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * The advertising id on devices without Google Play services: Fire OS keeps it in the secure
 * settings. Null where the device has none.
 */
final class AdIdentityProvider {
    private static AdIdentityProvider instance;

    private final Context context;

    private AdIdentityProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized AdIdentityProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AdIdentityProvider(context);
        }
        return instance;
    }

    String getId() {
        return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
    }
}
