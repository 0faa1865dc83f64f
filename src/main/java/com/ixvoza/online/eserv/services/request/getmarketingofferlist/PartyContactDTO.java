/*
 * Sits between CustomerPartyDTO and ContactDTO, holding one contact per party rather than a list.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class PartyContactDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;

    /**
     * Null until setContactDTO runs.
     */
    private ContactDTO contactDTO;

    /**
     * @param contactDTO the contactDTO to set
     */
    public final void setContactDTO(ContactDTO contactDTO) {
        this.contactDTO = contactDTO;
    }

    /**
     * @return the contactDTO
     */
    public final ContactDTO getContactDTO() {
        return contactDTO;
    }
    
    
}
