/*
 * Builds the data for a tariff migration: the customer's current plan and the plans they can move
 * to, and the sales order that carries out the move. getSourceAndTargetPromotions reads the
 * installed core bundle from the product schema service and turns it into a source TariffPlan with
 * sorted core products. It then appends target plans from TariffMigrationAPIHelper.
 * createSalesOrderTariff builds a CreateSalesOrder request whose lines point at each other by
 * fixed numeric identities, reading the session context for installed products and the
 * subscription's service number. The two isXxxBundleWithEntProd checks report whether the source
 * or a target bundle carries further products, the target check through a command chain run by
 * getMappingProductList.
 */
package com.ixvoza.online.eserv.api.tariffmigration;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.CatalogLoaderFactory;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.AssetBundleHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.helper.tariffmigration.TariffMigrationAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ParentSalesOrderLineIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.PromotionIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.PromotionReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderCustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderItemInstanceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderScheduleDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.tariffmigration.CoreProduct;
import com.ixvoza.online.eserv.tariffmigration.TariffPlan;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Catalog;
import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ContextBase;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Stateless utility class: every member is static and the private constructor stops instances, so
 * callers share nothing but the session context and resources read on each call.
 */
public final class TariffMigrationAPI {

	private TariffMigrationAPI() {

	}

	/**
	 * Returns the source plan first, when one can be built, followed by any target plans. The
	 * source bundle's commercial bundle ID and line rental in pence are passed to the helper to
	 * select the targets. With no installed bundle the list holds only target plans, or is empty.
	 */
	public static final List<TariffPlan> getSourceAndTargetPromotions(Map<String, List<String>> configMap,
			Map<String, List<String>> entConfigMap, Map<String, String> taskflowConfig,
			IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException, WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("INFO", "Start of getSourceAndTargetPromotions method");
		VodafoneLogger.log("DEBUG", "configMap::" + configMap);
		List<TariffPlan> tariffPlanList = new ArrayList<TariffPlan>();
		// Stays zero when there is no source plan or it has no line rental, and that zero is what
		// the helper then receives.
		BigDecimal lineRentalInPence = BigDecimal.ZERO;
		String promotionID = null;
		TariffPlan tariffplan = null;
		VodafoneLogger.log("INFO", "Calling getInstalledCoreProducts");
		AssetBundle bundle = ProductSchemaService.getInstalledCoreProducts(configMap, iOnlineUtilities);
		VodafoneLogger.log("DEBUG", "After getInstalledCoreProducts bundle is ::" + bundle);
		// A null bundle leaves tariffplan and promotionID null, so only the target lookup below
		// runs.
		if (bundle != null) {
			tariffplan = TariffMigrationAPIHelper.getPlan(bundle, iOnlineUtilities);
			VodafoneLogger.log("INFO", "tariff plan pojo populated");
			promotionID = bundle.getCommercialBundleID();
			VodafoneLogger.log("DEBUG", "core product promotion is ::" + promotionID);
		}

		if (tariffplan != null) {
			VodafoneLogger.log("INFO", "tariffPlan is not null, adding it to the list");

			VodafoneLogger.log("INFO", "sorting the list");
			// Sorts the plan's core product list in place, so getCoreProducts must return a
			// non-null, modifiable list; Collections.sort throws on a null or unmodifiable one.
			Collections.sort(tariffplan.getCoreProducts(), new Comparator<CoreProduct>() {
				@Override
				public int compare(CoreProduct coreProduct1, CoreProduct coreProduct2) {

					// a missing ordering attribute id sorts as zero
					BigInteger orderID1 = BigInteger.ZERO;

					BigInteger orderID2 = BigInteger.ZERO;
					// Both ids present are compared directly; otherwise each missing id counts as
					// zero. Example: ids 5 and null compare as 5 against 0, giving a positive
					// result, so the product without an id sorts first; a negative id would sort
					// ahead of a missing one.
					if (coreProduct1.getOrderingAttributesID() != null && coreProduct2.getOrderingAttributesID() != null) {
						orderID1 = coreProduct1.getOrderingAttributesID();
						orderID2 = coreProduct2.getOrderingAttributesID();
						return orderID1.compareTo(orderID2);

					} else {
						if (coreProduct1.getOrderingAttributesID() != null) {
							orderID1 = coreProduct1.getOrderingAttributesID();
						}
						if (coreProduct2.getOrderingAttributesID() != null) {
							orderID2 = coreProduct2.getOrderingAttributesID();
						}
						return orderID1.compareTo(orderID2);
					}

				}
			});

			// The source plan is added before the target plans are appended, so it sits at index 0
			// whenever it exists.
			tariffPlanList.add(tariffplan);
			if (null != tariffplan.getLineRental()) {
				// Converts pounds to pence; for example, a rental of 12.50 becomes 1250.00,
				// keeping the scale of the original value.
				lineRentalInPence = tariffplan.getLineRental().multiply(new BigDecimal(100));
				VodafoneLogger.log("DEBUG", "lineRentalInPence ::" + lineRentalInPence);

			}
		}

		// Runs even when no source plan was found, in which case the helper receives a null
		// promotion ID and zero pence.
		List<TariffPlan> tempList = TariffMigrationAPIHelper.getPlanInfo(configMap, entConfigMap, taskflowConfig,
				promotionID, lineRentalInPence, iOnlineUtilities);
		// A null or empty target list leaves the result unchanged rather than failing.
		if (null != tempList && !tempList.isEmpty()) {
			VodafoneLogger.log("DEBUG",
					"Size of tariff plan List before adding target packaages" + tariffPlanList.size());
			tariffPlanList.addAll(tempList);
			VodafoneLogger.log("DEBUG",
					"Size of tariff plan List after adding target packaages" + tariffPlanList.size());
		}

		VodafoneLogger.log("INFO", "End of getSourceAndTargetPromotions method");
		return tariffPlanList;

	}
	
	
	/**
	 * Builds the migration request, sends it through ProxyServiceFactory and returns the reply.
	 * The service must answer with a CreateSalesOrderResponseDTO, because the result is cast to
	 * that type and logged without checks. WrapSystemException and WrapBusinessException from the
	 * service call reach the caller.
	 */
	public static final CreateSalesOrderResponseDTO createSalesOrderTariff(String ctn, String newPromotionID,
			List<AssetBundleProduct> optionalProductList, String accountID, IOnlineUtilities... iOnlineUtilities)
			throws WrapSystemException, WrapBusinessException{
		VodafoneLogger.log("INFO", "createSalesOrder starts");
		CreateSalesOrderResponseDTO createSalesOrderResponseDTO = null;
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = null;
		BaseVodafoneDTO serviceResponse = null;

		VodafoneLogger.log("DEBUG", "ctn::" + ctn);
		VodafoneLogger.log("DEBUG", "newPromotionID::" + newPromotionID);

		createSalesOrderRequestDTO = createSalesOrderRequestTariff(ctn, newPromotionID, optionalProductList, accountID,
				iOnlineUtilities);

		serviceResponse = ProxyServiceFactory.invokeService(createSalesOrderRequestDTO);
		createSalesOrderResponseDTO = (CreateSalesOrderResponseDTO) serviceResponse;

		VodafoneLogger.log("DEBUG",
				"createSalesOrderResponseDTO has been created::" + createSalesOrderResponseDTO.toString());
		return createSalesOrderResponseDTO;

	}

	private static CreateSalesOrderRequestDTO createSalesOrderRequestTariff(String ctn, String newPromotionID,
			List<AssetBundleProduct> optionalProductList, String accountID, IOnlineUtilities... iOnlineUtilities) {
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = new CreateSalesOrderRequestDTO();
		SalesOrderDTO salesOrderDTO;
		List<SalesOrderLineDTO> salesOrderLineDTOList;
		salesOrderLineDTOList = new ArrayList<SalesOrderLineDTO>();
		SalesOrderLineDTO salesOrderLineDTONew;
		SalesOrderLineDTO salesOrderLineDTOModified;
		SalesOrderLineDTO salesOrderLineDTOMigRemove;
		// May be null when the session, subscription type or configuration entry is missing. It is
		// used only by the modified line.
		String serviceNumber = getServiceNumber(iOnlineUtilities);
		salesOrderDTO = new SalesOrderDTO();

		// Puts the account ID on the order's customer party before any lines are built.
		fnSalesOrderCustomerParty(salesOrderDTO, accountID);

		salesOrderLineDTONew = fnSalerOderLineNew(newPromotionID, ctn);
		salesOrderLineDTOList.add(salesOrderLineDTONew);

		if (null != optionalProductList && !optionalProductList.isEmpty()) {

			salesOrderLineDTOModified = fnSalerOderLineModified(ctn, serviceNumber);
			salesOrderLineDTOList.add(salesOrderLineDTOModified);

		}
		// removal lines are numbered after the new (1) and modified (2) lines
		int counter = 3;
		salesOrderLineDTOMigRemove = null;

		// Removal lines need the installed products of the active subscription so each optional
		// product can be mapped to its installed product ID.
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		List<InstalledProduct> installedProductsList = sessionContext.getActiveSubscription().getInstalledProducts();
		// No removal lines are built when the installed product list is null or empty, even if
		// optional products were passed.
		if (null != optionalProductList && installedProductsList != null && !installedProductsList.isEmpty()) {
			for (AssetBundleProduct optProduct : optionalProductList) {
				// The counter is passed before it is increased, so the first removal line gets
				// identity 3, the next 4, and so on.
				salesOrderLineDTOMigRemove = fnSalesOrderLineRemoveOptional(optProduct, counter, installedProductsList);
				VodafoneLogger.log("DEBUG", "counter BFR ::" + counter);
				counter++;
				VodafoneLogger.log("DEBUG", "counter AFT ::" + counter);
				salesOrderLineDTOList.add(salesOrderLineDTOMigRemove);
			}
		}

		// The service name is what ProxyServiceFactory is given to route the request; the function
		// name is sent as an empty string.
		createSalesOrderRequestDTO.setServiceName("CreateSalesOrder");
		createSalesOrderRequestDTO.setFunctionName("");

		salesOrderDTO.setSalesOrderLineDTOList(salesOrderLineDTOList);

		createSalesOrderRequestDTO.setSalesOrderDTO(salesOrderDTO);

		// Marks the request as a tariff migration.
		createSalesOrderRequestDTO.setTariffMigration(Boolean.TRUE);
		if (!createSalesOrderRequestDTO.getServiceName().isEmpty()) {
			VodafoneLogger.log("DEBUG",
					"Service Name : : " + createSalesOrderRequestDTO.getServiceName());
		}

		return createSalesOrderRequestDTO;
	}

	private static SalesOrderLineDTO fnSalesOrderLineRemoveOptional(AssetBundleProduct optProduct, int counter,
			List<InstalledProduct> installedProductsList) {
		VodafoneLogger.log("INFO", "fnSalesOrderLineRemoveOptional start ::");

		SalesOrderLineDTO removeSalesOrderLineDTO;

		IdentificationDTO identificationDTORemove;
		ApplicationObjectKeyDTO applicationObjectKeyDTORemove;
		ItemReferenceDTO itemReferenceDTO;
		ItemIdentificationDTO itemIdentificationDTO;
		ApplicationObjectKeyDTO removeApplicationObjectKeyDTO;
		removeSalesOrderLineDTO = new SalesOrderLineDTO();
		identificationDTORemove = new IdentificationDTO();
		applicationObjectKeyDTORemove = new ApplicationObjectKeyDTO();
		// The line identity is the counter as text, for example "3" for the first removal.
		applicationObjectKeyDTORemove.setIdentity(String.valueOf(counter));

		identificationDTORemove.setApplicationObjectKeyDTO(applicationObjectKeyDTORemove);
		removeSalesOrderLineDTO.setIdentificationDTO(identificationDTORemove);

		removeSalesOrderLineDTO.setOrderQuantity("1");
		removeSalesOrderLineDTO.setServiceActionCode("Deleted");

		ParentSalesOrderLineIdentificationDTO removeParentSalesOrder = new ParentSalesOrderLineIdentificationDTO();
		ApplicationObjectKeyDTO removeappLication = new ApplicationObjectKeyDTO();
		removeappLication.setIdentity("2"); // SalesOrderLine 2 refers to the modified service line
		ApplicationObjectKeyDTO alternateObjectKeyDTODel = new ApplicationObjectKeyDTO();
		// The alternate key also carries "2", so both parent keys point at the modified line.
		alternateObjectKeyDTODel.setIdentity("2");
		removeParentSalesOrder.setApplicationObjectKeyDTO(removeappLication);
		removeParentSalesOrder.setAlternateObjectKeyDTO(alternateObjectKeyDTODel);
		removeSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(removeParentSalesOrder);

		itemReferenceDTO = new ItemReferenceDTO();
		itemIdentificationDTO = new ItemIdentificationDTO();
		removeApplicationObjectKeyDTO = new ApplicationObjectKeyDTO();

		// Fills removeApplicationObjectKeyDTO in place instead of returning a value.
		setInstalledProductID(optProduct, installedProductsList, removeApplicationObjectKeyDTO);

		itemIdentificationDTO.setApplicationObjectKeyDTO(removeApplicationObjectKeyDTO);
		itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
		removeSalesOrderLineDTO.setItemReferenceDTO(itemReferenceDTO);

		PromotionReferenceDTO promotionReferenceDTO;
		PromotionIdentificationDTO promotionIdentificationDTO;
		ApplicationObjectKeyDTO applicationObjectKeyDTOPromotion;
		promotionReferenceDTO = new PromotionReferenceDTO();
		promotionIdentificationDTO = new PromotionIdentificationDTO();
		applicationObjectKeyDTOPromotion = new ApplicationObjectKeyDTO();
		// Uses the same promotion key "1" that the modified line uses.
		applicationObjectKeyDTOPromotion.setIdentity("1");
		promotionIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTOPromotion);

		promotionReferenceDTO.setPromotionIdentificationDTO(promotionIdentificationDTO);
		removeSalesOrderLineDTO.setPromotionReferenceDTO(promotionReferenceDTO);

		VodafoneLogger.log("INFO", "fnSalesOrderLineRemoveOptional end");

		return removeSalesOrderLineDTO;
	}

	/**
	 * Nests the account ID as the identity of the customer party's account identification and
	 * attaches it to the order. A null accountID is passed through unchanged.
	 */
	private static void fnSalesOrderCustomerParty(SalesOrderDTO salesOrderDTO, String accountID) {
		SalesOrderCustomerPartyDTO salesOrderCustomerPartyDTOObj;
		salesOrderCustomerPartyDTOObj = new SalesOrderCustomerPartyDTO();
		CustomerPartyReferenceDTO customerPartyReferenceDTOObj;
		customerPartyReferenceDTOObj = new CustomerPartyReferenceDTO();
		ApplicationObjectKeyDTO applicationObjectKeyDTO;
		applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		IdentificationDTO arg0Obj;
		arg0Obj = new IdentificationDTO();
		applicationObjectKeyDTO.setIdentity(accountID);
		arg0Obj.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		customerPartyReferenceDTOObj.setCustomerPartyAccountIdentificationDTO(arg0Obj);
		salesOrderCustomerPartyDTOObj.setCustomerPartyReferenceDTO(customerPartyReferenceDTOObj);
		salesOrderDTO.setSalesOrderCustomerPartyDTO(salesOrderCustomerPartyDTOObj);

	}

	private static SalesOrderLineDTO fnSalerOderLineNew(String newPromotionID, String ctn) {
		SalesOrderLineDTO newSalesOrderLineDTO;

		IdentificationDTO identificationDTOAdd;
		ApplicationObjectKeyDTO applicationObjectKeyDTOAdd;
		ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTONew;
		ItemReferenceDTO itemReferenceDTO;
		ItemIdentificationDTO itemIdentificationDTO;
		ApplicationObjectKeyDTO applicationObjectKeyDTO;

		identificationDTOAdd = new IdentificationDTO();
		applicationObjectKeyDTOAdd = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTOAdd.setIdentity("1");
		identificationDTOAdd.setApplicationObjectKeyDTO(applicationObjectKeyDTOAdd);
		newSalesOrderLineDTO = new SalesOrderLineDTO();
		newSalesOrderLineDTO.setIdentificationDTO(identificationDTOAdd);
		newSalesOrderLineDTO.setServiceActionCode("TariffMigrationNew");
		parentSalesOrderLineIdentificationDTONew = new ParentSalesOrderLineIdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKeyDTONew;
		applicationObjectKeyDTONew = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTONew.setIdentity("1");
		// Only the alternate key of the parent is set here; the modified and removal lines set the
		// application key.
		parentSalesOrderLineIdentificationDTONew.setAlternateObjectKeyDTO(applicationObjectKeyDTONew);
		newSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTONew);
		itemReferenceDTO = new ItemReferenceDTO();
		itemIdentificationDTO = new ItemIdentificationDTO();
		applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTO.setIdentity(newPromotionID);
		itemIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
		newSalesOrderLineDTO.setItemReferenceDTO(itemReferenceDTO);
		newSalesOrderLineDTO.setOrderQuantity("1");
		IdentificationDTO identificationDTO1;
		SalesOrderScheduleDTO salesOrderScheduleDTO1;
		SalesOrderItemInstanceDTO salesOrderItemInstanceDTO1;
		identificationDTO1 = new IdentificationDTO();
		// The same formatting of the CTN is applied on the modified line.
		identificationDTO1.setIdentity(StringUtil.formatCTNtoInternationalCTNWithoutPlus(ctn));
		salesOrderItemInstanceDTO1 = new SalesOrderItemInstanceDTO();
		salesOrderItemInstanceDTO1.setIdentificationDTO(identificationDTO1);
		salesOrderScheduleDTO1 = new SalesOrderScheduleDTO();
		salesOrderScheduleDTO1.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO1);
		newSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO1);
		return newSalesOrderLineDTO;

	}

	/**
	 * True only when the held products list for configMap is non-empty. A null map returns false
	 * without calling the service, and a ProductSchemaException is logged and also gives false.
	 */
	public static boolean isSourceBundleWithEntProd(Map<String, Map<String, List<String>>> configMap) {
		VodafoneLogger.log("INFO", "isSourceBundleWithEntProd starts");

		boolean returnValue = Boolean.FALSE;
		List<IAssetRelationship> assetRealtionshipList = null;

		try {
			if (null != configMap) {
				assetRealtionshipList = ProductSchemaService.getHeldProductsList(configMap);
				if (null != assetRealtionshipList && !assetRealtionshipList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "assetRealtionshipList is not empty");
					returnValue = Boolean.TRUE;
				}
			}
		} catch (ProductSchemaException e) {

			VodafoneLogger.log("ERROR", "ProductSchemaException in GHPL Call", e);
		}
		VodafoneLogger.log("INFO", "isSourceBundleWithEntProd Ends, return " + returnValue);
		return returnValue;
	}

	/**
	 * Runs the chain TARIFF_MIGRATION_ENT_CHAIN_V2 over the given bundle and returns true only
	 * when the resulting bundle has a non-empty composition list. A null result or a
	 * ProductSchemaException from the chain gives false.
	 */
	public static boolean isTargetBundleWithEntProd(Map<String, List<String>> configMap, Bundle bundle) {
		VodafoneLogger.log("INFO", "isTargetBundleWithEntProd starts");
		boolean returnValue = Boolean.FALSE;
		AssetBundle resultBundle = null;

		try {

			resultBundle = getMappingProductList(configMap, bundle, "TARIFF_MIGRATION_ENT_CHAIN_V2");
			if (null != resultBundle && null != resultBundle.getBundleCompositionList()
					&& !resultBundle.getBundleCompositionList().isEmpty()) {
				VodafoneLogger.log("INFO", "bundle.getBundleCompositionList() is not empty");
				returnValue = Boolean.TRUE;
			}

		} catch (ProductSchemaException e) {

			VodafoneLogger.log("ERROR", "ProductSchemaException in GCPL Call", e);
		}
		VodafoneLogger.log("DEBUG", "isTargetBundleWithEntProd Ends, return " + returnValue);
		return returnValue;
	}

	/**
	 * Runs the named command chain from the loaded catalog over a context holding the bundle under
	 * "returnObj" and the configuration under "CONFIG_MAP". It then converts the chain's "CPL"
	 * product list and its "returnObj" into an AssetBundle. It returns null when the chain leaves
	 * either entry missing.
	 */
	public static AssetBundle getMappingProductList(Map<String, List<String>> configurationMap, Bundle bundle,
			String chainName) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "Start of getMappingProductList ");
		Bundle bundleObj = null;
		Catalog catalog = null;
		Command command = null;
		// The context is the only channel between this method and the chain: keys put here are
		// read by the commands, and keys read below are written by them.
		Context ctx = new ContextBase();
		ctx.put("returnObj", bundle);
		ctx.put("CONFIG_MAP", configurationMap);
		AssetBundle assetbundle = null;
		List<AssetBundleProduct> assertBundleProductList = null;
		// Any failure while loading the catalog, finding the command or executing it is wrapped in
		// ProductSchemaException. With Commons Chain an unknown chain name gives a null command,
		// so that case is wrapped too.
		try {
			catalog = CatalogLoaderFactory.getCatalog();
			command = catalog.getCommand(chainName);
			command.execute(ctx);

		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for getMappingProductList, " + exp.getLocalizedMessage(), null,
					exp);
		}

		if (null != ctx.get("CPL")) {
			// The chain must store a List of AssetBundleProduct under "CPL"; the unchecked cast
			// does not check the element type.
			assertBundleProductList = (List<AssetBundleProduct>) ctx.get("CPL");
			if (null != assertBundleProductList) {
				VodafoneLogger.log("DEBUG",
						"BundleProduct size after command chain : " + assertBundleProductList.size());

			}
		}
		// The bundle is read back from the context instead of using the argument, so a bundle
		// replaced by the chain is the one converted.
		if (null != ctx.get("returnObj") && null != assertBundleProductList) {
			bundleObj = (Bundle) ctx.get("returnObj");
			assetbundle = AssetBundleHelper.convertBundleToAssetBundleWith(bundleObj, assertBundleProductList, true);
		}

		VodafoneLogger.log("INFO", "end of getMappingProductList ");
		return assetbundle;
	}

	/**
	 * Looks up the service number for the active subscription's type in the
	 * DF_SUBSCRIPTIONTYPECONFIG map. It returns null when the session, subscription or type is
	 * missing, when the map is null or empty, or when the type has no entry.
	 */
	private static String getServiceNumber(IOnlineUtilities... iOnlineUtilities) {
		VodafoneLogger.log("INFO", "getServiceNumber start");
		String serviceNumber = null;
		String subscriptionType = null;
		Map<String, String> subsTypeConfig = null;

		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		if (null != sessionContext && null != sessionContext.getActiveSubscription()
				&& null != sessionContext.getActiveSubscription().getSubscriptionType()) {
			subscriptionType = sessionContext.getActiveSubscription().getSubscriptionType();
			VodafoneLogger.log("DEBUG",
					"subscription id = " + sessionContext.getActiveSubscription().getSerialNumber());
			VodafoneLogger.log("DEBUG", "subscriptionType = " + subscriptionType);
			subsTypeConfig = readConfigFile("DF_SUBSCRIPTIONTYPECONFIG");
			if (null != subsTypeConfig && !subsTypeConfig.isEmpty()) {
				// A subscription type with no entry in the map yields null here and is only
				// logged.
				serviceNumber = subsTypeConfig.get(subscriptionType);
				VodafoneLogger.log("DEBUG", "serviceNumber = " + serviceNumber);
			} else {
				VodafoneLogger.log("ERROR", "Error: Config file is NULL or empty");
			}

		} else {
			VodafoneLogger.log("ERROR",
					"Any one among sessionContext or ActiveSubscription or SubscriptionType NULL");
		}
		VodafoneLogger.log("INFO", "getServiceNumber end");
		return serviceNumber;
	}

	/**
	 * Loads the named XML properties resource from the "UCMS" group as a string map. A
	 * ResourceLoadException is logged and gives null, so callers must handle a null map.
	 */
	private static Map<String, String> readConfigFile(String configFileName) {
		VodafoneLogger.log("INFO", "readConfigFile start");

		VodafoneLogger.log("DEBUG", "configFileName = " + configFileName);

		Map<String, String> configFile = null;

		try {
			// The cast is unchecked; the resource must be a map of strings to strings.
			configFile = (Map<String, String>) ResourceLoaderSingleton.getInstance()
					.getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", configFileName);
			VodafoneLogger.log("DEBUG", "configFile = " + configFile);
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ", e);
		}
		VodafoneLogger.log("INFO", "readConfigFile end");
		return configFile;
	}

	private static SalesOrderLineDTO fnSalerOderLineModified(String selectedCtn, String serviceNumber) {
		VodafoneLogger.log("INFO", "fnSalerOderLineModified start");

		SalesOrderLineDTO modSalesOrderLineDTO;
		IdentificationDTO identificationforSOL1DTO1;
		ApplicationObjectKeyDTO applicationObjectKeyforIDDTO1;
		ItemReferenceDTO itemReferenceDTO;
		ItemIdentificationDTO itemIdentificationDTO;
		ApplicationObjectKeyDTO applicationObjectKeyDTO;

		modSalesOrderLineDTO = new SalesOrderLineDTO();
		identificationforSOL1DTO1 = new IdentificationDTO();
		applicationObjectKeyforIDDTO1 = new ApplicationObjectKeyDTO();
		applicationObjectKeyforIDDTO1.setIdentity("2");
		identificationforSOL1DTO1.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO1);
		modSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO1);
		modSalesOrderLineDTO.setServiceActionCode("Modified");
		ParentSalesOrderLineIdentificationDTO modParentSalesOrder = new ParentSalesOrderLineIdentificationDTO();
		ApplicationObjectKeyDTO modAppication = new ApplicationObjectKeyDTO();
		// Unlike the new line, only the application key of the parent is set, with no alternate
		// key.
		modAppication.setIdentity("1"); // SalesOrderLine 1 refers to Promotion
		modParentSalesOrder.setApplicationObjectKeyDTO(modAppication);
		modSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(modParentSalesOrder);

		itemReferenceDTO = new ItemReferenceDTO();
		itemIdentificationDTO = new ItemIdentificationDTO();
		applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTO.setIdentity(serviceNumber);
		itemIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
		modSalesOrderLineDTO.setItemReferenceDTO(itemReferenceDTO);
		PromotionReferenceDTO promotionReferenceDTO;
		PromotionIdentificationDTO promotionIdentificationDTO;
		promotionReferenceDTO = new PromotionReferenceDTO();
		promotionIdentificationDTO = new PromotionIdentificationDTO();
		ApplicationObjectKeyDTO modApplicationObjectKeyDTO;
		modApplicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		modApplicationObjectKeyDTO.setIdentity("1");
		promotionIdentificationDTO.setApplicationObjectKeyDTO(modApplicationObjectKeyDTO);
		promotionReferenceDTO.setPromotionIdentificationDTO(promotionIdentificationDTO);
		modSalesOrderLineDTO.setPromotionReferenceDTO(promotionReferenceDTO);
		SalesOrderScheduleDTO salesOrderScheduleDTO1;
		SalesOrderItemInstanceDTO salesOrderItemInstanceDTO1;
		IdentificationDTO identificationDTO1;
		salesOrderScheduleDTO1 = new SalesOrderScheduleDTO();
		salesOrderItemInstanceDTO1 = new SalesOrderItemInstanceDTO();
		identificationDTO1 = new IdentificationDTO();
		identificationDTO1.setIdentity(StringUtil.formatCTNtoInternationalCTNWithoutPlus(selectedCtn));
		salesOrderItemInstanceDTO1.setIdentificationDTO(identificationDTO1);
		salesOrderScheduleDTO1.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO1);
		modSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO1);
		VodafoneLogger.log("INFO", "fnSalerOderLineModified end");
		return modSalesOrderLineDTO;

	}

	/**
	 * Compares each installed product ID with the optional product's bundle product ID, ignoring
	 * case. On a match it stores the installed product's own spelling of the ID. When several
	 * match, the last one wins; with no match the key is left untouched. Installed product IDs and
	 * the bundle product ID must be non-null.
	 */
	private static void setInstalledProductID(AssetBundleProduct optProduct,
			List<InstalledProduct> installedProductsList, ApplicationObjectKeyDTO removeApplicationObjectKeyDTO) {
		for (InstalledProduct installedProduct : installedProductsList) {
			VodafoneLogger.log("DEBUG", "PRODUCT ID : : " + installedProduct.getProductID()
					+ "Bundle Product " + optProduct.getBundleProduct().getProductID().toString());
			// Case is ignored here, so for example "ABC1" installed matches "abc1" in the bundle,
			// and "ABC1" is what gets stored.
			if (installedProduct.getProductID()
					.equalsIgnoreCase(optProduct.getBundleProduct().getProductID().toString())) {
				removeApplicationObjectKeyDTO.setIdentity(installedProduct.getProductID());
				VodafoneLogger.log("DEBUG", "ProductID : : " + installedProduct.getProductID());
			}

		}
	}

}
