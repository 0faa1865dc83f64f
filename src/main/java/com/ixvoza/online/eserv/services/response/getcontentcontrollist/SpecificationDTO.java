/*
 * Pairs a specification name with a status object. The status is kept by reference and is null
 * until set.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

/**
 * A content control specification and its status.
 */
public class SpecificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private ContentControlStatusDTO statusDTO;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Later changes to the passed status object show through this specification.
	 */
	public final void setStatusDTO(ContentControlStatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	public final ContentControlStatusDTO getStatusDTO() {
		return statusDTO;
	}

}
