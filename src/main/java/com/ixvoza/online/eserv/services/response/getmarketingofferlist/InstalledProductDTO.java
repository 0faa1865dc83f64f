package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * InstalledProductDTO
 * 
 */

public class InstalledProductDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as a String, so leading zeros and non-digit characters are kept exactly as given.
	 */
	private String serialNumber;
	
	/**
	 * Sets the serialNumber
	 *
	 * @param aValue the serialNumber to set
	 */
	public final void setSerialNumber(String aValue) {
		serialNumber = aValue;
	}
	/**
	 * Returns the serialNumber	 *
	 * @return the serialNumber
	 */
	public final String getSerialNumber() {
		return serialNumber;
	}

}
