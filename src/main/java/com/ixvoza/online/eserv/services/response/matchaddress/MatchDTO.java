/*
 * Holds one matched result: a structured AddressDTO, a PrintAddressDTO with display lines, and two
 * plain strings, each behind a plain getter and setter.
 */
package com.ixvoza.online.eserv.services.response.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.matchaddress.AddressDTO;

public class MatchDTO extends BaseVodafoneDTO{

	/**
	 * AddressDTO is imported from the request-side matchaddress package and reused here in the
	 * response. Both object fields start as null, the same as the default, so callers must check
	 * for null before they read nested values.
	 */
	private AddressDTO addressDTO=null;
	private PrintAddressDTO printAddressDTO=null;
	/**
	 * Stored exactly as given, with no trimming or validation.
	 */
	private String electoralName;
	private String organisation;

	public final void setAddressDTO(final AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}

	public final AddressDTO getAddressDTO() {
		return addressDTO;
	}

	public final void setPrintAddressDTO(final PrintAddressDTO printAddressDTO) {
		this.printAddressDTO = printAddressDTO;
	}

	public final PrintAddressDTO getPrintAddressDTO() {
		return printAddressDTO;
	}

	public final void setElectoralName(final String electoralName) {
		this.electoralName = electoralName;
	}

	public final String getElectoralName() {
		return electoralName;
	}

	public final void setOrganisation(final String organisation) {
		this.organisation = organisation;
	}

	public final String getOrganisation() {
		return organisation;
	}
}
