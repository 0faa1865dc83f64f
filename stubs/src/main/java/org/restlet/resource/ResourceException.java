/*
 * Stand-in for the REST framework's resource exception (org.restlet.resource.ResourceException), which Solr 4.10's
 * core (its managed-resource REST manager) throws; the framework is not on Maven Central. Only the test's Solr
 * server loads it. Not the framework's code: written from what solr-core calls.
 */
package org.restlet.resource;

import org.restlet.data.Status;

public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final Status status;

	public ResourceException(Status status, String message, Throwable cause) {
		super(status + ": " + message, cause);
		this.status = status;
	}

	public ResourceException(Status status, String message) {
		this(status, message, null);
	}

	public ResourceException(Throwable cause) {
		this(Status.SERVER_ERROR_INTERNAL, String.valueOf(cause), cause);
	}

	public Status getStatus() {
		return status;
	}
}
