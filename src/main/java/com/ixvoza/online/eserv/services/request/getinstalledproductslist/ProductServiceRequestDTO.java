/*
 * Declares a request type with no fields of its own; any state it has comes from BaseVodafoneDTO.
 */
package com.ixvoza.online.eserv.services.request.getinstalledproductslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ProductServiceRequestDTO extends BaseVodafoneDTO  {

	private static final long serialVersionUID = 1L;
}
