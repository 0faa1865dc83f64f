package com.ixvoza.online.eserv.constants;

/**
 * 
 * This class will hold the constants for configuring technical services
 * 
 */
public final class ConfigureTechnicalServiceConstants {

	/**
	 * Constructor.
	 */
	private ConfigureTechnicalServiceConstants() {
		
	}
	
	/** The Constant TV_SERVICES. */
	public static final String TV_SERVICES = "TV_SERVICES";
	
	/** The Constant UPDATE_TYPE. */
	public static final String UPDATE_TYPE = "UPDATE_TYPE";
	
	/** The Constant NEW_PURCHASE_PIN_VALUE. */
	public static final String NEW_PURCHASE_PIN_VALUE = "NEW_PURCHASE_PIN_VALUE";
	
	/** The Constant ORIGIN. */
	public static final String ORIGIN = "SBL/OSM/FMW";

}
