package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * AudioDescription
 * 
 */

public class AudioDescriptionDTO implements Serializable {

	/**
	 * Fixed so serialized instances stay readable across compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so an unset index reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int index;
	private String description;

	/**
	 * Sets the index
	 *
	 * @param aValue the index to set
	 */
	public final void setIndex(int aValue) {
		index = aValue;
	}
	/**
	 * Returns the index	 *
	 * @return the index
	 */
	public final int getIndex() {
		return index;
	}

	/**
	 * Sets the description
	 *
	 * @param aValue the description to set
	 */
	public final void setDescription(String aValue) {
		description = aValue;
	}
	/**
	 * Returns the description	 *
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}

}
