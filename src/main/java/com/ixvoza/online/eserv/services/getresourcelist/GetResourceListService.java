/*
 * Converts a resource-list request DTO into a backend query message, and converts the backend
 * reply into a response DTO that carries a SIM number and a PUK code. preProcess builds one query
 * with a full-response code and an AND expression. When the DTO has an MSISDN, that expression
 * gets two equality tests: resource id equals the MSISDN, and resource type equals the MSISDN type
 * constant. postProcess walks each response data area, takes the SIM number from items whose type
 * code matches SIM, and hands every item's specification groups to getPUKCode.
 */
package com.ixvoza.online.eserv.services.getresourcelist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.ItemSpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.item.v2.ItemComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.item.v2.QueryItemListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.item.v2.QueryResourceListResponseDataAreaType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetResourceList.GetResourceListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetResourceList.GetResourceListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.request.getresourcelist.GetResourceListRequestDTO;
import com.ixvoza.online.eserv.services.response.getresourcelist.GetResourceListResponseDTO;

/**
 * <p>
 * This is a implementation class for GetResourceList operation which extends
 * <code>AbstractBaseServiceAccessor</code> class, which contains the conversion
 * logic for GetResourceListRequestDTO to GetResourceListRequest and
 * GetResourceListResponse to GetResourceListResponseDTO.
 * </p>
 */
@Module(moduleName = "jtc")
public class GetResourceListService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null when the argument is not a GetResourceListRequestDTO. Otherwise the request
	 * always has the query, response code and logical operator, even when no MSISDN is given.
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		GetResourceListRequest beRequest = null;
		GetResourceListRequestDTO feRequest = null;
		ValueExpressionType valueExpressionForId = null;
		ValueExpressionType valueExpressionForType = null;
		if (serviceDTO instanceof GetResourceListRequestDTO) {
			feRequest = (GetResourceListRequestDTO) serviceDTO;
			beRequest = new GetResourceListRequest();
			// Each addNew call appends a fresh child element, so this chain creates exactly one
			// query-resource-list entry holding one query.
			ItemComplexQueryType itemComplexQueryType = beRequest.getData().addNewQueryResourceList().addNewQuery();
			itemComplexQueryType.addNewResponseCode().setStringValue(ServiceConstants.FULL_RESPONSE.getValue());
			QueryCriteriaType queryCriteriaType = itemComplexQueryType.addNewQueryCriteria();
			QueryExpressionType queryExpressionType = queryCriteriaType.addNewQueryExpression();
			queryExpressionType
					.setLogicalOperatorCode(LogicalOperatorCodeType.Enum.forString(ServiceConstants.OPERATOR_AND.getValue()));
			// Without an MSISDN the expression is sent with its AND operator but with no value
			// expressions at all.
			if (null != feRequest && null != feRequest.getMsisdn()) {
				VodafoneLogger.log(
						"DEBUG",
						this.getClass().getName(),
						"MSISDN value in feRequest-->" + feRequest.getMsisdn());
				// The two expressions are combined by the AND set above, so a match must have this
				// id and also the MSISDN resource type.
				valueExpressionForId = queryExpressionType.addNewValueExpression();
				valueExpressionForId.setQueryOperatorCode(QueryOperatorCodeType.Enum.forString(ServiceConstants.OPERATOR_EQUALS
						.getValue()));
				valueExpressionForId.setElementPath(ServiceConstants.RESOURCE_ID.getValue());
				valueExpressionForId.addValue(feRequest.getMsisdn());

				valueExpressionForType = queryExpressionType.addNewValueExpression();
				valueExpressionForType.setQueryOperatorCode(QueryOperatorCodeType.Enum.forString(ServiceConstants.OPERATOR_EQUALS
						.getValue()));
				valueExpressionForType.setElementPath(ServiceConstants.RESOURCE_TYPE.getValue());
				valueExpressionForType.addValue(ServiceConstants.MSISDN.getValue());
			}
			// The logged request text includes the MSISDN value when one was set.
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "After setting request parameters--> "
					+ beRequest);
		}
		return beRequest;

	}

	/**
	 * Returns null for any reply that is not a GetResourceListResponse. A reply without data gives
	 * an empty DTO with no status, SIM number or PUK.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		GetResourceListResponse beResponse = null;
		GetResourceListResponseDTO feResponse = null;
		QueryResourceListResponseDataAreaType[] queryResourceListResponseDataAreaTypes = null;
		QueryItemListResponseType queryItemListResponse = null;
		ItemIdentificationType itemIdentificationType = null;
		ItemSpecificationGroupType[] itemSpecificationGroupTypes = null;
		SpecificationType[] specificationTypes = null;
		String typeCode = null;

		if (tilResponse instanceof GetResourceListResponse) {
			beResponse = (GetResourceListResponse) tilResponse;
			feResponse = new GetResourceListResponseDTO();
			if (null != beResponse.getData()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "response--->"
						+ beResponse.getData());
			}
			queryResourceListResponseDataAreaTypes = null != beResponse.getData()
					? beResponse.getData().getQueryResourceListResponseArray() : null;
			if (null != queryResourceListResponseDataAreaTypes && queryResourceListResponseDataAreaTypes.length > 0) {
				// The SIM number is overwritten by each SIM-typed item, so the last SIM item in
				// the array decides the value.
				for (QueryResourceListResponseDataAreaType queryResourceListResponseDataAreaType : queryResourceListResponseDataAreaTypes) {
					queryItemListResponse = queryResourceListResponseDataAreaType.getQueryItemListResponse();
					typeCode = queryItemListResponse.getTypeCode().getStringValue();
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "typeCode--->" + typeCode);
					// The type code is compared with the SIM constant ignoring case, so upper and
					// lower case spellings both match.
					if (null != typeCode && typeCode.equalsIgnoreCase(ServiceConstants.SIM.getValue())) {

						itemIdentificationType = queryItemListResponse.getItemIdentification();
						feResponse.setSimNumber(itemIdentificationType.getApplicationObjectKey().getID().getStringValue());

						VodafoneLogger.log("DEBUG", this.getClass().getName(), "simNumber--->"
								+ feResponse.getSimNumber());
					}
					// Specification groups are read for every item, not only SIM-typed ones, so
					// the PUK can come from an item of any type.
					itemSpecificationGroupTypes = queryItemListResponse.getItemSpecificationGroupArray();
					if (null != itemSpecificationGroupTypes && itemSpecificationGroupTypes.length > 0) {
						for (ItemSpecificationGroupType itemSpecificationGroupType : itemSpecificationGroupTypes) {
							specificationTypes = itemSpecificationGroupType.getSpecificationGroup().getSpecificationArray();
							// A group's result replaces the stored PUK only when that group has
							// one. The value kept is the one from the last group read that has a
							// PUK.
							String pukCode = getPUKCode(specificationTypes);
							if (null != pukCode) {
								feResponse.setPukNumber(pukCode);
							}
						}

					}
				}
			}
		}
		return feResponse;

	}

	/**
	 * Returns the first value of the PUK specification among the given
	 * specifications.
	 * 
	 * @param specificationTypes
	 * @return String PUK code, or null if none is found
	 * 
	 */
	@Loggable
	private String getPUKCode(SpecificationType[] specificationTypes) {
		String pukCode = null;
		String[] specificationValues = null;
		String specificationName = null;
		// A null or empty array skips the loop and returns null.
		if (null != specificationTypes && specificationTypes.length > 0) {
			for (SpecificationType specificationType : specificationTypes) {
				specificationName = specificationType.getName().getStringValue();
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "specificationName--->"
						+ specificationName);
				// Names are matched against the PUK constant ignoring case.
				if (null != specificationName && specificationName.equalsIgnoreCase(ServiceConstants.PUK.getValue())) {
					specificationValues = specificationType.getValueArray();
					// The break keeps only the first value of this specification. The outer loop
					// keeps going, so with two PUK specifications the first value of the second
					// one is returned. A PUK specification with an empty value array leaves the
					// earlier result unchanged.
					for (String specificationValue : specificationValues) {
						// Only a fixed masked text is logged here, never the PUK value itself.
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "pukcode---> [masked]");
						pukCode = specificationValue;
						break;
					}
				}
			}
		}
		return pukCode;

	}
}
