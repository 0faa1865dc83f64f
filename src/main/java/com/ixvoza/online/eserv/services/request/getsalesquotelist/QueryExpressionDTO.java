/*
 * Value expressions of a sales-quote query and the operator that joins them, limited to AND or OR;
 * QueryCriteriaDTO wraps one instance.
 */
package com.ixvoza.online.eserv.services.request.getsalesquotelist;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

	/**
	 * Java serializes enum constants by name, so renaming AND or OR breaks reading previously
	 * serialized values.
	 */
	public enum LogicalOperatorCode {
		AND, OR;

		private static final long serialVersionUID = 1L;
	};

	private static final long serialVersionUID = 1L;
	/**
	 * Stored and returned as the same reference; serializing an instance also needs the runtime
	 * list and its elements to be serializable.
	 */
	private List<ValueExpressionDTO> valueExpressionDTOList;
	/**
	 * Null until set; nothing supplies a default operator.
	 */
	private LogicalOperatorCode logicalOperatorCode;

	/**
	 * @param logicalOperatorCode
	 *            the logicalOperatorCode to set
	 */
	public final void setLogicalOperatorCode(
			LogicalOperatorCode logicalOperatorCode) {
		this.logicalOperatorCode = logicalOperatorCode;
	}

	/**
	 * @return the logicalOperatorCode
	 */
	public final LogicalOperatorCode getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

	/**
	 * @param valueExpressionDTOList
	 *            the valueExpressionDTOList to set
	 */
	public final void setValueExpressionDTOList(
			List<ValueExpressionDTO> valueExpressionDTOList) {
		this.valueExpressionDTOList = valueExpressionDTOList;
	}

	/**
	 * @return the valueExpressionDTOList
	 */
	public final List<ValueExpressionDTO> getValueExpressionDTOList() {
		return valueExpressionDTOList;
	}
}
