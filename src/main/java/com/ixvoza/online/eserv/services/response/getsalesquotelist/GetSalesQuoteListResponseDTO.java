/*
 * Top-level response for the quote list, carrying the quote entries as one list. The setter keeps
 * the caller's list and the getter hands back that same list, so changes made by either side are
 * shared. The list is null until set.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetSalesQuoteListResponseDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	
	private List<QuerySalesQuoteListResponseDTO> querySalesQuoteListResponseDTOList;

	public final void setQuerySalesQuoteListResponseDTOList(
			List<QuerySalesQuoteListResponseDTO> querySalesQuoteListResponseDTOList) {
		this.querySalesQuoteListResponseDTOList = querySalesQuoteListResponseDTOList;
	}

	public final List<QuerySalesQuoteListResponseDTO> getQuerySalesQuoteListResponseDTOList() {
		return querySalesQuoteListResponseDTOList;
	}
}
