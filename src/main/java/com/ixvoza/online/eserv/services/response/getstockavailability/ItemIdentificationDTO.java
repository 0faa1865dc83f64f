/*
 * Wraps the single string that identifies the item of an ItemListDTO entry.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

public class ItemIdentificationDTO {

	private String ItemId;

	public final void setItemId(final String ItemId) {
		this.ItemId = ItemId;
	}

	public final String getItemId() {
		return this.ItemId;
	}
}
