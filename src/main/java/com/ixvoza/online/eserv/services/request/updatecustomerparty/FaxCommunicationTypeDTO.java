/*
 * Holds one fax entry: a complete number, a use code and a nested PreferenceTypeDTO, set and read
 * through final accessors with no checks.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class FaxCommunicationTypeDTO implements Serializable {
	
	/**
	 * Java serialization checks this value on read, so changing it stops instances written earlier
	 * from loading.
	 */
	private static final long serialVersionUID = 1L;
	private String completeNumber;
	private String useCode;
	private PreferenceTypeDTO preferenceTypeDTO;

	public final void setCompleteNumber(String completeNumber) {
		this.completeNumber = completeNumber;
	}

	public final String getCompleteNumber() {
		return completeNumber;
	}

	public final void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	public final String getUseCode() {
		return useCode;
	}

	public final void setPreferenceTypeDTO(PreferenceTypeDTO preferenceTypeDTO) {
		this.preferenceTypeDTO = preferenceTypeDTO;
	}

	public final PreferenceTypeDTO getPreferenceTypeDTO() {
		return preferenceTypeDTO;
	}
}
