package com.ixvoza.online.eserv.services.request.getcustomerpartylist;

import java.io.Serializable;

/**
 * Same shape as the getcontentsubscription class of this name, but a distinct type that holds this
 * package's QueryExpressionDTO.
 */
public class QueryCriteriaDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	private QueryExpressionDTO queryExpressionDTO;
	/**
	 * Set the object for QueryExpressionDTO.
	 * @param queryExpressionDTO represent the input value of QueryExpressionDTO
	 */
	public final void setQueryExpressionDTO(final QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO=queryExpressionDTO;
	}	
	/**
	 * Get the object for QueryExpressionDTO.
	 * @return the QueryExpressionDTO.
	 */
	public final QueryExpressionDTO getQueryExpressionDTO(){
		return this.queryExpressionDTO;
	}
}
