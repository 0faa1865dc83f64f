/*
 * Holds the alternate object key that identifies the customer party itself, as distinct from its
 * account or its contact.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class PartyIdentificationDTO {
    private AlternateObjectKeyDTO alternateObjectKey;

    public final void setAlternateObjectKey(AlternateObjectKeyDTO alternateObjectKey) {
        this.alternateObjectKey = alternateObjectKey;
    }

    public final AlternateObjectKeyDTO getAlternateObjectKey() {
        return alternateObjectKey;
    }
}
