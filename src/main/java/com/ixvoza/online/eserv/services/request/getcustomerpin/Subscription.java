package com.ixvoza.online.eserv.services.request.getcustomerpin;

import java.io.Serializable;

/**
 * Identifies a subscription by ID and type code, both plain strings kept as given. Serializable,
 * since GetCustomerPINRequest holds an instance of it.
 */
public class Subscription implements Serializable {

	private static final long serialVersionUID = 1L;
	private String subscriptionId;
	private String typeCode;
	
	/**
	 * Set the object for SubscriptionId.
	 * @param pSubId represent the input value of SubscriptionId.
	 */	
	public final void setSubscriptionId(final String pSubId) {
		this.subscriptionId= pSubId;
	}
	/**
	 * Get the object for SubscriptionId.
	 * @return subscriptionId represent the response value of SubscriptionId.
	 */
	public final String getSubscriptionId() {
		return this.subscriptionId;
	}
	
	/**
	 * Set the object for TypeCode.
	 * @param pTypeCode represent the input value of TypeCode.
	 */	
	public final void setTypeCode(final String pTypeCode) {
		this.typeCode= pTypeCode;
	}
	/**
	 * Get the object for TypeCode.
	 * @return typeCode represent the response value of TypeCode.
	 */
	public final String getTypeCode() {
		return this.typeCode;
	}
	
}
