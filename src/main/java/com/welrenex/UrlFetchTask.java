/*
 * Runnable that fetches a URL with an HTTP GET carrying a Connection: close header and pushes a
 * non-blank response to the sink. Blank responses are dropped, and a sink failure or any other
 * exception is logged instead of thrown.
 */
package com.welrenex;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class UrlFetchTask implements Runnable {
    public final String url;
    public final ValueSink sink;

    public UrlFetchTask(String url, ValueSink sink) {
        this.url = url;
        this.sink = sink;
    }

    @Override
    public void run() {
        try {
            final Map<String, String> headers = new HashMap<>();
            headers.put("Connection", "close");
            final String response = HttpClient.get(new URL(url), headers, 4000);
            if (NetworkChecks.isNotBlank(response)) {
                try {
                    sink.push(response);
                } catch (AdConversionException e) {
                    NetworkChecks.getLogger().error("ERROR");
                }
            }
        } catch (Exception e) {
            NetworkChecks.getLogger().logException("ERROR:", e);
        }
    }
}
