package com.ixvoza.online.eserv.services.request.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	private LogicalOperatorCode logicalOperatorCode;
	
	/**
	 * Named valueExpressionDTOList here, unlike valueExpressionDTO in getcontentsubscription, so
	 * the accessors differ between the two classes. The setter stores the caller's list, not a
	 * copy.
	 */
	private List<ValueExpressionDTO> valueExpressionDTOList;
	
	
	/**
	 * Set the object for LogicalOperatorCode.
	 * @param pLogicalOperatorCode represent the input value of LogicalOperatorCode
	 */
	public final void setLogicalOperatorCode(final LogicalOperatorCode pLogicalOperatorCode) {
		this.logicalOperatorCode=pLogicalOperatorCode;
	}
	/**
         * Get the object for LogicalOperatorCode.
         * @return logicalOperatorCode represent the response value of logicalOperatorCode
         */
	public final LogicalOperatorCode getLogicalOperatorCode(){
		return this.logicalOperatorCode;
	}
	/**
	 * Set the object for ValueExpressionDTOList.
	 * @param pDTOList represent the input value of ValueExpressionDTO
	 */
	public final void setValueExpressionDTOList(final List<ValueExpressionDTO> pDTOList) {
		this.valueExpressionDTOList=pDTOList;
	}
	
	/**
	 * Get the object for ValueExpressionDTOList.
	 * @return valueExpressionDTOList represent the response value of ValueExpressionDTO.
	 */
	public final List<ValueExpressionDTO> getValueExpressionDTOList(){
		return this.valueExpressionDTOList;
	}
	/**
	 * Enum which identifies the logical operator.
	 *
	 */
	public static enum LogicalOperatorCode
	{
		
		/**
		 * A separate enum from the getcontentsubscription one with the same constants. Values
		 * cannot be assigned across the two without mapping by name.
		 */
		AND, OR;
	
		private static final long serialVersionUID = 1L;
		
	}
}
