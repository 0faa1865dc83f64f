package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import java.io.Serializable;
import java.util.List;

/**
 * QueryExpressionDTO class which captures Query Expression information 
 * 
 *
 */
public class QueryExpressionDTO  implements Serializable{
	
	private static final long serialVersionUID = 3654310098267313754L;
	
	/**
	 * logicalOperatorCode member holds logicalOperatorCode information
	 */
	private String logicalOperatorCode;
	
	/**
	 * valueExpresionDTOList memeber holds list of value expression Information
	 */
	private List<ValueExpressionDTO> valueExpresionDTOList;

	/**
	 * <p>Sets the logicalOperatorCode to logicalOperatorCode</p>
	 * @param logicalOperatorCode the logicalOperatorCode to set
	 */
	public final void setLogicalOperatorCode(String logicalOperatorCode) {
		// Any text is accepted, including null or an unknown operator. Unlike in getagreementlist,
		// no enum restricts it.
		this.logicalOperatorCode = logicalOperatorCode;
	}

	/**
	 * <p>Returns the logicalOperatorCode.</p>
	 * @return the logicalOperatorCode
	 */
	public final String getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

	/**
	 * <p>Sets the valueExpresionDTOList to valueExpresionDTOList</p>
	 * @param valueExpresionDTOList the valueExpresionDTOList to set
	 */
	public final void setValueExpresionDTOList(
			List<ValueExpressionDTO> valueExpresionDTOList) {
		// The bean property name follows this method's spelling, valueExpresionDTOList, so
		// renaming the method changes that property name.
		this.valueExpresionDTOList = valueExpresionDTOList;
	}

	/**
	 * <p>Returns the valueExpresionDTOList.</p>
	 * @return the valueExpresionDTOList
	 */
	public final List<ValueExpressionDTO> getValueExpresionDTOList() {
		return valueExpresionDTOList;
	}	
	
}
