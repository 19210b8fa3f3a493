/*
 * Loads an ad in stages. It builds request properties, then, unless told to skip, fetches a
 * redirect URL and merges properties parsed from its response. The properties then go to the
 * renderer. Failures are rethrown as HighlanderException.
 */
package com.welrenex;

import android.content.Context;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class RedirectingAdLoader extends PostitialHost<SerializableAdInfo> {

    public static final Logger2 logger = LoggerFactory.create(RedirectingAdLoader.class);

    public RedirectingAdLoader(Context context, DeviceInfo deviceInfo, Map<String, String> urls, RenderDispatcher renderer, SerializableAdInfo info,
            ExecutorService service) {
        super(context, deviceInfo, urls, renderer, info, service);
    }

    @Override
    public BaseCallback loadAd(SerializableAdInfo adRequestInfo, AdLifecycleListener listener) throws IllegalArgumentException, HighlanderException {

        // Properties merge the request info with the host settings; the later steps add entries to
        // this map and overwrite existing ones.
        Map<String, String> properties = buildParams(adRequestInfo.getRequestInfo(), getSettings());

        String no = properties.get("ERROR_NO_ADS");
        // ERROR_NO_ADS equal to "true", in any case, fails the load before any network call.
        if (!StringUtils2.isBlank(no) && no.equalsIgnoreCase("true")) {
            throw new HighlanderException("NO ADS");
        }

        try {
            // Only the exact string "true" skips the fetch; any other value, or no value, performs
            // it.
            if (!("true".equals(properties.get("SKIP_REDIRECT")))) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Connection", "close");
                // REDIRECT must hold a valid URL, or the MalformedURLException is rethrown as
                // "malformed".
                String result = HttpClient.get(new URL(properties.get("REDIRECT")), headers);
                logger.info("LOADADCALL REQUEST URL: " + new URL(properties.get("REDIRECT")).toString());
                logger.info("LOADADCALL REQUEST HEADERS: " + Arrays.toString(headers.entrySet().toArray()));
                logger.info("LOADADCALL RESPONSE: " + result);
                // The raw response is stored under REDIRECT_RESPONSE so later parsing and
                // rendering can read it.
                properties.put("REDIRECT_RESPONSE", result);
                // The default delimiter pattern is used unless CONDITIONAL_DELIMITER overrides it.
                String delin = "<-!.*?->";
                if (properties.containsKey("CONDITIONAL_DELIMITER")) {
                    delin = properties.get("CONDITIONAL_DELIMITER");
                }

                for (Map.Entry<String, String> entry : properties.entrySet()) {
                    logger.info("INPUT PROPERTY: " + entry.getKey() + " : " + entry.getValue());
                }
                ConditionalPropertyParser resolver = new ConditionalPropertyParser(context, "REDIRECT_IDENTIFIERS", properties, delin);
                // putAll lets parsed values replace existing properties with the same key.
                properties.putAll(resolver.parse());
                for (Map.Entry<String, String> entry : properties.entrySet()) {
                    logger.info("POST REDIRECT CONDITIONAL PROPERTY: " + entry.getKey() + " : " + entry.getValue());
                }

            }
            ReadyCallback renderer = this.renderer.render(properties, listener);
            return new AdViewCallback(renderer, properties);
        } catch (MalformedURLException e) {
            logger.error("ERROR:", e);
            throw new HighlanderException("malformed");
        } catch (FailureException e) {
            logger.error("ERROR:", e);
            throw new HighlanderException("FourOhOneException");
        } catch (IOException e) {
            logger.error("ERROR:", e);
            throw new HighlanderException("FourOhOneException 2");
        }

    }
}
