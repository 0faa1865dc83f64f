package com.ixvoza.online.eserv.exceptions;

/**
 * Checked exception that keeps its code, sub-code, message and cause in its own fields. No
 * constructor passes them to Exception, so getMessage() and getCause() return null.
 */
public class BasketAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;
	
	private String subErrorCode;
	
	private String exceptionMessage;
	
	private Throwable rootCause;
	
	/**
	 * Default Constructor
	 */
	public BasketAPIException() {
		
	}
	
	/**
	 * 
	 * @param errorCodeVal
	 * @param subErrorCodeVal
	 * @param exceptionMessageVal
	 * @param rootCauseVal
	 */
	
	public BasketAPIException(String errorCodeVal, String subErrorCodeVal, String exceptionMessageVal,
			Throwable rootCauseVal) {		
		this.errorCode = errorCodeVal;
		this.subErrorCode = subErrorCodeVal;
		this.exceptionMessage = exceptionMessageVal;
		this.rootCause = rootCauseVal;
	}
	
	
	/**
	 * Parameterized Constructor
	 * @param errCode
	 *@param errMessage
	 *             
	 */
	public BasketAPIException(String errCode,String errMessage) {
		// Two-argument form: subErrorCode and rootCause stay null.
		this.errorCode = errCode;
		this.exceptionMessage = errMessage;
	}
	
	/**
	 * @return the errorCode
	 */
	public final String getErrorCode() {
		return this.errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the subErrorCode
	 */
	public final String getSubErrorCode() {
		return this.subErrorCode;
	}

	/**
	 * @param subErrorCode the subErrorCode to set
	 */
	public final void setSubErrorCode(String subErrorCode) {
		this.subErrorCode = subErrorCode;
	}

	/**
	 * @return the exceptionMessage
	 */
	public final String getExceptionMessage() {
		return this.exceptionMessage;
	}

	/**
	 * @param exceptionMessage the exceptionMessage to set
	 */
	public final void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	/**
	 * @return the rootCause
	 */
	public final Throwable getRootCause() {
		return this.rootCause;
	}

	/**
	 * @param rootCause the rootCause to set
	 */
	public final void setRootCause(Throwable rootCause) {
		this.rootCause = rootCause;
	}
	
	
	/**
	 * Builds a message key from the runtime class name, so a subclass gets its own prefix. For
	 * example, code "E1" and sub-code "S2" give "exception.BasketAPIException.E1.S2".
	 */
	public final String getMessageKey() {
	
		StringBuffer messageKey = new StringBuffer();
		
		messageKey.append("exception").
										append(".").append(this.getClass().getSimpleName());
	
		if ((this.errorCode != null) && (false == this.errorCode.isEmpty())) {
			
			messageKey.append(".").append(this.errorCode);
				
			// The sub-code is appended only under a non-empty error code. A sub-code alone yields
			// just "exception.BasketAPIException".
			if ((this.subErrorCode != null) && (false == this.subErrorCode.isEmpty())) {
				
				messageKey.append(".").append(this.subErrorCode);
			}
		}
			
		return messageKey.toString(); 		
	}

}
