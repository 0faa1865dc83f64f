package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Holds the account category for a customer party account. The value is stored as given, without
 * checks.
 */
public class Custom implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String accountCategory;
	
	/**
	 * @param accountCategory
	 *            Set accountCategory attribute.
	 */
	public final void setAccountCategory(String accountCategory) {
		this.accountCategory = accountCategory;
	}

	/**
	 * @return accountCategory Get the value of accountCategory Attribute.
	 */
	public final String getAccountCategory() {
		return this.accountCategory;
	}

}
