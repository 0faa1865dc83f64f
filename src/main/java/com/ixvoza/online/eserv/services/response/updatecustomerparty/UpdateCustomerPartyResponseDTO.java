/*
 * Holds a single billing profile id string on top of what BaseVodafoneDTO provides; the setter
 * stores it and the getter returns it unchanged, null until set.
 */
package com.ixvoza.online.eserv.services.response.updatecustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class UpdateCustomerPartyResponseDTO extends BaseVodafoneDTO {
	private String billingProfileId;

	public void setBillingProfileId(String billingProfileId) {
		this.billingProfileId = billingProfileId;
	}

	public String getBillingProfileId() {
		return billingProfileId;
	}

}
