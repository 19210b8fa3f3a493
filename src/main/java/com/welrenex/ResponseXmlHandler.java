/*
 * SAX handler that collects a key and value pair, or an error flag and message, from element
 * attributes as the parser calls startElement. Its fields are set while parsing and then read
 * through the getters; buildResult turns the key and value into a ParsedResponse. One instance
 * holds the state of one parse.
 */
package com.welrenex;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Encapsulating mutable State of the xml parse.
 */
public class ResponseXmlHandler extends DefaultHandler{
	public ResponseXmlHandler(){}
	public String message;
	public boolean hasError;
	
	/**
	 * Trims both strings and returns the first one that is not empty after trimming; null counts
	 * as empty. Example: (" ", "item") gives "item", and (null, null) gives "".
	 */
	public static String firstNonEmpty(final String a, final String b) {
		String a1 = a!=null?a.trim():"";
		String b1 = b!=null?b.trim():"";
		return a1.length() > 0 ? a1 : b1;
	}

	public String getValue() {
		return value;
	}

	public String getKey() {
		return key;
	}

	public String key;
	public String value;
	public static final Logger2 log = LoggerFactory.create(ResponseXmlHandler.class);
	public boolean isError() {
		return hasError;
	}
	
	public String getMessage() {
		return message;
	}
	public ParsedResponse buildResult() {
		// The value is logged before the key; either may still be null if no matching element was
		// seen.
		log.info(""+value);
		log.info(""+key);
		return new ParsedResponse(key,value);
	}
	@Override
  public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
    
    // Namespace-aware parsers fill localName and others fill qName, so the non-empty one of the
    // two is used.
    final String qName2 = firstNonEmpty(localName, qName);
		
    if (qName2.equals("")) {
    	key =attributes.getValue("");
    	value=attributes.getValue("");
    	
    	// A missing key or value attribute throws SAXException, which stops the parse, so the
    	// caller gets no result with a null key or value.
    	if(key==null || value==null) {
    		throw new SAXException("<LogErrorParser><1>, Invalid Response");
    	}
    } else if (qName2.equals("")) {
    	hasError=true;
    	message=attributes.getValue("");
    } 
  }

	@Override
  public void endElement(final String uri, final String localName, final String qName) throws SAXException {
		
	}
	
	
}
