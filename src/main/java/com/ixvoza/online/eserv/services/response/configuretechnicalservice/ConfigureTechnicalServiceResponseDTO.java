/*
 * Response holder that adds no fields of its own and relies wholly on its inherited base DTO.
 */
package com.ixvoza.online.eserv.services.response.configuretechnicalservice;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ConfigureTechnicalServiceResponseDTO extends BaseVodafoneDTO{

	private static final long serialVersionUID = 1L;

}
