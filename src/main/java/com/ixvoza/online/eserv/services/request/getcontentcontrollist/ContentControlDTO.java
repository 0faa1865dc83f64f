package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import java.io.Serializable;

/**
 * Content Control DTO Class 
 * 
 *
 */
public class ContentControlDTO implements Serializable{	
	
	/**
	 * Same value as GetContentControlListRequestDTO's UID. The UID is checked per class, so
	 * sharing the number has no effect.
	 */
	private static final long serialVersionUID = 3584310099267313054L;
	
	/**
	 * queryDTO member for holding query information
	 */
	private QueryDTO queryDTO;

	/**
	 * <p>Sets the queryDTO to queryDTO</p>
	 * @param queryDTO the queryDTO to set
	 */
	public final void setQueryDTO(QueryDTO queryDTO) {
		this.queryDTO = queryDTO;
	}

	/**
	 * <p>Returns the queryDTO.</p>
	 * @return the queryDTO
	 */
	public final QueryDTO getQueryDTO() {
		return queryDTO;
	}	
}
