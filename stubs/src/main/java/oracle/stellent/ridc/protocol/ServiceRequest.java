/*
 * Stand-in for the content server client's request (oracle.stellent.ridc.protocol.ServiceRequest).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.model.DataBinder;

/** A request binder, the user it runs for and the connection it goes over. */
public class ServiceRequest<T> {

	private final IdcContext context;

	private final DataBinder binder;

	private final T connection;

	public ServiceRequest(IdcContext context, DataBinder binder, T connection) {
		this.context = context;
		this.binder = binder;
		this.connection = connection;
	}

	public IdcContext getContext() {
		return context;
	}

	public DataBinder getBinder() {
		return binder;
	}

	public T getConnection() {
		return connection;
	}

	@Override
	public String toString() {
		return "ServiceRequest[" + binder + ", " + context + "]";
	}
}
