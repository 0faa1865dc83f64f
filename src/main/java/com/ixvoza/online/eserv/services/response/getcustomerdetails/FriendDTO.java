package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Serializable holder for one friend entry. All three fields are Strings that stay null until set.
 */
public class FriendDTO implements Serializable {
	/**The default serializable class ID.*/
	private static final long serialVersionUID = 1L;
	/**
	 * The accessors are named after this field exactly as spelled. Renaming the field alone
	 * changes the serialized form but leaves the accessor names as they are.
	 */
	private String nickNmae;
	private String msisdn;
	private String network;
	/**
	 * @param pNickNmae the nickNmae to set
	 */
	public final void setNickNmae(final String pNickNmae) {
		this.nickNmae = pNickNmae;
	}
	/**
	 * @return the nickNmae
	 */
	public final String getNickNmae() {
		return nickNmae;
	}
	/**
	 * @param pMsisdn the msisdn to set
	 */
	public final void setMsisdn(final String pMsisdn) {
		this.msisdn = pMsisdn;
	}
	/**
	 * @return the msisdn
	 */
	public final String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param pNetwork the network to set
	 */
	public final void setNetwork(final String pNetwork) {
		this.network = pNetwork;
	}
	/**
	 * @return the network
	 */
	public final String getNetwork() {
		return network;
	}
}
