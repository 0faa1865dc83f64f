/*
 * Translates a sales-order list lookup between the front-end form and the back-end message form.
 * preProcess copies each query, with its paging, logical operator and value expressions, from a
 * GetSalesOrderListRequestDTO into a new GetSalesOrderListRequest. postProcess walks the matching
 * GetSalesOrderListResponse and builds one QuerySalesOrderListResponseDTO per returned order that
 * has an order ID, filling in dates, status, amounts, delivery method, payment details and order
 * lines. Both methods are protected hooks of AbstractBaseServiceAccessor, which supplies their
 * input and takes their output.
 */
package com.ixvoza.online.eserv.services.getsalesorderlist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.salesorder.v2.CustomSalesOrderEBOType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.salesorder.v2.CustomSalesOrderReceivedPaymentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.QuerySalesOrderListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.QuerySalesOrderListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderReceivedPaymentType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesOrderList.GetSalesOrderListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesOrderList.GetSalesOrderListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.SalesOrderConstants;
import com.ixvoza.online.eserv.services.request.getsalesorderlist.GetSalesOrderListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.CreditCardInfoDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.GetSalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderAddressDetailsDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderPaymentDetailsDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call works only on its argument and on locals.
 */
public class GetSalesOrderListService extends AbstractBaseServiceAccessor {

	/**
	 * If the argument is null or not a GetSalesOrderListRequestDTO, feRequest and beRequest both
	 * stay null, no query is built, and null is returned.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) throws WrapSystemException,
			WrapBusinessException {

		if (serviceDTO == null) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "serviceDTO is null");
		}
		GetSalesOrderListRequestDTO feRequest = null;
		GetSalesOrderListRequest beRequest = null;

		// beRequest is created only in this branch, so later code may use it only when feRequest
		// is non-null, which holds inside the feRequest block.
		if (serviceDTO instanceof GetSalesOrderListRequestDTO) {
			feRequest = (GetSalesOrderListRequestDTO) serviceDTO;
			beRequest = new GetSalesOrderListRequest();
		}

		// fetch the data from request DTO and send to TIL
		// iterate over the List

		SalesOrderComplexQueryType salesOrderComplexQueryType = null;
		QueryExpressionType qeType = null;
		ValueExpressionType veType = null;
		QueryCriteriaDTO qcDTO = null;
		QueryExpressionDTO qeDTO = null;

		// Each QueryDTO adds its own query-sales-order-list element with one query, so two
		// front-end queries give two separate query elements in one request.
		if (feRequest != null) {
			for (QueryDTO qDTO : feRequest.getQueries()) {
				// The query element is added before the null check on qDTO, so a null entry in the
				// list still produces an empty query element.
				salesOrderComplexQueryType = beRequest.getData().addNewQuerySalesOrderList().addNewQuery();
				qcDTO = null;
				if (null != qDTO) {
					// Every non-null query gets a response code of the literal "FR"; a null query
					// gets none.
					salesOrderComplexQueryType.addNewResponseCode().setStringValue("FR");
					// Paging is all or nothing. RecordSetStart is copied only when MaxItems is
					// present, so a query with a start offset but no MaxItems is sent without
					// paging.
					if (qDTO.getMaxItems() != null) {
						salesOrderComplexQueryType.setMaxItems(qDTO.getMaxItems());
						salesOrderComplexQueryType.setRecordSetStart(qDTO.getRecordSetStart());
					}
					qcDTO = qDTO.getQueryCriteriaDTO();
				}
				// Criteria are built only when both the criteria DTO and its expression exist.
				// Otherwise the query carries just its response code and optional paging.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qeType = salesOrderComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
					// A null logical operator leaves the code unset on the expression, while an
					// unmatched non-null value falls through to OR.
					if (qeDTO.getLogicalOperatorCode() != null) {
						switch (qeDTO.getLogicalOperatorCode()) {
						case AND:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						case OR:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						default:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						}
					}

					// Each front-end value expression becomes one back-end value expression, in
					// list order, under the single query expression built above.
					for (ValueExpressionDTO veDTO : qeDTO.getValueExpressionDTOList()) {
						veType = qeType.addNewValueExpression();
						// Operators map one to one by name. A null operator leaves the code unset,
						// but the element path and value below are still written.
						if (veDTO.getQueryOperatorCode() != null) {
							switch (veDTO.getQueryOperatorCode()) {

							case BETWEEN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							case CONTAINS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
								break;
							case DOES_NOT_CONTAIN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
								break;
							case EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
								break;
							case GREATER_THAN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
								break;
							case GREATER_THAN_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
								break;
							case IN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IN);
								break;
							case IS_BLANK:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
								break;
							case IS_NOT_BLANK:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
								break;
							case LESS_THAN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
								break;
							case LESS_THAN_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
								break;
							case LIKE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
								break;
							case LIKE_IGNORE_CASE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
								break;
							case NOT_BETWEEN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
								break;
							case NOT_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
								break;
							case NOT_IN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
								break;
							case NOT_LIKE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
								break;
							case NOT_LIKE_IGNORE_CASE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
								break;

							// Any operator not listed above is sent as BETWEEN.
							default:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							}

						}
						// Exactly one value is added per expression, even for BETWEEN or IN, so
						// multi-value operators depend on how the front end packs that single
						// value.
						veType.setElementPath(veDTO.getElementPath());
						veType.addValue(veDTO.getValue());
					}
				}
			}

		}

		// Logs the whole request body as XML text before it is returned; nothing is logged when no
		// request was built.
		if (beRequest != null) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "SALES ORDER LIST REQUEST AS : "
					+ beRequest.getData().xmlText());
		}
		return beRequest;
	}

	/**
	 * Any exception raised while mapping is caught at the end and only logged, so callers get
	 * whatever was filled in up to that point and never see the exception.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) throws WrapSystemException, WrapBusinessException {

		GetSalesOrderListResponse beResponse = null;
		GetSalesOrderListResponseDTO feResponse = null;

		try {

			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Start of GetSalesOrderList :: ->");
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"if (!(tilResponse instanceof GetSalesOrderListResponse)):: "
							+ (tilResponse instanceof GetSalesOrderListResponse));
			// A null or wrongly typed response yields null rather than an empty response DTO.
			if (!(tilResponse instanceof GetSalesOrderListResponse)) {
				return null;
			}

			beResponse = (GetSalesOrderListResponse) tilResponse;
			feResponse = new GetSalesOrderListResponseDTO();

			// When the payload is missing, an empty GetSalesOrderListResponseDTO is returned with
			// no status, no flag and no list.
			if (null != beResponse && null != beResponse.getData()) {
				final uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesorderlist.GetSalesOrderListResponse response = beResponse.getData();

				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"(null != response.getResultStatus()) ::" + (null != response.getResultStatus()));

				// The result status object is passed to the DTO as is, without conversion.
				if (null != response.getResultStatus()) {
					feResponse.setResultStatusDTO(response.getResultStatus());

					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"ResultStatus :: " + feResponse.getResultStatusDTO());
				}

				// The "more" flag is copied only when true. A false value leaves the DTO at
				// whatever default it has.
				if (response.getMore()) {
					feResponse.setMore(response.getMore());
				}

				VodafoneLogger.log("DEBUG", this.getClass().getName(), "More :: " + response.getMore());

				QuerySalesOrderListResponseType querySalesOrderListResponseType = null;
				QuerySalesOrderListResponseDTO querySalesOrderListResponseDTO = null;
				List<QuerySalesOrderListResponseDTO> querySalesOrderListResponseDTOList = null;
				IdentificationType identificationType = null;
				ObjectKeyType objectKeyType = null;
				CustomSalesOrderEBOType customSalesOrderEBOType = null;
				CreditCardType creditCardType = null;
				OrderAddressDetailsDTO orderAddressDetailsDTO = null;
				OrderPaymentDetailsDTO orderPaymentDetailsDTO = null;
				CreditCardInfoDTO creditCardInfoDTO = null;
				OrderLineDTO orderLineDTO = null;
				List<OrderLineDTO> orderLineDTOList = null;
				CustomSalesOrderReceivedPaymentType customSalesOrderReceivedPaymentType = null;

				// These working variables are declared once outside the order loop and reused for
				// every order, so their values carry over from one iteration to the next unless
				// reassigned.
				QuerySalesOrderListResponseDataAreaType[] responseDataArray = response
						.getQuerySalesOrderListResponseArray();
				// The list is created before the null check on the array but attached to the DTO
				// only inside it, so a null array leaves the DTO's list unset rather than empty.
				querySalesOrderListResponseDTOList = new ArrayList<QuerySalesOrderListResponseDTO>();
				if (null != responseDataArray) {

					// Both counters are used only in log messages. orderLineNumber restarts at 0
					// for each order.
					int orderLineNumber = 0;
					int salesOrderNumber = 0;
					boolean orderIdAvailable = false;
					SalesOrderLineType[] salesOrderLineTypeArray = null;

					// Each array element gives at most one result DTO. It is added only when an
					// order ID is found, so elements without one are skipped and the result list
					// can be shorter than the array.
					for (QuerySalesOrderListResponseDataAreaType quSalOrdrDatAraTyp : responseDataArray) {

						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"Starts Loading the QuerySalesOrderListResponse No : " + salesOrderNumber);
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "responseDataArray length : "
								+ responseDataArray.length);

						querySalesOrderListResponseDTO = new QuerySalesOrderListResponseDTO();
						// The flag and the response reference are reset for each element, so one
						// order's ID never counts for the next.
						orderIdAvailable = false;
						querySalesOrderListResponseType = null;

						if (null != quSalOrdrDatAraTyp.getQuerySalesOrderListResponse()) {
							querySalesOrderListResponseType = quSalOrdrDatAraTyp.getQuerySalesOrderListResponse();

							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"querySalesOrderListResponseType :: " + querySalesOrderListResponseType);
						}

						if (null != querySalesOrderListResponseType) {

							// An order counts as identified only when both the identification and
							// its application object key are present; the ID inside the key is
							// read without its own null check.
							if (null != querySalesOrderListResponseType.getIdentification()) {
								identificationType = querySalesOrderListResponseType.getIdentification();

								if (null != identificationType && null != identificationType.getApplicationObjectKey()) {
									objectKeyType = identificationType.getApplicationObjectKey();
									querySalesOrderListResponseDTO.setOrderID(objectKeyType.getID().getStringValue());
									VodafoneLogger
											.log("DEBUG", this.getClass().getName(), "setOrderID :: "
													+ objectKeyType.getID().getStringValue());

									orderIdAvailable = true;
								}
							}

							// The Calendar is converted to a Date through getTime; the request and
							// promised delivery dates below are handled the same way.
							if (null != querySalesOrderListResponseType.getOrderDateTime()) {
								querySalesOrderListResponseDTO.setOrderCreationTime(querySalesOrderListResponseType
										.getOrderDateTime().getTime());

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"OrderCreationTime  :: " + querySalesOrderListResponseType.getOrderDateTime().getTime());
							}

							if (null != querySalesOrderListResponseType.getRequestedDeliveryDateTime()) {
								querySalesOrderListResponseDTO
										.setRequestedDeliveryDateTime(querySalesOrderListResponseType
												.getRequestedDeliveryDateTime().getTime());

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"requestedDeliveryDateTime  :: "
												+ querySalesOrderListResponseType.getRequestedDeliveryDateTime().getTime());
							}

							if (null != querySalesOrderListResponseType.getPromisedDeliveryDateTime()) {
								querySalesOrderListResponseDTO.setPromisedDeliveryDateTime(querySalesOrderListResponseType
										.getPromisedDeliveryDateTime().getTime());

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"promisedDeliveryDateTime  :: "
												+ querySalesOrderListResponseType.getPromisedDeliveryDateTime().getTime());
							}

							// Status takes the string value of the status code, and that code is
							// read without a separate null check.
							if (null != querySalesOrderListResponseType.getStatus()) {
								querySalesOrderListResponseDTO.setOrderStatus(querySalesOrderListResponseType
										.getStatus().getCode().getStringValue());

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"Sales Order Status  :: "
												+ querySalesOrderListResponseType.getStatus().getCode().getStringValue());
							}

							// A total amount that fails to parse, for example an empty string that
							// makes parseDouble throw, is logged and skipped, leaving the cost
							// including VAT unset while the rest of the order is still mapped.
							if (null != querySalesOrderListResponseType.getTotalAmount()) {
								try {
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"getTotalAmount String Value :: "
													+ querySalesOrderListResponseType.getTotalAmount().getStringValue());
									querySalesOrderListResponseDTO.setOrderTotalCostIncVat(Double
											.parseDouble(querySalesOrderListResponseType.getTotalAmount().getStringValue()));

								} catch (NumberFormatException nfe) {
									// Any other failure reading the amount is handled the same
									// way, so one bad amount never drops the order.
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"Total Amount is Blank or Null ::"
													+ nfe.getMessage());

								} catch (Exception ex) {

									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"Total Amount is Blank or Null :: "
													+ ex.getMessage());

								}
							}

							// Included For Extended Amount
							if (null != querySalesOrderListResponseType.getExtendedAmount()) {
								// The extended amount goes into the cost excluding VAT using the
								// same parse and skip rules as the total amount.
								try {

									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"getExtendedAmount String Value from service :: "
													+ querySalesOrderListResponseType.getExtendedAmount().getStringValue());

									querySalesOrderListResponseDTO
											.setOrderTotalCostExcVat(Double.parseDouble(querySalesOrderListResponseType.getExtendedAmount()
													.getStringValue()));

									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"getOrderTotalCostExcVat String Value from DTO :: "
													+ querySalesOrderListResponseDTO.getOrderTotalCostExcVat().toString());

								} catch (NumberFormatException nfe) {
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"Extended Amount is Blank or Null ::"
													+ nfe.getMessage());

								} catch (Exception ex) {

									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"Extended Amount is Blank or Null :: "
													+ ex.getMessage());

								}
							}

							// OrderAddressDetailsDTO To Load Delivery Mode
							if (null != querySalesOrderListResponseType.getCustom()) {
								// Address details are built only when the custom part exists. Both
								// the ship-to address ID and the delivery method are read in this
								// block.
								customSalesOrderEBOType = querySalesOrderListResponseType.getCustom();

								orderAddressDetailsDTO = new OrderAddressDetailsDTO();

								// All three levels of the ship-to reference must be present before
								// the alternate keys are scanned.
								if (null != querySalesOrderListResponseType.getShipToPartyReference()
										&& null != querySalesOrderListResponseType.getShipToPartyReference().getPartyIdentification()
										&& null != querySalesOrderListResponseType.getShipToPartyReference().getPartyIdentification()
												.getAlternateObjectKeyArray()) {

									// Each key with an ID overwrites the address ID, so with keys
									// "A" and "B" the DTO ends with "B", the last non-null one.
									for (ObjectKeyType objKey : querySalesOrderListResponseType.getShipToPartyReference()
											.getPartyIdentification().getAlternateObjectKeyArray()) {
										if (null != objKey.getID()) {
											VodafoneLogger.log("DEBUG", this.getClass().getName(),
													"Address ID :: " + objKey.getID().getStringValue());
											orderAddressDetailsDTO.setAddressID(objKey.getID().getStringValue());
										}
									}
								}

								// The pick-up flag must be non-null to reach the delivery-method
								// rules below, so a null flag leaves the delivery method unset.
								if (null != customSalesOrderEBOType && null != customSalesOrderEBOType.getPickUpInStore()) {

									// Case by case: an empty flag gives HOME; a flag matching
									// TRUE, in any letter case, gives the custom delivery option
									// if one exists; a flag matching FALSE gives HOME; any other
									// text leaves the method unset.
									if (customSalesOrderEBOType.getPickUpInStore() != null 
											&& (!customSalesOrderEBOType.getPickUpInStore().isEmpty())) {
										if (customSalesOrderEBOType.getPickUpInStore()
												.equalsIgnoreCase(SalesOrderConstants.TRUE.getValue())) {
											if (customSalesOrderEBOType.getDeliveryOption() != null) {
												orderAddressDetailsDTO.setDeliveryMethod(customSalesOrderEBOType.getDeliveryOption());
											}
										} else if (customSalesOrderEBOType.getPickUpInStore()
												.equalsIgnoreCase(SalesOrderConstants.FALSE.getValue())) {
											// An explicit false, in any letter case, means home
											// delivery.
											orderAddressDetailsDTO.setDeliveryMethod(SalesOrderConstants.HOME.getValue());
										}
									} else {
										// An empty pick-up flag is treated the same as an explicit
										// false.
										orderAddressDetailsDTO.setDeliveryMethod(SalesOrderConstants.HOME.getValue());
									}
								}
							}
							querySalesOrderListResponseDTO.setOrderAddressDetails(orderAddressDetailsDTO);

							// loading the OrderPaymentDetailsDTO
							if (null != querySalesOrderListResponseType.getSalesOrderReceivedPaymentArray()) {
								// Payments are visited in array order, and each one with a custom
								// part builds a fresh payment DTO and stores it on the order. If
								// there are two such payments, only the second one's details
								// remain.
								for (SalesOrderReceivedPaymentType slsOrdrRcvdPymntTp : querySalesOrderListResponseType
										.getSalesOrderReceivedPaymentArray()) {
									// Payments without a custom part are skipped entirely and do
									// not replace earlier payment details.
									if (null != slsOrdrRcvdPymntTp.getCustom()) {
										customSalesOrderReceivedPaymentType = slsOrdrRcvdPymntTp.getCustom();

										if (null != slsOrdrRcvdPymntTp.getCustom()) {
											customSalesOrderReceivedPaymentType = slsOrdrRcvdPymntTp.getCustom();
											// The payment DTO is always created here, before
											// method and amount are checked, so a payment with
											// neither still replaces earlier payment details with
											// an empty one.
											orderPaymentDetailsDTO = new OrderPaymentDetailsDTO();
											if (null != customSalesOrderReceivedPaymentType.getPaymentMethod()) {
												orderPaymentDetailsDTO.setPaymentMethod(customSalesOrderReceivedPaymentType
														.getPaymentMethod());

												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderPaymentDetailsDTO.setPaymentMethod ::"
																+ customSalesOrderReceivedPaymentType.getPaymentMethod());
											}
											// The paid amount is turned into text and parsed. A
											// parse failure here is not caught locally and ends
											// the whole mapping in the outer catch.
											if (null != customSalesOrderReceivedPaymentType.getPaidAmount()) {
												orderPaymentDetailsDTO.setPaidAmount(Double.parseDouble(customSalesOrderReceivedPaymentType
														.getPaidAmount().toString()));

												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderPaymentDetailsDTO.setPaidAmount ::"
																+ customSalesOrderReceivedPaymentType.getPaidAmount().toString());
											}
										}
										// Card details are read only for the CREDITCARD method,
										// matched ignoring letter case; other methods keep only
										// method and amount.
										if (null != customSalesOrderReceivedPaymentType.getPaymentMethod()
												&& customSalesOrderReceivedPaymentType.getPaymentMethod().equalsIgnoreCase(
												SalesOrderConstants.CREDITCARD.getValue())) {
											// The card number is copied as given and is not
											// written to the log.
											if (null != slsOrdrRcvdPymntTp.getPaymentInstrument()
													&& null != slsOrdrRcvdPymntTp.getPaymentInstrument().getCreditCard()) {

												creditCardInfoDTO = new CreditCardInfoDTO();
												creditCardType = slsOrdrRcvdPymntTp.getPaymentInstrument().getCreditCard();

												if (null != creditCardType.getNumber()) {
													VodafoneLogger.log("DEBUG", this.getClass().getName(),
															"Credit Card Number received ::::");

													creditCardInfoDTO.setCardNumber(creditCardType.getNumber().getStringValue());
												}

												if (null != creditCardInfoDTO) {
													orderPaymentDetailsDTO.setCreditCardInfo(creditCardInfoDTO);
												}
											}
										}
										// Stored inside the custom-part block, so the order keeps
										// the details of the last payment that had a custom part.
										querySalesOrderListResponseDTO
												.setOrderPaymentDetails(orderPaymentDetailsDTO);

									}
								}
							}
							/************ Loading SalesOrderLine Details *********/
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"Loading the SalesOrderLines Starts Here ::::");

							// The order-line list is attached only when the line array exists, so
							// an order without one has no list, while an empty array gives an
							// empty list.
							if (null != querySalesOrderListResponseType.getSalesOrderLineArray()) {

								orderLineNumber = 0;
								salesOrderLineTypeArray = querySalesOrderListResponseType.getSalesOrderLineArray();

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"Loading the SalesOrderLines Starts Here ::");
								// A new list per order keeps lines from different orders apart,
								// even though the variable itself is shared across orders.
								orderLineDTOList = new ArrayList<OrderLineDTO>();

								// Each array entry adds exactly one OrderLineDTO, in order,
								// including an empty DTO for a null entry, so list positions match
								// array positions.
								for (SalesOrderLineType salesOrderLineType : salesOrderLineTypeArray) {

									orderLineDTO = new OrderLineDTO();

									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"**************** Sales OrderLine " + orderLineNumber
													+ "*****************");
									// Only the line ID and serial number are read for every line.
									// Status, amount, action code, product, promotion and quantity
									// are read only when parent-line identification exists.
									if (null != salesOrderLineType) {

										// setting the OrderLineID
										if ((null != salesOrderLineType.getIdentification())
												&& (null != salesOrderLineType.getIdentification()
														.getApplicationObjectKey())
												&& (null != salesOrderLineType.getIdentification()
														.getApplicationObjectKey().getID())) {

											// The line ID comes from the application object key of
											// the line's own identification.
											orderLineDTO.setOrderLineID(salesOrderLineType.getIdentification()
													.getApplicationObjectKey().getID().getStringValue());

											VodafoneLogger.log("DEBUG", this.getClass().getName(),
													"orderLineDTO.setOrderLineID ::"
															+ salesOrderLineType.getIdentification()
																	.getApplicationObjectKey().getID().getStringValue());
										}

										// setting the RootOrderLineID and
										// RootOrderLineFlag
										// setting the ParentOrderLineID
										if (null != salesOrderLineType.getParentSalesOrderLineIdentification()) {

											// The "root" line ID is taken from the parent
											// identification's application object key, while the
											// parent line ID below comes from its first alternate
											// key.
											if ((null != salesOrderLineType
													.getParentSalesOrderLineIdentification()
													.getApplicationObjectKey())
													&& (null != salesOrderLineType
															.getParentSalesOrderLineIdentification()
															.getApplicationObjectKey().getID())) {

												orderLineDTO.setRootOrderLineID(salesOrderLineType.getParentSalesOrderLineIdentification()
														.getApplicationObjectKey().getID().getStringValue());

												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setRootOrderLineID ::"
																+ salesOrderLineType
																		.getParentSalesOrderLineIdentification()
																		.getApplicationObjectKey()
																		.getID().getStringValue());
											}
											// Setting the Parent Order Line ID

											if ((null != salesOrderLineType
													.getParentSalesOrderLineIdentification()
													.getAlternateObjectKeyArray()
													&& salesOrderLineType.getParentSalesOrderLineIdentification()
															.getAlternateObjectKeyArray().length > 0)
													&& (null != salesOrderLineType.getParentSalesOrderLineIdentification()
															.getAlternateObjectKeyArray(0).getID())) {

												// Only the first alternate key is used, and only
												// when the array is non-empty and that key has an
												// ID.
												orderLineDTO.setParentOrderLineID(salesOrderLineType.getParentSalesOrderLineIdentification()
														.getAlternateObjectKeyArray(0).getID().getStringValue());
												if (orderLineDTO.getParentOrderLineID() != null) {
													VodafoneLogger
															.log("DEBUG", this.getClass().getName(),
																	"orderLineDTO.getParentOrderLineID() :: "
																			+ orderLineDTO.getParentOrderLineID());
												}

											}

											// A line whose root ID equals its own ID, ignoring
											// case, is the root line. For example, own ID "L1" and
											// root ID "l1" give root true and display order 1;
											// other lines keep the DTO defaults.
											if (null != orderLineDTO.getRootOrderLineID() && null != orderLineDTO.getOrderLineID()
													&& orderLineDTO.getRootOrderLineID()
															.equalsIgnoreCase(orderLineDTO.getOrderLineID())) {
												orderLineDTO.setRootOrderLine(Boolean.TRUE);
												orderLineDTO.setOrderOfDisplay(1);
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setRootOrderLine ::"
																+ orderLineDTO.getRootOrderLine());

											}

											// Loading the Status
											if (null != salesOrderLineType.getStatus()
													&& (null != salesOrderLineType.getStatus().getCode())) {

												// The line status is the string value of the status
												// code, read only when both status and code exist.
												orderLineDTO.setOrderLineStatus(salesOrderLineType.getStatus().getCode()
														.getStringValue());
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setOrderLineStatus ::"
																+ salesOrderLineType.getStatus().getCode().getStringValue());
											}
											// Loading the Line Amount
											if (null != salesOrderLineType.getSalesOrderScheduleArray()
													&& (salesOrderLineType.getSalesOrderScheduleArray().length > 0)
													&& (null != salesOrderLineType.getSalesOrderScheduleArray(0).getTotalAmount())) {

												// The line total uses only the first schedule.
												// Unlike the order totals, a parse failure here is
												// not caught locally and ends the whole mapping.
												orderLineDTO.setOrderLineTotalCostIncVat(Double.parseDouble(
														salesOrderLineType.getSalesOrderScheduleArray(0).getTotalAmount()
																.getStringValue()));
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setOrderLineTotalCostIncVat ::"
																+ salesOrderLineType.getSalesOrderScheduleArray(0).getTotalAmount()
																		.getStringValue());
											}

											// Loading the ActionCode
											if (null != salesOrderLineType.getServiceActionCode()) {

												// This must run before the product and promotion
												// name steps, because both require the action code
												// to be set.
												orderLineDTO.setOrderLineServiceActionCode(salesOrderLineType
														.getServiceActionCode().getStringValue());
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"salesOrderLineType.getServiceActionCode() ::"
																+ salesOrderLineType.getServiceActionCode().getStringValue());
											}

											/*******************************
											 * Product ID , Name and Promotion
											 * ID , Name
											 *******************************/

											// Loading the Product ID
											if (null != salesOrderLineType.getItemReference()
													&& null != salesOrderLineType.getItemReference().getItemIdentification()
													&& null != salesOrderLineType.getItemReference().getItemIdentification()
															.getApplicationObjectKey()
													&& null != salesOrderLineType.getItemReference().getItemIdentification()
															.getApplicationObjectKey().getID()) {
												// The product ID comes from the item
												// identification's application object key, and the
												// product name below comes from the identification's
												// own ID.
												orderLineDTO.setOrderLineProductID(salesOrderLineType.getItemReference()
														.getItemIdentification().getApplicationObjectKey().getID()
														.getStringValue());
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setOrderLineProductID ::"
																+ salesOrderLineType.getItemReference().getItemIdentification()
																		.getApplicationObjectKey().getID()
																		.getStringValue());
											}

											// Loading the Product Name
											if (null != orderLineDTO.getOrderLineServiceActionCode()
													&& null != salesOrderLineType.getItemReference()
													&& null != salesOrderLineType.getItemReference()
															.getItemIdentification()
													&& (null != salesOrderLineType.getItemReference()
															.getItemIdentification().getID())) {

												// The name is set only when an action code was
												// loaded above, so a line without an action code has
												// no product name even when the ID is present.
												orderLineDTO.setOrderLineProductName(salesOrderLineType.getItemReference()
														.getItemIdentification().getID().getStringValue());
												VodafoneLogger
														.log("DEBUG", this.getClass().getName(),
																" orderLineDTO.setOrderLineProductName :: getStringValue ->"
																		+ salesOrderLineType.getItemReference()
																				.getItemIdentification().getID()
																				.getStringValue());
											}

											// Loading the Promotion ID
											if (null != salesOrderLineType.getPromotionReference()) {

												// The promotion ID comes from the promotion
												// identification's application object key, and the
												// promotion name uses the identification's own ID.
												if (null != salesOrderLineType.getPromotionReference()
														.getPromotionIdentification()
														&& null != salesOrderLineType.getPromotionReference()
																.getPromotionIdentification().getApplicationObjectKey()
														&& null != salesOrderLineType.getPromotionReference()
																.getPromotionIdentification().getApplicationObjectKey()
																.getID()) {
													orderLineDTO.setOrderLinePromotionID(salesOrderLineType.getPromotionReference()
															.getPromotionIdentification().getApplicationObjectKey().getID()
															.getStringValue());

													VodafoneLogger.log("DEBUG", this.getClass().getName(),
															"orderLineDTO.setOrderLinePromotionID :: "
																	+ salesOrderLineType.getPromotionReference()
																			.getPromotionIdentification().getApplicationObjectKey()
																			.getID().getStringValue());

												}

												// Loading the Promotion Name
												if (null != salesOrderLineType.getPromotionReference()
														.getPromotionIdentification()
														&& null != salesOrderLineType.getPromotionReference()
																.getPromotionIdentification().getID()
														&& (null != orderLineDTO.getOrderLineServiceActionCode())) {
													// The name is the action code and the promotion ID
													// joined with no separator, for example action code
													// "ADD" and ID "P5" give "ADDP5".
													orderLineDTO.setOrderLinePromotionName(orderLineDTO
															.getOrderLineServiceActionCode()
															+ salesOrderLineType.getPromotionReference().getPromotionIdentification()
																	.getID().getStringValue());
													VodafoneLogger.log("DEBUG", this.getClass().getName(),
															"orderLineDTO.setOrderLinePromotionName ::"
																	+ salesOrderLineType.getPromotionReference()
																			.getPromotionIdentification().getID().getStringValue());
												}
											}

											// loading the Order Quantity
											if (null != salesOrderLineType.getOrderQuantity()) {

												// The quantity arrives as text. Unparseable text
												// throws out to the outer catch.
												Double orderQty = Double.parseDouble(
														salesOrderLineType.getOrderQuantity().getStringValue());

												// intValue truncates toward zero, so "2.0" gives 2
												// and "2.7" also gives 2.
												orderLineDTO.setOrderLineQuantity(orderQty.intValue());
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"orderLineDTO.setOrderLineQuantity ::" + orderQty.intValue());
											}

											if (orderLineDTO.getParentOrderLineID() != null) {
												VodafoneLogger.log("DEBUG", this.getClass().getName(),
														"RorderLineDTO.getParentOrderLineID() :: " + orderLineDTO.getParentOrderLineID());

											}

										}

										// Loading the SerialNumber
										if (null != salesOrderLineType.getSalesOrderScheduleArray()
												&& (salesOrderLineType.getSalesOrderScheduleArray().length > 0)
												&& null != salesOrderLineType.getSalesOrderScheduleArray(0)
												&& null != salesOrderLineType.getSalesOrderScheduleArray(0)
														.getSalesOrderItemInstanceArray()
												&& (salesOrderLineType.getSalesOrderScheduleArray(0)
														.getSalesOrderItemInstanceArray().length > 0)
												&& null != salesOrderLineType.getSalesOrderScheduleArray(0)
														.getSalesOrderItemInstanceArray(0).getIdentification()
												&& null != salesOrderLineType.getSalesOrderScheduleArray(0)
														.getSalesOrderItemInstanceArray(0).getIdentification().getID()) {

											// Each check guards one step of the path, so only the
											// first item instance of the first schedule is used,
											// giving at most one serial number per line.
											orderLineDTO.setOrderLineSerialNumbers(salesOrderLineType
													.getSalesOrderScheduleArray(0).getSalesOrderItemInstanceArray(0)
													.getIdentification().getID().getStringValue());

											VodafoneLogger.log("DEBUG", this.getClass().getName(),
													" orderLineDTO.setOrderLineSerialNumbers :: "
															+ salesOrderLineType.getSalesOrderScheduleArray(0)
																	.getSalesOrderItemInstanceArray(0).getIdentification()
																	.getID().getStringValue());
										}

									}

									// Added even when the line entry was null or no field matched,
									// so each line keeps its place in the list.
									orderLineDTOList.add(orderLineDTO);
									orderLineNumber++;

								}

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"Loading the SalesOrderLines Ends Here ::");
								querySalesOrderListResponseDTO.setOrderLineList(orderLineDTOList);
							}
						}
						// Orders are added only after all their fields and lines are mapped. An
						// order without an ID is dropped here even though its DTO was filled in.
						if (orderIdAvailable) {
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"Adding querySalesOrderListResponseDTOto querySalesOrderListResponseDTOList ::");
							querySalesOrderListResponseDTOList.add(querySalesOrderListResponseDTO);
						}

						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"Ends Loading the QuerySalesOrderListResponse No : " + salesOrderNumber);
						// Counts every array element, including dropped ones, so log numbers
						// follow array positions.
						salesOrderNumber++;

					}

					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Total Number of QuerySalesOrderListResponse : " + querySalesOrderListResponseDTOList.size());

					// Set only after the whole loop finishes. If any exception escapes the loop,
					// the DTO is returned without its order list.
					feResponse.setQuerySalesOrderListResponseDTOList(querySalesOrderListResponseDTOList);
				}
			}

		} catch (Exception e) {
			// The exception is only logged, so a failure anywhere above still returns the partly
			// filled feResponse rather than raising WrapSystemException or WrapBusinessException.
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Exception Occurred in PostProccess :: " + e.getMessage());
		}
		// Null only when the response was not the expected type; otherwise a DTO is always
		// returned, possibly with only status and the more flag.
		return feResponse;
	}
}
