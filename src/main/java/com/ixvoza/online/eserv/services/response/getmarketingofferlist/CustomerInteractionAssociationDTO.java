package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * CustomerInteractionAssociationDTO
 * 
 */

public class CustomerInteractionAssociationDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; the value is stored as given, without checking it against any set of action
	 * codes.
	 */
	private String objectActionCode;

	/**
	 * Sets the objectActionCode
	 *
	 * @param aValue the objectActionCode to set
	 */
	public final void setObjectActionCode(String aValue) {
		objectActionCode = aValue;
	}
	/**
	 * Returns the objectActionCode	 *
	 * @return the objectActionCode
	 */
	public final String getObjectActionCode() {
		return objectActionCode;
	}

}
