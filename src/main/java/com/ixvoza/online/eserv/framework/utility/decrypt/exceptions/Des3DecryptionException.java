package com.ixvoza.online.eserv.framework.utility.decrypt.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFApplicationException;

/**
 * 
 *
 * This class is used to hold exceptions which occurs during decryption.
 * 
 */
public class Des3DecryptionException extends VFApplicationException {

	/**
	 * Constructor for Des3DecryptionException with execution class name,
	 * errorcode and cause of exception as arrgument
	 * 
	 * @param executingClassName
	 *            : String
	 *             Class in which exception occurred.
	 * @param errorCode
	 *            : String
	 * @param cause
	 *            : Throwable
	 *             This is the source which is causing the exception.
	 */
	public Des3DecryptionException(String executingClassName,
			String errorCode, String subCode,Throwable cause) {
		// Same four-argument shape as the other decryption exceptions, so callers can swap
		// exception types without changing arguments.
		super(executingClassName, errorCode,subCode, cause);

	}

	@Override
	public final String getMessageResourceLocator() {
		// Final, so subclasses keep this bundle, which is shared with the Cipher and Hmac
		// decryption exceptions.
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}
}
