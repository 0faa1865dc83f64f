/*
 * Reports the status of a call as five strings (component, operation, severity, code and message)
 * plus a java.util.Properties bag. The getter and setter of each string field carry a JTCMaps
 * annotation naming that field and the ResultStatusMapper mapper, and the class implements
 * JTCMappableBean. The properties accessors carry no such annotation.
 */
package com.ixvoza.online.eserv.services.response.common;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

import java.util.Properties;

/**
 * ResultStatusBean.
 * 
 * 
 */
public class ResultStatusBean extends BaseVodafoneDTO implements
		JTCMappableBean {

	/**
	 * Component.
	 */
	private String component;

	/**
	 * The field value here equals the property name, and the getter and setter repeat the same
	 * pair, so keep both annotations in step when renaming a property.
	 */
	@JTCMaps(@JTCMap(field = "component", mapper = "ResultStatusMapper"))
	public final void setComponent(final String aComponent) {
		this.component = aComponent;
	}

	@JTCMaps(@JTCMap(field = "component", mapper = "ResultStatusMapper"))
	public final String getComponent() {
		return component;
	}

	/**
	 * Operation.
	 */
	private String operation;

	@JTCMaps(@JTCMap(field = "operation", mapper = "ResultStatusMapper"))
	public final void setOperation(final String aOperation) {
		this.operation = aOperation;
	}

	@JTCMaps(@JTCMap(field = "operation", mapper = "ResultStatusMapper"))
	public final String getOperation() {
		return operation;
	}

	/**
	 * Severity.
	 */
	private String severity;

	@JTCMaps(@JTCMap(field = "severity", mapper = "ResultStatusMapper"))
	public final void setSeverity(final String aSeverity) {
		this.severity = aSeverity;
	}

	@JTCMaps(@JTCMap(field = "severity", mapper = "ResultStatusMapper"))
	public final String getSeverity() {
		return severity;
	}

	/**
	 * Code.
	 */
	private String code;

	/**
	 * code is a free string; no set of result codes is enforced here.
	 */
	@JTCMaps(@JTCMap(field = "code", mapper = "ResultStatusMapper"))
	public final void setCode(final String aCode) {
		this.code = aCode;
	}

	@JTCMaps(@JTCMap(field = "code", mapper = "ResultStatusMapper"))
	public final String getCode() {
		return code;
	}

	/**
	 * Message.
	 */
	private String message;

	@JTCMaps(@JTCMap(field = "message", mapper = "ResultStatusMapper"))
	public final void setMessage(final String aMessage) {
		this.message = aMessage;
	}

	@JTCMaps(@JTCMap(field = "message", mapper = "ResultStatusMapper"))
	public final String getMessage() {
		return message;
	}

	/**
	 * Properties.
	 */
	private Properties properties;

	/**
	 * Stores the caller's Properties object itself, so entries added or removed elsewhere show
	 * through getProperties; null stays null.
	 */
	public final void setProperties(final Properties aProperties) {
		this.properties = aProperties;
	}

	public final Properties getProperties() {
		return properties;
	}

}
