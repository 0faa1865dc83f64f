package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * InvoiceLineDTO class.
 */
public class InvoiceLineDTO extends BaseVodafoneDTO {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * UsageAllocationDTO.
     */
    private UsageAllocationDTO usageAllocation;
    
    /**
     * Set method for UsageAllocationDTO.
     * @param usageAllocation the usageAllocation to set
     */
    public final void setUsageAllocation(final UsageAllocationDTO usageAllocation) {
      // Holds a single usage allocation, not a list. A second call replaces the first.
      this.usageAllocation = usageAllocation;
    }
    
    /**
     * Get method for UsageAllocationDTO.
     * @return the usageAllocation
     */
    public final UsageAllocationDTO getUsageAllocation() {
      return usageAllocation;
    }    
  
}
