package com.ixvoza.online.eserv.constants;

/**
 * The Class TVServiceConstants.
 */

public enum TVServiceConstants {

	
	/** The response code. */
	RESPONSECODE("FR"),
	
	/** The equals. */
	EQUALS("="),
	
	/** The tv serviceid. */
	TVSERVICEID("TV_SERVICEID"),
	
	/** The subscriptiontype. */
	SUBSCRIPTIONTYPE("Subscription_Type"),
	
	/** The available. */
	AVAILABLE("Available"),
	
	/** The status. */
	STATUS("Status"),
	
	/** The getcontentsubscriptionlist. */
	GETCONTENTSUBSCRIPTIONLIST("GetContentSubscriptionList"),
	
	/** The success. */
	SUCCESS("SUCCESS"),
	
	/** The fail. */
	FAIL("FAIL"),
	
	/** The empty string. */
	EMPTY_STRING(""),
	
	/** The origin. */
	ORIGIN("SBL/OSM/FMW"),
	
	/** The tv services. */
	TV_SERVICES("TV_SERVICES"),
	
	/** The tv service. */
	TV_SERVICE("TV_SERVICE"),
	
	/** The modify. */
	MODIFY("MODIFY"),
	
	/** The device. */
	DEVICE("DEVICE"),
	
	/** The device id. */
	DEVICE_ID("DEVICE_ID"),
	
	/** The device brandid. */
	DEVICE_BRANDID("DEVICE_BRANDID"),
	
	/** The device name. */
	DEVICE_NAME("DEVICE_NAME"),
	
	/** The cancel. */
	CANCEL("CANCEL"),
	
	/** The rename. */
	RENAME("Rename"),
	
	/** The remove. */
	REMOVE("Remove"),
	
	/** The equals string. */
	EQUALS_STRING("EQUALS");
	
	/**
	      * Gets the value.
	      *
	      * @return the value
	      */
	     public String getValue() {
		// This returns the constructor text. EQUALS gives "=" while EQUALS_STRING gives "EQUALS".
		// RENAME and REMOVE are mixed case while most others are upper case.
		return value;
	}

	/** The value. */
	private String value;
	
	/**
	 * Instantiates a new TV service constants.
	 *
	 * @param strValue the str value
	 */
	TVServiceConstants(String strValue){
		this.value = strValue;
	}
	
}
