/*
 * Static helpers for a SIM swap flow that call back-end services through ProxyServiceFactory and
 * read subscriptions from the session context. One path builds a three-line CreateSalesOrder
 * request (modify, new, delete) and sends it. Others query migration status for a CTN or send an
 * SMS. The remaining methods narrow session subscriptions by configured type and status, then drop
 * any for which ProductSchemaService reports held products. No state is kept in the class; the
 * only ordering need is that the anonymous subscription is built in the session before it is read
 * back.
 */
package com.ixvoza.online.eserv.api.simswapv2;

import com.ixvoza.online.eserv.callForward.SMSMessage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.InstalledProductIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.InstalledProductReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ParentSalesOrderLineIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderItemInstanceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderScheduleDTO;
import com.ixvoza.online.eserv.services.request.getnewcomigrationstatus.GetNewcoMigrationStatusRequestDTO;
import com.ixvoza.online.eserv.services.request.sendSMS.SendSMSRequestDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.services.response.getnewcomigrationstatus.GetNewcoMigrationStatusResponseDTO;
import com.ixvoza.online.eserv.services.response.sendSMS.SendSMSResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holder of static service helpers only; the class is final and has no fields.
 */
public final class SIMSwapV2API {

	/**
	 * Private constructor so the class cannot be instantiated; callers use the static methods
	 * directly.
	 */
	private SIMSwapV2API() {
		super();
	}
	
	/**
	 * Builds the three-line request with createSalesOrderRequest, sends it through
	 * ProxyServiceFactory.invokeService and casts the answer. The cast assumes the proxy answers
	 * this request with a CreateSalesOrderResponseDTO. Wrap exceptions from the proxy call are
	 * passed to the caller unchanged.
	 */
	public static final CreateSalesOrderResponseDTO createSalesOrder(final String ctn, final String newSimProductID, final String simNumber, final String assetID)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG","createSalesOrder starts");
		CreateSalesOrderResponseDTO createSalesOrderResponseDTO = null;
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		VodafoneLogger.log("DEBUG","ctn::"+ctn);
		VodafoneLogger.log("DEBUG","newSimProductID::"+newSimProductID);
		VodafoneLogger.log("DEBUG","simNumber::"+simNumber);
		VodafoneLogger.log("DEBUG","assetID::"+assetID);
		// Building the request makes no remote call; the only service call in this method is the
		// next line.
		createSalesOrderRequestDTO = createSalesOrderRequest(ctn, newSimProductID, simNumber,assetID);
		serviceResponse = ProxyServiceFactory.invokeService(createSalesOrderRequestDTO);
		createSalesOrderResponseDTO = (CreateSalesOrderResponseDTO) serviceResponse;
		VodafoneLogger.log("DEBUG","createSalesOrderResponseDTO has been created::"+createSalesOrderResponseDTO.toString());
		return createSalesOrderResponseDTO;
	}

	/**
	 * Assembles one sales order of three lines, in this order. Line "1" is Modified and carries
	 * the CTN. Line "2" is New and carries the SIM number and the new product ID. Line "3" is
	 * Deleted and carries the asset ID. All three lines name line "1" as their parent. The inputs
	 * are not checked here, so a null argument is set as a null identity on its DTO.
	 */
	private static CreateSalesOrderRequestDTO createSalesOrderRequest(final String ctn, final String newSimProductID, final String simNumber,final String assetID) {
		final CreateSalesOrderRequestDTO createSalesOrderRequestDTO = new CreateSalesOrderRequestDTO();
		/****************************** SOL 1*****************************/
		final IdentificationDTO identificationforSOL1DTO = new IdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforIDDTO = new ApplicationObjectKeyDTO();
		// Line key "1"; the parent references on all three lines use this same key to tie the
		// order together.
		applicationObjectKeyforIDDTO.setIdentity("1");
		identificationforSOL1DTO.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO);
		final SalesOrderLineDTO modSalesOrderLineDTO = new SalesOrderLineDTO();
		modSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO);
		modSalesOrderLineDTO.setServiceActionCode("Modified");
		final ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO = new ParentSalesOrderLineIdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforPSOLIDTO = new ApplicationObjectKeyDTO();
		applicationObjectKeyforPSOLIDTO.setIdentity("1");
		parentSalesOrderLineIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyforPSOLIDTO);
		modSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTO);
		
		/**************** PSOLID and SOLIID *******************/
		final IdentificationDTO identificationDTO = new IdentificationDTO();
		identificationDTO.setIdentity(StringUtil
				.formatCTNtoInternationalCTNWithoutPlus(ctn));
		final SalesOrderItemInstanceDTO salesOrderItemInstanceDTO = new SalesOrderItemInstanceDTO();
		salesOrderItemInstanceDTO.setIdentificationDTO(identificationDTO);
		final SalesOrderScheduleDTO salesOrderScheduleDTO = new SalesOrderScheduleDTO();
		salesOrderScheduleDTO.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO);
		modSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO);
		/**************** PSOLID and SOLIID END *******************/
		/************************** END SOL1 ********************************/

		/************************** SOL2 **********************************/
		final IdentificationDTO identificationforSOL1DTO1 = new IdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforIDDTO1 = new ApplicationObjectKeyDTO();
		// Key "2" must stay distinct from the other two line keys so that each line can be told
		// apart in the order.
		applicationObjectKeyforIDDTO1.setIdentity("2");
		identificationforSOL1DTO1.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO1);
		final SalesOrderLineDTO newSalesOrderLineDTO = new SalesOrderLineDTO();
		newSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO1);
		newSalesOrderLineDTO.setServiceActionCode("New");
		final ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO1 = new ParentSalesOrderLineIdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforPSOLIDTO1 = new ApplicationObjectKeyDTO();
		// Parent "1" places the New line under the Modified line.
		applicationObjectKeyforPSOLIDTO1.setIdentity("1");
		parentSalesOrderLineIdentificationDTO1.setApplicationObjectKeyDTO(applicationObjectKeyforPSOLIDTO1);
		newSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTO1);
		/*************************** ISN number ***********************/
		final IdentificationDTO identificationDTO3 = new IdentificationDTO();
		identificationDTO3.setIdentity(simNumber);
		final SalesOrderItemInstanceDTO salesOrderItemInstanceDTO3 = new SalesOrderItemInstanceDTO();
		final SalesOrderScheduleDTO salesOrderScheduleDTO3 = new SalesOrderScheduleDTO();
		salesOrderItemInstanceDTO3.setIdentificationDTO(identificationDTO3);
		salesOrderScheduleDTO3.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO3);
		newSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO3);
		/******************** End ISN number ***********************/
		/********************** Product ID *****************************/
		final ApplicationObjectKeyDTO applicationObjectKeyDTO2 = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTO2.setIdentity(newSimProductID);
		final ItemIdentificationDTO itemIdentificationDTO2 = new ItemIdentificationDTO();
		itemIdentificationDTO2.setApplicationObjectKeyDTO(applicationObjectKeyDTO2);
		final ItemReferenceDTO itemReferenceDTO2 = new ItemReferenceDTO();
		itemReferenceDTO2.setItemIdentificationDTO(itemIdentificationDTO2);
		newSalesOrderLineDTO.setItemReferenceDTO(itemReferenceDTO2);
		/********************** Product ID End********************************/
		/*********************************** End SOL2 ********************************/
		/************************** Start SOL3********************************/
		final IdentificationDTO identificationforSOL1DTO2 = new IdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforIDDTO2 = new ApplicationObjectKeyDTO();
		// Key "3" identifies the Deleted line.
		applicationObjectKeyforIDDTO2.setIdentity("3");
		identificationforSOL1DTO2.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO2);
		final SalesOrderLineDTO delSalesOrderLineDTO = new SalesOrderLineDTO();
		delSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO2);
		delSalesOrderLineDTO.setServiceActionCode("Deleted");
		final ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO2 = new ParentSalesOrderLineIdentificationDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyforPSOLIDTO2 = new ApplicationObjectKeyDTO();
		applicationObjectKeyforPSOLIDTO2.setIdentity("1");
		parentSalesOrderLineIdentificationDTO2.setApplicationObjectKeyDTO(applicationObjectKeyforPSOLIDTO2);
		delSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTO2);
		/*************************** Asset ID *************************/
		final ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		// The asset ID identifies the installed product that the Deleted action applies to.
		applicationObjectKeyDTO.setIdentity(assetID);
		final InstalledProductIdentificationDTO installedProductIdentificationDTO = new InstalledProductIdentificationDTO();
		installedProductIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		final InstalledProductReferenceDTO installedProductReference = new InstalledProductReferenceDTO();
		installedProductReference.setInstalledProductIdentificationDTO(installedProductIdentificationDTO);
		delSalesOrderLineDTO.setInstalledProductReferenceDTO(installedProductReference);
		/*************************** END Asset ID *************************/
		/*********************************** End Sol3 ******************************/
		/************************ Start Sales Order Structure addition ********************/
		final List<SalesOrderLineDTO> salesOrderLineDTOList = new ArrayList<>();
		salesOrderLineDTOList.add(modSalesOrderLineDTO);
		salesOrderLineDTOList.add(newSalesOrderLineDTO);
		salesOrderLineDTOList.add(delSalesOrderLineDTO);
		final SalesOrderDTO salesOrderDTO = new SalesOrderDTO();
		// The proxy receives the service name "CreateSalesOrder" together with an empty function
		// name.
		createSalesOrderRequestDTO.setServiceName("CreateSalesOrder");
		createSalesOrderRequestDTO.setFunctionName("");
		salesOrderDTO.setSalesOrderLineDTOList(salesOrderLineDTOList);
		createSalesOrderRequestDTO.setSalesOrderDTO(salesOrderDTO);
		// Marks the request as a SIM swap order, in addition to the three-line structure.
		createSalesOrderRequestDTO.setSimSwap(Boolean.TRUE);
		if (!createSalesOrderRequestDTO.getServiceName().isEmpty()) {
			VodafoneLogger.log("DEBUG","Service Name : : "+ createSalesOrderRequestDTO.getServiceName());
		}
		return createSalesOrderRequestDTO;
	}

	/**
	 * Copies only the CTN from miRequest into a new request, reformatting it to international form
	 * without a plus, and sends it as "GetNewCoMigrationStatus". Other fields of miRequest are not
	 * forwarded. miRequest itself must be non-null. Returns null when the proxy returns null.
	 */
	public static final GetNewcoMigrationStatusResponseDTO migrationStatus(final GetNewcoMigrationStatusRequestDTO miRequest) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("INFO", "Start of GetNewcoMigrationStatus");
		GetNewcoMigrationStatusRequestDTO request = null;
		GetNewcoMigrationStatusResponseDTO response = null;

		BaseVodafoneDTO serviceResponse = null;
		request = new GetNewcoMigrationStatusRequestDTO();
		// A null CTN is not formatted, and the request is then sent without one.
		if (null != miRequest.getCtn()) {
			VodafoneLogger.log("DEBUG", "ctn isn't null:" + miRequest.getCtn());
			request.setCtn(StringUtil.formatCTNtoInternationalCTNWithoutPlus(miRequest.getCtn()));
		}
		request.setServiceName("GetNewCoMigrationStatus");
		serviceResponse = ProxyServiceFactory.invokeService(request);
		// The cast runs only on a non-null answer and assumes it is a
		// GetNewcoMigrationStatusResponseDTO.
		if (null != serviceResponse) {
			VodafoneLogger.log("DEBUG", "severity of serviceResponse :" + serviceResponse.toString());
			response = (GetNewcoMigrationStatusResponseDTO) serviceResponse;
		}
		VodafoneLogger.log("INFO", "End of GetNewcoMigrationStatus:");

		return response;
	}
	
	/***
	 * This method is used to get all CTN and check products installed.
	 * @param configMap
	 * @param prodConfigurationMap 
	 * @return finalSubsList
	 */
	public static final List<Subscription> getAllCTNAndCheckProductsInstalled(final Map<String, String> configMap, final Map<String, Map<String, List<String>>> prodConfigurationMap) {
		// Returns the subscriptions kept by getAllfilterCTNList for which checkProductsInstalled
		// is false. The result is a new list and is never null; it is empty when the filter yields
		// null or nothing. When prodConfigurationMap is null or empty, checkProductsInstalled
		// returns false, so every filtered subscription is kept.
		VodafoneLogger.log("INFO", "getAllCTNAndCheckProductsInstalled start");
		List<Subscription> finalSubsList = new ArrayList<>();
		List<Subscription> filteredSubsList = null;
		filteredSubsList = getAllfilterCTNList(configMap);
		
		// The filter returns null when the config entries are incomplete or the session has no
		// subscriptions, and both of those cases land in the else branch.
		if(null != filteredSubsList && !filteredSubsList.isEmpty()) {
		for (Subscription subscription : filteredSubsList) {
			VodafoneLogger.log("DEBUG", "Processing subscription = " + subscription.getSerialNumber());
			// A subscription whose schema lookup throws counts as installed, so it is left out
			// here along with those that have held products.
			if(!checkProductsInstalled(subscription, prodConfigurationMap)) {
			VodafoneLogger.log("DEBUG", "subscription is not barred = " + subscription.getSerialNumber());
			finalSubsList.add(subscription);
			}	
		}
	}else {
		VodafoneLogger.log("ERROR", "filteredSubsList is NULL or empty");
	}	
		VodafoneLogger.log("INFO", "getAllCTNAndCheckProductsInstalled end");
		return finalSubsList;
	}
	
	
	/***
	 * This method is used to filter out the CTN from sessioncontext.
	 * @param configMap the configmap
	 * @return
	 */
	private static final List<Subscription> getAllfilterCTNList(final Map<String, String> configMap) {

		// Reads every session subscription and keeps those whose type equals mobileType or mbbType
		// and whose status equals neither inactiveSub nor suspendedSub. Comparisons ignore case.
		// All four keys must be present and non-empty in configMap. Returns null when the config
		// is incomplete or the session list is null or empty, and otherwise returns a new list
		// that may be empty.
		VodafoneLogger.log("INFO", "filterCTNList start");
		String mobileType = null;
		String mbbType = null;
		String inactiveSub = null;
		String suspendedSub = null;
		List<Subscription> filteredSubsList = null;
		final List<Subscription> subscriptionList = SessionContextSubscriptionAPI.getAllSubscription();
		// If any of the four entries is missing or empty, all four locals stay null, and the check
		// below then sends control to the null-returning branch.
		if((null != configMap && !configMap.isEmpty()) && (null != configMap.get("mobileType") && !configMap.get("mobileType").isEmpty())
				&& (null != configMap.get("mbbType") && !configMap.get("mbbType").isEmpty())
				&& (null != configMap.get("inactiveSub") && !configMap.get("inactiveSub").isEmpty())
				&& (null != configMap.get("suspendedSub") && !configMap.get("suspendedSub").isEmpty())) {
			
		 mobileType = configMap.get("mobileType");
		 mbbType = configMap.get("mbbType");
		 inactiveSub = configMap.get("inactiveSub");
		 suspendedSub = configMap.get("suspendedSub");
		}else {
			VodafoneLogger.log("ERROR", "configMap or configMap entries is NULL or empty");
		}
		List<InstalledProduct> install = null;
		// Both conditions are required; an empty session list also yields null rather than an
		// empty list.
		if((null != subscriptionList && !subscriptionList.isEmpty()) && 
		  (null != mobileType && null != mbbType && null != inactiveSub && null != suspendedSub)) {
			VodafoneLogger.log("DEBUG", "subscriptionList size = " + subscriptionList.size());
			filteredSubsList = new ArrayList<>();
			for (final Subscription subscription : subscriptionList) {
				// Null entries in the session list are skipped without logging.
				if(null != subscription) {
				VodafoneLogger.log("DEBUG", "Processing subscriptionID = " + subscription.getSubscriptionID());
				VodafoneLogger.log("DEBUG", "subscriptionType = " + subscription.getSubscriptionType());
				VodafoneLogger.log("DEBUG", "subscriptionStatus = " + subscription.getStatus());

				 // The installed-product loop only logs serial numbers and asset IDs; it plays no
				 // part in the filtering.
				 install = subscription.getInstalledProducts();
				if(null != install && !install.isEmpty()) {
				for(final InstalledProduct installobj : install) {
					VodafoneLogger.log("DEBUG", "installobj = " + installobj.getSerialNumber());
					VodafoneLogger.log("DEBUG", "getAssetId = " + installobj.getAssetId());
				}
				
				}
					// keep only active, non-suspended mobile or MBB subscriptions
					if(null != subscription.getSubscriptionType() && !subscription.getSubscriptionType().isEmpty()
							&& null != subscription.getStatus() && !subscription.getStatus().isEmpty()
							&& !subscription.getStatus().equalsIgnoreCase(inactiveSub) 
							&& !subscription.getStatus().equalsIgnoreCase(suspendedSub)
							&& (subscription.getSubscriptionType().equalsIgnoreCase(mobileType) 
									|| subscription.getSubscriptionType().equalsIgnoreCase(mbbType))){
						// Example: with mobileType "Mobile", mbbType "MBB", inactiveSub "Inactive"
						// and suspendedSub "Suspended", a subscription of type "mobile" with
						// status "Active" is added. One of type "MBB" with status "SUSPENDED" is
						// rejected, and so is one of type "Fixed". A null or empty type or status
						// is also rejected.
						filteredSubsList.add(subscription);
					}else {
						// Reached for every rejected subscription, including status and type
						// mismatches, not only for an empty type.
						VodafoneLogger.log("ERROR", "getSubscriptionType is NULL or empty");
					}
				}
			}
		}else {
			VodafoneLogger.log("ERROR", "subscriptionList is NULL or empty");
		}
		VodafoneLogger.log("INFO", "filterCTNList end");
		// Null here means bad input or an empty session list; an empty list means no subscription
		// matched.
		return filteredSubsList;
	}
	
	/***
	 * This method is used to build anonSub and check products are installed
	 * @param enteredCTN
	 * @param prodConfigurationMap
	 * @return
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 * @throws ProductSchemaException
	 */
	public static final Subscription buildAnonSubsAndCheckProductInstalled(final String enteredCTN, final Map<String, Map<String, List<String>>> prodConfigurationMap) 
			throws WrapBusinessException, WrapSystemException, ProductSchemaException {
		// Builds an anonymous subscription for enteredCTN in the session, then reads it back from
		// the session context, so the build step must run first. Returns null when the build
		// reports false, and null when checkProductsInstalled is true. When prodConfigurationMap
		// is null or empty, it returns the subscription without any product check.
		VodafoneLogger.log("INFO", "buildAnonSubsAndCheckProductInstalled start");
		Subscription subscription = null;
		Boolean isAnonSubsBuilt = Boolean.FALSE;
		// The builder fills the session's anonymous subscription as a side effect; the boolean
		// only reports whether that worked.
		isAnonSubsBuilt = SessionContextBuilder.sessionBuildAnonSubscriptionSIMSwap(enteredCTN);
		VodafoneLogger.log("DEBUG", "isAnonSubsBuilt = " + isAnonSubsBuilt);
		if(isAnonSubsBuilt) {
			subscription = SessionContextAPIHelper.getsessionContext().getAnonSubscription();
		}
		if(null != subscription && null != prodConfigurationMap && !prodConfigurationMap.isEmpty()) {
		VodafoneLogger.log("DEBUG", "subscription Id = " + subscription.getSerialNumber());
			// Products found, or a schema lookup that failed, both make the caller receive null
			// instead of the subscription.
			if(checkProductsInstalled(subscription, prodConfigurationMap)) {
				return null;
			}
			}else {
				VodafoneLogger.log("ERROR", "subscription or prodConfigurationMap, is NULL or empty");
			}
			VodafoneLogger.log("INFO", "buildAnonSubsAndCheckProductInstalled end");
		return subscription;
		}

	/***
	 * This method is used to check if barring or productsInstalled for subscription.
	 * @param subscription
	 * @param prodConfigurationMap
	 * @return
	 */
	private static final boolean checkProductsInstalled(final Subscription subscription, final Map<String, Map<String, List<String>>> prodConfigurationMap) {
		// Returns true when ProductSchemaService.getHeldProductsList finds at least one held
		// product for the subscription, or when it throws ProductSchemaException. Returns false
		// for a null subscription, for a null or empty map, or when the list is null or empty. The
		// lookup is made on tempSubs, a new Subscription filled from the fields copied below; the
		// subscription type is not among them.
		VodafoneLogger.log("INFO", "checkProductsInstalled start");
		boolean isProductInstalled = false;
		List<IAssetRelationship> iRealtionshipList = null;
		// The schema call receives tempSubs, never the caller's subscription object itself.
		final Subscription tempSubs = new Subscription();
		if(null != subscription && null != prodConfigurationMap && !prodConfigurationMap.isEmpty()) {
		tempSubs.setSubscriptionID(subscription.getSubscriptionID());
		tempSubs.setSerialNumber(subscription.getSerialNumber());
		tempSubs.setStatus(subscription.getStatus());
		tempSubs.setBillingProfileID(subscription.getBillingProfileID());
		tempSubs.setInstalledProducts(subscription.getInstalledProducts());
		tempSubs.setAssetId(subscription.getAssetId());
		tempSubs.setBundleId(subscription.getBundleId());
		tempSubs.setOptionClasses(subscription.getOptionClasses());
		tempSubs.setAssetIntegrationId(subscription.getAssetIntegrationId());
		tempSubs.setReferenceName(subscription.getReferenceName());
		tempSubs.setReferenceIndicator(subscription.getReferenceIndicator());
		tempSubs.setAgreementId(subscription.getAgreementId());
		tempSubs.setCommitmentEndDate(subscription.getCommitmentEndDate());
		tempSubs.setSecondLevelROTAC(subscription.getSecondLevelROTAC());
		// Only ProductSchemaException is caught here; any other runtime exception from the schema
		// call reaches the caller.
		try {
			if(null != prodConfigurationMap) {
			iRealtionshipList = ProductSchemaService.getHeldProductsList(tempSubs, prodConfigurationMap);
			}
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "ProductSchemaException in First GHPL Call", e);
			// A failed lookup counts as installed, so callers leave the subscription out rather
			// than offer a SIM swap on it.
			isProductInstalled = true;
			}
		// After an exception the list is still null, so this check does not change the true
		// already set.
		if((null != iRealtionshipList && !iRealtionshipList.isEmpty())) {
			VodafoneLogger.log("DEBUG", "subscription is barred = " + subscription.getSerialNumber());
			isProductInstalled = true;
		}
		}else {
			VodafoneLogger.log("ERROR", "subscription or prodConfigurationMap is NULL or empty");
		}
		VodafoneLogger.log("INFO", "checkProductsInstalled end");
		return isProductInstalled;
	}
	
	/**
	 * Copies the destination, source and message text from smsMessage into a "SendSMS" request and
	 * sends it through the proxy. smsMessage must be non-null. The answer is cast to
	 * SendSMSResponseDTO and may be null, in which case nothing is logged and null is returned.
	 */
	public static final SendSMSResponseDTO invokeSendSms(final SMSMessage smsMessage) throws WrapSystemException,
		WrapBusinessException {
		VodafoneLogger.log("DEBUG", "start of sendSms API");
		final SendSMSRequestDTO sendSMSRequestDTO = new SendSMSRequestDTO();
	
		sendSMSRequestDTO.setDestinationMSISDN(smsMessage.getDestinationMSISDN());
		sendSMSRequestDTO.setSourceMSISDN(smsMessage.getSourceMSISDN());
		sendSMSRequestDTO.setMessage(smsMessage.getMessage());
		sendSMSRequestDTO.setServiceName("SendSMS");
		
		VodafoneLogger.log("DEBUG", "Invoking SMS TIL Service");
		final SendSMSResponseDTO sendSMSResponseDTO = (SendSMSResponseDTO) ProxyServiceFactory.invokeService(sendSMSRequestDTO);
		// The result status is only logged; callers must inspect the returned DTO to know whether
		// the SMS succeeded.
		if (sendSMSResponseDTO != null) {
			VodafoneLogger.log("DEBUG", "SMS ResultStatus ::::" + sendSMSResponseDTO.getResultStatusDTO());
		}
		return sendSMSResponseDTO;
	}
}
