/*
 * Pairs a LocationReferenceTypeDTO with an action code, so one request entry carries both the
 * location it refers to and the code that goes with it; both are stored as given.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PartyLocationTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private LocationReferenceTypeDTO locationReferenceTypeDTO;
	private String actionCode;

	public final void setLocationReferenceTypeDTO(LocationReferenceTypeDTO locationReferenceTypeDTO) {
		this.locationReferenceTypeDTO = locationReferenceTypeDTO;
	}

	public final LocationReferenceTypeDTO getLocationReferenceTypeDTO() {
		return locationReferenceTypeDTO;
	}

	public final void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public final String getActionCode() {
		return actionCode;
	}
}
