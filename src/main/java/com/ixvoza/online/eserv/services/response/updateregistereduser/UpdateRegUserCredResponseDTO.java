/*
 * Adds nothing to BaseVodafoneDTO except a fixed serialVersionUID used for serialization.
 */
package com.ixvoza.online.eserv.services.response.updateregistereduser;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class UpdateRegUserCredResponseDTO extends BaseVodafoneDTO {
	
	 private static final long serialVersionUID = -2174681806598103099L;
}
