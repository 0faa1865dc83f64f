package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import java.io.Serializable;

/**
 * Holds only typecode, which is not checked here against any set of codes.
 */
public class ItemreferenceDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String typecode;
	
	/**
	 * @param typecode the typecode to set
	 */
	public final void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	/**
	 * @return the typecode
	 */
	public final String getTypecode() {
		return typecode;
	}

	
}
