/*
 * Stand-in for an error of the bus's plain Java result status (com.tibco.jtc.gen.Common.ResultStatus.Error).
 * Not the bus vendor's code: a numeric code and a message, as BaseVodafoneDTO reads them.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class Error {

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
