/*
 * Adds one level of nesting around an IdentifierTypeDTO; IdentificationTypeDTO holds this type, so
 * the identifier is reached through both wrappers.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ObjectKeyTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private IdentifierTypeDTO identifierTypeDTO;

	public final void setIdentifierTypeDTO(IdentifierTypeDTO identifierTypeDTO) {
		this.identifierTypeDTO = identifierTypeDTO;
	}

	public final IdentifierTypeDTO getIdentifierTypeDTO() {
		return identifierTypeDTO;
	}
}
