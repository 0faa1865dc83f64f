/*
 * Fetches a subscription's balances from a remote service and folds them into one total per
 * allowance type. getBalance drives the flow in three steps. First, getBalanceTil builds the
 * request with getBalanceRequestAPI and sends it through getBalanceResponse. Next, getBalanceList
 * walks billing profiles, balance groups and resource units, turning each unit into a
 * SharerBalance through getAllowanceTypeMap. Last, calculateTotalChargesOfAllowanceMap sums each
 * type's list into a single SharerBalance. All methods are static and share no fields; the
 * per-type lists are created in getBalance and filled in place by getBalanceList.
 */
package com.ixvoza.online.eserv.api.dynamiclanding;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.dynamiclanding.SharerBalance;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.services.request.getbalance.GetBalanceRequestDTO;
import com.ixvoza.online.eserv.services.response.getbalance.BalanceGroupDTO;
import com.ixvoza.online.eserv.services.response.getbalance.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getbalance.GetBalanceResponseDTO;
import com.ixvoza.online.eserv.services.response.getbalance.ResourceUnitDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GetBalanceAPI {

	/**
	 * The private constructor stops instantiation, so the class is used only through its static
	 * methods.
	 */
	private GetBalanceAPI() {

	}

	/**
	 * Builds the GetBalance request for one subscription: the number is reformatted if possible,
	 * and the billing profile and alternate asset id are copied in unchanged, null included.
	 */
	public static GetBalanceRequestDTO getBalanceRequestAPI(String msisdn, String billingProfileID,
			String alternateAssetID) {

		VodafoneLogger.log("INFO", "Start of method getBalanceRequestAPI");
		GetBalanceRequestDTO getBalanceRequestDTO = new GetBalanceRequestDTO();
		getBalanceRequestDTO.setElementPath("MSISDN");
		String convertedMsisdn = null;
		Map<String, String> confFile = SerialNumberFormatHelper
				.getConfigurationFileMap(ProductSchemaConstants.DF_VF_NUMBER_CONF.getValue());
		VodafoneLogger.log("DEBUG", "CTN before conversion :: " + msisdn);
		// Reformats the number using rules loaded from the configuration map named by
		// DF_VF_NUMBER_CONF; a null result means no rule produced a valid format.
		convertedMsisdn = SerialNumberFormatHelper.getValidFormat(msisdn, confFile);
		VodafoneLogger.log("DEBUG", "CTN after conversion :: " + convertedMsisdn);
		// Falls back to the number exactly as passed in when conversion yields null, so the
		// request always carries some value.
		if (null != convertedMsisdn) {
			getBalanceRequestDTO.setValue(convertedMsisdn);
		} else {
			getBalanceRequestDTO.setValue(msisdn);
		}
		// Response code and service name are fixed strings set on every request regardless of
		// input.
		getBalanceRequestDTO.setResponseCode("FR_Stacked");
		getBalanceRequestDTO.setAssetIntegrationId(alternateAssetID);
		getBalanceRequestDTO.setBillingProfileId(billingProfileID);
		getBalanceRequestDTO.setServiceName("GetBalance");

		VodafoneLogger.log("INFO", "End of method getBalanceRequestAPI");
		return getBalanceRequestDTO;

	}

	/**
	 * Sends the request through ProxyServiceFactory and returns the typed response.
	 * WrapSystemException and WrapBusinessException from the call propagate unchanged to the
	 * caller.
	 */
	public static GetBalanceResponseDTO getBalanceResponse(GetBalanceRequestDTO getBalanceListRequestDTO)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("DEBUG", "Start of getBalanceResponse()");
		BaseVodafoneDTO baseVodafoneDTO = null;
		GetBalanceResponseDTO getBalanceResponseDTO = null;

		baseVodafoneDTO = ProxyServiceFactory.invokeService(getBalanceListRequestDTO);

		// Any result that is not a GetBalanceResponseDTO, null included, fails this check, so the
		// method then returns null instead of throwing a ClassCastException.
		if (baseVodafoneDTO instanceof GetBalanceResponseDTO) {
			getBalanceResponseDTO = (GetBalanceResponseDTO) baseVodafoneDTO;
		}
		VodafoneLogger.log("DEBUG", "Response of getBalance TIL is : :" + getBalanceResponseDTO);
		VodafoneLogger.log("DEBUG", "End of getBalanceResponse()");

		return getBalanceResponseDTO;
	}

	/**
	 * Returns at most two entries, keyed DATA and ETDATA, each holding the summed balance of that
	 * type across all resource units in the response. A type is omitted when nothing was collected
	 * for it; a null response gives an empty map.
	 */
	public static Map<String, SharerBalance> getBalance(Subscription subsObj, List<String> allowanceTypeList)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Start of method getBalance");
		VodafoneLogger.log("DEBUG", "Inputs passed to API:: Subscription Object:: " + subsObj
				+ " AllowanceType List:: " + allowanceTypeList);
		Map<String, List<SharerBalance>> finalAllowanceTypeMap = new HashMap<>();
		// Only these two keys are created up front, and getBalanceList appends to the list under
		// each requested allowance type, so every requested type must match one of these keys
		// exactly, case included.
		finalAllowanceTypeMap.put("DATA", new ArrayList<SharerBalance>());
		finalAllowanceTypeMap.put("ETDATA", new ArrayList<SharerBalance>());
		Map<String, SharerBalance> allowanceTypeMap = null;
		GetBalanceResponseDTO getBalanceResponseDTO = null;
		getBalanceResponseDTO = getBalanceTil(subsObj);
		getBalanceList(allowanceTypeList, finalAllowanceTypeMap, getBalanceResponseDTO);
		allowanceTypeMap = calculateTotalChargesOfAllowanceMap(finalAllowanceTypeMap);

		VodafoneLogger.log("DEBUG", "Final output from getBalance API:: " + allowanceTypeMap);
		VodafoneLogger.log("INFO", "End of method getBalance");
		return allowanceTypeMap;
	}

	/**
	 * Fills finalAllowanceTypeMap in place. For every balance group that has resource units, it
	 * pairs each unit with each requested allowance type. For example, 3 units and 2 types add 6
	 * elements per group. A null response or null allowance list adds nothing.
	 */
	private static void getBalanceList(List<String> allowanceTypeList,
			Map<String, List<SharerBalance>> finalAllowanceTypeMap, GetBalanceResponseDTO getBalanceResponseDTO) {
		Map<String, SharerBalance> allowanceTypeMap;
		List<CustomerPartyBillingProfileDTO> customerPartyBPList = null;
		if (null != getBalanceResponseDTO) {
			VodafoneLogger.log("DEBUG", "getBalanceResponseDTO is not null");
			// Once the response is non-null, this chain expects both nested response objects to be
			// present; only the final billing profile list is null-checked.
			customerPartyBPList = getBalanceResponseDTO.getQueryCustomerPartyResponseDTO()
					.getQueryCustomerPartyListResponseDTO().getCustomerPartyBillingProfileDTOList();
		} else {
			VodafoneLogger.log("DEBUG", "getBalanceResponseDTO is null");
		}
		if (null != customerPartyBPList) {
			VodafoneLogger.log("DEBUG", "retreived customer BP list from the response:: ");
			for (CustomerPartyBillingProfileDTO customerPartyBPObj : customerPartyBPList) {
				if (null != customerPartyBPObj.getBalanceGroupDTOList()) {
					List<BalanceGroupDTO> balanceGroupList = customerPartyBPObj.getBalanceGroupDTOList();
					VodafoneLogger.log("DEBUG", "retreived balanceGroupList from the response:: ");
					for (BalanceGroupDTO balanceGroupObj : balanceGroupList) {
						// The name is reset for each group, so a group without names passes an
						// empty string, and getAllowanceTypeMap then leaves the SharerBalance name
						// unset.
						String name = "";
						if (null != balanceGroupObj.getResourceUnitDTOList()) {
							if (null != balanceGroupObj.getBalanceGroupNames()
									&& !balanceGroupObj.getBalanceGroupNames().isEmpty()) {
								name = balanceGroupObj.getBalanceGroupNames().get(0);
								VodafoneLogger.log("DEBUG", "name::" + name);
							}
							List<ResourceUnitDTO> resourceUnitList = balanceGroupObj.getResourceUnitDTOList();
							VodafoneLogger.log("DEBUG", "retreived resourceUnitList from the response:: ");
							for (ResourceUnitDTO resourceUnitObj : resourceUnitList) {
								if (null != allowanceTypeList) {
									for (String allowanceObj : allowanceTypeList) {
										// The returned map holds an entry only when this unit's
										// unit-of-measure code matches the allowance type, so most
										// pairings give an empty map.
										allowanceTypeMap = getAllowanceTypeMap(allowanceObj, resourceUnitObj, name);
										if (null == allowanceTypeMap) {
											allowanceTypeMap = new HashMap<>();
										}
										VodafoneLogger.log("DEBUG", "AllowanceObj::" + allowanceObj);
										VodafoneLogger.log("DEBUG",
												"AllowanceTypeMap::" + allowanceTypeMap.get(allowanceObj));
										if (null != allowanceTypeMap.get(allowanceObj)) {
											VodafoneLogger.log("DEBUG", "UsageQt::"
													+ allowanceTypeMap.get(allowanceObj).getUsageQuantity());
										}
										// When the unit did not match, get returns null and null
										// is appended. The summing step later skips these null
										// elements, but they still make the list non-empty.
										finalAllowanceTypeMap.get(allowanceObj)
												.add(allowanceTypeMap.get(allowanceObj));
									}
								} else {
									VodafoneLogger.log("DEBUG", "input allowanceTypeList is null:: ");
								}
							}
						}
					}
				}
			}
		} else {
			VodafoneLogger.log("DEBUG", "customerPartyBPList is null");
		}
	}

	/**
	 * Maps one resource unit to a SharerBalance under the key allowanceObj, exactly as passed.
	 * This happens only when the unit's code equals allowanceObj ignoring case and allowanceObj is
	 * DATA or ETDATA ignoring case; otherwise the map is empty. Numeric fields are stored as
	 * strings from toString().
	 */
	public static Map<String, SharerBalance> getAllowanceTypeMap(String allowanceObj, ResourceUnitDTO resourceUnitObj,
			String name) {
		VodafoneLogger.log("INFO", "Start of method getAllowanceTypeMap");
		String uomCode = null;
		String listID = "";
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<>();
		SharerBalance sharerBalanceObj = new SharerBalance();
		if (null != resourceUnitObj.getUomCodeDTO()) {
			uomCode = resourceUnitObj.getUomCodeDTO().getUomCode();
		}
		if (null != resourceUnitObj.getUomCodeDTO() && null != resourceUnitObj.getUomCodeDTO().getListId()) {
			listID = resourceUnitObj.getUomCodeDTO().getListId();
			VodafoneLogger.log("DEBUG", "List ID::" + listID);
		}
		if (null != name && !name.isEmpty()) {
			VodafoneLogger.log("DEBUG", "name ::::-- " + name);
			sharerBalanceObj.setName(name);
		}
		// Both conditions must hold. A unit coded "data" matches an allowance of "DATA", but a
		// unit coded "VOICE" never matches, even if VOICE is requested.
		if (null != uomCode && uomCode.equalsIgnoreCase(allowanceObj) && allowanceObj.equalsIgnoreCase("DATA")) {
			VodafoneLogger.log("DEBUG", "input allowanceObj is ::::-- " + allowanceObj);
			if (null != resourceUnitObj.getResourceUnitBalanceDTO()) {
				if (null != resourceUnitObj.getResourceUnitBalanceDTO().getAvailableQuantity()) {
					sharerBalanceObj.setAvailableQuantity(resourceUnitObj.getResourceUnitBalanceDTO()
							.getAvailableQuantity().toString());
				}
				// An "unlimited" unit code is stored as the maximum quantity itself, and the
				// credit-limit maximum below is then skipped.
				if (null != resourceUnitObj.getResourceUnitBalanceDTO().getUnitCode() && resourceUnitObj
						.getResourceUnitBalanceDTO().getUnitCode().equalsIgnoreCase("unlimited")) {
					sharerBalanceObj.setMaximumQuantity(
							resourceUnitObj.getResourceUnitBalanceDTO().getUnitCode().toString());
				} else {
					VodafoneLogger.log("DEBUG", "Unit code is null or is not unlimited");
				}
			}
			// Uses the credit-limit maximum only when no unlimited marker was set, so the two
			// sources never overwrite each other.
			if ((null == sharerBalanceObj.getMaximumQuantity()) && null != resourceUnitObj.getCreditLimitRangeDTO()
					&& null != resourceUnitObj.getCreditLimitRangeDTO().getMaximumQuantity()) {
				sharerBalanceObj.setMaximumQuantity(
						resourceUnitObj.getCreditLimitRangeDTO().getMaximumQuantity().toString());
			}
			// The threshold is copied only when the list id is Sharer ignoring case. For other
			// list ids the threshold stays unset, and those units add nothing to the summed
			// threshold.
			if (listID != null && listID.equalsIgnoreCase("Sharer")) {
				VodafoneLogger.log("DEBUG", "DATA:List ID is Sharer so populating Threshold Value");
				if (null != resourceUnitObj.getCreditLimitRangeDTO()
						&& null != resourceUnitObj.getCreditLimitRangeDTO().getThresholdQuantity()) {
					sharerBalanceObj.setTresholdQuantity(
							resourceUnitObj.getCreditLimitRangeDTO().getThresholdQuantity().toString());
				}
			}
			if (null != resourceUnitObj.getUsageQuantity()) {
				sharerBalanceObj.setUsageQuantity(resourceUnitObj.getUsageQuantity().toString());
			}
			allowanceTypeMap.put(allowanceObj, sharerBalanceObj);
		} else if (null != uomCode && uomCode.equalsIgnoreCase(allowanceObj)
				&& allowanceObj.equalsIgnoreCase("ETDATA")) {
			// The ETDATA branch repeats the DATA steps unchanged: available quantity, the
			// unlimited marker or the credit-limit maximum, the Sharer-only threshold, and usage.
			VodafoneLogger.log("DEBUG", "input allowanceObj is ::::: " + allowanceObj);
			if (null != resourceUnitObj.getResourceUnitBalanceDTO()) {
				if (null != resourceUnitObj.getResourceUnitBalanceDTO().getAvailableQuantity()) {
					sharerBalanceObj.setAvailableQuantity(resourceUnitObj.getResourceUnitBalanceDTO()
							.getAvailableQuantity().toString());
				}
				if (null != resourceUnitObj.getResourceUnitBalanceDTO().getUnitCode() && resourceUnitObj
						.getResourceUnitBalanceDTO().getUnitCode().equalsIgnoreCase("unlimited")) {
					sharerBalanceObj.setMaximumQuantity(
							resourceUnitObj.getResourceUnitBalanceDTO().getUnitCode().toString());
				} else {
					VodafoneLogger.log("DEBUG", "Unit code is null or is not unlimited.");
				}
			}
			if ((null == sharerBalanceObj.getMaximumQuantity()) && null != resourceUnitObj.getCreditLimitRangeDTO()
					&& null != resourceUnitObj.getCreditLimitRangeDTO().getMaximumQuantity()) {
				sharerBalanceObj.setMaximumQuantity(
						resourceUnitObj.getCreditLimitRangeDTO().getMaximumQuantity().toString());
			}
			if (listID != null && listID.equalsIgnoreCase("Sharer")) {
				VodafoneLogger.log("DEBUG", "ETDATA::List ID is Sharer so populating Threshold Value");
				if (null != resourceUnitObj.getCreditLimitRangeDTO()
						&& null != resourceUnitObj.getCreditLimitRangeDTO().getThresholdQuantity()) {
					sharerBalanceObj.setTresholdQuantity(
							resourceUnitObj.getCreditLimitRangeDTO().getThresholdQuantity().toString());
				}
			}
			if (null != resourceUnitObj.getUsageQuantity()) {
				sharerBalanceObj.setUsageQuantity(resourceUnitObj.getUsageQuantity().toString());
			}
			allowanceTypeMap.put(allowanceObj, sharerBalanceObj);
		} else {
			// No match leaves the map empty, not null; the caller then appends null for this
			// pairing.
			VodafoneLogger.log("DEBUG", "uom code is :::" + uomCode);
		}
		VodafoneLogger.log("DEBUG", "AllowanceTYpeMap is :: " + allowanceTypeMap);
		VodafoneLogger.log("INFO", "End of method getAllowanceTypeMap");
		return allowanceTypeMap;
	}

	/**
	 * Collapses each type's list into one SharerBalance by summing usage, available, maximum and
	 * threshold as BigDecimal. Elements that are null, unnamed or named Summary (ignoring case)
	 * are excluded. Example: usage 100 and 250 plus maximums 500 and unlimited give usage 350 and
	 * maximum unlimited.
	 */
	private static Map<String, SharerBalance> calculateTotalChargesOfAllowanceMap(
			Map<String, List<SharerBalance>> finalAllowanceTypeMap) {
		VodafoneLogger.log("INFO", "Start of method calculateTotalChargesOfAllowanceMap");
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<>();
		SharerBalance sharerBalance = null;
		Iterator<?> finalIterator;
		String maxQuant = null;
		Map.Entry<String, List<SharerBalance>> pairs1 = null;
		if ((finalAllowanceTypeMap != null) && (!finalAllowanceTypeMap.isEmpty())) {
			VodafoneLogger.log("DEBUG", "Printing finalAllowanceTypeMap inside calculateTotalChargesOfAllowanceMap ");
			for (@SuppressWarnings("rawtypes")
			Map.Entry hmap : finalAllowanceTypeMap.entrySet()) {
				VodafoneLogger.log("DEBUG", "key is ::" + hmap.getKey() + "value is ::" + hmap.getValue());
			}
			finalIterator = finalAllowanceTypeMap.entrySet().iterator();
			VodafoneLogger.log("DEBUG", "Size of inputMap :: " + finalAllowanceTypeMap.size());
			while (finalIterator.hasNext()) {
				sharerBalance = new SharerBalance();
				BigDecimal usageAmt = BigDecimal.ZERO;
				BigDecimal availableQt = BigDecimal.ZERO;
				BigDecimal thresholdQt = BigDecimal.ZERO;
				BigDecimal maxQt = BigDecimal.ZERO;
				VodafoneLogger.log("DEBUG", "maxQuantValue is ::" + maxQuant);
				// Cleared per key so an unlimited marker from DATA cannot carry into ETDATA. The
				// log line above therefore prints the previous key's value.
				maxQuant = null;
				pairs1 = (Map.Entry<String, List<SharerBalance>>) finalIterator.next();
				VodafoneLogger.log("DEBUG", "Key :: " + pairs1.getKey());
				VodafoneLogger.log("DEBUG", "Value :: " + pairs1.getValue());
				// A key with an empty list gets no entry in the result at all.
				if ((pairs1.getValue() != null) && (!pairs1.getValue().isEmpty())) {

					for (SharerBalance sharerB : pairs1.getValue()) {
						// Only named, non-Summary elements are added, so elements from balance
						// groups without a name never reach the totals.
						if ((sharerB != null) && (null != sharerB.getName())
								&& !sharerB.getName().equalsIgnoreCase("Summary")) {
							VodafoneLogger.log("DEBUG",
									"SharerBalance getAvailableQuantity " + sharerB.getAvailableQuantity());
							VodafoneLogger.log("DEBUG", "SharerBalance getUsageQuantity " + sharerB.getUsageQuantity());
							VodafoneLogger.log("DEBUG",
									"SharerBalance getMaximumQuantity " + sharerB.getMaximumQuantity());
							VodafoneLogger.log("DEBUG",
									"SharerBalance getTresholdQuantity " + sharerB.getTresholdQuantity());
							if (null != sharerB.getUsageQuantity()) {
								// Each stored quantity string is parsed with new BigDecimal, which
								// throws NumberFormatException for any non-numeric text; only the
								// maximum field is checked for "unlimited" first.
								usageAmt = usageAmt.add(new BigDecimal(sharerB.getUsageQuantity()));
								VodafoneLogger.log("DEBUG", "After adding usageAmt " + usageAmt);
							}
							if (null != sharerB.getAvailableQuantity()) {
								availableQt = availableQt.add(new BigDecimal(sharerB.getAvailableQuantity()));
								VodafoneLogger.log("DEBUG", "After adding availableQt " + availableQt);
							}
							if (null != sharerB.getMaximumQuantity()) {
								// A single unlimited element makes the whole type unlimited. The
								// numeric maximums are still summed, but that sum is discarded at
								// the output step.
								if (sharerB.getMaximumQuantity().equalsIgnoreCase("unlimited")) {
									VodafoneLogger.log("DEBUG", "setting max QNT as unlimited");
									maxQuant = "unlimited";
								} else {
									VodafoneLogger.log("DEBUG", "Before adding maxQt " + maxQt);
									maxQt = maxQt.add(new BigDecimal(sharerB.getMaximumQuantity()));
									VodafoneLogger.log("DEBUG", "After adding maxQt:" + maxQt);
								}
								VodafoneLogger.log("DEBUG", "After adding maxQt" + maxQt);
								VodafoneLogger.log("DEBUG", "After adding maxQt:: " + maxQuant);
							}
							if (null != sharerB.getTresholdQuantity()) {
								thresholdQt = thresholdQt.add(new BigDecimal(sharerB.getTresholdQuantity()));
								VodafoneLogger.log("DEBUG", "After adding thresholdQt " + thresholdQt);
							}

						}
					}

					VodafoneLogger.log("DEBUG", "For " + pairs1.getKey());
					VodafoneLogger.log("DEBUG", "Available Quantity " + availableQt.toString());
					VodafoneLogger.log("DEBUG", "Max Quantity " + maxQt.toString());
					VodafoneLogger.log("DEBUG", "Threshold Quantity " + thresholdQt.toString());
					VodafoneLogger.log("DEBUG", "Usage Quantity " + usageAmt.toString());
					sharerBalance.setAvailableQuantity(availableQt.toString());
					// An unlimited marker takes precedence over the numeric maximum total.
					if ((null != maxQuant) && maxQuant.equalsIgnoreCase("unlimited")) {
						sharerBalance.setMaximumQuantity(maxQuant);
					} else {
						sharerBalance.setMaximumQuantity(maxQt.toString());
					}
					VodafoneLogger.log("DEBUG", "max quant is set to " + sharerBalance.getMaximumQuantity());
					// A zero threshold total is reported as null, which also covers lists where no
					// element had the Sharer list id.
					if (thresholdQt.compareTo(BigDecimal.ZERO) == 0) {
						sharerBalance.setTresholdQuantity(null);
					} else {
						sharerBalance.setTresholdQuantity(thresholdQt.toString());
					}

					sharerBalance.setUsageQuantity(usageAmt.toString());

					// A non-empty list whose elements were all skipped still produces an entry
					// here, with usage, available and maximum as "0" and the threshold null.
					allowanceTypeMap.put(pairs1.getKey(), sharerBalance);

				} else {
					VodafoneLogger.log("DEBUG",
							"No Sharer Balance value for " + pairs1.getKey() + " ,hence not putting in final map");
				}
			}
		}
		VodafoneLogger.log("DEBUG", "Final Map to be returned to Bean::" + allowanceTypeMap);
		VodafoneLogger.log("INFO", "End of method calculateTotalChargesOfAllowanceMap");
		return allowanceTypeMap;

	}

	/**
	 * Builds the request from the subscription's serial number, billing profile id and asset
	 * integration id, then calls the service. subsObj must be non-null because its serial number
	 * is read before any check.
	 */
	public static GetBalanceResponseDTO getBalanceTil(Subscription subsObj)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Start of method getBalanceTil method");
		VodafoneLogger.log("DEBUG", "Printing input subscription object serial number :::" + subsObj.getSerialNumber());
		GetBalanceResponseDTO getBalanceResponseDTO = new GetBalanceResponseDTO();
		GetBalanceRequestDTO getBalanceRequestDTO = getBalanceRequestAPI(subsObj.getSerialNumber(),
				subsObj.getBillingProfileID(), subsObj.getAssetIntegrationId());
		if (null != getBalanceRequestDTO) {
			// This replaces the placeholder created above with the service result, which may be
			// null when the reply has another type; getBalanceList handles a null response.
			getBalanceResponseDTO = getBalanceResponse(getBalanceRequestDTO);
			VodafoneLogger.log("INFO", "get balnce response is retreived ");
		}

		VodafoneLogger.log("INFO", "End of method getBalanceTil method");
		return getBalanceResponseDTO;

	}

}
