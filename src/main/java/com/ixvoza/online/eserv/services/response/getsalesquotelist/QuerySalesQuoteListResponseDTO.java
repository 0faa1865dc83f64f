/*
 * Holds one entry of the quote list response: its date and time as text, two whole-number amounts,
 * and the customer and bill-to reference chains that lead down to the account and billing profile
 * identifiers.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class QuerySalesQuoteListResponseDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as the raw string it was set with; no parsing happens here, so callers that need a Date
	 * must convert it themselves.
	 */
	private String quoteDateTime;
	
	/**
	 * The amounts are Integer, so they may be null and have no fractional part; unboxing an unset
	 * value into an int throws NullPointerException.
	 */
	private Integer totalAmount;
	
	private Integer extendedAmount;
	
	private CustomerPartyReferenceDTO customerPartyReferenceDTO;
	
	private BillToPartyReferenceDTO billToPartyReferenceDTO;

	public final void setQuoteDateTime(String quoteDateTime) {
		this.quoteDateTime = quoteDateTime;
	}

	public final String getQuoteDateTime() {
		return quoteDateTime;
	}

	public final void setTotalAmount(Integer totalAmount) {
		this.totalAmount = totalAmount;
	}

	public final Integer getTotalAmount() {
		return totalAmount;
	}
	
	public final void setExtendedAmount(Integer extendedAmount) {
		this.extendedAmount = extendedAmount;
	}

	public final Integer getExtendedAmount() {
		return extendedAmount;
	}

	public final void setBillToPartyReferenceDTO(
			BillToPartyReferenceDTO billToPartyReferenceDTO) {
		this.billToPartyReferenceDTO = billToPartyReferenceDTO;
	}

	public final BillToPartyReferenceDTO getBillToPartyReferenceDTO() {
		return billToPartyReferenceDTO;
	}

	public final void setCustomerPartyReferenceDTO(
			CustomerPartyReferenceDTO customerPartyReferenceDTO) {
		this.customerPartyReferenceDTO = customerPartyReferenceDTO;
	}

	public final CustomerPartyReferenceDTO getCustomerPartyReferenceDTO() {
		return customerPartyReferenceDTO;
	}		
}
