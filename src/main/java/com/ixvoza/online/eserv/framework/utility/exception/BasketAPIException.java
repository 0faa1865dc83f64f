package com.ixvoza.online.eserv.framework.utility.exception;

public class BasketAPIException extends VFMappableException {
	/**
	 * Holds the same string passed as the base user message, and doubles as the resource locator.
	 */
	private String errorMessage;

	/**
	 * Code comes first here and message second. Sub code and cause are null, so the message key is
	 * "exception.BasketAPIException.<code>" with no sub code part.
	 */
	public BasketAPIException(String strErrorCode, String strErrorMSG) {
		this(strErrorCode, null, strErrorMSG, null);
	}

	/**
	 * Constructor for <code> BasketAPIException </code> Initializes the parent
	 * class <code> VFMappableException </code>
	 * 
	 * @param strErrorCode
	 *            The type of error.
	 * @param strSubErrorCode
	 *            The error sub type code for the error.
	 * @param strErrorMessge
	 *            The error Message reference associated with the error codes.
	 * @param throwable
	 *            The throwable which is caught by this exception. This can be
	 *            Null
	 */
	public BasketAPIException(String strErrorCode, String strSubErrorCode, String strErrorMessge, Throwable throwable) {

		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable);

		setErrorMessage(strErrorMessge);
	}

	/**
	 * Initializes the parent class <code> VFMappableException </code> along
	 * with the error type.
	 * 
	 * @param strErrorType
	 *            The type of exception.This can be either be a System or
	 *            Business Exception.
	 * @param strErrorCode
	 *            The type of error.
	 * @param strSubErrorCode
	 *            The error sub type code for the error.
	 * @param strErrorMessge
	 *            The error Message reference associated with the error codes.
	 * @param throwable
	 *            The throwable which is caught by this exception. This can be
	 *            Null
	 */
	public BasketAPIException(String strErrorType, String strErrorCode, String strSubErrorCode, String strErrorMessge,
			Throwable throwable) {

		// strErrorType must name an ErrorTypeEnum constant, e.g.
		// BasketAPIExceptionConstants.BUSS_EXCEPTION. Any other string, or null, makes the parent
		// constructor throw.
		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable, strErrorType);

		setErrorMessage(strErrorMessge);
	}

	/**
	 * Returns the stored message, so a later setErrorMessage call also changes the locator.
	 */
	@Override
	public final String getMessageResourceLocator() {

		return getErrorMessage();
	}

	/**
	 * Sets The Error Description
	 * 
	 * @param errorMessage
	 *            The Description of the error for this combination of Error and
	 *            Sub Errorcodes.
	 */
	public final void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * GetError Message for <code> BasketAPIException
	 * </code>
	 */
	public final String getErrorMessage() {

		return errorMessage;
	}

	/**
	 * Gets Exception Message from <code> BasketAPIException</code>
	 * 
	 * @return The Message for this exception
	 */
	public final String getExceptionMessage() {

		return this.errorMessage;
	}
}
