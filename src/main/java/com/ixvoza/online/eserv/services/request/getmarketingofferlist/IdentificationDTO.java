/*
 * Bundles two identity keys, an application key and an alternate key, and is reused by
 * CustomMarketingOfferDTO, CustomerPartyAccountDTO and ContactDTO. Each key is a separate object
 * holding one identity string, so reading an identity takes two getter calls.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class IdentificationDTO implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Either key may be null; nothing requires one or both to be present.
     */
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;
    
    private AlternateObjectKeyDTO alternateObjectKeyDTO;

    /**
     * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
     */
    public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
        this.applicationObjectKeyDTO = applicationObjectKeyDTO;
    }

    /**
     * @return the applicationObjectKeyDTO
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

    /**
     * @param alternateObjectKeyDTO the alternateObjectKeyDTO to set
     */
    public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO) {
        this.alternateObjectKeyDTO = alternateObjectKeyDTO;
    }

    /**
     * @return the alternateObjectKeyDTO
     */
    public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
        return alternateObjectKeyDTO;
    }

}
