/*
 * Request data for a product eligibility check: a list of product ids plus the serial number,
 * response code, contact id and TV service id strings, all added to BaseVodafoneDTO. Each field
 * has its own setter, and none is checked.
 */
package com.ixvoza.online.eserv.services.request.checkproducteligibility;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * CheckProductEligibilityRequest DTO 
 */

public class CheckProductEligibilityRequestDTO extends BaseVodafoneDTO {
	/**
	 * An explicit serial version id; changing it makes serialized copies written under the old id
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2988182955159490500L;
	/**
	 * The list is stored and returned as given, so a caller that later changes it also changes
	 * this request.
	 */
	private List<String> productIds;
	private String serialNumber;
	private String responseCode;
	private String contactID;
	private String tvServiceID;
	
	public final void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}
	public final List<String> getProductIds() {
		return productIds;
	}
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public final String getSerialNumber() {
		return serialNumber;
	}
	public final void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public final String getResponseCode() {
		return responseCode;
	}
	public final void setContactID(String contactID) {
		this.contactID = contactID;
	}
	public final String getContactID() {
		return contactID;
	}
	public final void setTvServiceID(String tvServiceID) {
		this.tvServiceID = tvServiceID;
	}
	public final String getTvServiceID() {
		return tvServiceID;
	}
	
}
