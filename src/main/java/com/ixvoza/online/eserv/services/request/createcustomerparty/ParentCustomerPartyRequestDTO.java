/*
 * Same shape as ParentCustomerPartyReferenceDTO: a single PartyIdentificationDTO field with final
 * accessors, which store and return the reference unchanged and start out null.
 */
package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ParentCustomerPartyRequestDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * PartyIdentificationDTO attribute.
     */
    private PartyIdentificationDTO partyIdentificationDTO;


    /**
     * @param pPartyIdentificationDTO to the partyIdentificationDTO attribute
     */
    public final void setPartyIdentificationDTO(PartyIdentificationDTO pPartyIdentificationDTO) {
        partyIdentificationDTO = pPartyIdentificationDTO;
    }

    /**
     * @return PartyIdentificationDTO property value
     */
    public final PartyIdentificationDTO getPartyIdentificationDTO() {
        // Returns null until the setter has been called, so a caller reading down to the
        // application object key must check each level.
        return partyIdentificationDTO;
    }
}
