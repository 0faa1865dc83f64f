/*
 * Wraps the alternate object key that identifies the customer's account; it shares
 * AlternateObjectKeyDTO with the contact and party identification holders.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class CustomerPartyAccountIdentificationDTO {
    private AlternateObjectKeyDTO alternateObjectKey;

    public final void setAlternateObjectKey(AlternateObjectKeyDTO alternateObjectKey) {
        this.alternateObjectKey = alternateObjectKey;
    }

    public final AlternateObjectKeyDTO getAlternateObjectKey() {
        return alternateObjectKey;
    }
}
