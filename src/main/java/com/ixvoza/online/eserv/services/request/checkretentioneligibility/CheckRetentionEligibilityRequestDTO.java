/*
 * Request data for a retention eligibility check, built around an msisdn and an IdentificationDTO
 * from this package. The msisdn can be given at construction or through its setter, while the
 * identification is only set through its setter.
 */
package com.ixvoza.online.eserv.services.request.checkretentioneligibility;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CheckRetentionEligibilityRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String msisdn;
	private IdentificationDTO identificationRequestDTO;
	
	/**
	 * Leaves both fields null.
	 */
	public CheckRetentionEligibilityRequestDTO() {

	}
	
	public CheckRetentionEligibilityRequestDTO(String msisdn) {
		this.msisdn = msisdn;
	}

	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public final String getMsisdn() {
		return msisdn;
	}
	
	public final void setIdentificationRequestDTO(IdentificationDTO requestDTO) {
		this.identificationRequestDTO = requestDTO;
	}
	public final IdentificationDTO getIdentificationRequestDTO() {
		return identificationRequestDTO;
	}
}
