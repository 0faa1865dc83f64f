/*
 * Stand-in for the content server client over HTTP (oracle.stellent.ridc.protocol.http.IdcHttpClient).
 * Not the vendor's code: written from what this project calls. Requests go to the local content
 * folder that the connection URL names (see oracle.stellent.ridc.IdcClientManager).
 */
package oracle.stellent.ridc.protocol.http;

import java.io.File;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;

public class IdcHttpClient extends IdcClient {

	/** Hands out connections to the content folder and takes them back. */
	public final class ConnectionPool {

		public IdcHttpClientConnection acquireConnection() throws IdcClientException {
			return new IdcHttpClientConnection(contentFolder);
		}

		public void releaseConnection(IdcHttpClientConnection connection) {
			connection.close();
		}
	}

	private final ConnectionPool connectionPool = new ConnectionPool();

	public IdcHttpClient(File contentFolder) {
		super(contentFolder);
	}

	/** Checks that the content folder is there. */
	public void initialize() throws IdcClientException {
		if (!contentFolder.isDirectory()) {
			throw new IdcClientException("No content folder at " + contentFolder.getAbsolutePath());
		}
	}

	public ConnectionPool getConnectionPool() {
		return connectionPool;
	}

	/**
	 * Sends the request over a pooled connection. A file response keeps its connection until
	 * its stream is closed; any other response gives it back at once.
	 */
	@Override
	public ServiceResponse sendRequest(IdcContext context, DataBinder binder) throws IdcClientException {
		final IdcHttpClientConnection connection = connectionPool.acquireConnection();
		try {
			IdcHttpProtocol protocol = new IdcHttpProtocol(
					new ServiceRequest<IdcHttpClientConnection>(context, binder, connection),
					getDataFactory(), getConfig());
			protocol.writeRequest();
			ServiceResponse response = protocol.readResponse();
			response.setCloseMethod(() -> connectionPool.releaseConnection(connection));
			if (response.getResponseStream() == null) {
				connectionPool.releaseConnection(connection);
			}
			return response;
		} catch (IdcClientException e) {
			connectionPool.releaseConnection(connection);
			throw e;
		}
	}
}
