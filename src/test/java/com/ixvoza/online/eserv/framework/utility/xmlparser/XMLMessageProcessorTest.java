package com.ixvoza.online.eserv.framework.utility.xmlparser;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class XMLMessageProcessorTest {

	private static XmlObject parse(String xml) throws VFXmlException {
		return new XMLMessageProcessor().getDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void bindsAWellFormedDocument() throws Exception {
		XmlObject doc = parse("<root><element name=\"ctn\">07700900123</element></root>");
		XmlObject[] found = doc.selectPath("./root/element[@name='ctn']");
		assertEquals(1, found.length);
		assertEquals("07700900123", found[0].newCursor().getTextValue());
	}

	@Test(expected = VFXmlException.class)
	public void malformedDocumentIsRefused() throws Exception {
		parse("<root><element></root>");
	}
}
