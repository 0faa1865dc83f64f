/*
 * One-field wrapper around a PartyIdentificationDTO, held by the create customer party request as
 * its parent party reference; the chain continues to an ApplicationObjectKeyDTO carrying the
 * scheme id and key id.
 */
package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ParentCustomerPartyReferenceDTO extends BaseVodafoneDTO {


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
        // Stored by reference without checks, so passing null clears the parent identification.
        partyIdentificationDTO = pPartyIdentificationDTO;
    }

    /**
     * @return PartyIdentificationDTO property value
     */
    public final PartyIdentificationDTO getPartyIdentificationDTO() {
        return partyIdentificationDTO;
    }

}
