/*
 * Wraps the invoice summary result as one query response, whose invoice lines carry per-line
 * prices, allowances and parent references.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetInvoiceSummaryResponseDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = -4428397009076093879L;

	/**
	 * Resolves to the query response type in this same package, not the same-named list-query
	 * type, because no import names that one.
	 */
	private QueryInvoiceListResponseDTO queryinvoicelistresponse;
	
	/**
	 * @param queryinvoicelistresponse the queryinvoicelistresponse to set
	 */
	public final void setQueryinvoicelistresponse(
			QueryInvoiceListResponseDTO queryinvoicelistresponse) {
		this.queryinvoicelistresponse = queryinvoicelistresponse;
	}

	/**
	 * @return the queryinvoicelistresponse
	 */
	public final QueryInvoiceListResponseDTO getQueryinvoicelistresponse() {
		return queryinvoicelistresponse;
	}

}
