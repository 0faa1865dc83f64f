/*
 * Stand-in for the content server client's exception (oracle.stellent.ridc.IdcClientException).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc;

public class IdcClientException extends Exception {

	private static final long serialVersionUID = 1L;

	public IdcClientException(String message) {
		super(message);
	}

	public IdcClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
