/*
 * Holds one phone entry with the same three values as FaxCommunicationTypeDTO: a complete number,
 * a use code and a PreferenceTypeDTO.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PhoneCommunicationTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String useCode;
	private PreferenceTypeDTO preferenceTypeDTO;
	/**
	 * The number is a String, so any separators or a leading plus sign are kept exactly as given.
	 */
	private String completeNumber;

	public final void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	public final String getUseCode() {
		return useCode;
	}

	public final void setCompleteNumber(String completeNumber) {
		this.completeNumber = completeNumber;
	}

	public final String getCompleteNumber() {
		return completeNumber;
	}

	public final void setPreferenceTypeDTO(PreferenceTypeDTO preferenceTypeDTO) {
		this.preferenceTypeDTO = preferenceTypeDTO;
	}

	public final PreferenceTypeDTO getPreferenceTypeDTO() {
		return preferenceTypeDTO;
	}
}
