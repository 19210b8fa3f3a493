/*
 * Creates IronSource ads for a requested AdSpec. createAd merges request params with server
 * settings and applies GDPR consent. It returns a distinct marker when a device-type exclusion,
 * the CV range, the version rule, a missing activity or a low API level rules the request out.
 * Otherwise it initializes the SDK once per ad unit type, restarts the shared AdSession4 and polls
 * its IronSourceAdapter every 10 ms until the session is showing, an ad is available, or the
 * thread is interrupted. The activity comes from the static currentActivity, which setActivity
 * sets under activityLock. The init flags are static, so they are shared by all providers.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import com.welrenex.android.configuration.AdSpec;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class IronSourceAdProvider implements AdFactory {

	public static final Logger2 LOG = LoggerFactory.create(IronSourceAdProvider.class);
	public final ConfigProvider2 sessionFactory;
	public final Context context;
	public final DeviceInfo adManager;
	public final ExecutorService executor;

	public IronSourceAdProvider(Context context, DeviceInfo adManager, ConfigProvider2 sessionFactory,
			ExecutorService executor) {
		this.sessionFactory = sessionFactory;
		this.context = context;
		this.adManager = adManager;
		this.executor = executor;
	}

	public static Logger2 getLogger() {
		return LOG;
	}

	/**
	 * Both are overwritten from the server settings on every createAd call that gets this far.
	 */
	public String appKey;
	public String instanceId;
	public static Set<WeakReference<AdSession4>> sessionRefs = new HashSet<>();
	public static Activity currentActivity;
	/**
	 * Each flag is set to true before init is called, so an init that throws is not tried again
	 * for that ad unit.
	 */
	public static boolean videoInitialized = false;
	public static boolean interstitialInitialized = false;
	/**
	 * Created on the first pass that gets this far and reused afterwards, keeping the appKey,
	 * instanceId, options and spec of that first call.
	 */
	public AdSession4 sessionizer;
	public static final Object activityLock = new Object();

	/**
	 * Takes both the class monitor and activityLock; createAd reads the field under activityLock
	 * only.
	 */
	public static synchronized void setActivity(Activity activity) {
		synchronized (activityLock) {
			currentActivity = activity;
		}
	}
	
	/**
	 * Consent is passed to IronSource only when GDPR applies; otherwise the SDK is left as it is.
	 */
	public final void applyGdprConsent(boolean applies, boolean status) {
	    LOG.debug("ironsource GDPR " + applies + " " + status);
		if (applies)
			IronSource.setConsent(status);
	}

	@Override
	public AdCallbackMarker createAd(AdSpec spec, Map<String, String> params) {
		try {
			ThrowingSupplier<TerminationType> config = sessionFactory.getSupplier();
			TerminationType v = config.get();
			Map<String, String> options = ConfigParser.parse(v.getSettings());

			// Server options override request params with the same key in configs, but the checks
			// below read options alone, so request params affect only the two GDPR flags.
			HashMap<String, String> configs = new HashMap<String, String>(params);
			configs.putAll(options);

			boolean gdprApplies = Boolean.parseBoolean(configs.get("GDPR_APPLIES"));
			boolean gdprConsentAvailable = Boolean.parseBoolean(configs.get("GDPR_CONSENT_AVAILABLE"));

			applyGdprConsent(gdprApplies, gdprConsentAvailable);

			// The phone and tablet exclusions need the exact lowercase string "true".
			if ("true".equals(options.get("IGNORE_ON_PHONE")) && !adManager.isTablet()) {
				return new IronSourceIgnoredOnPhone(this);
			}

			if ("true".equals(options.get("IGNORE_ON_TABLET")) && adManager.isTablet()) {
				return new IronSourceIgnoredOnTablet(this);
			}

			if (!AdUtils.isCvInRange(options)) {
				return new IronSourceCvOutOfRange(this);
			}

			if (!AdUtils.isVersionAllowed(adManager, options)) {
				return new IronSourceVersionNotAllowed(this);
			}
			
			appKey = options.get("IRONSOURCE_APP_KEY");
			LOG.debug("IRONSOURCE_APP_KEY = " +appKey);
			instanceId=options.get("IRONSOURCE_INSTANCE_ID");
			LOG.debug("IRONSOURCE_INSTANCE_ID = " +instanceId);
			LOG.debug("IRONSOURCE_INITIALIZATION 9 initializedVideo = " +videoInitialized);
			LOG.debug("IRONSOURCE_INITIALIZATION 9 initializedInterstitial = " +interstitialInitialized);
			LOG.debug("myActivity = " +currentActivity);
			Activity activity=null;
			synchronized (IronSourceAdProvider.activityLock) {
				activity = currentActivity;
			}
			if (activity == null) {
				LOG.error("no activity set for ironsource");
				return new IronSourceNoActivity(this);
			}
			
			IntegrationHelper.validateIntegration(activity);

			// INIT_SLEEP replaces the 500 ms pause that follows SDK init; a non-numeric value is
			// logged and the 500 ms default is kept.
			int sleepTime = 500;
			String sleepTimeStr = options.get("INIT_SLEEP");

			if (sleepTimeStr != null) {
				try {
					sleepTime = Integer.parseInt(sleepTimeStr);
				} catch (Throwable t) {
					LOG.error2("ERROR", t);
				}
			}

			// Only STATIC_INTERSTITIAL and VIDEO trigger init; other specs go straight on to the
			// session. Demand-only init is used when an instance id is present and the unit is not
			// yet in IronSourceAdapter.adUnits; otherwise regular init is used.
			switch (spec) {
			case STATIC_INTERSTITIAL:
				if (!interstitialInitialized) {
					interstitialInitialized = true;
					LOG.debug("IRONSOURCE_INITIALIZATION Interstitial");
                    if (instanceId != null && !instanceId.isEmpty() && !IronSourceAdapter.adUnits.contains(IronSource.AD_UNIT.INTERSTITIAL)) {
                    	IronSourceAdapter.adUnits.add(IronSource.AD_UNIT.INTERSTITIAL);
						LOG.debug("IRONSOURCE_INITIALIZATION Interstitial instance");
						IronSource.initISDemandOnly(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                    } else {
						LOG.debug("IRONSOURCE_INITIALIZATION Interstitial non-instance");
						IronSource.init(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                    }
					Thread.sleep(sleepTime);
				}
				break;
			case VIDEO:
				if (!videoInitialized) {
					videoInitialized = true;
                    if (instanceId != null && !instanceId.isEmpty() && !IronSourceAdapter.adUnits.contains(IronSource.AD_UNIT.REWARDED_VIDEO)) {
                    	IronSourceAdapter.adUnits.add(IronSource.AD_UNIT.REWARDED_VIDEO);
						LOG.debug("IRONSOURCE_INITIALIZATION Rewarded instance");
						IronSource.initISDemandOnly(activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
                    } else {
						LOG.debug("IRONSOURCE_INITIALIZATION Rewarded non-instance");
						IronSource.init(activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
                    }
					Thread.sleep(sleepTime);
				}
				break;
			}

			String sdkVersionString = options.get("SKIP_VERSIONS_LESS_THAN");
			
			// The minimum API level defaults to 16. A non-numeric value throws, which the outer
			// catch turns into LgCallback. Example: "21" on API 19 returns StateSource.
			sdkVersionString = sdkVersionString != null ? sdkVersionString : "16";

			if (Build.VERSION.SDK_INT < Integer.parseInt(sdkVersionString)) {
				return new StateSource(this);
			}

			if (sessionizer == null) {
				LOG.debug("IronSource refresh sessionizer == null");
				sessionizer = new AdSession4(adManager, context, appKey, instanceId, options, spec, executor);

			}
			if (activity != null) {
				LOG.debug("IronSource refresh  activity != null");
				sessionizer.setActivity(activity);
			}
			
			// The session is ended and restarted on every call, and getSession is read only once,
			// so the poll below watches that one adapter. If it is null, the loop only sleeps.
			sessionizer.endSession();
			sessionizer.startSession();
			IronSourceAdapter session = sessionizer.getSession();

			StopWatch stopWatch = new StopWatch();
			stopWatch.start();

			// Polls until the session has either failed or has an ad available
			for (;;) {
				LOG.debug("IronSource  refresh while (true)");

				if (session != null) {
					// A showing session counts as a failure. The second isShowing check after
					// isAvailable returns its own marker if showing began between the two reads.
					if (session.isShowing()) {
						return new IronSourceLoadFailed(this);
					} else if (session.isAvailable()) {
						LOG.debug("IronSource  refresh sessionizer.isAdAvailable()");
						if (session.isShowing()) {
							LOG.debug("IronSource refresh  sessionizer.failedLoad()");
							return new IronSourceLoadFailedAfterAvailable(this);
						} else {
							FrameLayout layout = new FrameLayout(context);
							
							LOG.debug("IronSource  refresh new FrameLayout(context)");
							AdStartLogger2 onStart = new AdStartLogger2(this);
							
							LOG.debug("IronSource  refresh after onStart");
							// On success, the result carries the load time, an empty FrameLayout
							// as its root view, a copy of options as its parameters and the
							// session used for showing.
							return new AdInstance3(System.currentTimeMillis(), onStart, new RootViewWrapper(adManager,
									layout), new HashMap<>(options), new ViewCallbacks(this),
									new IronSourceRefreshCallback(this, session), session);

						}

					}
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// An interrupt ends the polling with its own marker instead of rethrowing.
					return new IronSourceInterrupted(this);
				}
			}

		} catch (Throwable t) {
			// Any other failure, such as an init error or an unparsable setting, is logged and
			// ends in the LgCallback marker below.
			LOG.error("failed to load IronSource ad " + t.getLocalizedMessage());
			LOG.warn("ERROR: " + t.getMessage(), t);
		}
		return new LgCallback(this);
	}
}
