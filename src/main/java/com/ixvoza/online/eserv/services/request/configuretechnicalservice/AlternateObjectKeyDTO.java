/*
 * Wraps one alternate object id string; the same key type is reused by the customer account,
 * contact and party identification holders.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class AlternateObjectKeyDTO {
    private String alternateObjectId;

    public final void setAlternateObjectId(String alternateObjectId) {
        this.alternateObjectId = alternateObjectId;
    }

    public final String getAlternateObjectId() {
        return alternateObjectId;
    }
}
