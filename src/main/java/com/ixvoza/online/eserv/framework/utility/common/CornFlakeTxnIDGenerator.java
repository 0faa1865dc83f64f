package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generator method for Transaction 9 digit Vodafone ID's based on CornFlake
 * Algorithm
 * 
 */

public final class CornFlakeTxnIDGenerator {
	private CornFlakeTxnIDGenerator() {
	}

	/**
	 * Shared across threads and separate from the eight-digit generator's counter.
	 */
	private static AtomicInteger counterAtomic = new AtomicInteger(); // atomic
																		// counter

	public static final String SERVERNAME = "servername"; // weblogic servername
	/**
	 * Epoch for the 39-bit timestamp, parsed in the JVM default time zone; 39 bits of milliseconds
	 * span about 17.4 years from it.
	 */
	private static final String STARTDATE = "20/08/2014 00:00:00:000";
	public static final String ZERO = "0";
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int SEVEN = 7;
	public static final int NINE = 9;
	public static final int SIXTEEN = 16;
	public static final int SEVENTEEN = 17;
	public static final int THIRTYSIX = 36;
	public static final int THIRTYNINE = 39;
	public static final int ONETWENTYEIGHT = 128;

	
	/**
	 * 
	 * This methods is to generate the unique 9 digit part of the TransactionID
	 * 
	 * @return unique ID
	 */
	public static final String generateUniqueID() {
		VodafoneLogger.log("DEBUG",
				"Start of generateUniqueID::");
		String encodedValue=null;
		StringBuffer uniqueID = new StringBuffer();
		// 39 timestamp bits plus 7 counter bits make 46; 2^46 - 1 = 70368744177663 needs nine
		// base-36 digits, as 36^8 is only 2821109907456, so the result is always exactly nine
		// characters.
		uniqueID.append(retriveTimeStampValue());
		uniqueID.append(retriveCounterValue());// unique transaction Id Generator
		VodafoneLogger.log("DEBUG",
				"uniqueID value is ...." + uniqueID);
		VodafoneLogger.log("DEBUG",
				"UniqueID length is ...." + uniqueID.length());
		// generate encoded value YYYYYYYYY for transaction id
		Long value = Long.parseLong(uniqueID.toString(),2);
		encodedValue = Long.toString(value, THIRTYSIX).toUpperCase();
		VodafoneLogger.log("DEBUG",
				" BASE 36 encoded value is ...." + encodedValue);
		uniqueID.setLength(0);//clean-up
		for (int count = 0; count < NINE - encodedValue.length(); count++) {
			uniqueID.append(ZERO);
		}
		uniqueID.append(encodedValue);

		encodedValue = uniqueID.toString();
		VodafoneLogger.log("DEBUG",
				"Final value for YYYYYYYYY is ...." + encodedValue);
		return encodedValue;
	}
	
	/**
	 * 
	 * This methods is to generate TransactionID
	 * 
	 * @return TransactionID
	 */
	public static String generateTransactionID(
			Map<String, String> configMap) {
		// Result is cluster id + managed server id + virtual host id + nine base-36 characters; a
		// part that comes back null is omitted, so the length varies. configMap must be non-null.
		VodafoneLogger.log("DEBUG",
				"Start of cornflake ------->");
		StringBuffer transactionID = new StringBuffer();
		String hostServerName = null;
		String encodedValue=null;//YYYYYYYYY
		String clusterId=null;
		String managedServerId=null;
		String virtualHostId=null;
		// get the host server name from the config map, else from weblogic system properties
		if (configMap.containsKey(SERVERNAME))
			hostServerName = configMap.get(SERVERNAME);
		else
			hostServerName = retriveServerName();
	
		if (null != hostServerName)
			VodafoneLogger.log("DEBUG",
					"Host Server Name is " + hostServerName);
		// Appended in this order although the name positions are 5, 16, then 6: for
		// abcdeFGhijklmnopQ the prefix is configMap's value for F, then Q, then G.
		clusterId=retriveClusterID(configMap,hostServerName);
		if(null!=clusterId)
			transactionID.append(clusterId);
		managedServerId=retriveManagedServerID(hostServerName);
		if(null!=managedServerId)
			transactionID.append(managedServerId);
		virtualHostId=retriveVirtualHostID(hostServerName);
		if(null!=virtualHostId)
			transactionID.append(virtualHostId);
		encodedValue=generateUniqueID();
		if(null!=encodedValue)
			transactionID.append(encodedValue);
		VodafoneLogger.log("DEBUG","transaction id is"+ transactionID.toString().toUpperCase());
		VodafoneLogger.log("DEBUG",
				"End of cornflake ------->");
		return transactionID.toString().toUpperCase();
	}
	

	
	/**
	 * 
	 * This method is to retriveClusterID
	 * 
	 * @return clusterID
	 */
	public static String retriveClusterID(Map<String, String> configMap,String serverName) {
		String clusterID=null;
		String result=null;
		// Only a 17-character server name is parsed; any other length, or null, gives a null
		// cluster id.
		if(null!=serverName && serverName.length()==SEVENTEEN){
			clusterID=serverName.substring(FIVE, SIX);
			// The single character at index 5 is the key into configMap; an unmapped key leaves
			// the result null.
			if(configMap.containsKey(clusterID))
				result=configMap.get(clusterID).toUpperCase();
			VodafoneLogger.log("DEBUG","Cluster id is "+clusterID);
			VodafoneLogger.log("DEBUG","Cluster id is mapped to "+result);
			
		}
	
		return result;
	}

	/**
	 * This method is to retriveManagedServerID
	 * 
	 * @return managedServerID
	 */

	public static String retriveManagedServerID(String serverName) {
		String managedServerId=null;
		// Index 16 is the last of the 17 characters.
		if(null!=serverName && serverName.length()==SEVENTEEN){
			managedServerId=serverName.substring(SIXTEEN, SEVENTEEN).toUpperCase();
			VodafoneLogger.log("DEBUG","Managedserver id is "+managedServerId);
			}
		return managedServerId;
	}

	/**
	 * This method is to retriveVirtualHostID
	 * 
	 * @return virtualHostId
	 */
	public static String retriveVirtualHostID(String serverName) {
		String virtualHostId=null;
		// Index 6 is the character right after the cluster key.
		if(null!=serverName && serverName.length()==SEVENTEEN){
			virtualHostId=serverName.substring(SIX, SEVEN).toUpperCase();
			VodafoneLogger.log("DEBUG","virtualHost id is "+virtualHostId);
			
			}
		return virtualHostId;
	}

	/**
	 * Timestamp value Generator: calculates the time difference in ms from
	 * defined start date to current time and converts to Binary value
	 * 
	 * @return String
	 */
	private static String retriveTimeStampValue() {
		// SimpleDateFormat is not thread-safe, so each call builds its own.
		DateFormat dateFormat = new SimpleDateFormat(
				"dd/MM/yyyy HH:mm:ss:SSS", Locale.UK);
		Calendar currentCal = Calendar.getInstance();
		Calendar startCal = Calendar.getInstance();
		StringBuffer result = new StringBuffer();
		String timeDif = "";
		try {
			// A ParseException is only logged; startCal then keeps its creation time and the
			// difference is near zero.
			startCal.setTime(dateFormat.parse(STARTDATE));
		} catch (ParseException e) {
			VodafoneLogger.log("DEBUG",
					"ParseException occured...." + e);
		}
		long currentTime = currentCal.getTimeInMillis(); // timestamp for
															// currenttime
															// calculation
		long startTime = startCal.getTimeInMillis();// timestamp for
													// starttime
													// calculation
		timeDif = Long.toBinaryString(currentTime - startTime);// difference
																// in
																// timestamp
																// and
																// convert
																// to
																// binary
																// value
		VodafoneLogger.log("DEBUG",
				"Current Date ...." + dateFormat.format(currentCal.getTime()));
		VodafoneLogger.log("DEBUG",
				"Start Date ...." + dateFormat.format(startCal.getTime()));
		VodafoneLogger.log("DEBUG",
				"time diffrence in binary is ...." + timeDif);
		VodafoneLogger.log("DEBUG",
				"length is ...." + timeDif.length());
		// Over 39 bits, substring keeps the leftmost, high-order bits and drops the low ones;
		// shorter values are left-padded with zeros to 39.
		if (timeDif.length() >= THIRTYNINE) {// trim the timestamp difference in
											// binary to
											// 39 digit
			result = new StringBuffer(timeDif.substring(0, THIRTYNINE));
		} else if (timeDif.length() < THIRTYNINE) {// if the binary of timestamp
													// original value is less
													// than 39 digit .. make it
													// 39 digit by prepending
													// zero's
			for (int count = 0; count < THIRTYNINE - timeDif.length(); count++) {
				result.append(ZERO);
			}
			result.append(timeDif);
		}
		VodafoneLogger.log("DEBUG", "time diffrence after triming . ..."+result.toString());
		VodafoneLogger.log("DEBUG", "length is . ..."+result.length());
			
		return result.toString();
	}

	/**
	 * Counter value Generator: increments the local counter value by every
	 * single call. The maximum value for counter is 7 digit binary value=
	 * 127.. if the counter limit reaches 128 set the counter to zero.
	 * 
	 * @return String
	 */
	private static String retriveCounterValue() {
		// Values 0-127 fit seven bits; more than 128 calls in one millisecond within one JVM
		// repeat an earlier id.
		int counter = counterAtomic.getAndIncrement() & (ONETWENTYEIGHT - 1);// calculates
																	// counter
																	// value and
																	// sets to
																	// zero when
																	// counter
																	// value
																	// reaches
																	// 128
		String value = null;
		StringBuffer result = new StringBuffer();
		VodafoneLogger
				.log(
						"DEBUG",
						"JVM local counter implemented using AtomicInteger.getAndincrement() ");
		VodafoneLogger.log("DEBUG", "Atomic counter value is "
				+ counter);
		value = Integer.toBinaryString(counter);
		int length = value.length();
		// Left-pads to seven bits, e.g. 5 becomes 0000101.
		for (int count = 0; count < SEVEN - length; count++) {
			result.append(ZERO);
		}
		result.append(value);// padded to a 7 digit binary value
		VodafoneLogger.log("DEBUG","binary value of counter is ...."+result );
		VodafoneLogger.log("DEBUG",
				"length of binary value of counter is ...." + result.length());
		return result.toString();
	}

	/**
	 * Servername Generator: retrive the weblogic system properties
	 * weblogic.Name
	 * 
	 * @return String
	 */
	public static String retriveServerName() {
		String serverName = null;
		// Null when unset, in which case every server-name parser here returns null.
		serverName = System.getProperty("weblogic.Name");
		return serverName;
	}
	


}
