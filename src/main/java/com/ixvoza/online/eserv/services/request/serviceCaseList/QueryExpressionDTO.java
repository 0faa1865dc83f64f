package com.ixvoza.online.eserv.services.request.serviceCaseList;

import java.io.Serializable;
import java.util.List;

/**
 * Joins its value expressions with one logical operator. A null operator or a null list is not
 * rejected here.
 */
public class QueryExpressionDTO implements Serializable {

	private static final long serialVersionUID = 3584310099278213034L;
	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The value expressions of this query expression.
	 */
	private List<ValueExpressionDTO> valueExpressionDTOList;

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The operator combining the value expressions.
	 */
	private LogicalOperatorCode logicalOperatorCode;

	/**
	 * Enum constants are serialized by name, so renaming AND or OR breaks any form that was
	 * already serialized.
	 */
	public static enum LogicalOperatorCode {
		AND, OR;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field valueExpressionDTOList.
	 * 
	 * @param valueExpressionDTOList
	 *            - List<ValueExpressionDTO> to set.
	 */
	public final void setValueExpressionDTOList(List<ValueExpressionDTO> valueExpressionDTOList) {
		// The list is kept by reference, so items the caller adds later also change this
		// expression.
		this.valueExpressionDTOList = valueExpressionDTOList;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of valueExpressionDTOList.
	 * 
	 * @return List<ValueExpressionDTO> - List<ValueExpressionDTO>.
	 */
	public final List<ValueExpressionDTO> getValueExpressionDTOList() {
		return valueExpressionDTOList;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field logicalOperatorCode.
	 * 
	 * @param logicalOperatorCode
	 *            logicalOperatorCode
	 */
	public final void setLogicalOperatorCode(LogicalOperatorCode logicalOperatorCode) {
		this.logicalOperatorCode = logicalOperatorCode;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of logicalOperatorCode.
	 * 
	 * @return LogicalOperatorCode - LogicalOperatorCode.
	 */
	public final LogicalOperatorCode getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

}
