package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import java.io.Serializable;

/**
 * One condition made of an element path, an operator code and a value. All three are plain
 * strings, and nothing checks that they agree, for example that the value suits the operator. Null
 * in any field is kept as is.
 */
public class ValueExpressionDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 6784456699278213034L;

	/**
	 * queryOperatorCode.
	 */
	private String queryOperatorCode;

	/**
	 * ElementPath.
	 */
	private String elementPath;

	/**
	 * Value
	 */
	private String value;

	/**
	 * @param queryOperatorCode
	 *            the queryOperatorCode to set
	 */
	public final void setQueryOperatorCode(String queryOperatorCode) {
		this.queryOperatorCode = queryOperatorCode;
	}

	/**
	 * @return the queryOperatorCode
	 */
	public final String getQueryOperatorCode() {
		return queryOperatorCode;
	}

	/**
	 * @param elementPath
	 *            the ElementPath to set
	 */
	public final void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}

	/**
	 * @return the ElementPath
	 */
	public final String getElementPath() {
		return elementPath;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public final void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

}
