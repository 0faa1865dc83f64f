/*
 * Abstract application-error base that only forwards message, codes and cause; subclasses must
 * implement getMessageResourceLocator.
 */
package com.ixvoza.online.eserv.framework.utility.exception;

public abstract class VFApplicationException extends VFMappableException{

	private static final long serialVersionUID = 1L;
	public VFApplicationException(String baseUserMessage, String errorCode, String subErrorCode,
			Throwable cause) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}

}
