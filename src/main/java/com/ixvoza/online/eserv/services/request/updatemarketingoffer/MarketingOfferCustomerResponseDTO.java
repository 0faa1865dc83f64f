package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Customer response to a marketing offer, carried as one outcome code string. The code is not
 * checked against any set of values here.
 */
public class MarketingOfferCustomerResponseDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String outcomeCode;
	
	/**
	 * @param outcomeCode
	 *            Set outcomeCode attribute.
	 */
	public final void setOutcomeCode(String outcomeCode) {
		this.outcomeCode = outcomeCode;
	}

	/**
	 * @return outcomeCode Get the value of outcomeCode Attribute.
	 */
	public final String getOutcomeCode() {
		return this.outcomeCode;
	}

}
