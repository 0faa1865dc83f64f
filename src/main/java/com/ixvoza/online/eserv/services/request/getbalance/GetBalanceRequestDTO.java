package com.ixvoza.online.eserv.services.request.getbalance;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Balance request fields. All of them are optional here, and no setter validates or trims its
 * input.
 */
public class GetBalanceRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * responseCode, elementPath and value are plain Strings with no format checks.
	 */
	private String responseCode;
	private String elementPath;
	private String value;
	
	/**
	 * Primitive, so it defaults to false and can never be null.
	 */
	private boolean sendSMS;
	
	/**
	 * Accessors for this field and billingProfileId are not final, unlike the ones above, so
	 * subclasses may override them.
	 */
	private String assetIntegrationId;

	private String billingProfileId;
	
	
	/**
	 * <p>Sets the responseCode to responseCode</p>
	 * @param responseCode the responseCode to set
	 */
	public final void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * <p>Returns the responseCode.</p>
	 * @return the responseCode
	 */
	public final String getResponseCode() {
		return responseCode;
	}
	
	/**
	 * <p>Sets the elementPath to elementPath</p>
	 * @param elementPath the elementPath to set
	 */
	public final void setElementPath(String elementPath) {
		this.elementPath = elementPath;
	}

	/**
	 * <p>Returns the elementPath.</p>
	 * @return the elementPath
	 */
	public final String getElementPath() {
		return elementPath;
	}
	
	/**
	 * <p>Sets the value to value</p>
	 * @param value the value to set
	 */
	public final void setValue(String value) {
		this.value = value;
	}

	/**
	 * <p>Returns the value.</p>
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	/**
	 * <p>Sets the sendSMS to sendSMS</p>
	 * @param sendSMS the sendSMS to set
	 */
	public final void setSendSMS(boolean sendSMS) {
		this.sendSMS = sendSMS;
	}

	/**
	 * <p>Returns the sendSMS.</p>
	 * @return the sendSMS
	 */
	public final boolean isSendSMS() {
		return sendSMS;
	}

	/**
	 * <p>Sets the assetIntegrationId to assetIntegrationId</p>
	 * @param assetIntegrationId the assetIntegrationId to set
	 */
	public void setAssetIntegrationId(String assetIntegrationId) {
		this.assetIntegrationId = assetIntegrationId;
	}

	/**
	 * <p>Returns the assetIntegrationId.</p>
	 * @return the assetIntegrationId
	 */
	public String getAssetIntegrationId() {
		return assetIntegrationId;
	}

	/**
	 * <p>Sets the billingProfileId to billingProfileId</p>
	 * @param billingProfileId the billingProfileId to set
	 */
	public void setBillingProfileId(String billingProfileId) {
		this.billingProfileId = billingProfileId;
	}

	/**
	 * <p>Returns the billingProfileId.</p>
	 * @return the billingProfileId
	 */
	public String getBillingProfileId() {
		return billingProfileId;
	}

	
}
