/*
 * Flat expression for usage queries: a list of value expressions paired with one logical operator,
 * AND or OR. Unlike the stock availability expression, it holds no child expressions, so it cannot
 * nest.
 */
package com.ixvoza.online.eserv.services.request.getserviceusagedetails;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ValueExpressionDTO> valueExpressionDTOList;

	private LogicalOperatorCode logicalOperatorCode;

	public final void setValueExpressionDTOList(List<ValueExpressionDTO> valueExpressionDTOList_) {
		this.valueExpressionDTOList = valueExpressionDTOList_;
	}

	public final List<ValueExpressionDTO> getValueExpressionDTOList() {
		return valueExpressionDTOList;
	}

	/**
	 * Nested in this class, so it is a distinct type from the same-named enum in the stock
	 * availability package.
	 */
	public static enum LogicalOperatorCode {

		AND, OR

	}

	public final void setLogicalOperatorCode(LogicalOperatorCode logicalOperatorCode_) {
		this.logicalOperatorCode = logicalOperatorCode_;
	}

	public final LogicalOperatorCode getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

}
