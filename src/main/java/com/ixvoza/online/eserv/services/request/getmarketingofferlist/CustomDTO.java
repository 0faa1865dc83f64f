/*
 * Groups the customer context for a marketing-offer request: the customer party, the installed
 * product, the customer interactions and a presentation format. MarketingOfferDTO holds it, so it
 * sits three levels below GetMarketingOfferListRequestDTO. Every field is a plain reference, set
 * and read through final accessors, with no defaults.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;
import java.util.List;

public class CustomDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Leads on to the party's account, status and contact details.
     */
    private CustomerPartyDTO customerPartyDTO;

    private InstalledProductDTO installedProductDTO;

    /**
     * Kept as the caller's list, with an empty list and null both stored as given; the getter
     * returns that same list, so changes made through it change this object.
     */
    private List<CustomerInteractionDTO> customerInteractionDTOList;

    /**
     * Free-form string; nothing here restricts its values.
     */
    private String presentationFormat;

    /**
     * @param customerPartyDTO the customerPartyDTO to set
     */
    public final void setCustomerPartyDTO(CustomerPartyDTO customerPartyDTO) {
        this.customerPartyDTO = customerPartyDTO;
    }

    /**
     * @return the customerPartyDTO
     */
    public final CustomerPartyDTO getCustomerPartyDTO() {
        return customerPartyDTO;
    }

    /**
     * @param installedProductDTO the installedProductDTO to set
     */
    public final void setInstalledProductDTO(InstalledProductDTO installedProductDTO) {
        this.installedProductDTO = installedProductDTO;
    }

    /**
     * @return the installedProductDTO
     */
    public final InstalledProductDTO getInstalledProductDTO() {
        return installedProductDTO;
    }

    /**
     * @param presentationFormat the presentationFormat to set
     */
    public final void setPresentationFormat(String presentationFormat) {
        this.presentationFormat = presentationFormat;
    }

    /**
     * @return the presentationFormat
     */
    public final String getPresentationFormat() {
        return presentationFormat;
    }

    /**
     * @return the customerInteractionDTOList
     */
    public final List<CustomerInteractionDTO> getCustomerInteractionDTOList() {
        return customerInteractionDTOList;
    }

    /**
     * @param customerInteractionDTOList the customerInteractionDTOList to set
     */
    public final void setCustomerInteractionDTOList(
            List<CustomerInteractionDTO> customerInteractionDTOList) {
        this.customerInteractionDTOList = customerInteractionDTOList;
    }
    
    

}
