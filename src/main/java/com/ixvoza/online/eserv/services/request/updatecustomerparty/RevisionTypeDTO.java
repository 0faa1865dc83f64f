/*
 * Holds a revision's description string; IdentificationDTO nests this type alongside its object
 * keys.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class RevisionTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String description;

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}
}
