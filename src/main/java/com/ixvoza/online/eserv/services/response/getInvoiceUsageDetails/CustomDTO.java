/*
 * Holds the extra values of an invoice usage query: net amount and VAT as text, origin and
 * destination, a zero-cost exclusion flag, a result count, a charged quantity and a usage
 * scenario. QueryInvoiceListResponseDTO and UsageAllocationDTO both reference this type, so it
 * carries values for the whole query as well as for single lines, and which fields are filled
 * depends on the code that builds it.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class CustomDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private String netAmount;
	private String vat;
	private String origin;
	private String destination;
	/**
	 * Boxed, so it stays null when not set, and unboxing a null value into a boolean throws
	 * NullPointerException.
	 */
	private Boolean excludeZeroCostFlag;
	private Integer resultCount;
	private BigDecimal chargedQuantity;
	private String usageScenario;
	
	public final void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}
	public final String getNetAmount() {
		return netAmount;
	}
	public final void setVat(String vat) {
		this.vat = vat;
	}
	public final String getVat() {
		return vat;
	}
	public final void setOrigin(String origin) {
		this.origin = origin;
	}
	public final String getOrigin() {
		return origin;
	}
	public final void setDestination(String destination) {
		this.destination = destination;
	}
	public final String getDestination() {
		return destination;
	}
	public final void setExcludeZeroCostFlag(Boolean excludeZeroCostFlag) {
		this.excludeZeroCostFlag = excludeZeroCostFlag;
	}
	public final Boolean getExcludeZeroCostFlag() {
		return excludeZeroCostFlag;
	}
	public final void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}
	public final Integer getResultCount() {
		return resultCount;
	}
	public final void setChargedQuantity(BigDecimal chargedQuantity) {
		this.chargedQuantity = chargedQuantity;
	}
	public final BigDecimal getChargedQuantity() {
		return chargedQuantity;
	}
	
	public final void setUsageScenario(String usageScenario) {
		this.usageScenario = usageScenario;
	}
	
	/**
	 * Unlike the other accessors this getter is not final, so a subclass may override it.
	 */
	public String getUsageScenario() {
		return usageScenario;
	} 

}
