/*
 * A serializable holder for one item type code string attached to a ServiceUsageLineDTO. The code
 * is stored without checks.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;

public class ItemReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String typeCode;

	public final void setTypeCode(String tcode) {
		this.typeCode = tcode;
	}

	public final String getTypeCode() {
		return typeCode;
	}
}
