/*
 * Groups the ways a record can be identified in an update-customer-party request: an
 * ApplicationObjectKeyDTO, an AlternateObjectKeyDTO, a RevisionTypeDTO and a plain string value.
 * Every field starts null and changes only through its setter, which stores the given reference
 * without copying or checking it, so any combination of fields may be present.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	private RevisionTypeDTO revisionTypeDTO;
	/**
	 * This free-text value is kept beside the structured keys, and nothing in the class keeps it
	 * consistent with them.
	 */
	private String stringValue;

	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

	public final void setRevisionTypeDTO(RevisionTypeDTO revisionTypeDTO) {
		this.revisionTypeDTO = revisionTypeDTO;
	}

	public final RevisionTypeDTO getRevisionTypeDTO() {
		return revisionTypeDTO;
	}

	public final void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public final String getStringValue() {
		return stringValue;
	}
}
