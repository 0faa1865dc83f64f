/*
 * Groups the two keys that identify a usage allocation: an application object key holding an
 * object id and an alternate object key holding an alternate id.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;

/**
 * IdentificationDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.identification
 */
public class IdentificationDTO implements Serializable {
    private static final long serialVersionUID = 4570742348470511328L;
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;
    /**
     * Set independently of the application key, so either key, both or neither may be present, and
     * a getter returns null for a key never set.
     */
    private AlternateObjectKeyDTO alternativeObjectKeyDTO;

    public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
        this.applicationObjectKeyDTO = applicationObjectKeyDTO;
    }

    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

    public final void setAlternativeObjectKeyDTO(AlternateObjectKeyDTO alternativeObjectKeyDTO) {
        this.alternativeObjectKeyDTO = alternativeObjectKeyDTO;
    }

    public final AlternateObjectKeyDTO getAlternativeObjectKeyDTO() {
        return alternativeObjectKeyDTO;
    }

}
