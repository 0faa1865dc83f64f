/*
 * Checked exception that the mapper code throws when a mapping is misconfigured or a reflective
 * call fails, optionally wrapping the cause.
 */
package com.ixvoza.online.eserv.framework.jtc.map;

/**
 * Mapping exception for the JTC Bean Mapper
 * 
 */
public class JTCMappingException extends Exception {

	public JTCMappingException(Throwable cause) {
		super(cause);
	}

	public JTCMappingException(String message, Throwable cause) {
		super(message, cause);
	}

	public JTCMappingException(String message) {
		super(message);
	}

	public JTCMappingException() {
	}

}
