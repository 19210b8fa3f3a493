/*
 * Starts an asynchronous config fetch for one ad unit as soon as it is constructed and times how
 * long it has been outstanding. The constructor parses extras from the spec's config, picks a load
 * timeout from those extras and the device's Android version, then submits either a fetch task or
 * an empty task to the executor. Callers poll getResult, which yields the stored result, or a
 * BaseAdView once the timeout passes with nothing stored; setResult stores the outcome and cancel
 * interrupts the submitted task.
 */
package com.welrenex;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ConfigRequest {

	public static final Logger2 logger = LoggerFactory.create(ConfigRequest.class);
	public final AdController requestor;
	public final String adUnitId;
	public final String requestGroupId;
	public final TerminationType spec;
	public final KeyedCache<TerminationType, AdInfoProvider> cache;
	public final Future<?> future;
	public final ExecutorService executor;

	public final Map<String, String> params;
	public final Map<String, String> extras;

    public final StopWatch timer;

	public final long timeoutMs;

	public ConfigRequest(
			DeviceInfo di,
			TerminationType spec,
			KeyedCache<TerminationType, AdInfoProvider> cache,
			Map<String, String> params,
			ExecutorService executor,
			String adUnitId,
			String requestGroupId,
			AdController requestor) {
				
		this.requestor = requestor;
		this.adUnitId = adUnitId;
		this.requestGroupId = requestGroupId;
		extras = ConfigParser.parse(spec.getConfig());
		this.executor = executor;
		this.params = params;
		this.cache = cache;
		this.spec = spec;
		
		// The timer starts here, so the timeout counts from construction and includes any time the
		// task waits in the executor queue.
		timer = new StopWatch();
		timer.start();
		
		// The version check sees params merged with extras, extras winning on a key clash; the
		// copy is taken before REQUEST_GROUP_ID is added, so that key is absent from it.
		final Map<String, String> paramsWithExtras = new HashMap<String, String>(params);
		paramsWithExtras.putAll(extras);
		int androidVersion = -1; 
		// This writes into the caller's map, so the map must be mutable and the caller also sees
		// REQUEST_GROUP_ID.
		params.put("REQUEST_GROUP_ID", requestGroupId);
		final String platform = di.getPlatform();
		if(platform!=null&&platform.equalsIgnoreCase("android")){
			String androidVersionStr = di.getOsVersion();
			if (androidVersionStr != null){
				try{
					// A version string such as 4.4 fails to parse, leaves the value at -1 and the
					// device is treated like API 20 or above.
					androidVersion = Integer.parseInt(androidVersionStr);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		// devices below API level 20 may use their own load timeout
		if(androidVersion != -1 && androidVersion < 20){	
			// Example: on API 19 with only LOAD_TIMEOUT_MS=3000 in extras the timeout is 3000 ms,
			// and with neither key it is 1500 ms; a non-numeric value makes parseLong throw out of
			// the constructor.
			if(extras.containsKey("LOAD_TIMEOUT_KITKAT_BELOW_MS")){
				timeoutMs = Long.parseLong(extras.get("LOAD_TIMEOUT_KITKAT_BELOW_MS"));
			}else if(extras.containsKey("LOAD_TIMEOUT_MS")){
				timeoutMs = Long.parseLong(extras.get("LOAD_TIMEOUT_MS"));
			}else{
				timeoutMs = 1500;
			}
		}else{
			if(extras.containsKey("LOAD_TIMEOUT_MS")){
				timeoutMs = Long.parseLong(extras.get("LOAD_TIMEOUT_MS"));
			}else{
				timeoutMs = 1500;
			}
		}
		logger.debug("timeout is "+timeoutMs);
		
		
		Runnable task;
		
		if(!AdUtils.isVersionAllowed(di, paramsWithExtras)){
			// When the version is not allowed the result is set at once to a BaseAdView and a
			// no-op task is still submitted, so future is assigned on both paths.
			result = new BaseAdView();
			task = new EmptyRunnable(this);
		}else{
			task = new ConfigFetchTask(this, adUnitId, requestGroupId, spec, cache, params);
		}
		future = executor.submit(task);
	}
	
	public static Logger2 getLogger() {
		return logger;
	}
	
	public static AdController requestorOf(ConfigRequest request) {
		return request.requestor;
	}
	
	public final boolean isTimedOut(){
		// Strictly greater: with a 1500 ms timeout, exactly 1500 ms elapsed is not yet timed out.
		return timer.getElapsedTime() > timeoutMs;
	}
	
	public void cancel(){
		// Passing true interrupts the task if it is already running; any stored result is left as
		// it is.
		future.cancel(true);
	}
	
	public SerializableMarker result;

	public static SerializableMarker resultOf(ConfigRequest request) {
		return request.result;
	}

	public SerializableMarker getResult() {
		
		// With no result and time remaining this returns null; after the timeout each call builds
		// a new BaseAdView without storing it.
		if (result == null) {
        	
        	if(isTimedOut()){
	            return new BaseAdView();
        	}
        	
            
        }
		return result;
		
	}

	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression.
	 */
	public static SerializableMarker setResult(ConfigRequest request, SerializableMarker result) {
		request.result = result;
		return result;
	}


}
