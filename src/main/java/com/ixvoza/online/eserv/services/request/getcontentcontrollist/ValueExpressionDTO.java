package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import java.io.Serializable;

/**
 * ValueExpressionDTO DTO class which captures Value Expression Information
 * 
 *
 */
public class ValueExpressionDTO implements Serializable{
	
	/**
	 * All three fields are free Strings. Nothing checks that the operator is known or that value
	 * fits it, for example an empty value with an equality operator.
	 */
	private static final long serialVersionUID = 3664310099267313754L;
	
	/**
	 * queryOperatorCode member holds queryOperatorCode information
	 */
	private String queryOperatorCode;
	
	/**
	 * elementPath member holds Element Path information
	 */
	private String elementPath;
	
	/**
	 * value member holds the value of the expression
	 */
	private String value;

	/**
	 * <p>Sets the queryOperatorCode to queryOperatorCode</p>
	 * @param queryOperatorCode the queryOperatorCode to set
	 */
	public final void setQueryOperatorCode(String queryOperatorCode) {
		// Unlike the getagreementlist version, operator codes here are not limited to a fixed set.
		this.queryOperatorCode = queryOperatorCode;
	}

	/**
	 * <p>Returns the queryOperatorCode.</p>
	 * @return the queryOperatorCode
	 */
	public final String getQueryOperatorCode() {
		return queryOperatorCode;
	}

	/**
	 * <p>Sets the elementPath to elementPath</p>
	 * @param elementPath the elementPath to set
	 */
	public final void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}

	/**
	 * <p>Returns the elementPath.</p>
	 * @return the elementPath
	 */
	public final String getElementPath() {
		return elementPath;
	}

	/**
	 * <p>Sets the value to value</p>
	 * @param value the value to set
	 */
	public final void setValue(String value) {
		this.value = value;
	}

	/**
	 * <p>Returns the value.</p>
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	
	

}
