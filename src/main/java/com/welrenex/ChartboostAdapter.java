/*
 * Builds Chartboost ad units for an AdSpec. createAd merges the supplier's parsed config over the
 * caller's map, runs device and config gates, sets consent and starts the SDK. It then either
 * loads a banner on the UI thread and waits for it, or builds an ActivityAdManager and polls its
 * delegate. All instances share the static currentActivity, which setActivity must set before
 * createAd can load anything, and a weak set of managers that setActivity keeps updated. Failures
 * return placeholder adapters rather than throwing.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import com.chartboost.sdk.Banner.BannerSize;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.welrenex.android.configuration.AdSpec;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChartboostAdapter implements AdFactory {

  public final static Logger2 logger = LoggerFactory.create(ChartboostAdapter.class);

  public static Logger2 getLogger() {
    return logger;
  }

  public final Context context;
  public final ConfigProvider2 listener;
  public final DeviceInfo settings;
  /**
   * Held weakly so managers can be collected. Dead entries are pruned in setActivity, and every
   * access synchronizes on the set itself.
   */
  public static Set<WeakReference<ActivityAdManager>> refreshables = new HashSet<WeakReference<ActivityAdManager>>();

  public static DeviceInfo getSettings(ChartboostAdapter chartboostAdapter) {
    return chartboostAdapter.settings;
  }

  public static Context getContext(ChartboostAdapter chartboostAdapter) {
    return chartboostAdapter.context;
  }

  /**
   * Last activity passed to setActivity. It is written under activityLock but read without it in
   * createAd and loadBannerAd.
   */
  public static Activity currentActivity;
  public static final Object activityLock = new Object();

  /**
   * Takes the class lock, then activityLock, then refreshables. A null activity makes each live
   * manager clear its activity instead. Dead references are gathered in toClear and removed after
   * the loop, because removing from a HashSet while iterating it throws
   * ConcurrentModificationException.
   */
  public static synchronized void setActivity(final Activity activity_) {
    logger.info("CHARTBOOSTREFRESHABLE.setActivity() activity = " + activity_);
    synchronized (activityLock) {
      currentActivity = activity_;
      synchronized (refreshables) {
        Set<WeakReference<ActivityAdManager>> toClear = new HashSet<WeakReference<ActivityAdManager>>();

        for (final WeakReference<ActivityAdManager> iteratedchartBoostRefreshable : refreshables) {
          ActivityAdManager refreshable = iteratedchartBoostRefreshable.get();
          if (refreshable == null) {
            toClear.add(iteratedchartBoostRefreshable);
            continue;
          }

          final ActivityAdManager declared = refreshable;
          if (activity_ != null && declared != null) {
            declared.setActivity(activity_);
          } else {
            logger.info("Chartboost activity null");
            if (declared != null) {
              declared.clearActivity();
            }
          }
        }
        refreshables.removeAll(toClear);
      }
    }
  }

  public ChartboostAdapter(final Context context, final DeviceInfo settings, final ConfigProvider2 configProvider) {
    listener = configProvider;
    this.context = context;
    this.settings = settings;
  }

  @Override
  public AdCallbackMarker createAd(AdSpec spec, Map<String, String> map) {
    try {
      // Supplier config wins over the caller's map on duplicate keys: with map GDPR_APPLIES=false
      // and config GDPR_APPLIES=true, cv holds true. The gates below read config alone, while
      // consent and banners use cv.
      Map<String, String> config = ConfigParser.parse(((TerminationType) listener.getSupplier().get()).getConfigString());
      Map<String, String> cv = new HashMap<String, String>(map);
      cv.putAll(config);

      String gdprConsentAvailableStr = cv.get("GDPR_CONSENT_AVAILABLE");
      // parseBoolean gives false for a missing key or any text other than true in any case.
      boolean gdprConsentAvailable = Boolean.parseBoolean(gdprConsentAvailableStr);

      String gdprAppliesStr = cv.get("GDPR_APPLIES");
      boolean gdprApplies = Boolean.parseBoolean(gdprAppliesStr);

      // Gates run in order and the first match returns its placeholder, so later checks are
      // skipped.
      if ("true".equals(config.get("IGNORE_ON_PHONE")) && !settings.isTablet()) {
        return new IgnoredOnPhoneAd(this);
      } else if ("true".equals(config.get("IGNORE_ON_TABLET")) && settings.isTablet()) {
        return new IgnoredOnTabletAd(this);
      } else if (!AdUtils.isCvInRange(config)) {
        return new InvalidConfigAdapter(this);
      } else if (!AdUtils.isVersionAllowed(settings, config)) {
        return new UnsupportedAdapter(this);
      } else {
        final String APP_ID = config.get("CHARTBOOST_APP_ID");
        final String APP_SIGNATURE = config.get("CHARTBOOST_APP_SIGNATURE");
        final boolean testMode;
        if (config.get("TEST_MODE") != null) {
          testMode = config.get("TEST_MODE").equalsIgnoreCase("true");
        }
        final String minVersion = config.get("SKIP_VERSIONS_LESS_THAN");
        String bannerOn = config.get("BANNER_MODE");
        if (bannerOn != null) {
          Boolean.parseBoolean(bannerOn);
        }
        String nativeOn = config.get("NATIVE_MODE");
        if (nativeOn != null) {
          Boolean.parseBoolean(nativeOn);
        }

        // The minimum API level defaults to 21, so SKIP_VERSIONS_LESS_THAN=23 on API 22 returns
        // UnsupportedSdkAdapter. A non-numeric value throws NumberFormatException, which is caught
        // below and gives ForwardingAdapter.
        if (Build.VERSION.SDK_INT < Integer.parseInt(minVersion == null ? "21" : minVersion)) {
          return new UnsupportedSdkAdapter(this);
        }
        if (APP_ID == null) {
          logger.info("no APP_ID " + APP_ID);
          return new MissingAppIdAdapter(this);
        }
        final Activity currentActivity = ChartboostAdapter.currentActivity;
        if (currentActivity == null) {
          logger.warn("Chartboost missing activity. Returning no ad");
          return new NoActivityAdapter(this);
        }
        setConsent(gdprConsentAvailable, gdprApplies);
        initChartboost(config, APP_ID, APP_SIGNATURE);
        switch (spec) {
          case STATIC_BANNER:
            return loadBannerAd(BannerSize.STANDARD, cv);
          case STATIC_MREC:
            return loadBannerAd(BannerSize.MEDIUM, cv);
          case STATIC_INTERSTITIAL:
          case REWARDED_VIDEO:
          case REWARDED_VIDEO_TABLET:
          case VIDEO:
          case VIDEO_TABLET:
          case NATIVE:
            logger.info("starting appnext request");
            // The video flag is true only for VIDEO and VIDEO_TABLET. The manager is registered
            // before use so later setActivity calls reach it, and its delegate is read only after
            // destroyDelegate and then ensureDelegate.
            ActivityAdManager refreshable = new ActivityAdManager(context, APP_ID, APP_SIGNATURE, spec == AdSpec.VIDEO || spec == AdSpec.VIDEO_TABLET, config);
            synchronized (refreshables) {
              refreshables.add(new WeakReference<ActivityAdManager>(refreshable));
            }
            refreshable.destroyDelegate();
            refreshable.ensureDelegate();
            final ChartboostAd delegate = refreshable.delegate;
            if (currentActivity != null) {
              refreshable.setActivity(currentActivity);
            }
            StopWatch adAvailTimeOut = new StopWatch();
            adAvailTimeOut.start();

            // poll until the delegate reports a failure or an available ad
            while (true) {
              logger.info("checking loaded " + refreshable.isReady());
              // isReady is checked before isAdAvailable, so when both are true the call returns
              // FailedLoadAdapter.
              if (delegate.isReady()) {
                logger.info("failed to load ad");
                return new FailedLoadAdapter(this);
              } else if (delegate.isAdAvailable()) {
                logger.info("ad loaded correctly");
                FrameLayout rootLayout = new FrameLayout(context);
                return new ChartboostLoadedAd(System.currentTimeMillis(), new RootViewWrapper(settings, rootLayout), new HashMap<String, Object>(config), new AdStateListener(this), delegate,
                    spec == AdSpec.VIDEO || spec == AdSpec.VIDEO_TABLET);
              } else {
                try {
                  // Sleeps 10 ms between checks. The loop has no other exit, and an interrupt ends
                  // the wait with AdSourceAdapter.
                  Thread.sleep(10L);
                } catch (InterruptedException e) {
                  logger.info("interrupted returning no ad");
                  return new AdSourceAdapter(this);
                }
              }
            }
          // Reached only for specs not listed above, which fall through to the no-ad return at the
          // end.
          default:
        }
      }
    } catch (Throwable t) {
      logger.error("failed to load chartboost ad " + t.getLocalizedMessage());
      logger.warn("ERROR: " + t.getMessage(), t);
    }
    logger.info("return no ad");
    return new ForwardingAdapter(this);
  }

  /**
   * Logging is raised only when SHOW_LOGS is exactly true; video prefetch is turned off before the
   * SDK starts.
   */
  public final void initChartboost(final Map<String, String> config, final String APP_ID, final String APP_SIGNATURE) {
    logger.info("init chartboost");
    if ("true".equals(config.get("SHOW_LOGS"))) {
      Chartboost.setLoggingLevel(CBLogging.Level.ALL);
    }
    Chartboost.setShouldPrefetchVideoContent(false);
    Chartboost.startWithAppId(context, APP_ID, APP_SIGNATURE);
  }


  /**
   * With GDPR applying, consent gives YES_BEHAVIORAL and no consent gives NO_BEHAVIORAL; when it
   * does not apply, UNKNOWN is sent whatever the consent flag says.
   */
  public void setConsent(boolean gdprConsentAvailable, boolean gdprApplies) {
        if (gdprApplies) {

            if (gdprConsentAvailable) {
                Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL);
            } else {
                Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL);
            }
        } else {
            Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.UNKNOWN);
        }
    }


  /**
   * Posts a BannerLoader to the UI thread with queue toMap, then blocks the caller until a result
   * sits at the head of toMap and returns it. BANNER_LOCATION sets the location, which defaults to
   * start.
   */
  public final AdCallbackMarker loadBannerAd(final BannerSize bannerSize, final Map<String, String> cvsToUse) {
    final SynchronizedQueue2 toMap = new SynchronizedQueue2(this);
    final BaseQueue<Boolean> cancel = new BaseQueue<Boolean>();
    cancel.push(false);

    if (currentActivity == null) {
      logger.debug("activity null returning no ad");
      return new AdapterWrapper(this);
    }
    String locationName = "start";
    if (cvsToUse.get("BANNER_LOCATION") != null) {
      locationName = cvsToUse.get("BANNER_LOCATION");
    }
    UiThreadRunner.runOnUiThread(new BannerLoader(this, cvsToUse, locationName, bannerSize, toMap));
    // wait needs the toMap monitor held, and the 20 ms timeout makes the loop recheck peek even if
    // no notify arrives.
    synchronized (toMap) {
      while (toMap.peek() == null) {
        // Starts true and is cleared only when wait returns by timeout or notify, so only an
        // InterruptedException leaves it set and returns ListenerHolder.
        boolean interruptedEx = true;
        try {
          toMap.wait(20L);
          interruptedEx = false;
        } catch (InterruptedException iX) {
        }
        if (interruptedEx) {
          cancel.push(true);
          logger.error("Interrupted during refresh");
          return new ListenerHolder(this);
        }
      }
    }
    logger.info("returning ad unit " + (AdCallbackMarker) toMap.peek());
    return (AdCallbackMarker) toMap.peek();
  }
}
