/*
 * Wraps a MediaDeviceListDTO as a serializable request; the chain runs MediaDeviceListDTO to
 * QueryDTO to QueryCriteriaDTO to QueryExpressionDTO to a list of ValueExpressionDTO.
 */
package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class GetMediaDeviceListRequestDTO extends BaseVodafoneDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 3584310099267313034L;

	/**
	 * mediaDeviceListDTO.
	 */
	private MediaDeviceListDTO mediaDeviceListDTO;

	/**
	 * @param mediaDeviceListDTO
	 *            the mediaDeviceListDTO to set
	 */
	public final void setMediaDeviceListDTO(MediaDeviceListDTO mediaDeviceListDTO) {
		// Stores the reference unchecked; a null is kept and read back by the getter.
		this.mediaDeviceListDTO = mediaDeviceListDTO;
	}

	/**
	 * @return the mediaDeviceListDTO
	 */
	public final MediaDeviceListDTO getMediaDeviceListDTO() {
		return mediaDeviceListDTO;
	}

}
