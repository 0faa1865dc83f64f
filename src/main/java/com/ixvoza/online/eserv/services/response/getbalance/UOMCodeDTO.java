/*
 * Keeps a unit-of-measure code and a list id string together as a pair. Both are null until set
 * and neither is validated.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;

public class UOMCodeDTO implements Serializable{
	
	private static final long serialVersionUID = 1;
	private String uomCode;
	private String listId;
	
	public final void setUomCode(String uomCode) {
		this.uomCode = uomCode;
	}
	public final String getUomCode() {
		return uomCode;
	}
	
	public final void setListId(String listId) {
		this.listId = listId;
	}
	public final String getListId() {
		return listId;
	}
}
