/*
 * Cache loader that treats each key as a URL, downloads it and parses the body into a map from ad
 * spec to size provider. Fetch and parse failures are logged and rethrown as
 * AdConversionException, so callers see a single exception type.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RootCacheLoader extends AbstractCache<String, Map<AdSpec, SizeProvider>> {

    public final static Logger2 LOG = LoggerFactory.create(RootCacheLoader.class);

    @Override
    public Map<AdSpec, SizeProvider> get(final String key) throws AdConversionException {
        LOG.info("robin cache root loader get " + key);
        final Map<String, String> header = new HashMap<String, String>();
        header.put("Connection", "close");
        try {
            // A malformed key fails in the URL constructor with MalformedURLException, which is an
            // IOException, and so takes the same error path as a failed download.
            final InputStream is = HttpFetcher.openStream(new URL(key), header);
            try {
                final Map<AdSpec, SizeProvider> ret = new AdSpecs().parse(is);
                LOG.info("robin cache parsed " + ret);
                return ret;
            } finally {
                try {
                    is.close();
                } catch (final IOException ignored) {
                    // The stream is done with; nothing more to release.
                }
            }
        } catch (final IOException e) {
            LOG.error("robin cache ERROR " + key, e);
            throw new AdConversionException("failed ", e);
        } catch (final FailureException mz) {
            LOG.error("robin cache ERROR " + key, mz);
            throw new AdConversionException("failed ", mz);
        }

    }

}
