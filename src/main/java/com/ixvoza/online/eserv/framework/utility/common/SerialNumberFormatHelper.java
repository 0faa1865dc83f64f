/*
 * Classifies and reformats service numbers using values from a configuration map, which
 * getConfigurationFileMap loads from the UCMS location with resource type 4. validateServiceNumber
 * matches the number's leading digits against comma-separated mobile and fixed-line prefix lists
 * and returns the matching format entry or CTNPATTERN_NOTMATCHED. The getValidFormat overloads
 * replace a leading '0' with the Format entry; the second overload does so only for listed
 * subscription types. All methods are static and the constructor is private.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.HashMap;
import java.util.Map;

public final class SerialNumberFormatHelper {
	public static final String RESOURCE_TYPE = "4";
	public static final String RESOURCE_LOCATION = "UCMS";	
	public static final String SUBSCRIPTIONTYPESFORCONVERSION = "subscriptionTypesForConversion";
	
	public static final String FORMAT = "Format";	

	public static final String CTNPATTERN_NOTMATCHED = "CTNPATTERN_NOTMATCHED";
	
	private SerialNumberFormatHelper(){};
	
    

    @Loggable
	public static String validateServiceNumber(String number, Map configfile ){
    	
    	// Long.parseLong throws NumberFormatException for non-numeric input, so this acts as a
    	// numeric check; the parsed value itself is only logged.
    	Long ctn = Long.parseLong(number);
    	VodafoneLogger.log("INFO", "Long value" + ctn);
    	
    	//getting the list of mobile starting number for Vodafone from conf file
		String mobileStartPattern = (String) configfile.get("MobileStartPattern");
		VodafoneLogger.log("INFO", "Mobile range from conf file is : " +mobileStartPattern);
		
		//getting the list of fixed line starting number for Vodafone from conf file
		String fixedLineStartPattern = (String) configfile.get("FixedLineStartPattern");
		VodafoneLogger.log("INFO", "Fixed line range from conf file is : " +fixedLineStartPattern);
		
		
		// String array of mobile starting number
		String[] mobileValueArray = mobileStartPattern.split(",");
		// String array of fixed line number starting
		String[] fixedLineValueArray = fixedLineStartPattern.split(",");
		
		/*
		 * Check if the input ctn is vodafone mobile number
		 */
		if(mobileValueArray != null && mobileValueArray.length >0){
			// MobileStartPattern and FixedLineStartPattern must both be present, because split on
			// a null fails before any check. Prefixes are not trimmed, so "07, 08" yields " 08",
			// which never matches. Mobile prefixes are checked first, so a prefix in both lists
			// returns the Mobile format.
			for(int i = 0; i < mobileValueArray.length; i++){
				
				VodafoneLogger.log("INFO", "Mobile starts with : " + mobileValueArray[i]);
				// With MobileStartPattern "07,08", the number "07712345678" returns the "Mobile"
				// entry, which is null when that entry is absent.
				if(number.startsWith(mobileValueArray[i])){
					VodafoneLogger.log("INFO", "It's a vodafone Mobile number");
					
					String format = (String) configfile.get("Mobile");	
					return format;
				}
			}			
		}
		
		/*
		 * Check if the input ctn is vodafone fixed line number
		 */
		if(fixedLineValueArray != null && fixedLineValueArray.length > 0){
			for(int i = 0; i < fixedLineValueArray.length; i++){
				
				VodafoneLogger.log("INFO", "Fixed line starts with : " + fixedLineValueArray[i]);
				if(number.startsWith(fixedLineValueArray[i])){
					VodafoneLogger.log("INFO", "It's a vodafone Fixed line number");
					
					String format = (String) configfile.get("FixedLine");	
					return format;
				}
			}			
		}

		return CTNPATTERN_NOTMATCHED;
		
    }
	
	
	@Loggable
	public static String getValidFormat(String number,Map configfile ){
		
		VodafoneLogger.log("DEBUG", "String Number: "+number);
		VodafoneLogger.log("DEBUG", "Config File: "+configfile);
		String format = (String) configfile.get(FORMAT);	
		VodafoneLogger.log("DEBUG", "Format :: "+format);
		// Replaces only a leading '0': "07123" with format "44" gives "447123", and "1203" is
		// left as it is.
		return number.replaceFirst("^0", format);
		
	}

	@Loggable
	public static String getValidFormat(String number,Map configfile, String subscriptionType){

		String availableSubscriptionTypes = (String) configfile.get(SerialNumberFormatHelper.SUBSCRIPTIONTYPESFORCONVERSION);
		boolean subscriptionTypeFlag = false;
		String serialNumber = number;
		// The SUBSCRIPTIONTYPESFORCONVERSION entry must be present and subscriptionType non-null.
		// Matching ignores case, so with "PREPAY,POSTPAY" the type "postpay" matches and, with
		// Format "44", "07123" becomes "447123". An unlisted type returns the number unchanged.
		String[] strArray = availableSubscriptionTypes.split(",");
		for (int i = 0; i < strArray.length; i++) {
			VodafoneLogger.log("DEBUG", strArray[i]);
			if (subscriptionType.equalsIgnoreCase(strArray[i])) {
				subscriptionTypeFlag=true;
				break;
			}
		}
		VodafoneLogger.log("DEBUG", "subscriptioflag::" + subscriptionTypeFlag);
	
		if (subscriptionTypeFlag) {
			String numberformat = (String) configfile.get(SerialNumberFormatHelper.FORMAT);	
			// replaceFirst reads the format as a replacement string, so '$' or '\' in the Format
			// entry is interpreted, not copied.
			serialNumber = serialNumber.replaceFirst("^0", numberformat);;
		}
		VodafoneLogger.log("DEBUG", "SerialNumber::" + serialNumber);
		return serialNumber;	
	}
	
	/**
     * This method is to get the Map from config file.
     *
     * @param resourceLocator - name of the file to load.
     */

    @Loggable
    public static Map<String, String> getConfigurationFileMap(String resourceLocator) {

        String resourceLocatorFile = resourceLocator;
        Map<String, String> taskFlowProperties = new HashMap<String, String>();
        try {
            VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocatorFile);
            // This always reads from UCMS, with no environment check and no ".xml" suffix. On
            // ResourceLoadException the empty map created above is returned. A result that is not
            // a HashMap fails the cast with a ClassCastException, which is not caught.
            taskFlowProperties = (HashMap) ResourceLoaderSingleton.getInstance().
                    getResource(Integer.valueOf(RESOURCE_TYPE), RESOURCE_LOCATION, resourceLocatorFile);
            VodafoneLogger.log("DEBUG", "after getting the taskFlowProperties " + taskFlowProperties);
        } catch (ResourceLoadException exp) {
        	VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ",exp);
        }
        return taskFlowProperties;

    }
}
