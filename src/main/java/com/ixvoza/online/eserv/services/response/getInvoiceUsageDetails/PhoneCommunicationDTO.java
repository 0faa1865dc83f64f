/*
 * Carries the phone number of a usage allocation as a single string, and neither set nor get
 * splits or checks its format.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PhoneCommunicationDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private String  completeNumber;
	
	public final void setCompleteNumber(String completeNumber) {
		this.completeNumber = completeNumber;
	}
	public final String getCompleteNumber() {
		return completeNumber;
	}
}
