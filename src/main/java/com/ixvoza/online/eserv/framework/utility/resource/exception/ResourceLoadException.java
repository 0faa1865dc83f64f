package com.ixvoza.online.eserv.framework.utility.resource.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This Exception class is used to handle file not found and exceptions in property file. This is a customized exception class extending VFMappableException .
 * 
 *
 */
public class ResourceLoadException extends VFMappableException {
	
	/**
	 * ResourceLoadException method constructor.
	 * 
	 * @param baseUserMessage
	 *            base User Message
	 * @param errorCode
	 *            error Code
	 * @param subErrorCode
	 *            sub Error Code
	 * @param cause
	 *            cause
	 */
	public ResourceLoadException(	final String baseUserMessage,
			final String errorCode, final String subErrorCode,
			final Throwable cause) {
		// Arguments pass through unchanged. The helper and factory code shown here pass null for
		// both codes, supplying only a message and a cause.
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}

	/**
	 * The below method getMessageResourceLocator is overridden and
	 * implemented from the abstract class VFMappableException to
	 * return the resource name from where the Base file message is to be
	 * picked up for an exception. Result : The overridden
	 * ResourceLoadException.getMessageResourceLocator() method will return
	 * the resource name from where the base user message associated with
	 * this exception can be picked up with help of error code and sub error
	 * code .
	 * 
	 * For e.g :- ResourceLoadException exception class will return
	 * NEWCO_ERROR_EXCEPTION_ERRORS as getMessageResourceLocator()
	 * 
	 * @return messageResource
	 */
	@Override
	public final String getMessageResourceLocator() {

		/* Holding name of errorMessage resource */
		String messageResource = null;

		/* Setting name of errorMessage resource */
		messageResource = ResourceConstants.ERROR_MESSAGE_XMLFILE_LOCATOR;

		// Same locator as VodafoneLoggerException. Because the method is final, every subclass
		// shares this message resource.
		return messageResource;
	}
}
