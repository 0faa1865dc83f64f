/*
 * Stand-in for the bus's generated plain Java result status (com.tibco.jtc.gen.Common.ResultStatus.ResultStatus)
 * that the access-control services answer with. Not the bus vendor's code: a plain bean with the members that
 * BaseVodafoneDTO, ResultStatusMapper and the vagservices call, and setters for the stand-in responses that fill it.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class ResultStatus {

	private String component;
	private String role;
	private String operation;
	private String severity;
	private String code;
	private String message;
	private Property[] property = new Property[0];
	private Error[] error = new Error[0];

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Property[] getProperty() {
		return property;
	}

	public int getPropertyCount() {
		return property.length;
	}

	public void setProperty(Property[] property) {
		this.property = property == null ? new Property[0] : property;
	}

	public Error[] getError() {
		return error;
	}

	public void setError(Error[] error) {
		this.error = error == null ? new Error[0] : error;
	}
}
