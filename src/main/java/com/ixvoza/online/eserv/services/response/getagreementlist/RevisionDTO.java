/*
 * Keeps the revision number as text, so no numeric parsing or range check happens here.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

import java.io.Serializable;

/**
 * The revision of an agreement line.
 */
public class RevisionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String number;

	public final void setNumber(String number) {
		this.number = number;
	}

	public final String getNumber() {
		return number;
	}

}
