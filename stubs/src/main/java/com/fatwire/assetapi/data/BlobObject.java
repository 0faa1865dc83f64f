/*
 * Stand-in for the sites server's asset API file attribute value (com.fatwire.assetapi.data.BlobObject).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.data;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** A file's name and content; each stream reads the whole content. */
public class BlobObject {

	private final String filename;

	private final byte[] content;

	BlobObject(String filename, byte[] content) {
		this.filename = filename;
		this.content = content;
	}

	public String getFilename() {
		return filename;
	}

	public InputStream getBinaryStream() {
		return new ByteArrayInputStream(content);
	}
}
