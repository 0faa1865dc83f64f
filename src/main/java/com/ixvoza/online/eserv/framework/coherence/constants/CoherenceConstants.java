/*
 * Names for loading the environment properties file and reading expiry keys, plus the batch size
 * used when writing to the cache.
 */
package com.ixvoza.online.eserv.framework.coherence.constants;

public class CoherenceConstants {
	
	public static final String LOCAL_LOCATION = "LOCAL";
	public static final String UCMS_LOCATION = "UCMS";
	public static final String ENVIRONMENT_FILE = "Environment.properties";
	public static final String EXPIRY_PERIOD = "expiryPeriod";
	public static final String EXPIRY_PERIOD_FOR_UCMS_CONTENT = "expiryPeriodForUCMS";
	/**
	 * putAll sends maps of this size or larger in chunks of this many entries.
	 */
	public static final int BATCH_SIZE = 1024; 
	public static final String TIME_FORMAT = "HH:mm:ss:SSS";
	

}
