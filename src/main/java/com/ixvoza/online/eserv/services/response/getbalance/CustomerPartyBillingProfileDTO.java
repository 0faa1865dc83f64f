/*
 * Groups the balance groups of one billing profile into a list that is kept by reference;
 * QueryCustomerPartyListResponseDTO holds several such profiles.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;
import java.util.List;

public class CustomerPartyBillingProfileDTO implements Serializable {

	private static final long serialVersionUID = 1;

	private List<BalanceGroupDTO>  balanceGroupDTOList;

	public final void setBalanceGroupDTOList(
			List<BalanceGroupDTO> balanceGroupDTOList) {
		this.balanceGroupDTOList = balanceGroupDTOList;
	}

	public final List<BalanceGroupDTO> getBalanceGroupDTOList() {
		return balanceGroupDTOList;
	}
	
}
