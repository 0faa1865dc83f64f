/*
 * Builds request objects for the unbilled summary and unbilled details billing queries, and
 * converts usage values for display. Both request builders wrap optional filter values as EQUALS
 * value expressions joined by AND, nested inside a query expression, a query criteria object and a
 * single query entry. getSubType finds a usage item's sub category in two passes over
 * configuration rows. The row lists are chosen through getConfigKeyForGIDUsageScenario: a prefix
 * pass first, then a list pass that goes through getSubCategoryName and isPatternMatched. The
 * other static methods switch phone numbers between a leading 0 form and a leading 44 form, and
 * convert raw data volumes and call durations into display amounts.
 */
package com.ixvoza.online.eserv.helper.ebillingv2;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.GetUnbilledDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.GetUnbilledSummaryRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.ValueExpressionDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds only static methods and has a private constructor, so callers use it without creating an
 * instance and it keeps no state between calls.
 */
public final class UnbilledUsageHelper {

	/**
	 * Private constructor to prevent instantiation
	 * 
	 */

	private UnbilledUsageHelper() {
		
	}

	/**
	 * This method will prepare the request DTO for getUnbilledSummary Service.
	 * 
	 * @param accountID
	 * @param billingProfileID
	 * @return unbilledSummaryRequest
	 */
	
	public static final GetUnbilledSummaryRequestDTO prepareRequestForGetUnbilledSummary(final String accountID, final String billingProfileID){
		GetUnbilledSummaryRequestDTO unbilledSummaryRequest = null;
		
		//Get Unbilled summary service values start
		VodafoneLogger.log("INFO", "Starting prepareRequestForgetUnbilledSummary method");
		VodafoneLogger.log("DEBUG", "Account Id::" + accountID);
		VodafoneLogger.log("DEBUG", "BillingProfile ID::" + billingProfileID);

		
		
		ValueExpressionDTO veDTO = null;
		List<ValueExpressionDTO> veExprsnDTOList = null;
		QueryDTO queryDTO = null;
		QueryExpressionDTO qeDTO = null;
		QueryCriteriaDTO queryCriteriaDTO = null;
		List<QueryDTO> quryDTOList = null;

		// The request is built from the inside out: value expressions, then the query expression,
		// the criteria, one QueryDTO, and finally the list set on this request.
		unbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
		// Name of the service
		unbilledSummaryRequest.setServiceName("GetUnbilledSummaryService");

		/*
		 * Setting accountID in Value expression DTO value.
		 */
		veExprsnDTOList = new ArrayList<ValueExpressionDTO>();
		
		// A null ID leaves out its filter, but an empty string is still added as a criterion. This
		// differs from populateUnbilledDetailsRequest, which also skips empty values.
		if (null != accountID) {
			veDTO = new ValueExpressionDTO();
			veDTO.setElementPath("AccountID");
			
			veDTO.setValue(accountID);
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			VodafoneLogger.log("INFO", "ElementPath::" + veDTO.getValue() + veDTO.getElementPath() );
			VodafoneLogger.log("INFO", "Value:: " + veDTO.getValue());
			VodafoneLogger.log("INFO", "QueryOperatorCode ::" + ValueExpressionDTO.QueryOperatorCode.EQUALS);
			VodafoneLogger.log("INFO", "ElementPath :" + veDTO.getValue() + "Value :"
					+ veDTO.getElementPath());
			veExprsnDTOList.add(veDTO);
		}
		// When both IDs are null the value expression list stays empty, and the request still
		// carries one query with no conditions.
		if (null != billingProfileID) {
			veDTO = new ValueExpressionDTO();
			// ElementPath
			veDTO.setElementPath("BillingProfileID");
			// Value
			
			veDTO.setValue(billingProfileID);
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			VodafoneLogger.log("INFO", "ElementPath:::" + veDTO.getValue() + veDTO.getElementPath() );
			VodafoneLogger.log("INFO", "Value::: " + veDTO.getValue());
			VodafoneLogger.log("INFO", "QueryOperatorCode :::" + ValueExpressionDTO.QueryOperatorCode.EQUALS);
			veExprsnDTOList.add(veDTO);
		}

		/*
		 * Setting value Expression DTO List in Query Expression DTO.
		 */
		qeDTO = new QueryExpressionDTO();
		qeDTO.getLogicalOperatorCode();
		// AND makes every added value expression a required condition, so passing both IDs narrows
		// the result to that account and billing profile together.
		qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		qeDTO.setValueExpressionDTOList(veExprsnDTOList);

		/*
		 * Setting QueryExpressionDTO in QueryCriteria DTO.
		 */
		queryCriteriaDTO = new QueryCriteriaDTO();
		queryCriteriaDTO.setQueryExpressionDTO(qeDTO);

		/*
		 * Setting QueryCriteriaDTO and ResponseCode in QueryDTO.
		 */
		queryDTO = new QueryDTO();
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		// Both request builders send the same response code on their single query entry.
		queryDTO.setResponseCode("FR");
		/*
		 * Setting QueryDTO as a list in GetUnbilledSummaryRequestDTO.
		 */
		quryDTOList = new ArrayList<QueryDTO>();
		quryDTOList.add(queryDTO);
		unbilledSummaryRequest.setQueryDTO(quryDTOList);
		
		List<ValueExpressionDTO> veDTOl = null;
    	
    	// Reads the list back through the nested getters just set, for debug logging only. It
    	// depends on the single QueryDTO added at index 0 above.
    	veDTOl = unbilledSummaryRequest.getQueryDTO().get(0).getQueryCriteriaDTO().getQueryExpressionDTO().getValueExpressionDTOList();
    	for(ValueExpressionDTO valueDTO :  veDTOl){
    		VodafoneLogger.log("DEBUG","Queries : ElementPath :: "+ valueDTO.getElementPath()+" -> " +"Value ;"+valueDTO.getValue());
    	}
    	VodafoneLogger.log("INFO", "End of prepareRequestForgetUnbilledSummary method");
		return unbilledSummaryRequest;

	}
	
	
	/**
	 * This will change the format of subscription Id 
	 * @param ctn
	 * @return changedCtn
	 */
	public static final String changeCTNFormat(final String ctn){
		VodafoneLogger.log("INFO", "Start of  changeSubscriptionFormat method");
		String formattedCtn = null;
		// Only a non-empty number that starts with 44 is rewritten; null, empty and other numbers
		// are returned unchanged.
		if(null != ctn && !ctn.isEmpty() && ctn.startsWith("44")){
			VodafoneLogger.log("DEBUG", "CTN is starting with 44"+ctn);
			char[] ctnArray = ctn.toCharArray(); 
			// The 4 at index 0 becomes a blank and the 4 at index 1 becomes 0, so for example
			// "441234567890" becomes " 01234567890".
			ctnArray[0] = ' ';
			ctnArray[1] = '0';
			formattedCtn = String.valueOf(ctnArray);
			// trim removes the blank written at index 0, giving "01234567890", one character
			// shorter than the input; it would also strip any trailing whitespace.
			formattedCtn = formattedCtn.trim();
			VodafoneLogger.log("DEBUG", "CTN starting with 44 replaced with 0: "+ctn);
			return formattedCtn;
		}
		return ctn;
	}
	
	
	/**
	* This will populate usage details Request parameter to call
	* getUnbilledDetails ebilling service.
	* @param excludeZeroCost
	* @param itemChargeID
	* @param itemCategory
	* @param accountId
	* @return getUnbilledDetailsRequestDTO
	*/
	public static final GetUnbilledDetailsRequestDTO populateUnbilledDetailsRequest(final String accountId,
	final String itemCategory, final String itemChargeID, final Boolean excludeZeroCost){
		VodafoneLogger.log("INFO", "START of populateInvoiceDetailsRequest method");
		GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
		// The details request uses classes from the getUnbilledDetails package, which have the
		// same simple names as the imported summary classes, so they are fully qualified here.
		com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO queryDTO = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO();
		List<com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO> queryDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO>(); 
		com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryCriteriaDTO querycriteria = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryCriteriaDTO();
		com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryExpressionDTO queryexpressions = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryExpressionDTO();
		List<com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO> valueExpressionDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO>();
		com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO valueExpressionDTO = null;
		queryDTO.setResponseCode("FR");
		
		// Each of the four filters is added only when it is non-null and, for strings, non-empty.
		// Their order in the list is AccountID, ItemChargeCategory, ItemChargeID, ExcludeZeroCost.
		if(null != accountId && !accountId.isEmpty()){
			VodafoneLogger.log("DEBUG", "Account ID"+accountId);
		valueExpressionDTO = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO();
		valueExpressionDTO.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTO.setElementPath("AccountID");
		valueExpressionDTO.setValue(accountId);
		VodafoneLogger.log("DEBUG", "AccountId - ElementPath::" + valueExpressionDTO.getElementPath());
		VodafoneLogger.log("DEBUG", "AccountId - Value:: " + valueExpressionDTO.getValue());
		VodafoneLogger.log("DEBUG", "AccountId - QueryOperatorCode ::" + com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO);
		}
		
		if(null != itemCategory && !itemCategory.isEmpty()){
			VodafoneLogger.log("DEBUG", "ItemCategory"+itemCategory);
		valueExpressionDTO = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO();
		valueExpressionDTO.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTO.setElementPath("ItemChargeCategory");
		valueExpressionDTO.setValue(itemCategory);
		VodafoneLogger.log("DEBUG", "ItemCategory - ElementPath::" + valueExpressionDTO.getElementPath());
		VodafoneLogger.log("DEBUG", "ItemCategory - Value:: " + valueExpressionDTO.getValue());
		VodafoneLogger.log("DEBUG", "ItemCategory - QueryOperatorCode ::" + com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO);
		}
		
		if(null != itemChargeID && !itemChargeID.isEmpty()){
			VodafoneLogger.log("DEBUG", "ItemChargeID::"+itemChargeID);
		valueExpressionDTO = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO();
		valueExpressionDTO.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTO.setElementPath("ItemChargeID");
		valueExpressionDTO.setValue(itemChargeID);
		VodafoneLogger.log("DEBUG", "ItemChargeID - ElementPath::" + valueExpressionDTO.getElementPath());
		VodafoneLogger.log("DEBUG", "ItemChargeID - Value:: " + valueExpressionDTO.getValue());
		VodafoneLogger.log("DEBUG", "ItemChargeID - QueryOperatorCode ::" + com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO);
		}
		
		// Boolean.FALSE still adds a criterion; only null leaves the ExcludeZeroCost filter out.
		if(null != excludeZeroCost){
			VodafoneLogger.log("DEBUG", "excludeZeroCost"+excludeZeroCost);
		valueExpressionDTO = new com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO();
		valueExpressionDTO.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTO.setElementPath("ExcludeZeroCost");
		// Boolean.toString sends the text "true" or "false" as the filter value.
		valueExpressionDTO.setValue(excludeZeroCost.toString());
		VodafoneLogger.log("DEBUG", "ExcludeZeroCost - ElementPath::" + valueExpressionDTO.getElementPath());
		VodafoneLogger.log("DEBUG", "ExcludeZeroCost - Value:: " + valueExpressionDTO.getValue());
		VodafoneLogger.log("DEBUG", "ExcludeZeroCost - QueryOperatorCode ::" + com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO);
		}
	    
		queryexpressions.getLogicalOperatorCode();
		// AND joins whichever filters were added; with none added, the query carries an empty
		// condition list.
		queryexpressions.setLogicalOperatorCode(com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryExpressionDTO.LogicalOperatorCode.AND);
		queryexpressions.setValueExpressionDTOList(valueExpressionDTOList);
		querycriteria.setQueryExpressionDTO(queryexpressions);
		queryDTO.setQueryCriteriaDTO(querycriteria);
		queryDTOList.add(queryDTO);
		getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);
		getUnbilledDetailsRequestDTO.setServiceName("GetUnbilledDetailsService");
		VodafoneLogger.log("DEBUG", "Service name is : "+getUnbilledDetailsRequestDTO.getServiceName());
		VodafoneLogger.log("INFO", "END of populateInvoiceDetailsRequest method");
		return getUnbilledDetailsRequestDTO;
		
	}
	
	
	/**
	 * This will form sub type of usage item as per pattern match
	 * @param configMap
	 * @param configListMap
	 * @param tillUsageType
	 * @param shortUsageType
	 * @param completeNumber
	 * @param isRoaming
	 * @return finalSubCategoryName
	*/
	public static String getSubType(Map<String, String> configMap, Map<String, List> configListMap,String tillUsageType, String shortUsageType,String completeNumber,boolean isRoaming){
	VodafoneLogger.log("INFO", "getSubType start");
	VodafoneLogger.log("DEBUG", "tillUsageType = "+tillUsageType);
	VodafoneLogger.log("DEBUG", "completeNumber = "+completeNumber);
	VodafoneLogger.log("DEBUG", "isRoaming = "+isRoaming);
	

	// Pass one walks the prefix rows to decide whether any prefix fits the number. Pass two, run
	// only on a match, walks the list rows and takes the first non-empty sub category from
	// getSubCategoryName.
	String pattern = null;
	String prefixPattern = null;
	String matchedPrefixPattern = null;
	String subUsageType = null;
	String subCategoryName = null;
	String finalSubCategoryName = null;
	boolean isPrefixMatch = false;
	// The prefix key is computed before the null checks below, so configMap and tillUsageType
	// reach getConfigKeyForGIDUsageScenario unchecked.
	String prefixKey = getConfigKeyForGIDUsageScenario(configMap,tillUsageType,isRoaming, true);
	
	// The same guard is repeated for pass two; if it fails, both passes are skipped and null is
	// returned.
	if(null != configListMap && !configListMap.isEmpty() && null !=tillUsageType && !tillUsageType.isEmpty() && 
			null !=completeNumber && !completeNumber.isEmpty() && null != prefixKey && !prefixKey.isEmpty()){
		// Each row is a map read through the keys sub_usage_type, pattern and sub_category_name;
		// an unknown key gives null.
		List<Map<String, String>> listRows = configListMap.get(prefixKey);
		if(null !=listRows && !listRows.isEmpty()){
			// looping over all prefix rows to match the prefix with complete number
			for(Map<String, String> row : listRows){
				subUsageType = row.get("sub_usage_type");
				// After the loop this holds the last row's pattern; the matched row's pattern is
				// kept separately and is what isPatternMatched strips from the number.
				prefixPattern = row.get("pattern");
				subCategoryName = row.get("sub_category_name");

				VodafoneLogger.log("DEBUG", "subUsageType == "+subUsageType);
				VodafoneLogger.log("DEBUG", "prefixPattern == "+prefixPattern);
				VodafoneLogger.log("DEBUG", "subCategoryName == "+subCategoryName);
				
				// an empty prefix or a prefix the complete number starts with counts as a match,
				// otherwise the sub category name of the row is taken
				if (null != prefixPattern && prefixPattern.isEmpty()) {
					// An empty pattern matches every number, and stripping an empty prefix later
					// leaves the number unchanged.
					isPrefixMatch = true;
					matchedPrefixPattern = prefixPattern;
				} else if (null != prefixPattern && !prefixPattern.isEmpty() && completeNumber.startsWith(prefixPattern)) {
					isPrefixMatch = true;
					matchedPrefixPattern = prefixPattern;
				} else {
					// The loop does not stop on a match. If no row matches, the result is the
					// sub_category_name of the last row, and pass two is skipped.
					finalSubCategoryName = subCategoryName;
				}
			}
		}
   }else{
	   VodafoneLogger.log("ERROR", "Any one among configFileMap, tillUsageType , tillUsageType or configKey is NULL or empty .");
   }
   VodafoneLogger.log("DEBUG", "isPrefixMatch = "+isPrefixMatch);		
		
   // Any single matching prefix row is enough to run pass two, which uses the list key for the
   // same usage type and roaming flag.
   if(isPrefixMatch){
	   String configListKey = getConfigKeyForGIDUsageScenario(configMap,tillUsageType,isRoaming, false);
		if(null != configListMap && !configListMap.isEmpty() && null !=tillUsageType 
		         && !tillUsageType.isEmpty() && null !=completeNumber && !completeNumber.isEmpty() && null != configListKey && !configListKey.isEmpty()){
			// If the list key has no rows, or an empty list, the value left over from pass one is
			// returned.
			List<Map<String, String>> listRows = configListMap.get(configListKey);
			if(null !=listRows && !listRows.isEmpty()){
				for(Map<String, String> row : listRows){
					subUsageType = row.get("sub_usage_type");
					pattern = row.get("pattern");
					subCategoryName = row.get("sub_category_name");
					VodafoneLogger.log("DEBUG", "subUsageType = "+subUsageType);
					VodafoneLogger.log("DEBUG", "pattern = "+pattern);
					VodafoneLogger.log("DEBUG", "subCategoryName = "+subCategoryName);
					// Each call overwrites the previous result, so when no row gives a value the
					// result is whatever the last row returned, usually null.
					finalSubCategoryName = getSubCategoryName(shortUsageType,subUsageType,subCategoryName,completeNumber,pattern,matchedPrefixPattern);
						// Stops at the first row whose sub category is non-empty, so row order in
						// the configuration decides which match wins.
						if(null != finalSubCategoryName && !finalSubCategoryName.isEmpty()){
							break;
						}
					
				}
			}
		}
		 else{
			   VodafoneLogger.log("ERROR", "Any one among configFileMap, tillUsageType, tillUsageType or configKey is NULL or empty.");
		   }
   }	

		
		
		VodafoneLogger.log("DEBUG", "finalSubCategoryName = "+finalSubCategoryName);
	
		VodafoneLogger.log("INFO", "getSubType end");
		return finalSubCategoryName;
	}
	
	
	/**
	 * This will form sub type of usage item
	 * @param shortUsageType
	 * @param subUsageType
	 * @param subCategoryName
	 * @param completeNumber
	 * @param pattern
	 * @param prefixPattern
	 * @return subCategoryName
	 */
	public static String getSubCategoryName(String shortUsageType,String subUsageType,String subCategoryName, String completeNumber, String pattern, String prefixPattern){
		VodafoneLogger.log("INFO", "getSubCategoryName start");
		// The first rule wins: a case-insensitive match between shortUsageType and subUsageType
		// returns the row's sub category with no pattern check. Only when that fails is the number
		// tested against the pattern.
		String finalSubCategoryName = null;
		
		/*if both subUsageType and shortUsageType is available then compared with each other and found subCategory name else
		 * check pattern matching with complete number and if found then take that subCategory name*/
		if(null != shortUsageType && !shortUsageType.isEmpty() && null != subUsageType && !subUsageType.isEmpty() && shortUsageType.equalsIgnoreCase(subUsageType)){
			// For example, shortUsageType "SMS" and subUsageType "sms" match here, whatever the
			// pattern holds.
			finalSubCategoryName = subCategoryName;
		}else if(null != pattern && !pattern.isEmpty()){
			// validating pattern matching rule like whether pattern is single or , separated multiple patterns
			if(isPatternMatched(completeNumber,pattern,prefixPattern)){
				finalSubCategoryName = subCategoryName;
			}else{
				VodafoneLogger.log("ERROR", "pattern did not match");
			}
		}else{
			// A row with no matching usage type and no pattern gives null, so getSubType moves on
			// to the next row.
			VodafoneLogger.log("ERROR", "shortUsgaeType and pattern is NULL");
		}
		
		VodafoneLogger.log("INFO", "getSubCategoryName end");
		return finalSubCategoryName;
	}
	
	
	/**
	 * This will check pattern is valid or not
	 * @param completeNumber
	 * @param pattern
	 * @param prefixPattern
	 * @return isPatternMatched
	 */
	private static boolean isPatternMatched(String completeNumber, String pattern, String prefixPattern){
		VodafoneLogger.log("DEBUG", "isPatternMatched start");
		boolean isPatternMatched = false;
		String singlePattern = null;
		String numberWOPrefix = null;
		
		// drop the prefix characters when the number starts with the prefix
		if (completeNumber.startsWith(prefixPattern)){
			// For example, number "44123456" with prefix "44" becomes "123456", and the patterns
			// are tested against that shortened number.
			numberWOPrefix = completeNumber.substring(prefixPattern.length(),completeNumber.length());
		}else{
		    numberWOPrefix = completeNumber;
		}
		
		VodafoneLogger.log("DEBUG", "pattern  = "+pattern);

		// if it contains , then split the patterns by , and compare each with the number, stop at the first match
		if(pattern.contains(",")){
			// StringTokenizer skips empty tokens and does not trim them, so "7,,12" tests "7" and
			// "12", while " 12" with a space would need the number to start with a space.
			StringTokenizer eachPattern = new StringTokenizer(pattern,",");
			while(eachPattern.hasMoreTokens()){
				singlePattern = eachPattern.nextToken();
				VodafoneLogger.log("DEBUG", "singlePattern = "+singlePattern);
				// For example, with numberWOPrefix "123456" and pattern "7,12", "7" fails and "12"
				// matches, so the result is true.
				if(numberWOPrefix.startsWith(singlePattern)){
					isPatternMatched = true;
					break;
				}
			}
		}
		else{
			//if it is only a single pattern then check whether the number matches it
			if(numberWOPrefix.startsWith(pattern)){
				// A single pattern matches when the number starts with it. An exact match also
				// counts, because startsWith is true for equal strings.
				isPatternMatched = true;
			}
		}
		
		VodafoneLogger.log("DEBUG", "isPatternMatched = "+isPatternMatched);
		VodafoneLogger.log("DEBUG", "isPatternMatched end");
		return isPatternMatched;
	}
	
	
	/**
	 * Maps a usage type, a roaming flag and a prefix-or-list choice to one of eight configuration
	 * keys, such as voice_roaming_prefix or text_nonroaming_list. It returns null when the type
	 * matches neither configured value.
	 */
	private static String getConfigKeyForGIDUsageScenario(Map<String, String> configMap, String tillUsageScenario,
			boolean isRoaming, boolean isPrefix) {
		VodafoneLogger.log("INFO", "getConfigKeyForSubscription start");
		String configKey = null;
		// The voice and SMS usage type names come from configMap, so the comparison with
		// tillUsageScenario ignores case and follows whatever the configuration holds.
		String voiceDetailUsage= configMap.get("voice_usage_type");
		String smsDetailUsage = configMap.get("sms_usage_type");
		
		VodafoneLogger.log("DEBUG", "voiceUsageType = "+voiceDetailUsage);
		VodafoneLogger.log("DEBUG", "smsUsageType = "+smsDetailUsage);
		
		// Both configured type names must be present and non-empty, or no key is chosen and null
		// is returned.
		if(null != voiceDetailUsage && !voiceDetailUsage.isEmpty() && null != smsDetailUsage && !smsDetailUsage.isEmpty()){
		// Voice is checked before SMS, so if both configured names were the same, the voice keys
		// would be chosen.
		if (tillUsageScenario.equalsIgnoreCase(voiceDetailUsage) && isRoaming) {
			if(isPrefix){
				configKey = "voice_roaming_prefix";
			}else{
				configKey = "voice_roaming_list";
			}
		} else if (tillUsageScenario.equalsIgnoreCase(voiceDetailUsage)
				&& !isRoaming) {
			if(isPrefix){
				configKey = "voice_nonroaming_prefix";
			}else{
				configKey = "voice_nonroaming_list";
			}
		} else if (tillUsageScenario.equalsIgnoreCase(smsDetailUsage) && isRoaming) {
			if(isPrefix){
				configKey = "text_roaming_prefix";
			}else{
				configKey = "text_roaming_list";
			}
		} else if (tillUsageScenario.equalsIgnoreCase(smsDetailUsage) && !isRoaming) {
			if(isPrefix){
				configKey = "text_nonroaming_prefix";
			}else{
				configKey = "text_nonroaming_list";
			}
		}
	}else{
		VodafoneLogger.log("ERROR", "voiceUsageType or smsUsageType from config file is NULL/empty");
	}
			VodafoneLogger.log("DEBUG", "configKey = "+configKey);
		    VodafoneLogger.log("INFO", "getConfigKeyForSubscription end");
			return configKey;

	}

	/*
	 * Format Amount used for data Usage.
	 */
	public static final BigDecimal formatAountUserForDataUsage(String volume,Map<String, String> configMap){
		VodafoneLogger.log("DEBUG", "start formatAountUserForDataUsage");
		String conversionFactorData = configMap.get("conversion_factor_data");
		// configMap must hold a numeric conversion_factor_data on every call, even when volume is
		// null, because it is parsed first; Double.parseDouble throws on null or non-numeric text.
		Double conversionFactor= Double.parseDouble(conversionFactorData);
		if(null != volume){
			VodafoneLogger.log("DEBUG", "volume is"+volume);
			double chargedQuantity = Double.parseDouble(volume);
			// For example, volume "2048" with factor "1024" gives 2.0 before it is passed to
			// BillBreakdownAPIHelper.convertToTwoDecPlaces.
			Double data = chargedQuantity / conversionFactor;
			return BillBreakdownAPIHelper.convertToTwoDecPlaces(data);
		}
		VodafoneLogger.log("DEBUG", "end formatAountUserForDataUsage");
		// A null volume gives null, not zero, so callers must handle a missing amount.
		return null;
	}
	/*
	 * Format Amount used for minutes Used.
	 */
	public static final String formatAmountUsedForVoiceUsageInMin(String duration){
		VodafoneLogger.log("DEBUG", "start formatAmountUsedForVoiceUsageInMin");
		// Starts at 0, so a null duration returns "0", not null.
		Integer minutes = 0;
		if(null != duration){
			VodafoneLogger.log("DEBUG", "duration value is"+duration);
			Double chargedQuantity = Double.parseDouble(duration);
			// intValue drops the fractional seconds first, then integer division gives whole
			// minutes. For example, "125.7" becomes 125, and 125 / 60 = 2.
			minutes = chargedQuantity.intValue() / 60;
			VodafoneLogger.log("DEBUG", "minutes value of duration is"+minutes);
		}
		VodafoneLogger.log("DEBUG", "end formatAmountUsedForVoiceUsageInMin");
		return minutes.toString();
	}
	/*
	 * Format Amount used for seconds used
	 */
	public static final String formatAmountUsedForVoiceUsageInSeconds(String duration){
		VodafoneLogger.log("DEBUG", "start formatAmountUsedForVoiceUsageInSeconds");
		// A null duration returns "0"; a non-numeric duration makes Double.parseDouble throw.
		Integer seconds = 0;
		if(null != duration){
			VodafoneLogger.log("DEBUG", "duration is"+duration);
			Double chargedQuantity = Double.parseDouble(duration);
			// This is the remainder paired with formatAmountUsedForVoiceUsageInMin. For example,
			// "125.7" becomes 125, and 125 % 60 = 5, which with 2 minutes describes the call.
			seconds = chargedQuantity.intValue() % 60;
			VodafoneLogger.log("DEBUG", "seconds value of duration is"+seconds);
		}
		VodafoneLogger.log("DEBUG", "end formatAmountUsedForVoiceUsageInSeconds");
		return seconds.toString();
	}
	
	/*
	 * Change the completeNumber in to 44 format 
	 */
	public static final String changeToCTNFormat(String completeNumber){
		String completeNumberFormat = null;
		VodafoneLogger.log("DEBUG", "start changeToCTNFormat");
		// Only an 11-character number that starts with 0 is converted; every other input returns
		// null, not the original number.
		if(completeNumber.length() == 11 && completeNumber.startsWith("0",0) ){
			// The first 0 is the one at index 0, so for example "01234567890" becomes the
			// 12-character "441234567890".
			completeNumberFormat = completeNumber.replaceFirst("0", "44");
		}
		VodafoneLogger.log("DEBUG", "end changeToCTNFormat, completeNumber: "+completeNumberFormat);
		return completeNumberFormat;
	}
	
	
}
