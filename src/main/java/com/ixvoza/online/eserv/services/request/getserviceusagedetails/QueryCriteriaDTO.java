/*
 * Wraps a single query expression as the criteria of a usage details query; the expression may be
 * null and is stored by reference.
 */
package com.ixvoza.online.eserv.services.request.getserviceusagedetails;

import java.io.Serializable;

public class QueryCriteriaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private QueryExpressionDTO queryExpressionDTO;

	public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO_) {
		this.queryExpressionDTO = queryExpressionDTO_;
	}

	public final QueryExpressionDTO getQueryExpressionDTO() {
		return queryExpressionDTO;
	}

}
