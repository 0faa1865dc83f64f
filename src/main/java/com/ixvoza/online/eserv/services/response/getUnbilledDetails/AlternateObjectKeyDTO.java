/*
 * Holds the alternate identifier of a usage allocation, reached through its identification block.
 * The class implements Serializable directly, and its one String field is serialized with it.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;

/**
 * AlternateObjectKeyDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.identification.
 * alternativeObjectKeyDTO.alternateID
 */
public class AlternateObjectKeyDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String alternateID;

    public final void setAlternateID(String alternateID) {
        this.alternateID = alternateID;
    }

    public final String getAlternateID() {
        return alternateID;
    }

}
