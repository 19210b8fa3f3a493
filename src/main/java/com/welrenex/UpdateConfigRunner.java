/*
 * Runs config-update jobs on a sequential job queue and writes the results into the client states
 * cached per URL in statesCache. In demo mode each job in a batch gets fixed values. Otherwise
 * only the first job is handled: a job with a carrier path is compared with the stored config
 * version and refetched only when they differ, and a job without one asks configFetcher for a
 * fresh config. applyConfig is the shared step that copies a ConfigResponse into the states.
 * addJob and setShutdown feed the queue and restart its workers.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public class UpdateConfigRunner extends SequentialJobQueue<PostitialConfig2> {
	
	public static final Logger2 LOG=LoggerFactory.create(UpdateConfigRunner.class);

	public final DeviceInfo config;
	public final ResultCallback<Void, String> stateClearer;
	public final KeyedCache<String, PostitialConfigLoader.AdClientStates> statesCache;
	public final Request configFetcher;
	
	public UpdateConfigRunner(final DeviceInfo config, final Executor executor,final Queue<PostitialConfig2> queue, final Request configFetcher,final KeyedCache<String, PostitialConfigLoader.AdClientStates> statesCache, final ResultCallback<Void, String> stateClearer) {
		// Passes the queue, the executor and the name UpdateRunner to SequentialJobQueue, together
		// with fixed numeric settings that SequentialJobQueue interprets.
		super(queue,1,750, 1, executor, false, "UpdateRunner");
		this.config=config;
		this.stateClearer=stateClearer;
		this.statesCache=statesCache;
		this.configFetcher=configFetcher;
	}

	/**
	 * Fills the states for the job's URL with fixed demo values instead of fetching them: one
	 * TerminationType, ads enabled, a refresh of 24, 1000000 ads per day, interval 1 and events
	 * disabled. It throws RenderException when the states cannot be read from the cache.
	 */
	public final void runDemoConfig(PostitialConfig2 job2) throws RenderException {
		final Set<TerminationType> terms=new HashSet<TerminationType>();
		final List<Integer> pos=new ArrayList<Integer>();
		pos.add(3);
		
		terms.add(new TerminationType(10, 10, "10",3, 50000, pos, 1,100,100,true,1,100));
		// The set holds a single entry, so this logs one line.
		for (TerminationType t: terms) {
			LOG.info("term "+t.getTermType()+" "+t.getTermValue());
		}
		final PostitialConfigLoader.AdClientStates states;
		try {
			states = statesCache.get(job2.getUrl());
		} catch (final AdConversionException e1) {
			throw new RenderException("couldn't get states " + job2.getUrl());
		}
		states.setAdTypes(terms);
		states.setInitialized(true);
		states.setConfigVersion("1");
		states.setDeviceId("5");
		states.setAdsEnabled(true);
		states.setConfigRefresh(24);
		states.setAdsPerDay(1000000);
		states.setInterval(1);
		states.setEventsDisabled(true);
		states.setAssetsUrl("https://cdn.example/");
		states.setHomescreens("");
		AdBlankingController.getInstance().addHomeScreens(states.getHomescreens());
		states.setRichMediaEnabled(true);
		
		
	}

	@Override
	public List<PostitialConfig2> runBatch(List<PostitialConfig2> jobs) throws AdException {
		LOG.warn("updateConfig Running Updating config job.");
		try {
			// An empty batch returns at once, and the finally block still logs.
			if (jobs.size()==0) {
				return jobs;
			}
			if (CoreValues.isDemoMode()) {
				// A failure for one demo job is logged and does not stop the jobs that follow.
				for (PostitialConfig2 job:jobs) {
					try {
						runDemoConfig(job);
					}  catch (RenderException e) {
						LOG.errorWithStack("ERROR", e);
					}
				}
				return jobs;
			}
			// Only the first job is used; the rest of the batch is returned untouched.
			final PostitialConfig2 job=jobs.get(0);
			try {
				LOG.info("updateConfig doing job 2 "+job.getCarrier());
				// A non-null carrier is a path whose last segment names carrier and geo; for
				// example "cfg/abc_west.xml" gives fileNameAndGeo "abc_west", carrier "abc" and
				// geo "west".
				if (job.getCarrier()!=null) {
					LOG.info("updateConfig ingesting config from push");
					final PostitialConfigLoader.AdClientStates  states;
					try {
						states = statesCache.get(job.getUrl());
					} catch (AdConversionException e1) {
						throw new AdException("couldn't get states "+job.getUrl());
					}
					LOG.info("updateConfig INGESTING "+job.getCarrier()+" "+states.getConfigVersion());
					// The stored version is read as geo|carrier, split on the pipe character.
					final String[] vers=states.getConfigVersion().split("\\|");
					final String[] splits=job.getCarrier().split("[\\/]");
					
					// A carrier with no slash splits into one piece, and the job then does
					// nothing.
					if (splits.length>1) {
						String fileNameAndGeo=splits[splits.length-1];
					
						if (fileNameAndGeo.endsWith(".xml")) {
							// The name is cut at the first ".xml", so "a.xml.xml" becomes "a".
							fileNameAndGeo=fileNameAndGeo.substring(0, fileNameAndGeo.indexOf(".xml"));
						}
						LOG.info("updateConfig fileNameAndGeo "+fileNameAndGeo);
						final String[] pieces=fileNameAndGeo.split("_");
						// A name with no underscore leaves one piece, so reading pieces[1] throws
						// ArrayIndexOutOfBoundsException, which the Throwable handler below wraps
						// in AdException.
						final String carrier=pieces[0],geo=pieces[1];
						// A refetch happens when the stored version has fewer than two parts, its
						// first part is three characters or shorter, or either part differs. For
						// example, a stored "west|abc" with file "abc_west" is skipped, while
						// "us|abc" is refetched because "us" has only two characters.
						if (vers.length<2||vers[0].length()<=3||!vers[0].equals(geo)||!vers[1].equals(carrier)) {
							LOG.info("updateConfig INGESTING because it was not the same " + job.getCarrier() + " "+ states.getConfigVersion());
							// This path fetches through LogSender and applies the response
							// directly without fetchConfig, so stateClearer is not called here.
							final ConfigResponse configResp= LogSender.fetchConfig(job.getCarrier(), job.getS(), job.getExtraTwo(), -1, null,job.getUrl());
							applyConfig(configResp, job);						
						} else {
							LOG.info("updateConfig INGESTING returning null because it was the same " + job.getCarrier() + " "+ states.getConfigVersion());
						}
					}
				} else {
					LOG.info("updateConfig doing new getConfig");
					// Without a carrier, a normal fetch is made with action "2".
					fetchConfig("2", job);
				}
			} catch (SerializableError invalidResponse) {
				// An invalid response falls back to a fetch with action "0". Only a
				// RenderException from that retry becomes AdException; a ConfigFetchException from
				// it is dropped.
				LOG.errorWithStack("<UpdateConfigRunner><1>, Invalid response: ", invalidResponse);
				try {
					fetchConfig("0", job);
				} catch (RenderException retryError) {
					LOG.errorWithStack("<UpdateConfigRunner><2>, ServiceDAOException: " +invalidResponse.getMessage(),invalidResponse);
					throw new AdException("Failed to get config from other docaLl 0");
				} catch (ConfigClient.ConfigFetchException ignored) {
					
				}
			} catch (RenderException renderError) {
				// The same fallback covers RenderException from fetchConfig("2"), from applyConfig
				// or from the state lookup.
				LOG.errorWithStack("<UpdateConfigRunner><2>, ServiceDAOException: " +renderError.getMessage(),renderError);
				try {
					fetchConfig("0", job);
				} catch (RenderException retryError) {
					LOG.errorWithStack("<UpdateConfigRunner><2>, ServiceDAOException: " +renderError.getMessage(),renderError);
					throw new AdException("Failed to get config from docaLl 0");
				} catch (ConfigClient.ConfigFetchException ignored) {
					
				}
			} catch (ConfigClient.ConfigFetchException ignored) {
				
			}catch (final Throwable e) {
				// Any other failure, including runtime errors from parsing the carrier path, is
				// wrapped in AdException with the cause kept.
				throw new AdException("<UpdateConfigRunner><4>, "+e.getLocalizedMessage(), e);
			}
			return jobs;
		} finally {
			LOG.info("sdkLog adding job update job done");
		}
	}


	/**
	 * Builds a ConfigFetch request from the job URL, the stored device id and config version, the
	 * given action and the device fields, then calls configFetcher. After a successful call,
	 * stateClearer is applied to the URL before the response is checked. A null response means the
	 * version is current and nothing is applied. Any exception from fetching, clearing or applying
	 * is logged and rethrown as RenderException.
	 */
	public final void fetchConfig(String action, PostitialConfig2 job2)  throws RenderException, ConfigClient.ConfigFetchException {
		
		final PostitialConfigLoader.AdClientStates states;
		try {
			states = statesCache.get(job2.getUrl());
		} catch (AdConversionException e1) {
			throw new RenderException("couldn't get states " + job2.getUrl());
		}		
		final Request.ConfigFetch crq=new Request.ConfigFetch(job2.getUrl(), CoreValues.getPI(),CoreValues.getCV(), states.getDeviceId(), action , states.getConfigVersion(), config.getModel(),config.getOsVersion(), config.getAppVersion(), config.getLocale()); 
		LOG.info("updateConfig config refresh running getConfig");
		try {
			final ConfigResponse resp=configFetcher.fetch(crq);
			LOG.info("updateConfig config refresh just ran getConfig");
			// Clearing comes before the null check, so it runs after every fetch that returns.
			stateClearer.apply(job2.getUrl());
		
			if (resp==null) {
				LOG.info("updateConfig version already current");
				return;
			}
			
			applyConfig(resp, job2);
		} catch (Exception e) {
			LOG.errorWithStack("FAILED TO PARSE CONFIG "+e.getLocalizedMessage(),e);
			throw new RenderException("couldn't get states " + job2.getUrl());
		}
	}

	/**
	 * Copies a ConfigResponse into the states cached for the job's URL and marks them initialized.
	 * Most fields are overwritten as they come. The exceptions are the device id, written only
	 * when it changed; the refresh, written only when positive; homescreens, written only when not
	 * blank; and the reset date, which has its own fallback.
	 */
	public final void applyConfig(ConfigResponse resp, PostitialConfig2 job) throws RenderException {
		final Set<TerminationType> terms=resp.getTerminations();
		LOG.info("Update Config runner 11");
		final PostitialConfigLoader.AdClientStates states;
		try {
			states = statesCache.get(job.getUrl());
		} catch (AdConversionException e1) {
			throw new RenderException("couldn't get states " + job.getUrl());
		}
		LOG.info("Update Config runner 1");
		// Ad types are set here from getTerminations and set again below from getAdTypes, so the
		// second value is the one kept.
		states.setAdTypes(terms);
		LOG.info("Update Config runner 2");
		states.setInitialized(true);
		
		LOG.info("updateConfig Update Config runner set config version "+resp.getConfigVersion());
		states.setConfigVersion(resp.getConfigVersion());
		states.setPpPeriods(resp.getPpPeriods());
		// Only a changed device id is written, and the change is logged.
		if (!states.getDeviceId().equals(resp.getDeviceId())) {
			LOG.info("device ID changed from "+states.getDeviceId()+ " to "+resp.getDeviceId());
			states.setDeviceId(resp.getDeviceId());
		}
		// A refresh of zero or below keeps the value already stored.
		if (resp.getConfigRefresh()>0) {
			states.setConfigRefresh(resp.getConfigRefresh());
		}
		LOG.info("Update Config runner 3");
		states.setAdsPerDay(resp.getAdsPerDay());
		states.setInterval(resp.getInterval());
		states.setAdTypes(resp.getAdTypes());
		states.setPermissionRequestCap(resp.getPermissionRequestCap());
		states.setMessageListUrl(resp.getMessageListUrl());
		LOG.info("Update Config runner 4");
		// Reset dates are parsed as UTC in the form year-month-dayThour:minute:second followed by
		// a literal Z.
		final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		try {
			final Date dt=dateFormat.parse(resp.getResetDate());
			// DateFormat.parse returns a date or throws, so dt is not null here and the parsed
			// date is stored.
			states.setPermissionResetDate(dt==null&&states.getPermissionResetDate()==null?new Date(System.currentTimeMillis()):dt);
		} catch (Exception e) {
			// A null or malformed reset date keeps any date already stored and falls back to the
			// current time only when none is stored.
			LOG.error("could not parse reset date " + resp.getResetDate());
			if (states.getPermissionResetDate()==null) {
				states.setPermissionResetDate(new Date(System.currentTimeMillis()));
			}
		}
		resp.getResetDate();
		
		LOG.info("Update Config runner 5");
		states.setEventsDisabled(resp.isEventsDisabled());
		states.setAssetsUrl(resp.getAssetsUrl());
		// A blank homescreen value leaves both the stored value and AdBlankingController
		// unchanged.
		if (!StringUtils2.isBlank(resp.getHomescreens())) {
			LOG.info("home screens set to " + resp.getHomescreens());
			states.setHomescreens(resp.getHomescreens());
			AdBlankingController.getInstance().addHomeScreens(resp.getHomescreens());
		}
		LOG.info("Update Config runner 6");
		states.setRichMediaEnabled(resp.isRichMediaEnabled());
		LOG.info("Update Config runner 3 "+resp.getHomescreens());
	}
	
	@Override
	public void prepare() throws AdException {
		
	}

	@Override
	public void requeue(List<PostitialConfig2> jobs) {
		
	}

	@Override
	public void onQueueDrained() {
		
	}

	/**
	 * Stops (true) or restarts (false) the job pool: a restart starts workers for the jobs waiting.
	 */
	public void setShutdown(boolean shutdown) {
		// The running state is set before workers start, so a restart already sees it.
		setRunning(!shutdown);
		if (!shutdown) {
			startWorkers(false);
		}
	}
	
	/**
	 * Enqueues the job while holding this object's monitor. startWorkers is called only when jobs
	 * are already pending or the queue is busy; otherwise the job is enqueued and no workers are
	 * started here.
	 */
	public synchronized void addJob(final PostitialConfig2 job) {
		final boolean pend=this.hasPendingJobs();
		final boolean busy=this.isBusy();
		LOG.info("updateConfig adding job "+pend+" "+busy);
		if (pend||busy) {
			LOG.info("updateConfig adding job "+System.currentTimeMillis());
			super.enqueue(job);
			super.startWorkers(false);
		} else {
				LOG.info("updateConfig adding job "+System.currentTimeMillis());
				super.enqueue(job);
		}
		
	}


}
