/*
 * Top level of the availability response. It holds an outcome string, error flags and codes, and a
 * list of ServiceAvailabilityLine results, each of which joins a LineReference with its
 * ServiceLine entries. It extends the framework base DTO instead of declaring Serializable itself,
 * and it sets its own serialVersionUID.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class ServiceAvailability extends BaseVodafoneDTO {

	private static final long serialVersionUID = 7971552631749785997L;
	private String outcome;
	/**
	 * systemError and businessError are separate booleans, both false by default. Nothing here
	 * keeps them mutually exclusive or ties them to errorCode, detailErrorCode or errorMessage, so
	 * callers must read each field on its own.
	 */
	private boolean systemError;
	private boolean businessError;
	private String errorCode;
	private String detailErrorCode;
	/**
	 * This is another independent flag that defaults to false. No setter here derives it from the
	 * outcome or the error fields.
	 */
	private boolean cannotTakeExistingLine;
	private String errorMessage;
	/**
	 * The list is held as passed, so both null and empty are possible, and callers must check
	 * before iterating.
	 */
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
	public final void setSystemError(boolean systemError) {
		this.systemError = systemError;
	}
	public final boolean isSystemError() {
		return systemError;
	}
	public final void setBusinessError(boolean businessError) {
		this.businessError = businessError;
	}
	public final boolean isBusinessError() {
		return businessError;
	}
	public final void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public final String getErrorMessage() {
		return errorMessage;
	}
	public final void setDetailErrorCode(String detailErrorCode) {
		this.detailErrorCode = detailErrorCode;
	}
	public final String getDetailErrorCode() {
		return detailErrorCode;
	}
	public final void setCannotTakeExistingLine(boolean cannotTakeExistingLine) {
		this.cannotTakeExistingLine = cannotTakeExistingLine;
	}
	public final boolean isCannotTakeExistingLine() {
		return cannotTakeExistingLine;
	}

}
