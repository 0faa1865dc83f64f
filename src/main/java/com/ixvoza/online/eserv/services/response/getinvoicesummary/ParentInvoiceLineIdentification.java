/*
 * Links an invoice line to its parent line by holding the parent's application object key inside
 * the framework base DTO.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ApplicationObjectKeyDTO;

public class ParentInvoiceLineIdentification extends BaseVodafoneDTO {
/**
 * This value is the same as in several other DTOs here; it only has to match across serialized
 * forms of this one class.
 */
private static final long serialVersionUID = -4428397009076003879L;
	
private ApplicationObjectKeyDTO applicationObjectKeyDTO;

/**
 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
 */
public final void setApplicationObjectKeyDTO(
		ApplicationObjectKeyDTO applicationObjectKeyDTO) {
	this.applicationObjectKeyDTO = applicationObjectKeyDTO;
}

/**
 * @return the applicationObjectKeyDTO
 */
public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
	return applicationObjectKeyDTO;
}

}
