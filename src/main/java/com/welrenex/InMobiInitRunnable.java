/*
 * Initializes the InMobi SDK and passes it logging, consent, location and user data when run. The
 * consent JSON carries the availability flag and gdpr as "1" or "0". If building that JSON fails,
 * init is called without consent. Every failure is caught and logged, so run never throws.
 */
package com.welrenex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.inmobi.sdk.InMobiSdk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiInitRunnable implements Runnable {

  public final InMobiAdapter adapter;
  public final Map<String,String> config;
  public final boolean gdprConsentAvailable;
  public final boolean gdpr;
  public final Activity activity;
  public final String accountId;
  public final Map<String, String> userData;

  public InMobiInitRunnable(InMobiAdapter adapter, Map<String, String> config, boolean gdprConsentAvailable, boolean gdpr, Activity activity, String accountId, Map<String,String> userData) {
    this.adapter = adapter;
    this.config = config;
    this.gdprConsentAvailable = gdprConsentAvailable;
    this.gdpr = gdpr;
    this.activity = activity;
    this.accountId = accountId;
    this.userData = userData;
  }

  @Override
  public void run() {
    try {
      InMobiAdapter.getLogger().debug("inmobi doing init 2");

      // Debug logging is switched on only for a case-insensitive "true".
      if ("true".equalsIgnoreCase(config.get("ENABLE_INMOBI_LOGGING"))) {
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
      }

      // Init runs only while the adapter's test-mode flag is false. The flag is set to true
      // afterwards, even when init threw, so later runs skip init.
      if (!InMobiAdapter.isTestMode()) {
        try{
          try{
            JSONObject consent = new JSONObject();
            consent.put("gdpr_consent_available",gdprConsentAvailable);
            consent.put("gdpr",gdpr?"1":"0");
            InMobiSdk.init(activity, accountId, consent);
          }catch(JSONException err){
            InMobiAdapter.getLogger().error("ERROR inmobi",err);
            InMobiSdk.init(activity, accountId);
          }
        }catch(Exception e){
          InMobiAdapter.getLogger().error("ERROR inmobi ",e);
        }
        InMobiAdapter.setTestMode(true);
      }


      try {
        final LocationManager locationManager = (LocationManager) InMobiAdapter.getContext(adapter).getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough. The last known GPS fix is passed as it is,
        // which may be null when there is none.
        if (PermissionCompat.checkPermission(InMobiAdapter.getContext(adapter), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            PermissionCompat.checkPermission(InMobiAdapter.getContext(adapter), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
          Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
          InMobiSdk.setLocation(location);
        }
      } catch (Throwable err) {
        InMobiAdapter.getLogger().error("ERROR from getLocation(): ", err);
      }

      // Only "m" or "f", in either case, set a gender.
      if (userData.containsKey("USER_DATA_GENDER")) {
        if (userData.get("USER_DATA_GENDER").equalsIgnoreCase("m")) {
          InMobiSdk.setGender(InMobiSdk.Gender.MALE);
        } else if (userData.get("USER_DATA_GENDER").equalsIgnoreCase("f")) {
          InMobiSdk.setGender(InMobiSdk.Gender.FEMALE);
        }
      }

      if (userData.containsKey("USER_DATA_AGE")) {
        try {
          // A value such as "25" becomes 25; a value such as "25y" is logged and the age is
          // skipped.
          InMobiSdk.setAge(Integer.parseInt(userData.get("USER_DATA_AGE")));
        } catch (NumberFormatException ex) {
          InMobiAdapter.getLogger().error("error", ex);
        }
      }
    } catch (Exception e) {
      InMobiAdapter.getLogger().error("ERROR", e);
    }


  }
}
