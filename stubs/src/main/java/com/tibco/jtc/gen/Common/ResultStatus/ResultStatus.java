/*
 * Stand-in for the integration bus data class ResultStatus: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class ResultStatus {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	private String component;

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	private Error[] error;

	public Error[] getError() {
		return error;
	}

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private String operation;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	private Property[] property;

	public Property[] getProperty() {
		return property;
	}

	public int getPropertyCount() {
		return property == null ? 0 : property.length;
	}

	private String role;

	public String getRole() {
		return role;
	}

	private String severity;

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}
}
