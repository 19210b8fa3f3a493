/*
 * Replaces ${name} placeholders in a template with values from a map. A name with no value is
 * logged and left in place, and a null or empty template comes back unchanged.
 */
package com.welrenex;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TemplateUtils {
	public static final Logger2 logger = LoggerFactory.create(TemplateUtils.class);
	
	public static String fillPlaceholders(String template,Map<String,String> replaceMap){
		if(template!=null&&!template.equals("")){
			Set<String> replaced = new HashSet<String>();
			// Names can't contain whitespace, and the lazy match stops at the first closing brace,
			// so "${a}${b}" yields the names a and b.
			Matcher m = Pattern.compile("\\$\\{[\\S]*?\\}").matcher(template);
			while(m.find()){
				String next = template.substring(m.start()+2,m.end()-1);
				replaced.add(next);
			}
			// Each distinct name is replaced at every occurrence in one pass. Quoting both the
			// name and the value keeps regex and '$' characters literal: with a mapped to "x$1",
			// "${a}-${a}" becomes "x$1-x$1".
			for(String s:replaced){
				String format="\\$\\{"+Pattern.quote(s)+"\\}";
				String toReplace=replaceMap.get(s);
				if(toReplace!=null){
					 template=template.replaceAll(format,Matcher.quoteReplacement(toReplace));
				}else{
					logger.error("COULDN'T REPLACE FOR "+format+" Because it was null");
				}
			}
			return template;
		}else{
			return template;
		}
	}
}
