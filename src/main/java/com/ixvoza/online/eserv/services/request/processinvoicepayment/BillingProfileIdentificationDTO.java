package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

/**
 * A business component ID paired with a context ID. BillingProfileReferenceDTO wraps it, and both
 * fields stay null until set.
 */
public class BillingProfileIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String businessComponentID;
	private String contextID;

	/**
	 * @param 
	 * businessComponentID the 
	 * businessComponentID businessComponentID to set
	 */
	public final void setBusinessComponentID(final String businessComponentID) {
		this.businessComponentID = businessComponentID;
	}

	/**
	 * @return the businessComponentID
	 */
	public final String getBusinessComponentID() {
		return businessComponentID;
	}

	/**
	 * @param 
	 * contextID the 
	 * contextID contextID to set
	 */
	public final void setContextID(final String contextID) {
		this.contextID = contextID;
	}

	/**
	 * @return the contextID
	 */
	public final String getContextID() {
		return contextID;
	}

}
