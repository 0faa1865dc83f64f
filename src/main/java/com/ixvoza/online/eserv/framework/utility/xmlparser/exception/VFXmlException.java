package com.ixvoza.online.eserv.framework.utility.xmlparser.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFSystemException;

/**
 * VF system exception.
 * 
 * 
 */
public class VFXmlException extends VFSystemException {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new VF xml exception.
     * 
     * @param baseUserMessage
     *            the base user message
     * @param errorCode
     *            the error code
     * @param subErrorCode
     *            the sub error code
     * @param cause
     *            the cause
     */
    public VFXmlException(String baseUserMessage, String errorCode, String subErrorCode, Throwable cause) {
        // Only the message is set by callers; error codes are often null.
        super(baseUserMessage, errorCode, subErrorCode, cause);

    }

    /* (non-Javadoc)
     * @see
     * com.ixvoza.online.eserv.framework.utility.exception.VFSystemException#
     * getMessageResourceLocator() */
    @Override
    public final String getMessageResourceLocator() {
        // Same bundle as RIDCConnectionPoolingException, so both error families share one message
        // resource.
        return "NEWCO_ERROR_EXCEPTION_ERRORS";
    }
}
