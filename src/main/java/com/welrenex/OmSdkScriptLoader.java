/*
 * Fetches the OM SDK JavaScript that matches the linked Omid version and caches it on disk. A HEAD
 * request reads the script's Last-Modified header. Only when that differs from the stored value is
 * the body downloaded with GET and saved under "sdk-value", with the header saved under
 * "sdk-head-value". Otherwise the cached script is returned. Any failure is logged and yields
 * null.
 */
package com.welrenex;

import com.iab.omid.library.iqzone.Omid;

import java.io.File;
import java.net.URL;
import java.util.HashMap;

public class OmSdkScriptLoader {

    public final MutableCache<String, String> cache;
    public static final Logger2 log = LoggerFactory.create(OmSdkScriptLoader.class);

    public OmSdkScriptLoader(DeviceInfo deviceInfo) {
        // bytes on disk, then bytes converted to strings
        CacheLayer byteCache = new CacheLayer<>(DiskCaches.createStreamCache(new File(deviceInfo.getCacheDir("imd-cache"), "javascript_cache_new"), 5000000),
                new CodecAdapter<>(new ByteCodec()));
        // The outer layer turns the stored bytes into Strings, giving the String-to-String cache
        // that fetchSdkScript reads and writes, capped at 5000000 on disk.
        cache = new CacheLayer<>(byteCache, new CodecAdapter<>(new ByteArrayStringConverter()));
    }

    public String fetchSdkScript() {

        try {
            String sdkVersion;
            // A version with a suffix is cut at its first hyphen, so "1.2.3-abc" becomes "1.2.3".
            if (Omid.getVersion().contains("-")) {
                sdkVersion = Omid.getVersion().split("-")[0];
            } else {
                sdkVersion = Omid.getVersion();
            }
            String lastModified = HttpRequests.request(
                    new URL("https://cdn.sdk-assets.example/imd/js/omsdk-android-v" + sdkVersion + ".js"),
                    new HashMap<String, String>(), "HEAD", "", 20000).getHeader("Last-Modified").toString();
            // On the first run nothing is cached yet, so the header cannot match and the script is
            // downloaded.
            if (!lastModified.equals(cache.get("sdk-head-value"))) {
                HttpRequests.HttpResponse a = HttpRequests.request(new URL("https://cdn.sdk-assets.example/imd/js/omsdk-android-v" + sdkVersion + ".js"),
                        new HashMap<String, String>(), "GET", "", 20000);
                String script = new String(a.getBody(), "UTF-8");
                cache.put("sdk-value", script);
                // The header is saved after the script, so a failure between the two puts leaves
                // the old header and the next call downloads again.
                cache.put("sdk-head-value", lastModified);
                return script;
            }
            return cache.get("sdk-value");

        } catch (Exception e) {
            log.error("ERROR", e);
        }
        return null;
    }

}
