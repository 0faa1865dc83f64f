package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * OTACCodeGenerator utility class.
 * This class contains all the methods related to
 * generation of  the OTAC code.
 * It is a public class.
 */
public final class OTACCodeGenerator {

    /**
     * Default constructor.
     */
    private OTACCodeGenerator() {
        // NOP - Default constructor made private so that this class cannot be
        // instantiated from outside.
    }


    /**
     * Method to generate OTAC code.
     *
     * @param otacLen - Requested OTAC code length
     * @param ctn - Number checked against the configured prefixes; without a match the digits are space separated
     * @return otacValue - Secure random number used as OTAC code
     */
    public static String generateOTACCode(String otacLen, String ctn) {
    	VodafoneLogger.log("DEBUG", "Start - generateOTACCode() of OTACCodeGenerator : " + otacLen);
    	Map<String, String> dataFileProperties = new HashMap<String, String>();    	
    	Boolean bool = false;   
    	String match = "";
    	try {
			dataFileProperties = ResourceLoaderUtility
					.getConfigFile(OTACCodeConstants.DF_NEWCO_OTAC_CHECK.getValue());
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", e.getMessage(), e);
		}
        // "ctnvalues" holds comma-separated prefixes. The first prefix that ctn starts with sets
        // bool, and a null ctn skips matching entirely.
        String ctnvalues = dataFileProperties.get("ctnvalues");
        StringTokenizer token = new StringTokenizer(ctnvalues == null ? "" : ctnvalues, ",");
        while (token.hasMoreTokens()  && ctn != null) {
        	match = token.nextToken();
        	VodafoneLogger.log("DEBUG", "Token :: " + match);
        	if (ctn.startsWith(match)) {
        		bool = true;
        		VodafoneLogger.log("DEBUG", "Match-Found");
        		break;
        	}
        } 
    	  
        int otacLength = Integer.valueOf(otacLen);
        StringBuffer numericSecureRandom = null;
        SecureRandom prng = null;
        String otacValue = null;

        try {
        	prng = SecureRandom.getInstance(OTACCodeConstants.ALGO_PRNG.getValue());
        	Integer randInt = 0;
        	// Each pass starts a fresh buffer, so the code comes from a single int with at least
        	// otacLength digits. Shorter draws are discarded. Integer.MIN_VALUE stays negative
        	// after negation overflows; the minus check below handles it.
        	do {
        		numericSecureRandom = new StringBuffer(otacLength);
            	randInt = prng.nextInt();            	 
            	if (randInt < 0) {
            		randInt = (randInt) * (-1) ;
            	}                
            	numericSecureRandom.append(randInt);
            	VodafoneLogger.log("DEBUG", "numericSecureRandom generated");
            } while (numericSecureRandom.length() < otacLength);
        	// Without a prefix match the digits are space separated, so "123456789" becomes "1 2 3
        	// 4 5 6 7 8 9".
        	if (!bool && ctn != null) {
        		StringBuffer result = new StringBuffer();
        		for (int i = 0; i < numericSecureRandom.length(); i++) {
        			if (i > 0) {
        				result.append(" ");
        			} 
        			result.append(numericSecureRandom.charAt(i));
        		}
        		numericSecureRandom = result;
        	}        	
        } catch (NoSuchAlgorithmException e) {
        	// If the algorithm is unavailable, numericSecureRandom stays null and the method
        	// returns null.
        	VodafoneLogger.log("DEBUG", "NoSuchAlgorithm Exception occurred"
                    + e);
        }

        VodafoneLogger.log("DEBUG", "Secure random number generated");

        /*this code snippet handles special case in which secure random number
        * ends up in negative number */
        if (null != numericSecureRandom &&
         numericSecureRandom.toString().contains(OTACCodeConstants.MINUS.getValue())) {
            // Skips the sign. With otacLength 8, "-2147483648" gives "21474836".
            // Spaced digits also skip the space after the sign.
            if (!bool && ctn != null) {
                otacValue = numericSecureRandom.substring(2, (otacLength * 2) + 1);
            } else {
                otacValue = numericSecureRandom.substring(1, otacLength + 1);
            }
        } else if (null != numericSecureRandom && (bool || ctn == null)) {
            // With otacLength 8, "123456789" gives "12345678".
            otacValue = numericSecureRandom.substring(0, otacLength);
        } else if (null != numericSecureRandom && !bool) {
        	// Keeps otacLength digits plus the spaces between them. With otacLength 8, the first
        	// 15 characters give "1 2 3 4 5 6 7 8".
        	otacValue = numericSecureRandom.substring(0, (otacLength * 2) - 1);
        }
        VodafoneLogger.log("DEBUG", "END generateOTACCode");
        return otacValue;
     }
  }
