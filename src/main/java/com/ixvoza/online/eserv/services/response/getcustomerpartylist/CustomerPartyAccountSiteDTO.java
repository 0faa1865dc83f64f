package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

/**
 * One account site, identified by locationId, with a free-text description. Both start null and
 * neither is checked. Its serialVersionUID matches the other account classes but is compared per
 * class.
 */
public class CustomerPartyAccountSiteDTO implements Serializable {

	private static final long serialVersionUID = 8058098669559148618L;

	private String locationId;
	private String description;

	/**
	 * @param pLocationId
	 *            the locationId to set
	 */
	public final void setLocationId(final String pLocationId) {
		this.locationId = pLocationId;
	}

	/**
	 * @return the locationId
	 */
	public final String getLocationId() {
		return locationId;
	}

	/**
	 * @param pDescription
	 *            the description to set
	 */
	public final void setDescription(final String pDescription) {
		this.description = pDescription;
	}

	/**
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}

}
