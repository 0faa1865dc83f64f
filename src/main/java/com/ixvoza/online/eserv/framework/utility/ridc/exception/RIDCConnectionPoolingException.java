/*
 * Wraps failures from creating content-server clients or loading their configuration, passing
 * message, codes and cause to VFSystemException and sending message lookup to a fixed resource
 * key.
 */
package com.ixvoza.online.eserv.framework.utility.ridc.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFSystemException;

/**
 * VF system exception.
 * 
 * 
 */
public class RIDCConnectionPoolingException extends VFSystemException {
    
    public RIDCConnectionPoolingException(String baseUserMessage, String errorCode, String subErrorCode, Throwable cause) {
        super(baseUserMessage, errorCode, subErrorCode, cause);
    }

    

    @Override
    public final String getMessageResourceLocator() {
        return "NEWCO_ERROR_EXCEPTION_ERRORS";
    }
}
