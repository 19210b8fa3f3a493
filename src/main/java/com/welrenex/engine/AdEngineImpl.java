package com.welrenex.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.welrenex.AdConversionException;
import com.welrenex.AdContainer;
import com.welrenex.AdController;
import com.welrenex.AdDismissRouter;
import com.welrenex.AdEngine;
import com.welrenex.AdHolder2;
import com.welrenex.AdLoadedCallback;
import com.welrenex.AdModuleLoader;
import com.welrenex.AdNetworkProvider;
import com.welrenex.AdPlacement;
import com.welrenex.AdProviderImpl;
import com.welrenex.AdProviderImpl2;
import com.welrenex.AdStatsTracker;
import com.welrenex.ActivityLifecycleTracker;
import com.welrenex.ActivityTracker;
import com.welrenex.CancelLoadTask;
import com.welrenex.ConfigLoaderFactory;
import com.welrenex.ConnectivityMonitor;
import com.welrenex.ContextProvider;
import com.welrenex.ConvertedAdDeliveryTask;
import com.welrenex.CoreAdapter;
import com.welrenex.DeleteCacheTask;
import com.welrenex.DetectionChecker;
import com.welrenex.DefaultAdSourceConverter;
import com.welrenex.DisabledInterstitialController;
import com.welrenex.EngineAdapterImpl;
import com.welrenex.EngineCallback;
import com.welrenex.ExecutorWrapper;
import com.welrenex.IpAddressHolder;
import com.welrenex.LifecycleHandler;
import com.welrenex.LoadInternalTask;
import com.welrenex.LoadedAdDeliveryTask;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.MediationController;
import com.welrenex.NoAdDeliveryTask;
import com.welrenex.NoOpAdProvider;
import com.welrenex.PermissionDialogHelper;
import com.welrenex.PermissionRequestTask;
import com.welrenex.RequestStack;
import com.welrenex.SdkComponent;
import com.welrenex.SkipStore;
import com.welrenex.InterstitialController;
import com.welrenex.SerializableMarker;
import com.welrenex.ThreadPools;
import com.welrenex.TimerStore;
import com.welrenex.android.GDPR;
import com.welrenex.android.GDPRConsent;
import com.welrenex.engine.loader.LoadedAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads and presents ads per placement. One engine is normally kept in the static instance built
 * by getInstance, and each placement's session comes from the connectivity monitor.
 */
public class AdEngineImpl implements InterstitialController {

	public static final Logger2 logger = LoggerFactory.create(AdEngineImpl.class);

	public final ContextProvider context;

	public final ConnectivityMonitor sessionManager;

	public final ExecutorService callbackThreads;

	public final ExecutorWrapper threadPool;

	public final ExecutorWrapper loadExecutor;

	/**
	 * This may hold a fallback controller instead of an engine after construction fails. It stays
	 * null until getInstance is called with a context.
	 */
	public static InterstitialController instance;

	// triggers a session reset on the next exit back/home placement
	public boolean resetPending = true;

	public final ConfigLoaderFactory.ConfigLoader configLoader;

	public static Logger2 getLogger() {
		return logger;
	}

	public boolean activityListenersRegistered;

	/**
	 * Guards only the registration flag. The flag is set under the lock and the callbacks are
	 * registered outside it, so each engine registers its lifecycle tracker at most once.
	 */
	public final Object listenerLock = new Object();

	public AdEngineImpl(ContextProvider contextToUse) {

		this.context = contextToUse;

		this.threadPool = new ExecutorWrapper( Executors.newFixedThreadPool(5));

		sessionManager = new ConnectivityMonitor(contextToUse, threadPool);

		callbackThreads = ThreadPools.getInstance().getSmallPool();

		loadExecutor = ThreadPools.getInstance().getLargePool();

		Context appCtx = contextToUse.getContext().getApplicationContext();

		// If the application context is not an Application, no lifecycle tracker is registered.
		if (appCtx instanceof Application) {
			registerActivityListeners((Application) appCtx);

		}

		configLoader = ConfigLoaderFactory.create(contextToUse);

	}

	public void registerActivityListeners(Application app) {

		synchronized (listenerLock) {
			if (activityListenersRegistered) {
				return;
			}

			activityListenersRegistered = true;
		}

		app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

	}

	/**
	 * loadAd asks this stack for room before queuing work. A refused request releases its
	 * placement at once.
	 */
	public final RequestStack requestStack = new RequestStack(20, 10000L);

	// accessors used by the engine's task classes
	public static ConfigLoaderFactory.ConfigLoader getConfigLoader(AdEngineImpl impl) {
		return impl.configLoader;
	}

	public static ContextProvider getContext(AdEngineImpl impl) {
		return impl.context;
	}

	public static void requestLoad(AdEngineImpl impl, AdContainer place) {
		impl.loadAdInternal(place);
	}

	public static ExecutorWrapper getThreadPool(AdEngineImpl impl) {
		return impl.threadPool;
	}

	public static ConnectivityMonitor getSessionManager(AdEngineImpl impl) {
		return impl.sessionManager;
	}

	/**
	 * A null context never constructs anything; it only returns the current instance, which may be
	 * null. Calls are synchronized, so only one engine is built.
	 */
	public static synchronized InterstitialController getInstance(ContextProvider contextToUse) {

		InterstitialController ret = instance;

		TimerStore props = null;
		
		try {

			if (ret == null && contextToUse != null) {
				
				props = contextToUse.getStore("ad-engine-props");

				// The flag is cleared before the deletion thread starts, so one setting triggers
				// one wipe.
				if (props.getBoolean("deleteEverything",  false)) {
					props.putBoolean("deleteEverything", false);
					
					instance = ret = new DisabledInterstitialController();
					
					new Thread(new DeleteCacheTask(contextToUse)).start();
				}

				instance = ret = new AdEngineImpl(contextToUse);
			}
		}
		catch (Exception t) {
			
			// The flag is stored so a later creation, after this process's static state is gone,
			// wipes the cache first. In this process the instance is now non-null, so later calls
			// return the no-op provider without retrying.
			if (props != null) {
				props.putBoolean("deleteEverything", true);
			}
			
			instance = new NoOpAdProvider();
			logger.logError("ERROR", t);
			if (CoreValues.isDevEnvironment()) {
				throw new RuntimeException("Failed to load AdEngine");
			}
		}

		return instance;

	}

	public static void detach() {
		detachAll();
	}

	/**
	 * Each component gets its own try block, catching Throwable, so one failure does not stop the
	 * others from seeing the activity. A null activity is ignored.
	 */
	public static void newAttach(Activity act) {
		if (act == null) {
			return;
		}
		try {
			logger.debug("attaching");
			try{
				CoreAdapter.onActivity(act);
			}catch(Throwable t){
				logger.error("ERROR6 "+t.getLocalizedMessage());
			}
			try{
				AdNetworkProvider.attachActivity(act);
			}catch(Throwable t){
				logger.error("ERROR7 "+t.getLocalizedMessage());
			}
			try{
				SdkComponent.attachActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdEngine.attach(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdProviderImpl.setActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				LifecycleHandler.setActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				ActivityTracker.setActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				EngineAdapterImpl.notifyActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				MediationController.initActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdProviderImpl2.attachActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				PermissionDialogHelper.setActivity(act);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try {
				// This passes null so it never creates an engine, only notifies an existing one.
				InterstitialController ac = getInstance(null);
				if (ac != null) {
					ac.attached();
				}
			}catch (Exception ex) {
				logger.logError("ERROR",ex);
			}
		}catch (Exception e) {
			logger.logError("ERROR",e);
		}
	}

	/**
	 * Clears the activity from the same components as newAttach, each isolated so one failure does
	 * not skip the rest.
	 */
	public static void detachAll() {
		try {
			logger.debug("onDetached");
			try{
				CoreAdapter.onActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdNetworkProvider.attachActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				SdkComponent.attachActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdEngine.attach(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdProviderImpl.setActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				LifecycleHandler.setActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
		
			try{
				EngineAdapterImpl.notifyActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				MediationController.initActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				ActivityTracker.setActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				AdProviderImpl2.attachActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try{
				PermissionDialogHelper.setActivity(null);
			}catch(Throwable t){
				logger.error("ERROR");
			}
			try {
				InterstitialController ac = getInstance(null);
				if (ac != null) {
					ac.detached();
				}
			}catch (Exception ex) {
				logger.logError("ERROR",ex);
			}
		}catch (Exception e) {
			logger.logError("ERROR",e);
		}
	}

	@Override
	public void attached() {

		try {
			sessionManager.onAttached();
		}
		catch(Exception t) {
			logger.logError("ERROR", t);
		}

	}

	@Override
	public void cancel(final AdContainer place) {

		logger.debug("postitialLog adengine cancel called");
		try {

			// A placement with no holder has nothing here to cancel, so nothing is queued.
			final AdHolder2 mediation = place.getMediation();

			if (mediation != null) {
				callbackThreads.execute(new CancelLoadTask(this, place));
				mediation.setCanceled(true);
			}
		}
		catch (Exception t) {
			logger.logError("ERROR", t);
		}

	}

	@Override
	public void detached() {

		try {
			sessionManager.onDetached();
		}
		catch(Exception t){
			logger.logError("ERROR", t);
		}

	}

	@Override
	public synchronized boolean isAdLoaded(AdContainer callback) {

		try {

			final AdHolder2 mediation = callback.getMediation();

			return mediation != null && mediation.isLoaded();

		}
		catch (Exception t) {
			logger.logError("ERROR", t);
		}

		return false;

	}

	@Override
	public void loadAd(AdContainer place) {

		logger.debug("postitialLog loadAdCalled");
		// This is counted before the capacity check, so refused requests also count as started. A
		// null placement throws here, outside the try.
		AdStatsTracker.getInstance().placementRequestStarted(place.getPlacementId());
		try {

			if (!requestStack.tryAdd()) {
				
				place.release();
				logger.debug("postitialLog requestStack Too big for adengine");
				return;
			}
			else {
				
				logger.debug("postitialLog request check good");
			}

			// The load itself runs later on the load pool, not on the caller's thread.
			loadExecutor.execute(new LoadInternalTask(this, place));

		}
		catch (Exception t) {
			logger.logError("ERROR", t);
		}

	}

	@Override
	public synchronized void presentIfLoaded(final AdContainer place) {

		AdHolder2 holder;
		try {

			logger.debug("presenting if loaded");
			
			holder = place.getMediation();

			logger.debug("presenting loader " + holder);
			
			if (holder == null || !holder.isLoaded()) { return; }

			logger.debug("presenting loader " + holder.isLoaded());
		}
		catch (Exception t) {
			logger.logError("ERROR", t);
			return;
		}

		try {

			final AdController adSession = sessionManager.getSession(place.getPlacementId());

			final SkipStore count = new SkipStore(adSession.getSettings(), adSession.getProperties(), threadPool);

			adSession.resume();

			SerializableMarker adLoad = holder.getResult();

			logger.debug("adload: " + adLoad);
			logger.debug("adloadclass: " + adLoad.getClass());
			if (adLoad instanceof LoadedAd) {

				LoadedAd ad = (LoadedAd) adLoad;

				adSession.onEvent(ad.getTerminationType(), ad.getAdType(), place.getSpec(), CoreValues.getCV(), CoreValues.getPI());

				count.markShown();

				callbackThreads.execute(new LoadedAdDeliveryTask(this, place, ad));

			}
			else if (adLoad instanceof DefaultAdSourceConverter) {

				callbackThreads.execute(new ConvertedAdDeliveryTask(this, place, adLoad));

			}
			else {
				callbackThreads.execute(new NoAdDeliveryTask(this, place));
			}
			// The session's context is cleared right after the delivery task is queued; the task
			// runs on the callback pool.
			adSession.setListener(null);

		}
		catch (Throwable t) {
			try {
				logger.logError("ERROR: " + t.getMessage(), t);
			}
			catch (Exception e) {
				logger.logError("ERROR", e);
			}
		}

	}

	@Override
	public void requestPermission(AdDismissRouter currentBanner) {
		logger.debug("postitialLog requestPermission from adengine");
		// Runtime permissions exist only from API 23, so older devices return without requesting.
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
			return;
		}
		ThreadPools.getInstance().getLargePool().execute(new PermissionRequestTask(this,currentBanner));

	}

	@Override
	public void resetSession(AdContainer place) {

		// This is set before the session lookup, so the next exit placement still resets even if
		// the lookup below fails.
		resetPending = true;

		try {
			final AdController adSession = sessionManager.getSession(place.getPlacementId());

			final SkipStore count = new SkipStore(adSession.getSettings(), adSession.getProperties(), threadPool);

			count.reset();

		}
		catch (Exception e) {
			logger.logError("ERROR", e);
		}

	}

	/**
	 * Synchronized on the engine. Only a placement that passes the detection check gets a holder;
	 * any other result releases it. Only AdConversionException is caught here; unchecked
	 * exceptions reach the caller.
	 */
	public final synchronized void loadAdInternal(AdContainer place) {
		logger.debug("AdEngineImpl.loadAdInternal() " + System.currentTimeMillis());
		logger.debug("calling loadAD");
		try {

			AdController adSession = sessionManager.getSession(place.getPlacementId());

			SkipStore counter = new SkipStore(adSession.getSettings(), adSession.getProperties(), threadPool);

			DetectionChecker check = new DetectionChecker(context, counter);

			final Object cheat = check.evaluate(place.getSpec());

			if ((cheat instanceof DetectionChecker.Passed)) {

				IpAddressHolder.scheduleIpUpdates();

				// The holder and callbacks get a weak wrapper, so they do not keep the caller's
				// container alive.
				WeakPlacement ui = new WeakPlacement(place,loadExecutor);

				adSession.resume();
				
				// The reset runs for exit back/home placements only, and once per pending flag.
				// The flag is cleared before the reset call, so a failing reset is not retried.
				if (resetPending && (place.getSpec() == AdPlacement.AFTER_EXIT_BACK || place.getSpec() == AdPlacement.AFTER_EXIT_HOME)) {

					resetPending = false;

					boolean canOverlay;

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// Settings.canDrawOverlays exists only from API 23, so older devices
						// report no overlay permission.
						canOverlay = Settings.canDrawOverlays(context.getContext());
					}
					else {
						canOverlay = false;
					}

					adSession.onStateChanged(canOverlay, counter.getSkipCount());
				}

				logger.debug("RESUMING");

				AdModuleLoader modLoader = new AdModuleLoader(context, adSession, loadExecutor);

				// If the placement was already collected, this is an empty map.
				Map<String, String> userData = ui.getParams();

				logger.debug("userData = " + userData);

				logger.debug("userData.entrySet() = " + userData.entrySet());

				EngineCallback impl = new EngineCallback(this,adSession,ui);

				// GDPR applies only for exactly APPLIES and consent only for exactly CONSENTED. A
				// collected placement yields false for both.
				AdHolder2 holder = new AdHolder2(context, loadExecutor, impl, adSession.getSettings(), counter, modLoader, userData, ui.getGdpr() == GDPR.APPLIES, ui.getGdprConsent() == GDPRConsent.CONSENTED, adSession,ui,configLoader);

				ui.getSpec().ordinal();

				AdLoadedCallback cl = new AdLoadedCallback(this, ui);

				// The holder is stored on the placement before its load callback is attached.
				ui.setMediation(holder);

				holder.setLoadCallback(cl);

			}
			else {
				logger.debug("postitialLog failed detection 1");
				place.release();
			}

		}
		catch (AdConversionException dy) {
			logger.logError("ERROR", dy);
		}

	}

	/**
	 * Holds the caller's container weakly. The id and trigger are copied at construction so they
	 * survive collection. When the referent is gone, every delegating method marks the wrapper
	 * detached and returns a fixed default instead.
	 */
	public class WeakPlacement implements AdContainer {


		public final String placementId;
		public final AdPlacement trigger;
		public final WeakReference<AdContainer> placementRef;
		public final String environment;
		public ExecutorService executor;

		public WeakPlacement(AdContainer internal, ExecutorService exec) {
			executor = exec;
			environment = CoreValues.getEnvironment();
			placementId = internal.getPlacementId();

			trigger = internal.getSpec();
			placementRef = new WeakReference<AdContainer>(internal);
		}


		@Override
		public void setLoadedAd(LoadedAd ad) {

			AdContainer internal = placementRef.get();

			try {
				getLogger().debug("weak present " + internal);

				if (internal != null) {
					internal.setLoadedAd(ad);
				} else {
					markDetached();
				}

			} catch (Exception t) {

				getLogger().logError("ERROR", t);

			}

		}

		@Override
		public void adLoaded() {
			try {
				AdContainer internal = placementRef.get();

				getLogger().debug("weak adLoaded " + internal);

				if (internal != null) {
					internal.adLoaded();
				} else {
					markDetached();
				}

			} catch (Exception t) {

				getLogger().logError("ERROR", t);

			}
		}

		/**
		 * Unlike setLoadedAd, exceptions from the wrapped release reach the caller.
		 */
		@Override
		public void release() {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				ref.release();
			} else {
				markDetached();
			}
		}

		@Override
		public Map<String, String> getParams() {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				getLogger().debug("getRequestUserData internal != null");
				return ref.getParams();
			} else {
				getLogger().debug("getRequestUserData onDetached");
				markDetached();
				return new HashMap<String, String>();
			}
		}

		@Override
		public AdPlacement getSpec() {

			return trigger;
		}

		@Override
		public String getAdUnitId() {
			AdContainer internal = placementRef.get();
			if (internal == null) {
				markDetached();
				// A collected placement reports this fixed ad unit id.
				return "NEVER";
			}
			else {
				return internal.getAdUnitId();
			}
		}

		@Override
		public AdHolder2 getMediation() {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				return ref.getMediation();
			} else {
				markDetached();

				return null;
			}
		}

		@Override
		public GDPR getGdpr() {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				return ref.getGdpr();
			} else {
				markDetached();

				return GDPR.DOES_NOT_APPLY;
			}
		}

		@Override
		public GDPRConsent getGdprConsent() {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				return ref.getGdprConsent();
			} else {
				markDetached();

				return GDPRConsent.DOES_NOT_CONSENT;
			}
		}

		/**
		 * Only drops the executor reference and logs. A collected referent cannot return, so later
		 * calls land here again.
		 */
		public void markDetached() {
			getLogger().debug("detached");
			executor = null;
		}

		@Override
		public String getPlacementId() {
			return placementId;
		}

		@Override
		public void setCallback(SerializableMarker callback) {
			AdContainer ref = placementRef.get();
			try{
				if (ref != null) {
					ref.setCallback(callback);
				} else {
					markDetached();
				}
			}catch(Exception e){
				getLogger().logError("ERROR", e);
			}
		}

		@Override
		public void setMediation(AdHolder2 mediation) {
			AdContainer ref = placementRef.get();
			if (ref != null) {
				ref.setMediation(mediation);
			} else {
				markDetached();
			}
		}
	}

}
