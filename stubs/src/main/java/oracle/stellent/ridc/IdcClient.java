/*
 * Stand-in for the content server client (oracle.stellent.ridc.IdcClient).
 * Not the vendor's code: written from what this project calls. See IdcClientManager.
 */
package oracle.stellent.ridc;

import java.io.File;

import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;

public abstract class IdcClient {

	/** The folder that stands in for the content server. */
	protected final File contentFolder;

	private final IdcHttpClientConfig config = new IdcHttpClientConfig();

	private final DataFactory dataFactory = new DataFactory();

	protected IdcClient(File contentFolder) {
		this.contentFolder = contentFolder;
	}

	public IdcHttpClientConfig getConfig() {
		return config;
	}

	public DataFactory getDataFactory() {
		return dataFactory;
	}

	public DataBinder createBinder() {
		return dataFactory.createDataBinder();
	}

	/** Runs the service that the binder's IdcService names and returns its response. */
	public abstract ServiceResponse sendRequest(IdcContext context, DataBinder binder) throws IdcClientException;
}
