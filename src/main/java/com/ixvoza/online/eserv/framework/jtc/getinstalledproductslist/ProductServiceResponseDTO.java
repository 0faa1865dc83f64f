/*
 * Declares a response DTO type that adds no fields beyond its base DTO.
 */
package com.ixvoza.online.eserv.framework.jtc.getinstalledproductslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ProductServiceResponseDTO extends BaseVodafoneDTO{
	
	 private static final long serialVersionUID = 1L;
}
