/*
 * Describes one line of a blanket purchase agreement as a mutable bean: its identification,
 * status, effective period and type code. Each value is set and read on its own with no
 * validation, and QueryBlanketPurchaseAgreementListResponseDTO keeps a list of these lines.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class BlanketPurchaseAgreementLineDTO {
	
	private IdentificationDTO identificationDTO;
	private StatusDTO statusDTO;
	/**
	 * EffectiveTimePeriodDTO has no import here, so it resolves to the class of that name in this
	 * package, not to the common one used by the balance DTOs.
	 */
	private EffectiveTimePeriodDTO effectiveTimePeriodDTO;
	private String typeCode;

	public void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public void setStatusDTO(StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	public StatusDTO getStatusDTO() {
		return statusDTO;
	}

	public void setEffectiveTimePeriodDTO(EffectiveTimePeriodDTO effectiveTimePeriodDTO) {
		this.effectiveTimePeriodDTO = effectiveTimePeriodDTO;
	}

	public EffectiveTimePeriodDTO getEffectiveTimePeriodDTO() {
		return effectiveTimePeriodDTO;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTypeCode() {
		return typeCode;
	}
	

}
