/*
 * Pairs a location, reached through LocationReferenceDTO and then LocationIdentificationDTO, with
 * the CustomDTO holding that location's quantity data; instances sit in ItemListDTO's
 * inventoryLocations list.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

public class InventoryLocationDTO {

	private LocationReferenceDTO locationReference;
	private CustomDTO custom;

	public final void setLocationReference(final LocationReferenceDTO locationReference) {
		this.locationReference = locationReference;
	}

	public final LocationReferenceDTO getLocationReference() {
		return this.locationReference;
	}

	public final void setCustom(final CustomDTO custom) {
		this.custom = custom;
	}

	public final CustomDTO getCustom() {
		return this.custom;
	}
}
