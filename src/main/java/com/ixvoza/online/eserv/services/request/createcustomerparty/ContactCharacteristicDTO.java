package com.ixvoza.online.eserv.services.request.createcustomerparty;

import java.io.Serializable;

/**
 * One characteristic of a contact, as a name and its value.
 */
public class ContactCharacteristicDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String value;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}

}
