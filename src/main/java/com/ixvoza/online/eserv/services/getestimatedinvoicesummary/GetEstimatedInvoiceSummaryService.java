/*
 * Builds a back-end estimated invoice summary request from a list of query DTOs, and maps the
 * balance summary in the reply into a flat response DTO. In preProcess, each QueryDTO becomes its
 * own query element. That element carries an optional response code, optional paging and at most
 * one query expression, whose value expressions are mapped one to one from the DTO list.
 * postProcess copies the result status and then reads the balance summary of the first billing
 * profile only. It copies each quantity and each custom estimate only when present. Any exception
 * in postProcess is logged, and the partly filled DTO is still returned.
 */
package com.ixvoza.online.eserv.services.getestimatedinvoicesummary;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.BalanceSummaryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBillingProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseDataAreaType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetEstimatedInvoiceSummary.GetEstimatedInvoiceSummaryRequest;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetEstimatedInvoiceSummary.GetEstimatedInvoiceSummaryResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.commonreference.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.getestimatedinvoicesummary.GetEstimatedInvoiceSummaryRequestDTO;
import com.ixvoza.online.eserv.services.response.getestimatedinvoicesummary.GetEstimatedInvoiceSummaryResponseDTO;

@Module(moduleName = "jtc")
public class GetEstimatedInvoiceSummaryService extends
		AbstractBaseServiceAccessor {
	/**
	 * Returns null for DTOs of any other type. For the right type it always returns a request,
	 * even when the query list is null or empty, in which case no query elements are added.
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger.log("INFO", this.getClass().getName(),
				"Start of preProcess method for GetEstimatedInvoiceSummaryService");
		GetEstimatedInvoiceSummaryRequestDTO feRequest = null;
		GetEstimatedInvoiceSummaryRequest beRequest = null;
		CustomerPartyComplexQueryType customerPartyComplexQueryType = null;
		QueryExpressionType queryExprType = null;
		ValueExpressionType valueExprType = null;
		QueryCriteriaDTO queryCriteriaDTO = null;
		QueryExpressionDTO queryExpDTO = null;
		ValueExpressionType[] valueExpressionTypeArray = null;
		// Write index into valueExpressionTypeArray. It is reset to 0 before each expression's
		// values are filled.
		int count = 0;
		if (baseVodafoneDTO instanceof GetEstimatedInvoiceSummaryRequestDTO) {
			feRequest = GetEstimatedInvoiceSummaryRequestDTO.class
					.cast(baseVodafoneDTO);
			beRequest = new GetEstimatedInvoiceSummaryRequest();
			if (feRequest.getQueries() != null) {
				for (QueryDTO qDTO : feRequest.getQueries()) {

					// A fresh QueryCustomerParty element is appended for every QueryDTO, so three
					// queries yield three sibling elements, each holding one query.
					customerPartyComplexQueryType = beRequest.getData()
							.addNewQueryCustomerParty().addNewQuery();

					if (null != qDTO.getResponseCode()) {
						VodafoneLogger.log("INFO",
								"Response Code is set to Request"
										+ qDTO.getResponseCode());
						customerPartyComplexQueryType.addNewResponseCode()
								.setStringValue(qDTO.getResponseCode());
					}

					// RecordSetStart is copied only together with MaxItems. If MaxItems is null,
					// any record set start on the DTO is not sent.
					if (null != qDTO.getMaxItems()) {
						customerPartyComplexQueryType.setMaxItems(qDTO
								.getMaxItems());
						customerPartyComplexQueryType.setRecordSetStart(qDTO
								.getRecordSetStart());
					}

					queryCriteriaDTO = qDTO.getQueryCriteriaDTO();
					// Without criteria or a query expression, the query carries only its response
					// code and paging fields.
					if (queryCriteriaDTO != null
							&& queryCriteriaDTO.getQueryExpressionDTO() != null) {

						queryExpDTO = queryCriteriaDTO.getQueryExpressionDTO();

						// Query Expression
						queryExprType = customerPartyComplexQueryType
								.addNewQueryCriteria().addNewQueryExpression();
						// Logical Operator Code
						switch (queryExpDTO.getLogicalOperatorCode()) {
						// A null logical operator code makes this enum switch throw
						// NullPointerException, which preProcess does not catch. The default
						// branch sends AND for any constant other than AND or OR.
						case AND:
							queryExprType
									.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						case OR:
							queryExprType
									.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						default:
							queryExprType
									.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						}
						// Value Expression List
						if (queryExpDTO.getValueExpressionDTOList() != null
								&& !queryExpDTO.getValueExpressionDTOList()
										.isEmpty()) {
							// The array length equals the list size, and count fills it in list
							// order. For example, a two-item list fills slots 0 and 1.
							valueExpressionTypeArray = new ValueExpressionType[queryExpDTO
									.getValueExpressionDTOList().size()];
							count = 0;
							for (ValueExpressionDTO valueExpressionDTO : queryExpDTO
									.getValueExpressionDTOList()) {
								// Value Expression
								valueExprType = queryExprType
										.addNewValueExpression();
								// Element Path
								valueExprType.setElementPath(valueExpressionDTO
										.getElementPath());
								// Value
								valueExprType.addValue(valueExpressionDTO
										.getValue());
								// Query Operator Code
								switch (valueExpressionDTO
										.getQueryOperatorCode()) {
								// Each DTO operator maps to the QueryOperatorCodeType constant of
								// the same name, and the default branch sends EQUALS. A null
								// operator code makes this switch throw NullPointerException. The
								// element path and value have already been set before this switch
								// runs.
								case BETWEEN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
									break;
								case CONTAINS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
									break;
								case DOES_NOT_CONTAIN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
									break;
								case EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
									break;
								case GREATER_THAN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
									break;
								case GREATER_THAN_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
									break;
								case IN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IN);
									break;
								case IS_BLANK:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
									break;
								case IS_NOT_BLANK:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
									break;
								case LESS_THAN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
									break;
								case LESS_THAN_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
									break;
								case LIKE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
									break;
								case LIKE_IGNORE_CASE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
									break;
								case NOT_BETWEEN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
									break;
								case NOT_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
									break;
								case NOT_IN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
									break;
								case NOT_LIKE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
									break;
								case NOT_LIKE_IGNORE_CASE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
									break;
								default:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
									break;
								}

								// Keeps the same element just created by addNewValueExpression, so
								// the array mirrors the appended value expressions in order.
								valueExpressionTypeArray[count] = valueExprType;
								count++;
							}
							// Sets the expression's value-expression list from the array built
							// above.
							queryExprType
									.setValueExpressionArray(valueExpressionTypeArray);
							count = 0;
						}

					}
				}
			}
		}
		// The request XML is logged only when a request was built, that is, only for the matching
		// DTO type.
		if (null != beRequest) {
			VodafoneLogger
					.log("INFO", this.getClass().getName(),
							"End of preProcess method for GetEstimatedInvoiceSummaryService");
			VodafoneLogger.log("INFO", this.getClass().getName(),
					"GetEstimatedInvoiceSummaryRequest AS : "
							+ beRequest.getData().xmlText());
		}
		return beRequest;
	}

	/**
	 * Returns null for any reply that is not a GetEstimatedInvoiceSummaryResponse. Otherwise it
	 * returns a DTO, possibly with no fields set, if the data section is missing or an exception
	 * occurs.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		GetEstimatedInvoiceSummaryResponseDTO feResponse = null;
		GetEstimatedInvoiceSummaryResponse beResponse = null;
		QueryCustomerPartyListResponseDataAreaType queryCustomerPartyListResponseDataAreaType = null;
		if (tilResponse instanceof GetEstimatedInvoiceSummaryResponse) {
			beResponse = GetEstimatedInvoiceSummaryResponse.class
					.cast(tilResponse);
			feResponse = new GetEstimatedInvoiceSummaryResponseDTO();
			try {
				// toXML can throw JTCException. That jumps to the catch below, which leaves the
				// DTO empty.
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"beResponse" + beResponse.toXML());
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"beResponse " + beResponse.getData());
				if (null != beResponse && null != beResponse.getData()) {
					if (null != beResponse.getData().getResultStatus()) {
						feResponse.setResultStatusDTO(beResponse.getData()
								.getResultStatus());
						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"ResultStatus------"
										+ beResponse.getData().getResultStatus());
					}

					// If getQueryCustomerPartyResponse or getQueryCustomerPartyListResponse
					// returns null, the chained calls throw NullPointerException. The generic
					// catch below handles it, so the DTO keeps only its result status.
					queryCustomerPartyListResponseDataAreaType = beResponse
							.getData().getQueryCustomerPartyResponse();
					CustomerPartyBillingProfileType[] customerPartyBillingProfileTypeArray = queryCustomerPartyListResponseDataAreaType
							.getQueryCustomerPartyListResponse()
							.getCustomerPartyBillingProfileArray();
					if (customerPartyBillingProfileTypeArray != null
							&& customerPartyBillingProfileTypeArray.length > 0) {
						// Only the first billing profile is read. With three profiles, only index
						// 0's balance summary reaches the DTO, and the others are ignored.
						CustomerPartyBillingProfileType customerPartyBillingProfileType = customerPartyBillingProfileTypeArray[0];
						BalanceSummaryType balanceSummaryType = customerPartyBillingProfileType
								.getBalanceSummary();
						if (balanceSummaryType != null) {
							// Each balance quantity is copied as its string value and only when
							// its element is present. Absent quantities stay unset in the DTO
							// rather than being set to zero.
							if (null != balanceSummaryType.getBalanceQuantity()) {
								feResponse
										.setBalanceQuantity(balanceSummaryType
												.getBalanceQuantity()
												.getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"BalanceQuantity "
												+ feResponse
														.getBalanceQuantity());
							}
							if (null != balanceSummaryType.getDueQuantity()) {
								feResponse.setDueQuantity(balanceSummaryType
										.getDueQuantity().getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"DueQuantity "
												+ feResponse.getDueQuantity());
							}
							if (null != balanceSummaryType
									.getPendingAdjustmentQuantity()) {
								feResponse
										.setPendingAdjustmentQuantity(balanceSummaryType
												.getPendingAdjustmentQuantity()
												.getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"PendingAdjustmentQuantity "
												+ feResponse
														.getPendingAdjustmentQuantity());
							}
							if (null != balanceSummaryType.getTotalQuantity()) {
								feResponse.setTotalQuantity(balanceSummaryType
										.getTotalQuantity().getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"TotalQuantity "
												+ feResponse.getTotalQuantity());
							}
							if (null != balanceSummaryType
									.getUnbilledUsageQuantity()) {
								feResponse
										.setUnbilledUsageQuantity(balanceSummaryType
												.getUnbilledUsageQuantity()
												.getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"UnbilledUsageQuantity "
												+ feResponse
														.getUnbilledUsageQuantity());
							}
							if (null != balanceSummaryType
									.getUnresolvedDisputeQuantity()) {
								feResponse
										.setUnresolvedDisputeQuantity(balanceSummaryType
												.getUnresolvedDisputeQuantity()
												.getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"UnresolvedDisputeQuantity "
												+ feResponse
														.getUnresolvedDisputeQuantity());
							}

							// The custom block's estimated recurring quantity, estimated discount
							// quantity and next bill date are copied as their getters return them,
							// not through getStringValue. Each is copied only when non-null.
							if (null != balanceSummaryType.getCustom()) {

								if (null != balanceSummaryType.getCustom()
										.getEstimatedRecurringQuantity()) {
									feResponse
											.setEstimatedRecurringQuantity(balanceSummaryType
													.getCustom()
													.getEstimatedRecurringQuantity());
									VodafoneLogger.log("DEBUG",
											"EstimatedRecurringQuatity : "
													+ feResponse
															.getEstimatedRecurringQuantity());
								}
								if (null != balanceSummaryType.getCustom()
										.getEstimatedDiscountQuantity()) {
									feResponse
											.setEstimatedDiscountQuantity(balanceSummaryType
													.getCustom()
													.getEstimatedDiscountQuantity());
									VodafoneLogger.log("DEBUG",
											"EstimatedDiscountQuatity : "
													+ feResponse
															.getEstimatedDiscountQuantity());
								}
								if (null != balanceSummaryType.getCustom()
										.getNextBillDate()) {
									feResponse.setNextBillDate(balanceSummaryType
											.getCustom().getNextBillDate());
									VodafoneLogger.log("DEBUG", "NextBillDate : "
											+ feResponse.getNextBillDate());
								}

							}
						}
					}

				}

			} catch (JTCException e) {
				// All three catches only log, so control falls through to return the partly filled
				// feResponse rather than null. The order matters: the generic Exception catch must
				// come after the more specific ones.
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"JTCExcepion Occured in checkIdentityService - "
								+ e.getMessage());
			} catch (ClassCastException e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"Excepion Occured in checkIdentityService -Request"
								+ e.getMessage());
			} catch (Exception e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						" Excepion Occured in checkIdentityService- Request "
								+ e.getMessage());
			}
		} else {
			// Returned when the reply object is not of the expected back-end type, including when
			// it is null.
			return null;
		}
		// Reached both after full mapping and after a logged exception, so callers cannot tell the
		// two apart from the return value alone.
		return feResponse;
	}
}
