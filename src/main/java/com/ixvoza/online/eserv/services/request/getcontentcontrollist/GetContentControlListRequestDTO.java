package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

/**
 * Get Content Control List Request DTO class 
 * 
 *
 */
public class GetContentControlListRequestDTO extends BaseVodafoneDTO implements Serializable {	
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException. The nested ContentControlDTO must stay Serializable for this request
	 * to serialize.
	 */
	private static final long serialVersionUID = 3584310099267313054L;
	
	/**
	 * contentControlDTO member for holding the information of Content control
	 */
	private ContentControlDTO contentControlDTO;
	
	/**
	 * <p>Sets the contentControlDTO to contentControlDTO</p>
	 * @param contentControlDTO the contentControlDTO to set
	 */
	public final void setContentControlDTO(ContentControlDTO contentControlDTO) {
		this.contentControlDTO = contentControlDTO;
	}

	/**
	 * <p>Returns the contentControlDTO.</p>
	 * @return the contentControlDTO
	 */
	public final ContentControlDTO getContentControlDTO() {
		return contentControlDTO;
	}	
	
	
}
