/*
 * Stand-in for the integration bus data class ResultStatus: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class ResultStatus {

	/** Placeholder. */
	public static class ZqCode {
	}

	private ZqCode code;

	public ZqCode getCode() {
		return code;
	}

	/** Placeholder. */
	public static class ZqComponent {
	}

	private ZqComponent component;

	public ZqComponent getComponent() {
		return component;
	}

	private Error error;

	public Error getError() {
		return error;
	}

	/** Placeholder. */
	public static class ZqMessage {
	}

	private ZqMessage message;

	public ZqMessage getMessage() {
		return message;
	}

	/** Placeholder. */
	public static class ZqOperation {
	}

	private ZqOperation operation;

	public ZqOperation getOperation() {
		return operation;
	}

	private Property[] property;

	public Property[] getProperty() {
		return property;
	}

	public int getPropertyCount() {
		return property == null ? 0 : property.length;
	}

	/** Placeholder. */
	public static class ZqRole {
	}

	private ZqRole role;

	public ZqRole getRole() {
		return role;
	}

	private String severity;

	public String getSeverity() {
		return severity;
	}
}
