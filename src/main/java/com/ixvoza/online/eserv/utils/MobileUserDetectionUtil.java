/*
 * Decides whether the current HTTP request comes from a mobile browser by checking its User-Agent
 * header against fixed keywords and one extra fragment read from a properties resource. Both
 * overloads follow the same steps. They load the resource map, lowercase the header, and test
 * iphone, android, blackberry and then the configured fragment in that order. Anything else counts
 * as desktop. The no-argument overload takes the request from the session's online utility, while
 * the other uses the request passed in. Errors raised while reading the header or matching are
 * logged and give false instead of propagating.
 */
package com.ixvoza.online.eserv.utils;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

public final class MobileUserDetectionUtil {

	/**
	 * Private so this static-only helper is never instantiated.
	 */
	private MobileUserDetectionUtil(){
		
	}
	
	/**
	 * Obtains the request from the session's online utility, then applies the same keyword checks
	 * as the overload that takes a request.
	 */
	public static boolean isUserAgentForMobile() {
		boolean mobileBrowser = false;
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();		

		VodafoneLogger.log("DEBUG",
				"Start of method isUserAgentForMobile :");
		 
		// Stays null when loading throws ResourceLoadException, because that catch only logs.
		Map<String, String> dataFileProperties = null;
		try{
			VodafoneLogger.log("DEBUG",
					"Loading the data file::::: ");
		 // The result is cast to HashMap, so the loader must return that type for this resource,
		 // and the key user_agent_for_mobile must hold the extra fragment.
		 dataFileProperties = (HashMap<String, String>) ResourceLoaderSingleton
		.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE,
				"UCMS",
				"DF_TOPUP_ERROR_MESSAGES");
		VodafoneLogger.log("DEBUG",
				"after getting the dataFileProperties user_gent_for_mobile::"+dataFileProperties);
		VodafoneLogger.log("DEBUG",
				"after getting the dataFileProperties user_gent_for_mobile:::"+dataFileProperties.get("user_agent_for_mobile"));
		
		}catch(ResourceLoadException res){
			VodafoneLogger
			.log("ERROR",
					"ResourceLoadException Occured while Loading the xml file::::: ",res);
			
		}
		
		try {
			HttpServletRequest request = onlineUtility
					.getApplicationHTTPRequest();
			VodafoneLogger.log("DEBUG", "HttpRequest " + request);
			String agent = request.getHeader("User-Agent");
			VodafoneLogger.log("DEBUG", "User-Agent " + agent);
			// Lowercasing with the default locale lets the lowercase keywords match regardless of
			// case: "Mozilla/5.0 (iPhone; CPU iPhone OS)" becomes "mozilla/5.0 (iphone; cpu iphone
			// os)" and the first branch matches. A missing header makes toLowerCase throw, which
			// the catch below turns into false.
			Locale loc = Locale.getDefault();
			VodafoneLogger.log("DEBUG", "Locale " + loc);
			agent = agent.toLowerCase(loc);

			VodafoneLogger.log("DEBUG", "Found user agent as " + agent);

			// Any one match yields true; the order only decides which log line is written.
			if (agent.indexOf("iphone") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for iPhone (iOS)");
				mobileBrowser = true;
			} else if (agent.indexOf("android") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Android");
				mobileBrowser = true;
			} else if (agent.indexOf("blackberry") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Blackberry");
				mobileBrowser = true;
			}
			
			// user agent fragment configured in the data file
			else if (agent.indexOf(dataFileProperties.get("user_agent_for_mobile")) != -1) {
				// Reached only when no built-in keyword matched. If the key is absent, indexOf
				// receives null and throws, so the result falls through to false.
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Blackberry 10");
				mobileBrowser = true;
			}else {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Desktop Browser");
				mobileBrowser = false;
			}
		} catch (Exception e) {

			// Catches every Exception, so the method returns mobileBrowser as it stood when the
			// failure happened, which is its initial false.
			VodafoneLogger
					.log("ERROR",
							"Failure in method isUserAgentForMobile " + e);

		}
		VodafoneLogger.log("DEBUG",
				"End of method isUserAgentForMobile with result as ["
						+ mobileBrowser + "]");

		return mobileBrowser;

	}

	/**
	 * Same checks as the no-argument version, but on the caller's request and with fewer debug
	 * lines.
	 */
	public static boolean isUserAgentForMobile(
			HttpServletRequest httpServletRequest) {
		boolean mobileBrowser = false;
		// One key string is used both for the debug log and for the fragment lookup, so the two
		// always refer to the same entry.
		String struseragentformobile= "user_agent_for_mobile";
		VodafoneLogger.log("DEBUG", "Start of method isUserAgentForMobile");

		Map<String, String> dataFileProperties = null;
		try{
			VodafoneLogger.log("DEBUG",
					"Loading the data file::::: ");
		 dataFileProperties = (HashMap<String, String>) ResourceLoaderSingleton
		.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE,
				"UCMS",
				"DF_TOPUP_ERROR_MESSAGES");
		VodafoneLogger.log("DEBUG",
				"after getting the dataFileProperties user_gent_for_mobile::"+dataFileProperties);
		VodafoneLogger.log("DEBUG",
				"after getting the dataFileProperties user_gent_for_mobile:::"+dataFileProperties.get(struseragentformobile));
		
		}catch(ResourceLoadException res){
			VodafoneLogger
			.log("ERROR",
					"ResourceLoadException Occured while Loading the xml file::::: ",res);
			
		}
		try {
			String agent = httpServletRequest.getHeader("User-Agent");
			Locale loc = Locale.getDefault();
			// Lowercases with the default locale, as the other overload does; a null header throws
			// here and ends as false.
			agent = agent.toLowerCase(loc);

			VodafoneLogger.log("DEBUG",
					"Found user agent as " + agent);

			if (agent.indexOf("iphone") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for iPhone (iOS)");
				mobileBrowser = true;
			} else if (agent.indexOf("android") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Android");
				mobileBrowser = true;
			} else if (agent.indexOf("blackberry") != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Blackberry");
				mobileBrowser = true;
			}
			
			// user agent fragment configured in the data file
			else if (agent.indexOf(dataFileProperties.get(struseragentformobile)) != -1) {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Mobile Browser for Blackberry 10");
				mobileBrowser = true;
			} else {
				VodafoneLogger.log("DEBUG",
						"Interpreted as Desktop Browser");
				mobileBrowser = false;
			}
		} catch (Exception e) {

			VodafoneLogger.log("ERROR",
					"Failure in method isUserAgentForMobile " + e);

		}
		VodafoneLogger.log("DEBUG",
				"End of method isUserAgentForMobile with result as ["
						+ mobileBrowser + "]");

		return mobileBrowser;

	}
}
