/*
 * Holds string constants for offer handling on a final class that cannot be instantiated from
 * outside.
 */
package com.ixvoza.online.eserv.constants;

public final class OfferAPIConstant {

/**
 * Constant for GMOL Service
 */
	public static final String OFFER_PRESENTATION_FORMAT= "TEXT";
	public static final String TYPE_CODE="offer";
	/**
	 * OWNER and YES each end in a space that is part of the value. Trimmed text, or "yes" without
	 * the space, does not equal them.
	 */
	public static final String OWNER ="Owner ";
	public static final String YES = "yes ";
	
	public static final String OFFER_JOURNEY_DATA = "offersJourneyData";
	public static final String DF_NEWCO_ROLEMAPPER = "DF_NEWCO_ROLEMAPPER";
	public static final String RESULTANT_ROLE = "resultant_role";
	public static final String CHARACTERISITIC_VALUE = "characteristic_value";
	public static final String DF_NEWCO_MY_OFFERS_CONFIG = "DF_NEWCO_MY_OFFERS_CONFIG";
	/**
	 * MAX_NO_OFFERS is key text, not a count, and any limit has to be read separately.
	 */
	public static final String MAX_NO_OFFERS = "max_no_offers";
	public static final String OFFER_SERVICENAME = "GetMarketingOfferList";
	public static final String GMOL_RANDOM_NUMBER = "GMOL_RANDOM_NUMBER";
	
	
	/**
	 * Private default constructor
	 */
	private OfferAPIConstant() {
		
	}
	

}
