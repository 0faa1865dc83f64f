/*
 * Tags an address with a reference id and a qualifier string, both stored unchecked. AddressDTO
 * holds one of these, reached through getAddressQualifier().
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import java.io.Serializable;

public class AddressQualifier implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; nothing here checks it against QualifiedAddress.addressRef.
	 */
	private String addressReferenceId;
	private String qualifier;

	/**
	 * 
	 * @param addressReferenceId sets addressReferenceId
	 */
	public final void setAddressReferenceId(String addressReferenceId) {
		this.addressReferenceId = addressReferenceId;

	}

	/**
	 * 
	 * @return returns addressReferenceId
	 */
	public final String getAddressReferenceId() {
		return addressReferenceId;

	}

	/**
	 * 
	 * @param qualifier sets qualifier
	 */
	public final void setQualifier(String qualifier) {
		this.qualifier = qualifier;

	}

	/**
	 * 
	 * @return returns qualifier
	 */
	public final String getQualifier() {
		return qualifier;

	}
}
