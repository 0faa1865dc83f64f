/*
 * Top of the invoice usage details response: a list of QueryInvoiceListDTO wrappers, each leading
 * to a QueryInvoiceListResponseDTO with its invoice lines.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetInvoiceUsageDetailsResponseDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The setter stores the caller's list reference itself, and the field is null until it is set.
	 */
	private List<QueryInvoiceListDTO> queryInvoiceListDTOList;
	public final void setQueryInvoiceListDTOList(List<QueryInvoiceListDTO> queryInvoiceListDTOList) {
		this.queryInvoiceListDTOList = queryInvoiceListDTOList;
	}
	public final List<QueryInvoiceListDTO> getQueryInvoiceListDTOList() {
		return queryInvoiceListDTOList;
	}
	
	
}
