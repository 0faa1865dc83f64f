/*
 * Wraps the contact's identification inside a customer party reference; the contact's alternate
 * object id is reached through identification, then alternate key.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class ContactDTO {
    private IdentificationDTO identificationDTO;

    public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
        this.identificationDTO = identificationDTO;
    }

    public final IdentificationDTO getIdentificationDTO() {
        return identificationDTO;
    }
}
