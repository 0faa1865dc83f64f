package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import java.io.Serializable;

/**
 * Uses the QueryDTO from this same package, not the serviceCaseList class with that name.
 */
public class MediaDeviceListDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 3584450099278213034L;

	/**
	 * QueryDTO.
	 */
	private QueryDTO queryDTO;

	/**
	 * @param queryDTO
	 *            the queryDTO to set
	 */
	public final void setQueryDTO(QueryDTO queryDTO) {
		this.queryDTO = queryDTO;
	}

	/**
	 * @return the queryDTO
	 */
	public final QueryDTO getQueryDTO() {
		return queryDTO;
	}

}
