package com.ixvoza.online.eserv.framework.utility.exception;

/**
 * This class extends <code> VFMappableException </code> and will be thrown when
 * the configured online utilities implementation cannot be loaded. It
 * contains the error codes and the error message.
 */
public class OnlineUtilityImplException extends VFMappableException {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the same string passed as the base user message.
	 */
	private String errorMessage;

	/**
	 * Constructor for <code> OnlineUtilityImplException </code> Initializes the
	 * parent class <code> VFMappableException </code>
	 * 
	 * @param strErrorMessge
	 *            The error Message reference associated with the error codes.
	 * @param strErrorCode
	 *            The error code.
	 * @param strSubErrorCode
	 *            The sub error code.
	 * @param throwable
	 *            The throwable which is caught by this exception. This can be
	 *            Null
	 */
	public OnlineUtilityImplException(String strErrorMessge, String strErrorCode, String strSubErrorCode,
			Throwable throwable) {

		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable);

		setErrorMessage(strErrorMessge);
	}

	@Override
	public final String getMessageResourceLocator() {

		return getErrorMessage();
	}

	/**
	 * Sets The Error Description
	 * 
	 * @param errorMessage
	 *            The Description of the error.
	 */
	public final void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * GetError Message for <code> OnlineUtilityImplException </code>
	 */
	public final String getErrorMessage() {

		return errorMessage;
	}
}
