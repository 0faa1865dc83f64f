package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * With no import, ApplicationObjectKeyDTO here resolves to the class in this package, not the
 * transformidentifier one.
 */
public class IdentificationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ApplicationObjectKeyDTO.
     */
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field applicationObjectKeyDTO of type
     * {@link ApplicationObjectKeyDTO} .
     * </p>
     * 
     * @param applicationObjectKeyDTO
     *            - ApplicationObjectKeyDTO to set.
     */
    public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
        // Stored by reference; null is accepted.
        this.applicationObjectKeyDTO = applicationObjectKeyDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field applicationObjectKeyDTO of type
     * {@link ApplicationObjectKeyDTO} .
     * </p>
     * 
     * @return applicationObjectKeyDTO - ApplicationObjectKeyDTO.
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

}
