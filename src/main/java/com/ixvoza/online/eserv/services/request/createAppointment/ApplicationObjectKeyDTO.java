package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * Holds an appId; the createSalesOrder class of this name holds identity instead.
 */
public class ApplicationObjectKeyDTO {
	private String appId;
	/**
	 * @param appId the appId to set
	 */
	public final void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * @return the appId
	 */
	public final String getAppId() {
		return appId;
	}
	
}
