/*
 * Serializable pair of a customer party account identification and an iDty value, the type held by
 * the customer interaction request's customerPartyReference field; both fields start null and the
 * setters store whatever they get.
 */
package com.ixvoza.online.eserv.services.request.createcustomerinteraction;

import java.io.Serializable;

public class CustomerPartyReferenceDTO implements Serializable {

    /**
     * An explicit version id keeps serialized instances compatible across recompiles; it does not
     * change by itself when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The iDty.
     */
    private String iDty;

    /**
     * The customerPartyAccountIdentification.
     */
    private String customerPartyAccountIdentification;

    /**
     * @param pIDty for the IDty
     */
    public final void setIDty(String pIDty) {
        iDty = pIDty;
    }

    /**
     * @return String iDty
     */
    public final String getIDty() {
        return iDty;
    }

    /**
     * @param pCustomerPartyAccountIdentification for the customerPartyAccountIdentification
     */
    public final void setCustomerPartyAccountIdentification(String pCustomerPartyAccountIdentification) {
        customerPartyAccountIdentification = pCustomerPartyAccountIdentification;
    }

    /**
     * @return String customerPartyAccountIdentification
     */
    public final String getCustomerPartyAccountIdentification() {
        return customerPartyAccountIdentification;
    }

}
