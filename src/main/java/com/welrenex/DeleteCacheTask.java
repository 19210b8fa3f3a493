/*
 * Runnable that resolves the cache directory named "postitial-configuration" through the
 * ContextProvider and deletes it recursively. Any Throwable is caught and logged, so a failure
 * never escapes run.
 */
package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class DeleteCacheTask implements Runnable{
	
	final public ContextProvider context;
	
	public DeleteCacheTask(final ContextProvider context) {
		this.context = context;
	}
	
	@Override
	public void run() {
		try {
			// Each name in the set is resolved and deleted in turn, so more cache roots can be
			// added here.
			final Set<String> names = new HashSet<String>();
			names.add("postitial-configuration");
			for (final String name: names) {
				final File cacheDir = CachePaths.resolveFile(name, context);
				AdUtils.deleteRecursively(cacheDir.getAbsolutePath());
			}
		} catch (final Throwable t) {
			AdEngineImpl.getLogger().error("ERROR deleting files", t);
		}
	}
}
