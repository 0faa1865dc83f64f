package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class CustomCustomerPartyAccountDTO implements Serializable {

	private static final long serialVersionUID = 0L;
	/**
	 * Category and sub-category are set independently. Nothing checks that either is present or
	 * that the sub-category fits the category.
	 */
	private String accountCategory;
	private String accountSubCategory;

	/**
	 * @param pAccountCategory
	 *            the accountCategory to set
	 */
	public final void setAccountCategory(final String pAccountCategory) {
		this.accountCategory = pAccountCategory;
	}

	/**
	 * @return the accountCategory
	 */
	public final String getAccountCategory() {
		return accountCategory;
	}

	/**
	 * @param pAccountSubCategory
	 *            the accountSubCategory to set
	 */
	public final void setAccountSubCategory(final String pAccountSubCategory) {
		this.accountSubCategory = pAccountSubCategory;
	}

	/**
	 * @return the accountSubCategory
	 */
	public final String getAccountSubCategory() {
		return accountSubCategory;
	}
}
