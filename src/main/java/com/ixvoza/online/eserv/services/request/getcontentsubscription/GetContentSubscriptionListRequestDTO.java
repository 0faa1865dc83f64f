package com.ixvoza.online.eserv.services.request.getcontentsubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request DTO for getting the content subscription list.
 */
public class GetContentSubscriptionListRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The only payload this request carries; it stays null until setQueryDTO is called, and the
	 * getter returns the same instance that was set.
	 */
	private QueryDTO queryDTO;	
		
	/**
	 * Set the object for QueryDTO.
	 * @param queryDTO represent the input value of QueryDTO
	 */	
	public final void setQueryDTO(final QueryDTO queryDTO) {
		this.queryDTO = queryDTO;
	}
	
	/**
	 * Get the object for QueryDTO.
	 * @return the QueryDTO.
	 */
	public final QueryDTO getQueryDTO() {
		return this.queryDTO;
	}	

}
