/*
 * Turns the per-key property store held in a KeyedCache into an AdClientStates object of postitial
 * ad settings, filling each missing property with a default and logging a warning. AdClientStates
 * keeps those settings in memory behind synchronized getters and setters; every setter changes its
 * field and then submits a save task to the loader's executor, wrapped in a SerialExecutor2 per
 * states object. A parse failure while loading clears that key's store and throws
 * RuntimeException.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class PostitialConfigLoader extends AbstractCache<String, PostitialConfigLoader.AdClientStates> {
	
	public static final Logger2 logger = LoggerFactory.create(PostitialConfigLoader.class);
	
	/**
	 * Handed to each AdClientStates built by get, which wraps it before its setters submit save
	 * tasks.
	 */
	public final Executor executor;
	
	/**
	 * Keeps the executor and cache; the store field stays null until get first runs.
	 */
	public PostitialConfigLoader(KeyedCache<String, MutableCache<String, Serializable>> cache, Executor pExecutor){
		executor = pExecutor;
		this.cache = cache;
	}
	
	public static Logger2 getLog() {
		return logger;
	}

	/**
	 * Holds whichever store the most recent get call fetched; each call overwrites it.
	 */
	public MutableCache<String, Serializable> store;
	public final KeyedCache<String, MutableCache<String, Serializable>> cache;
	
	// Builds the ad client states from the stored postitial properties, using defaults for missing ones.
	@Override
	public PostitialConfigLoader.AdClientStates get(String key) throws AdConversionException {
		// Fetches the store for this key and also records it in the store field before any value
		// is parsed.
		MutableCache<String, Serializable> store = this.store = cache.get(key);
		try{
			// Each property is cast to String; a value of another type throws ClassCastException,
			// which the catch at the end handles like any parse error.
			String inttedSt = (String) store.get("postitial-initialized");
			String configVersionSt = (String) store.get("postitial-config-version");
			String deviceIDSt = (String)store.get("postitial-device-id");
			
			String enabbledString = (String) store.get("postitial-ads-enabled");
			String intervalString = (String)store.get("postitial-interval");
			String adsPerDayString = (String)store.get("postitial-ads-day");
			String eventDisableString = (String)store.get("postitial-logevent-disabled");
			String assetsStringUrl = (String)store.get("postitial-assets");
			String homescreenString= (String)store.get("postitial-homescreens");
			String kitkatRMString= (String)store.get("postitial-rich-media-enable");
			String configRefreshStr= (String)store.get("postitial-config-refresh");
			String postitialPPPeriodsStr= (String)store.get("postitial-config-polling-periods");
			String permReqCapStr=(String)store.get("postitial-config-permission-request-cap");
			String resetDateStr=(String)store.get("postitial-config-permission-reset-date");
			String messageListUrl = (String)store.get("postitial-config-message-list-url");

			// A blank URL is turned into null, so AdClientStates sees null rather than whitespace.
			if (StringUtils2.isBlank(messageListUrl)) {
				getLog().warn("Did not find messageListURL Prop defaulting");
				messageListUrl = null;
			}

			Date resetDate;
			
			// The stored value is read as epoch milliseconds; if absent or blank, the current time
			// is used instead.
			if(!StringUtils2.isBlank(resetDateStr)){
				resetDate = new Date(Long.parseLong(resetDateStr));
			}else{
				resetDate = new Date(System.currentTimeMillis());
				getLog().warn("Did not find permissionResetDateString Prop defaulting");
			}
			
			
			int permReqCap;
			
			// A missing or blank cap defaults to 2.
			if(!StringUtils2.isBlank(permReqCapStr)){
				permReqCap = Integer.parseInt(permReqCapStr);
			}else{
				permReqCap = 2;
				getLog().warn("Did not find permissionRequestCapString Prop defaulting");
			}
			
			
			getLog().debug("updateConfig was already init String " + inttedSt);
			boolean initted;
			
			// Only null triggers the default, and Boolean.parseBoolean returns false for anything
			// but a case-insensitive "true", so a malformed value also becomes false without a
			// warning.
			if(inttedSt != null){
				initted = Boolean.parseBoolean(inttedSt);
			}else{
				initted = false;
				getLog().warn("Did not find init Prop defaulting");
			}
			
			
			// Comma-separated integers; unparseable entries are skipped with a debug log and
			// spaces are not trimmed, so "5,x,15" yields [5, 15] and "5, 10" yields [5], while an
			// absent property yields [5, 10, 15].
			List<Integer> ppPeriods = new ArrayList<Integer>();
			
			if(postitialPPPeriodsStr != null){
				for(String period : postitialPPPeriodsStr.split(",")){
					try{
						ppPeriods.add(Integer.parseInt(period));
					}catch(Exception e){
						getLog().debug("failed to parse pp int " + period);
					}
				}
			}else{
				ppPeriods.add(5);
				ppPeriods.add(10);
				ppPeriods.add(15);
			}
	
			
			boolean rmEnabled;

			
			if(kitkatRMString != null){
				rmEnabled = Boolean.parseBoolean(kitkatRMString);
			}else{
				rmEnabled = false;
				getLog().warn("Did not find kitkatRMEnable Prop defaulting");
			}

			int configRefresh;

			// Defaults to 24 and is kept as configRefreshHours in the states object.
			if(!StringUtils2.isBlank(configRefreshStr)){
				configRefresh = Integer.parseInt(configRefreshStr);
			}else{
				configRefresh = 24;
				getLog().warn("Did not find configRefresh Prop defaulting");
			}		
			
			boolean eventsDisabled;

			if(!StringUtils2.isBlank(eventDisableString)){
				eventsDisabled = Boolean.parseBoolean(eventDisableString);
			}else{
				eventsDisabled = false;
				getLog().warn("Did not find eventsDisabled Prop defaulting");
			}
			
			// Version and device id fall back to the string "0", not to null.
			if(configVersionSt == null){
				 configVersionSt = "0";
				 getLog().warn("Did not find configVersion Prop defaulting");
			}
		
			if(deviceIDSt==null){
				deviceIDSt = "0";
				getLog().warn("Did not find deviceID Prop defaulting");
			}
			
			
			boolean enabled;

			if(enabbledString != null){
				enabled = Boolean.parseBoolean(enabbledString);
			}else{
				enabled = false;
				getLog().warn("Did not find enabled Prop defaulting");
			}
			
			int interval;
			
			// Interval and ads-per-day check only for null, so a present but non-numeric value
			// throws NumberFormatException and sends the whole load into the catch below.
			if(intervalString != null){
				interval = Integer.parseInt(intervalString);
			}else{
				interval = 0;
				getLog().warn("Did not find interval Prop defaulting");
			}
			
			int adsPerDay;
			
			if(adsPerDayString != null){
				adsPerDay = Integer.parseInt(adsPerDayString);
			}else{
				adsPerDay = 0;
				getLog().warn("Did not find adsPerDay Prop defaulting");
			}
			
			// Default asset base URL when none is stored; homescreens likewise defaults to an
			// empty string below.
			if(assetsStringUrl == null){
				assetsStringUrl  = "http://assets.adnetwork.example/a/";
			}
			
			if(homescreenString == null){
				homescreenString = "";
			}

			
			// The store itself is passed along because the states constructor reads the ad types
			// from it.
			AdClientStates ret = new AdClientStates(initted, configVersionSt, deviceIDSt, store, enabled, interval, adsPerDay, eventsDisabled, assetsStringUrl, executor, homescreenString, rmEnabled, configRefresh, ppPeriods, permReqCap, resetDate, messageListUrl);
			return ret;
		}catch(Exception e){
			// Any failure wipes every stored property for this key, so a later get that receives
			// the same store starts from defaults; the thrown exception carries no cause, so
			// details appear only in the log.
			store.clear();
			getLog().error("<AdClient><8>, ERROR initializing states:" + e.getLocalizedMessage(), e);
			throw new RuntimeException("<AdClient><8>, ERROR initializing states");
		}
	}
	
	/**
	 * In-memory view of the postitial settings, with getters and setters synchronized on the
	 * instance.
	 */
	public final static class AdClientStates{
		
		/**
		 * Ad types keyed by the decimal string of their type id, so type id 7 is stored under "7".
		 */
		public final Map<String, TerminationType> adTypes = new HashMap<String, TerminationType>();
		public final AdSourceJsonConverter2 typeConverter = new AdSourceJsonConverter2();
		public volatile Date permissionResetDate;
		public volatile int permissionRequestCap;
		public volatile List<Integer> ppPeriods;
		public volatile int configRefreshHours;
		public boolean richMediaEnabled;
		public final Executor executor;
		public volatile boolean eventsDisabled;
		public volatile int interval;
		public volatile int adsPerDay;
		public volatile boolean adsEnabled;
		public volatile String deviceId;
		public volatile boolean initialized;
		public volatile String configVersion;
		public final MutableCache<String, Serializable> store;
		public volatile String assetsUrl;
		public volatile String homescreens;
		public String messageListUrl;

		
		
		public AdClientStates(boolean pInitialized,
				String pConfigVersion, String pDeviceId,
				MutableCache<String, Serializable> pStore,
				boolean pAdsEnabled,
				int pAdsInterval,
				int pAdsPerDay,
				boolean pEventsDisabled,
				String assetsUrl,
				Executor executor,
				String homescreens,
				boolean richMediaEnabled, 
				int configRefresh, 
				List<Integer> pingPongPeriods, 
				int pPermReqCap, 
				Date pPermResetDate,
				String messageListUrl){
			getLog().debug("updateConfig creating ad states " + pInitialized);
			
			this.permissionResetDate = pPermResetDate;
			this.messageListUrl = messageListUrl;
			this.permissionRequestCap = pPermReqCap;
			// Copied so later changes to the caller's list do not reach this object; setPpPeriods
			// edits this copy in place.
			this.ppPeriods = new ArrayList<Integer>(pingPongPeriods);
			this.configRefreshHours = configRefresh;
			this.richMediaEnabled = richMediaEnabled;
			// Each instance gets its own SerialExecutor2 around the loader's executor, and every
			// save task goes to it.
			this.executor = new SerialExecutor2(executor);
			this.eventsDisabled = pEventsDisabled;
			this.interval = pAdsInterval;
			this.adsPerDay = pAdsPerDay;
			this.adsEnabled = pAdsEnabled;
			this.deviceId = pDeviceId;
			this.initialized = pInitialized;
			this.configVersion = pConfigVersion;
			this.store = pStore;
			this.assetsUrl = assetsUrl;
			this.homescreens = homescreens;
			try{
				// Only a String value is converted; an absent value or one of another type leaves
				// adTypes empty without an error.
				Serializable possibleAdTypes =  store.get("ad-client-state-machine-named-types");
				getLog().debug("gotten types " + possibleAdTypes);
				if(possibleAdTypes instanceof String){
					List<TerminationType> asTypes = typeConverter.convert((String) possibleAdTypes);
					// A later type with the same id replaces an earlier one, so ids 3, 5, 3 leave
					// two entries.
					for(int cAt = 0; cAt < asTypes.size(); cAt = cAt + 1){
						TerminationType cType = asTypes.get(cAt);
						adTypes.put(String.valueOf(cType.getTypeId()), cType);
					}
				}
			}catch(Throwable e){
				// Any failure marks the states uninitialized; types put before the failure stay in
				// the map.
				getLog().error("<AdClient><9>, ERROR mapping termination type:" , e);
				initialized = false;
			}
			// Besides repeating the assignment above, this submits a SaveResetDateRunnable, so
			// even a reset date defaulted to the current time during load is handed to the
			// executor.
			setPermissionResetDate(pPermResetDate);
			
		}
		
		/**
		 * Static accessor returning the states' store as a raw MutableCache.
		 */
		public static MutableCache getStore(AdClientStates states) {
			return states.store;
		}
		
		public static AdSourceJsonConverter2 getTypeConverter(AdClientStates states) {
			return states.typeConverter;
		}
		
		/**
		 * Each setter below follows this pattern: update the field under the instance lock, then
		 * submit a save task built from the new value.
		 */
		public synchronized void setInitialized(boolean initialized) {
			this.initialized = initialized;
			executor.execute(new InitPropertySaver(this, initialized));
		}
		
		public synchronized void setDeviceId(String pDeviceId){
			deviceId = pDeviceId;
			executor.execute(new SetDeviceIdTask(this, pDeviceId));			
		}
	
		public synchronized String getDeviceId(){
			return deviceId;
		}
		
		public synchronized String getHomescreens(){
			return homescreens;
		}
	
		public synchronized int getInterval(){
			return interval;
		}
		
		public synchronized String getMessageListUrl() {
			return messageListUrl;
		}
		
		/**
		 * Returns a fresh set, so callers cannot change the map through it.
		 */
		public synchronized Set <TerminationType> getAdTypes(){
			return new HashSet<TerminationType>(adTypes.values());
		}
		
		public synchronized int getPermissionRequestCap() {
			return permissionRequestCap;
		}

		public synchronized Date getPermissionResetDate() {
			return permissionResetDate;
		}
		
		public synchronized List<Integer> getPpPeriods() {
			return new ArrayList<Integer>(ppPeriods);
		}

		/**
		 * Sorts a copy of the types with an AdTypeComparator bound to this object, then copies the
		 * sorted list once more before returning.
		 */
		public synchronized List<TerminationType> getSortedAdTypes(){
			 ArrayList<TerminationType> ts = new ArrayList<TerminationType>(getAdTypes());
			 Collections.sort(ts, new AdTypeComparator(this));
			return new ArrayList<TerminationType>(ts);
		}
		
		public synchronized boolean isAdsEnabled(){
			return adsEnabled;
		}
		
		public synchronized boolean isEventsDisabled(){
			return eventsDisabled;
		}
				
		public synchronized boolean isInitialized() {
			return initialized;
		}

		public synchronized void setPpPeriods(List<Integer> ppPeriods) {
			// Clears and refills the existing list; the save task receives the values joined with
			// commas, the separator get splits on.
			this.ppPeriods.clear();
			this.ppPeriods.addAll(ppPeriods);
			String joined = StringUtils2.joinArray(this.ppPeriods.toArray(), ",");
			executor.execute(new SavePollingPeriodTask(this, joined));
		}

		public synchronized String getAssetsUrl() {
			return assetsUrl;
		}

		public synchronized void setEventsDisabled(boolean ed) {
			eventsDisabled = ed;
			executor.execute(new EventsDisabledSaver(this, ed));
		}

		public synchronized void setAssetsUrl(String assetsUrl) {
			this.assetsUrl = assetsUrl;
			executor.execute(new SetAssetsUrlTask(this, assetsUrl));
		}
		
		public synchronized void setHomescreens(String hs) {
			this.homescreens = hs;
			executor.execute(new SetHomescreensTask(this, hs));
		}
		
		public synchronized void setMessageListUrl(String messageListUrl) {
			this.messageListUrl = messageListUrl;
			executor.execute(new SaveMessageListUrlRunnable(this, messageListUrl));
		}
		
		public synchronized void setConfigVersion(String configVersion) {
			this.configVersion = configVersion;
			executor.execute(new SetConfigVersionTask(this, configVersion));
		}
	
		public synchronized String getConfigVersion() {
			return configVersion;
		}

		public synchronized void setRichMediaEnabled(boolean cRmEnabled) {
			this.richMediaEnabled = cRmEnabled;
			executor.execute(new RichMediaPrefSaver(this, cRmEnabled));
		}

		public synchronized void setConfigRefresh(int cRefresh) {
			this.configRefreshHours = cRefresh;
			executor.execute(new ConfigRefreshRunnable(this, cRefresh));
		}

		public synchronized int getConfigRefresh(){
			return configRefreshHours;
		}

		public synchronized void setInterval(int interval){
			this.interval = interval;
			executor.execute(new SaveIntervalRunnable(this, interval));
		}

		public synchronized void setPermissionRequestCap(int requestCap) {
			permissionRequestCap = requestCap;
			executor.execute(new PermissionCapSaver(this, requestCap));
		}
		
		public synchronized void setAdTypes(Collection<TerminationType> adTypes){
			// Replaces all entries; ids repeated in the input keep only the last type, while the
			// save task receives the full input list, repeats included.
			this.adTypes.clear();
			List<TerminationType> types = new ArrayList<TerminationType>(adTypes);
			for(int cAt = 0; cAt < types.size(); cAt = cAt + 1){
				TerminationType cType = types.get(cAt);
				this.adTypes.put(String.valueOf(cType.getTypeId()), cType);
			}
			
			executor.execute(new SetAdTypesTask(this, types));
		}
		
		/**
		 * The key is the type id as a string, such as "7", not the type's name.
		 */
		public synchronized TerminationType findAdType(String type){
			return adTypes.get(type);
		}
		
		public synchronized void setAdsEnabled(boolean adsEnabled){
			this.adsEnabled = adsEnabled;
			executor.execute(new SaveEnabledTask(this, adsEnabled));
		}
		
		public synchronized int getAdsPerDay(){
			return adsPerDay;
		}
		
		public synchronized void setAdsPerDay(int adsPerDay){
			this.adsPerDay = adsPerDay;
			executor.execute(new PostitialDaySaver(this, adsPerDay));
		}

		/**
		 * Also called from the constructor, so every new states object submits one reset-date
		 * save.
		 */
		public synchronized void setPermissionResetDate(Date cDate) {
			permissionResetDate = cDate;
			executor.execute(new SaveResetDateRunnable(this, cDate));
		}
	}
	
}
