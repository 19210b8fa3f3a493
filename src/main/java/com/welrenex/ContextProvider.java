package com.welrenex;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * The library's view of the Android app it runs in: the application context, a background
 * handler, stores, module loading, and every device value (DeviceInfo).
 */
public class ContextProvider implements DeviceInfo {

	public static final Logger2 logger = LoggerFactory.create(ContextProvider.class);

	public final Context context;
	public final ExecutorWrapper executor;
	public final String sessionId = UUID.randomUUID().toString();
	public Handler handler;

	public ContextProvider(Context context, ExecutorWrapper executor) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.executor = executor;
	}

	/**
	 * The library's config and event server: the setting welrenex.server (a system property),
	 * this machine by default.
	 */
	public static String getServerUrl() {
		return System.getProperty("welrenex.server", "http://127.0.0.1:8765");
	}

	public static synchronized Handler getHandler(ContextProvider provider) {
		if (provider.handler == null) {
			HandlerThread thread = new HandlerThread("welrenex-handler");
			thread.start();
			provider.handler = new Handler(thread.getLooper());
		}
		return provider.handler;
	}

	public Context getContext() {
		return context;
	}

	public Context getAppContext() {
		return context;
	}

	public AsyncPoster getAsyncPoster() {
		return new HandlerPoster(this);
	}

	public TimerStore getStore(String name) {
		return new SharedPreferencesStore(this, context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	/**
	 * The id this install reports to the library's servers, kept across starts.
	 */
	public String getStringValue() {
		android.content.SharedPreferences prefs = context.getSharedPreferences("welrenex-device", Context.MODE_PRIVATE);
		String id = prefs.getString("device-id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("device-id", id).commit();
		}
		return id;
	}

	/**
	 * The network modules by ad source type id (a source's moduleId): each module's getPriority().
	 */
	public static final Map<String, String> MODULES = new HashMap<String, String>();

	static {
		String[] modules = {"219", "CoreAdapter", "223", "AdNetworkProvider", "226", "AdEngine", "232", "SdkComponent",
				"236", "LifecycleHandler", "240", "AdProviderImpl", "246", "ActivityTracker", "254", "EngineAdapterImpl",
				"262", "MediationController", "264", "AdProviderImpl2"};
		for (int i = 0; i < modules.length; i += 2) {
			MODULES.put(modules[i], "com.welrenex." + modules[i + 1]);
		}
	}

	/**
	 * Builds the ad network module named by moduleId: a class with a (DeviceInfo, ConfigProvider2,
	 * ExecutorService) constructor. Null when the build holds no such module.
	 */
	public AdInfoProvider loadModule(String moduleId, ConfigProvider2 config, ExecutorService executor) {
		try {
			Class<?> type = Class.forName(MODULES.containsKey(moduleId) ? MODULES.get(moduleId) : moduleId);
			return (AdInfoProvider) type.getConstructor(DeviceInfo.class, ConfigProvider2.class, ExecutorService.class)
					.newInstance(this, config, executor);
		} catch (ClassNotFoundException | NoSuchMethodException e) {
			logger.debug("no module " + moduleId);
			return null;
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new IllegalArgumentException("module " + moduleId, e);
		}
	}

	@Override
	public String getPackageName() {
		return context.getPackageName();
	}

	public PackageInfo packageInfo() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getAppId() {
		return context.getPackageName();
	}

	@Override
	public String getApplicationName() {
		ApplicationInfo info = context.getApplicationInfo();
		return String.valueOf(context.getPackageManager().getApplicationLabel(info));
	}

	@Override
	public String getAppLanguage() {
		return context.getResources().getConfiguration().locale.getLanguage();
	}

	@Override
	public String getAppVersion() {
		PackageInfo info = packageInfo();
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	@Override
	public String getAppVersionNumber() {
		return getAppVersion();
	}

	@Override
	public String getAppBuildNumber() {
		PackageInfo info = packageInfo();
		return info == null ? "" : String.valueOf(info.getLongVersionCode());
	}

	/**
	 * The advertising id comes from Play services, which this build does not hold: none is sent.
	 */
	@Override
	public String getAdvertisingId() {
		return "";
	}

	@Override
	public String getAndroidId() {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	@Override
	public String getBatteryLevel() {
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (battery == null) {
			return "";
		}
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		return level < 0 || scale <= 0 ? "" : String.valueOf(level * 100 / scale);
	}

	public TelephonyManager telephony() {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Override
	public String getCarrier() {
		TelephonyManager tm = telephony();
		return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
	}

	@Override
	public String getSimOperator() {
		TelephonyManager tm = telephony();
		return tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
	}

	@Override
	public String getMcc() {
		String op = getSimOperator();
		return op.length() >= 3 ? op.substring(0, 3) : "";
	}

	@Override
	public String getMnc() {
		String op = getSimOperator();
		return op.length() > 3 ? op.substring(3) : "";
	}

	@Override
	public String getCountry() {
		TelephonyManager tm = telephony();
		String country = tm == null ? null : tm.getSimCountryIso();
		return country == null || country.isEmpty() ? null : country.toUpperCase(Locale.US);
	}

	@Override
	public String getCountryCode3() {
		try {
			String country = getCountry();
			return country == null ? Locale.getDefault().getISO3Country() : new Locale("", country).getISO3Country();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public String getLocale() {
		return Locale.getDefault().toString();
	}

	@Override
	public Map<String, String> getLocation() {
		// The library asks for no location permission: no fix is reported.
		Map<String, String> location = new HashMap<String, String>();
		location.put("GPS_FOUND", "false");
		location.put("GPS_LAT", "");
		location.put("GPS_LONG", "");
		location.put("GPS_COUNTRY", "");
		return location;
	}

	public DisplayMetrics metrics() {
		return context.getResources().getDisplayMetrics();
	}

	@Override
	public String getDensity() {
		return String.valueOf(metrics().density);
	}

	@Override
	public String getDpi() {
		return String.valueOf(metrics().densityDpi);
	}

	@Override
	public int[] getScreenSize() {
		return new int[] { metrics().widthPixels, metrics().heightPixels };
	}

	@Override
	public int[] getScreenSizeDp() {
		DisplayMetrics m = metrics();
		return new int[] { Math.round(m.widthPixels / m.density), Math.round(m.heightPixels / m.density) };
	}

	@Override
	public String getOrientation() {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
	}

	@Override
	public boolean isTablet() {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public NetworkInfo network() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	@Override
	public boolean isNetworkAvailable() {
		NetworkInfo info = network();
		return info != null && info.isConnected();
	}

	@Override
	public String getNetworkConnection() {
		NetworkInfo info = network();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	@Override
	public String getNetworkTypeEnumeration() {
		NetworkInfo info = network();
		return info == null ? "" : String.valueOf(info.getType());
	}

	@Override
	public String getMaxDlSpeed() {
		return "";
	}

	@Override
	public boolean isDoNotTrack() {
		return getAdvertisingId().isEmpty();
	}

	@Override
	public String getDevice() {
		return Build.DEVICE;
	}

	@Override
	public String getDeviceMake() {
		return Build.BRAND;
	}

	@Override
	public String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	@Override
	public String getDeviceModel() {
		return Build.MODEL;
	}

	@Override
	public String getModel() {
		return Build.MODEL;
	}

	@Override
	public String getRawDeviceModel() {
		return Build.MODEL;
	}

	@Override
	public String getDeviceProduct() {
		return Build.PRODUCT;
	}

	@Override
	public String getDeviceOs() {
		return "android";
	}

	@Override
	public String getPlatform() {
		return "android";
	}

	@Override
	public String getDeviceOsv() {
		return Build.VERSION.RELEASE;
	}

	@Override
	public String getOsVersion() {
		return String.valueOf(Build.VERSION.SDK_INT);
	}

	@Override
	public String getDeviceOsvName() {
		return Build.VERSION.CODENAME;
	}

	@Override
	public String getUserAgent() {
		return System.getProperty("http.agent");
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public String getSessionToken() {
		return sessionId;
	}

	// Identifiers that Android keeps from apps (or that only another platform has): none is read.
	@Override
	public String getImei() {
		return "";
	}

	@Override
	public String getImsi() {
		return "";
	}

	@Override
	public String getMacAddress() {
		return "";
	}

	@Override
	public String getSerialNumber() {
		return "";
	}

	@Override
	public String getOaid() {
		return "";
	}

	@Override
	public String getBssid() {
		return "";
	}

	@Override
	public String getSsid() {
		return "";
	}

	@Override
	public String getLac() {
		return "";
	}

	@Override
	public String getCid() {
		return "";
	}

	@Override
	public String getIosIdv() {
		return "";
	}

	@Override
	public String getInstalledApps() {
		return "";
	}

	@Override
	public String getCrashReportUrl() {
		return getServerUrl() + "/crash";
	}

	@Override
	public boolean isExternalAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& context.getExternalFilesDir(null) != null;
	}

	@Override
	public File getExternalDir() {
		return context.getExternalFilesDir(null);
	}

	@Override
	public File getCacheDir(String name) {
		File dir = new File(context.getCacheDir(), name);
		dir.mkdirs();
		return dir;
	}

	@Override
	public File getDirectory(String name) {
		return context.getDir(name, Context.MODE_PRIVATE);
	}

	@Override
	public TimerStore getPreferences(String name) {
		return getStore(name);
	}

	@Override
	public Handler getHandler() {
		return getHandler(this);
	}

	@Override
	public Handler getMainHandler() {
		return new MainHandler(Looper.getMainLooper());
	}

	@Override
	public AdMarker loadImage(File file) {
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
		return bitmap == null ? null : new BitmapDrawableHolder(new BitmapDrawable(context.getResources(), bitmap));
	}

	/** The web view engine (AdDisplayManager) shows URL and HTML creatives. */
	public ReadyCallback createWebViewEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) {
		return new AdDisplayManager(getContext(), info, params, config);
	}

	public ReadyCallback createWebRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) {
		return createWebViewEngine(info, params, config);
	}

	public ReadyCallback createMraidEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) {
		return new AdActivity2(getContext(), info, params, config);
	}

	/*
	 * The URL video and VAST engines are VideoAd2 (VAST: read from its VAST_XML property); the image,
	 * custom video and native engines are not in this build (README, "Out of the build"): a
	 * creative of theirs fails to render.
	 */
	public ReadyCallback createVideoEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		return new VideoAd2(getContext(), info, params, config);
	}

	public ReadyCallback createVastEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		return new VastRenderEngine(getContext(), info, params, config);
	}

	public ReadyCallback createImageEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		throw new HighlanderException("no image render engine");
	}

	public ReadyCallback createCustomVideoEngine(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		throw new HighlanderException("no custom video render engine");
	}

	public ReadyCallback createImageRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		return createImageEngine(info, params, config);
	}

	public ReadyCallback createVideoRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		return createVideoEngine(info, params, config);
	}

	public ReadyCallback createNativeRenderer(DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		throw new HighlanderException("no native render engine");
	}
}
