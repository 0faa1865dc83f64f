package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;

/**
 * Pairs a status container with a free-text code. Nothing here ties the code to the status or
 * limits its values.
 */
public class ContentControlStatusDTO implements Serializable {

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
	 * This is the type of the content control status.
	 */
	private String code;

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

	/**
	 * @param code the code to set
	 */
	public final void setCode(final String code) {
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public final String getCode() {
		return code;
	}

}
