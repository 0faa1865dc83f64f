package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class ContactAddrCommDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds only a status. It starts null and is shared with whoever set it rather than copied.
	 */
	private StatusDTO statusDTO;

	/**
	 * @param pStatusDTO
	 *            the statusDTO to set
	 */
	public final void setStatusDTO(final StatusDTO pStatusDTO) {
		this.statusDTO = pStatusDTO;
	}

	/**
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}
}
