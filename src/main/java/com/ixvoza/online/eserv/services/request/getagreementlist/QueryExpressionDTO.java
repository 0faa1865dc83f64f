/*
 * Groups a list of value expressions under one logical operator, AND or OR, so a criterion can
 * join several field conditions. The list and the operator are set separately, and neither has a
 * default.
 */
package com.ixvoza.online.eserv.services.request.getagreementlist;

import java.util.List;

public class QueryExpressionDTO{

	/**
	 * The list reference is stored as given, so a caller adding to it afterwards changes this
	 * expression.
	 */
	private List<ValueExpressionDTO> valueExpressionListDTO;

	private LogicalOperatorCode logicalOperatorCode;
	
	/**
	 *@param valueExpressionListDTO
	 */
	public void setValueExpressionListDTO(
			List<ValueExpressionDTO> valueExpressionListDTO) {
		this.valueExpressionListDTO = valueExpressionListDTO;
	}

	/**
	 *@return the valueExpressionListDTO
	 */
	public List<ValueExpressionDTO> getValueExpressionListDTO() {
		return valueExpressionListDTO;
	}

	public static enum LogicalOperatorCode {


		AND, OR;
		private static final long serialVersionUID = 1L;

		


	}

	/**
	 *@param logicalOperatorCode
	 */
	public void setLogicalOperatorCode(LogicalOperatorCode logicalOperatorCode) {
		this.logicalOperatorCode = logicalOperatorCode;
	}

	/**
	 *@return the logicalOperatorCode
	 */
	public LogicalOperatorCode getLogicalOperatorCode() {
		return logicalOperatorCode;
	}
	
}
