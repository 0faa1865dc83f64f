/*
 * Stand-in for the integration bus client's exception (com.tibco.jtc.ems.JTCException).
 * Not the bus vendor's code: written from what this project calls.
 */
package com.tibco.jtc.ems;

public class JTCException extends Exception {

	private static final long serialVersionUID = 1L;

	public JTCException(String message) {
		super(message);
	}

	public JTCException(String message, Throwable cause) {
		super(message, cause);
	}
}
