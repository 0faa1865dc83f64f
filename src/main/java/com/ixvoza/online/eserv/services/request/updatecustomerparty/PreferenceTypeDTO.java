/*
 * Holds a preference indicator as a string; phone and fax entries both nest this type, and no set
 * of allowed values is enforced.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PreferenceTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String preferenceIndicator;

	public final void setPreferenceIndicator(String preferenceIndicator) {
		this.preferenceIndicator = preferenceIndicator;
	}

	public final String getPreferenceIndicator() {
		return preferenceIndicator;
	}
}
