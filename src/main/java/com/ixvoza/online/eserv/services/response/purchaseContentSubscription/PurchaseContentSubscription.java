/*
 * Reports the result of a purchase as an outcome string and an error code string, plus a
 * ProvisioningOrder holding the order's lines.
 */
package com.ixvoza.online.eserv.services.response.purchaseContentSubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PurchaseContentSubscription  extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Outcome and error code are independent fields; nothing here keeps them consistent with each
	 * other.
	 */
	private String outcome;
	private String errorCode;
	/**
	 * Named with a DTO suffix, but typed as ProvisioningOrder, which implements Serializable
	 * directly instead of extending the base DTO.
	 */
	private ProvisioningOrder provisioningOrderDTO;

	public final void setOutcome(String outcome) {
		this.outcome = outcome;
	}
	public final String getOutcome() {
		return outcome;
	}
	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public final String getErrorCode() {
		return errorCode;
	}
	
	public final void setProvisioningOrderDTO(ProvisioningOrder provisioningOrderDTO) {
		this.provisioningOrderDTO = provisioningOrderDTO;
	}
	public final ProvisioningOrder getProvisioningOrderDTO() {
		return provisioningOrderDTO;
	}
}
