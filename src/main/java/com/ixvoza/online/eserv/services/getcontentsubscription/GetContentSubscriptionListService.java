/*
 * Converts between the front-end DTOs and the generated request and response messages of the
 * content subscription list operation. preProcess turns a GetContentSubscriptionListRequestDTO
 * into a request holding one query: the response code, an optional item limit, and one expression
 * that joins EQUALS conditions with AND. postProcess walks the response in two levels, content
 * subscription data areas and then their provisioning order lines. It copies item, status,
 * schedule, time period, note and type fields into ProvisioningOrderLine objects, grouped per
 * ContentSubscription inside one ContentSubscriptions result. Both methods keep all state in local
 * variables and return null when handed an object of another type.
 */
package com.ixvoza.online.eserv.services.getcontentsubscription;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.QueryProvisioningOrderListDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.QueryProvisioningOrderListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.QueryProvisioningOrderListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetContentSubscriptionList.GetContentSubscriptionListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetContentSubscriptionList.GetContentSubscriptionListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.GetContentSubscriptionListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscription;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscriptions;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ProvisioningOrderLine;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * This is Accessor class for the GetContentSubscriptionList operation
 */
public class GetContentSubscriptionListService extends AbstractBaseServiceAccessor {
	
	/**
	 * This method is used to assign request to back end operation
	 */
	/*  (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	@Override
	protected final EMSCommunication preProcess(BaseVodafoneDTO request) {
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of GetContentSubscriptionList PreProcess ::");
		GetContentSubscriptionListRequest contentSubscriptionListRequest = null;
		GetContentSubscriptionListRequestDTO contentSubscriptionListRequestDTO = null;
		QueryProvisioningOrderListDataAreaType contentSubscription = null;
		ProvisioningOrderComplexQueryType queryType = null;
		QueryExpressionType queryExpressionType = null;
		ValueExpressionType valueExpressionType = null;
		// instanceof is false for null, so a null request, like any other DTO type, goes straight
		// to the final else and returns null without logging; inside this branch the request is
		// therefore non-null.
		if(request instanceof GetContentSubscriptionListRequestDTO){
			if (null != request) {

				contentSubscriptionListRequestDTO = (GetContentSubscriptionListRequestDTO) request;

				if (null != contentSubscriptionListRequestDTO) {
					contentSubscriptionListRequest = new GetContentSubscriptionListRequest();

					// The subscription data area and its query are created whether or not a query
					// DTO is present, so a DTO without one still yields a request, with an empty
					// AND expression.
					contentSubscription = contentSubscriptionListRequest.getData().addNewContentSubscription();
					queryType = contentSubscription.addNewQuery();

					if (null != contentSubscriptionListRequestDTO.getQueryDTO()) {
						// The response code is copied as given; the item limit is set only when
						// present, with the boxed number widened to a long for BigInteger.valueOf,
						// so 20 becomes BigInteger 20.
						queryType.addNewResponseCode().setStringValue(
								contentSubscriptionListRequestDTO.getQueryDTO()
										.getResponseCode());
						if (null != contentSubscriptionListRequestDTO
								.getQueryDTO().getMaxItems()) {
							queryType.setMaxItems(BigInteger.valueOf(contentSubscriptionListRequestDTO
									.getQueryDTO().getMaxItems()));
						}
					}

					// All conditions go into this single expression, and with the AND operator a
					// backend record must match every element path and value pair supplied.
					queryExpressionType = queryType.addNewQueryCriteria()
							.addNewQueryExpression();
					queryExpressionType
							.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
					// Without a query DTO no value expressions are added; when one is given, its
					// criteria and its expression are read without null checks, so callers must
					// supply them.
					if (null != contentSubscriptionListRequestDTO.getQueryDTO()) {
					// Each non-null entry becomes one value expression with the EQUALS operator
					// and its single value, while null entries are skipped; for example, entries
					// for two element paths give two EQUALS conditions joined by AND.
					for (ValueExpressionDTO valueExpressionDTO : contentSubscriptionListRequestDTO
							.getQueryDTO().getQueryCriteriaDTO()
							.getQueryExpressionDTO().getValueExpressionDTO()) {

						if (null != valueExpressionDTO) {
							valueExpressionType = queryExpressionType.addNewValueExpression();
							valueExpressionType.setElementPath(valueExpressionDTO
									.getElementPath());
							valueExpressionType.addValue(valueExpressionDTO
									.getValue());
							valueExpressionType
									.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
						}
					}
					}
				}
			}
			// Serializing to XML is only for the debug log; if it throws a JTCException, the error
			// is logged and the built request is still returned.
			if (null != contentSubscriptionListRequest) {
				try {
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "GetContentSubscriptionList Request ::::: "+ contentSubscriptionListRequest.toXML());
				} catch (JTCException jtcException) {
					VodafoneLogger.log("ERROR", this.getClass().getName(), "In GetContentSubscriptionList request JTC Exception block", jtcException );
				}
			} else {
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Request is NULL");
			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of GetContentSubscriptionList PreProcess ::");
			// The built request is the EMSCommunication handed back to the base accessor.
			return contentSubscriptionListRequest;
		}else{
			return null;
		}

	}

	/**
	 * This method is used to assign back end response to front end response object
	 */
	/*  (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object response) throws WrapSystemException ,WrapBusinessException {
		
		// A null response or one of another type returns null; otherwise a ContentSubscriptions
		// object is always returned, with no list set when the response has no data.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of GetContentSubscriptionList PostProcess ::");
		ContentSubscriptions contentSubscriptions = null;
		GetContentSubscriptionListResponse contentSubscriptionListResponse = null;
		ContentSubscription contentSubscription = null;
		ProvisioningOrderLine provisioningOrderLine = null;
		QueryProvisioningOrderListResponseType provisionOrderLine = null;
		List<ContentSubscription> contentSubscriptionList = null;
		List<ProvisioningOrderLine> provisioningOrderLineList = null;
		if(response instanceof GetContentSubscriptionListResponse){
			if (null != response) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Til Response is not null");
				contentSubscriptionListResponse = (GetContentSubscriptionListResponse) response;
				contentSubscriptions = new ContentSubscriptions();
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "completed Asigning Til to back end Response");
				
				// The payload type is written fully qualified because its simple name is the same
				// as the imported response wrapper class.
				uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.getcontentsubscriptionlist.GetContentSubscriptionListResponse temp1 = contentSubscriptionListResponse.getData();
				if(null != temp1){
				// Setting ResultStatus
				if (null != temp1.getResultStatus()) {
					contentSubscriptions.setResultStatusDTO(temp1.getResultStatus());
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "Result Status object asigned to frontEnd DTO");
				}
				// The list exists only when data is present, so the result's subscription list
				// stays unset for a response without data.
				contentSubscriptionList = new ArrayList<ContentSubscription>();
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Iterating contentSubscription :: ");
				for (QueryProvisioningOrderListResponseDataAreaType temp2 : temp1
						.getContentSubscriptionArray()) {
					// A fresh line list is created for every data area, even a null one, so the
					// size logged at the end of each iteration is 0 for a null entry or one
					// without an order list response.
					provisioningOrderLineList = new ArrayList<ProvisioningOrderLine>();
					if (null != temp2) {

						VodafoneLogger.log("DEBUG", this.getClass().getName(), "contentSubscription is not null... Iterating queryProvisioningOrderList :: ");
						provisionOrderLine = temp2.getQueryProvisioningOrderListResponse();

						// A ContentSubscription is added only when both the data area and its
						// order list response are non-null; a response with no lines still adds a
						// subscription whose line list is empty.
						if (null != provisionOrderLine) {
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "queryProvisioningOrderList is not null... Iterating provisionOrderLine :: ");
							contentSubscription = new ContentSubscription();
							for (ProvisioningOrderLineType temp3 : provisionOrderLine
									.getProvisioningOrderLineArray()) {

								if (null != temp3) {
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisionOrderLine is not null...");
									// Each non-null order line becomes one ProvisioningOrderLine;
									// fields that are missing in the response are left unset, and
									// only the first element of each repeated field is read.
									provisioningOrderLine = new ProvisioningOrderLine();

									// Setting ContentIdentifier
									if (null != temp3.getItemReference()
											&& null != temp3
													.getItemReference()
													.getItemIdentification()
													&& temp3.getItemReference()
													.getItemIdentification().getSupplierItemIDArray().length > 0
													&& null != temp3
													.getItemReference()
													.getItemIdentification().getSupplierItemIDArray(0)) {
										// Only the first supplier item ID is used as the content
										// identifier, and only after every level down to it has
										// been checked for null.
										provisioningOrderLine
												.setContentIdentifier(temp3
														.getItemReference()
														.getItemIdentification().getSupplierItemIDArray(0).getStringValue());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getContentIdentifier() :: " + provisioningOrderLine.getContentIdentifier() );
									}

									// Setting Name
									if (null != temp3.getItemReference()
											&& temp3.getItemReference()
													.getNameArray().length > 0
											&& null != temp3
													.getItemReference()
													.getNameArray(0)) {
										provisioningOrderLine
												.setName(temp3
														.getItemReference()
														.getNameArray(0).getStringValue());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getName :: " + provisioningOrderLine.getName());
									}

									// Setting Description
									if (null != temp3.getItemReference()
											&& temp3.getItemReference()
													.getDescriptionArray().length>0) {
										// The first description entry is read whenever the
										// description array is non-empty.
										provisioningOrderLine
												.setDescription(temp3
														.getItemReference()
														.getDescriptionArray(0).getStringValue());
										VodafoneLogger.log("DEBUG", "provisioningOrderLine.getDescription :: " + provisioningOrderLine.getDescription());
									}

									// Setting getIsContractualSubscription
									if (null != temp3.getItemReference()) {
										// The service indicator is copied as it stands whenever an
										// item reference exists, so a missing indicator is stored
										// as whatever the getter returns.
										provisioningOrderLine
												.setIsContractualSubscription(temp3
														.getItemReference()
														.getServiceIndicator());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getIsContractualSubscription() :: " + provisioningOrderLine.getIsContractualSubscription() );
									}

									// Setting getContentStatus
									if (null != temp3.getStatus() && null != temp3.getStatus().getCode()) {
										provisioningOrderLine
												.setContentStatus(temp3
														.getStatus()
														.getCode().getStringValue());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getContentStatus() :: " + provisioningOrderLine.getContentStatus());
									}
									// setting getIsCancelableContent
									if (null != temp3.getStatus() && null != temp3.getStatus().getSubStatusCode()) {
										// Boolean.valueOf(String) gives true only for "true" in
										// any letter case, so any other sub-status text, such as
										// "Y" or "1", is stored as false.
										provisioningOrderLine.setIsCancellableContent(Boolean.valueOf(temp3.getStatus().getSubStatusCode().getStringValue()));
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getIsCancellableContent() :: " + provisioningOrderLine.getIsCancellableContent());
									}
									// Setting getContentPrice
									//UnitSalePrice
									if (temp3.getProvisioningOrderScheduleArray().length > 0
											&& null != temp3.getProvisioningOrderScheduleArray(0)
											&& null != temp3.getProvisioningOrderScheduleArray(0).getUnitSalePrice()
											&& null != temp3.getProvisioningOrderScheduleArray(0).getUnitSalePrice().getAmount()
											&& null != temp3.getProvisioningOrderScheduleArray(0).getUnitSalePrice().getAmount().getBigDecimalValue()) {
										// intValue drops the fractional part of the amount, so a
										// sale price of 4.99 is stored as 4; the list price below
										// is converted the same way.
										provisioningOrderLine
												.setContentPrice(temp3
														.getProvisioningOrderScheduleArray(0)
														.getUnitSalePrice().getAmount().getBigDecimalValue().intValue());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getContentPrice() :: " +  provisioningOrderLine.getContentPrice());
									}

									// Setting getListPrice
									if (temp3.getProvisioningOrderScheduleArray().length > 0
											&& null != temp3.getProvisioningOrderScheduleArray(0) 
											&& null != temp3.getProvisioningOrderScheduleArray(0).getUnitListPrice()
											&& null != temp3.getProvisioningOrderScheduleArray(0).getUnitListPrice().getAmount()
											&&  null != temp3.getProvisioningOrderScheduleArray(0) .getUnitListPrice().getAmount().getBigDecimalValue()) {
										provisioningOrderLine
												.setListPrice(temp3
														.getProvisioningOrderScheduleArray(0)
														.getUnitListPrice().getAmount().getBigDecimalValue().intValue());
										VodafoneLogger.log("DEBUG", "provisioningOrderLine.getListPrice() :: " + provisioningOrderLine.getListPrice());
									}

									// Setting getPurchaseDate
									if (temp3.getProvisioningOrderScheduleArray().length > 0
											&& null != temp3.getProvisioningOrderScheduleArray(0)) {
										// The purchase date is taken from the first schedule
										// without a null check on the date itself, so an absent
										// date is copied as returned.
										provisioningOrderLine
												.setPurchaseDate(temp3
														.getProvisioningOrderScheduleArray(0)
														.getPurchaseDate());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getPurchaseDate() :: " + provisioningOrderLine.getPurchaseDate());
									}

									// Setting getRecurringDate
									if (temp3.getProvisioningOrderScheduleArray().length > 0
											&& null != temp3
											.getProvisioningOrderScheduleArray(0) 
											&& null !=  temp3
											.getProvisioningOrderScheduleArray(0).getCycleStartDate()) {
										// getTime() on the first schedule's cycle start value
										// supplies the recurring date, and it is set only when
										// that value exists.
										provisioningOrderLine
												.setRecurringDate(temp3
														.getProvisioningOrderScheduleArray(0)
														.getCycleStartDate().getTime());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getRecurringDate() :: " + provisioningOrderLine.getRecurringDate());
									}
									// setting getLastViewedDateTime and getEndDateTime
									if (null != temp3.getEffectiveTimePeriod()) {
										// The effective period's start is stored as the
										// last-viewed time and its end as the end time; both are
										// copied even if unset, while the period itself is
										// present.
										provisioningOrderLine.setLastViewedDateTime(temp3.getEffectiveTimePeriod().getStartDateTime());
										provisioningOrderLine.setEndDateTime(temp3.getEffectiveTimePeriod().getEndDateTime());
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getLastViewedDateTime() :: " + provisioningOrderLine.getLastViewedDateTime() );
										VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLine.getEndDateTime() :: " + provisioningOrderLine.getEndDateTime() );
									}
									// Setting Duration
									if (null != temp3.getEffectiveTimePeriod()
											&& null != temp3.getEffectiveTimePeriod()
											.getDuration()) {
										// The duration is stored as the text produced by its
										// toString.
										provisioningOrderLine.setDuration(temp3
												.getEffectiveTimePeriod()
												.getDuration().toString());
										VodafoneLogger.log("DEBUG", "provisioningOrderLine.getDuration() :: " + provisioningOrderLine.getDuration());
									}

									// Only the first note is used, and its content is copied as
									// returned.
									if (null != temp3.getNoteArray()
											&& temp3.getNoteArray().length>0) {
										
										// setting Content
										provisioningOrderLine
										.setContent(temp3.getNoteArray(0)
												.getContent());
										VodafoneLogger.log("DEBUG", "provisioningOrderLine.getContent() :: " + provisioningOrderLine.getContent() );
									}
									VodafoneLogger.log("DEBUG", "Before Null Check :: ");
									// The content type is the string value of the type code and is
									// set only when a type code exists.
									if(null != temp3.getTypeCode()){
										VodafoneLogger.log("DEBUG", "After Null Check :: ");
										provisioningOrderLine.setContentType(temp3.getTypeCode().getStringValue());
									}
									// adding the above details to POList
									provisioningOrderLineList.add(provisioningOrderLine);
								}
							}
							//adding POList to contSubscription list
							contentSubscription.setProvisioningOrderLineList(provisioningOrderLineList);
							// Subscriptions are appended in response order, and each carries the
							// lines of its own data area in their original order.
							contentSubscriptionList.add(contentSubscription);
						}
					}
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "provisioningOrderLineList Size :: " +provisioningOrderLineList.size());
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Setting front end response object");
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "contentSubscriptionList Size :: " +contentSubscriptionList.size());
				// An empty content subscription array still sets an empty list here, unlike the
				// no-data case, where no list is set.
				contentSubscriptions.setContentSubscriptionList(contentSubscriptionList);
				}
			}
		}else{
			return null;
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of GetContentSubscriptionList PostProcess ::");
		// Returns the populated result; it is non-null whenever the type check passed, even if the
		// response carried no data.
		return contentSubscriptions;
	}
}
