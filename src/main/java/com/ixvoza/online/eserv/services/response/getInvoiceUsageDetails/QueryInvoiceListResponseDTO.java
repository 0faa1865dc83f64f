/*
 * Groups the invoice lines returned for one query with a CustomDTO of query-level values; both are
 * references stored as given, and either may be null until set.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class QueryInvoiceListResponseDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	private CustomDTO customDTO;
	/**
	 * Each element carries one usage allocation.
	 */
	private List<InvoiceLineDTO> invoiceLineDto;
	
	
	public final void setInvoiceLineDto(List<InvoiceLineDTO> invoiceLineDto) {
		this.invoiceLineDto = invoiceLineDto;
	}
	public final List<InvoiceLineDTO> getInvoiceLineDto() {
		return invoiceLineDto;
	}
	public final void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}
	public final CustomDTO getCustomDTO() {
		return customDTO;
	}

}
