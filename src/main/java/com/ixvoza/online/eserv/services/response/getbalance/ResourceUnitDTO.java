/*
 * Describes one resource unit within a balance group: its names, the quantity used, its unit of
 * measure, its credit limit range and its remaining balance. Usage is stored here while the
 * available quantity sits in the nested ResourceUnitBalanceDTO, so a caller comparing the two must
 * read both levels.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResourceUnitDTO implements Serializable{

	private static final long serialVersionUID = 1;
	private List<String> names;
	/**
	 * Kept exact as BigDecimal, so adding 0.10 to 1.25 gives exactly 1.35, with none of the binary
	 * rounding a double would bring.
	 */
	private BigDecimal usageQuantity;
	private UOMCodeDTO uomCodeDTO;
	private CreditLimitRangeDTO creditLimitRangeDTO;
	private ResourceUnitBalanceDTO resourceUnitBalanceDTO;

	/**
	 * The parameter is named uomCode but takes the whole UOMCodeDTO, not the code string inside
	 * it.
	 */
	public final void setUomCodeDTO(UOMCodeDTO uomCode) {
		this.uomCodeDTO = uomCode;
	}

	public final UOMCodeDTO getUomCodeDTO() {
		return uomCodeDTO;
	}

	public final void setCreditLimitRangeDTO(
			CreditLimitRangeDTO creditLimitRangeDTO) {
		this.creditLimitRangeDTO = creditLimitRangeDTO;
	}

	public final CreditLimitRangeDTO getCreditLimitRangeDTO() {
		return creditLimitRangeDTO;
	}

	public final void setResourceUnitBalanceDTO(
			ResourceUnitBalanceDTO resourceUnitBalanceDTO) {
		this.resourceUnitBalanceDTO = resourceUnitBalanceDTO;
	}

	public final ResourceUnitBalanceDTO getResourceUnitBalanceDTO() {
		return resourceUnitBalanceDTO;
	}
	public final void setNames(List<String> names) {
		this.names = names;
	}
	public final List<String> getNames() {
		return names;
	}
	
	public final void setUsageQuantity(BigDecimal usageQuantity) {
		this.usageQuantity = usageQuantity;
	}
	public final BigDecimal getUsageQuantity() {
		return usageQuantity;
	}
}
