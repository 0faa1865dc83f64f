package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * ApplicationObjectKeyDTO
 * 
 */

public class ApplicationObjectKeyDTO implements Serializable{
	/**
	 * Fixed version id; changing it rejects instances serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;
	private String identity;
	
	/**
	 * Sets the identity
	 *
	 * @param aValue the identity to set
	 */
		public final void setIdentity(String aValue)
		{
			identity = aValue;
		}
	/**
	 * Returns the identity	 *
	 * @return the identity
	 */
		public final String getIdentity()
		{
			return identity;
		}

}
