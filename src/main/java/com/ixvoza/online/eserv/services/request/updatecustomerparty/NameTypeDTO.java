/*
 * Wraps a single name string so that the first name, family name and salutation in
 * PersonNameTypeDTO share one type.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class NameTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String stringValue;

	public final void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public final String getStringValue() {
		return stringValue;
	}
}
