package com.ixvoza.online.eserv.services.request.serviceCaseList;

import java.io.Serializable;

/**
 * Holds one query expression for a QueryDTO. The expression is kept by reference, so editing it
 * after it is set also changes these criteria.
 */
public class QueryCriteriaDTO implements Serializable {

	private static final long serialVersionUID = 2918559778476450401L;
	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The query expression of these criteria.
	 */
	private QueryExpressionDTO queryExpressionDTO;

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp; Method is used to setter for
	 * queryExpressionDTO field.
	 * 
	 * @param queryExpressionDTO
	 *            - QueryExpressionDTO to set.
	 */

	public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
		// Stored as given, null included; no copy is taken.
		this.queryExpressionDTO = queryExpressionDTO;
	}

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp; Method is used to getter field of
	 * queryExpressionDTO.
	 * 
	 * @return QueryExpressionDTO - QueryExpressionDTO.
	 */
	public final QueryExpressionDTO getQueryExpressionDTO() {
		return queryExpressionDTO;
	}

}
