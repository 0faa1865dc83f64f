package com.ixvoza.online.eserv.component.productschema;

import com.ixvoza.online.eserv.constants.EnrichedProductConstants;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All methods are static, and the class holds no state.
 */
@Module(moduleName = "performance")
public final class ProductSchemaService {

	/*
	 * Uses the first configured path that matches the product to map its supported
	 * actions and the possible actions that are among them.
	 */
	private static Map<String, List<String>> getAvailaibleActionList(final Map<String, List<String>> supportedActionMap,
			AssetBundleProduct assetBundleProduct) {
		VodafoneLogger.log("DEBUG", "In getAvailaibleActionList method....");

		ArrayList<String> availableActionList = null;
		// The map is created up front, so callers always receive a non-null map.
		final Map<String, List<String>> availableActionMap = new HashMap<String, List<String>>();
		try {
			Product product = null;
			String relationShipPath = null;
			String productSubClassName = null;
			ArrayList<String> supportedActionList = null;

			if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
					&& null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
				product = assetBundleProduct.getBundleProduct().getCommercialProduct();
				// A null relationship path throws here, and the catch below then returns the map
				// empty.
				relationShipPath = assetBundleProduct.getBundleProduct().getRelationShipPath().toUpperCase();

				if (null != product.getProductSubClass()) {
					productSubClassName = product.getProductSubClass().toUpperCase();
				}

				if (null != supportedActionMap) {
					Set<String> paths = supportedActionMap.keySet();
					String path;
					// A relationship path may hold several names joined by "&&". For example,
					// "A&&B" becomes ["A", "B"], and every configured path is checked against
					// these parts.
					String[] relationShipPathArray = relationShipPath.split("&&");
					boolean status = false;
					VodafoneLogger.log("DEBUG", "paths is = " + paths);

					// The first key that matches, in the map's iteration order, wins because of
					// the break below.
					for (Iterator<String> pathIterator = paths.iterator(); pathIterator.hasNext();) {
						path = pathIterator.next();
						VodafoneLogger.log("DEBUG", "inside loop path is = " + path);
						status = false;
						status = getActionStatus(path, relationShipPathArray, productSubClassName);
						VodafoneLogger.log("DEBUG", "Status is = " + status);
						if (status && null != supportedActionMap && supportedActionMap.containsKey(path)) {
							// The map values must be ArrayList instances. Any other List type
							// throws ClassCastException, and the catch returns an empty map.
							supportedActionList = (ArrayList<String>) supportedActionMap.get(path);
							availableActionList = (ArrayList<String>) intersection(
									assetBundleProduct.getProductAdditionalData().getPossibleActions(),
									supportedActionList);
							if (null != supportedActionList && null != availableActionList) {
								availableActionMap.put(ProductSchemaConstants.SUPPORTED_ACTION_LIST.getValue(),
										supportedActionList);
								availableActionMap.put(ProductSchemaConstants.AVAILABLE_ACTION_LIST.getValue(),
										availableActionList);
							}
							// The loop stops at the first matching path even if nothing was put
							// into the map.
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure is only logged, and the map is returned as built so far, which may be
			// empty.
			final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("DEBUG", "Exception in getAvailaibleActionList :: " + expMsg);
		}

		VodafoneLogger.log("DEBUG", "exit getAvailaibleActionList method....");

		return availableActionMap;
	}

	/*
	 * Keeps the possible actions that are supported; a CUSTOM entry in the supported
	 * actions returns all supported actions instead.
	 */
	private static List<String> intersection(final List<String> possibleActionList,
			final List<String> supportedActionList) {
		VodafoneLogger.log("DEBUG", "In intersection method....");
		// A null possibleActionList throws here, outside the try below. Copying into sets drops
		// duplicates and loses the original order.
		final Set<String> possibleSet = new HashSet<String>(possibleActionList);
		final Set<String> supportedSet = new HashSet<String>(supportedActionList);
		VodafoneLogger.log("DEBUG", "supportedSet::::" + supportedSet);
		// A CUSTOM entry overrides the intersection: all supported actions are returned,
		// deduplicated, whatever the possible actions are.
		if (supportedSet.contains(EnrichedProductConstants.CUSTOM.toString())) {
			final List<String> list = new ArrayList<String>(supportedSet);
			return list;
		}

		try {
			if (null != possibleSet && !possibleSet.isEmpty()) {
				for (Iterator<String> it = possibleSet.iterator(); it.hasNext();) {
					final String string = it.next();
					// Removal goes through the iterator, so the set can shrink while it is being
					// walked. Example: possible {A, B, C} and supported {B, C, D} give {B, C}.
					if (!supportedSet.contains(string)) {
						it.remove();

					}
					VodafoneLogger.log("DEBUG", "iterator" + it);
				}
			}

			VodafoneLogger.log("DEBUG", "possibleSet" + possibleSet);
		} catch (final Exception e) {
			VodafoneLogger.log("DEBUG", "error " + e.getMessage());

		}
		final List<String> list = new ArrayList<String>(possibleSet);
		VodafoneLogger.log("DEBUG", "exiting intersection method....");

		return list;
	}

	/**
	 * Returns the held products of the active subscription, filtered by the
	 * configured product classes.
	 * 
	 * @param productConfigurationMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getHeldProductsList(Map<String, Map<String, List<String>>> productConfigurationMap) throws ProductSchemaException {
		final Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		return getHeldProductsList(activeSubscription,productConfigurationMap);
	}

	/**
	 * Returns the held products of the given subscription, enriching them first if
	 * needed and filtering them by the configured product classes.
	 * 
	 * @param subscription
	 * @param productConfigurationMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	
	public static List<IAssetRelationship> getHeldProductsList(final Subscription subscription, Map<String, Map<String, List<String>>> productConfigurationMap)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "Start of getHeldProductsList method");
		// The start time is held as a double, so the elapsed time in the end log prints as a
		// decimal number of milliseconds.
		final double time = System.currentTimeMillis();
		Map<String, List<String>> filterMap = null;
		String bundleId = null;
		List<InstalledProduct> installedProductList = null;
		List<AssetBundleProduct> assetBundleProductList = null;
		final List<IAssetRelationship> finalRelationList = new ArrayList<IAssetRelationship>();
		List<IAssetRelationship> relationshipList = new ArrayList<IAssetRelationship>();
		BigDecimal lineRental = BigDecimal.ZERO;
		VodafoneLogger.log("DEBUG", "Time Stamp  at start of method getHeldProductsList() is ::" + time);
		
		if(null != productConfigurationMap) {
			// With no filter map, products are not filtered by class; only the displayable check
			// applies.
			filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		}

		if (null != subscription) {
			VodafoneLogger.log("DEBUG", "In getHeldProductsList method....with msisdn :: "
					+ subscription.getSerialNumber());
		} else {
			VodafoneLogger.log("ERROR", "ProductSchemaException Ocurred as activeSubscription is null ");
			// Unlike an empty product list, a missing subscription is an error.
			throw new ProductSchemaException("ActiveSubscription is NULL", null, null, null);
		}

		// Enrichment runs once per subscription. The flag and line rental are set only after
		// productEnrichment returns without throwing, so a failed attempt leaves the flag false
		// and the next call tries again.
		if (!subscription.isIsEnriched()) {
			VodafoneLogger.log("DEBUG", "IsEnriched flag is false, so hitting cherence to fetch the data");
			installedProductList = subscription.getInstalledProducts();
			if (installedProductList != null && !installedProductList.isEmpty()) {

				VodafoneLogger.log("DEBUG", "InstallProductList size :: " + installedProductList.size());

				VodafoneLogger.log("DEBUG", "Before Child Products added ::::" + installedProductList.size());
				// This adds child products at all levels before enrichment; the two logs show the
				// size before and after.
				installedProductList = SessionContextSubscriptionAPI
						.getAllLevelInstalledProduct(installedProductList, null);
				VodafoneLogger.log("DEBUG", "After Child Products added :::::" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id :: " + iplProd.getProductID() + " Name : : " + iplProd.getName());
				}

				bundleId = subscription.getBundleId();
				VodafoneLogger.log("DEBUG", "Bundle Id of Subscription ===== " + bundleId);
				try {

					lineRental = productEnrichment(installedProductList, bundleId, subscription);
					subscription.setIsEnriched(true);
					subscription.setLineRentalPrice(lineRental);
				} catch (final ProductSchemaException e) {
					VodafoneLogger.log("ERROR",
							" Exception Ocurred in ProductSchemaService    ecareFMWKFacade.getHeldProductsList......."
									+ e.getMessage());
					throw e;

				} catch (final Exception e) {
					final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR",
							"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getHeldProductsList....."
									+ expMsg);
					// The original exception is logged but not attached as the cause here, unlike
					// the third overload.
					throw new ProductSchemaException("A generic exception occured during the GHPL flow", 
							null, null, null);
				}
			} else {
				// With no installed products the flag stays false and an empty list is returned.
				return relationshipList;

			}
		} else {

			VodafoneLogger.log("DEBUG", "IsEnriched flag is true, so getting the data from session ");

		}
		// This reads the subscription's own list again, not the list widened by
		// getAllLevelInstalledProduct above.
		installedProductList = subscription.getInstalledProducts();
		assetBundleProductList = new ArrayList<AssetBundleProduct>();
		if (installedProductList != null && !installedProductList.isEmpty()) {
			for (final InstalledProduct installedProductObj : installedProductList) {

				// Only products whose asset bundle carries both a bundle product and a commercial
				// product go forward.
				if (null != installedProductObj.getAssetBundleProduct()
						&& null != installedProductObj.getAssetBundleProduct().getBundleProduct()
						&& null != installedProductObj.getAssetBundleProduct().getBundleProduct()
								.getCommercialProduct()) {
					assetBundleProductList.add(installedProductObj.getAssetBundleProduct());
				}

			}
			VodafoneLogger.log("DEBUG", "Enriched BundleProductList size :: " + assetBundleProductList.size());

			if (filterMap != null) {
				VodafoneLogger.log("DEBUG", "FilterMap--> " + filterMap);
				final AggregatorUtility aggregatorUtility = new AggregatorUtility(filterMap);
				VodafoneLogger.log("DEBUG", "before filtering prodList size()===="
						+ assetBundleProductList.size());
				VodafoneLogger.log("DEBUG", "====================before filtering product details starts=============");

				for (AssetBundleProduct assetBundleProduct : assetBundleProductList) {
					if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
							&& null != assetBundleProduct.getBundleProduct().getCommercialProduct()
							&& null != assetBundleProduct.getAssetInstalledProduct()) {
						VodafoneLogger.log("DEBUG",
								"product id ====" + assetBundleProduct.getBundleProduct().getProductID()
										+ "  productName====" + assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getProductName() + "  RelationshipName======" + assetBundleProduct.getBundleProduct().getRelationshipName());
						// Names are upper-cased with the UK locale to match the filter map keys.
						// This check only logs; AggregatorUtility does the filtering.
						if (filterMap.containsKey(assetBundleProduct.getBundleProduct().getRelationshipName().toUpperCase(Locale.UK))) {
							VodafoneLogger.log("DEBUG", "filterMap contain "+assetBundleProduct.getBundleProduct().getRelationshipName());
						}else {
							VodafoneLogger.log("DEBUG", "filterMap doesnot contain "+assetBundleProduct.getBundleProduct().getRelationshipName());
						}
						if (assetBundleProduct.getAssetInstalledProduct().getStartDate() != null)
							VodafoneLogger.log("DEBUG", "BundleProduct Start Date before filtering "
									+ assetBundleProduct.getAssetInstalledProduct().getStartDate());
						else
							VodafoneLogger.log("DEBUG", "BundleProduct Start Date before filtering is null ");
						if (assetBundleProduct.getAssetInstalledProduct().getExpiryDate() != null)
							VodafoneLogger.log("DEBUG", "BundleProduct Expiry Date before filtering "
									+ assetBundleProduct.getAssetInstalledProduct().getExpiryDate());
						else
							VodafoneLogger.log("DEBUG", "BundleProduct Expiry Date before filtering is null ");

					}
				}
				VodafoneLogger.log("DEBUG", "==before filtering product details ends==");

				// The filtered result may be null or empty, so each later use checks it again.
				assetBundleProductList = aggregatorUtility.getFilteredBundlePL(assetBundleProductList);

				if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "after filtering prodList size()===="
							+ assetBundleProductList.size());
					VodafoneLogger.log("DEBUG", "==Post filteration product details start==");

					for (final AssetBundleProduct assetBundleProduct : assetBundleProductList) {

						VodafoneLogger.log("DEBUG",
								"product id ===" + assetBundleProduct.getBundleProduct().getProductID()
										+ "  productName=====" + assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getProductName()+ "  RelationshipName=====" + assetBundleProduct.getBundleProduct().getRelationshipName());
					}
				}
				VodafoneLogger.log("DEBUG", "====================Post filteration product details ends===================");

			} else {
				VodafoneLogger.log("DEBUG", "FilterMap is null!!");

			}

			if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {

				for (AssetBundleProduct assetBundleProduct : assetBundleProductList) {
					// Only products flagged displayable in eCare reach the result. The raw List
					// cast lets an AssetBundleProduct be added without a compile-time check
					// against IAssetRelationship.
					if (assetBundleProduct.getBundleProduct().getCommercialProduct().isDisplayableECare()) {
						((List) finalRelationList).add(assetBundleProduct);
					}

				}
				VodafoneLogger.log("DEBUG", "FinalRelationList size === " + finalRelationList.size());
			}

			VodafoneLogger.log("DEBUG", "End  of method getHeldProductsList() is ::" + "Total time taken is::"
					+ (System.currentTimeMillis() - time));
			return finalRelationList;

		}
		// This is reached when the flag was already set but the subscription holds no installed
		// products; the list is empty.
		return relationshipList;
	}

	/**
	 * Returns the held products for the given installed products and bundle,
	 * filtered by the configured product classes.
	 * 
	 * @param ipllist
	 * @param bundleID
	 * @param productConfigMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getHeldProductsList(List<InstalledProduct> ipllist, String bundleID, Map<String, Map<String, List<String>>> productConfigMap)
			throws ProductSchemaException {
		final double time = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of getHeldProductsList method for installed product");
	    Map<String, List<String>> filterMap = null;
		String bundleId = null;
		List<InstalledProduct> installedProductList = null;
		List<AssetBundleProduct> assetBundleProdList = null;
		final List<IAssetRelationship> finalRelationList = new ArrayList<IAssetRelationship>();
		List<IAssetRelationship> relationshipList = null;
		VodafoneLogger.log("DEBUG", "Time Stamp  at start of method getHeldProductsList(). is ::" + time);
		if(null != productConfigMap) {
			filterMap = productConfigMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		}
		// A null or empty installed list, or a null bundle ID, is an error rather than an empty
		// result.
		if (null != ipllist && !ipllist.isEmpty() && null != bundleID) {
			VodafoneLogger.log("DEBUG", "In getHeldProductsList method");
		} else {
			VodafoneLogger.log("ERROR", "Exception Ocurred as ipllist or bundleID is null ");
			throw new ProductSchemaException("ipllist or bundleID is NULL", null, null, null);
		}

		if (null != ipllist && !ipllist.isEmpty() && null != bundleID) {
			VodafoneLogger.log("DEBUG", "ipllist or bundleID is not null, so hitting coherence to fetch the data");
			installedProductList = ipllist;
			if (installedProductList != null && !installedProductList.isEmpty()) {

				VodafoneLogger.log("DEBUG", "InstallProductList size:" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id : " + iplProd.getProductID() + " Name1 :: " + iplProd.getName());
				}
				VodafoneLogger.log("DEBUG", "Before Child Products added ::" + installedProductList.size());

				installedProductList = SessionContextSubscriptionAPI
						.getAllLevelInstalledProduct(installedProductList, null);
				VodafoneLogger.log("DEBUG", "After Child Products added::" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id. :: " + iplProd.getProductID() + " Name : " + iplProd.getName());
				}
				bundleId = bundleID;
				VodafoneLogger.log("DEBUG", "Bundle ID of Subscription = " + bundleId);
				try {
					// Catalogue data comes from the facade for the full product tree, and
					// getAllProducts turns it into asset bundle products.
					relationshipList = EcareFMWKFacade.getHeldProductsList(installedProductList, bundleId);
					VodafoneLogger.log("DEBUG", "relationshipList size. = " + relationshipList.size());
					assetBundleProdList = getAllProducts(relationshipList);

					if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
						VodafoneLogger.log("DEBUG", "bundleProductList size., " + assetBundleProdList.size());

						for (final InstalledProduct installedProductObj : installedProductList) {
							if (null != installedProductObj && null != installedProductObj.getProductID()) {

								VodafoneLogger.log("DEBUG", "ipl.productID =" + installedProductObj.getProductID());
								for (final AssetBundleProduct assetBproduct : assetBundleProdList) {
									if (null != assetBproduct && null != assetBproduct.getBundleProduct()
											&& null != assetBproduct.getBundleProduct().getCommercialProduct()
											&& null != assetBproduct.getBundleProduct().getCommercialProduct()
													.getProductID()) {
										VodafoneLogger.log("DEBUG", "Coherence Id :: "
												+ assetBproduct.getBundleProduct().getCommercialProduct().getProductID());
										// Catalogue and installed IDs are compared as text after
										// passing the installed ID through BigInteger, so "007"
										// matches a catalogue ID of 7. A non-numeric installed ID
										// throws NumberFormatException, which the generic catch
										// wraps as ProductSchemaException.
										if (assetBproduct.getBundleProduct().getCommercialProduct().getProductID()
												.toString().equalsIgnoreCase(new BigInteger(installedProductObj.getProductID()).toString())) {

											// This links both ways: the catalogue product takes
											// the installed asset data, and the installed
											// product's bundle is replaced by the catalogue
											// bundle. A null asset bundle on the installed product
											// throws here and is wrapped like any other exception.
											assetBproduct.setAssetInstalledProduct(
													installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
											installedProductObj.getAssetBundleProduct()
													.setBundleProduct(assetBproduct.getBundleProduct());

											// Only the first catalogue product with a matching ID
											// is linked to each installed product.
											break;
										}
									}
								}
							}
						}
					}

				} catch (final ProductSchemaException e) {
					VodafoneLogger.log("ERROR",
							"ProductSchemaException occured during the GHPL flow.." + e.getMessage());
					throw e;

				} catch (final Exception e) {
					final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR",
							"Exception in ProductSchemaService ecareFMWKFacade.getHeldProductsList:: " + expMsg);
					throw new ProductSchemaException("Generic exception occured during the GHPL flow.", null,
							null, e);
				}
			}

		} else {

			VodafoneLogger.log("DEBUG", "IsEnriched flag true, getting the data from session ");

		}
		if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Enriched BundleProductList size is:: " + assetBundleProdList.size());
			if (filterMap != null) {
				VodafoneLogger.log("DEBUG", "FilterMap is" + filterMap);
				final AggregatorUtility aggregatorUtility = new AggregatorUtility(filterMap);
				VodafoneLogger.log("DEBUG", "==before filtering product details end=");
				assetBundleProdList = aggregatorUtility.getFilteredBundlePL(assetBundleProdList);
				if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "after filtering prodList size() is "
							+ assetBundleProdList.size());
				}
				VodafoneLogger.log("DEBUG", "Post filteration product details has end");
			} else {
				VodafoneLogger.log("DEBUG", "FilterMap is null!");
			}

			if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {

				for (AssetBundleProduct assetBndlProduct : assetBundleProdList) {
					// This overload keeps products that are eServ-visible, while the subscription
					// overload uses isDisplayableECare.
					if (null != assetBndlProduct.getBundleProduct()
							&& null != assetBndlProduct.getBundleProduct().getCommercialProduct()
							&& assetBndlProduct.getBundleProduct().getCommercialProduct().isEservVisible()) {
						((List) finalRelationList).add(assetBndlProduct);
					}
				}
				VodafoneLogger.log("DEBUG", "FinalRelationList size is " + finalRelationList.size());
			}
			VodafoneLogger.log("DEBUG", "End of method getHeldProductsList(), Total time taken is:"
					+ (System.currentTimeMillis() - time));
			return (finalRelationList);
		}
		// When the facade yields no products, its list is returned as is, with no class filtering
		// and no isEservVisible check.
		return relationshipList;
	}

}
