package com.ixvoza.online.eserv.services.commonreference;

import java.io.Serializable;

/**
 * QueryCriteria DTO Class is placeholder for query expression details.
 * It has one property, queryExpressionDTO, which contains the expression details.
 *
 */
public class QueryCriteriaDTO implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable across builds; change it only when the
	 * serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 2918559778476450401L;
	/**
	 * queryExpressionDTO - Represents expression details
	 */
	private QueryExpressionDTO queryExpressionDTO;

	/**
	 * Stores the reference as given; null clears the expression.
	 */
	public final void setQueryExpressionDTO(final QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO = queryExpressionDTO;
	}

	/**
	 * queryExpressionDTO getter
	 *
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO#setQueryExpressionDTO(com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO)
	 * @return queryExpressionDTO - Represents query Expression details
	 */
	public final QueryExpressionDTO getQueryExpressionDTO() {
		return this.queryExpressionDTO;
	}

}
