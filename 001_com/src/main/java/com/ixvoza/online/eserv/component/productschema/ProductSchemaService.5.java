package com.ixvoza.online.eserv.component.productschema;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static entry points over EcareFMWKFacade. Each one checks its input first, logs timing, and then
 * delegates to the facade.
 */
@Module(moduleName = "performance")
public final class ProductSchemaService {

	@Loggable
	public static Bundle getCommercialBundle(String bundleId) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO",
				"METHOD_START : INPUTS bundleId-" + bundleId + ":TIMESTAMP:: -" + timeStart + ": CURRENT_MILLISECONDS -::-" + startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundle method....bundleId" + bundleId);

		// A null or empty ID throws, with the given value joined into the message, e.g. "null". An
		// empty string does not reach the facade.
		if (null != bundleId && !bundleId.isEmpty()) {

			endTime = (Calendar.getInstance().getTimeInMillis());
			String timeEnd = sdf.format(Calendar.getInstance().getTime());

			VodafoneLogger.log("INFO",
                    "METHOD_END: : RETURNS --bundle::TIMESTAMP -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS-" + (endTime - startTime));
			return EcareFMWKFacade.getBundleId(bundleId);
		} else {
			VodafoneLogger.log("DEBUG", "Bundle Id is null::");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.BUNDLEID.getValue() + bundleId + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	@Loggable
	public static List<Bundle> getCommercialBundlesByIds(List<String> bundleIds) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());

		List<Bundle> bundlesList;
		VodafoneLogger.log("INFO", "METHOD_START : INPUTS bundleIds- " + bundleIds + ":TIMESTAMP: -" + timeStart
                + ": CURRENT_MILLISECONDS -:-" + startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundlesByIds method....bundleIds" + bundleIds);
		// Null and empty lists are both rejected. The message shows the list as printed, e.g. "[]"
		// or "null".
		if (null != bundleIds && !bundleIds.isEmpty()) {
			bundlesList = EcareFMWKFacade.getBundles(bundleIds);
			endTime = (Calendar.getInstance().getTimeInMillis());
			VodafoneLogger.log("INFO", "Time taken to run getCommercialBundlesByIdsAPI :" + (endTime - startTime));
			return bundlesList;
		} else {
			VodafoneLogger.log("DEBUG", "Bundle Id is null");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.BUNDLEID.getValue() + bundleIds + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	@Loggable
	public static List<Product> getProductsById(List<String> productIds)
			throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());

		List<Product> productList ;
		VodafoneLogger.log("INFO", "METHOD_START : INPUTS productIds-" + productIds + ":TIMESTAMP::-" + timeStart
				+ ": CURRENT_MILLISECONDS ---" + startTime);
		VodafoneLogger.log("DEBUG", "In getProductsById method....productIds" + productIds);
		// Null and empty lists are both rejected, so the facade always receives at least one ID.
		if (null != productIds && !productIds.isEmpty()) {
			productList =EcareFMWKFacade.getProducts(productIds);
			endTime = (Calendar.getInstance().getTimeInMillis());
			VodafoneLogger.log("INFO", "Time taken to run getProductsById API : " + (endTime - startTime));
			return productList;
		} else {
			VodafoneLogger.log("DEBUG", "Product Id is null....");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.PRODUCTID.getValue() + productIds + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	/**
	 * Unlike the bundle lookups, a missing postcode does not throw. The caller gets a Failure
	 * OutCome with code PCF_ERR_0005 and no throwable.
	 */
	public static OutCome getEligibleDeliveryOptions(String postcode) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions method....postcode" + postcode);
		VodafoneLogger.log("DEBUG",
                "Start of getEligibleDeliveryOptions method....postcode: time:" + System.currentTimeMillis());
		if (null != postcode && !postcode.isEmpty()) {
			return EcareFMWKFacade.getEligibleDeliveryOptions(postcode);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid ... " + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage(" Post code is Empty/ invalid");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "End of EligibleDeliveryOptions method...postcode: time:" + System.currentTimeMillis());
			return outcome;

		}
	}

	/**
	 * This uses the current system date and delegates to the three-argument overload. The postcode
	 * is checked both here and in that overload.
	 */
	public static OutCome getEligibleDeliveryOptions(String postcode, Map<String, String> productMap) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions with postcode and product map method....");
		VodafoneLogger.log("DEBUG",
                "Start of EligibleDeliveryOptions method with postcodeand product map : time::" + System.currentTimeMillis());
		if (null != postcode && !postcode.isEmpty()) {
			Date date = new Date();
			VodafoneLogger.log("INFO", "SYSTEM Date : " + date);
			return getEligibleDeliveryOptions(postcode, productMap, date);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid... " + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage("Post code is Empty/ invalid");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "End of EligibleDeliveryOptions method with postcodeand product map : time:" + System.currentTimeMillis());

			return outcome;

		}
	}

	public static OutCome getEligibleDeliveryOptions(String postcode, Map<String, String> productMap, Date date) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions with postcode,  product map  & date method...");
		VodafoneLogger.log("DEBUG",
                "Start of EligibleDeliveryOptions method with postcode, product map & Date: time:::" + System.currentTimeMillis());
		// The product map and date are passed through unchecked. Only the postcode is validated.
		if (null != postcode && !postcode.isEmpty()) {
			return EcareFMWKFacade.getEligibleDeliveryOptions(postcode, productMap, date);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid ..." + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage("Post code is Empty/ invalid........");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "ENd of EligibleDeliveryOptions method with postcode, product map & Date:: time:" + System.currentTimeMillis());

			return outcome;
		}
	}

	@Loggable
	public static List<Bundle> getCommercialBundlesByLines(List<String> productLines) throws ProductSchemaException {
		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO",
				"METHOD_START : INPUTS productLines-" + productLines + ":TIMESTAMP -:" + timeStart + ": CURRENT_MILLISECONDS --"
						+ startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundlesbyLines method....productLines" + productLines);
		// Null and empty lists are both rejected. The facade is called only with at least one
		// product line.
		if (null != productLines && !productLines.isEmpty()) {

			endTime = (Calendar.getInstance().getTimeInMillis());
			String timeEnd = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO",
                    "METHOD_END : RETURNS --Bundles:TIMESTAMP -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS -" + (endTime - startTime));
			return EcareFMWKFacade.getBundleByProductLines(productLines);

		} else {
			VodafoneLogger.log("DEBUG",
                    "productLines is null");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.PRODUCTLINES.getValue() + productLines + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	public static AssetBundle getInstalledCoreProducts(Map<String, List<String>> configMap, IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG","Start of ProductSchemaService getInstalledCoreProducts");
        // Epoch milliseconds are held exactly in a double, so the elapsed time logged at the end
        // is a whole number of milliseconds.
        double time = System.currentTimeMillis();
        VodafoneLogger.log("DEBUG","Time Stamp at start of method getInstalledCoreProducts() is ::" + time);
        AssetBundle bundle = null;
        List<InstalledProduct> installedProductList = null;
        List<IAssetRelationship> enrichedCoreProductsList = new ArrayList<>();
        Product product = null;

        AssetBundleProduct tobeEnriched = null;
        try {
            // A missing active subscription fails on the next line and leads to a null return
            // through the catch.
            Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);
            // This flattens the subscription's installed products across all levels, so nested
            // products are matched against the bundle too.
            installedProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
            VodafoneLogger.log("DEBUG","Installed products after calling the IPL N level API");
            for (InstalledProduct installedProduct : installedProductList) {
                VodafoneLogger.log("DEBUG","Install product id :::" + installedProduct.getProductID());
            }
            bundle = EcareFMWKFacade.getInstalledCoreProducts(installedProductList,
                    configMap, iOnlineUtilities);
            if (bundle != null) {
                VodafoneLogger.log("DEBUG","bundle value in getCoreInstalledProduct of ProductSchemaService : "
					+ bundle);
}
			// The catch below also catches this exception, so a null bundle from the facade makes
			// the method return null instead of throwing.
			if (bundle == null) {
				throw new ProductSchemaException("A generic exception occured during the GIPL flow",null,null,null);
			}
			List<IAssetRelationship> bundleProductList = bundle.getBundleCompositionList();
			if (null != bundleProductList && !bundleProductList.isEmpty()) {
                VodafoneLogger.log("DEBUG","coreProductList size after aggregator,IPL filtering : "
					+ bundleProductList.size());
			List<String> processedList = new ArrayList<>();

			for (InstalledProduct installedProductObj : installedProductList) {

                // Null entries in the installed product list are skipped. A null list itself
                // throws on iteration and ends in the catch.
                if (null != installedProductObj) {
                    VodafoneLogger.log("DEBUG","Core Products productID : "
							+ installedProductObj.getProductID());
					for (IAssetRelationship relationship : bundleProductList) {

                        // Only AssetBundleProduct entries can be matched. Other relationship types
                        // are skipped and never reach the enriched list.
                        if (! (relationship instanceof AssetBundleProduct)) {
							continue;
						}
						// This resets the match for each installed product. Without it, a match
						// from the previous installed product would be enriched again when nothing
						// matches this time.
						tobeEnriched = null;
						// Finding the catalogue product matching the installed product
						product = ((AssetBundleProduct) relationship).getBundleProduct().getCommercialProduct();
						if (null != product && null != product.getProductID()) {
                            VodafoneLogger.log("DEBUG",
                                    " Products productID in to beEnhriched : " + product.getProductID());
                            // BigInteger normalises the installed product ID before the
                            // case-insensitive compare, so "000123" matches a catalogue ID of
                            // "123". A null or non-numeric installed ID throws here, and the catch
                            // below ends the whole enrichment.
                            if (product.getProductID()
                                    .equalsIgnoreCase(new BigInteger(installedProductObj.getProductID()).toString())) {
                                tobeEnriched = (AssetBundleProduct) relationship;
                                VodafoneLogger.log("DEBUG",
                                        "  tobeEnhriched : " + tobeEnriched);
                                // This writes into the relationship object from the facade's
                                // bundle before the visibility check. A matched product that is
                                // not eServ-visible is still changed, even though it is dropped
                                // from the final list.
                                tobeEnriched.setAssetInstalledProduct(
                                        installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
                                // The first matching catalogue relationship wins. Later
                                // relationships with the same product ID are never attached to
                                // this installed product.
                                break;
                            }
                        }
					}

					// applying enrichment on AssetBundleProduct data with the
					// AssetinstalledProduct information
					if (null != tobeEnriched && null != tobeEnriched.getBundleProduct().getCommercialProduct()
                            && tobeEnriched.getBundleProduct().getCommercialProduct().isEservVisible()) {
                        VodafoneLogger.log("DEBUG",
                                " tobeEnriched.getCommercialProduct().isEservVisible() ::2 " + tobeEnriched
                                        .getBundleProduct().getCommercialProduct().isEservVisible());
                        VodafoneLogger.log("DEBUG",
                                " installedProductObj :: " + installedProductObj);

                        if (null != tobeEnriched.getBundleProduct().getCommercialProduct()) {
                            VodafoneLogger.log("DEBUG",
                                    " tobeEnriched.getCommercialProduct().isEservVisible() :: 2 " + tobeEnriched
                                            .getBundleProduct().getCommercialProduct().isEservVisible());
                        }

                        // The same installed product ID can appear more than once in the N-level
                        // list. The first occurrence reuses the catalogue relationship object.
                        // Later occurrences get a separate instance from
                        // createNewInstanceofBundleProduct, so each added entry is its own object.
                        if (installedProductObj != null && processedList != null && processedList
                            .contains(installedProductObj.getProductID())) {
							// Duplicate Product Id exists : need to make a new
							// object of AssetBundleProduct
                            tobeEnriched = createNewInstanceofBundleProduct(tobeEnriched);
                        } else {
							// This records the raw installed ID, not the BigInteger form used for
							// matching. IDs that differ only by leading zeros therefore count as
							// different here.
							processedList.add(installedProductObj.getProductID());
						}
						enrichedCoreProductsList.add(tobeEnriched);
                        applyEnrichmentOnInstalledProduct(
                            tobeEnriched.getBundleProduct().getCommercialProduct(),
                            installedProductObj, iOnlineUtilities);
                    } else {
                        VodafoneLogger.log("DEBUG",
                                "Bundle Product is null or isEservVisible is false :: product id :: " + installedProductObj.getProductID());
                    }
                }
            }
            }
            VodafoneLogger.log("DEBUG","enrichedCoreProductsList size after enrichment : "
				+ enrichedCoreProductsList.size());
			// The composition list is always replaced here. It keeps only visible catalogue
			// products that matched an installed product, so it becomes empty when the bundle had
			// no composition entries or nothing matched.
			bundle.setBundleCompositionList(enrichedCoreProductsList);
		} catch (Exception ex) {
			VodafoneLogger.log("ERROR","Exception Occured : " + ex);
		}
		VodafoneLogger.log("DEBUG","End of method getInstalledCoreProducts() is ::"
            + "Total time taken is::" + (System.currentTimeMillis() - time));
        VodafoneLogger.log("DEBUG","End of ProductSchemaService getInstalledCoreProducts");
        return bundle;
    }

    /**
     * This uses the TARIFF_MIGRATION flow. The promotion list is passed to the facade as given,
     * including null.
     */
    public static List<AssetBundle> getCoreProductList(Map<String, List<String>> configurationMap, List<String> promotionIdList)
            throws ProductSchemaException {
        VodafoneLogger.log("INFO","Start of getCoreProductList");
        VodafoneLogger.log("DEBUG","promotionId's:::" + promotionIdList);
        double time = System.currentTimeMillis();
        VodafoneLogger.log("DEBUG","Time Stamp at start of method getCoreProductList() is ::" + time);

        List<AssetBundle> assetBundleList = EcareFMWKFacade
                .getCoreProductList(configurationMap, promotionIdList, "TARIFF_MIGRATION");
        VodafoneLogger.log("DEBUG","Time Stamp at end of getCoreProductList() is ::" + (System.currentTimeMillis() - time));
        VodafoneLogger.log("INFO","End of getCoreProductList");
        return assetBundleList;
    }

    public static List<AssetBundle> getAllCoreProductList(Map<String, List<String>> configurationMap, String promotionId)
            throws ProductSchemaException {
        VodafoneLogger.log("INFO","Start of getAllCoreProductList");
        VodafoneLogger.log("DEBUG","promotionId: " + promotionId);
        List<String> promotionList = new ArrayList<>();
        // A single promotion is wrapped in a one-element list. A null promotionId becomes a list
        // holding one null entry.
        promotionList.add(promotionId);
        List<AssetBundle> bundle = EcareFMWKFacade
                .getCoreProductList(configurationMap, promotionList, "TARIFF_MIGRATION_ENT_CHAIN");
        VodafoneLogger.log("INFO","End of getAllCoreProductList");
        return bundle;
    }

    /**
     * This collects every AssetBundleProduct in the relation list whatever its eServ visibility.
     * Visibility is only logged. The result is never null and is empty for a null or empty input.
     */
    private static List<AssetBundleProduct> getAllProducts(List<IAssetRelationship> relationList) {
        VodafoneLogger.log("DEBUG","Start of ProductSchemaService getAllProducts");
        List<AssetBundleProduct> bundleProductsList = new ArrayList<>();
        AssetBundleProduct assetBundleProduct = null;
        if (null != relationList && !relationList.isEmpty()) {
            VodafoneLogger.log("DEBUG","relationList size :::::  " + relationList.size());
			for (IAssetRelationship relation : relationList) {
                if (relation instanceof AssetBundleProduct) {
                    assetBundleProduct = (AssetBundleProduct) relation;
                    VodafoneLogger.log("DEBUG","bundleProduct.getProductID() ::: "
							+ assetBundleProduct.getBundleProduct().getProductID());
					if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
                            && null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
                        VodafoneLogger.log("DEBUG","bundleProduct.getCommercialProduct().isEservVisible() "
								+ assetBundleProduct.getBundleProduct().getCommercialProduct().isEservVisible());
						VodafoneLogger.log("DEBUG","Product is EservVisible in getAllProducts "
								+ assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
					}

					bundleProductsList.add(assetBundleProduct);

				}
			}
		}

		// bundleProductsList is created at the start of the method and never reassigned, so this
		// check always passes.
		if (null != bundleProductsList) {
            VodafoneLogger.log("DEBUG","bundleProducts list size :::::  " + bundleProductsList.size());
        }

        VodafoneLogger.log("DEBUG","End of ProductSchemaService getAllProducts");
        return bundleProductsList;
    }

}
