package com.ixvoza.online.eserv.framework.utility.cache.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;

/**
 * This exception will be used to signal operation failure for Cache class.
 * 
 */
public class CachingException extends VFMappableException {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Used to create mappable exceptions
	 * 
	 * @param baseUserMessage
	 * @param errorCode
	 * @param subErrorCode
	 * @param rootCause
	 */
	public CachingException(String baseUserMessage,
			String errorCode, String subErrorCode, Throwable rootCause) {
		// Either code may be null; Cache passes null for both.
		super(baseUserMessage, errorCode, subErrorCode, rootCause);
	}

	@Override
	public final String getMessageResourceLocator() {
		// Every CachingException resolves its message text from this one resource locator,
		// whatever its error code.
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}

}
