package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class PartyIdentificationDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Identifies the paying party by business component ID and txnID. Both are null until set,
	 * with no format rules here.
	 */
	private String businessComponentID;
	private String txnID;
	/**
	 * @param businessComponentID
	 *            the businessComponentID to set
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
	 * @param txnID
	 *            the txnID to set
	 */
	public final void setTxnID(final String txnID) {
	    this.txnID = txnID;
	}
	/**
	 * @return the txnID
	 */
	public final String getTxnID() {
	    return txnID;
	}
	

	
}
