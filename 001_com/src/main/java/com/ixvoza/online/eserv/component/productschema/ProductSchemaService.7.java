package com.ixvoza.online.eserv.component.productschema;

import com.tangosol.util.Filter;
import com.tangosol.util.QueryHelper;
import com.tangosol.util.aggregator.Count;
import com.ixvoza.online.eserv.commonui.beans.productschema.CompatibleProduct;
import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.ProductSchemaXmlHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.productcatalog.PromotionAvlProducts;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CompatibleProductDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.ProductComparator;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Module(moduleName="performance")
public final class ProductSchemaService {

	private static Map<String, AssetBundleProduct> dependentProductMap = null;

	/**
	 * Requires dependentProductMap to have been assigned. An entry with a null value logs only its
	 * key.
	 */
	private static void printDependentProductMap() {
		VodafoneLogger.log("DEBUG", "Printing Dependent Product list :: ");
		for (Map.Entry<String, AssetBundleProduct> entry : dependentProductMap.entrySet()) {
			VodafoneLogger.log("DEBUG", " ProductID ::" + entry.getKey());

			if (null != entry.getValue()) {
				VodafoneLogger.log(
						"DEBUG",
						"ProductID ::[" + entry.getKey() + "{Blocked Product ID List ------ "
								+ entry.getValue().getProductAdditionalData().getBlockingProductID()
								+ "}, {Blocked Product ------ "
								+ entry.getValue().getProductAdditionalData().getBlockingProduct()
								+ "}, {Unblocking Action ------ "
								+ entry.getValue().getProductAdditionalData().getUnblockingAction() + "}]");
			}
		}
	}

	/**
	 * Checks whether the given commercial bundle is a prepaid bundle.
	 *
	 * @param bundleId
	 * @return true if the bundle cache holds a prepaid bundle with this id
	 */
	public static boolean isBundlePrepaid(String bundleId) {
		VodafoneLogger.log("DEBUG", "in isBundlePrepaid :: Start");
		VodafoneLogger.log("DEBUG", "bundleId ::" + bundleId);

		boolean status = Boolean.FALSE;

		// A null or empty id returns false without querying the cache.
		if (bundleId != null && !bundleId.isEmpty()) {
			Object[] params = { bundleId, "Prepaid" };

			// Positional parameters bind in array order: ?1 to bundleId and ?2 to the literal
			// payment type.
			Filter filter = QueryHelper.createFilter("commercialBundleID = ?1 and paymentType = ?2", params);

			// Count returns the number of matching cache entries. One or more means prepaid, and a
			// null count is treated as not prepaid.
			Integer count = (Integer) ProductSchemaCacheClient.queryCache("BundleCache",
					filter, new Count());

			VodafoneLogger.log("DEBUG", "Count ::" + count);

			if ((count != null) && (count.intValue() >= 1)) {
				status = Boolean.TRUE;
			}
		}

		VodafoneLogger.log("DEBUG", "status ::" + status);

		VodafoneLogger.log("DEBUG", "in isBundlePrepaid :: End");
		return status;
	}

	/**
	 * Wraps the first BundleProduct whose commercial product id equals prodId in a new
	 * AssetBundleProduct. The result holds zero or one element. The bundle's composition list is
	 * only iterated, and other relation types are skipped.
	 */
	private static List<IAssetRelationship> clearProductsFromComposition(Bundle coherenceBundleObj, String prodId) {
		BundleProduct bundleProduct = null;
		IRelationShip relationShip = null;
		List<IRelationShip> relationShipList = new ArrayList<IRelationShip>();

		List<IAssetRelationship> assetRelationShipList = new ArrayList<IAssetRelationship>();
		IAssetRelationship assetRelation = null;
		for (Iterator iter = coherenceBundleObj.getBundleCompositionList().iterator(); iter.hasNext();) {
			relationShip = (IRelationShip) iter.next();
			if (relationShip instanceof BundleProduct) {
				bundleProduct = (BundleProduct) relationShip;
				if (!bundleProduct.getCommercialProduct().getProductID().equals(prodId)) {
					continue;
				}

				AssetBundleProduct product = new AssetBundleProduct();
				// relationShipList is kept only so its size, 0 or 1, can be logged.
				relationShipList.add(relationShip);
				product.setBundleProduct(bundleProduct);
				assetRelationShipList.add(product);

				break;
			}

		}

		VodafoneLogger.log("DEBUG",
				(new StringBuilder()).append("Bundle object after clearing from coherence -> relationShipList size : ")
						.append(relationShipList.size()).toString());
		return assetRelationShipList;
	}

	/**
	 *
	 * @param ctn
	 * @param compatibleProduct
	 * @param action
	 * @param orderQuantity
	 * @return
	 */

	private static CreateSalesOrderRequestDTO setCSORequestForRemoveRecuring(String ctn,
			CompatibleProduct compatibleProduct, String action, String orderQuantity) {
		VodafoneLogger.log("DEBUG", "Entered into setCSORequestForRemoveRecurring()");

		CompatibleProductDTO compatibleProductDTO = null;
		String grossAmount = "0";
		String netAmount = "0";
		String vatAmount = "0";
		CompatibleProductDTO compProdDtoProdList = null;
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = null;
		compatibleProductDTO = new CompatibleProductDTO();
		compProdDtoProdList = new CompatibleProductDTO();

		List<CompatibleProduct> optedExtrasList = new ArrayList<>();
		List<CompatibleProductDTO> compatibleProductList = null;
		compatibleProductDTO.setCtn(ctn);
		compatibleProductDTO.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		// Entry one is the subscription line, identified by the ctn. Entry two is the installed
		// product being changed, with zero amounts and the Opt-out specification.
		compatibleProductDTO.setIdentificationID(BaseConstants.ONE.getValue());
		compProdDtoProdList.setProductId(compatibleProduct.getInstalledProductId());
		compProdDtoProdList.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		compProdDtoProdList.setIdentificationID(BaseConstants.TWO.getValue());

		compProdDtoProdList.setRecurring(compatibleProduct.isRecurringProduct());

		compProdDtoProdList.setGrossAmouont(grossAmount);
		compProdDtoProdList.setNetAmount(netAmount);
		compProdDtoProdList.setVatAmount(vatAmount);
		compProdDtoProdList.setOrderQuantity(orderQuantity);
		compProdDtoProdList.setSpecificationName("Opt-out");

		// The comparison ignores case and action must be non-null. Any action other than these two
		// leaves the value text unset.
		if (action.equalsIgnoreCase("REMOVERECURRING")) {
			compProdDtoProdList.setValueText("Yes");

		} else if (action.equalsIgnoreCase("REOPTINRECURRING")) {

			compProdDtoProdList.setValueText("No");
		}

		// The helper gets an empty extras list, so the request totals are built from no opted
		// products. A null request means no product lines are attached and null is returned.
		createSalesOrderRequestDTO = ProductSchemaXmlHelper.prepareTotCalForSalesOredrRequest(optedExtrasList);
		compatibleProductList = new ArrayList<CompatibleProductDTO>();
		compatibleProductList.add(compatibleProductDTO);
		compatibleProductList.add(compProdDtoProdList);

		VodafoneLogger.log("DEBUG", "compatibleProductList>>>>" + compatibleProductList);
		if (createSalesOrderRequestDTO != null) {
			// This replaces any product list the helper set, so the request carries exactly these
			// two entries.
			createSalesOrderRequestDTO.setCompatibleProductDTOList(compatibleProductList);

			List<CompatibleProductDTO> compatibleProductDTOList = createSalesOrderRequestDTO
					.getCompatibleProductDTOList();
			VodafoneLogger.log("DEBUG", "compatibleProductDTOList.size() : " + compatibleProductDTOList.size());
			for (CompatibleProductDTO compatibleProductDTOForLogging : compatibleProductDTOList) {
				VodafoneLogger.log("DEBUG",
						"compatibleProductDTO.getCtn() : " + compatibleProductDTOForLogging.getCtn());
				VodafoneLogger.log("DEBUG",
						"compatibleProductDTO.getProductId() : " + compatibleProductDTOForLogging.getProductId());
				VodafoneLogger.log("DEBUG", "compatibleProductDTO.getServiceActionCode() : "
						+ compatibleProductDTOForLogging.getServiceActionCode());
				VodafoneLogger.log("DEBUG", "compatibleProductDTO.getIdentificationID() : "
						+ compatibleProductDTOForLogging.getIdentificationID());
				VodafoneLogger.log("DEBUG",
						"compProdWithProdId.getValueText() : " + compatibleProductDTOForLogging.getValueText());
			}
			createSalesOrderRequestDTO.setSalesChannelCode(ProductSchemaConstants.WEB.getValue());

			VodafoneLogger.log("DEBUG", "SalesChannelCode" + createSalesOrderRequestDTO);

			VodafoneLogger.log("DEBUG", "<----createSalesOrderRequestDTO---->" + createSalesOrderRequestDTO);
			createSalesOrderRequestDTO.setServiceName(ProductSchemaConstants.CREATESALESORDER.getValue());
			createSalesOrderRequestDTO.setFunctionName("");
			if (!createSalesOrderRequestDTO.getServiceName().isEmpty()) {
				VodafoneLogger.log("DEBUG", "Service Name :: " + createSalesOrderRequestDTO.getServiceName());
			}
		}
		VodafoneLogger.log("DEBUG", "End of setCSORequest()");
		return createSalesOrderRequestDTO;
	}

	/**
	 *
	 * @param subscription
	 * @param productConfigurationMap
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getAvailableProductsTesting(Subscription subscription,
			Map<String, Map<String, List<String>>> productConfigurationMap) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In getAvailableProducts method....");
		String ctn = null;
		Map<BigInteger, IAssetRelationship> enrichedProductmap = null;
		List<IAssetRelationship> enrichedProductlist = null;
		List<InstalledProduct> installProductList = null;
		List<IAssetRelationship> coherenceProductsList = null;
		List<IAssetRelationship> assetRelationShipList = null;
		List<IAssetRelationship> bundleProductList = null;
		BundleProduct bundleProduct = null;
		Map<String, List<String>> filterMap = null;
		IAssetRelationship assetRelationship = null;
		AssetBundleProduct assetBundleProduct = null;
		double startTime = 0;
		double startTime2 = 0;

		if (subscription != null) {
			VodafoneLogger.log("DEBUG", "Subscription Enriched in getAvailableProducts :: "
					+ subscription.isIsEnriched());

			startTime = System.currentTimeMillis();

			double endTime = System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For GetHeldProductsList.." + (endTime - startTime));

			startTime2 = System.currentTimeMillis();

			// filterMap stays null when no configuration is given, and null is passed on to the
			// facade.
			if (null != productConfigurationMap) {
				filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
			}
			// Held products are loaded first for a subscription not yet enriched, so its installed
			// products are populated before they are read below.
			if (!subscription.isIsEnriched()) {
				getHeldProductsList(subscription, productConfigurationMap);
			}
			ctn = subscription.getSerialNumber();
			VodafoneLogger.log("DEBUG", "ctn value in getAvailableProducts....-->" + ctn);
			if (ctn != null) {
				// Flattens the installed products of every level into one list, and all later
				// matching runs over it.
				installProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(
						subscription.getInstalledProducts(), null);
				VodafoneLogger.log("DEBUG",
						"InstallProductsList size in getAvailableProducts...." + installProductList.size());
			}
		}
		// Both a subscription and its serial number are required. A missing one raises
		// VALUE_COMING_AS_NULL, not an empty result.
		if ((subscription != null) && (ctn != null)) {
			try {
				VodafoneLogger.log("DEBUG", "IPL size () ::" + installProductList.size());

				for (InstalledProduct ip : installProductList) {
					VodafoneLogger.log("DEBUG", "IPL product id-->" + ip.getProductID());
				}

				double endTime2 = System.currentTimeMillis();
				VodafoneLogger.log("DEBUG", "Time From GHPL till before Facade Call.." + (endTime2 - startTime2));
				coherenceProductsList = EcareFMWKFacade.getAvailableProductList(filterMap, installProductList,
						subscription);

				AssetBundleProduct assetBndleProduct = null;
				ProductAdditionalData productAdditionalData = null;

				// Enrichment runs only when both the configuration and the facade result are
				// non-null. Otherwise enrichedProductmap stays null and the method returns null.
				if (productConfigurationMap != null && coherenceProductsList != null) {
					for (IAssetRelationship assetRelationShip : coherenceProductsList) {
						if (assetRelationShip instanceof AssetBundleProduct) {
							assetBndleProduct = (AssetBundleProduct) assetRelationShip;
							bundleProduct = assetBndleProduct.getBundleProduct();
							if (bundleProduct != null) {
								VodafoneLogger.log("DEBUG",
										"BundleProduct id::->" + bundleProduct.getProductID());
							}
							productAdditionalData = assetBndleProduct.getProductAdditionalData();
							if (productAdditionalData != null) {
								VodafoneLogger.log("DEBUG", "BundleProduct assetCount : "
										+ productAdditionalData.getAssetCount());
							}
						}
					}
					double startTime3 = System.currentTimeMillis();
					enrichedProductmap = applyEnrichmentOnProduct(productConfigurationMap, coherenceProductsList,
							subscription);

					double endTime3 = System.currentTimeMillis();
					VodafoneLogger.log("DEBUG", "Time For Product Enrichment" + (endTime3 - startTime3));
				}
				VodafoneLogger.log("DEBUG", "Enriching coherence data with IPL");
				double startTime4 = System.currentTimeMillis();
				for (InstalledProduct ipObj : installProductList) {
					VodafoneLogger.log("DEBUG", "IPL product id :: " + ipObj.getProductID());
					if (ipObj.getProductID() != null) {
						// Enriched entries are keyed by BigInteger, so a non-numeric installed
						// product id throws here and ends in the generic ProductSchemaException
						// from the catch below. This loop only logs matches and changes nothing.
						assetRelationship = enrichedProductmap.get(new BigInteger(ipObj.getProductID()));
						if (assetRelationship instanceof AssetBundleProduct) {
							assetBundleProduct = (AssetBundleProduct) assetRelationship;
							VodafoneLogger.log("DEBUG", "Found bundle id :: "
									+ assetBundleProduct.getBundleProduct().getProductID());
						}
					}
				}

				if (null != enrichedProductmap) {
					enrichedProductlist = new ArrayList<IAssetRelationship>(enrichedProductmap.values());
					assetRelationShipList = new ArrayList<>();
					bundleProductList = new ArrayList<>();
					// eServ-visible bundle products are sorted and placed before the class relations
					for (IAssetRelationship assetRelationShip : enrichedProductlist) {
						VodafoneLogger.log("DEBUG", "Inside relationShip, " + assetRelationShip);

						// A bundle product whose commercial product is not eServ-visible is
						// dropped, as is any relation that is neither a bundle product nor a class
						// relation.
						if ((assetRelationShip instanceof AssetBundleProduct)
								&& ((AssetBundleProduct) assetRelationShip).getBundleProduct().getCommercialProduct()
								.isEservVisible()) {
							bundleProductList.add(assetRelationShip);
						} else if (assetRelationShip instanceof AssetClassRelation) {
							assetRelationShipList.add(assetRelationShip);
						}
					}

					VodafoneLogger.log("DEBUG", "EnrichedProductlist size ::" + enrichedProductlist.size());

					// Only the bundle products are sorted. Class relations keep the iteration
					// order of the enriched map and always follow the bundles.
					Collections.sort(bundleProductList, new ProductComparator());
					// The list built from the map values is reused: it is emptied and refilled as
					// sorted bundles followed by class relations.
					enrichedProductlist.clear();

					enrichedProductlist.addAll(bundleProductList);
					enrichedProductlist.addAll(assetRelationShipList);

					printCoheranceList(enrichedProductlist);
					double endTime4 = System.currentTimeMillis();
					VodafoneLogger.log("DEBUG", "Time For IPL Merging" + (endTime4 - startTime4));
				}
			} catch (Exception e) {
				String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR",
						"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getAvailableProductList....."
								+ expMsg);
				throw new ProductSchemaException("A generic exception occured during the GAPL flow", null, null, null);
			}
		} else {
			VodafoneLogger.log("DEBUG", "ProductSchemaException ocurred-->");
			throw new ProductSchemaException(ProductSchemaConstants.VALUE_COMING_AS_NULL.getValue(), null, null, null);
		}

		// Measured from the first timestamp taken after the null check, so this covers
		// held-product loading, the facade call and enrichment.
		double endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "Total Execution Time of getAvailableProductsTesting is, " + (endTime - startTime));

		return enrichedProductlist;
	}

	/**
	 * This method is used to retrieve the available hardware products.
	 *
	 * @param line
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<Product> getHardwareProdsByline(String line) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In GetHardwareProdsByline method..line -- " + line);
		// Only the line is validated. A null or empty line throws with the line as detail.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getHardwareProdsByline(line);
		}
		VodafoneLogger.log("DEBUG", "line is null");
		throw new ProductSchemaException("Line:", line, null, null);
	}

	/**
	 * This method is used to retrieve the price for the bundle product.
	 *
	 * @param bundleID
	 * @param line
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(String bundleID, String line)
			throws ProductSchemaException {
		VodafoneLogger.log("INFO",
				"Start getBundleProductPrice method....line -- " + line + " and bundleId -- " + bundleID);
		// bundleID is not checked here and goes to the facade as given.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getBundleProductPrice(bundleID, line);
		}
		VodafoneLogger.log("DEBUG", "line is NULL or Empty");
		throw new ProductSchemaException("Line ::", line, null, null);
	}

	/**
	 * This method is used to retrieve the price for the bundle product line.
	 * This method accepts list of arguments
	 *
	 * @param bundleID
	 * @param line
	 * @param productIDs
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(String bundleID, String line, List<String> productIDs)
			throws ProductSchemaException {
		VodafoneLogger.log("INFO", "In getBundleProductPrice method with line -- " + line + "bundleID -- " + bundleID
				+ "ProductId List -- " + productIDs);
		// Only the line is checked. bundleID and productIDs go to the facade as given.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getBundleProductPrice(bundleID, line, productIDs);
		}
		VodafoneLogger.log("DEBUG", "line is NULL or Empty..");
		throw new ProductSchemaException("Line is null", line + bundleID, null, null);
	}

	/**
	 * This method is used to get the all sale-able hardware products.
	 *
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<Product> getSaleableHardwareProducts() throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In GetSaleableHardwareProducts method starts");
		List<Product> saleableHardwareProductsList = null;

		// A ProductSchemaException is rethrown as is. Any other exception is wrapped with the
		// original as cause.
		try {
			saleableHardwareProductsList = EcareFMWKFacade.getSaleableHardwareProducts();
		} catch (ProductSchemaException prodSExp) {
			VodafoneLogger.log("ERROR", "Product schema exception occured....." + prodSExp.getMessage());
			throw prodSExp;
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "exception occured....." + exp.getMessage());
			throw new ProductSchemaException("Exception Occurred.. ", null, null, exp);
		}
		return saleableHardwareProductsList;
	}

	/**
	 * This method is used to get list of all possible delivery options.
	 *
	 * @return
	 */
	public static OutCome getAllDeliveryOptions() {
		VodafoneLogger.log("DEBUG", "In GetAllDeliveryOptions method starts");
		VodafoneLogger.log("DEBUG", "Start of getAllDeliveryOptions: time:" + System.currentTimeMillis());
		OutCome allDeliveryProductsList = null;
		allDeliveryProductsList = EcareFMWKFacade.getAllDeliveryOptions();
		VodafoneLogger.log("DEBUG", "End of getAllDeliveryOptions: time:" + System.currentTimeMillis());
		return allDeliveryProductsList;

	}

	/**
	 * Returns the stock levels of the given products, or null if the lookup
	 * fails.
	 *
	 * @param productIDs
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<ProductStockLevel> getStockLevel(List<String> productIDs) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "In getStockLevel method....bundleIds" + productIDs);
		List<ProductStockLevel> productStockLevelList = null;
		// A null or empty id list throws. A non-empty list never throws from the lookup, because a
		// ProductSchemaException from the facade is only logged and null is returned. Any other
		// exception propagates unchanged.
		if ((null != productIDs) && !productIDs.isEmpty()) {
			try {
				productStockLevelList = EcareFMWKFacade.getStockLevel(productIDs);
				endTime = System.currentTimeMillis();
				VodafoneLogger
						.log("INFO", "Time Taken to executegetStockLevel API is:- " + (endTime - startTime));
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "Return product ID is not found " +e.getMessage());
			}

			return productStockLevelList;
		}

		VodafoneLogger.log("DEBUG", "Product Id is null");
		throw new ProductSchemaException("DEBUG", ProductSchemaConstants.BUNDLEID.getValue() + productIDs
				+ ProductSchemaConstants.NOTFOUND.getValue(), null, null);
	}

	/**
	 * This method returns the PromotionAvlProducts list for the account.
	 *
	 * @param productConfigMap
	 * @param iOnlineUtilities
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<PromotionAvlProducts> getAccountAvailableProductList(
			Map<String, Map<String, List<String>>> productConfigMap, IOnlineUtilities... iOnlineUtilities)
			throws ProductSchemaException {

		VodafoneLogger.log("INFO", "GetAccountAvailableProductList Service method starts");
		double startTime = 0.0;
		List<PromotionAvlProducts> promotionAvlProducts = null;

		startTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO", "startTime - Before calling GAAPL - " + startTime);

		// The varargs array is passed through unchanged, so a call without utilities passes an
		// empty array, not null. Schema exceptions keep their error code, and any other exception
		// is wrapped under code PCF_106.
		try {
			promotionAvlProducts = EcareFMWKFacade.getAccountAvailableProductList(
					productConfigMap, iOnlineUtilities);
		} catch (ProductSchemaException prodSExp) {
			VodafoneLogger.log("ERROR", "Product schema exception occured..." + prodSExp.getErrorCode()
					+ " message : " + prodSExp.getMessage());
			throw prodSExp;
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "General exception Encountered.." + exp.getMessage());
			throw new ProductSchemaException(" General Exception Encountered ", "PCF_106", null, exp);
		}
		double endTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO", "endTime - After calling GAAPL - " + endTime);

		// Converts the elapsed milliseconds to seconds, for example 2500 ms to 2.5.
		double diffTimeSecs = (endTime - startTime) / 1000;

		VodafoneLogger.log("DEBUG",
				" Execution Time For getAccountAvailableProductList API - " + (diffTimeSecs) + " Seconds");

		VodafoneLogger.log("INFO", "GetAccountAvailableProductList Service method Ends");
		return promotionAvlProducts;
	}

}
