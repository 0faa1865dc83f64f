/*
 * Holds the list of service usage lines plus one response-level custom block, and sits directly
 * under the unbilled details response root.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;
import java.util.List;

/**
 * QueryServiceUsageListResponseDTO.
 * Used as below :
 * queryServiceUsageListResponseDTO
 */
public class QueryServiceUsageListResponseDTO implements Serializable {
    private static final long serialVersionUID = -2213823864724821138L;
    /**
     * The list is stored and returned by reference, so it is shared with whoever set it. It is
     * null, not empty, when never set.
     */
    private List<ServiceUsageLineDTO> serviceUsageLineDTO;
    private CustomDTO customDto;

    public final void setServiceUsageLineDTO(List<ServiceUsageLineDTO> serviceUsageLineDTO) {
        this.serviceUsageLineDTO = serviceUsageLineDTO;
    }

    public final List<ServiceUsageLineDTO> getServiceUsageLineDTO() {
        return serviceUsageLineDTO;
    }

    public final void setCustomDto(CustomDTO customDto) {
        this.customDto = customDto;
    }

    public final CustomDTO getCustomDto() {
        return customDto;
    }
}
