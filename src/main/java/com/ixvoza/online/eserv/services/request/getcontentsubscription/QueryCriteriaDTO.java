package com.ixvoza.online.eserv.services.request.getcontentsubscription;

import java.io.Serializable;

/**
 * Wraps a single QueryExpressionDTO from this package. A null expression is stored and returned as
 * is, with no checks.
 */
public class QueryCriteriaDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private QueryExpressionDTO queryExpressionDTO;
	
	
	/**
	 * Set the object for QueryExpressionDTO.
	 * @param queryExpressionDTO represent the input value of QueryExpressionDTO
	 */
	
	public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO = queryExpressionDTO;
	}
	    /**
         * Get the object for QueryExpressionDTO.
         * @return the QueryExpressionDTO.
         */
	public final QueryExpressionDTO getQueryExpressionDTO(){
		return this.queryExpressionDTO;	
	}
   

}
