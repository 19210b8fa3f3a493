/*
 * Node processor that returns a DOM node's text as given by XmlUtils.getText.
 */
package com.welrenex;

import org.w3c.dom.Node;

public final class NodeStringProcessor implements XmlUtils.NodeProcessor<String> {
    public NodeStringProcessor() {
        super();
    }

    @Override
    public String process(Node node) {
        return XmlUtils.getText(node);
    }
}
