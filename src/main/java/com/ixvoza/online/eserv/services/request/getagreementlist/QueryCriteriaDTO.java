/*
 * One query criterion holding a single QueryExpressionDTO, and QueryDTO keeps a list of these.
 */
package com.ixvoza.online.eserv.services.request.getagreementlist;

public class QueryCriteriaDTO{

	/**
	 * There is no default expression, so getQueryExpressionDTO returns null until the setter runs.
	 */
	private QueryExpressionDTO queryExpressionDTO;

	/**
	 *@param queryExpressionDTO
	 */
	public void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO = queryExpressionDTO;
	}

	/**
	 *@return the queryExpressionDTO
	 */
	public QueryExpressionDTO getQueryExpressionDTO() {
		return queryExpressionDTO;
	}

	
}
