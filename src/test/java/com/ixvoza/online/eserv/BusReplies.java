package com.ixvoza.online.eserv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Points the bus stand-in at a folder of reply documents made for the tests:
 * src/test/resources/replies/&lt;folder&gt;/&lt;Service&gt;.xml.
 */
public final class BusReplies {

	private BusReplies() {
	}

	/** Makes the bus answer from src/test/resources/replies/folder. */
	public static void use(String folder) throws IOException {
		Properties properties = new Properties();
		properties.setProperty("jtc.reply.folder", new File("src/test/resources/replies", folder).getAbsolutePath());
		File file = File.createTempFile("jtc", ".properties");
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		}
		System.setProperty("jtc.properties.file", file.getAbsolutePath());
	}
}
