/*
 * Adds one level of nesting between InventoryLocationDTO and LocationIdentificationDTO, so reading
 * a location id takes three getter calls, any of which may return null.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

public class LocationReferenceDTO {

	private LocationIdentificationDTO locationIdentification;

	public final void setLocationIdentification(final LocationIdentificationDTO locationIdentification) {
		this.locationIdentification = locationIdentification;
	}

	public final LocationIdentificationDTO getLocationIdentification() {
		return this.locationIdentification;
	}
}
