/*
 * Holds the result of an invoice-list query as a list of per-invoice response objects from this
 * package. The list is filled either by the one-argument constructor or by the setter.
 */
package com.ixvoza.online.eserv.services.response.getinvoicelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetInvoiceListResponseDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = -4428397009076093889L;

	private List<QueryInvoiceListResponseDTO> queryInvoiceListResponseDTOList;
	
	/**
	 * Leaves the list null until the setter is called.
	 */
	public GetInvoiceListResponseDTO()
	{
		
	}
	public GetInvoiceListResponseDTO(
			List<QueryInvoiceListResponseDTO> queryInvoiceListResponseDTOList) {
		super();
		// Keeps the caller's list reference without copying it, so later changes to that list show
		// through the getter.
		this.queryInvoiceListResponseDTOList = queryInvoiceListResponseDTOList;
	}

	/**
	 * @param queryInvoiceListResponseDTOList the queryInvoiceListResponseDTOList to set
	 */
	public final void setQueryInvoiceListResponseDTOList(
			List<QueryInvoiceListResponseDTO> queryInvoiceListResponseDTOList) {
		this.queryInvoiceListResponseDTOList = queryInvoiceListResponseDTOList;
	}

	/**
	 * @return the queryInvoiceListResponseDTOList
	 */
	public final List<QueryInvoiceListResponseDTO> getQueryInvoiceListResponseDTOList() {
		return queryInvoiceListResponseDTOList;
	}
	

		
}
