package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * AlternateObjectKeyDTO
 * 
 */

public class AlternateObjectKeyDTO implements Serializable{
	/**
	 * Keep this fixed so earlier serialized instances still deserialize after compatible field
	 * changes.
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
