package com.ixvoza.online.eserv.framework.utility.decrypt.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFApplicationException;

/**
 * This class is used to hold exceptions which occurs during Hmac encryption/decryption.
 */
public class HmacDecryptionException extends VFApplicationException {

	/**
	 * Constructor for HmacDecryptionException with execution class name, errorcode and cause of exception as arrgument
	 * 
	 * @param executingClassName
	 * @param errorCode
	 * @param cause
	 */
	public HmacDecryptionException(String executingClassName, String errorCode, String subCode, Throwable cause) {
		// Arguments pass straight to the parent in the same order as in the other decryption
		// exceptions.
		super(executingClassName, errorCode, subCode, cause);
	}

	@Override
	public final String getMessageResourceLocator() {
		// Final and shared with the other decryption exceptions, so error codes resolve against
		// one bundle.
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}
}
