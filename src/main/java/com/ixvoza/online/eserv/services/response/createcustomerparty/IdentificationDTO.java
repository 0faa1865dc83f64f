/*
 * Wraps one ApplicationObjectKeyDTO, the key id and scheme pair, for the customer party account.
 * It is a different class from the createAppointment IdentificationDTO, which holds a plain
 * ApplicationObjectKey instead.
 */
package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class IdentificationDTO extends BaseVodafoneDTO{


	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set.
	 */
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
