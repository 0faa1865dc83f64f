/*
 * Exception raised for reflection, resource-loading and JTC failures and for a missing result
 * status or severity; it passes its arguments to VFTILException and overrides the inherited
 * message resource locator with a fixed key.
 */
package com.ixvoza.online.eserv.framework.jtc.exceptions;

import com.ixvoza.online.eserv.framework.utility.exception.VFTILException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;

/**
 * WrapSystemException class
 * extends VFTILException.
 * 
 */
@Module(moduleName = "JTC") 
public class WrapSystemException extends VFTILException {

	private static final long serialVersionUID = 1L;

	public WrapSystemException(String baseUserMessage, String errorCode, String subErrorCode, Throwable cause) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}
	
	@Override
	public String getMessageResourceLocator() {
		return "VF022624";
	}
}
