package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactCharacteristicDTO;

/**
 * 
 * ContactDTO
 * 
 */

public class ContactDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start null and are independent; a contact may carry either, both or neither.
	 */
	private IdentificationDTO identificationDTO;
	/**
	 * Typed from the getcustomerpartylist package, so changes to that class also change this
	 * response's serialized form.
	 */
	private ContactCharacteristicDTO contactCharacteristicDTO;

	/**
	 * Sets the identificationDTO
	 *
	 * @param aValue the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO aValue) {
		identificationDTO = aValue;
	}
	/**
	 * Returns the identificationDTO	 *
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * Sets the contactCharacteristicDTO
	 *
	 * @param aValue the contactCharacteristicDTO to set
	 */
	public final void setContactCharacteristicDTO(ContactCharacteristicDTO aValue) {
		contactCharacteristicDTO = aValue;
	}
	/**
	 * Returns the contactCharacteristicDTO	 *
	 * @return the contactCharacteristicDTO
	 */
	public final ContactCharacteristicDTO getContactCharacteristicDTO() {
		return contactCharacteristicDTO;
	}

}
