/*
 * Holds where a line connects: exchange code and name, district code, cable link, distribution
 * point, cable provider and an l2SID value, all as independent strings. The class only stores and
 * returns them and never derives one from another.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class LocationReference implements Serializable {

	private static final long serialVersionUID = -1493748803690989110L;
	private String exchangeCode;
	private String exchangeName;
	private String districtCode;
	private String l2SID;
	private String cableLinkID;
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

	/**
	 * The parameter l2sid differs in case from the field l2SID, which is why the assignment works
	 * without this; renaming the parameter to match the field would turn the line into a
	 * self-assignment that leaves the field unchanged.
	 */
	public final void setL2SID(String l2sid) {
		l2SID = l2sid;
	}

	public final String getL2SID() {
		return l2SID;
	}

	public final void setCableLinkID(String cableLinkID) {
		this.cableLinkID = cableLinkID;
	}

	public final String getCableLinkID() {
		return cableLinkID;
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

}
