/*
 * Wraps a single ObjectKeyTypeDTO, which in turn wraps an IdentifierTypeDTO, so reading an
 * identifier takes two getter calls, and either may return null.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class IdentificationTypeDTO implements Serializable {	
	private static final long serialVersionUID = 1L;
	private ObjectKeyTypeDTO objectKeyTypeDTO;

	public final void setObjectKeyTypeDTO(ObjectKeyTypeDTO objectKeyTypeDTO) {
		this.objectKeyTypeDTO = objectKeyTypeDTO;
	}

	public final ObjectKeyTypeDTO getObjectKeyTypeDTO() {
		return objectKeyTypeDTO;
	}
}
