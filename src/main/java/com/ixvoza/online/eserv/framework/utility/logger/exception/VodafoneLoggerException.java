package com.ixvoza.online.eserv.framework.utility.logger.exception;

import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This is a customized exception class extending VFMappableException .
 * 
 *
 */

public class VodafoneLoggerException  extends VFMappableException{

	/**
	 * Fixed serial version. Update it when the serialized fields change, or older serialized
	 * instances will not read back.
	 */
	private static final long serialVersionUID = 1L;

/**
  	 * Constructor for the Constructor of VFMappableException class
  	 * @param baseUserMessage default user Message
  	 * @param errorCode 		errorCode 
  	 * @param subErrorCode 		subErrorCode 
  	 * @param cause throwable object containing the root cause exception.
  	 */	

    public VodafoneLoggerException (final String baseUserMessage,final String errorCode,final String subErrorCode,final Throwable cause){
        // All four arguments pass to the parent unchanged. Error code and sub error code pick the
        // message inside the resource named by getMessageResourceLocator.
        super(baseUserMessage,errorCode,subErrorCode,cause);         
    }

 
	/*
	 * The below method getMessageResourceLocator is overridden and implemented from 
	 * the abstract class VFMappableException to return the resource name from where 
	 * the Base file message is to be picked up for an exception.
	 * Result : The overridden VodafoneLoggerException.getMessageResourceLocator() method will 
	 * return the resource name from where the base user message associated with 
	 * this exception can be picked up with help of error code and sub error code . 
	 * 
	 * 		For e.g :- VodafoneLoggerException exception class will return NEWCO_ERROR_EXCEPTION_ERRORS
	 * as getMessageResourceLocator()
	 */

    @Override
    public final String  getMessageResourceLocator(){
        
    	
    	/*Holding name of errorMessage resource*/
    	String messageResource = null;
    	
    	/*Setting name of errorMessage resource*/
    	messageResource = ResourceConstants.ERROR_MESSAGE_XMLFILE_LOCATOR;
    	
        
        // Always the same locator, shared with ResourceLoadException. Because the method is final,
        // subclasses cannot send their messages to another resource.
        return messageResource;
    }

}
