/*
 * Converts a recommended-product-list request DTO into the back-end request message, and converts
 * the back-end response back into response DTOs. preProcess copies the serial number, the
 * recommended product types, the preferences and the installed product references into a product
 * list element of the request. postProcess takes the result status from the response data and
 * passes the response to populatefeResponse, which calls populateItemReference once per returned
 * item. Each stage builds fresh objects, and no state is kept between calls.
 */
package com.ixvoza.online.eserv.services.getRecommendedProductList;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AmountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.DataElementType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PriceType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.ItemType;
import com.oracle.xmlns.enterpriseobjects.core.custom.commonebo.v1.Drivers;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.retentionebo.v1.RetentionEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductPriceType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.BillingProvisioning.BillingProvisioningOrderExecutionManagement.GetRecommendedProductList.GetRecommendedProductListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.BillingProvisioning.BillingProvisioningOrderExecutionManagement.GetRecommendedProductList.GetRecommendedProductListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.GetRecommendedProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.InstalledProductReferenceDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.PreferencesDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.CustomDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.DriversDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.RecommendationDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the preProcess and postProcess steps of the base service accessor for the recommended
 * product list operation.
 */
public class GetRecommendedProductListService extends AbstractBaseServiceAccessor {

	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Start of GetRecommendedProductListRequest ---> preProcess");

		// Working variables are declared up front and reused on every loop pass, so each pass must
		// reassign them before use.
		GetRecommendedProductListRequest beRequest = new GetRecommendedProductListRequest();
		RetentionEBOType retentionEBOType = null;
		DataElementType dataElementType = null;
		NameType nameType = null;
		CodeType codeType = null;
		List<DataElementType> dataElementTypeList = new ArrayList<DataElementType>();
		List<InstalledProductEBOType> installedProductEBOTypeList = new ArrayList<InstalledProductEBOType>();
		List<InstalledProductPriceType> installedProductPriceTypeList = new ArrayList<InstalledProductPriceType>();
		InstalledProductEBOType installedProductEBOType = null;
		IdentificationType identificationType = null;
		ObjectKeyType objectKeyType = null;
		IdentifierType identifierType = null;
		InstalledProductPriceType installedProductPriceType = null;
		PriceType priceType = null;
		AmountType amountType = null;

		GetRecommendedProductListRequestDTO feRequest = null;
		try {
			if (serviceDTO instanceof GetRecommendedProductListRequestDTO) {
				VodafoneLogger
						.log("INFO", "Setting request parameters for GetRecommendedProductListRequest");
				feRequest = (GetRecommendedProductListRequestDTO) serviceDTO;

				// The product list element is created only when the DTO has a product list, so a
				// request without one has no product list at all.
				if (null != feRequest.getProductList()) {
					retentionEBOType = beRequest.getData().addNewProductList();
					if (null != feRequest.getProductList().getSerialNumber()) {
						// addNewSerialNumber already attaches a new element, and the
						// setSerialNumber call that follows sets that same element again.
						identifierType = retentionEBOType.addNewSerialNumber();
						identifierType.setStringValue(feRequest.getProductList().getSerialNumber());
						retentionEBOType.setSerialNumber(identifierType);
						VodafoneLogger.log("DEBUG",
								"Serial Num" + identifierType.getStringValue());
					}

					if (null != feRequest.getProductList().getRecommendedProductType()) {
						// Copies the list into an array sized to match, so a list of two types
						// becomes a two-element array.
						String[] recommendedTypArr = feRequest.getProductList()
								.getRecommendedProductType()
								.toArray(
										new String[feRequest.getProductList()
												.getRecommendedProductType().size()]);
						retentionEBOType.setRecommendedProductTypeArray(recommendedTypArr);

						VodafoneLogger.log("DEBUG", "Recommended Product Type"
								+ Arrays.toString(retentionEBOType.getRecommendedProductTypeArray()));
					}

					// An empty preference list skips both the loop and setPreferencesArray.
					if (null != feRequest.getProductList().getPreferencesDTO()
							&& feRequest.getProductList().getPreferencesDTO().toArray().length > 0) {
						for (final PreferencesDTO preferences : feRequest.getProductList()
								.getPreferencesDTO()) {
							// addNewPreferences appends the element, and it is also collected so
							// setPreferencesArray can later set the whole array again in the same
							// order.
							dataElementType = retentionEBOType.addNewPreferences();
							nameType = dataElementType.addNewName();
							nameType.setStringValue(preferences.getName());
							dataElementType.setName(nameType);
							VodafoneLogger
									.log("DEBUG", "Preferences name" + nameType.getStringValue());
							codeType = dataElementType.addNewDataTypeCode();
							codeType.setStringValue(preferences.getDataTypecode());
							dataElementType.setDataTypeCode(codeType);
							VodafoneLogger.log("DEBUG",
									"preferences dataTypeCode" + codeType.getStringValue());
							// The value is copied as given; the name, data type code and value are
							// not checked for null.
							dataElementType.setValue(preferences.getValue());
							VodafoneLogger
									.log("DEBUG", "Preferences value" + dataElementType.getValue());
							dataElementTypeList.add(dataElementType);
						}

						retentionEBOType.setPreferencesArray(dataElementTypeList
								.toArray(new DataElementType[dataElementTypeList.size()]));
					}
					// Each installed product reference becomes one installed product element with
					// an identification, a type code and exactly one price.
					if (null != feRequest.getProductList().getInstalledProductReferenceDTO()
							&& feRequest.getProductList().getInstalledProductReferenceDTO()
									.toArray().length > 0) {
						for (final InstalledProductReferenceDTO installedProductReference : feRequest
								.getProductList().getInstalledProductReferenceDTO()) {
							// These log lines dereference the identification, application object
							// key, price and price DTO chains, so each reference must have all of
							// them; a NullPointerException is not caught by the JTCException
							// handler and leaves preProcess.
							VodafoneLogger.log("DEBUG", "Promotion Id :: "
									+ installedProductReference.getIdentificationDTO()
											.getApplicationObjectKeyDTO().getPromotionId());
							VodafoneLogger.log("DEBUG",
									"Type Code :: " + installedProductReference.getTypeCode());
							VodafoneLogger.log("DEBUG", "Promotion price :: "
									+ installedProductReference.getInstalledProductPriceDTO()
											.getPriceDTO().getAmount());

							installedProductEBOType = retentionEBOType
									.addNewInstalledProductReference();
							identificationType = installedProductEBOType.addNewIdentification();
							objectKeyType = identificationType.addNewApplicationObjectKey();
							identifierType = objectKeyType.addNewID();
							// The promotion id from the front end goes into the ID of the
							// application object key.
							identifierType
									.setStringValue(installedProductReference
											.getIdentificationDTO().getApplicationObjectKeyDTO()
											.getPromotionId());

							objectKeyType.setID(identifierType);
							identificationType.setApplicationObjectKey(objectKeyType);
							installedProductEBOType.setIdentification(identificationType);

							codeType = installedProductEBOType.addNewTypeCode();
							codeType.setStringValue(installedProductReference.getTypeCode());
							installedProductEBOType.setTypeCode(codeType);

							installedProductPriceType = installedProductEBOType
									.addNewInstalledProductPrice();
							priceType = installedProductPriceType.addNewPrice();
							amountType = priceType.addNewAmount();
							// The amount is passed as a BigDecimal, so its scale is kept exactly
							// as the DTO holds it.
							amountType.setBigDecimalValue(installedProductReference
									.getInstalledProductPriceDTO().getPriceDTO().getAmount());
							priceType.setAmount(amountType);

							installedProductPriceType.setPrice(priceType);
							// each installed product carries only its own price
							installedProductPriceTypeList.clear();
							installedProductPriceTypeList.add(installedProductPriceType);
							installedProductEBOType
									.setInstalledProductPriceArray(installedProductPriceTypeList
											.toArray(new InstalledProductPriceType[installedProductPriceTypeList
													.size()]));
							// Collected in input order so the final
							// setInstalledProductReferenceArray reflects the same sequence as the
							// DTO list.
							installedProductEBOTypeList.add(installedProductEBOType);

						}
						retentionEBOType
								.setInstalledProductReferenceArray(installedProductEBOTypeList
										.toArray(new InstalledProductEBOType[installedProductEBOTypeList
												.size()]));
					}
				}
				if (null != beRequest)
					VodafoneLogger
							.log("DEBUG", "GetRecommendedProductListRequest beRequest: "
									+ beRequest.toXML());
			}
		} catch (JTCException jtcException) {
			// The failure is only logged, and execution goes on to return whatever part of the
			// request was built before it.
			VodafoneLogger.log("ERROR", "JTCException occured " + jtcException.getMessage());
		}
		return beRequest;

	}

	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("INFO", "Start of GetRecommendedProductListServiceResponse ---> postProcess");

		GetRecommendedProductListResponse beResponse = null;
		GetRecommendedProductListResponseDTO feResponse = null;
		uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.billingprovisioning.billingprovisioningorderexecutionmanagement.getrecommendedproductlist.GetRecommendedProductListResponse dataResponse = null;
		try {
			if (tilResponse instanceof GetRecommendedProductListResponse) {
				beResponse = (GetRecommendedProductListResponse) tilResponse;

				if (null != beResponse && null != beResponse.getData()) {

					feResponse = new GetRecommendedProductListResponseDTO();
					dataResponse = beResponse.getData();
					
					// The result status is copied before the product list, so it is still set on
					// the DTO even if the product list mapping fails.
					feResponse.setResultStatusDTO(dataResponse.getResultStatus());
										
					// An exception raised in populatefeResponse is caught below, but feResponse
					// has already been created and is returned partly filled.
					populatefeResponse(beResponse, feResponse);
				}

			}
		} catch (final Exception e) {
			// All exceptions are swallowed here, so callers see only a null or partly filled DTO
			// and no error.
			VodafoneLogger.log("ERROR", "Exception Occurred in PostProccess :: " + e.getMessage());

		}
		VodafoneLogger.log("INFO", "End of GetRecommendedProductListServiceResponse ---> postProcess");

		return feResponse;
	}

	/**
	 * This method is used to populate feResponse
	 * 
	 * @param beResponse
	 * @param feResponse
	 */
	private void populatefeResponse(final GetRecommendedProductListResponse beResponse,
			final GetRecommendedProductListResponseDTO feResponse) {
		// Builds the product list DTO only when the response has a product list, and leaves the
		// response DTO's product list unset otherwise.
		ProductListResponseDTO productListResponseDTO = null;
		List<ItemReferenceDTO> itemReferenceDTOList = null;
		if (null != beResponse.getData().getProductListResponse()) {

			productListResponseDTO = new ProductListResponseDTO();

			if (null != beResponse.getData().getProductListResponse().getItemReferenceArray()
					&& beResponse.getData().getProductListResponse().getItemReferenceArray().length > 0) {

				// The list exists only when there is at least one item reference, so an empty or
				// missing array gives a product list whose item reference is null rather than an
				// empty list.
				itemReferenceDTOList = new ArrayList<ItemReferenceDTO>();

				for (ItemType itemreference : beResponse.getData().getProductListResponse()
						.getItemReferenceArray()) {
					VodafoneLogger.log("DEBUG", "Size of ItemRefernceDTOList:initial "
							+ itemReferenceDTOList.size());
					// populateItemReference appends exactly one DTO per array entry, so three
					// entries, null ones included, give a list of size three.
					populateItemReference(itemReferenceDTOList, itemreference);
				}

			}
			// Runs even when no items were found, passing null in that case.
			productListResponseDTO.setItemReference(itemReferenceDTOList);
			feResponse.setProductListResponse(productListResponseDTO);
		}
	}

	/**
	 * This method is used to populate ItemReference
	 * 
	 * @param itemReferenceDTOList
	 * @param itemreference
	 */
	private void populateItemReference(final List<ItemReferenceDTO> itemReferenceDTOList,
			ItemType itemreference) {
		VodafoneLogger.log("INFO", "Start of populateItemReference");

		ItemReferenceDTO itemReferenceDTO = null;
		CustomDTO customDTO = null;
		RecommendationDTO recommendationDTO = null;
		ItemIdentificationDTO itemIdentificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		itemReferenceDTO = new ItemReferenceDTO();
		boolean recTempVal = false;

		if (null != itemreference) {

			// The identification is mapped only when the whole chain down to the ID is present; a
			// partial chain leaves the item identification unset.
			if (null != itemreference.getItemIdentification()
					&& null != itemreference.getItemIdentification().getApplicationObjectKey()
					&& null != itemreference.getItemIdentification().getApplicationObjectKey()
							.getID()) {
				itemIdentificationDTO = new ItemIdentificationDTO();
				applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
				applicationObjectKeyDTO.setIdentification(itemreference.getItemIdentification()
						.getApplicationObjectKey().getID().getStringValue());
				VodafoneLogger.log("DEBUG",
						"Identification:" + applicationObjectKeyDTO.getIdentification());
				itemIdentificationDTO.setApplicationObjectKey(applicationObjectKeyDTO);
				itemReferenceDTO.setItemIdentification(itemIdentificationDTO);
			}

			// Type code and priority code are copied independently, so either may be missing while
			// the other is set.
			if (null != itemreference.getTypeCode()) {
				itemReferenceDTO.setTypeCode(itemreference.getTypeCode().getStringValue());
				VodafoneLogger.log("DEBUG", "Type Code:" + itemReferenceDTO.getTypeCode());
			}

			if (null != itemreference.getPriorityCode()) {
				itemReferenceDTO.setPriorityCode(itemreference.getPriorityCode().getStringValue());
				VodafoneLogger.log("DEBUG", "Priority Code:" + itemReferenceDTO.getPriorityCode());
			}

			// The custom DTO is created only when a recommendation is present, so a custom element
			// without one leaves custom unset.
			if (null != itemreference.getCustom()
					&& null != itemreference.getCustom().getRecommendation()) {
				customDTO = new CustomDTO();
				recommendationDTO = new RecommendationDTO();

				// The primitive flag is converted to the matching Boolean constant, so the
				// recommendation DTO always has a non-null flag.
				recTempVal = itemreference.getCustom().getRecommendation().getIsRecommended() ? true
						: false;
				if (recTempVal) {
					recommendationDTO.setIsRecommended(Boolean.TRUE);
				} else {
					recommendationDTO.setIsRecommended(Boolean.FALSE);
				}
				VodafoneLogger.log("DEBUG",
						"isRecommended" + recommendationDTO.isIsRecommended());

				// When the drivers array is missing or empty, no drivers list is set at all, and
				// the DTO's drivers list stays as the DTO constructor left it.
				if (null != itemreference.getCustom().getRecommendation().getDriversArray()
						&& itemreference.getCustom().getRecommendation().getDriversArray().length > 0) {

					List<DriversDTO> driversDTOList = new ArrayList<DriversDTO>();

					for (final Drivers driver : itemreference.getCustom().getRecommendation()
							.getDriversArray()) {
						// Drivers with a null or empty name are dropped, so two drivers named ""
						// and "X" give a one-element list; if all names are empty an empty list is
						// still set.
						if (null != driver.getName() && !driver.getName().isEmpty()) {
							DriversDTO driversDTO = new DriversDTO();
							driversDTO.setName(driver.getName());
							driversDTOList.add(driversDTO);
							VodafoneLogger.log("DEBUG", "Driver Name" + driversDTO.getName());
						}
					}
					recommendationDTO.setDriversList(driversDTOList);
				}
				customDTO.setRecommendation(recommendationDTO);
				itemReferenceDTO.setCustom(customDTO);
			}

		}
		// The list must be non-null; populatefeResponse always passes the list it just created.
		itemReferenceDTOList.add(itemReferenceDTO);
		VodafoneLogger.log("DEBUG", "Size of ItemRefernceDTOList:final " + itemReferenceDTOList.size());
		VodafoneLogger.log("INFO", "End of populateItemReference");

	}

}
