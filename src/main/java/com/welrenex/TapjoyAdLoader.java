/*
 * Builds a Tapjoy-backed ad for a requested AdSpec, blocking the calling thread until the Tapjoy
 * listener holder reports success or failure. createAd merges caller parameters with parsed
 * configuration, runs device, version and key checks that each return their own marker, applies
 * GDPR settings, then polls an AdListenerHolder every 10 ms. The activity set through setActivity
 * is shared statically under lock and attached to each new holder; any Throwable, or a spec
 * outside the handled cases, ends in TapjoyLoadError.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import com.welrenex.android.configuration.AdSpec;
import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Map;

public class TapjoyAdLoader implements AdFactory {

	public final ConfigProvider2 configProvider;

	public final Context context;
	public final DeviceInfo deviceInfo;

	public static final Logger2 log = LoggerFactory
			.create(TapjoyAdLoader.class);
	public static Activity activity;
	/**
	 * Guards the static activity between setActivity and the read in createAd.
	 */
	public static final Object lock = new Object();

	public static synchronized void setActivity(final Activity a){
		log.debug("setActivity "+a);
		synchronized (lock){
			activity = a;
		}
	}

	public void applyGdprConsent(boolean gdprConsentInt_available,boolean gdpr_applies) {
		// When GDPR does not apply, no consent value is sent at all; otherwise it is "1" or "0"
		// from the consent flag.
		if (gdpr_applies) {
			Tapjoy.subjectToGDPR(true);

			if (gdprConsentInt_available) {
				Tapjoy.setUserConsent("1");
			} else {
				Tapjoy.setUserConsent("0");
			}
		}else{
			Tapjoy.subjectToGDPR(false);
		}
	}

	public String sdkKey;
	public String placementName;

	public TapjoyAdLoader(Context con, DeviceInfo dinfo,ConfigProvider2 provider) {
		configProvider = provider;
		context = con;
		deviceInfo = dinfo;

	}

	@Override
	public AdCallbackMarker createAd(AdSpec spec, Map<String, String> map) {
		try {
			TerminationType type = (TerminationType) configProvider.getConfig().get();

			Map<String, String> ourParams = ConfigParser.parse(type.getAdParameters());
			// The copy of the caller's map is overlaid with configuration values, so on a
			// duplicate key such as GDPR_APPLIES the configured value wins.
			Map<String, String> params = new HashMap<String, String>(map);
			params.putAll(ourParams);

			// These flags need exact "true", so "TRUE" does not match, while the
			// Boolean.parseBoolean reads below ignore case.
			if ("true".equals(ourParams.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {

				return new IgnoredOnPhone(this);
			}
			if("true".equals(ourParams.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()){
				return new PropertySource(this);
			}
			if(!AdUtils.isCvInRange(ourParams)){
				return new MissingConfig(this);
			}
			if(!AdUtils.isVersionAllowed(deviceInfo, ourParams)){
				return new TapjoyDeviceUnsupported(this);
			}

			sdkKey = ourParams.get("TAPJOY_SDK_KEY");
			placementName = ourParams.get("TAPJOY_PLACEMENT_NAME");
			boolean highBid = false;
			boolean debug = false;
			boolean limitedMode = true;
			if(ourParams.containsKey("TAPJOY_BUNK")) {
				final String highBidStr = ourParams.get("TAPJOY_BUNK");
				highBid = Boolean.parseBoolean(highBidStr);

			}
			if(ourParams.containsKey("TAPJOY_LOGS")) {
				final String debugStr = ourParams.get("TAPJOY_LOGS");
				debug = Boolean.parseBoolean(debugStr);
			}
			log.debug("TAPJOY SDK KEY = " + sdkKey);

			String skipVersionsLessThan = ourParams.get("SKIP_VERSIONS_LESS_THAN");
			// Defaults to minimum API level 10; a non-numeric value makes parseInt throw, which
			// the outer catch turns into TapjoyLoadError.
			if (skipVersionsLessThan == null) {
				skipVersionsLessThan = "10";
			}
			if (Build.VERSION.SDK_INT < Integer.parseInt(skipVersionsLessThan)) {
				log.debug("skipping: " + skipVersionsLessThan);
				return new TapjoyVersionSkipped(this);
			}
			if (sdkKey == null) {
				log.debug("no sdkKey: " + sdkKey);
				return new TapjoyMissingSdkKey(this);
			}

			// limitedMode starts true, but any present value other than "true" in any case, such
			// as "yes", turns it off.
			if(ourParams.containsKey("LIMITED_MODE")){
				final String limitedModeStr = ourParams.get("LIMITED_MODE");
				limitedMode = Boolean.parseBoolean(limitedModeStr);
			}

			boolean gdpr_applies = false;
			boolean gdpr_consent_int_avail = false;
			if(params.containsKey("GDPR_CONSENT_AVAILABLE")){
				gdpr_consent_int_avail = Boolean.parseBoolean(params.get("GDPR_CONSENT_AVAILABLE"));
			}
			if(params.containsKey("GDPR_APPLIES")){
				gdpr_applies = Boolean.parseBoolean(params.get("GDPR_APPLIES"));
			}
			applyGdprConsent(gdpr_consent_int_avail,gdpr_applies);

			switch (spec) {
			case NATIVE:
			case REWARDED_VIDEO:
			case REWARDED_VIDEO_TABLET:
			case VIDEO:
			case VIDEO_TABLET:
			case STATIC_INTERSTITIAL:
				log.debug("interstitial");

				// The video flag is true only for VIDEO and VIDEO_TABLET; the rewarded, native and
				// static specs share this path with it false.
				AdListenerHolder listenerHolder = new AdListenerHolder(context,
						sdkKey,
						placementName,
						spec.equals(AdSpec.VIDEO) || spec.equals(AdSpec.VIDEO_TABLET),
						ourParams,highBid,debug,limitedMode);
				listenerHolder.createRegistry();

				listenerHolder.createRegistry();

				final Activity current;
				synchronized (lock){
					current = activity;
				}
				log.debug("attaching "+current);

				// With no activity set yet, the holder is left without one.
				if(current!=null){
					listenerHolder.setActivity(current);
				}

				StopWatch stopWatch = new StopWatch();
				stopWatch.start();

				while(true){
					log.debug("tapjoy loop");
					// Failure is checked before load on each pass, so a holder reporting both
					// returns TapjoyLoadFailed; the loop exits only on one of these, an
					// interruption or a thrown error.
					if(listenerHolder.hasFailed()){
						log.debug("TAPJOY failed load");
						return new TapjoyLoadFailed(this);
					}
					if(listenerHolder.isLoaded()){
						FrameLayout layout = new FrameLayout(context);

						EmptyStartCallback init = new EmptyStartCallback(this);

						AdRegistry reg = listenerHolder.getRegistry();

						log.debug("TAPJOY loaded fine");
                        return new LoadableAd(System.currentTimeMillis(), init, new
                                RootViewWrapper(deviceInfo, layout), new
                                HashMap<String, String>(ourParams), new TapjoyEventStub(this), new
                                ActivityCallback(this,
                                reg), reg);
                    }
                    try {
					Thread.sleep(10L);
					}catch(InterruptedException ie){
					return new TapjoyLoadInterrupted(this);
					}

				}
				}

				} catch (Throwable e) {

			log.error("failed to load hypermx ad " + e.getLocalizedMessage());

			log.error("ERROR: " + e.getMessage(), e);

			}
			return new TapjoyLoadError(this);
			}

			}
