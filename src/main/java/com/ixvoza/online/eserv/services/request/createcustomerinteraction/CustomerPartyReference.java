package com.ixvoza.online.eserv.services.request.createcustomerinteraction;

/**
 * Same two fields as CustomerPartyReferenceDTO, but this class does not implement Serializable, so
 * it cannot stand in for that class inside a Java-serialized request.
 */
public class CustomerPartyReference {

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
        this.iDty = pIDty;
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
