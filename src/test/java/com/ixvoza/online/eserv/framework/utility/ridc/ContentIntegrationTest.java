/*
 * Reads content from the content server in two ways and checks an unknown name. As a stream
 * through the resource loader, it is compared byte for byte with the matching file in the settings
 * folder. As a URL through ContentIntegration, it is compared with a file URI. Asking for an
 * unknown document raises the pooling exception.
 */
package com.ixvoza.online.eserv.framework.utility.ridc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Content from the content server (the stand-in on the settings folder), through the content integration of the
 * environment and through ContentIntegration itself.
 */
public class ContentIntegrationTest {

	@Test
	public void readsContentFromTheContentServer() throws Exception {
		File otacCheck = new File("settings", "DF_NEWCO_OTAC_CHECK.xml");
		// The document is asked for without an extension while the file behind it ends in .xml;
		// try-with-resources closes the stream the loader opens.
		try (InputStream content = ResourceLoaderSingleton.getInstance().getResourceAsStream("DF_NEWCO_OTAC_CHECK")) {
			assertArrayEquals(Files.readAllBytes(otacCheck.toPath()), content.readAllBytes());
		}
		// The content URL expected is the file URI of settings/decrypt.xml, so lookups here
		// resolve into the settings folder.
		assertEquals(new File("settings", "decrypt.xml").toURI().toString(),
				new ContentIntegration().getContentUrlFromCMS("DECRYPT"));
	}

	@Test(expected = RIDCConnectionPoolingException.class)
	public void refusesAnUnknownDocument() throws Exception {
		new ContentIntegration().getContentFromUCMS("NO_SUCH_DOCUMENT");
	}
}
