/*
 * Describes one service usage line: its usage allocation with amounts and identification, its own
 * custom block, and a quantity.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ServiceUsageLineDTO.
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[]
 */
public class ServiceUsageLineDTO implements Serializable {
    private static final long serialVersionUID = -2480143748029632137L;
    private UsageAllocationDTO usageAllocation;
    /**
     * This custom block is separate from the one inside usageAllocation. Both have the same type
     * but may hold different values.
     */
    private CustomDTO customDTO;
    /**
     * BigDecimal keeps the quantity exact; null means it was not set.
     */
    private BigDecimal quantity;

    public final void setUsageAllocation(UsageAllocationDTO usageAllocation) {
        this.usageAllocation = usageAllocation;
    }

    public final UsageAllocationDTO getUsageAllocation() {
        return usageAllocation;
    }

    public final void setCustomDTO(CustomDTO customDTO) {
        this.customDTO = customDTO;
    }

    public final CustomDTO getCustomDTO() {
        return customDTO;
    }

    public final void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public final BigDecimal getQuantity() {
        return quantity;
    }
}
