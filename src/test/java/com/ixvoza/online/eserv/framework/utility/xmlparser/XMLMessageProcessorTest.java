/*
 * Parses XML strings through XMLMessageProcessor.getDocument. A document in the datafile namespace
 * comes back bound to its generated schema type, and malformed markup raises VFXmlException.
 */
package com.ixvoza.online.eserv.framework.utility.xmlparser;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class XMLMessageProcessorTest {

	private static XmlObject parse(String xml) throws VFXmlException {
		// The string is turned into UTF-8 bytes, the encoding XML assumes when a document declares
		// none.
		return new XMLMessageProcessor().getDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void bindsADocumentToItsSchemaType() throws Exception {
		// a data file document: the loaders cast it to the generated RootDocument
		RootDocument doc = (RootDocument) parse("<root xmlns=\"http://www.ixvoza.com/online/eserv/schemas/datafile\">"
				+ "<element name=\"ctn\">07700900123</element></root>");
		// Element values are reached through the generated accessors, so the namespace must match
		// the schema for the cast above to succeed.
		assertEquals("ctn", doc.getRoot().getElementArray(0).getName());
		assertEquals("07700900123", doc.getRoot().getElementArray(0).getStringValue());
	}

	@Test(expected = VFXmlException.class)
	public void malformedDocumentIsRefused() throws Exception {
		// The element tag is never closed, so parsing fails before any binding takes place.
		parse("<root><element></root>");
	}
}
