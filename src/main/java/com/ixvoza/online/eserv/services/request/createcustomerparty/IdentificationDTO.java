package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * One identification entry: an id string, an application object key and contact characteristics,
 * each optional and set independently.
 */
public class IdentificationDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Application Object Key DTO attribute.
     */
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;

    /**
     * Identification ID attribute value.
     */
    private String identificationID;

    /**
     * ContactCharacteristicDTO attribute value.
     */
    private ContactCharacteristicDTO contactCharacteristicDTO;

    /**
     * @param pApplicationObjectKeyDTO to the ApplicationObjectKeyDTO attribute
     */
    public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO pApplicationObjectKeyDTO) {
        // Held by reference, so a key set here and on a PartyIdentificationDTO is one shared
        // object.
        applicationObjectKeyDTO = pApplicationObjectKeyDTO;
    }

    /**
     * @return ApplicationObjectKeyDTO property value
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

    /**
     * @param pIdentificationID to the IdentificationID attribute
     */
    public final void setIdentificationID(String pIdentificationID) {
        identificationID = pIdentificationID;
    }

    /**
     * @return IdentificationID property string value
     */
    public final String getIdentificationID() {
        return identificationID;
    }

    /**
     * @param pContactCharacteristicDTO value for the ContactCharacteristicDTO attribute
     */
    public final void setContactCharacteristicDTO(ContactCharacteristicDTO pContactCharacteristicDTO) {
        // PartyContactDTO also has a ContactCharacteristicDTO slot. The two are separate fields,
        // and setting one never fills the other.
        contactCharacteristicDTO = pContactCharacteristicDTO;
    }

    /**
     * @return contactCharacteristicDTO.
     */
    public final ContactCharacteristicDTO getContactCharacteristicDTO() {
        return contactCharacteristicDTO;
    }

}
