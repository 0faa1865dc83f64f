package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class CustomPersonDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private IdentityDTO identityDTO;
	/**
	 * ageProof is free text, not a boolean, so any check on it compares Strings. identityDTO and
	 * ageProof are set independently and may each be null.
	 */
	private String ageProof;

	/**
	 * @param pIdentityDTO
	 *            the identityDTO to set
	 */
	public final void setIdentityDTO(final IdentityDTO pIdentityDTO) {
		this.identityDTO = pIdentityDTO;
	}

	/**
	 * @return the identityDTO
	 */
	public final IdentityDTO getIdentityDTO() {
		return identityDTO;
	}

	/**
	 * @param pAgeProof
	 *            the ageProof to set
	 */
	public final void setAgeProof(final String pAgeProof) {
		this.ageProof = pAgeProof;
	}

	/**
	 * @return the ageProof
	 */
	public final String getAgeProof() {
		return ageProof;
	}
}
