package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.RestrictedPostCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * PostCodeFilter is used for fetching Restricted PostCode object data from corresponding cache.
 * 
 * @see Filter
 */
public class PostCodeFilter implements Filter {

	/**
	 * 
	 * No post-processing is done by this filter.
	 * 
	 */
	@Override
	public final boolean postprocess(Context context, Exception exceptionObj) {
		// Returning false leaves any exception unhandled, so Commons Chain rethrows it.
		return false;
	}

	/**
	 * 
	 * @param context
	 * This method gets Post Code from Context and get Restricted PostCode object based on in Code and return if Deliveries are restricted.
	 * If product partnumber in delivery option mathes with restricted part number it will be removed from Delivery Option list.
	 *   
	 * @return false
	 */
	@Override
	public final boolean execute(Context context) {
		// Every validation or cache failure puts a failure OutCome under ReturnObj and returns
		// true, which ends the chain. False is returned only after the filtered list is stored.
		VodafoneLogger.log("INFO", "Start of Post Code Filter");
		String postCode = null;
		String inCode = null;
		String outCode = null;
		Object outputObj = null;
		Map<String, List<RestrictedPostCode>> restrictedPostCodeMap = null;
		List<Product> filteredDeliveryOptionsList = null;
		List<RestrictedPostCode> postCodeList = null;
		List<String> partNumberList = null;
		OutCome outcomeObj = null;
		
		postCode = (String) context.get("POSTCODE");
		List<Product> deliveryOptionsList = (List<Product>) context
				.get("Delivery_Options_Product_List");

		// A null or empty postcode fails first with PCF_ERR_0005. An empty delivery list fails
		// next with PCF_ERR_0006.
		if (postCode != null && !postCode.isEmpty()) {
			if (null != deliveryOptionsList && !deliveryOptionsList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "Post Code : " + postCode);
				VodafoneLogger.log("DEBUG", "deliveryOptionsList Size : " + deliveryOptionsList.size());
				VodafoneLogger.log("DEBUG", "deliveryOptionsList : " + deliveryOptionsList);

				// All whitespace is removed before the length checks. For example, 4 outward
				// characters, a space and 3 inward characters become a 7-character string.
				postCode = postCode.replaceAll("\\s+", "");
				VodafoneLogger.log("DEBUG", "PostCode fter removing spaces : " + postCode);
				
				// At least 5 characters remain after stripping: the last 3 form the inward part,
				// and at least 2 are left for the outward part.
				if(postCode.length() < 5 ){
					VodafoneLogger.log("ERROR", "PostCode is empty/ invalid :");
					outcomeObj = createOutcomeObject("PCF_ERR_0005",
							"PCF_ERR_0005  PostCode is empty/ invalid : ", null);
					context.put("ReturnObj", outcomeObj);
					return true;
				}
				
				// first character of the three-character inward code
				inCode = String.valueOf(postCode.charAt(postCode.length() - 1 - 2));
				VodafoneLogger.log("DEBUG", "Incode : " + inCode);
				
				// inCode is a single character, so this accepts exactly one digit, 0 to 9.
				if (!inCode.matches("[0-9]+")){
					VodafoneLogger.log("ERROR", "Incode should be a number:");
					outcomeObj = createOutcomeObject("PCF_ERR_0010",
							"Incode should be a number : ", null);
					context.put("ReturnObj", outcomeObj);
					return true;
				}

				VodafoneLogger.log("DEBUG", "Incode : " + inCode);
				
				// Everything before the last three characters. For a 7-character postcode this is
				// characters 0 to 3. Given the length check above, it is always at least 2
				// characters, so the check below always passes.
				outCode = postCode.substring(0, postCode.length() - 3);
				VodafoneLogger.log("DEBUG", "Outcode : " + outCode);
				
				
				if (null != outCode && !outCode.isEmpty()) {
					try {
						
						// The cache is keyed by outward code. The value is cast to a map from the
						// inward digit to its restricted entries.
						outputObj = ProductSchemaCacheClient.get("RestrictedPostCodesCache", outCode);
						
						// if outputObj is null the delivery options are returned with the same list.
						
						if (null == outputObj)
						{
							// A copy is stored even when nothing is filtered, so the context gets
							// a new list in every success path.
							filteredDeliveryOptionsList = new ArrayList<Product>(deliveryOptionsList);
						}
						else
						{
							restrictedPostCodeMap = (Map<String, List<RestrictedPostCode>>) outputObj;
							
							if (null != restrictedPostCodeMap && !restrictedPostCodeMap.isEmpty() ){
						
								// An exact inward-digit entry takes precedence over the blank-key
								// entry.
								if (restrictedPostCodeMap.containsKey(inCode)) {
									// remove the restricted prod from the list 
									postCodeList = restrictedPostCodeMap.get(inCode);
									partNumberList = getPartNumberList(postCodeList);
									filteredDeliveryOptionsList = filteredListofDeliveryOptions(deliveryOptionsList, partNumberList);
									
								}
								else if(restrictedPostCodeMap.containsKey(null) ||restrictedPostCodeMap.containsKey("") ){
									// remove the restricted prod from the list 
									//check in map with Null Key.. or Blank Key...EXISTS or not
									postCodeList = restrictedPostCodeMap.containsKey("") ? restrictedPostCodeMap.get("") : restrictedPostCodeMap.get(null);
									partNumberList =getPartNumberList(postCodeList);
									filteredDeliveryOptionsList = filteredListofDeliveryOptions(deliveryOptionsList, partNumberList);									
								}
								else
								{
									// no restricted delivery Options
									filteredDeliveryOptionsList = new ArrayList<Product>(deliveryOptionsList);
								}
							}
							else
							{
								filteredDeliveryOptionsList = new ArrayList<Product>(deliveryOptionsList);
							}
						}
						// The result replaces Delivery_Options_Product_List for later commands.
						VodafoneLogger.log("DEBUG", "Delivery Options List size after filteration: "
								+ filteredDeliveryOptionsList.size());
						//put the filtered list back in context for further processing.
						context.put("Delivery_Options_Product_List", filteredDeliveryOptionsList);
					} 
					catch (CoherencePushException coherencePushExceptionObj) {
						VodafoneLogger.log("ERROR", "Coherence is down:");
						outcomeObj = createOutcomeObject("PCF_ERR_0001",
								"Coherence is not available ", coherencePushExceptionObj);
						context.put("ReturnObj", outcomeObj);
						return true;
					}
					catch (Exception exception) {
						// catches failure cases when cache is not available.
						VodafoneLogger.log("ERROR", "PCF_ERR_0001 Coherence is not available");
						outcomeObj = createOutcomeObject("PCF_ERR_0001",
								"Coherence is not available", exception);
						context.put("ReturnObj", outcomeObj);						
						return true;
					}					
				}
			} else {
				VodafoneLogger.log("ERROR", "PCF_ERR_0006 Delivery Option List  is Empty: ");
				outcomeObj = createOutcomeObject("PCF_ERR_0006",
						"Delivery Option List is Empty", null);
				context.put("ReturnObj", outcomeObj);
				return true;
			}
		} else {
			VodafoneLogger.log("ERROR", "Post Code is EMPTY: PCF_ERR_0005");
			outcomeObj = createOutcomeObject("PCF_ERR_0005",
					"PostCode is empty/ invalid : ", null);
			context.put("ReturnObj", outcomeObj);
			return true;
		}		
		VodafoneLogger.log("INFO", "End of Post Code Filter");
		return false;
	}

	/**
	 * This method fetches Part Number from postCodelist and return the partnumberList.
	 * 
	 * @param postCodeList
	 * @return partNumberList
	 * 
	 */
	private List<String> getPartNumberList(List<RestrictedPostCode> postCodeList) {
		// Returns null, not an empty list, when postCodeList is null or empty.
		VodafoneLogger.log("INFO", "Start of getPartNumberList (Private) method");
		List<String> partNumberList = null ;
		if (null != postCodeList && !postCodeList.isEmpty()){
			partNumberList = new ArrayList<String>();
			for(RestrictedPostCode postCodePOJO: postCodeList)
			{
				partNumberList.add(postCodePOJO.getPartNumber());
			}
			
		}
		VodafoneLogger.log("INFO", "End of getPartNumberList (Private) method");
		return partNumberList;
	}

	/**
	 * This method removes Product from list of delivery options when the partNumbers matches.
	 * 
	 * 
	 * @param deliveryOptionsList
	 * @param partNumberList
	 * @return List<Product> 
	 */
	private List<Product> filteredListofDeliveryOptions(
			List<Product> deliveryOptionsList, List<String> partNumberList) {
		// Options are matched by getProductID against the restricted part numbers. An empty
		// partNumberList returns an empty list, which drops every option.
		VodafoneLogger.log("INFO", "Start of filteredListofDeliveryOptions (Private) method");
		
		List<Product> filteredDeliveryOptionsList = new ArrayList<Product>();
		
		if (null == partNumberList || !partNumberList.isEmpty()) {
			for(Product deliveryOptions : deliveryOptionsList){
				if (null == partNumberList || !partNumberList.contains(deliveryOptions.getProductID())) {
					
					filteredDeliveryOptionsList.add(deliveryOptions);
				}
				else
				{
				VodafoneLogger.log("DEBUG", "Delivery Option : "+ deliveryOptions.getProductID() +" is filtered out");	
				}
			}
		}
		VodafoneLogger.log("INFO", "End of filteredListofDeliveryOptions (Private) method");	
		return filteredDeliveryOptionsList;
	}

	
	/**
	 * This method creates the Outcome pojo object as per the parameters passed.
	 * 
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @param throwable
	 * @return OutCome 
	 */
	private OutCome createOutcomeObject(String errorCode, String errorMessage, Exception throwable)
	{
		// Status is always Failure. The throwable is null for validation errors and set for cache
		// failures.
		OutCome outcome = new OutCome();
		outcome.setErrorCode(errorCode);
		outcome.setErrorMessage(errorMessage);
		outcome.setThrowable(throwable);
		outcome.setStatus("Failure");
		return outcome;
	}
}
