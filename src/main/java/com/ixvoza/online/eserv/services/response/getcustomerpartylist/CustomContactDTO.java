package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

public class CustomContactDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a List despite the singular name. It is stored and returned without copying and may
	 * be null. contactAccountStatus is free text with no allowed values enforced here.
	 */
	private List<ContactCharacteristicDTO> contactCharacteristicDTO;
	private String contactAccountStatus;

	/**
	 * @param pContactCharacteristicDTO
	 *            the contactCharacteristicDTO to set
	 */
	public final void setContactCharacteristicDTO(final List<ContactCharacteristicDTO> pContactCharacteristicDTO) {
		this.contactCharacteristicDTO = pContactCharacteristicDTO;
	}

	/**
	 * @return the contactCharacteristicDTO
	 */
	public final List<ContactCharacteristicDTO> getContactCharacteristicDTO() {
		return contactCharacteristicDTO;
	}

	/**
	 * @param pContactAccountStatus
	 *            the contactAccountStatus to set
	 */
	public final void setContactAccountStatus(final String pContactAccountStatus) {
		this.contactAccountStatus = pContactAccountStatus;
	}

	/**
	 * @return the contactAccountStatus
	 */
	public final String getContactAccountStatus() {
		return contactAccountStatus;
	}
}
