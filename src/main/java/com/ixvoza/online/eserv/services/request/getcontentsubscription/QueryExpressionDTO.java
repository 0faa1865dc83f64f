package com.ixvoza.online.eserv.services.request.getcontentsubscription;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private List<ValueExpressionDTO> valueExpressionDTO; 
	private LogicalOperatorCode logicalOperatorCode;
		
	/**
	 * Set the object for ValueExpressionDTO.
	 * @param pValueExpressionDTO represent the input value of ValuesExpressionDTO
	 */
	public final void setValueExpressionDTO(final List<ValueExpressionDTO> pValueExpressionDTO) {		
		// Keeps the caller's list itself, not a copy, so elements the caller adds or removes later
		// show up here too.
		this.valueExpressionDTO = pValueExpressionDTO;
	}
	/**
         * get the object for ValueExpressionDTO.
         * @return valueExpressionDTO represent the response value of ValueExpressionDTO
         */
	public final List<ValueExpressionDTO> getValueExpressionDTO() {		
		return this.valueExpressionDTO;
	}
	
	/**
	 * Set the object for LogicalOperatorCode.
	 * @param pLogicalOperatorCode represent the input value of LogicalOperatorCode.
	 */
	public final void setLogicalOperatorCode(final LogicalOperatorCode pLogicalOperatorCode) {
		this.logicalOperatorCode = pLogicalOperatorCode;
	}
	/**
	 * get the object for LogicalOperatorCode.
	 * @return logicalOperatorCode represent the response value of LogicalOperatorCode
	 */	
	public final LogicalOperatorCode getLogicalOperatorCode() {
		return this.logicalOperatorCode;
	}
	
	/**
	 * Logical Operator Code enum.
	 *
	 */
	public static enum LogicalOperatorCode
	{
		
		/**
		 * Only AND and OR exist. A null logicalOperatorCode field means no operator has been set.
		 */
		AND, OR;
	
		private static final long serialVersionUID = 1L;
		
	}
}
