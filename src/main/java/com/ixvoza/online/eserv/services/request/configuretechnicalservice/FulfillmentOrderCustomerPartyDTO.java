/*
 * Links a fulfillment order to its customer party reference; it holds no data of its own, only the
 * next level of the customer branch.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class FulfillmentOrderCustomerPartyDTO {
    private CustomerPartyReferenceDTO customerPartyReference;

    public final void setCustomerPartyReference(CustomerPartyReferenceDTO customerPartyReference) {
        this.customerPartyReference = customerPartyReference;
    }

    public final CustomerPartyReferenceDTO getCustomerPartyReference() {
        return customerPartyReference;
    }
}
