package com.ixvoza.online.eserv.services.request.getvoicesettings;

import java.io.Serializable;

/**
 * One parameter of a voice settings query: the type of setting asked for.
 */
public class ParameterDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String type;

	public final void setType(String type) {
		this.type = type;
	}

	public final String getType() {
		return type;
	}

}
