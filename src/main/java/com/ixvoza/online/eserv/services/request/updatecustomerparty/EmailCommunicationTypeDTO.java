/*
 * Serializable bean holding an email use code and a URI string, both stored as given with no
 * format check and null until set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class EmailCommunicationTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String useCode;
	private String uri;

	public final void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	public final String getUseCode() {
		return useCode;
	}

	public final void setUri(String uri) {
		this.uri = uri;
	}

	public final String getUri() {
		return uri;
	}

}
