/*
 * Stand-in for the content server client's settings
 * (oracle.stellent.ridc.protocol.http.IdcHttpClientConfig).
 * Not the vendor's code: written from what this project calls. A local folder needs none of
 * these, so they are only held.
 */
package oracle.stellent.ridc.protocol.http;

public class IdcHttpClientConfig {

	private int socketTimeout;

	private int connectionSize;

	private String connectionPool;

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	public void setConnectionSize(int connectionSize) {
		this.connectionSize = connectionSize;
	}

	public void setConnectionPool(String connectionPool) {
		this.connectionPool = connectionPool;
	}

	@Override
	public String toString() {
		return "IdcHttpClientConfig[socketTimeout=" + socketTimeout + ", connectionSize=" + connectionSize
				+ ", connectionPool=" + connectionPool + "]";
	}
}
