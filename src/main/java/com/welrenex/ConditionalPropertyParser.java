package com.welrenex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The properties that an ad's conditional identifiers set: the identifiers property (for example
 * URL_REDIRECT_IDENTIFIERS) holds rules KEY=regex separated by the delimiter pattern; a rule
 * whose regex is found in one of the ad's values sets KEY to the match (its first group, if it
 * has one). No identifiers, no properties.
 */
public class ConditionalPropertyParser {

	public static final Logger2 logger = LoggerFactory.create(ConditionalPropertyParser.class);

	public final Context context;
	public final String identifiersKey;
	public final Map<String, String> properties;
	public final String delimiter;

	public ConditionalPropertyParser(Context context, String identifiersKey, Map<String, String> properties, String delimiter) {
		this.context = context;
		this.identifiersKey = identifiersKey;
		this.properties = properties;
		this.delimiter = delimiter;
	}

	public Map<String, String> parse() {
		Map<String, String> result = new HashMap<String, String>();
		String identifiers = properties.get(identifiersKey);
		if (identifiers == null) {
			return result;
		}
		for (String rule : identifiers.split(delimiter)) {
			int eq = rule.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			Pattern pattern = Pattern.compile(rule.substring(eq + 1));
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				if (entry.getValue() == null || entry.getKey().equals(identifiersKey)) {
					continue;
				}
				Matcher m = pattern.matcher(entry.getValue());
				if (m.find()) {
					result.put(rule.substring(0, eq).trim(), m.groupCount() > 0 ? m.group(1) : m.group());
					break;
				}
			}
		}
		logger.debug(identifiersKey + " set " + result);
		return result;
	}
}
