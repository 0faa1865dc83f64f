/*
 * Translates between the front-end DTOs and the back-end messages of an installed-product list
 * query. preProcess reads the request DTO and builds a query holding a response code, an optional
 * max-items limit and one query expression with a logical operator and one value expression per
 * front-end entry, then returns that request. postProcess walks each data area of the back-end
 * response and maps identification, names, item reference, components, related products, prices,
 * customers, party references, status and specification groups into a nested DTO tree. Neither
 * method keeps fields of its own, and both return null when handed an object of another type.
 */
package com.ixvoza.online.eserv.services.getinstalledproductslist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AmountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.ComponentInstalledProductType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductCustomerType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductPriceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductResponseCodeType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductSpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.QueryInstalledProductListDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.QueryInstalledProductListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.QueryInstalledProductListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.RelatedInstalledProductType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetInstalledProductList.GetInstalledProductListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetInstalledProductList.GetInstalledProductListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.CurrencyConversionHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.common.EffectiveTimePeriodDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.StatusDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ApplicationObjectDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.BillPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.BillingProfileIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.BillingProfileReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ComponentInstalledProductDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ContextDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductPriceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.OwnerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ParentInstalledProductReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.PriceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.RelatedInstalledProductDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class carries out the Pre and Post Process methods of the Service
 * Request
 */
@Module(moduleName = "jtc")
public class GetInstalledProductService extends AbstractBaseServiceAccessor {

	/**
	 * This method converts the Front End request DTO to the Back End message
	 *
	 * @param serviceDTO
	 * @return the Back End request, or null if the DTO is of another type
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		// Builds the back-end request only when the argument is a
		// GetInstalledProductListRequestDTO; for any other type, including null, every local stays
		// null and null is returned. The message is filled in nesting order (data area, query,
		// response code, criteria, expression, value expressions) because each level is created
		// through its parent's addNew call, so a missing level leaves every deeper one unset.
		final GetInstalledProductListRequestDTO feRequest;
		// Stays null if the new request has no data element; every later step checks it or the
		// objects built from it, so such a request is returned with no query inside.
		QueryInstalledProductListDataAreaType qryInstldProdtListDAT = null;
		GetInstalledProductListRequest beRequest = null;
		InstalledProductComplexQueryType instldProdtCQT = null;

		if (serviceDTO instanceof GetInstalledProductListRequestDTO) {

			feRequest = (GetInstalledProductListRequestDTO) serviceDTO;
			beRequest = new GetInstalledProductListRequest();
			// beRequest was just created, so only getData() can fail this test; nothing further is
			// added when it returns null.
			if(null != beRequest && null != beRequest.getData()) {
				qryInstldProdtListDAT = beRequest.getData().addNewQueryInstalledProductList();
			}

			InstalledProductResponseCodeType instldProdtRCT = null;

			QueryCriteriaType queryCriteriaType = null;
			QueryExpressionType queryET = null;

			if(null !=  qryInstldProdtListDAT) {
				// addNewQuery creates the query under the list data area and returns it; the
				// response code element is then attached the same way and filled with the
				// front-end response code string as given.
				instldProdtCQT = qryInstldProdtListDAT.addNewQuery();
				instldProdtRCT = instldProdtCQT.addNewResponseCode();
				instldProdtRCT.setStringValue(feRequest.getResponseCode());

				// Max items is copied only when the front-end DTO carries query criteria;
				// otherwise the query has no max items set.
				if(null != feRequest && null != feRequest.getQueryCriteriaDTO()) {
					VodafoneLogger.log("DEBUG", getClass().getName(),
							"feRequest MaxItems: " + feRequest.getQueryCriteriaDTO().getMaxItems());

					instldProdtCQT.setMaxItems(feRequest.getQueryCriteriaDTO().getMaxItems());
				}
				instldProdtCQT.setResponseCode(instldProdtRCT);

				// Criteria and one query expression are added whenever a query exists, even when
				// the front-end DTO has no criteria, so the back-end request then carries an empty
				// expression.
				queryCriteriaType = instldProdtCQT.addNewQueryCriteria();
				queryET = queryCriteriaType.addNewQueryExpression();
			}

			// The logical operator string from the front-end expression is looked up in the schema
			// enumeration by name. This step and the loop below read getQueryExpressionDTO() and
			// its value list without null checks, so when query criteria are present both must be
			// non-null.
			if(null != queryET && null != feRequest.getQueryCriteriaDTO()) {
				queryET.setLogicalOperatorCode(LogicalOperatorCodeType.Enum.forString(feRequest.getQueryCriteriaDTO()
						.getQueryExpressionDTO()
						.getLogicalOperationCode()));
			}

			// Declared outside the loop but given a fresh element on each pass while queryET
			// exists; if queryET is null it stays null and the loop sets nothing.
			ValueExpressionType valueET = null;

			if (null != feRequest.getQueryCriteriaDTO()) {
			// Each front-end value expression becomes its own back-end value expression, in list
			// order. For example, two DTOs with element paths P1 and P2 give two value
			// expressions, each with its own operator code, path and exactly one value.
			for (ValueExpressionDTO valueExpressionDTO : feRequest.getQueryCriteriaDTO().getQueryExpressionDTO()
					.getValueExpressionDTO()) {
				if(null != queryET) {
					valueET = queryET.addNewValueExpression();
				}
				if(null != valueET) {
					// The operator code string is matched against the schema enumeration; the
					// value is appended with addValue, so each DTO contributes a single value
					// entry.
					valueET.setQueryOperatorCode(QueryOperatorCodeType.Enum.forString(valueExpressionDTO.getQueryOpCode()));
					valueET.setElementPath(valueExpressionDTO.getElementPath());
					valueET.addValue(valueExpressionDTO.getValue());
				}
			}
			}

		}
		// Logs the data part of the request only when one was built; beRequest is null here only
		// when the argument had another type.
		if (beRequest != null) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beRequest <<<<<<<<<>>>>>>>>>> " + beRequest
					.getData());
		}
		return beRequest;
	}

	/**
	 * This method converts the Back End response to Front End DTO
	 *
	 * @param tilResponse
	 * @return BaseVodafoneDTO
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		// Returns null when the response is not a GetInstalledProductListResponse, including null.
		// Otherwise a response DTO is always returned, but its result status and record list are
		// set only when the back-end data element, and then its status or response array, are
		// present.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "GetInstalledProductService postProcess start ");

		GetInstalledProductListResponseDTO feResponse = null;

		if (tilResponse instanceof GetInstalledProductListResponse) {
			final GetInstalledProductListResponse beResponse = (GetInstalledProductListResponse) tilResponse;
			feResponse = new GetInstalledProductListResponseDTO();

			if (null != beResponse && null != beResponse.getData()) {

				// The back-end result status object is handed to the DTO setter as it is, not
				// converted here.
				if (null != beResponse.getData().getResultStatus() && null != feResponse) {
					feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
				}

				// The record-level locals declared below are reused across loop passes; most
				// blocks create a fresh DTO before filling one, while alternateAssetID,
				// nameValueMap and optout are reset only at the points noted below.
				if (null != beResponse.getData().getQueryInstalledProductListResponseArray()) {
					final QueryInstalledProductListResponseDataAreaType responseDataArray[] = beResponse.getData()
							.getQueryInstalledProductListResponseArray();
					VodafoneLogger.log("DEBUG", this.getClass().getName(), " responseDataArray ...length "
							+ responseDataArray.length);
					// One entry is appended per back-end data area in array order, so the output
					// list has the same length and order as responseDataArray.
					final List<QueryResponseDataAreaTypeDTO> qryRespDATDTOList = new ArrayList<QueryResponseDataAreaTypeDTO>();
					IdentifierType alternativeidentifierType = null;
					AlternateObjectKeyDTO altObjDTO = null;
					ContextDTO contextDTO = null;
					QueryResponseDataAreaTypeDTO qryRespDATDTO = null;

					InstalledProductCustomerDTO instldPCDTO = null;
					IdentifierType prodtCIType = null;
					InstalledProductCustomerType[] instldProdtCTA = null;
					List<InstalledProductCustomerDTO> instldProdtCDTOList = null;

					IdentifierType relatedProductID = null;
					RelatedInstalledProductDTO rIProdtDTO = null;
					List<RelatedInstalledProductDTO> rIProdtDTOList = null;
					RelatedInstalledProductType[] rIProdtTypeArray = null;

					List<InstalledProductPriceDTO> installProductPriceList = null;
					PriceDTO priceDTO = null;
					AmountType amount = null;
					InstalledProductPriceDTO installProductPriceDTO = null;
					IdentificationDTO identificationDTO = null;
					CodeType relationCodeType = null;

					IdentifierType cIType = null;
					TextType[] description = null;
					List<ComponentInstalledProductDTO> cIProdtDTOList = null;
					ComponentInstalledProductType[] compInstldPTA = null;
					ComponentInstalledProductDTO cIProdtDTO = null;

					NameType[] name = null;
					IdentifierType itemIdType = null;
					CodeType codeType = null;
					TextType[] textType = null;
					NameType[] nameType = null;
					IdentifierType identifierType = null;
					QueryInstalledProductListResponseType qryInstldPLRTypeBE = null;
					QueryInstalledProductListResponseDTO queryResponseDTO = null;
					ApplicationObjectDTO appObjDTO = null;
					CustomerPartyReferenceDTO custPartyRefDTO = null;
					CustomerPartyAccountIdentificationDTO custPAIdDTO = null;
					ItemReferenceDTO itemReferenceDTO = null;
					ItemIdentificationDTO itemIdentificationDTO = null;

					ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
					EffectiveTimePeriodDTO effectiveTimePeriodDTO = null;
					ApplicationObjectKeyDTO applObjectKeyDTO = null;
					InstalledProductIdentificationDTO installedProductIdentificationDTO = null;
					InstalledProductReferenceDTO installedProductReferenceDTO = null;

					SpecificationType[] specificationTypes = null;
					InstalledProductSpecificationGroupType[] ilpSpecificationGroupTypes = null;
					String alternateAssetID = null;
					String bundleID = null;
					// Autounboxed from Boolean.FALSE; it is read only inside the
					// specification-group block, after being reset there, so a value left by an
					// earlier record never affects a later one.
					boolean optout = Boolean.FALSE;
					HashMap<String,String> nameValueMap = null;

					// Each pass maps one data area into a fresh wrapper DTO and a fresh
					// QueryInstalledProductListResponseDTO. The wrapper is added even when the
					// inner back-end response is null, in which case the inner DTO stays empty and
					// only the relevance score may be set.
					for (final QueryInstalledProductListResponseDataAreaType queryAreaType : responseDataArray) {
						qryRespDATDTO = new QueryResponseDataAreaTypeDTO();

						// The relevance score is converted to a double only when both the query
						// response and its score are present; otherwise the wrapper keeps its
						// default.
						if(null != queryAreaType.getQueryResponse() && null !=
								queryAreaType.getQueryResponse().getRelevanceScore()) {

							qryRespDATDTO.setRelevanceScore(queryAreaType.getQueryResponse().getRelevanceScore()
									.doubleValue());
						}

						// A new map and a null alternateAssetID for every record keep
						// specification values and component alternate keys of one record out of
						// the next.
						nameValueMap = new HashMap<String,String>();
						alternateAssetID = null;
						qryInstldPLRTypeBE = queryAreaType.getQueryInstalledProductListResponse();
						queryResponseDTO = new QueryInstalledProductListResponseDTO();

						VodafoneLogger.log("DEBUG", this.getClass().getName(), "Before Setting the AlternateObject");
						// Only the first alternate object key is read; further keys in the array
						// are ignored. If its ID is null, no IdentificationDTO is created here and
						// a later block may create one instead.
						if (null != qryInstldPLRTypeBE
								&& null != qryInstldPLRTypeBE.getIdentification()
								&& null != qryInstldPLRTypeBE.getIdentification().getAlternateObjectKeyArray()
								&& qryInstldPLRTypeBE.getIdentification().getAlternateObjectKeyArray().length > 0) {
							alternativeidentifierType = qryInstldPLRTypeBE.getIdentification().getAlternateObjectKeyArray(0)
									.getID();

							if (null != alternativeidentifierType) {
								identificationDTO = new IdentificationDTO();
								altObjDTO = new AlternateObjectKeyDTO();

								altObjDTO.setIdentity(alternativeidentifierType.getStringValue());
								VodafoneLogger.log("DEBUG", this.getClass().getName(), " alternativeidentifierType ... "
										+ alternativeidentifierType.getStringValue());
								identificationDTO.setAlternateObjectKeyDTO(altObjDTO);

								// The business component ID is copied as its string value only
								// when present; the two log calls before it read the same element.
								if (null != qryInstldPLRTypeBE.getIdentification().getBusinessComponentID()) {
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" BusinessComponentID from GIPL Response--before setting .... "
													+ qryInstldPLRTypeBE.getIdentification().getBusinessComponentID());
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" String Value from GIPL Response--before setting .... "
													+ qryInstldPLRTypeBE.getIdentification().getBusinessComponentID()
															.getStringValue());
									identificationDTO.setBusinessComponentID(qryInstldPLRTypeBE.getIdentification()
											.getBusinessComponentID()
											.getStringValue());
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" Agreement Id from GIPL Response .... " + identificationDTO
													.getBusinessComponentID());
								}
								queryResponseDTO.setIdentificationDTO(identificationDTO);
							}
						}
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "After Setting the AlternateObject");

						if (null != qryInstldPLRTypeBE
								&& null != qryInstldPLRTypeBE.getIdentification()
								&& null != qryInstldPLRTypeBE.getIdentification().getContextIDArray()
								&& qryInstldPLRTypeBE.getIdentification().getContextIDArray().length > 0) {

							// Reuses the IdentificationDTO already set by the alternate-key block
							// when there is one, so a record with both an alternate key and a
							// context ID ends up with one IdentificationDTO holding both, rather
							// than the second replacing the first.
							if (queryResponseDTO.getIdentificationDTO() == null) {
								identificationDTO = new IdentificationDTO();
							} else {
								identificationDTO = queryResponseDTO.getIdentificationDTO();
							}
							VodafoneLogger.log("DEBUG", this.getClass().getName(), " schemaId .... "
									+ qryInstldPLRTypeBE.getIdentification().getContextIDArray(0).getSchemeID());

							VodafoneLogger.log("DEBUG", this.getClass().getName(), " schemaAgencyId .... "
									+qryInstldPLRTypeBE.getIdentification().getContextIDArray(0).getSchemeAgencyID() );

							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									" String Value(Reference Name) .... "
											+ qryInstldPLRTypeBE.getIdentification().getContextIDArray(0).getStringValue());

							// Only the first context ID is mapped, and only its scheme ID and
							// string value; the scheme agency ID is logged but not copied.
							contextDTO = new ContextDTO();

							contextDTO.setSchemaID(qryInstldPLRTypeBE.getIdentification().getContextIDArray(0)
									.getSchemeID());

							contextDTO.setStringValue(qryInstldPLRTypeBE.getIdentification().getContextIDArray(0)
									.getStringValue());

							identificationDTO.setContextDTO(contextDTO);
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"String value of Reference Name :: " + contextDTO.getStringValue());
							queryResponseDTO.setIdentificationDTO(identificationDTO);
						}
						// Application object key
						if (null != qryInstldPLRTypeBE && null != qryInstldPLRTypeBE.getIdentification() && null != qryInstldPLRTypeBE
								.getIdentification().getApplicationObjectKey()) {
							// Everything from here to the end of the specification-group block
							// runs only when the identification has an application object key, so
							// a record without one keeps at most its alternate key and context,
							// with no name, prices, components, customers, references, status or
							// specification values.
							identifierType = qryInstldPLRTypeBE.getIdentification().getApplicationObjectKey()
									.getID();
							// The key's ID may still be null; then the identification stays as the
							// earlier blocks left it and no ApplicationObjectDTO is added, but the
							// mapping below still runs.
							if (null != identifierType) {
								if (queryResponseDTO.getIdentificationDTO() == null) {
									identificationDTO = new IdentificationDTO();
								} else {
									identificationDTO = queryResponseDTO.getIdentificationDTO();
								}
								appObjDTO = new ApplicationObjectDTO();
								appObjDTO.setIdentity(identifierType.getStringValue());
								identificationDTO.setApplicationObjectDTO(appObjDTO);
								queryResponseDTO.setIdentificationDTO(identificationDTO);

							}
							// Name and description.
							nameType = qryInstldPLRTypeBE.getNameArray();
							// Only the first name and the first description are kept; a null or
							// empty array, or a null first element, leaves the DTO field unset.
							if (null != nameType && nameType.length > 0 && null != nameType[0]) {
								queryResponseDTO.setName(nameType[0].getStringValue());
							} else {
								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										" nameType is either null or size zero... ");
							}
							textType = qryInstldPLRTypeBE.getDescriptionArray();
							if (null != textType && textType.length > 0 && null != textType[0]) {
								queryResponseDTO.setDescription(textType[0].getStringValue());
							}

							// The type code is copied as its plain string value.
							codeType = qryInstldPLRTypeBE.getTypeCode();
							if (null != codeType) {
								queryResponseDTO.setTypeCode(codeType.getStringValue());
							}

							// ItemReference.
							if (null != qryInstldPLRTypeBE.getItemReference() && null != qryInstldPLRTypeBE
									.getItemReference().getItemIdentification() && null != qryInstldPLRTypeBE.getItemReference().getItemIdentification().getApplicationObjectKey()) {
								// The item reference is built only when it has an item
								// identification with an application object key; its name and
								// description come from the item reference's own arrays, not from
								// the product's.
								itemReferenceDTO = new ItemReferenceDTO();
								itemIdType = qryInstldPLRTypeBE.getItemReference().getItemIdentification()
										.getApplicationObjectKey()
										.getID();

								// If the key's ID is null, the item reference DTO is still
								// attached, but without an item identification.
								if (null != itemIdType) {
									itemIdentificationDTO = new ItemIdentificationDTO();
									applicationObjectKeyDTO = new ApplicationObjectKeyDTO();

									applicationObjectKeyDTO.setIdentity(itemIdType.getStringValue());
									itemIdentificationDTO.setApplicationObjtKeyDTO(applicationObjectKeyDTO);
									itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
								}
								// Name and description.
								if (null != qryInstldPLRTypeBE.getItemReference() && null != qryInstldPLRTypeBE
										.getItemReference().getNameArray() && qryInstldPLRTypeBE.getItemReference()
										.getNameArray().length > 0 && null != qryInstldPLRTypeBE
										.getItemReference().getNameArray(0)) {
									itemReferenceDTO.setName(qryInstldPLRTypeBE.getItemReference()
											.getNameArray(0)
											.getStringValue());
								}
								if (null != qryInstldPLRTypeBE.getItemReference() && null != qryInstldPLRTypeBE
										.getItemReference().getDescriptionArray() && qryInstldPLRTypeBE.getItemReference()
										.getDescriptionArray().length > 0 && null != qryInstldPLRTypeBE
										.getItemReference().getDescriptionArray(0)) {
									itemReferenceDTO.setDescription(qryInstldPLRTypeBE.getItemReference()
											.getDescriptionArray(0)
											.getStringValue());
								}

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										"After Setting the Name,Description & Classification");
								// The item reference DTO is attached once its name and description
								// are filled; the product name and description are then assigned
								// again from the first elements of the product's own arrays.
								queryResponseDTO.setItemReferenceDTO(itemReferenceDTO);
								// Name and description.
								name = qryInstldPLRTypeBE.getNameArray();
								if (null != name && name.length > 0) {
									queryResponseDTO.setName(name[0].getStringValue());
								} else {
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"Array - name is found null... ");
								}

								description = qryInstldPLRTypeBE.getDescriptionArray();
								if (null != description && description.length > 0) {
									queryResponseDTO.setDescription(description[0].getStringValue());
								}
							}

							// ComponentInstalledProductArray
							if (null != qryInstldPLRTypeBE.getComponentInstalledProductArray()) {
								// An empty component array leaves the component list unset rather
								// than setting an empty list.
								compInstldPTA = qryInstldPLRTypeBE.getComponentInstalledProductArray();
								if (null != compInstldPTA && compInstldPTA.length > 0) {
									cIProdtDTOList = new ArrayList<ComponentInstalledProductDTO>();

									// cIType and bundleID are cleared for each component so one
									// component's values are not carried to the next.
									// alternateAssetID is not cleared here: after the loop it
									// holds the ID of the last component that had an alternate
									// key, and the parent-reference block below reads that value.
									for (final ComponentInstalledProductType componentInstalledProductType : compInstldPTA) {
										cIType = null;
										bundleID = null;
										if (null != componentInstalledProductType.getIdentification() && null !=
												componentInstalledProductType.getIdentification().getApplicationObjectKey()) {
											cIType = componentInstalledProductType.getIdentification()
													.getApplicationObjectKey().getID();
										}
										// This test reads getAlternateObjectKeyArray().length
										// directly, so it expects that array to be non-null
										// whenever the identification exists.
										if (null != componentInstalledProductType.getIdentification() &&
												componentInstalledProductType.getIdentification().getAlternateObjectKeyArray().length > 0 &&
												null != componentInstalledProductType.getIdentification().getAlternateObjectKeyArray(0)) {
											alternateAssetID = componentInstalledProductType.getIdentification().getAlternateObjectKeyArray(0).getID().getStringValue();
										}

										// The bundle ID is the application object key ID of the
										// component's installed-product reference, read as a
										// string, and only when every level of that path is
										// present.
										if (null != componentInstalledProductType.getInstalledProductReference() &&
												null != componentInstalledProductType.getInstalledProductReference().getInstalledProductIdentification() &&
												null != componentInstalledProductType.getInstalledProductReference().getInstalledProductIdentification().getApplicationObjectKey() &&
												null != componentInstalledProductType.getInstalledProductReference().getInstalledProductIdentification().getApplicationObjectKey().getID()) {
											bundleID = componentInstalledProductType.getInstalledProductReference()
													.getInstalledProductIdentification()
													.getApplicationObjectKey()
													.getID().getStringValue();
											VodafoneLogger.log("DEBUG", this.getClass().getName(),
													" bundleID in componetInsalled ... " + bundleID);
										}

										cIProdtDTO = new ComponentInstalledProductDTO();

										// The component's ApplicationObjectDTO identity takes the
										// ID's scheme ID through toString(), not the ID's string
										// value; if the scheme ID is null, the DTO is attached
										// with no identity.
										if (null != cIType) {
											identificationDTO = new IdentificationDTO();
											appObjDTO = new ApplicationObjectDTO();
											if(null != cIType.getSchemeID()) {
												appObjDTO.setIdentity(cIType.getSchemeID().toString());
											}
											identificationDTO.setApplicationObjectDTO(appObjDTO);
											cIProdtDTO.setIdentificationDTO(identificationDTO);
										}
										// With a bundle ID, the component gets the chain
										// InstalledProductReferenceDTO,
										// InstalledProductIdentificationDTO,
										// ApplicationObjectKeyDTO, with the ID stored at the end.
										if (null != bundleID) {
											applObjectKeyDTO = new ApplicationObjectKeyDTO();
											applObjectKeyDTO.setIdentity(bundleID);

											installedProductIdentificationDTO = new InstalledProductIdentificationDTO();
											installedProductIdentificationDTO.setApplicationObjectKeyDTO(applObjectKeyDTO);
											installedProductReferenceDTO = new InstalledProductReferenceDTO();
											installedProductReferenceDTO.setInstalledProductIdentificationDTO
													(installedProductIdentificationDTO);
											cIProdtDTO.setInstalledProductReferenceDTO(installedProductReferenceDTO);
										}
										// Every component adds a DTO, even one with neither
										// identification nor reference, so the list length always
										// matches the back-end array.
										cIProdtDTOList.add(cIProdtDTO);
									}
									queryResponseDTO.setCompInstalledProductDTOList(cIProdtDTOList);
								}
							}
							// Related Product
							if (null != qryInstldPLRTypeBE.getRelatedInstalledProductArray()) {
								// As with components, only a non-empty array produces a list, and
								// every related product adds a DTO whether or not it has a
								// relationship code or identification.
								rIProdtTypeArray = qryInstldPLRTypeBE.getRelatedInstalledProductArray();
								if (null != rIProdtTypeArray && rIProdtTypeArray.length > 0) {
									rIProdtDTOList = new ArrayList<RelatedInstalledProductDTO>();
									for (final RelatedInstalledProductType relatedInstalledProductType : rIProdtTypeArray) {
										relatedProductID = null;
										relationCodeType = relatedInstalledProductType.getRelationshipCode();
										rIProdtDTO = new RelatedInstalledProductDTO();
										if (null != relationCodeType) {
											rIProdtDTO.setRelationshipCode(relationCodeType.getStringValue());
										}
										if (null != relatedInstalledProductType.getIdentification() && null !=
												relatedInstalledProductType.getIdentification().getApplicationObjectKey()) {
											// The related product's identity is its application
											// object key ID as a string; relatedProductID is
											// cleared first so an earlier product's ID is not
											// reused.
											relatedProductID = relatedInstalledProductType.getIdentification()
													.getApplicationObjectKey().getID();
										}
										if (null != relatedProductID) {
											identificationDTO = new IdentificationDTO();
											appObjDTO = new ApplicationObjectDTO();
											appObjDTO.setIdentity(relatedProductID.getStringValue());
											identificationDTO.setApplicationObjectDTO(appObjDTO);
											rIProdtDTO.setIdentificationDTO(identificationDTO);
										}
										rIProdtDTOList.add(rIProdtDTO);
									}
									queryResponseDTO.setRelatedInstalledProductDTOList(rIProdtDTOList);
								}
							}

							// Installed Product
							VodafoneLogger.log("DEBUG","Adding typecode and amount");
							// Price entries go into the list only when they have a price and
							// either an amount or a type code; a non-empty back-end array whose
							// entries all fail this still sets an empty list.
							if (null != qryInstldPLRTypeBE.getInstalledProductPriceArray() && qryInstldPLRTypeBE
									.getInstalledProductPriceArray().length > 0) {
								installProductPriceList = new ArrayList<InstalledProductPriceDTO>();
								final InstalledProductPriceType[] installedProductPriceArray = qryInstldPLRTypeBE
										.getInstalledProductPriceArray();
								// Holds the converted amount of the current entry; it is assigned
								// before each read.
								Double tempcost;
								for (final InstalledProductPriceType installedProductPriceType : installedProductPriceArray) {
									if (null != installedProductPriceType && null != installedProductPriceType.getPrice()) {
										// A fresh PriceDTO per entry means an entry without a type
										// code or amount never inherits one from the previous
										// entry.
										priceDTO = new PriceDTO();
										if(null != installedProductPriceType.getPrice().getTypeCode()) {
											VodafoneLogger.log("DEBUG", " TypeCode in PriceDTO ... "
													+ installedProductPriceType.getPrice().getTypeCode().getStringValue());
											priceDTO.setTypeCode(installedProductPriceType.getPrice().getTypeCode().getStringValue());
										}

										amount = installedProductPriceType.getPrice().getAmount();

										if (null != amount) {
											VodafoneLogger.log("DEBUG", " Amount in PriceDTO ... " + amount.getBigDecimalValue
													());
											// The amount's decimal value is turned into a double
											// and passed to penceToPoundConversion together with
											// the HUNDRED constant parsed as an int; a constant
											// value that is not an integer string makes
											// Integer.parseInt throw NumberFormatException out of
											// this method.
											tempcost = CurrencyConversionHelper.penceToPoundConversion
														(amount.getBigDecimalValue().doubleValue(),
														Integer.parseInt(ServiceConstants.HUNDRED.getValue()));
											VodafoneLogger.log("DEBUG", " Cost After Pens to Pound Conversion  ... " + tempcost);
											// The converted value goes through
											// convertToTwoDecPlaces before being stored, and the
											// stored result is what the null test below checks.
											priceDTO.setAmount(CurrencyConversionHelper.convertToTwoDecPlaces(tempcost));
										}

										// An entry is kept if either the amount or the type code
										// was set; when both are unset the PriceDTO is dropped.
										if(null != priceDTO.getAmount() || null != priceDTO.getTypeCode()) {
											installProductPriceDTO = new InstalledProductPriceDTO();
											installProductPriceDTO.setPriceDTO(priceDTO);
											installProductPriceList.add(installProductPriceDTO);
										}
									}
								}
								queryResponseDTO.setInstalledProductPriceDTOList(installProductPriceList);
							}
							// InstalledProductCustomer.
							if (null != qryInstldPLRTypeBE.getInstalledProductCustomerArray()) {
								// Unlike components and related products, a customer entry with no
								// account application object key ID adds nothing, so this list can
								// be shorter than the back-end array or even empty.
								instldProdtCTA = qryInstldPLRTypeBE.getInstalledProductCustomerArray();
								if (null != instldProdtCTA && instldProdtCTA.length > 0) {
									instldProdtCDTOList = new ArrayList<InstalledProductCustomerDTO>();

									for (final InstalledProductCustomerType installedProductCustomerType : instldProdtCTA) {
										prodtCIType = null;
										if (null != installedProductCustomerType.getCustomerPartyReference() && null !=
												installedProductCustomerType.getCustomerPartyReference().getCustomerPartyAccountIdentification() && null !=
												installedProductCustomerType.getCustomerPartyReference().getCustomerPartyAccountIdentification().getApplicationObjectKey()) {
											prodtCIType = installedProductCustomerType.getCustomerPartyReference()
													.getCustomerPartyAccountIdentification().getApplicationObjectKey()
													.getID();
										}

										if (null != prodtCIType) {
											// The account ID string is wrapped as
											// ApplicationObjectDTO inside
											// CustomerPartyAccountIdentificationDTO inside
											// CustomerPartyReferenceDTO inside
											// InstalledProductCustomerDTO, a new chain for each
											// customer.
											instldPCDTO = new InstalledProductCustomerDTO();
											custPartyRefDTO = new CustomerPartyReferenceDTO();
											custPAIdDTO = new CustomerPartyAccountIdentificationDTO();
											appObjDTO = new ApplicationObjectDTO();
											appObjDTO.setIdentity(prodtCIType.getStringValue());
											custPAIdDTO.setApplicationObjectDTO(appObjDTO);
											custPartyRefDTO.setCustPartyAcctIdentifiDTO(custPAIdDTO);
											instldPCDTO.setCustPartyRefDTO(custPartyRefDTO);
											instldProdtCDTOList.add(instldPCDTO);
										}
									}
									queryResponseDTO.setInstalledProductCustomerDTOList(instldProdtCDTOList);
								}
							}
							// InstalledProduct Serial Number

							if (null != qryInstldPLRTypeBE.getSerialNumber()) {
								// The serial number is copied as its string value; the log call
								// writes the element object itself.
								queryResponseDTO.setSerialNumber(qryInstldPLRTypeBE.getSerialNumber().getStringValue());
								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										" qryInstldPLRTypeBE.getSerialNumber()... " + qryInstldPLRTypeBE.getSerialNumber()
										);
							}

							// An empty OwnerPartyReferenceDTO is set whenever the back-end owner
							// reference exists; the party identification is added only when the
							// whole path to the key ID is present.
							if (null != qryInstldPLRTypeBE.getOwnerPartyReference()) {
								queryResponseDTO.setOwnerPartyReference(new OwnerPartyReferenceDTO());
								if(null != qryInstldPLRTypeBE.getOwnerPartyReference().getPartyIdentification() &&
										null != qryInstldPLRTypeBE.getOwnerPartyReference().getPartyIdentification().getApplicationObjectKey() &&
										null != qryInstldPLRTypeBE.getOwnerPartyReference().getPartyIdentification().getApplicationObjectKey().getID()) {
									queryResponseDTO.getOwnerPartyReference().setPartyIdentificationDTO(new
											PartyIdentificationDTO());
									queryResponseDTO.getOwnerPartyReference().getPartyIdentificationDTO().setApplicationObjectKeyDTO(new ApplicationObjectKeyDTO());
									queryResponseDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO().setIdentity
											(qryInstldPLRTypeBE.getOwnerPartyReference().getPartyIdentification().getApplicationObjectKey().getID().getStringValue());
								}
							}

							// The DTO is attached first and then filled through the getter; start
							// and end date-times are passed through as the back-end values, each
							// only when present.
							if (null != qryInstldPLRTypeBE.getEffectiveTimePeriod()) {
								effectiveTimePeriodDTO = new EffectiveTimePeriodDTO();
								queryResponseDTO.setEffectiveTimePeriod(effectiveTimePeriodDTO);
								if(null != qryInstldPLRTypeBE.getEffectiveTimePeriod().getEndDateTime()) {
									queryResponseDTO.getEffectiveTimePeriod().setEndDateTime(qryInstldPLRTypeBE
											.getEffectiveTimePeriod().getEndDateTime());
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" qryInstldPLRTypeBE.getEffectiveTimePeriod().getEndDateTime()... " + qryInstldPLRTypeBE
													.getEffectiveTimePeriod().getEndDateTime());
								}
								if(null != qryInstldPLRTypeBE.getEffectiveTimePeriod().getStartDateTime()) {
									queryResponseDTO.getEffectiveTimePeriod().setStartDateTime(qryInstldPLRTypeBE
											.getEffectiveTimePeriod().getStartDateTime());
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" qryInstldPLRTypeBE.getEffectiveTimePeriod().getStartDateTime()... " + qryInstldPLRTypeBE
													.getEffectiveTimePeriod().getStartDateTime());
								}

								VodafoneLogger.log("DEBUG", this.getClass().getName(),
										" qryInstldPLRTypeBE.getEffectiveTimePeriod()... " + qryInstldPLRTypeBE
												.getEffectiveTimePeriod());
							}

							// Status is mapped only when it has a code, and only the code's string
							// value is kept.
							if(null != qryInstldPLRTypeBE.getStatus() && null != qryInstldPLRTypeBE.getStatus().getCode()) {
								queryResponseDTO.setStatusDTO(new StatusDTO());
								queryResponseDTO.getStatusDTO().setCode(qryInstldPLRTypeBE.getStatus().getCode()
										.getStringValue());
							}

							// The bill-to party reference DTO is created whenever the back-end
							// element exists; the party identification and the billing profile
							// identification are filled independently, each only when its whole
							// path to an ID is present.
							if(null != qryInstldPLRTypeBE.getBillToPartyReference()) {
								queryResponseDTO.setBillPartyRefDTO(new BillPartyReferenceDTO());

								if(null != qryInstldPLRTypeBE.getBillToPartyReference().getPartyIdentification() &&
										null != qryInstldPLRTypeBE.getBillToPartyReference().getPartyIdentification().getApplicationObjectKey() &&
										null != qryInstldPLRTypeBE.getBillToPartyReference().getPartyIdentification().getApplicationObjectKey().getID()) {
									queryResponseDTO.getBillPartyRefDTO().setPartyIdentification(new
											PartyIdentificationDTO());
									queryResponseDTO.getBillPartyRefDTO().getPartyIdentification().setApplicationObjectKeyDTO(new ApplicationObjectKeyDTO());
									queryResponseDTO.getBillPartyRefDTO().getPartyIdentification().getApplicationObjectKeyDTO().setIdentity
											(qryInstldPLRTypeBE.getBillToPartyReference().getPartyIdentification().getApplicationObjectKey().getID().getStringValue());
								}

								if(null != qryInstldPLRTypeBE.getBillToPartyReference().getBillingProfileReference() &&
										null != qryInstldPLRTypeBE.getBillToPartyReference().getBillingProfileReference
												().getBillingProfileIdentification() && null != qryInstldPLRTypeBE.getBillToPartyReference
										().getBillingProfileReference().getBillingProfileIdentification().getID()) {
									queryResponseDTO.getBillPartyRefDTO().setBillingProfileRef(new
											BillingProfileReferenceDTO());
									queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef()
											.setBillingProfileIdentificationDTO(new BillingProfileIdentificationDTO());
									queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef()
											.getBillingProfileIdentificationDTO().setIdentity(qryInstldPLRTypeBE
													.getBillToPartyReference().getBillingProfileReference().getBillingProfileIdentification().getID().getStringValue());
								}
							}

							// The parent reference DTO is created whenever the element exists; its
							// identification is added only when the parent's application object
							// key ID is present.
							if(null != qryInstldPLRTypeBE.getParentInstalledProductReference()) {
								queryResponseDTO.setParentInstalledProductReference(new ParentInstalledProductReferenceDTO());

								if(null != qryInstldPLRTypeBE.getParentInstalledProductReference()
										.getInstalledProductIdentification() && null != qryInstldPLRTypeBE
										.getParentInstalledProductReference().getInstalledProductIdentification()
										.getApplicationObjectKey() && null != qryInstldPLRTypeBE
										.getParentInstalledProductReference().getInstalledProductIdentification()
										.getApplicationObjectKey().getID()) {
									queryResponseDTO.getParentInstalledProductReference()
											.setInstalledProductIdentificationDTO(new InstalledProductIdentificationDTO
													());
									queryResponseDTO.getParentInstalledProductReference()
											.getInstalledProductIdentificationDTO().setApplicationObjectKeyDTO(new
											ApplicationObjectKeyDTO());
									queryResponseDTO.getParentInstalledProductReference()
											.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO()
											.setIdentity(qryInstldPLRTypeBE.getParentInstalledProductReference()
													.getInstalledProductIdentification().getApplicationObjectKey().getID
															().getStringValue());


									// The parent's alternate key DTO gets alternateAssetID from
									// the component loop, not from the parent element. For
									// example, if components C1 and C2 have alternate key IDs A1
									// and A2, the parent shows A2; if no component had one, or the
									// record has no components, the identity is null because of
									// the per-record reset.
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" alternateAssetID before setting ... " + alternateAssetID);
									queryResponseDTO.getParentInstalledProductReference()
											.getInstalledProductIdentificationDTO().setAlternateObjectKeyDTO(new AlternateObjectKeyDTO());
									queryResponseDTO.getParentInstalledProductReference()
											.getInstalledProductIdentificationDTO().getAlternateObjectKeyDTO().setIdentity(alternateAssetID);
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" getAlternateObjectKeyDTO().getIdentity() after setting ... " + queryResponseDTO
													.getParentInstalledProductReference()
													.getInstalledProductIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											"getAlternateObjectKeyArray.."+qryInstldPLRTypeBE
														.getParentInstalledProductReference()
														.getInstalledProductIdentification().getAlternateObjectKeyArray().length);
									// The parent element's own alternate key array is only logged
									// here; its length is read directly, so the array is expected
									// to be non-null.
									if(qryInstldPLRTypeBE .getParentInstalledProductReference()
											.getInstalledProductIdentification().getAlternateObjectKeyArray().length >0) {
										VodafoneLogger.log("DEBUG", this.getClass().getName(),
												"getAlternateObjectKey.." + qryInstldPLRTypeBE
														.getParentInstalledProductReference()
														.getInstalledProductIdentification()
														.getAlternateObjectKeyArray(0)
														.getID().getStringValue());
									}
								}
							}

							VodafoneLogger.log("DEBUG", this.getClass().getName(), "Before My Extras BIS block ");

							//My Extras Logic

							ilpSpecificationGroupTypes = qryInstldPLRTypeBE.getInstalledProductSpecificationGroupArray();
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									" Got the installed product specific group Array");
							// Specification groups fill nameValueMap with each specification's
							// name and first value, and may mark the record as opted out. Groups
							// are processed in order until one of them sets optout.
							if (null != ilpSpecificationGroupTypes && ilpSpecificationGroupTypes.length > 0) {
								optout = Boolean.FALSE;
								for (final InstalledProductSpecificationGroupType groupType : ilpSpecificationGroupTypes) {

									// getSpecificationGroup() is dereferenced without a check, so
									// each group is expected to carry a specification group
									// element.
									specificationTypes = groupType.getSpecificationGroup().getSpecificationArray();
									VodafoneLogger.log("DEBUG", this.getClass().getName(),
											" Got the Specification Types ");
									if (null != specificationTypes && specificationTypes.length > 0) {

										for (final SpecificationType specificationType : specificationTypes) {
											VodafoneLogger.log("DEBUG", this.getClass().getName(),"specificationType name .."+specificationType.getName().getStringValue());
											// Every specification reached is put into the map
											// before the name tests, keyed by its name with its
											// first value; a later specification with the same
											// name replaces the earlier value. Reading index 0
											// expects at least one value.
											nameValueMap.put(specificationType.getName().getStringValue(),specificationType.getValueArray(0).toString());
											VodafoneLogger.log("DEBUG", this.getClass().getName(),"specificationType.getValueArray(0).toString()- "+specificationType.getValueArray(0).toString());

                                            // A specification whose name matches NEXTMONTH,
                                            // ignoring case, is scanned for a value exactly equal
                                            // to the OPTOUT constant; the first match sets
                                            // nextMonth and optout and stops the scan.
                                            if (ServiceConstants.NEXTMONTH.getValue().equalsIgnoreCase(specificationType
													.getName().getStringValue())) {
                                                final String[] valueNames = specificationType.getValueArray();

                                                for (final String value : valueNames) {
                                                    VodafoneLogger.log("DEBUG", this.getClass().getName(),"value in service class .."+value);
                                                    if (ServiceConstants.OPTOUT.getValue().equals(value)) {
                                                        queryResponseDTO.setNextMonth(ServiceConstants.OPTOUT.getValue());
                                                        VodafoneLogger.log("DEBUG", getClass().getName(), "service is Opt-Out");
                                                        optout=Boolean.TRUE;
                                                        break;
                                                    }
                                                }
												// This break leaves the specification loop of the
												// current group as soon as a NEXTMONTH specification
												// is handled, whether or not it held the opt-out
												// value, so specifications after it in the same
												// group never reach the map.
												break;
                                            }
                                            // A specification whose name matches OPTOUT, ignoring
                                            // case, is put into the map again with the same key
                                            // and value, and the map is set on the DTO at once;
                                            // the set after the loop attaches the same map.
                                            if(ServiceConstants.OPTOUT.getValue().equalsIgnoreCase(specificationType
                                                    .getName().getStringValue())){
                                            	nameValueMap.put(specificationType.getName().getStringValue(),specificationType.getValueArray(0).toString());
                                            	VodafoneLogger.log("DEBUG", this.getClass().getName(),
                                            			"specificationType.getName().getStringValue()"+specificationType
                                                		.getName().getStringValue()+ "specificationType.getValueArray(0).toString()-"+specificationType.getValueArray(0).toString());
                                            	queryResponseDTO.setNameValuePair(nameValueMap);
                                            }
										}
										//Should call only if specification type is not null
										queryResponseDTO.setNameValuePair(nameValueMap);
										// Trace: a group with Speed=S1, then a NEXTMONTH
										// specification with values X and the opt-out value, then
										// Colour=C1 yields a map holding Speed and the NEXTMONTH
										// name with X, nextMonth set to the opt-out value and
										// optout true; Colour is skipped and no later group is
										// read.
										VodafoneLogger.log("DEBUG", this.getClass().getName(),"Final NameValuePair :- "+nameValueMap);

										// Stops reading further groups once a group produced an
										// opt-out; the map and nextMonth keep what that group and
										// earlier groups set.
										if (optout){
											break;
										}
									}
								}
							}
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "after My Extras BIS block ");
						}

						// The inner DTO is attached and the wrapper appended even when the
						// back-end response was null or lacked an application object key, so every
						// data area yields an entry.
						qryRespDATDTO.setQueryResponseDTO(queryResponseDTO);
						qryRespDATDTOList.add(qryRespDATDTO);
					}
					// Set only when the response array is present; an empty array gives an empty
					// list, while a missing array leaves the DTO's list unset.
					feResponse.setQueryRespDataAreaTypeDTOList(qryRespDATDTOList);
				}
			}
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "GetInstalledProductService postProcess end. ");

		// Null only for a response of another type; otherwise the DTO built above, which has no
		// fields set when the back-end data element is missing.
		return feResponse;
	}
}
