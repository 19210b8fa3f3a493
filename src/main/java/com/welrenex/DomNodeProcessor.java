/*
 * Identity node processor: returns each DOM node unchanged, for XmlUtils callers that need the raw
 * Node.
 */
package com.welrenex;

import org.w3c.dom.Node;

public final class DomNodeProcessor implements XmlUtils.NodeProcessor<Node> {
	
	@Override
	public Node process(Node dataBlob) {
		return dataBlob;
	}
}
