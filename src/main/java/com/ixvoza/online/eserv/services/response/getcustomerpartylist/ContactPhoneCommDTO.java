package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class ContactPhoneCommDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private StatusDTO statusDTO;
	/**
	 * The field is named phoneCommDTO but holds a PhoneCommunicationDTO, and the accessors follow
	 * the field name rather than the type name. Both members start null.
	 */
	private PhoneCommunicationDTO phoneCommDTO;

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

	/**
	 * @param pPhoneCommDTO
	 *            the phoneCommDTO to set
	 */
	public final void setPhoneCommDTO(final PhoneCommunicationDTO pPhoneCommDTO) {
		this.phoneCommDTO = pPhoneCommDTO;
	}

	/**
	 * @return the phoneCommDTO
	 */
	public final PhoneCommunicationDTO getPhoneCommDTO() {
		return phoneCommDTO;
	}
}
