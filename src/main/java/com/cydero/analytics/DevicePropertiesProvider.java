package com.cydero.analytics;

/**
 * The device, OS and app properties sent with the analytics events.
 */
public interface DevicePropertiesProvider {
    String getMacAddress();

    String getSerial();

    String getImei();

    String getAndroidId();

    String getOs();

    String getPlatform();

    String getModel();

    String getOsVersion();

    String getSdkVersion();

    String getAppVersion();

    Integer getAndroidVersionCode();

    String getLocale();

    String getBundle();

    String getGoogleAdvertisingId();

    long getInstallTime();
}
