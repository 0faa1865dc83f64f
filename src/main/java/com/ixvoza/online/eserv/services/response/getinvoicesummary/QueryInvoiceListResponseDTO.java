/*
 * Carries the invoice lines of one invoice summary. The list is stored and returned by reference,
 * and it stays null when no lines were set.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class QueryInvoiceListResponseDTO extends BaseVodafoneDTO {
	
private static final long serialVersionUID = -4428397009076003879L;

private List<InvoiceLineDTO> invoiceline;

/**
 * @param invoiceline the invoiceline to set
 */
public final void setInvoiceline(List<InvoiceLineDTO> invoiceline) {
	this.invoiceline = invoiceline;
}

/**
 * @return the invoiceline
 */
public final List<InvoiceLineDTO> getInvoiceline() {
	return invoiceline;
}
	
	
}
