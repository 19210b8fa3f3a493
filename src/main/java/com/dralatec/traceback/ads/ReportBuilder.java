package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the report that the core sends once per start: the app, the user and whether this is the first start. */
final class ReportBuilder {
    private ReportBuilder() {
    }

    static JSONObject buildReport(String userValue, String secret, String userId, PackageQuery packages,
                                  Context context, boolean firstStart, boolean consent) {
        JSONObject report = new JSONObject();
        try {
            report.put(JsonKeys.text24, context.getPackageName());
            try {
                report.putOpt(JsonKeys.text20,
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always there
            }
            report.putOpt("app_key", secret);
            report.putOpt("user_id", userId != null ? userId : userValue);
            report.put("first_start", firstStart);
            report.put("consent", consent);
        } catch (JSONException ignored) {
            // the keys are never null
        }
        return report;
    }
}
