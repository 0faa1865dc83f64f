/*
 * Stand-in for the REST framework's HTTP status (org.restlet.data.Status), which Solr 4.10's core names in its
 * managed-resource errors; the framework is not on Maven Central. Only the test's Solr server loads it. Not the
 * framework's code: written from what solr-core calls.
 */
package org.restlet.data;

public final class Status {

	public static final Status CLIENT_ERROR_BAD_REQUEST = new Status(400);

	public static final Status SERVER_ERROR_INTERNAL = new Status(500);

	private final int code;

	private Status(int code) {
		this.code = code;
	}

	public static Status valueOf(int code) {
		return code == 400 ? CLIENT_ERROR_BAD_REQUEST : code == 500 ? SERVER_ERROR_INTERNAL : new Status(code);
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "HTTP " + code;
	}
}
