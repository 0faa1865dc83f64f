/*
 * Holds the contact's alternate object key; structurally the same as PartyIdentificationDTO and
 * CustomerPartyAccountIdentificationDTO, but kept as a separate type.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class IdentificationDTO {
    private AlternateObjectKeyDTO alternateObjectKey;

    public final void setAlternateObjectKey(AlternateObjectKeyDTO alternateObjectKey) {
        this.alternateObjectKey = alternateObjectKey;
    }

    public final AlternateObjectKeyDTO getAlternateObjectKey() {
        return alternateObjectKey;
    }
}
