/*
 * Holds shared string constants. The private constructor keeps the class from being instantiated.
 */
package com.ixvoza.online.eserv.services.constants;

public final class SharedServicesConstants {

	/**
	 * Because this is a compile-time constant, it can be passed as the argument of a
	 * SuppressWarnings annotation.
	 */
	public static final String SUPPRESS_WARNINGS_UNUSED="unused";
	public static final String TIME_TO_ADD = "timeToAdd";
	public static final String DF_NEWCO_GETAPPOINTMENTLIST_DATE_CONFIG = "DF_NEWCO_GETAPPOINTMENTLIST_DATE_CONFIG";
	
	private SharedServicesConstants(){
		
	}
	
}
