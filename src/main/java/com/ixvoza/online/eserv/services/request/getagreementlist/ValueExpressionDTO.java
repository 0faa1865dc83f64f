/*
 * Single field condition for an agreement list query, made of an element path, a string value and
 * one of the QueryOperatorCode operators, which QueryExpressionDTO combines in its list.
 */
package com.ixvoza.online.eserv.services.request.getagreementlist;

public class ValueExpressionDTO{

	private String elementPath;
	/**
	 * Held as one String whatever the operator, with no second field for the range of BETWEEN or
	 * the list of IN.
	 */
	private String value;
	private QueryOperatorCode queryOperatorCode ;
	
	/**
	 *@param elementPath
	 */
	public void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}
	
	/**
	 *@return the elementPath
	 */
	public String getElementPath() {
		return elementPath;
	}
	
	/**
	 *@param value
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 *@return the value
	 */
	public String getValue() {
		return value;
	}

public static enum QueryOperatorCode {


	EQUALS, NOT_EQUALS,
	GREATER_THAN, GREATER_THAN_EQUALS,
	LESS_THAN, LESS_THAN_EQUALS,
	CONTAINS, DOES_NOT_CONTAIN,
	LIKE, NOT_LIKE,
	LIKE_IGNORE_CASE, NOT_LIKE_IGNORE_CASE,
	IS_BLANK, IS_NOT_BLANK,
	BETWEEN, NOT_BETWEEN,
	IN, NOT_IN;
	

	private static final long serialVersionUID = 1L;

	


}

	/**
	 *@param queryOperatorCode
	 */
	public void setQueryOperatorCode(QueryOperatorCode queryOperatorCode) {
		this.queryOperatorCode = queryOperatorCode;
	}

	/**
	 *@return the queryOperatorCode
	 */
	public QueryOperatorCode getQueryOperatorCode() {
		return queryOperatorCode;
	}
	
}
