/*
 * Wraps a single query expression as the criteria part of an invoice-summary QueryDTO, storing and
 * returning the expression by reference.
 */
package com.ixvoza.online.eserv.services.request.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;

public class QueryCriteriaDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = 7578408428579108971L;
	/**
	 * Holds one expression, not a list, and its type comes from the serviceCaseList package; it is
	 * null until set.
	 */
	private QueryExpressionDTO  queryexpressions;

	/**
	 * @param queryexpressions the queryexpressions to set
	 */
	public final void setQueryexpressions(QueryExpressionDTO queryexpressions) {
		this.queryexpressions = queryexpressions;
	}

	/**
	 * @return the queryexpressions
	 */
	public final QueryExpressionDTO getQueryexpressions() {
		return queryexpressions;
	}

}
