/*
 * Describes the customer's account within CustomerPartyDTO by its identification keys and an
 * account category string, both held by reference with no validation.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class CustomerPartyAccountDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * Reuses IdentificationDTO, so the account's keys are read through getApplicationObjectKeyDTO
     * or getAlternateObjectKeyDTO.
     */
    private IdentificationDTO identificationDTO;
    
    /**
     * Plain string; no categories are defined here.
     */
    private String accountCategory;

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
     * @param accountCategory the accountCategory to set
     */
    public final void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    /**
     * @return the accountCategory
     */
    public final String getAccountCategory() {
        return accountCategory;
    }

}
