package com.ixvoza.online.eserv.services.request.getcustomerpartylist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Request DTO for getting the customer party list.
 */
public class GetCustomerPartyListRequestDTO extends BaseVodafoneDTO {
	
	private static final long serialVersionUID = 1L;
	/**
	 * A list of this package's QueryDTO, not the getcontentsubscription one. It is stored by
	 * reference and is null until set.
	 */
	private List<QueryDTO>queries;
	
	
	/**
	 * Set the object for Queries.
	 * @param queries represent the input value of Queries
	 */
	public final void setQueries(final List<QueryDTO>queries){
		this.queries=queries;
	}	
	/**
	 * Get the object for Queries.
	 * @return queries represent the response value of Queries.
	 */
	public final List<QueryDTO> getQueries(){
		 return this.queries;
	}
}
