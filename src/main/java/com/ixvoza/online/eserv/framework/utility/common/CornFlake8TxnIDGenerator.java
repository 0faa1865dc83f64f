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
 * Generator method for Transaction 8 digit Vodafone ID's based on CornFlake
 * Algorithm
 * 
 */

public final class CornFlake8TxnIDGenerator {
	private CornFlake8TxnIDGenerator() {
	}

	/**
	 * Shared by every thread in the JVM; getAndIncrement gives each call its own raw value before
	 * the mask wraps it.
	 */
	private static AtomicInteger counterAtomic = new AtomicInteger(); // atomic
																		// counter

	public static final String SERVERNAME = "servername"; // weblogic servername
	public static final String ECA = "ECA";
	/**
	 * Parsed in the JVM default time zone, so the epoch moves with that setting.
	 */
	private static final String STARTDATE = "01/12/2014 00:00:00:000";
	public static final String ZERO = "0";
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int SEVEN = 7;
	public static final int EIGHT = 8;
	public static final int NINE = 9;
	public static final int SIXTEEN = 16;
	public static final int SEVENTEEN = 17;
	public static final int THIRTYSIX = 36;
	public static final int THIRTYFIVE = 35;
	public static final int THIRTYNINE = 39;
	public static final int SIXTYFOUR = 64;
	public static final int ONETWENTYEIGHT = 128;

	
	/**
	 * Builds "ECA" + the unique.tranID property + eight base-36 characters. configMap must be
	 * non-null; the server name is only logged.
	 */
	public static String generateTransactionID(
			Map<String, String> configMap) {
		VodafoneLogger.log("DEBUG",
				"Start of cornflake ------->");
		StringBuffer transactionID = new StringBuffer();
		StringBuffer uniqueID = new StringBuffer();
		String hostServerName = null;
		String encodedValue = null;
		// get the host server name from the config map, else from weblogic system properties
		if (configMap.containsKey(SERVERNAME))
			hostServerName = configMap.get(SERVERNAME);
		else
			hostServerName = retriveServerName();
	
		if (null != hostServerName)
			VodafoneLogger.log("DEBUG",
					"Host Server Name is " + hostServerName);
		// Bits are the millisecond difference, then six counter bits. E.g. 5 ms (101) and counter
		// 3 (000011) give 101000011 = 323, base 36 "8Z", padded to "0000008Z".
		uniqueID.append(retriveTimeStampValue());
		uniqueID.append(retriveCounterValue());// unique transaction Id Generator
		VodafoneLogger.log("DEBUG",
				"uniqueID value is ...." + uniqueID);
		VodafoneLogger.log("DEBUG",
				"UniqueID length is ...." + uniqueID.length());
		// generate encoded value of 8 digit for transaction id
		Long value = Long.parseLong(uniqueID.toString(),2);
		encodedValue = Long.toString(value, THIRTYSIX).toUpperCase();
		VodafoneLogger.log("DEBUG",
				" BASE 36 encoded value is ...." + encodedValue);
		uniqueID.setLength(0);// clear the string buffer
		// Pads on the left only; retriveTimeStampValue trims the timestamp, so the value never
		// exceeds eight characters.
		for (int count = 0; count < EIGHT - encodedValue.length(); count++) {
			uniqueID.append(ZERO);
		}
		uniqueID.append(encodedValue);

		encodedValue = uniqueID.toString();
		VodafoneLogger.log("DEBUG",
				"Final value for YYYYYYYY is ...." + encodedValue);
		if (null != encodedValue)
			transactionID.append(encodedValue);
		
		//Below is the 4th character
		String uniqueXval=retriveX();
		VodafoneLogger.log("DEBUG", "Value of X is "+uniqueXval);
		// Inserted at 0 before ECA so the order ends as ECA, X, then the encoded value; X is the
		// fourth character.
		transactionID.insert(0, uniqueXval);
		transactionID.insert(0, ECA);
		VodafoneLogger.log("DEBUG","transaction id is"+ transactionID.toString().toUpperCase());
		VodafoneLogger.log("DEBUG",
				"End of cornflake ------->");
		return transactionID.toString().toUpperCase();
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
		// Eight base-36 characters hold 41 bits: with the six counter bits, only the 35 leftmost,
		// high-order bits of the difference are kept.
		if (timeDif.length() > THIRTYFIVE) {
			timeDif = timeDif.substring(0, THIRTYFIVE);
		}
		result.append(timeDif);
		VodafoneLogger.log("DEBUG", "time diffrence after triming . ..."+result.toString());
		VodafoneLogger.log("DEBUG", "length is . ..."+result.length());
			
		return result.toString();
	}

	/**
	 * Counter value Generator: increments the local counter value by every
	 * single call. The maximum value for counter is 6 digit binary value=
	 * 63.. if the counter limit reaches 64 set the counter to zero.
	 * 
	 * @return String
	 */
	private static String retriveCounterValue() {
		// Values 0-63 fit six bits; more than 64 calls in one millisecond within one JVM repeat an
		// earlier value.
		int counter = counterAtomic.getAndIncrement() & (SIXTYFOUR - 1);// calculates
																	// counter
																	// value and
																	// sets to
																	// zero when
																	// counter
																	// value
																	// reaches
																	// 64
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
		// Left-pads to six bits, e.g. 5 becomes 000101.
		for (int count = 0; count < SIX - length; count++) {
			result.append(ZERO);
		}
		result.append(value);// padded to a 6 digit binary value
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
		serverName = System.getProperty("weblogic.Name");
		return serverName;
	}
	
	
	/**
	 * X Generator: retrive the common Identifier value for transaction Id(4Th Character)
	 * 
	 * @return String
	 */
	public static String retriveX() {
		String uniqueXval=null;
		// unique.tranID must be set: getProperty returns null when it is absent, and toUpperCase
		// then throws NullPointerException.
		uniqueXval=System.getProperty("unique.tranID").toUpperCase();
		return uniqueXval;
	}

}
