/*
 * Describes one contact reached through PartyContactDTO, pairing its identification keys with a
 * ContactCharacteristicDTO; both parts are independent references that stay null until set.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class ContactDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
/**
 * Gives the contact its own application and alternate keys through IdentificationDTO.
 */
private IdentificationDTO identificationDTO;

/**
 * Serializing a ContactDTO with this field set needs the value to be Serializable, or
 * NotSerializableException is thrown.
 */
private ContactCharacteristicDTO contactCharacteristicDTO;

/**
 * @param identificationDTO the identificationDTO to set
 */
public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
    this.identificationDTO = identificationDTO;
}

/**
 * @return the identificationDTO
 */
public final IdentificationDTO getIdentificationDTO() {
    return identificationDTO;
}

/**
 * @param contactCharacteristicDTO the contactCharacteristicDTO to set
 */
public final void setContactCharacteristicDTO(ContactCharacteristicDTO contactCharacteristicDTO) {
    this.contactCharacteristicDTO = contactCharacteristicDTO;
}

/**
 * @return the contactCharacteristicDTO
 */
public final ContactCharacteristicDTO getContactCharacteristicDTO() {
    return contactCharacteristicDTO;
}



}
