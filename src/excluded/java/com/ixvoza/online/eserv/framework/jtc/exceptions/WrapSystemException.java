/*
 * Exception for the JTC module that passes its message, error code, sub-code and cause to the base
 * class, and names a fixed resource for looking up messages.
 */
package com.ixvoza.online.eserv.framework.jtc.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFTILException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;

@Module(moduleName = "JTC")
public class WrapSystemException  extends VFTILException{

	private static final long serialVersionUID = 1L;

	public WrapSystemException(String baseUserMessage, String errorCode, String subErrorCode, Throwable cause){
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}

	@Override
	public String getMessageResourceLocator() {
		return "NEWCO_ERROR_EXCEPTION_ERRORS";
	}


}
