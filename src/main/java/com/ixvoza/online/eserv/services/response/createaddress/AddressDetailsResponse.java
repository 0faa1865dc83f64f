/*
 * Pairs an organisation with its address for the create-address response. The Organization type is
 * reused from the request package, while the address uses the response-side AddressResponse. Both
 * fields start null and are set and read only through the final accessors below.
 */
package com.ixvoza.online.eserv.services.response.createaddress;

import com.ixvoza.online.eserv.services.request.createaddress.Organization;

import java.io.Serializable;

public class AddressDetailsResponse implements Serializable {
	
	private static final long serialVersionUID = 4491528660911032440L;
	
	private Organization organisation;
	private AddressResponse address;
	
	public final void setOrganisation(Organization organisation) {
		this.organisation = organisation;
	}
	public final Organization getOrganisation() {
		return organisation;
	}
	
	public final void setAddress(AddressResponse address) {
		this.address = address;
	}
	public final AddressResponse getAddress() {
		return address;
	}
	

	


}
