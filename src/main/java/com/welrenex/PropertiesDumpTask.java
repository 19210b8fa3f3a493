/*
 * Background task that sends a snapshot of a parameter map to the crash report URL from DeviceInfo
 * as a PropertiesDump record. run builds a log handler and formatter, then flattens the map into
 * one URL-encoded string. It pairs that string with PI, CV and environment details from the owner
 * and sends it through a LogSender. Failures are logged or dropped and never thrown.
 */
package com.welrenex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PropertiesDumpTask implements Runnable {

	public final PostitialHost owner;
	public final Map params;
	public final DeviceInfo config;

	public PropertiesDumpTask(PostitialHost owner, Map params,
							  DeviceInfo config) {
		this.owner = owner;
		this.params = params;
		this.config = config;
	}

	@Override
	public void run() {
		LogHandler handler;
		LogFormatter formatter;
		try {
			handler = new LogHandler("");
			formatter = new LogFormatter("");
		} catch (Throwable th) {
			th.printStackTrace();
			// Without a handler and a formatter nothing can be sent, so the task stops here.
			return;
		}
		try {
			// A missing PI gives -1; a non-numeric PI throws NumberFormatException, which the
			// outer catch takes, dropping the whole dump.
			int pi = params.containsKey("PI") ? Integer
					.parseInt((String) params.get("PI")) : -1;
			String cv = params.containsKey("CV") ? (String) params.get("CV") : "0";
			
			
			// Each entry becomes key===value, so PI=3 gives PI===3; a non-String key or value
			// throws ClassCastException, and because this is a set, the join order is unspecified.
			final Set<String> strings = new HashSet<String>();
			for (Map.Entry e : (Set<Map.Entry>) params.entrySet()) {
				strings.add(((String)e.getKey())+"==="+((String)e.getValue()));
			}
			
			String propertyValues ="";
			
			try {
				// The pairs are joined with !!! and then URL-encoded, so {PI:3, CV:7} yields
				// PI%3D%3D%3D3%21%21%21CV%3D%3D%3D7, or the same pairs in reverse order.
				propertyValues = URLEncoder.encode(StringUtils2.join(strings, "!!!"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				PostitialHost.getLogger().error("<Postitial><11>, ERrror encoding",e);
				propertyValues = "error encoding";
			}

			String ur = config.getCrashReportUrl();

			MapStore<String> counters = new MapStore<String>();
			// The crash report URL is the only destination queued for the sender.
			counters.push(ur);

			LogSender sender = new LogSender(handler, formatter,
					new DiscardResultCallback(this), counters);

			PropertiesDump payload = new PropertiesDump("0", "",
					pi, cv, "0", "PropertiesDump", 3,
					propertyValues, "2", owner.environment.getAppVersion(),
					owner.environment.getDeviceModel(), owner.environment.getOsVersion(),
					owner.environment.getLocale());
			try {
				sender.send(payload);
			} catch (Throwable th) {
				PostitialHost.getLogger().error("<Postitial><22>, Couldn't send logError",th);
			}
		} catch (Throwable th) {
			// errors while dumping properties are ignored
		}
	}
}
