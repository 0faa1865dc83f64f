package com.ixvoza.online.eserv.framework.utility.exception;

/**
 * This class extends <code> VFMappableException </code> and will be thrown when
 * Account Optimisation fails. It contains the error codes and the error
 * message.
 * 
 */
public class AccountOptimisationAPIException extends VFMappableException {

	/**
	 * Holds the same string passed as the base user message. getErrorMessage, getExceptionMessage
	 * and getMessageResourceLocator all return it.
	 */
	private String errorMessage;

	/**
	 * Constructor for <code> AccountOptimisationAPIException </code>
	 * Initializes the error code and the error message, without a sub error
	 * code.
	 * 
	 * @param strErrorCode
	 *            The error code.
	 * @param strErrorMSG
	 *            The error Message reference associated with the error codes.
	 */
	public AccountOptimisationAPIException(String strErrorCode, String strErrorMSG) {
		// The argument order differs from the parent: code first, then message. Sub code and cause
		// are null, so getMessage ends with "_ null)" and getMessageKey stops after the error
		// code.
		this(strErrorCode, null, strErrorMSG, null);
	}

	/**
	 * Constructor for <code> AccountOptimisationAPIException </code>
	 * Initializes the parent class <code> VFMappableException </code>
	 * 
	 * @param strErrorCode
	 *            The error code.
	 * @param strSubErrorCode
	 *            The sub error code.
	 * @param strErrorMessge
	 *            The error Message reference associated with the error codes.
	 * @param throwable
	 *            The throwable which is caught by this exception. This can be
	 *            Null
	 */
	public AccountOptimisationAPIException(String strErrorCode, String strSubErrorCode, String strErrorMessge,
			Throwable throwable) {

		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable);

		setErrorMessage(strErrorMessge);
	}

	/**
	 * Constructor for <code> AccountOptimisationAPIException </code>
	 * Initializes the parent class <code> VFMappableException </code> along
	 * with the error type.
	 * 
	 * @param strErrorType
	 *            The type of exception.This can be either be a System or
	 *            Business Exception.
	 * @param strErrorCode
	 *            The error code.
	 * @param strSubErrorCode
	 *            The sub error code.
	 * @param strErrorMessge
	 *            The error Message reference associated with the error codes.
	 * @param throwable
	 *            The throwable which is caught by this exception. This can be
	 *            Null
	 */
	public AccountOptimisationAPIException(String strErrorType, String strErrorCode, String strSubErrorCode,
			String strErrorMessge, Throwable throwable) {

		// strErrorType must be an ErrorTypeEnum constant name such as "BUSSINES_ERROR", not the
		// "Business" text. Any other value makes valueOf throw IllegalArgumentException, and null
		// throws NullPointerException.
		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable, strErrorType);

		setErrorMessage(strErrorMessge);
	}

	/**
	 * The resource locator is the error message itself, so it is whatever setErrorMessage last
	 * stored.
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
	 * GetError Message for <code> AccountOptimisationAPIException
	 * </code>
	 */
	public final String getErrorMessage() {

		return errorMessage;
	}

	/**
	 * Gets Exception Message from <code> AccountOptimisationAPIException</code>
	 * 
	 * @return The Message for this exception
	 */
	public final String getExceptionMessage() {

		return this.errorMessage;
	}
}
