package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ParentInvoiceLineReferenceDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Quantity is a string while the amounts beside it are BigDecimal. Nothing here parses it, so
	 * callers must handle null or non-numeric values.
	 */
	private String quantity;
	private UsageAllocationDTO usageallocation;
	
	/**
	 * @param quantity the quantity to set
	 */
	public final void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	/**
	 * @return the quantity
	 */
	public final String getQuantity() {
		return quantity;
	}
	/**
	 * @param usageallocation the usageallocation to set
	 */
	public final void setUsageallocation(UsageAllocationDTO usageallocation) {
		this.usageallocation = usageallocation;
	}
	/**
	 * @return the usageallocation
	 */
	public final UsageAllocationDTO getUsageallocation() {
		return usageallocation;
	}

}
