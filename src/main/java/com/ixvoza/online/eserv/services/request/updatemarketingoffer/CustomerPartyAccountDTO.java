package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Customer party account that carries only a Custom holder for the account category.
 */
public class CustomerPartyAccountDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Custom custom;
	
	/**
	 * @param custom
	 *            Set custom attribute.
	 */
	public final void setCustom(Custom custom) {
		this.custom = custom;
	}

	/**
	 * @return custom Get the value of custom Attribute.
	 */
	public final Custom getCustom() {
		return this.custom;
	}

}
