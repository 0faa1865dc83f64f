/*
 * Wraps one invoice line, whose only content is a UsageAllocationDTO holding the line's date,
 * amounts, unit price, extra values and phone number.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class InvoiceLineDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	private UsageAllocationDTO usageAllocation;
	public final void setUsageAllocation(UsageAllocationDTO usageAllocation) {
		this.usageAllocation = usageAllocation;
	}
	public final UsageAllocationDTO getUsageAllocation() {
		return usageAllocation;
	}

}
