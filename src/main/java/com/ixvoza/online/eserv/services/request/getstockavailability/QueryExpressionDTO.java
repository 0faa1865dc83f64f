/*
 * Recursive expression tree for stock queries: each node holds value expressions, child
 * expressions and one logical operator for that node. Children are instances of this same class,
 * so trees of any depth can be built through the setters.
 */
package com.ixvoza.online.eserv.services.request.getstockavailability;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private LogicalOperatorCode logicalOperatorCode;

	private List<ValueExpressionDTO> valueExpressionDTOList;

	/**
	 * Children of the same type allow nesting; a null list and an empty list are both possible,
	 * and this class does not tell them apart.
	 */
	private List<QueryExpressionDTO> queryExpressions;

	public static enum LogicalOperatorCode {

		AND, OR;

		private static final long serialVersionUID = 1L;

	}

	public final void setLogicalOperatorCode(LogicalOperatorCode logicalOperatorCode_) {
		this.logicalOperatorCode = logicalOperatorCode_;
	}

	public final LogicalOperatorCode getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

	public final void setValueExpressionDTOList(List<ValueExpressionDTO> valueExpressionDTOList_) {
		this.valueExpressionDTOList = valueExpressionDTOList_;
	}

	public final List<ValueExpressionDTO> getValueExpressionDTOList() {
		return valueExpressionDTOList;
	}

	public final void setQueryExpressions(List<QueryExpressionDTO> queryExpressions_) {
		this.queryExpressions = queryExpressions_;
	}

	public final List<QueryExpressionDTO> getQueryExpressions() {
		return queryExpressions;
	}

}
