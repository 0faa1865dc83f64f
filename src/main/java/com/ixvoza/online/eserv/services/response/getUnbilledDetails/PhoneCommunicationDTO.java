/*
 * Holds the complete number attached to a usage allocation as a single String. The class does no
 * parsing or format check, and the number is null until setCompleteNumber is called.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;

/**
 * PhoneCommunicationDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.phoneCommunicationDTO.completeNumber
 */
public class PhoneCommunicationDTO implements Serializable {
    private static final long serialVersionUID = 6515583234301905970L;
    private String completeNumber;

    public final void setCompleteNumber(String completeNumber) {
        this.completeNumber = completeNumber;
    }

    public final String getCompleteNumber() {
        return completeNumber;
    }

}
