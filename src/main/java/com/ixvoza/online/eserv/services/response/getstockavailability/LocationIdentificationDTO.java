/*
 * Holds the single string identifying a location, kept in a field named ItemId.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

public class LocationIdentificationDTO {

	private String ItemId;

	public final void setItemId(final String ItemId) {
		this.ItemId = ItemId;
	}

	public final String getItemId() {
		return this.ItemId;
	}
}
