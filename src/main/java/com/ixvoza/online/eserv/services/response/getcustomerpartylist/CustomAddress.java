package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class CustomAddress implements Serializable {

	private static final long serialVersionUID = 0L;
	private String category;
	/**
	 * Bean tools keep FAO as the property name because a name whose first two letters are capitals
	 * is not decapitalized. Unlike the other accessors here, its accessors are not final.
	 */
	private String FAO;

	/**
	 * @param pCategory
	 *            the category to set
	 */
	public final void setCategory(final String pCategory) {
		this.category = pCategory;
	}

	/**
	 * @return the category
	 */
	public final String getCategory() {
		return category;
	}

	/**
	 * @return the FAO
	 */
	public String getFAO() {
		return FAO;
	}

	/**
	 * @param pFAO
	 *            the FAO to set
	 */
	public void setFAO(final String pFAO) {
		FAO = pFAO;
	}
}
