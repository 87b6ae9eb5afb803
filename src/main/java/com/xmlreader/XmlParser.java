/*
 * Builds a new DOM parser on every call, fetches the document at the given URI and wraps its root;
 * parser and network errors reach the caller unchanged.
 */
package com.xmlreader;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Fetches and parses an XML document.
 */
public class XmlParser {

	/** Fetches the XML at uri and returns its root element. */
	public XmlElement parse(String uri) throws ParserConfigurationException,
			SAXException, IOException {
		return new XmlElement(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(uri).getDocumentElement());
	}
}
