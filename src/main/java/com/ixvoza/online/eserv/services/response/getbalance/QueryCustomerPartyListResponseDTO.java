/*
 * Holds the list of billing profiles for the queried customer party. It is the level between
 * QueryCustomerPartyResponseDTO and each profile's balance groups, and the list stays null until
 * it is set.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;
import java.util.List;

public class QueryCustomerPartyListResponseDTO implements Serializable {

	private static final long serialVersionUID = 1;

	private List<CustomerPartyBillingProfileDTO> customerPartyBillingProfileDTOList;

	public final void setCustomerPartyBillingProfileDTOList(
			List<CustomerPartyBillingProfileDTO> customerPartyBillingProfileDTOList) {
		this.customerPartyBillingProfileDTOList = customerPartyBillingProfileDTOList;
	}

	public final List<CustomerPartyBillingProfileDTO> getCustomerPartyBillingProfileDTOList() {
		return customerPartyBillingProfileDTOList;
	}
}
