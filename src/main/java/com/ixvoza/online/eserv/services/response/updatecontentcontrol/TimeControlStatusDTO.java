package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;

/**
 * Wraps only a StatusDTO. It has the same structure as WatershedStatusDTO, but the two types are
 * not interchangeable.
 */
public class TimeControlStatusDTO implements Serializable {

	/**
	 * auto generated Serial Version UID
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * A container to indicate the life cycle status of an invocation of a
	 * service.
	 */
	private StatusDTO statusDTO;

	/**
	 * @param statusDTO the statusDTO to set
	 */
	public final void setStatusDTO(final StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	/**
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

}
