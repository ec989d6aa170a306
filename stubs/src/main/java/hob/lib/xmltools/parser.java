/*
 * Stand-in for the maker's hob.lib.xmltools.parser, which no registry serves: hands on to the JDK's
 * DOM parser.
 */
package hob.lib.xmltools;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class parser {

	/**
	 * @throws Exception on null, or on text that isn't XML.
	 */
	public static Document m_string_to_xml_document(String strp_xml) throws Exception {
		if (strp_xml == null) {
			throw new IllegalArgumentException("No XML given.");
		}
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(strp_xml)));
	}
}
