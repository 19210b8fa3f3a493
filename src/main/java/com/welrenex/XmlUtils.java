/*
 * Static helpers for querying a W3C DOM tree. findChildren and findFirstChild look only at a
 * node's direct children with a given name, optionally filtered by an attribute whose value must
 * be in a list. queryNodes searches the whole document by tag name with the same filter, maps each
 * match through a NodeProcessor and drops null results. The text and list helpers wrap these, and
 * a null document or parent node gives null or an empty list.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtils {
	/**
	 * Maps one matched node to a result; returning null leaves it out of queryNodes' list.
	 */
	public interface NodeProcessor<T> {
		T process(final Node node);
	}
	/**
	 * Returns null both when nothing matches and when node or nodeName is null.
	 */
	public static Node findFirstChild(final Node node, final String nodeName, final String attributeName, final List<String> attributeValues) {
		Node ret = null;
		if (node != null && nodeName != null) {
			final List<Node> children = findChildren(node, nodeName, attributeName, attributeValues);
			if (children != null && !children.isEmpty()) {
				ret = children.get(0);
			}
		}
		return ret;
	}
	/**
	 * A null node or name gives null, not an empty list. Otherwise only direct children are
	 * checked, in document order.
	 */
	public static List<Node> findChildren(final Node node, final String nodeName, final String attributeName, final List<String> attributeValues) {
		List<Node> ret = null;
		if (node != null && nodeName != null) {
			ret = new ArrayList<Node>();
			final NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				final Node child = children.item(i);
				// Text nodes are named "#text", so they never match an element name.
				if (child.getNodeName().equals(nodeName)) {
					if (matchesAttribute(child, attributeName, attributeValues)) {
						ret.add(child);
					}
				}
			}
		}
		return ret;
	}
	public static Node findChild(final Node parent, final String nodeName) {
		return findFirstChild(parent, nodeName, null, null);
	}


	/**
	 * Passes everything when attributeName or attributeValues is null. Otherwise the attribute
	 * must exist and its value must exactly equal a listed string, so [a, b] matches "a" but not
	 * "A", and an empty list matches nothing.
	 */
	public static boolean matchesAttribute(final Node node, final String attributeName, final List<String> attributeValues) {
		boolean ret = true;
		if (attributeName != null && attributeValues != null) {
			ret = false;
			final NamedNodeMap attributes = node.getAttributes();
			if (attributes != null) {
				final Node attribute = attributes.getNamedItem(attributeName);
				if (attribute != null) {
					if (attributeValues.contains(attribute.getNodeValue())) {
						ret = true;
					}
				}
			}
		}
		return ret;
	}
	/**
	 * Reads only the first child's value, trimmed. For <x> hi <b/>more</x> it returns "hi", and a
	 * first child that is an element gives null.
	 */
	public static String getText(Node child) {
		String ret = null;
		if(child != null && child.getFirstChild() != null && child.getFirstChild().getNodeValue() != null) {
			ret = child.getFirstChild().getNodeValue().trim();
		}
		return ret;
	}
	/**
	 * A missing attribute passes null to parseInt, which throws NumberFormatException, so the
	 * result is null, as it is for any non-numeric value.
	 */
	public static Integer getIntAttribute(Node node, String name) {
		Integer ret = null;
		if(node != null && name != null) {
			try{
				ret = Integer.parseInt(getAttribute(node, name));
			} catch(NumberFormatException ex) {
				//nothing to do;
			}
		}
		return ret;
	}
	public static List<String> findTextValuesFiltered(final Document doc, final String nodeName, final String attributeName, final String attributeValue) {
		return queryNodes(doc, nodeName, attributeName, attributeValue, new NodeStringProcessor());
	}
	/**
	 * Expects an element node: getAttributes is null for other node types, and the lookup would
	 * then throw.
	 */
	public static String getAttribute(final Node node, final String attributeName) {
		String ret = null;
		if (node != null && attributeName != null) {
			final NamedNodeMap attributes = node.getAttributes();
			final Node attribute = attributes.getNamedItem(attributeName);
			if (attribute != null) {
				ret = attribute.getNodeValue();
			}
		}
		return ret;
	}
	/**
	 * Matches every descendant with that tag, not only direct children. A null attributeValue
	 * turns off filtering; otherwise it becomes a one-element list. Never returns null.
	 */
	public static <T> List<T> queryNodes(final Document doc, final String nodeName, final String attributeName, final String attributeValue, final NodeProcessor<T> processor) {
		final List<T> items = new ArrayList<T>();
		if(doc == null) {
			return items;
		}
		
		final NodeList nodes = doc.getElementsByTagName(nodeName);
		if (nodes == null) {
			return items;
		}
		final List<String> attributeValues = attributeValue == null ? null : Arrays.asList(attributeValue);
		for (int i = 0; i < nodes.getLength(); i++) {
			final Node node = nodes.item(i);
			if (node != null && matchesAttribute(node, attributeName, attributeValues)) {
				final T processResult = processor.process(node);
				if (processResult != null) {
					items.add(processResult);
				}
			}
		}
		return items;
	}
	/**
	 * Unfiltered form: every element with that name, mapped by NodeStringProcessor.
	 */
	public static List<String> findTextValues(Document doc, String nodeName) {
		return findTextValuesFiltered(doc, nodeName, null, null);
	}
	public static List<Node> findNodes(final Document doc, final String nodeName, final String attributeName, final String attributeValue) {
		return queryNodes(doc, nodeName, attributeName, attributeValue, new DomNodeProcessor());	
	}
}
