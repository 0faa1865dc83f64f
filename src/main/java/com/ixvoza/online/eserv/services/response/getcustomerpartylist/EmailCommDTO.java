package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class EmailCommDTO implements Serializable {

	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private String useCode;
	/**
	 * contactEmail is stored as given with no format check, so blank or malformed addresses pass
	 * through. useCode is likewise unchecked.
	 */
	private String contactEmail;

	/**
	 * @param pUseCode
	 *            the useCode to set
	 */
	public final void setUseCode(final String pUseCode) {
		this.useCode = pUseCode;
	}

	/**
	 * @return the useCode
	 */
	public final String getUseCode() {
		return useCode;
	}

	/**
	 * @param pContactEmail
	 *            the contactEmail to set
	 */
	public final void setContactEmail(final String pContactEmail) {
		this.contactEmail = pContactEmail;
	}

	/**
	 * @return the contactEmail
	 */
	public final String getContactEmail() {
		return contactEmail;
	}
}
