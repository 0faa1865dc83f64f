package com.ixvoza.online.eserv.services.request.createaddress;

import java.io.Serializable;

/**
 * Pairs an address with an organization; either may be null. Serializing a non-null organization
 * fails unless Organization is itself serializable.
 */
public class AddressDetails implements Serializable {

    private static final long serialVersionUID = -5008432039104052778L;

    private Address address;

    private Organization organization;

    /**
     * Set the address attribute value.
     *
     * @param pAddress Address value for setting the attribute
     */
    public final void setAddress(Address pAddress) {
        // Stores the caller's Address object, not a copy; later changes to it show through here.
        address = pAddress;
    }

    /**
     * Get the address attribute value.
     *
     * @return The address property value.
     */
    public final Address getAddress() {
        return address;
    }

    /**
     * Set the organization attribute value.
     *
     * @param pOrganization Organization value for setting the attribute
     */
    public final void setOrganization(Organization pOrganization) {
        organization = pOrganization;
    }

    /**
     * Get the organization attribute value.
     *
     * @return The organization property value.
     */
    public final Organization getOrganization() {
        return organization;
    }

}
