/*
 * Batches ad log events, converts each one into a payload, and sends one LogEventRequest per
 * config key through the Request client. runBatch groups items by getConfigKey and maps each item
 * through the converter registered for its class. For each key it reads the cached client state,
 * sends the request, notifies refreshNotifier with the key, and adopts a new device id from the
 * response body. It returns the items whose key was sent. In demo mode it returns every item
 * without sending anything.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * 
 * Runs log events in a batched fashion.
 * 
 */
public class LogEventRunner extends SequentialJobQueue<AdRequest3> {

	public static final Logger2 LOG = LoggerFactory
			.create(LogEventRunner.class);
	public final DeviceInfo config;
	public final ResultCallback<Void, String> refreshNotifier;
	public final KeyedCache<String, PostitialConfigLoader.AdClientStates> configCache;
	public final Request logClient;
	public final Map<Class<? extends AdRequest3>, JobExecutor<?>> converters = new HashMap<Class<? extends AdRequest3>, JobExecutor<?>>();

	public LogEventRunner(DeviceInfo config, Executor handler,
			Queue<AdRequest3> queue, Request c,
			KeyedCache<String, PostitialConfigLoader.AdClientStates> exchange,
			ResultCallback<Void, String> refreshNotifier) {
		super(queue, 1, 750, 25, handler, true);
		// Seven item classes are registered, and lookup is by the exact runtime class of each
		// item.
		converters.put(AdPlacementRecord.class, new AdPlacementRecordBuilder());
		converters.put(JobRequest.class, new RequestEventBuilder());
		converters.put(RetrievedEvent.class, new JobRequestBuilder());
		converters.put(TimedAdException.class, new TimedAdExceptionBuilder());
		converters.put(CachedAdInfo2.class, new TimeoutJobBuilder());
		converters.put(ClickedEvent.class,new ClickedEventBuilder());
		converters.put(CachedAdInfo.class, new SessionEventMapper());
		
		this.config = config;
		this.refreshNotifier = refreshNotifier;
		this.configCache = exchange;
		this.logClient = c;
	}

	@Override
	public void prepare() throws AdException {
	}

	@Override
	public List<AdRequest3> runBatch(List<AdRequest3> items) throws AdException {
		List<AdRequest3> rval = new ArrayList<>();
		// In demo mode the input list is returned as is, so nothing is converted or sent.
		if(CoreValues.isDemoMode()){
			return items;
		}
		
		try {
			LOG.debug("Starting logevent batched jobs " + items.size());
			
			Map<String, List<AdRequest3>> jreqs = new HashMap<String, List<AdRequest3>>();
			Map<String, List<Object>> reqs = new HashMap<String, List<Object>>();
			

			// The two maps share keys: items go into jreqs unchanged and their converted forms go
			// into reqs, both in input order.
			for (AdRequest3 adr : items) {
				List<Object> cr = reqs.get(adr.getConfigKey());
				List<AdRequest3> jcr = jreqs.get(adr.getConfigKey());
				// Both lists are created together on the first item for a key, so checking cr
				// alone is enough.
				if (cr == null) {
					jcr = new ArrayList<AdRequest3>();
					cr = new ArrayList<Object>();
					reqs.put(adr.getConfigKey(), cr);
					jreqs.put(adr.getConfigKey(), jcr);
				}
				jcr.add(adr);
				
				// A class with no registered converter, including a subclass of a registered one,
				// yields null here and a NullPointerException, which the Throwable handler
				// rethrows as an AdException.
				Object tbc = ((JobExecutor) converters.get(adr.getClass())).execute(adr);
				cr.add(tbc);// apply converter.
			}

			for (Map.Entry<String, List<Object>> en : reqs.entrySet()) {

				// Supplies the config version and current device id that go into the request for
				// this key.
				PostitialConfigLoader.AdClientStates ecr = configCache.get(en.getKey());
				LOG.debug("log event made events " + en.getValue().size());
				LOG.info("postitialLog config version " + ecr.getConfigVersion());
				LogEventRequest rec = new LogEventRequest(ecr.getConfigVersion(), (List) en.getValue(), en.getKey(), CoreValues.getPI(), CoreValues.getCV(), ecr.getDeviceId(), "2", config.getAppId(), config.getSessionId(), config.getPlatform(), config.getLocale());

				// The request hash is kept so that a response body equal to it can be told apart
				// from a new device id.
				String random = rec.getRequestHash();
				CipherRound sr = logClient.send(rec);
				LOG.info("config refresh just ran log event");

				// refreshNotifier runs after the send returns and before the response body is
				// read.
				refreshNotifier.apply(en.getKey());
				try {
					String s = sr.getBody();
					// A body that differs from the hash becomes the device id stored for this key,
					// and an equal body leaves the id unchanged.
					if (!s.equals(random)) {
						ecr.setDeviceId(s);
					}
				} catch (NumberFormatException e) {
					LOG.error("ERROR:", e);
				}
				LOG.debug("Log event response: " + sr);
				
				// Items are added only after their key is fully handled, so if keys A and B are
				// sent and C fails, rval holds the items of A and B.
				rval.addAll(jreqs.get(en.getKey()));
			}

		} catch (SerializableError rx) {
			// A SerializableError returns only the items of keys already sent, while any other
			// failure is rethrown wrapped in an AdException.
			LOG.error("<LogImpressionRunner><1>, Invalid response: ", rx);
			return rval;

		} catch (RenderException sx) {
			LOG.error("<LogImpressionRunner><2>, ERROR:", sx);
			throw new AdException("<LogImpressionRunner><3>, ERROR");
		} catch (Throwable t) {
			LOG.error("<LogImpressionRunner><5>, " + t.getLocalizedMessage(), t);
			throw new AdException("<LogImpressionRunner><3>, ", t);
		}
		return rval;
	}

	@Override
	public void onQueueDrained() {
	}

	@Override
	public void requeue(List<AdRequest3> items) {
		// This method only logs the count and does not put the items back on the queue.
		LOG.error("Failed to send jobs " + items.size());
	}
}
