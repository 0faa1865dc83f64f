/*
 * Describes the charging of one usage record on an invoice line: when it happened, its discount
 * and total amounts, its unit price, extra values in CustomDTO and the phone number involved. Each
 * field is a reference that is set and returned as is, with null meaning not supplied.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;
import java.util.Calendar;

public class UsageAllocationDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	/**
	 * Calendar is mutable and the getter returns the stored instance, so a caller that changes it
	 * changes this DTO too.
	 */
	private Calendar date;
	/**
	 * Discount and total are kept as separate values, and no method here derives one from the
	 * other.
	 */
	private BigDecimal discountAmount;
	private BigDecimal totalAmount;
	private UnitPriceDTO unitPriceDto;
	private CustomDTO customDto;
	private PhoneCommunicationDTO phoneCommunicationDto;
	
	
	public final void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}
	public final BigDecimal getDiscountAmount() {
		return discountAmount;
	}
	public final void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public final BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public final void setDate(Calendar date) {
		this.date = date;
	}
	public final Calendar getDate() {
		return date;
	}
	public final void setUnitPriceDto(UnitPriceDTO unitPriceDto) {
		this.unitPriceDto = unitPriceDto;
	}
	public final UnitPriceDTO getUnitPriceDto() {
		return unitPriceDto;
	}
	public final void setCustomDto(CustomDTO customDto) {
		this.customDto = customDto;
	}
	public final CustomDTO getCustomDto() {
		return customDto;
	}
	public final void setPhoneCommunicationDto(PhoneCommunicationDTO phoneCommunicationDto) {
		this.phoneCommunicationDto = phoneCommunicationDto;
	}
	public final PhoneCommunicationDTO getPhoneCommunicationDto() {
		return phoneCommunicationDto;
	}
	
}
