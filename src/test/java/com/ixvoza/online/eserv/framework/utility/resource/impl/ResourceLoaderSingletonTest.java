package com.ixvoza.online.eserv.framework.utility.resource.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.schemas.ridcconnection.ConnectionDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Resources of each type through ResourceLoaderSingleton: XML and properties from the local settings folder, a PDF
 * from the content server (the stand-in on the settings folder).
 */
public class ResourceLoaderSingletonTest {

	@Test
	public void loadsXmlFromTheLocalSettings() throws Exception {
		Object xml = ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "LOCAL",
				"connection.xml");
		assertEquals("file:settings", ((ConnectionDocument) xml).getConnection().getCmshost());
	}

	@Test
	public void loadsPropertiesFromTheLocalSettings() throws Exception {
		ResourceBundle environment = (ResourceBundle) ResourceLoaderSingleton.getInstance()
				.getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
		assertEquals("settings/softlogin.jceks", environment.getString("keyStoreNameSoftLogin"));
		assertEquals("WCP", ResourceLoaderSingleton.getInstance().getEnvProperty());
	}

	@Test
	public void loadsAPdfFromTheContentServer() throws Exception {
		byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
		File document = new File("settings", "eserv-test-invoice.pdf");
		Files.write(document.toPath(), pdf);
		try {
			// instance 1, the default client that reading CONFIGMASTERFORINSTANCE has already made, -> connection.xml;
			// the document's dID is its name less extension
			Object loaded = ResourceLoaderSingleton.getInstance().getDownloadPDFResource(ResourceConstants.PDF_TYPE,
					"UCMS", "invoice", "1", "eserv-test-invoice");
			assertArrayEquals(pdf, ((ByteArrayOutputStream) loaded).toByteArray());
		} finally {
			document.delete();
		}
	}

	@Test(expected = ResourceLoadException.class)
	public void refusesAnUnknownLocalResource() throws Exception {
		ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "LOCAL", "no-such-resource.xml");
	}
}
