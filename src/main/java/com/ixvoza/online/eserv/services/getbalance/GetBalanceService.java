/*
 * Builds a TIBCO GetBalance request from a front-end balance request DTO, then maps the GetBalance
 * response back into a tree of front-end DTOs. preProcess fills a customer-party query with a
 * response code and one to three value expressions, and returns null if the DTO is not a
 * GetBalanceRequestDTO. postProcess walks down the response: billing profiles, then the balance
 * groups of each profile via getBalanceGroupsDetails, then the resource units of each group via
 * getResourceUnitsDetails. At each level a null or empty array is left as a null list rather than
 * an empty one, and a missing optional element leaves its DTO field unset.
 */
package com.ixvoza.online.eserv.services.getbalance;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.BalanceGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CreditLimitRangeType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBillingProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyResponseCodeType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.ResourceUnitBalanceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.ResourceUnitType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance.GetBalanceRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance.GetBalanceResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getbalance.GetBalanceRequestDTO;
import com.ixvoza.online.eserv.services.response.common.EffectiveTimePeriodDTO;
import com.ixvoza.online.eserv.services.response.getbalance.BalanceGroupDTO;
import com.ixvoza.online.eserv.services.response.getbalance.CreditLimitRangeDTO;
import com.ixvoza.online.eserv.services.response.getbalance.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getbalance.GetBalanceResponseDTO;
import com.ixvoza.online.eserv.services.response.getbalance.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getbalance.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getbalance.QueryCustomerPartyResponseDTO;
import com.ixvoza.online.eserv.services.response.getbalance.ResourceUnitBalanceDTO;
import com.ixvoza.online.eserv.services.response.getbalance.ResourceUnitDTO;
import com.ixvoza.online.eserv.services.response.getbalance.UOMCodeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Call Getbalance Service from TIBCO.
 */
@Module(moduleName = "jtc")
public class GetBalanceService extends AbstractBaseServiceAccessor {

	/**
	 * Returns the request as the EMSCommunication that the base accessor sends, since
	 * GetBalanceRequest is returned directly as that type.
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {

		// Both stay null unless the input is a GetBalanceRequestDTO, so any other DTO skips the
		// whole block and the method returns null.
		GetBalanceRequestDTO feRequest = null;
		GetBalanceRequest beRequest = null;
		if (serviceDTO instanceof GetBalanceRequestDTO) {
			feRequest = (GetBalanceRequestDTO) serviceDTO;
			beRequest = new GetBalanceRequest();
			// The SMS flag goes straight onto the request data, apart from the query built below.
			beRequest.getData().setSendSMS(feRequest.isSendSMS());
			
			// Each addNew call creates a child element inside its parent, so this chain nests the
			// response code and criteria under one query inside one query-customer-party area.
			QueryCustomerPartyListDataAreaType queryCustomerPartyListDataAreaType = beRequest.getData()
					.addNewQueryCustomerParty();
			CustomerPartyComplexQueryType customerPartyComplexQueryType = queryCustomerPartyListDataAreaType.addNewQuery();
			CustomerPartyResponseCodeType customerPartyResponseCodeType = customerPartyComplexQueryType.addNewResponseCode();

			VodafoneLogger.log("DEBUG", getClass().getName(), "Setting request parameters");
			// The response code is copied as given, with no check for null or empty.
			customerPartyResponseCodeType.setStringValue(feRequest.getResponseCode());
			// All value expressions below are added to this single query expression, so they form
			// one set of criteria for the backend.
			QueryCriteriaType queryCriteriaType = customerPartyComplexQueryType.addNewQueryCriteria();
			QueryExpressionType queryExpressionType = queryCriteriaType.addNewQueryExpression();
			ValueExpressionType valueExpressionType = queryExpressionType.addNewValueExpression();
			
			// The first value expression always uses the caller's own element path and value, so
			// every request carries at least one criterion.
			valueExpressionType.setElementPath(feRequest.getElementPath());
			valueExpressionType.addValue(feRequest.getValue());
			// The billing profile criterion is added only for a non-null, non-empty ID, so an
			// empty string is treated like no ID; with both optional IDs set the query holds three
			// value expressions.
			if (null != feRequest.getBillingProfileId() && !feRequest.getBillingProfileId().isEmpty()) {
				ValueExpressionType valueExpressionTypeBillingProfile = queryExpressionType.addNewValueExpression();
				valueExpressionTypeBillingProfile.setElementPath("BillingProfileID");
				valueExpressionTypeBillingProfile.addValue(feRequest.getBillingProfileId());
			}
			// Same rule as the billing profile: a null or empty asset integration ID adds no
			// expression, and if both are set this one comes after the billing profile expression.
			if (null != feRequest.getAssetIntegrationId() && !feRequest.getAssetIntegrationId().isEmpty()) {
				ValueExpressionType valueExpressionTypeAssetIntegId = queryExpressionType.addNewValueExpression();
				valueExpressionTypeAssetIntegId.setElementPath("AssetIntegrationID");
				valueExpressionTypeAssetIntegId.addValue(feRequest.getAssetIntegrationId());
			}
		}
		// beRequest may still be null here when the input was of another type, and the log line
		// then shows null.
		VodafoneLogger.log("DEBUG", getClass().getName(), "After setting request parameters--> " + beRequest);
		return beRequest;
	}

	/**
	 * Maps the backend response to a GetBalanceResponseDTO, or returns null if tilResponse is not
	 * a GetBalanceResponse.
	 */
	@Override
	@Loggable
	public final BaseVodafoneDTO postProcess(Object tilResponse) {
		GetBalanceResponse beResponse = null;
		GetBalanceResponseDTO feResponse=null;
		QueryCustomerPartyListResponseDataAreaType queryCustomerPartyListResponseDataAreaType = null;
		QueryCustomerPartyListResponseType queryCustomerPartyListResponse = null;
		CustomerPartyBillingProfileType[] customerPartyBillingProfileTypes = null;
		BalanceGroupType[] balanceGroupTypes = null;
		List<BalanceGroupDTO> balanceGroupDTOList = null;
		List<CustomerPartyBillingProfileDTO> customerPartyBillingProfileDTOList = null;
		CustomerPartyBillingProfileDTO customerPartyBillingProfileDTO = null;
		QueryCustomerPartyListResponseDTO queryCustomerPartyListResponseDTO = null;
		QueryCustomerPartyResponseDTO queryCustomerPartyResponseDTO = null;
		
		// toString is called on tilResponse before the type check, so this line runs for any
		// response object that reaches the method.
		VodafoneLogger.log("DEBUG", getClass().getName(), "tilResponse-" + tilResponse.toString());
		if (tilResponse instanceof GetBalanceResponse) {
			beResponse = (GetBalanceResponse) tilResponse;
			feResponse=new GetBalanceResponseDTO();
			VodafoneLogger.log("DEBUG", getClass().getName(), "beResponse.getData()-" + beResponse.getData());
			// The result status is copied only when a data block exists; otherwise feResponse
			// keeps no status.
			if (null != beResponse.getData()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
				VodafoneLogger.log("DEBUG", getClass().getName(), "response--->" + beResponse.getData());
			}
			// A missing data block gives a null data area, which leaves
			// queryCustomerPartyListResponse null and skips the profile mapping below.
			queryCustomerPartyListResponseDataAreaType=null!=beResponse.getData()?beResponse.getData().getQueryCustomerPartyResponse():null;
			if(null!=queryCustomerPartyListResponseDataAreaType){
				 queryCustomerPartyListResponse=queryCustomerPartyListResponseDataAreaType.getQueryCustomerPartyListResponse();
				 VodafoneLogger.log("DEBUG", getClass().getName(), "queryCustomerPartyListResponseDataAreaType.getQueryCustomerPartyListResponse()-" 
						 + queryCustomerPartyListResponseDataAreaType.getQueryCustomerPartyListResponse());
			}
			
			// These wrapper DTOs are created whenever the response has the right type, so a caller
			// always gets a non-null QueryCustomerPartyResponseDTO and list DTO, even when there
			// are no billing profiles.
			queryCustomerPartyResponseDTO= new QueryCustomerPartyResponseDTO();
			if(null!=queryCustomerPartyListResponse){
				customerPartyBillingProfileTypes=queryCustomerPartyListResponse.getCustomerPartyBillingProfileArray();
			}
			queryCustomerPartyListResponseDTO=new QueryCustomerPartyListResponseDTO();
			// A null or zero-length profile array leaves the profile list on
			// queryCustomerPartyListResponseDTO unset (null), not an empty list.
			if(null!=customerPartyBillingProfileTypes && customerPartyBillingProfileTypes.length>0){
				VodafoneLogger.log("DEBUG", getClass().getName(), "customerPartyBillingProfileTypes.length-" 
						 + customerPartyBillingProfileTypes.length);
				customerPartyBillingProfileDTOList=new ArrayList<CustomerPartyBillingProfileDTO>();
				// One CustomerPartyBillingProfileDTO is made per profile, in array order; only its
				// balance groups are mapped, not other fields of the profile.
				for(CustomerPartyBillingProfileType custPartyBillProfile:customerPartyBillingProfileTypes){
						customerPartyBillingProfileDTO=new CustomerPartyBillingProfileDTO();
						balanceGroupTypes = custPartyBillProfile.getBalanceGroupArray();
						VodafoneLogger.log("DEBUG", getClass().getName(),"calling getBalanceGroupsDetails>>>>>");
						// Returns null when the profile has no balance groups, and that null is
						// stored as the profile's group list.
						balanceGroupDTOList=getBalanceGroupsDetails(balanceGroupTypes);
						VodafoneLogger.log("DEBUG", getClass().getName(),"returned getBalanceGroupsDetails<<<<<<<");
						VodafoneLogger.log("DEBUG", getClass().getName(),"After Mapping the BalanceGroupsDetails");
						customerPartyBillingProfileDTO.setBalanceGroupDTOList(balanceGroupDTOList);
						customerPartyBillingProfileDTOList.add(customerPartyBillingProfileDTO);
							
				}
				queryCustomerPartyListResponseDTO.setCustomerPartyBillingProfileDTOList(customerPartyBillingProfileDTOList);
			}
			queryCustomerPartyResponseDTO.setQueryCustomerPartyListResponseDTO(queryCustomerPartyListResponseDTO);
			feResponse.setQueryCustomerPartyResponseDTO(queryCustomerPartyResponseDTO);
		}
		return feResponse;
	}
	
	/**
	 * Maps balance groups to DTOs in input order; a null or empty array gives null rather than an
	 * empty list.
	 */
	@Loggable
	private List<BalanceGroupDTO> getBalanceGroupsDetails(BalanceGroupType[] balanceGroupTypes){
		ResourceUnitType[] resourceUnitTypes=null;
		List<ResourceUnitDTO> resourceUnitDTOList= null;
		NameType[] balanceGroupNameTypes=null;
		IdentificationType identificationType=null;
		List<BalanceGroupDTO> balanceGroupDTOList=null;
		BalanceGroupDTO balanceGroupDTO=null;
		IdentificationDTO identificationDTO=null;
		List<String> balanceGroupNamesList=null;
		String packName=null;
		int startIndex=-1;
		int endIndex=-1;
		if(null!=balanceGroupTypes && balanceGroupTypes.length>0){
			VodafoneLogger.log("DEBUG", getClass().getName(),"balanceGroupTypes.length" 
					 + balanceGroupTypes.length);
			balanceGroupDTOList=new ArrayList<BalanceGroupDTO>();
			for(BalanceGroupType balanceGroup:balanceGroupTypes){
				// An IdentificationDTO is made for every group but attached only when the group
				// has an identification, and its ID string is set only when an ID element exists.
				balanceGroupDTO=new BalanceGroupDTO();
				identificationDTO =new IdentificationDTO();
				if(null!=balanceGroup.getIdentification()){
					identificationType=balanceGroup.getIdentification();
					if(null!=identificationType.getID()){
						identificationDTO.setIdentificationID(identificationType.getID().getStringValue());
					}
					balanceGroupDTO.setIdentificationDTO(identificationDTO);
				}
				// Names whose string value is null are skipped, so the list can end up empty even
				// when name elements exist.
				balanceGroupNameTypes=balanceGroup.getNameArray();
				if(null!=balanceGroupNameTypes && balanceGroupNameTypes.length>0){
					balanceGroupNamesList=new ArrayList<String>();
						for(NameType balanceGroupName:balanceGroupNameTypes){
							if(null!=balanceGroupName.getStringValue()){
								balanceGroupNamesList.add(balanceGroupName.getStringValue());
							}
						}
						balanceGroupDTO.setBalanceGroupNames(balanceGroupNamesList);
						// pack name is the list's text without the surrounding brackets
						packName=balanceGroupNamesList.toString();
						startIndex= packName.indexOf('[');
						endIndex= packName.indexOf(']');
						// If either bracket were absent the full printed list would be stored
						// unchanged as the pack name.
						if(startIndex!=-1 && endIndex!=-1){
							 packName= packName.substring(startIndex + 1, endIndex);
							 VodafoneLogger.log("DEBUG", getClass().getName(),"PackName--->" + packName);
						}
						// Pack name and name list are set only inside the names branch, so a group
						// with no name elements keeps both unset.
						balanceGroupDTO.setPackName(packName);
				}
				// Each group's resource units are mapped separately, and a group with none gets a
				// null resource unit list.
				resourceUnitTypes=balanceGroup.getResourceUnitArray();
				VodafoneLogger.log("DEBUG", getClass().getName(),"calling getResourceUnitsDetails>>>>");
				resourceUnitDTOList=getResourceUnitsDetails(resourceUnitTypes);
				VodafoneLogger.log("DEBUG", getClass().getName(),"returned getResourceUnitsDetails<<<<");
				VodafoneLogger.log("DEBUG", getClass().getName(),"After Mapping the getResourceUnitsDetails");
				balanceGroupDTO.setResourceUnitDTOList(resourceUnitDTOList);
				balanceGroupDTOList.add(balanceGroupDTO);
			}
		}
		return balanceGroupDTOList;
	}
	
	/**
	 * Maps resource units to DTOs in input order, returning null for a null or empty array, the
	 * same convention as the balance group mapper.
	 */
	@Loggable
private List<ResourceUnitDTO> getResourceUnitsDetails(ResourceUnitType[] resourceUnitTypes) {
	VodafoneLogger.log("DEBUG", getClass().getName(),"==============Start getResourceUnitsDetails()=================");
	NameType[] resourceUnitNames = null;
	CreditLimitRangeType creditLimitRangeType = null;
	List<ResourceUnitDTO> resourceUnitDTOList = null;
	CreditLimitRangeDTO creditLimitRangeDTO = null;
	ResourceUnitBalanceDTO resourceUnitBalanceDTO = null;
	EffectiveTimePeriodDTO effectiveTimePeriodDTO = null;
	ResourceUnitDTO resourceUnitDTO = null;
	UOMCodeDTO uomCodeDTO = null;
	List<String> resourceUnitNameList = null;
	ResourceUnitBalanceType[] resourceUnitBalanceTypes = null;

	if (null != resourceUnitTypes && resourceUnitTypes.length > 0) {
		VodafoneLogger.log("DEBUG", getClass().getName(), "resourceUnitTypes.length-" + resourceUnitTypes.length);
		resourceUnitDTOList = new ArrayList<ResourceUnitDTO>();
		for (ResourceUnitType resourceUnitList : resourceUnitTypes) {
			resourceUnitDTO = new ResourceUnitDTO();
			// These two are declared outside the loop and set on every unit at the end of the
			// loop, so resetting them here stops a unit with no credit limit or balances from
			// getting the previous unit's DTOs.
			creditLimitRangeDTO = null;
			resourceUnitBalanceDTO = null;
			resourceUnitNames = resourceUnitList.getNameArray();
			// As with group names, null name strings are dropped, and names are set on the DTO
			// only when the unit has at least one name element.
			if (null != resourceUnitNames && resourceUnitNames.length > 0) {
				resourceUnitNameList = new ArrayList<String>();
				for (NameType resourceUnitName : resourceUnitNames) {
					if (null != resourceUnitName.getStringValue()) {
						resourceUnitNameList.add(resourceUnitName.getStringValue());
					}
				}
				resourceUnitDTO.setNames(resourceUnitNameList);
			}
			// Usage quantity needs both the custom block and its UsageQuantity element; if either
			// is absent the DTO's usage quantity is left unset.
			if (null != resourceUnitList.getCustom()) {
				if (null != resourceUnitList.getCustom().getUsageQuantity()) {
					VodafoneLogger.log("DEBUG", getClass().getName(),
							"UsageQuantity::::::::" + resourceUnitList.getCustom().getUsageQuantity().getBigDecimalValue());
					resourceUnitDTO.setUsageQuantity(resourceUnitList.getCustom()
							.getUsageQuantity().getBigDecimalValue());
				}
			}
			// The UOM code string is always copied when the element exists, while the list ID is
			// copied only if present.
			if (null != resourceUnitList.getUOMCode()) {
				uomCodeDTO = new UOMCodeDTO();
				uomCodeDTO.setUomCode(resourceUnitList.getUOMCode().getStringValue());
				if (null != resourceUnitList.getUOMCode().getListID()) {
					uomCodeDTO.setListId(resourceUnitList.getUOMCode().getListID());
				}
				resourceUnitDTO.setUomCodeDTO(uomCodeDTO);
			}
			// Maximum and threshold quantities are each optional, so a credit limit DTO can exist
			// with either, both or neither value set.
			if (null != resourceUnitList.getCreditLimitRange()) {
				creditLimitRangeType = resourceUnitList.getCreditLimitRange();
				creditLimitRangeDTO = new CreditLimitRangeDTO();
				if (null != creditLimitRangeType.getMaximumQuantity()) {
					creditLimitRangeDTO.setMaximumQuantity(creditLimitRangeType.getMaximumQuantity().getBigDecimalValue());
				}
				if (null != creditLimitRangeType.getThresholdQuantity()) {
					creditLimitRangeDTO.setThresholdQuantity(creditLimitRangeType.getThresholdQuantity().getBigDecimalValue());
				}
			}
			VodafoneLogger.log("DEBUG", getClass().getName()," Mapping the ResourceUnitBalance Details");
			resourceUnitBalanceTypes = resourceUnitList.getResourceUnitBalanceArray();
			if (null != resourceUnitBalanceTypes && resourceUnitBalanceTypes.length > 0) {
				VodafoneLogger.log("DEBUG", getClass().getName(),
						"resourceUnitBalanceTypes.length-" + resourceUnitBalanceTypes.length);
				// only the last balance entry is kept on the resource unit
				for (ResourceUnitBalanceType resourceUnitBalance : resourceUnitBalanceTypes) {
					// Each balance entry overwrites resourceUnitBalanceDTO, so with three entries
					// only the third one's DTO reaches the setter after the loop.
					resourceUnitBalanceDTO = new ResourceUnitBalanceDTO();
					// Unit code is read from the available quantity, so it is set only when an
					// available quantity exists and carries a unit code.
					if (null != resourceUnitBalance.getAvailableQuantity()) {
						resourceUnitBalanceDTO.setAvailableQuantity(resourceUnitBalance.getAvailableQuantity().getBigDecimalValue());
						if (null != resourceUnitBalance.getAvailableQuantity().getUnitCode()) {
							resourceUnitBalanceDTO.setUnitCode(resourceUnitBalance.getAvailableQuantity().getUnitCode());
						}
					}
					if (null != resourceUnitBalance.getEffectiveTimePeriod()) {
						VodafoneLogger.log("DEBUG", getClass().getName(),
								"resourceUnitBalance.getEffectiveTimePeriod()-" + resourceUnitBalance.getEffectiveTimePeriod().toString());
						// A new period DTO is made per entry with a period; entries without one
						// leave their balance DTO with no period.
						effectiveTimePeriodDTO = new EffectiveTimePeriodDTO();
						effectiveTimePeriodDTO.setStartDateTime(resourceUnitBalance.getEffectiveTimePeriod().getStartDateTime());
						effectiveTimePeriodDTO.setEndDateTime(resourceUnitBalance.getEffectiveTimePeriod().getEndDateTime());
						resourceUnitBalanceDTO.setEffectiveTimePeriodDTO(effectiveTimePeriodDTO);
					}
				}
			}
			// resourceUnitBalanceDTO is null here when the unit had no balance entries, and
			// creditLimitRangeDTO is null when it had no credit limit range.
			resourceUnitDTO.setResourceUnitBalanceDTO(resourceUnitBalanceDTO);
			resourceUnitDTO.setCreditLimitRangeDTO(creditLimitRangeDTO);
			resourceUnitDTOList.add(resourceUnitDTO);
		}
}
	VodafoneLogger.log("DEBUG", getClass().getName(),"==============Ends getResourceUnitsDetails()=================");
// Null when the input array was null or empty, otherwise one DTO per resource unit.
return resourceUnitDTOList;
}

}
