/*
 * Serializable holder for an organisation's name in an address list reply. The value, null
 * included, passes through unchanged.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import java.io.Serializable;

/**
 * The organisation named in an address.
 */
public class Organisation implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

}
