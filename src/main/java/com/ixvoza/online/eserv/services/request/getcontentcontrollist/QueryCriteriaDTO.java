package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import java.io.Serializable;

/**
 * QueryCriteriaDTO class which captures query Information
 * 
 *
 */
public class QueryCriteriaDTO  implements Serializable{
	
	/**
	 * Serializable so it can travel inside QueryDTO's list. A null expression is allowed and
	 * serializes as null.
	 */
	private static final long serialVersionUID = 3654310099267313754L;
	
	/**
	 * queryExpressionDTO member holds information of QueryExpression
	 */
	private QueryExpressionDTO queryExpressionDTO;

	/**
	 * <p>Sets the queryExpressionDTO to queryExpressionDTO</p>
	 * @param queryExpressionDTO the queryExpressionDTO to set
	 */
	public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO = queryExpressionDTO;
	}

	/**
	 * <p>Returns the queryExpressionDTO.</p>
	 * @return the queryExpressionDTO
	 */
	public final QueryExpressionDTO getQueryExpressionDTO() {
		return queryExpressionDTO;
	}

	
	
	
	
}
