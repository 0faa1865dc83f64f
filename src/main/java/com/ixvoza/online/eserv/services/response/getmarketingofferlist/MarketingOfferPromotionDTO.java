package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * The promotion of a marketing offer, by name.
 */
public class MarketingOfferPromotionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

}
