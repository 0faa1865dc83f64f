/*
 * Holds a dataArea that is typed directly as QueryIdentityResponseTypeDTO, not as the data-area
 * wrapper class in this package. It declares no toString of its own.
 */
package com.ixvoza.online.eserv.services.response.checkuniqueusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * QueryIdentityResponseEBMType towards CheckUniqueUsernameResponse_ProcessMD
 * Response.
 * 
 * 
 * 
 */
public class QueryIdentityResponseEBMTypeDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * dataArea.
	 */
	private QueryIdentityResponseTypeDTO dataArea;

	/**
	 * Does nothing beyond the implicit super call, leaving dataArea null.
	 */
	public QueryIdentityResponseEBMTypeDTO() {

	}

	public final void setDataArea(final QueryIdentityResponseTypeDTO aDataArea) {
		this.dataArea = aDataArea;
	}

	public final QueryIdentityResponseTypeDTO getDataArea() {
		return dataArea;
	}
}
