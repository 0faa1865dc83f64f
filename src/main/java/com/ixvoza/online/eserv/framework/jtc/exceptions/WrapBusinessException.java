/*
 * Exception raised when a backend result status reports a failure; its constructor passes message,
 * error code, sub-error code and cause unchanged to VFTILException.
 */
package com.ixvoza.online.eserv.framework.jtc.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFTILException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;

/**
 * WrapBusinessException class extends 
 * VFTILException.
 * 
 */
@Module(moduleName = "JTC") 
public class WrapBusinessException extends VFTILException {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param baseUserMessage
	 * @param errorCode
	 * @param subErrorCode
	 * @param cause
	 */
	public WrapBusinessException(String baseUserMessage, String errorCode, String subErrorCode, Throwable cause) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}
}
