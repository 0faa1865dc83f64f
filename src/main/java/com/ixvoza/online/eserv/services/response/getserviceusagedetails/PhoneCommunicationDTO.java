/*
 * Holds a single phone number string for a usage allocation; it is stored and returned unchanged,
 * with null allowed.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PhoneCommunicationDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String completeNumber;

	public final void setCompleteNumber(final String completeNumber) {
		this.completeNumber = completeNumber;
	}
	
	public final String getCompleteNumber() {
		return completeNumber;
	}
}
