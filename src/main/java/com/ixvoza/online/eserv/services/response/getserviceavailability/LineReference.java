/*
 * Groups what is known about one line into five parts: identification, address, location, status
 * and available services. Each part is its own serializable bean held by reference, so a getter
 * returns the very object a setter received and edits to it are shared.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class LineReference implements Serializable {

	/**
	 * Java serialization writes the five nested beans along with this one, so a change to any
	 * nested class must keep that class's serialVersionUID compatible or old data can no longer be
	 * read.
	 */
	private static final long serialVersionUID = -2293735959884238121L;
	private Identification identification;
	private AddressReference addressReference;
	private LocationReference locationReference;
	private StatusReference statusReference;
	private AvailableServices availableServices;

	public final void setIdentification(Identification identification) {
		this.identification = identification;
	}

	public final Identification getIdentification() {
		return identification;
	}

	public final void setAddressReference(AddressReference addressReference) {
		this.addressReference = addressReference;
	}

	public final AddressReference getAddressReference() {
		return addressReference;
	}

	public final void setLocationReference(LocationReference locationReference) {
		this.locationReference = locationReference;
	}

	public final LocationReference getLocationReference() {
		return locationReference;
	}

	public final void setStatusReference(StatusReference statusReference) {
		this.statusReference = statusReference;
	}

	public final StatusReference getStatusReference() {
		return statusReference;
	}

	public final void setAvailableServices(AvailableServices availableServices) {
		this.availableServices = availableServices;
	}

	public final AvailableServices getAvailableServices() {
		return availableServices;
	}

}
