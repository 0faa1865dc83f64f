package com.ixvoza.online.eserv.services.request.topupwithcard;

import java.io.Serializable;

/**
 * Carries only the third and fourth address lines and the postal code. There are no fields for
 * lines one and two.
 */
public class AddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String lineThree;

	private String lineFour;

	private String postalCode;

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field lineThree of type String.
	 * </p>
	 * 
	 * @param lineThree
	 *            - String to set.
	 */
	public final void setLineThree(String lineThree) {
		this.lineThree = lineThree;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field lineThree of type String.
	 * 
	 * @return String - String
	 */
	public final String getLineThree() {
		return lineThree;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field lineFour of type String.
	 * </p>
	 * 
	 * @param lineFour
	 *            - String to set.
	 */
	public final void setLineFour(String lineFour) {
		this.lineFour = lineFour;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field lineFour of type String.
	 * 
	 * @return String - String
	 */
	public final String getLineFour() {
		return lineFour;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field postalCode of type String.
	 * </p>
	 * 
	 * @param postalCode
	 *            - String to set.
	 */
	public final void setPostalCode(final String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field postalCode of type String.
	 * 
	 * @return String - String
	 */
	public final String getPostalCode() {
		return postalCode;
	}
}
