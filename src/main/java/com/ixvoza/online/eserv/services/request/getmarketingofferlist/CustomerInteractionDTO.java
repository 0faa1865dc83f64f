/*
 * Describes one customer interaction in the CustomDTO list, pairing a free-text description with
 * an association that carries an object action code. Both fields are independent and may be set in
 * any order.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class CustomerInteractionDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * Holds a nested object rather than the code itself, so
     * getCustomerInteractionAssociationDTO().getObjectActionCode() throws NullPointerException if
     * the association was never set.
     */
    private CustomerInteractionAssociationDTO customerInteractionAssociationDTO;
    
    private String description;

    /**
     * @param customerInteractionAssociationDTO the customerInteractionAssociationDTO to set
     */
    public final void setCustomerInteractionAssociationDTO(
            CustomerInteractionAssociationDTO customerInteractionAssociationDTO) {
        this.customerInteractionAssociationDTO = customerInteractionAssociationDTO;
    }

    /**
     * @return the customerInteractionAssociationDTO
     */
    public final CustomerInteractionAssociationDTO getCustomerInteractionAssociationDTO() {
        return customerInteractionAssociationDTO;
    }

    /**
     * @param description the description to set
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the description
     */
    public final String getDescription() {
        return description;
    }

}
