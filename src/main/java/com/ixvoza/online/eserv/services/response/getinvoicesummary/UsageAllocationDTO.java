package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class UsageAllocationDTO extends BaseVodafoneDTO {
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The three amounts are independent. Nothing here computes one from the others or checks that
	 * they agree, so any combination, including nulls, can be set.
	 */
	private CustomDTO custom;
	private BigDecimal discountamt;
	private BigDecimal totalamt;

	
	/**
	 * @param custom the custom to set
	 */
	public final void setCustom(CustomDTO custom) {
		this.custom = custom;
	}

	/**
	 * @return the custom
	 */
	public final CustomDTO getCustom() {
		return custom;
	}

	/**
	 * @param discountamt the discountamt to set
	 */
	public final void setDiscountamt(BigDecimal discountamt) {
		this.discountamt = discountamt;
	}

	/**
	 * @return the discountamt
	 */
	public final BigDecimal getDiscountamt() {
		return discountamt;
	}

	/**
	 * @param totalamt the totalamt to set
	 */
	public final void setTotalamt(BigDecimal totalamt) {
		this.totalamt = totalamt;
	}

	/**
	 * @return the totalamt
	 */
	public final BigDecimal getTotalamt() {
		return totalamt;
	}

	
	
}
