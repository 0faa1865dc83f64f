/*
 * Stand-in for the content server client's connection
 * (oracle.stellent.ridc.protocol.http.IdcHttpClientConnection).
 * Not the vendor's code: written from what this project calls. It leads to the content folder;
 * once released to its pool it can carry no more requests.
 */
package oracle.stellent.ridc.protocol.http;

import java.io.File;

import oracle.stellent.ridc.IdcClientException;

public class IdcHttpClientConnection {

	private final File contentFolder;

	private boolean closed;

	IdcHttpClientConnection(File contentFolder) {
		this.contentFolder = contentFolder;
	}

	File getContentFolder() throws IdcClientException {
		if (closed) {
			throw new IdcClientException("The connection has been released");
		}
		return contentFolder;
	}

	void close() {
		closed = true;
	}

	@Override
	public String toString() {
		return "IdcHttpClientConnection[" + contentFolder + (closed ? ", released]" : "]");
	}
}
