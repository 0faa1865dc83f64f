package com.ixvoza.online.eserv.framework.utility.decrypt.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFApplicationException;

/**
 * 
 *
 * This class is used to hold exceptions which occurs during decryption.
 * 
 */
public class CipherDecryptionException extends VFApplicationException {

	/**
	 * Constructor for CipherDecryptionException with execution class name,
	 * errorcode and cause of exception as parameter
	 * 
	 * @param executingClassName
	 *            : String
	 *            Class in which exception occurred.
	 * @param errorCode
	 *            : String
	 * @param cause
	 *            : Throwable
	 *            This is the source which is causing the exception.
	 */
	public CipherDecryptionException(String executingClassName,
			String errorCode, String subCode, Throwable cause) {
		// subCode goes to the parent next to errorCode and the cause, and executingClassName
		// records where the failure was raised.
		super(executingClassName, errorCode, subCode, cause);
	}

	/**
	 * This method returns the resourcebundle through which the
	 * framework should work
	 * @return String
	 * 			This is the constant value of resourceBundle
	 * 
	 */
	@Override
	public final String getMessageResourceLocator() {
		// Final, so no subclass can switch bundles; the Des3 and Hmac decryption exceptions return
		// the same bundle name.
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}
}
