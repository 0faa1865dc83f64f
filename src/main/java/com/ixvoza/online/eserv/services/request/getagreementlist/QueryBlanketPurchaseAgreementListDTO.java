/*
 * Wraps the single QueryDTO of an agreement list request, one level between the request and its
 * query.
 */
package com.ixvoza.online.eserv.services.request.getagreementlist;

public class QueryBlanketPurchaseAgreementListDTO{

	private QueryDTO queryDTO;

	
	/**
	 *@param queryDTO
	 */
	public void setQueryDTO(QueryDTO queryDTO) {
		this.queryDTO = queryDTO;
	}
	
	
	/**
	 *@return the queryDTO
	 */
	public QueryDTO getQueryDTO() {
		return queryDTO;
	}

}
