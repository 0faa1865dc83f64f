/*
 * Serializable holder for one driver name string. It is stored and returned as given, with no
 * check for null or empty.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import java.io.Serializable;

/**
 * One driver behind a recommendation, by name.
 */
public class DriversDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

}
