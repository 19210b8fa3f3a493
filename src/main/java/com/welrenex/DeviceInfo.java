package com.welrenex;

import android.os.Handler;

import java.io.File;
import java.util.Map;

/**
 * What the library knows of the device, the app and the session; every value an ad request
 * carries comes from here. ContextProvider is the Android implementation.
 */
public interface DeviceInfo {

	String getAdvertisingId();

	String getAndroidId();

	String getAppId();

	String getApplicationName();

	String getAppLanguage();

	String getAppVersion();

	String getAppVersionNumber();

	String getAppBuildNumber();

	String getBatteryLevel();

	String getBssid();

	String getCarrier();

	String getCid();

	String getCountry();

	String getCountryCode3();

	String getCrashReportUrl();

	String getDensity();

	String getDevice();

	String getDeviceMake();

	String getDeviceManufacturer();

	String getDeviceModel();

	String getDeviceOs();

	String getDeviceOsv();

	String getDeviceOsvName();

	String getDeviceProduct();

	String getDpi();

	String getImei();

	String getImsi();

	String getInstalledApps();

	String getIosIdv();

	String getLac();

	String getLocale();

	Map<String, String> getLocation();

	String getMacAddress();

	String getMaxDlSpeed();

	String getMcc();

	String getMnc();

	String getModel();

	String getNetworkConnection();

	String getNetworkTypeEnumeration();

	String getOaid();

	String getOrientation();

	String getOsVersion();

	String getPackageName();

	String getPlatform();

	String getRawDeviceModel();

	int[] getScreenSize();

	int[] getScreenSizeDp();

	String getSerialNumber();

	String getSessionId();

	String getSessionToken();

	String getSimOperator();

	String getSsid();

	String getUserAgent();

	boolean isDoNotTrack();

	boolean isTablet();

	boolean isNetworkAvailable();

	boolean isExternalAvailable();

	File getCacheDir(String name);

	File getDirectory(String name);

	File getExternalDir();

	TimerStore getPreferences(String name);

	Handler getHandler();

	Handler getMainHandler();

	AdMarker loadImage(File file);

	/*
	 * The render engines of the own creatives, one per creative type (RenderEngineSelector) or
	 * render type (RenderDispatcher).
	 */
	ReadyCallback createWebViewEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createMraidEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createVideoEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createVastEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createImageEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createCustomVideoEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createWebRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createImageRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createVideoRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;

	ReadyCallback createNativeRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException;
}
