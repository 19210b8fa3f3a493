/*
 * Cache loader that fetches an XML document from the given URL and parses it with
 * PostitialLogXmlHandler into a list of SerializableValue. Blank resources return null without any
 * request; network or parse failures are logged and rethrown as AdConversionException.
 */
package com.welrenex;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PostitialLogLoader extends AbstractCache<String, List<SerializableValue>> {

	public static final Logger2 logger = LoggerFactory.create(PostitialLogLoader.class);

	@Override
	public List<SerializableValue> get(String resource) throws AdConversionException {
		logger.debug("postitialLog getMessages resource loader " + resource);
		if (StringUtil.isBlank(resource)) {
			return null;
		}
		Map<String, String> headers = new HashMap<String, String>();
		// Asks the server to close the connection after the response.
		headers.put("Connection", "close");
		try {
			InputStream in = HttpUtil.openStream(new URL(resource), headers, 1500);

			SAXParserFactory spf = SAXParserFactory.newInstance();
			try {
				// Turning off external entities keeps the parser from fetching or expanding
				// resources that the document points to outside itself.
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception unsupported) {
				// parser does not support disabling external entities
			}
			SAXParser sp = spf.newSAXParser();

			PostitialLogXmlHandler handler = new PostitialLogXmlHandler();
			try {
				sp.parse(in, handler);
			} finally {
				// Closes the stream whether or not parsing succeeds.
				in.close();
			}
			return handler.getMessages();
		} catch (Exception e) {
			logger.error("sean cache ERROR " + resource + " " + e.getLocalizedMessage(), e);
			throw new AdConversionException("failed ", e);
		}
	}
}
