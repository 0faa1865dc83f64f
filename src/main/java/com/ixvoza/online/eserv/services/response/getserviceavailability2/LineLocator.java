/*
 * Serializable holder for a line's locator details. It stores the exchange code and name, the
 * district code, an L2SID, the cable link id, the distribution point and the cable provider, all
 * as strings with no checks.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LineLocator implements Serializable {

	private static final long serialVersionUID = -3373817378030019172L;
	private String exchangeCode;
	private String exchangeName;
	private String districtCode;
	/**
	 * The field is spelled with a lower-case l and a capital SID. Its accessors are setL2SID and
	 * getL2SID, and the setter's parameter is l2sid.
	 */
	private String l2SID;
	private String cableLinkId;
	private String distributionPoint;
	private String cableProvider;
	public final void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	public final String getExchangeCode() {
		return exchangeCode;
	}
	public final void setExchangeName(String exchangeName) {
		this.exchangeName = exchangeName;
	}
	public final String getExchangeName() {
		return exchangeName;
	}
	public final void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public final String getDistrictCode() {
		return districtCode;
	}
	public final void setCableLinkId(String cableLinkId) {
		this.cableLinkId = cableLinkId;
	}
	public final String getCableLinkId() {
		return cableLinkId;
	}
	public final void setDistributionPoint(String distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	public final String getDistributionPoint() {
		return distributionPoint;
	}
	public final void setCableProvider(String cableProvider) {
		this.cableProvider = cableProvider;
	}
	public final String getCableProvider() {
		return cableProvider;
	}
	/**
	 * The parameter name differs from the field only in case, so the plain assignment reaches the
	 * field without needing this.
	 */
	public final void setL2SID(String l2sid) {
		l2SID = l2sid;
	}
	public final String getL2SID() {
		return l2SID;
	}
}
