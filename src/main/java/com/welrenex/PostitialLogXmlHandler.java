package com.welrenex;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a message list: the text of each message element, in order.
 */
public class PostitialLogXmlHandler extends DefaultHandler {

	public final List<SerializableValue> messages = new ArrayList<SerializableValue>();
	public StringBuilder text;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("message".equals(qName) || "message".equals(localName)) {
			text = new StringBuilder();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (text != null) {
			text.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (text != null && ("message".equals(qName) || "message".equals(localName))) {
			messages.add(new SerializableValue(text.toString().trim()));
			text = null;
		}
	}

	public List<SerializableValue> getMessages() {
		return messages;
	}
}
