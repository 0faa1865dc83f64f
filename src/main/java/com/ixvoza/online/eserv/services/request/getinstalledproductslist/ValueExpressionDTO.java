package com.ixvoza.online.eserv.services.request.getinstalledproductslist;

import java.io.Serializable;

/**
 * One condition of a query expression: operator code, element path and value, all plain strings
 * with no validation or defaults.
 */
public class ValueExpressionDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String queryOpCode;
	private String elementPath;
	private String value;
	
	/**
	 * @param elementPath the elementPath to set
	 */
	public final void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}
	/**
	 * @return the elementPath
	 */
	public final String getElementPath() {
		return elementPath;
	}
	/**
	 * @param value the value to set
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
	/**
	 * @param queryOpCode the queryOpCode to set
	 */
	public final void setQueryOpCode(String queryOpCode) {
		this.queryOpCode = queryOpCode;
	}
	/**
	 * @return the queryOpCode
	 */
	public final String getQueryOpCode() {
		return queryOpCode;
	}
	
	
	
}
