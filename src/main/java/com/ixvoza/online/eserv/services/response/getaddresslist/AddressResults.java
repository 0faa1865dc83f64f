/*
 * An address lookup result built on the shared base DTO: an outcome, an error code, two error
 * flags and the list of QualifiedAddress matches. Both flags default to false and are not tied to
 * outcome or errorCode, so a caller must set each one itself.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class AddressResults extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String outcome;
	private String errorCode;
	private boolean systemError;
	private boolean businessError;
	private List<QualifiedAddress> qualifiedAddress;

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

	public final void setQualifiedAddress(List<QualifiedAddress> qualifiedAddress) {
		this.qualifiedAddress = qualifiedAddress;
	}

	public final List<QualifiedAddress> getQualifiedAddress() {
		return qualifiedAddress;
	}

	/**
	 * Unlike the other accessors, the two flag accessors are not final, so a subclass may override
	 * them.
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
