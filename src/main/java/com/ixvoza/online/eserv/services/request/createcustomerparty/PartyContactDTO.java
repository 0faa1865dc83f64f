package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds a ContactDTO and contact characteristics side by side. Both start null and the getters
 * return null until set, so callers walking into contactDTO must check it first.
 */
public class PartyContactDTO extends BaseVodafoneDTO {

    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ContactDTO attribute value.
     */
    private ContactDTO contactDTO;

    /**
     * ContactCharacteristicDTO attribute value.
     */
    private ContactCharacteristicDTO contactCharacteristicDTO;

    /**
     * @param pContactDTO to the contactDTO attribute
     */
    public final void setContactDTO(ContactDTO pContactDTO) {
        contactDTO = pContactDTO;
    }

    /**
     * @return ContactDTO property value
     */
    public final ContactDTO getContactDTO() {
        return contactDTO;
    }

    /**
     * @param pContactCharacteristicDTO to the contactCharacteristicDTO attribute
     */
    public final void setContactCharacteristicDTO(ContactCharacteristicDTO pContactCharacteristicDTO) {
        contactCharacteristicDTO = pContactCharacteristicDTO;
    }

    /**
     * @return ContactCharacteristicDTO property value
     */
    public final ContactCharacteristicDTO getContactCharacteristicDTO() {
        return contactCharacteristicDTO;
    }

}
