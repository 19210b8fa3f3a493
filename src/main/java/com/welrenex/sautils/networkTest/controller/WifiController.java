/*
 * Wraps a connectivity manager and the application context to report Wi-Fi details and to turn a
 * stored Wi-Fi address string into a long through CipherRound. getWifiInfo builds a WifiInfo with
 * MissingPermission set to true and returns that same object on every path, whether the
 * ACCESS_WIFI_STATE check denies it, passes, or throws. Each numeric getter calls getWifiInfo when
 * wifiAddress is empty and returns -1 if the address is still empty afterwards.
 */
package com.welrenex.sautils.networkTest.controller;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.welrenex.sautils.networkTest.data.WifiInfo;
import com.welrenex.sautils.networkTest.enums.WifiStates;
import com.welrenex.sautils.networkTest.utils.CipherRound;

public class WifiController {
    private ConnectivityManager connectivityManager;
    private WifiStates wifiState;

    private boolean addressResolved = false;
    private String wifiAddress = "";

    private Context appContext;

    static {
        WifiController.class.getSimpleName();
    }

    public WifiController(Context context) {
        // Keeps the application context rather than the passed one, so the controller does not
        // hold an activity-level context.
        appContext = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiState = WifiStates.Unknown;
    }

    public final WifiInfo getWifiInfo() {
        WifiInfo wifiInfo = new WifiInfo();
        wifiInfo.MissingPermission = true;
        try {
            if (appContext
                    .checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_DENIED) {
                return wifiInfo;
            }
        } catch (Exception ex) {
            new StringBuilder("getWifiInfo: ").append(ex.getMessage());
        }

        return wifiInfo;
    }

    public final long getWifiAddressNumeric() {
        if (wifiAddress.length() == 0)
            getWifiInfo();
        if (wifiAddress.length() == 0)
            return -1;
        else
            return CipherRound.ipToLong(wifiAddress);
    }

    /**
     * Differs from getWifiAddressNumeric by also treating a null address as empty and by
     * converting with ipToLongReversed instead of ipToLong.
     */
    public final long getCachedWifiAddressNumeric() {
        if (wifiAddress == null || wifiAddress.length() == 0)
            getWifiInfo();
        if (wifiAddress == null || wifiAddress.length() == 0)
            return -1;
        else
            return CipherRound.ipToLongReversed(wifiAddress);
    }

}
