/*
 * Stand-in for the content server client's response (oracle.stellent.ridc.protocol.ServiceResponse).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.protocol;

import java.io.IOException;
import java.io.InputStream;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.io.CloseNotifyInputStream;
import oracle.stellent.ridc.model.DataBinder;

/**
 * A file response (GET_FILE) carries the file's stream; any other response carries a binder.
 */
public class ServiceResponse {

	private final InputStream stream;

	private final DataBinder binder;

	private CloseNotifyInputStream.CloseMethod closeMethod;

	public ServiceResponse(InputStream stream, DataBinder binder) {
		this.stream = stream;
		this.binder = binder;
	}

	/** Called when the response stream is closed. */
	public void setCloseMethod(CloseNotifyInputStream.CloseMethod closeMethod) {
		this.closeMethod = closeMethod;
	}

	/** The file's content, or null for a response that carries no file. */
	public InputStream getResponseStream() {
		return stream == null ? null : new CloseNotifyInputStream(stream, closeMethod);
	}

	public DataBinder getResponseAsBinder() throws IdcClientException {
		if (binder == null) {
			throw new IdcClientException("The response is a file, not a data binder");
		}
		return binder;
	}

	/** Releases the response: closes the file's stream, if it carries one, and gives back its connection. */
	public void close() {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// the stream is released either way
			}
		}
		if (closeMethod != null) {
			closeMethod.close();
		}
	}
}
