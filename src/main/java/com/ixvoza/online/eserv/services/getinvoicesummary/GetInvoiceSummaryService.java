/*
 * Translates between the service's request and response DTOs and the invoice summary
 * business-entity objects. preProcess turns a GetInvoiceSummaryRequestDTO into a
 * GetInvoiceSummaryRequest. Each query DTO becomes one query list holding one query: its response
 * code, an optional criteria block with one query expression, a logical operator, and value
 * expressions whose operator codes are mapped by name. postProcess goes the other way, copying a
 * GetInvoiceSummaryResponse into a GetInvoiceSummaryResponseDTO. It walks the response data areas
 * and their invoice lines, copying each optional field only when its whole getter chain is
 * non-null. The two methods share no state; each keeps its working objects in local variables.
 */
package com.ixvoza.online.eserv.services.getinvoicesummary;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.InvoiceComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.InvoiceLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary.GetInvoiceSummaryRequest;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary.GetInvoiceSummaryResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.GetInvoiceSummaryRequestDTO;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.AllowanceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.CustomDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.GetInvoiceSummaryResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.InvoiceAllowanceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.InvoiceLineDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.ItemreferenceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.ParentInvoiceLineIdentification;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.ParentInvoiceLineReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.QueryInvoiceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.UnitPriceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.UsageAllocationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ApplicationObjectKeyDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The accessor holds no fields, so one instance can serve many calls: every working object in both
 * methods is a local variable.
 */
public class GetInvoiceSummaryService extends AbstractBaseServiceAccessor {

	/** {@inheritDoc} */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
 
		// Invoice summary request object
		GetInvoiceSummaryRequest beRequest = null;

		// Invoice summary request data transfer object
		GetInvoiceSummaryRequestDTO feRequest = null;
 
		// Invoice complex queryType class instance
		InvoiceComplexQueryType invoiceComplexQueryType = null;
		
		// Query criteria DTO class instance
		QueryCriteriaDTO queryCriteriaDTO = null;

		// Query expression DTO class instance
		QueryExpressionDTO queryExpDTO = null;

		// Query expression type class instance
		QueryExpressionType queryExprType = null;

		// ValueExpressionType instance
		ValueExpressionType valueExprType = null;

		// A null argument or a DTO of another type skips all building, so beRequest stays null and
		// the method returns null.
		if (null != serviceDTO && serviceDTO instanceof GetInvoiceSummaryRequestDTO) {
 
			// Type cast to get invoice summary request data transfer object
			feRequest = (GetInvoiceSummaryRequestDTO) serviceDTO;

			// Instantiate Business Entity request
			beRequest = new GetInvoiceSummaryRequest();
 
			// Check whether request is null or not
			if (null != beRequest) {
 
				// Iterate over  query data transfer object
				for (QueryDTO qDTO : feRequest.getQuerydto()) {

					// Get new query under Invoice List
					invoiceComplexQueryType = beRequest.getData().addNewQueryInvoiceList().addNewQuery();
 
					// Set response code
					invoiceComplexQueryType.addNewResponseCode().setStringValue(qDTO.getResponsecode());

					// When the query has no criteria, the request still keeps the new query
					// element, carrying only its response code.
					if (null != qDTO) {

						// The criteria and expression variables are reassigned on every pass, so
						// values from an earlier query DTO never carry into the next one.
						queryCriteriaDTO = qDTO.getQuerycriteria();

						if (null != queryCriteriaDTO) {
							if (queryCriteriaDTO.getQueryexpressions() != null) {
								// A criteria DTO carries a single expression DTO, so exactly one
								// QueryExpression is added under a fresh QueryCriteria for each
								// query.
								queryExpDTO = queryCriteriaDTO.getQueryexpressions();

								// logical operator
								queryExprType = invoiceComplexQueryType.addNewQueryCriteria()
										.addNewQueryExpression();

								// If the DTO has no logical operator, the element's operator stays
								// unset. AND maps to AND, and any other constant, including OR, is
								// written as OR.
								if (queryExpDTO.getLogicalOperatorCode() != null) {
									switch (queryExpDTO.getLogicalOperatorCode()) {
									case AND:
										queryExprType.setLogicalOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType.AND);
										break;
									case OR:
										queryExprType.setLogicalOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType.OR);
										break;
									default:
										queryExprType.setLogicalOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType.OR);
										break;
									}
								}

								// Each value expression DTO adds one ValueExpression under the
								// same query expression, in list order. For example, two DTOs
								// (EQUALS on one element path, LIKE on another) produce two
								// ValueExpression elements.
								for (ValueExpressionDTO veDTO : queryExpDTO.getValueExpressionDTOList()) {

									valueExprType = queryExprType.addNewValueExpression();
								 
									// A null operator leaves the element's operator unset, but the
									// element path and value below are still written.
									if (null != veDTO.getQueryOperatorCode()) {

										// The DTO enum and the XML operator type are distinct
										// types, so each constant is mapped by hand to the XML
										// constant of the same name.
										switch (veDTO.getQueryOperatorCode()) {
										case BETWEEN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.BETWEEN);
											break;
										case CONTAINS:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.CONTAINS);
											break;
										case DOES_NOT_CONTAIN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.DOES_NOT_CONTAIN);
											break;
										case EQUALS:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.EQUALS);
											break;
										case GREATER_THAN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.GREATER_THAN);
											break;
										case GREATER_THAN_EQUALS:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.GREATER_THAN_EQUALS);
											break;
										case IN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.IN);
											break;
										case IS_BLANK:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.IS_BLANK);
											break;
										case IS_NOT_BLANK:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.IS_NOT_BLANK);
											break;
										case LESS_THAN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.LESS_THAN);
											break;
										case LESS_THAN_EQUALS:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.LESS_THAN_EQUALS);
											break;
										case LIKE:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.LIKE);
											break;
										case LIKE_IGNORE_CASE:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.LIKE_IGNORE_CASE);
											break;
										case NOT_BETWEEN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.NOT_BETWEEN);
											break;
										case NOT_EQUALS:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.NOT_EQUALS);
											break;
										case NOT_IN:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.NOT_IN);
											break;
										case NOT_LIKE:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.NOT_LIKE);
											break;
										case NOT_LIKE_IGNORE_CASE:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
											break;
										// Any DTO constant not listed above falls back to BETWEEN.
										default:
											valueExprType.setQueryOperatorCode(com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType.BETWEEN);
										}
									}

									valueExprType.setElementPath(veDTO.getElementPath());
									// addValue appends one value to the element. Because a fresh
									// element is created for every DTO, each ValueExpression holds
									// exactly the one value from its DTO.
									valueExprType.addValue(veDTO.getValue());

								}
							}
						}
					}
				}

			}// ENd of null check for Request object
			// This serializes the whole built request at INFO level. It runs only on the typed
			// branch, so beRequest is never null here.
			VodafoneLogger.log("INFO",this.getClass().getName(),"Invoice Summary Request AS : "+beRequest.getData().xmlText());

		}

		// This is the populated request when the argument was a GetInvoiceSummaryRequestDTO, and
		// null otherwise.
		return beRequest;

	}

	/** {@inheritDoc} */
    @Override
    @Loggable
	public final BaseVodafoneDTO postProcess(final Object tilResponse) {


				// Invoice summary response business entity class instance
				GetInvoiceSummaryResponse beResponse = null;

				// Invoice summary response data transfer object class instance
				GetInvoiceSummaryResponseDTO feResponse = null; 


				// QueryInvoiceListResponseType class instance
				QueryInvoiceListResponseType queryInvoiceListResponseType = null;

				// QueryInvoiceListResponseDTO class instance
				QueryInvoiceListResponseDTO queryInvoiceListResponseDTO = null;

				// List of InvoiceLineDTO 			
				List<InvoiceLineDTO> invoiceLineDTOList = null;

				// InvoiceLineType array
				InvoiceLineType[] invoiceLineTypeArray = null;

				// IdentificationType class instance
				IdentificationType identificationType = null;

				// IdentificationDTO class instance
				IdentificationDTO identificationDTO = null;

				// AlternateObjectKeyDTO class instance
				AlternateObjectKeyDTO alternateObjectKeyDTO = null;

				// ApplicationObjectKeyDTO class instance
				ApplicationObjectKeyDTO applicationObjectKeyDTO= null;

				// UnitPrice DTO class instance
				UnitPriceDTO unitPriceDTO = null;

				// ItemreferenceDTO class instance
				ItemreferenceDTO itemreferenceDTO = null;

				// ApplicationObjectKey class instance
				ApplicationObjectKeyDTO parentAppObjectKeyDTO = null;

				// InvoiceAllowanceDTO class instance
				InvoiceAllowanceDTO invoiceAllowance = null;

				// AllowanceDTO class instance
				AllowanceDTO allowance = null;

				// ParentInvoice Line Reference 
				ParentInvoiceLineReferenceDTO parentinvoicelineref = null;

				// ParentInvoiceLineIdentification class instatance
				ParentInvoiceLineIdentification parentinvoicelineIdentification = null;

				// UsageAllocationDTO class instance
				UsageAllocationDTO usageallocation = null;

				// CustomDTO class instance
				CustomDTO custom = null;


				// instanceof is false for null, so a null or differently typed argument skips
				// everything and the method returns null.
				if (tilResponse instanceof GetInvoiceSummaryResponse) {

					// Both messages are logged only once the type check has passed, so the second
					// one always prints true.
					VodafoneLogger.log("INFO",this.getClass().getName(),"Start of GetInvoiceSummary :: ->");
					VodafoneLogger.log("INFO",this.getClass().getName(),"if (!(tilResponse instanceof GetInvoiceSummaryResponse)):: "+(tilResponse instanceof GetInvoiceSummaryResponse));

					//Typecasting to GetInvoiceSummaryResponse
					beResponse = (GetInvoiceSummaryResponse) tilResponse;

					// Instantiate response data transfer object class
					feResponse = new GetInvoiceSummaryResponseDTO();

					// When the response carries no data, the caller gets an empty
					// GetInvoiceSummaryResponseDTO with no result status and no invoice list.
					if (null != beResponse.getData()){


						// Business response object
						uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicesummary.GetInvoiceSummaryResponse response = beResponse.getData();

						//Set ResultStatus
						feResponse.setResultStatusDTO(response.getResultStatus());
						// The result status is copied before any list processing, so it is present
						// even when the response has no data areas.
						VodafoneLogger.log("DEBUG",this.getClass().getName(),"ResultStatus------"+response.getResultStatus());

						//Using the array of invoice summary response data area  object
						QueryInvoiceListResponseDataAreaType[] responseDataArray = response.getQueryInvoiceListResponseArray();


						// When the data-area array is null, the DTO holds only the result status.
						if (null != responseDataArray) {

							// The list response is set on feResponse on every pass, so each pass
							// replaces the one before. The value left after the loop is the DTO
							// from the last area that had a list response, or null if none had
							// one.
							for (QueryInvoiceListResponseDataAreaType invoiceDatAraType : responseDataArray) {
								
								// Check for null
								if(null != invoiceDatAraType.getQueryInvoiceListResponse())
								{
									// Each area gets its own DTO and line list, so invoice lines
									// from different areas are never merged into one list.
									queryInvoiceListResponseType = invoiceDatAraType.getQueryInvoiceListResponse();
									
									// Create DTO class instance
									queryInvoiceListResponseDTO= new QueryInvoiceListResponseDTO();
									
									// Create list of invoice line DTO
									invoiceLineDTOList = new ArrayList<InvoiceLineDTO>();
									
									//Check for null
									if(null != queryInvoiceListResponseType.getInvoiceLineArray()){
										
										// Get the invoice line type
										invoiceLineTypeArray = queryInvoiceListResponseType.getInvoiceLineArray();
										
										// iterate over invoice line type array
										for(InvoiceLineType invoiceLineType : invoiceLineTypeArray){
										
											
											// Create InvoiceLineDTO class instance
											InvoiceLineDTO invoiceLineDTO = new InvoiceLineDTO();
											
											//Check for null
											if(null != invoiceLineType.getIdentification()){
												
												// Populate identification from invoice line type
												identificationType = invoiceLineType.getIdentification();
												
												// Create IdentificationDTO class instance 
												identificationDTO = new IdentificationDTO();
												
												//Check for null
												if(null != identificationType.getContextIDArray() && identificationType.getContextIDArray().length>0){
													// Only the first context ID is read; any further IDs
													// in the array are ignored.
													VodafoneLogger.log("INFO",this.getClass().getName(),"Context Id::"+identificationType.getContextIDArray(0).getStringValue());
													// The length check above ensures index 0 exists
													// before it is read.
													identificationDTO.setContextid(identificationType.getContextIDArray(0).getStringValue());
												}//Closing if for contextID
												
												//Check for null
												if(null != identificationType.getApplicationObjectKey() && null != identificationType.getApplicationObjectKey().getID()){
													// Create ApplicationObjectKeyDTO class instance
													applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
													//Set ApplicationObjectKeyDTO
													applicationObjectKeyDTO.setId(identificationType.getApplicationObjectKey().getID().getStringValue());
													// The application key DTO is attached only when an
													// ID exists, so a key element without an ID leaves
													// the identification's application key unset.
													identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
												}//Closing if for ApplicationObjectKey
												
												 // As with the context ID, only the first alternate
												 // key is used, and only when it has an ID.
												 if(null != identificationType.getAlternateObjectKeyArray() && identificationType.getAlternateObjectKeyArray().length>0 && null != identificationType.getAlternateObjectKeyArray(0).getID()){
													 
													 // Create AlternateObjectKeyDTO class instance
													 alternateObjectKeyDTO = new AlternateObjectKeyDTO();
													 																	
													 //Set AlternativeObjectKeyDTO
													 alternateObjectKeyDTO.setId(identificationType.getAlternateObjectKeyArray(0).getID().getStringValue());
													 identificationDTO.setAlternativeObjectKeyDTO(alternateObjectKeyDTO);
													 
												 }//Closing if for AlternateObjectKey
												 
												 // The identification DTO is attached whenever the
												 // line has an Identification element, even if none
												 // of the three keys were found. In that case its
												 // fields are left unset.
												 invoiceLineDTO.setIdentificationDTO(identificationDTO);
												
											}//Closing if for null Identification   
											// This field is left unset when the line has no
											// extended amount or the amount carries no decimal
											// value.
											if (null != invoiceLineType.getExtendedAmount() && null != invoiceLineType.getExtendedAmount().getBigDecimalValue())
											{
												invoiceLineDTO.setExtendedAmount(invoiceLineType.getExtendedAmount().getBigDecimalValue());
											}
											// Create object UnitPriceDTO class instance
											unitPriceDTO = new UnitPriceDTO();
												// The UnitPriceDTO is created for every line but
												// attached only when the amount is present.
												// Otherwise the line's unit price is never set.
												if (null != invoiceLineType.getUnitPrice() && null != invoiceLineType.getUnitPrice().getAmount() && null != invoiceLineType.getUnitPrice().getAmount().getBigDecimalValue())
												{
													unitPriceDTO.setAmount(invoiceLineType.getUnitPrice().getAmount().getBigDecimalValue());
													invoiceLineDTO.setUnitprice(unitPriceDTO);
												}
											// Create object itemreferencdeDTO class instance
											itemreferenceDTO = new ItemreferenceDTO();
												// Only the type code is copied from the item
												// reference; the reference is attached only when
												// that code exists.
												if (null != invoiceLineType.getItemReference() && null !=invoiceLineType.getItemReference().getTypeCode())
												{
													itemreferenceDTO.setTypecode(invoiceLineType.getItemReference().getTypeCode().getStringValue());
													invoiceLineDTO.setItemreference(itemreferenceDTO);
												}
									
											
											//Create Parent Invoice Identificatio instance
												parentinvoicelineIdentification = new ParentInvoiceLineIdentification();
											// Create object ApplicationObjectKeyDTO class instance
												parentAppObjectKeyDTO = new ApplicationObjectKeyDTO();
												
												//Check for null
													if (null != invoiceLineType.getParentInvoiceLineIdentification() && null != invoiceLineType.getParentInvoiceLineIdentification().getApplicationObjectKey() && null != invoiceLineType.getParentInvoiceLineIdentification().getApplicationObjectKey().getID())
													{
														
														// Only the parent line's application key ID is
														// carried over. The identification wrapper is
														// attached only when that full chain
														// (identification, key, ID) is present.
														parentAppObjectKeyDTO.setId(invoiceLineType.getParentInvoiceLineIdentification().getApplicationObjectKey().getID().getStringValue());
														parentinvoicelineIdentification.setApplicationObjectKeyDTO(parentAppObjectKeyDTO);
														invoiceLineDTO.setParentinvoicelineIdentification(parentinvoicelineIdentification);
													}//Closing if for null check of Parent Invoice line
											
													
													
												// Both allowance objects are created for every line
												// but attached only when the whole chain down to a
												// decimal amount is non-null.
												invoiceAllowance = new InvoiceAllowanceDTO();
												allowance = new AllowanceDTO();
												if (null != invoiceLineType.getInvoiceLineAllowance() && null !=invoiceLineType.getInvoiceLineAllowance().getAllowance() && null != invoiceLineType.getInvoiceLineAllowance().getAllowance().getAmount() && null != invoiceLineType.getInvoiceLineAllowance().getAllowance().getAmount().getBigDecimalValue())
												{
													allowance.setAmount(invoiceLineType.getInvoiceLineAllowance().getAllowance().getAmount().getBigDecimalValue());
													invoiceAllowance.setAllowance(allowance);
													invoiceLineDTO.setInvoiceAllowance(invoiceAllowance);
										
												}
												parentinvoicelineref =new ParentInvoiceLineReferenceDTO();
												// The quantity is kept as its string value, with no
												// numeric conversion.
												if (null!= invoiceLineType.getParentInvoiceLineReference() && null!= invoiceLineType.getParentInvoiceLineReference().getQuantity())
												{
													parentinvoicelineref.setQuantity(invoiceLineType.getParentInvoiceLineReference().getQuantity().getStringValue());
												}
												usageallocation = new UsageAllocationDTO();
												// The parent reference, including any quantity read
												// above, is attached to the line only inside this
												// block. When the line has no usage allocation, it
												// carries no parent reference at all, even if a
												// quantity was present.
												if(null!= invoiceLineType.getParentInvoiceLineReference() && null!= invoiceLineType.getParentInvoiceLineReference().getUsageAllocation())
														{
													// Discount and total amounts are each copied
													// independently, so either one can be set without
													// the other.
													if(null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getDiscountAmount() && null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getDiscountAmount().getBigDecimalValue()){
														usageallocation.setDiscountamt(invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getDiscountAmount().getBigDecimalValue());
													}
													if(null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getTotalAmount() && null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getTotalAmount().getBigDecimalValue()){
														usageallocation.setTotalamt(invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getTotalAmount().getBigDecimalValue());
													}
													// A CustomDTO is created only when a net amount is
													// present, so the custom field stays unset
													// otherwise.
													if (null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getCustom() && null != invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getCustom().getNetAmount()){
														custom = new CustomDTO();
														// Unlike the other amounts, which are read through
														// getBigDecimalValue, the net amount is wrapped in a
														// new BigDecimal here.
														custom.setNetamt( new BigDecimal(invoiceLineType.getParentInvoiceLineReference().getUsageAllocation().getCustom().getNetAmount()));
														usageallocation.setCustom(custom);
													 }
												
														
														
												// The usage allocation is attached even when none of
												// its three values were found, leaving an allocation
												// object with no fields set.
												parentinvoicelineref.setUsageallocation(usageallocation);
												invoiceLineDTO.setParentinvoicelineref(parentinvoicelineref);
											}
													
													
												// Every invoice line element adds one DTO, even a
												// line where nothing could be copied. A line array
												// of three elements therefore always yields a list
												// of three DTOs, in the same order.
												invoiceLineDTOList.add(invoiceLineDTO);
												
											
											
										}//Closing for loop		
										
										
									}//Closing if for invoice line type Array
									
									
									// When the area has a list response but no invoice line array,
									// the list is still set, but it is empty rather than null.
									queryInvoiceListResponseDTO.setInvoiceline(invoiceLineDTOList);
									
								}
								//Set queryinvoicelistresponse
								feResponse.setQueryinvoicelistresponse(queryInvoiceListResponseDTO);
								
							}//Closing for loop for QueryInvoiceListResponseDataAreaType Array

						}//Closing if for responseDataArray

					}//Closing if for data

				}//Closing if for beResponse

				// This returns null for an argument that is not a GetInvoiceSummaryResponse.
				// Otherwise it returns a DTO whose fields are filled only as far as the response
				// data allowed.
				return feResponse;

		}

	}
