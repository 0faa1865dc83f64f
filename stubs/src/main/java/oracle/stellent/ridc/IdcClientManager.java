/*
 * Stand-in for the content server client's factory (oracle.stellent.ridc.IdcClientManager).
 * Not the vendor's code: written from what this project calls.
 *
 * There is no content server here. The connection URL that the project reads from its
 * connection.xml (<cmshost>) names a local folder instead: "file:" followed by the folder's
 * path, e.g. file:/srv/ucms or file:content (relative to the working directory). The folder's
 * layout is described in oracle.stellent.ridc.protocol.http.IdcHttpProtocol.
 */
package oracle.stellent.ridc;

import java.io.File;

import oracle.stellent.ridc.protocol.http.IdcHttpClient;

public class IdcClientManager {

	private static final String FILE_SCHEME = "file:";

	/**
	 * Creates a client for the folder that the URL names; any other kind of URL is refused.
	 */
	public IdcClient createClient(String url) throws IdcClientException {
		if (url == null || !url.trim().startsWith(FILE_SCHEME)) {
			throw new IdcClientException("Unsupported connection URL (expected file:<folder>): " + url);
		}
		return new IdcHttpClient(new File(url.trim().substring(FILE_SCHEME.length())));
	}
}
