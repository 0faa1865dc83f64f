/*
 * Stand-in for the integration bus data class Error: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class Error {

	private int code;

	public int getCode() {
		return code;
	}

	private String message;

	public String getMessage() {
		return message;
	}
}
