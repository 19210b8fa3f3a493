/*
 * Derives the cache file paths from one base path, and resolves slash-separated paths to File
 * objects. The constructor appends a fixed name and a slash to the base path for each cache. These
 * form list and job pairs for each log kind, plus config and event caches and a termination
 * properties file. resolveFile asks the DeviceInfo for the directory named by the first segment.
 * It then nests each later segment under that directory as a child File.
 */
package com.welrenex;

import java.io.File;

public class CachePaths {
	public static final Logger2 LOG = LoggerFactory
			.create(CachePaths.class);

	public final String basePath;
	
	public final String terminationPropertiesPath; 
	
	public final String impressionListCachePath;
	public final String impressionJobCachePath;
	public final String suitableListCachePath;
	public final String suitableJobCachePath;
	public final String requestedListCachePath;
	public final String requestedJobCachePath;

	public final String retrievedListCachePath;
	public final String retrievedJobCachePath;

	public final String timeoutListCachePath;
	public final String timeoutJobCachePath;

	public final String configJobCachePath;
	public final String configListCachePath;

	public final String eventJobCachePath;
	public final String eventListCachePath;
	

	
	/**
	 * Example: base path "cache" gives terminationPropertiesPath "cache/termination-properties";
	 * separators are not normalised, so a base ending in "/" yields a double slash.
	 */
	public CachePaths(String basePath){
		this.basePath=basePath;
		
		terminationPropertiesPath = basePath + "/" + "termination-properties";
		
		impressionListCachePath = basePath + "/" + "positial-log-impression-list-cache";
		impressionJobCachePath = basePath + "/" + "positial-log-impression-job-cache";
		
		suitableListCachePath = basePath + "/" + "positial-log-suitable-list-cache";
		suitableJobCachePath = basePath + "/" + "positial-log-suitable-job-cache";

		requestedListCachePath = basePath + "/" + "positial-log-requested-list-cache";
		requestedJobCachePath = basePath + "/" + "positial-log-requested-job-cache";
		
		retrievedListCachePath = basePath + "/" + "positial-log-retrieved-list-cache";
		retrievedJobCachePath = basePath + "/" + "positial-log-retrieved-job-cache";
		
		timeoutListCachePath = basePath + "/" + "positial-log-timeout-list-cache";
		timeoutJobCachePath = basePath + "/" + "positial-log-timeout-job-cache";
		
		configJobCachePath = basePath + "/" + "positial-config-job-cache-json";
		configListCachePath = basePath + "/" + "positial-config-list-cache-json";
		
		eventJobCachePath = basePath + "/" + "positial-log-event-job-cache-json";
		eventListCachePath = basePath + "/" + "positial-log-event-list-cache-json";
		
	}
	
	
	/**
	 * Example: for "a/b/c" the root comes from getDirectory("a"), "b" is nested under it, and the
	 * loop returns a File named "c" inside that at its last index. A single segment such as "a"
	 * skips the loop and returns the root directory itself.
	 */
	public static File resolveFile(final String file,
            final DeviceInfo context) {
		LOG.debug("getting dir for "+file);
        final String[] segs = file.split("/");
        LOG.debug("root "+segs[0]);

        File cacheDir = context.getDirectory(segs[0]);
        for (int i = 1; i < segs.length; ++i) {
            // The last segment is returned as a child File at once; each earlier segment is folded
            // into cacheDir.
            if (i==segs.length-1){
            	File ret=new File(cacheDir,segs[i]);
            	LOG.debug("returning file "+ret.getAbsolutePath());
            	return ret;
            }
            
        	cacheDir = new File(cacheDir, segs[i]);
        }

        // Reached only when the path has a single segment, so the loop body never ran.
        LOG.info("returning file "+cacheDir.getAbsolutePath());
        return cacheDir;
    }
	
}
