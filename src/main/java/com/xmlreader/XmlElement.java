/*
 * Wraps a DOM Element so that callers walk the tree by child elements and text alone.
 */
package com.xmlreader;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One element of a parsed XML document.
 */
public class XmlElement {

	private Element element;

	public XmlElement(Element element) {
		this.element = element;
	}

	/** The child elements, in document order. */
	public ArrayList<XmlElement> getElements() {
		ArrayList<XmlElement> elements = new ArrayList<XmlElement>();
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// Text, comment and other non-element nodes are skipped, so indexes count child
			// elements only.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				elements.add(new XmlElement((Element) node));
			}
		}
		return elements;
	}

	/** The element's text, "" when it has none. */
	public String getValue() {
		// The text of all descendants is joined, not only the element's direct text.
		return element.getTextContent();
	}
}
