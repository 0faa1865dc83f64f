package com.ixvoza.online.eserv.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;

/**
 * Mappable exception whose code, sub-code and cause go to the framework base class.
 */
public class ProductSchemaException extends VFMappableException {

	/**
	 * Constructor to initialize the exception.
	 * @param baseUserMessage
	 * @param errorCode
	 * @param subErrorCode
	 * @param cause
	 */
	public ProductSchemaException(final String baseUserMessage, final String errorCode, final String subErrorCode,
			final Throwable cause) {

		super(baseUserMessage, errorCode, subErrorCode, cause);
	}


	/**
	 * Gets the message resource locator.
	 * 
	 * @return the message resource locator
	 */
	@Override
	public final String getMessageResourceLocator() {

		// Every instance uses this one fixed locator, whatever its error code.
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}
}
