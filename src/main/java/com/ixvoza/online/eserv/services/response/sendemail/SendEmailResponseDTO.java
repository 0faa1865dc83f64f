/*
 * Declares a response type with no state beyond what its base DTO supplies.
 */
package com.ixvoza.online.eserv.services.response.sendemail;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class SendEmailResponseDTO extends BaseVodafoneDTO {
	
	private static final long serialVersionUID = 1L;


	
}
