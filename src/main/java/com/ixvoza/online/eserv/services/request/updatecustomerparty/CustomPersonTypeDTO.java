/*
 * Serializable bean that pairs an IdentityDTO with an age-proof string. Each field starts null and
 * changes only through its final setter, which stores the given reference as is.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomPersonTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private IdentityDTO identityDTO;

	private String ageProof;

	public CustomPersonTypeDTO() {
		super();
	}

	public final void setIdentityDTO(IdentityDTO identityDTO) {
		this.identityDTO = identityDTO;
	}

	public final IdentityDTO getIdentityDTO() {
		return identityDTO;
	}

	public final void setAgeProof(String ageProof) {
		this.ageProof = ageProof;
	}

	public final String getAgeProof() {
		return ageProof;
	}

}
