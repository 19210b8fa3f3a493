package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the common part of each event payload: a copy of the event, with the app's package and version. */
public abstract class PayloadBuilder {
    private final Context context;

    protected PayloadBuilder(Context context, SettingsState settingsState) {
        this.context = context.getApplicationContext();
    }

    /** A copy of base (or an empty payload), with the app's package and version when addDevice is set. */
    public JSONObject buildPayload(JSONObject base, boolean useCache, boolean addDevice, boolean addUserData)
            throws JSONException {
        JSONObject payload = base != null ? new JSONObject(base.toString()) : new JSONObject();
        if (addDevice) {
            payload.put(JsonKeys.text24, context.getPackageName());
            try {
                payload.putOpt(JsonKeys.text20,
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always there
            }
        }
        return payload;
    }
}
