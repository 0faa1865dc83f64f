/*
 * Holds a QueryIdentityTypeDTO as its data area, the same payload that
 * QueryIdentityDataAreaTypeDTO carries, with no toString of its own.
 */
package com.ixvoza.online.eserv.services.request.checkuniqueusername;

import java.io.Serializable;

public class QueryIdentityEBMTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private QueryIdentityTypeDTO dataArea;

	public final void setDataArea(QueryIdentityTypeDTO dataArea) {
		this.dataArea = dataArea;
	}

	public final QueryIdentityTypeDTO getDataArea() {
		return dataArea;
	}
}
