/*
 * Collects device and app details for analytics from Android system services, build constants,
 * package metadata and Google Play Services. Several lookups are wrapped in try/catch so a missing
 * permission, service or class gives null instead of an exception. Package info is cached in
 * packageInfo and shared by the version and install-time getters.
 */
package com.cydero.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.cydero.analytics.util.LogUtils;

import java.lang.reflect.Method;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class DevicePropertiesProviderImpl implements DevicePropertiesProvider{

    private static final String OS = "android";
    private static final String PLATFORM = "android";
    private final Context context;
    private PackageInfo packageInfo;

    public DevicePropertiesProviderImpl(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public String getMacAddress() {
        try {
            WifiManager manager = getService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            // getConnectionInfo may return null, and then null is returned; any exception from the
            // lookup is swallowed and also gives null.
            return info == null ? null : info.getMacAddress();
        } catch (Exception ignored) { }
        return null;
    }

    @Nullable
    @Override
    public String getSerial() {
        String serial = null;
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection; get is static, so the first argument passed to invoke is ignored.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            serial = (String) get.invoke(systemProperties, "ro.serialno");
        } catch (Exception ignored) {
            // On any reflection failure, serial stays null and the exception is logged.
            LogUtils.logException(ignored);
        }
        return serial;
    }

    @Nullable
    @Override
    public String getImei() {
        String imei = null;
        try {
            TelephonyManager manager = getService(Context.TELEPHONY_SERVICE);
            imei = manager.getDeviceId();
        } catch (SecurityException ex) {
            // getDeviceId needs READ_PHONE_STATE, and without it imei stays null; only
            // SecurityException is caught here.
            LogUtils.logException(ex, "Did not fetch IMEI. Likely do not have READ_PHONE_STATE");
        }
        return imei;
    }

    @Nullable
    @Override
    public String getAndroidId() {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    @NotNull
    @Override
    public String getOs() {
        return OS;
    }

    @NotNull
    @Override
    public String getPlatform() {
        return PLATFORM;
    }

    @Nullable
    @Override
    public String getModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If MODEL already starts with MANUFACTURER (case-sensitive), only the model is
        // capitalised. For example, manufacturer "samsung" with model "SM-G900F" gives "Samsung
        // SM-G900F".
        return model.startsWith(manufacturer) ? capitalize(model) : capitalize(manufacturer) + " " + model;
    }

    @NotNull
    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @NotNull
    @Override
    public String getSdkVersion() {
        return "2.1.11";
    }

    @Nullable
    @Override
    public String getAppVersion() {
        // getPackageInfo() fills the packageInfo field as a side effect, so the field read after
        // the null check holds the same object.
        return getPackageInfo() != null ? packageInfo.versionName : null;
    }

    @Nullable
    @Override
    public Integer getAndroidVersionCode() {
        return getPackageInfo() != null ? packageInfo.versionCode : null;
    }

    @Nullable
    @Override
    public String getLocale() {
        // String.valueOf gives the locale's toString form, such as en_US.
        return String.valueOf(Locale.getDefault());
    }

    @Nullable
    @Override
    public String getBundle() {
        return context.getPackageName();
    }

    @Nullable
    @Override
    public String getGoogleAdvertisingId() {
        try {
            // Loading with initialize=false only checks that the advertising client class is on
            // the classpath, so devices without Play Services return null before the class is
            // used.
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient",
                    false, getClass().getClassLoader());
        } catch (ClassNotFoundException ignored) {
            LogUtils.log("Google Play Services not available");
            return null;
        }

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String id = adInfo.getId();
            // When the user limits ad tracking, null is returned even though an ID was read.
            if (adInfo.isLimitAdTrackingEnabled()) {
                return null;
            }
            return id;
        } catch (Throwable t) {
            LogUtils.logException(t);
            return null;
        }
    }

    @Override
    public long getInstallTime() {
        // firstInstallTime exists only from Gingerbread on; older releases, or a failed package
        // lookup, give -1.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) && getPackageInfo() != null ? packageInfo.firstInstallTime : -1;
    }

    /**
     * The cast is unchecked: the caller's expected type decides T, so a mismatch fails with
     * ClassCastException where the result is used.
     */
    @NotNull
    private <T> T getService(@NotNull String serviceName) {
        //noinspection WrongConstant
        return (T) context.getSystemService(serviceName);
    }

    @Nullable
    private static String capitalize(@Nullable String s) {
        // Null or empty input gives an empty string, not null.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Nullable
    private PackageInfo getPackageInfo() {
        // Once a lookup succeeds the cached value is reused; a failed lookup leaves the cache
        // null, so the next call tries again.
        if (this.packageInfo != null) {
            return packageInfo;
        }

        try {
            String packageName = context.getPackageName();
            this.packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo;
        } catch (Exception ignored) { }
        return null;
    }

}
