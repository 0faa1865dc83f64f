/*
 * Carries the result of cancelling content subscriptions as an outcome string, an error code
 * string and a list of ProvisioningOrder entries, each stored as given with no checking or
 * conversion.
 */
package com.ixvoza.online.eserv.services.response.cancelContentSubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * CancelledContentSubscriptions towards CancelledProvisioningOrder_ProcessMD
 * Response.
 * 
 * 
 */
public class CancelledContentSubscriptions extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * enum for outcome.
	 */
	private String outcome;

	public final void setOutcome(final String anOutcome) {
		outcome = anOutcome;
	}

	public final String getOutcome() {
		return outcome;
	}

	/**
	 * enum for errorcode.
	 */
	private String errorCode;

	public final void setErrorCode(final String anErrorCode) {
		errorCode = anErrorCode;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	/**
	 * The setter keeps the caller's list itself rather than a copy, so later changes to that list
	 * show through the getter, and null stays null.
	 */
	private List<ProvisioningOrder> provisioningOrderDTO;

	public final void setProvisioningOrderDTO(
			final List<ProvisioningOrder> provisioningOrderDTOList) {
		provisioningOrderDTO = provisioningOrderDTOList;
	}

	public final List<ProvisioningOrder> getProvisioningOrderDTO() {
		return provisioningOrderDTO;
	}

}
