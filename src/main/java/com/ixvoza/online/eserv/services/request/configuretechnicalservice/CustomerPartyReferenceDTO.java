/*
 * Groups the three ways a customer party is identified in the order: account, contact and party,
 * each ending in an alternate object id. The three fields are independent and may each be null;
 * reading the contact's id takes
 * getContact().getIdentificationDTO().getAlternateObjectKey().getAlternateObjectId(), so callers
 * must check every level.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class CustomerPartyReferenceDTO {
    private CustomerPartyAccountIdentificationDTO customerPartyAccountIdentification;
    private ContactDTO contact;
    private PartyIdentificationDTO partyIdentification;

    public final void setCustomerPartyAccountIdentification(CustomerPartyAccountIdentificationDTO customerPartyAccountIdentification) { this.customerPartyAccountIdentification = customerPartyAccountIdentification; }

    public final CustomerPartyAccountIdentificationDTO getCustomerPartyAccountIdentification() {
        return customerPartyAccountIdentification;
    }

    public final void setContact(ContactDTO contact) {
        this.contact = contact;
    }

    public final ContactDTO getContact() {
        return contact;
    }

    public final void setPartyIdentification(PartyIdentificationDTO partyIdentification) {
        this.partyIdentification = partyIdentification;
    }

    public final PartyIdentificationDTO getPartyIdentification() {
        return partyIdentification;
    }
}
