package com.ixvoza.online.eserv.framework.utility.exception;

public class AvailabilityCheckerAPIException extends VFMappableException{

	private static final long serialVersionUID = 1L;
	/**
	 * No constructor sets this, so getMessageResourceLocator returns null until setErrorMessage is
	 * called.
	 */
	private String errorMessage;
	
	/**
	 * Uses the four-argument parent constructor, so getErrorType returns null unless setErrorType
	 * is called.
	 */
	public AvailabilityCheckerAPIException(String strUserMessage,String strErrorCode,String strSubErrorCode,Throwable strCause) {
		super(strUserMessage, strErrorCode, strSubErrorCode, strCause);
	}
	
	 @Override
	    public final String getMessageResourceLocator() {

	        return getErrorMessage();
	    }

	    /**
	     * This method sets an error message
	     *
	     * @param errorMessage - <b>String</b> - the error message
	     */
	    public final void setErrorMessage(String errorMessage) {
	        this.errorMessage = errorMessage;
	    }

	    /**
	     * This method get an error message
	     *
	     * @return errorMessage - <b>String</b> - the error message
	     */
	    public final String getErrorMessage() {

	        return errorMessage;
	    }
}
