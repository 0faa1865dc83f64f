package com.ixvoza.online.eserv.solr.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;

/**
 * Raised by the Solr query manager and the services that run searches through it. Carries the
 * base user message, error code (SQM_ERR_...), sub-code and cause to the framework base class.
 */
public class SQMException extends VFMappableException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor to initialize the exception.
	 * @param baseUserMessage
	 * @param errorCode
	 * @param subErrorCode
	 * @param cause
	 */
	public SQMException(final String baseUserMessage, final String errorCode, final String subErrorCode,
			final Throwable cause) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}

	/**
	 * Constructor with the error type. The type is given as the name of an error type or as its
	 * leading part ("SYSTEM" stands for SYSTEM_ERROR).
	 * @param baseUserMessage
	 * @param errorCode
	 * @param subErrorCode
	 * @param cause
	 * @param errorType
	 */
	public SQMException(final String baseUserMessage, final String errorCode, final String subErrorCode,
			final Throwable cause, final String errorType) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
		for (ErrorTypeEnum type : ErrorTypeEnum.values()) {
			if (null != errorType && type.name().startsWith(errorType)) {
				setErrorType(type);
			}
		}
	}

	/**
	 * Gets the message resource locator.
	 * 
	 * @return the message resource locator
	 */
	@Override
	public final String getMessageResourceLocator() {
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}
}
