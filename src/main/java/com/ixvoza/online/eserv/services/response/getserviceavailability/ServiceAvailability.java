/*
 * Top-level result of a service availability lookup: an outcome string, two error flags, an error
 * code and a list of per-line availability entries. It extends the framework base DTO and carries
 * the whole nested tree of line, service and sub-service beans.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class ServiceAvailability extends BaseVodafoneDTO {

	private static final long serialVersionUID = 7971552631749785997L;
	private String outcome;
	/**
	 * Both flags default to false and are independent of outcome and errorCode; nothing here keeps
	 * them consistent, so a reader should check the flags and the code together.
	 */
	private boolean systemError;
	private boolean businessError;
	private String errorCode;

	private List<ServiceAvailabilityLine> serviceAvailabilityLines;

	public final void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public final String getOutcome() {
		return outcome;
	}

	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	public final void setServiceAvailabilityLines(
			List<ServiceAvailabilityLine> serviceAvailabilityLines) {
		this.serviceAvailabilityLines = serviceAvailabilityLines;
	}

	public final List<ServiceAvailabilityLine> getServiceAvailabilityLines() {
		return serviceAvailabilityLines;
	}

	/**
	 * Unlike the other accessors, the flag setters and getters are not final, so a subclass may
	 * override them.
	 */
	public void setSystemError(boolean systemError) {
		this.systemError = systemError;
	}

	public boolean isSystemError() {
		return systemError;
	}

	public void setBusinessError(boolean businessError) {
		this.businessError = businessError;
	}

	public boolean isBusinessError() {
		return businessError;
	}

}
