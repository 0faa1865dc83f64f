package com.ixvoza.online.eserv.framework.utility.exception;

/**
 * This class extends <code> VFMappableException </code> and will be thrown when
 * reading from or pushing to the Coherence caches fails. It contains the error
 * codes and the error message.
 */
public class CoherencePushException extends VFMappableException {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the same string passed as the base user message.
	 */
	private String errorMessage;

	/**
	 * Constructor for <code> CoherencePushException </code> Initializes the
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
	public CoherencePushException(String strErrorMessge, String strErrorCode, String strSubErrorCode,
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
	 * GetError Message for <code> CoherencePushException </code>
	 */
	public final String getErrorMessage() {

		return errorMessage;
	}
}
