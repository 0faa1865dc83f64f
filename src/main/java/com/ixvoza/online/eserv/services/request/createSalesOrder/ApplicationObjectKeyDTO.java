package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * Holds identity as text; the createAppointment class of this name uses appId.
 */
public class ApplicationObjectKeyDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String identity;

	/**
	 * @param identity
	 *            the identity to set
	 */
	public final void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public final String getIdentity() {
		return identity;
	}

}
