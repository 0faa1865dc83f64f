package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class TypeCodeDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * A plain String with no allowed values defined here; null means unset.
	 */
	private String typeCode = null ;

	/**
	 * @param typeCode
	 *            the typeCode to set
	 */
	public final void setTypeCode(final String typeCode) {
	    this.typeCode = typeCode;
	}

	/**
	 * @return the typeCode
	 */
	public final String getTypeCode() {
	    return typeCode;
	}
}
