/*
 * Identifies a party by wrapping one ApplicationObjectKeyDTO, which carries the scheme id and key
 * id; ParentCustomerPartyReferenceDTO and ParentCustomerPartyRequestDTO both reach the key through
 * this type.
 */
package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PartyIdentificationDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ApplicationObjectKey attribute.
     */
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;

    /**
     * @param pApplicationObjectKeyDTO to the applicationObjectKeyDTO attribute
     */
    public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO pApplicationObjectKeyDTO) {
        // The key object is shared, not copied, so changing its scheme or id afterwards alters
        // this identification too.
        applicationObjectKeyDTO = pApplicationObjectKeyDTO;
    }

    /**
     * @return applicationObjectKeyDTO property value
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

}
