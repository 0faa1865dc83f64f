/*
 * Leaf of the username check request, holding the user name and the customer type as plain strings
 * with no checks or defaults.
 */
package com.ixvoza.online.eserv.services.request.checkuniqueusername;

import java.io.Serializable;

/**
 * This class acts as a DTO for the QueryIdentityType.
 */
public class QueryIdentityTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userName;
	private String customerType;

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final String getUserName() {
		return userName;
	}

	public final void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public final String getCustomerType() {
		return customerType;
	}

	/**
	 * Reads both values through the getters and puts each on its own line after its label; an
	 * unset value prints as null.
	 */
	public final String toString() {
		return "QueryIdentityType DTO : " + "\n UserName: " + getUserName() + "\n CustomerType: " + getCustomerType();
	}
}
