package com.ixvoza.online.eserv.services.request.getserviceusagedetails;

import java.io.Serializable;

/**
 * One condition of a query expression: the element path, its value and the operator that compares them.
 */
public class ValueExpressionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String elementPath;
	private String value;
	private QueryOperatorCode queryOperatorCode;

	/**
	 * The operators a value expression may use.
	 */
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
	}

	public final void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}

	public final String getElementPath() {
		return elementPath;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}

	public final void setQueryOperatorCode(QueryOperatorCode queryOperatorCode) {
		this.queryOperatorCode = queryOperatorCode;
	}

	public final QueryOperatorCode getQueryOperatorCode() {
		return queryOperatorCode;
	}

}
