package com.ixvoza.online.eserv.framework.utility.exception;

/**
 * This class extends <code> VFMappableException </code> and will be thrown when
 * the session initialisation or the session context fails. It contains the
 * error codes and the error message.
 */
public class SIException extends VFMappableException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for <code> SIException </code> Initializes the parent class
	 * <code> VFMappableException </code>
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
	public SIException(String strErrorMessge, String strErrorCode, String strSubErrorCode, Throwable throwable) {

		super(strErrorMessge, strErrorCode, strSubErrorCode, throwable);
	}

	/**
	 * The resource locator is the base user message.
	 */
	@Override
	public final String getMessageResourceLocator() {

		return getBaseUserMessage();
	}
}
