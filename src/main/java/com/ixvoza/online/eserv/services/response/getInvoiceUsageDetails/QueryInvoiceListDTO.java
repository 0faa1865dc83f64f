/*
 * Wrapper element of the response list holding one QueryInvoiceListResponseDTO; unlike its
 * siblings it does not extend the framework base DTO.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

public class QueryInvoiceListDTO {
	
	private QueryInvoiceListResponseDTO queryInvoiceListResponse;
	
	public final void setQueryInvoiceListResponse(QueryInvoiceListResponseDTO queryInvoiceListResponse) {
		this.queryInvoiceListResponse = queryInvoiceListResponse;
	}
	public final QueryInvoiceListResponseDTO  getQueryInvoiceListResponse() {
		return queryInvoiceListResponse;
	}

}
