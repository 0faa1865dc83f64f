/*
 * One item's entry in the stock availability response, grouping its identification, a StatusDTO
 * code and the inventory locations that report stock for it.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

import java.util.List;

public class ItemListDTO {

	private ItemIdentificationDTO itemIdentification;
	private StatusDTO status;
	/**
	 * Stored as given, so null means no list was set, which differs from an empty list; callers
	 * should allow for both before iterating.
	 */
	private List<InventoryLocationDTO> inventoryLocations;

	public final void setItemIdentification(final ItemIdentificationDTO itemIdentification) {
		this.itemIdentification = itemIdentification;
	}

	public final ItemIdentificationDTO getItemIdentification() {
		return this.itemIdentification;
	}

	public final void setStatus(final StatusDTO status) {
		this.status = status;
	}

	public final StatusDTO getStatus() {
		return this.status;
	}

	public final void setInventoryLocations(final List<InventoryLocationDTO> inventoryLocations) {
		this.inventoryLocations = inventoryLocations;
	}

	public final List<InventoryLocationDTO> getInventoryLocations() {
		return this.inventoryLocations;
	}
}
