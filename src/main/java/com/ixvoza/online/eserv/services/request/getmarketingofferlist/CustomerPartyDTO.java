package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

/**
 * Groups account, status and contact for the customer in CustomDTO. The contact is reached via
 * PartyContactDTO then ContactDTO, so callers must build that chain; any missing link is simply
 * null.
 */
public class CustomerPartyDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    private CustomerPartyAccountDTO customerPartyAccountDTO;
    
    private StatusDTO statusDTO;
    
    private PartyContactDTO partyContactDTO;

    /**
     * @param customerPartyAccountDTO the customerPartyAccountDTO to set
     */
    public final void setCustomerPartyAccountDTO(CustomerPartyAccountDTO customerPartyAccountDTO) {
        this.customerPartyAccountDTO = customerPartyAccountDTO;
    }

    /**
     * @return the customerPartyAccountDTO
     */
    public final CustomerPartyAccountDTO getCustomerPartyAccountDTO() {
        return customerPartyAccountDTO;
    }

    /**
     * @param statusDTO the statusDTO to set
     */
    public final void setStatusDTO(StatusDTO statusDTO) {
        this.statusDTO = statusDTO;
    }

    /**
     * @return the statusDTO
     */
    public final StatusDTO getStatusDTO() {
        return statusDTO;
    }

    /**
     * @param partyContactDTO the partyContactDTO to set
     */
    public final void setPartyContactDTO(PartyContactDTO partyContactDTO) {
        this.partyContactDTO = partyContactDTO;
    }

    /**
     * @return the partyContactDTO
     */
    public final PartyContactDTO getPartyContactDTO() {
        return partyContactDTO;
    }

    
}
