/*
 * Wraps one allowance amount for an invoice line in the framework base DTO; getAllowance returns
 * null until setAllowance is called.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class InvoiceAllowanceDTO extends BaseVodafoneDTO {
private static final long serialVersionUID = 1L;
	
	private AllowanceDTO allowance;

	/**
	 * @param allowance the allowance to set
	 */
	public final void setAllowance(AllowanceDTO allowance) {
		this.allowance = allowance;
	}

	/**
	 * @return the allowance
	 */
	public final AllowanceDTO getAllowance() {
		return allowance;
	}

	
}
