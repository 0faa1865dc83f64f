package com.ixvoza.online.eserv.services.request.getAppointmentList;

/**
 * Wraps a single identity string, which stays null until setIdentity is called.
 */
public class ApplicationObjectKeyDTO {

	/**
	 * identity.
	 */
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
