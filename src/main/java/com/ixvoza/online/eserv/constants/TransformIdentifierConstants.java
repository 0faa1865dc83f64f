package com.ixvoza.online.eserv.constants;

/**
 * The Class TransformIdentifierConstants contains the constants for the
 * properties name of Transform Identifier API and TVService API.
 */

public final class TransformIdentifierConstants {
	
	

	/** The msisdn. */
	public static final String MSISDN ="MSISDN";
	
	/** The tvserviceid. */
	public static final String TV_SERVICEID = "TV_SERVICEID";
	
	/** The transformidentifier. */
	public static final String TRANSFORMIDENTIFIER = "TransformIdentifier";
	
	
	
	/**
	 * Instantiates a new transform identifier constants.
	 */
	private TransformIdentifierConstants()
	{
		
	}
}
