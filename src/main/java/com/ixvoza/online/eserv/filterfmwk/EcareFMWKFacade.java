/*
 * Static facade that runs named Apache Commons Chain commands for product-catalogue lookups. Most
 * public methods follow one pattern: build a fresh ContextBase, put inputs under string keys,
 * fetch a command by name from the catalog that CatalogLoaderFactory supplies, execute it, then
 * read results back from keys such as "returnObj", "CPL" or "ReturnObj". Most lookup methods wrap
 * chain failures in ProductSchemaException, the basket-rule lookup uses WrapSystemException, and
 * the delivery-option methods report failures inside an OutCome instead of throwing. Several
 * methods read the active subscription or account from the session context APIs.
 * getAccountAvailableProductList and compareProducts combine several of these lookups and run a
 * chain more than once on one shared context.
 */
package com.ixvoza.online.eserv.filterfmwk;

import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.AssetBundleHelper;
import com.ixvoza.online.eserv.helper.tariffmigration.TariffMigrationAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.AssetProduct;
import com.ixvoza.online.eserv.productcatalog.AvailablePath;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;
import com.ixvoza.online.eserv.productcatalog.PromotionAvlProducts;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Catalog;
import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ContextBase;

/**
 * Holds no state: every member is static and the private constructor below stops instances being
 * made, so the class is used only through its static methods.
 */
public final class EcareFMWKFacade {

	private EcareFMWKFacade() {
	}

	public static List<IAssetRelationship> getAvailableProductList(
			Map<String, List<String>> filterMap, final List<InstalledProduct> ipl,
			final Subscription subscription) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"EcareFMWKFacade getAvailableProductList starts :: "
						+ filterMap);
		// The subscription is dereferenced at once, so a null subscription fails here with a
		// NullPointerException before any chain runs.
		final String bundleId = subscription.getBundleId();
		VodafoneLogger.log("DEBUG", "BundleID ::" + bundleId);

		// A missing bundle id is only logged; the chain still runs with the empty or null id and
		// decides what to return.
		if (StringUtil.isEmpty(bundleId)) {
			VodafoneLogger.log("ERROR", "COR|BUNDLE-ID Missing:GIPL|CTN:"
					+ subscription.getSerialNumber());
		}

		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		// Catalog.getCommand returns null for an unknown name; execute is then called on null
		// inside the try, and the NullPointerException comes out as a PCF_102_000
		// ProductSchemaException.
		final Command command = catalog.getCommand("getAVPL");
		final Context ctx = new ContextBase();
		ctx.put("CONFIG_MAP", filterMap);
		ctx.put("IPL", ipl);
		ctx.put("BUNDLE_ID", bundleId);
		ctx.put("SubscriptionObject", subscription);
		try {
			command.execute(ctx);

		} catch (ProductSchemaException exp) {
			throw new ProductSchemaException(
					"Error in executing cammond chain for getAvailableProductList()====bundleID ==== "
							+ bundleId, "PCF_101_000", null, exp);
		} catch (Exception exp) {
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException(
					"Error in executing cammond chain for getAvailableProductList()======bundleID ==== "
							+ bundleId, "PCF_102_000", null, exp);
		}

		// The chain's list is copied into a new ArrayList, so a caller that changes the returned
		// list leaves the list held in the context untouched.
		final List<IAssetRelationship> availableProductsList = null == ctx.get("returnObj") ? null : new ArrayList<IAssetRelationship>(
				(List<IAssetRelationship>) ctx.get("returnObj"));

		// A null or empty result is treated as an error, so on a normal return the caller always
		// gets a non-empty list.
		if (availableProductsList == null || availableProductsList.isEmpty()) {
			throw new ProductSchemaException(
					"ERROR",
					"AvailableProductsList is null or List size is Zero", null,
					null);
		}
		VodafoneLogger.log("DEBUG",
				"End of getAvailableProductList productList size after filtering :: "
						+ availableProductsList.size());
		VodafoneLogger.log("DEBUG", "EcareFMWKFacade End getAvailableProductList");
		
		return availableProductsList;
	}

	/**
	 * Runs HPL_CHAIN with the installed products and bundle id. Unlike getAvailableProductList,
	 * the list placed in the context is returned as it stands, without a copy.
	 */
	public static List<IAssetRelationship> getHeldProductsList(
			final List<InstalledProduct> ipl, final String bundleId,IOnlineUtilities ...iOnlineUtilities)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"EcareFMWKFacade inside getHeldProductsList - bundle id :: "
						+ bundleId);
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("HPL_CHAIN");
		final Context ctx = new ContextBase();
		// The active subscription is read only to log its serial number when the bundle id is
		// missing; if it is null and the id is empty, the log line throws.
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);
		if (StringUtil.isEmpty(bundleId)) {
			VodafoneLogger.log("ERROR", "COR|BUNDLE-ID Missing:GIPL|CTN:"
					+ activeSubscription.getSerialNumber());
		}

		ctx.put("IPL", ipl);
		ctx.put("BUNDLE_ID", bundleId);
		// Logging ipl.size() means a null installed-product list fails here with a
		// NullPointerException before the chain runs.
		VodafoneLogger.log("DEBUG", "EcareFMWKFacade  ipl.size()::"
				+ ipl.size());
		try {
			command.execute(ctx);
		} catch (Exception exp) {

			// Any chain failure, whatever its type, is reported with the same "null or List size
			// is Zero" message, with the original exception attached as the cause.
			throw new ProductSchemaException("ERROR",
					"productList is null or List size is Zero", null, exp);
		}
		final List<IAssetRelationship> coherenceResultSet = (List<IAssetRelationship>) ctx
				.get("returnObj");

		// A null or empty held-product list is raised as an error, so callers never receive an
		// empty list.
		if (coherenceResultSet == null || coherenceResultSet.isEmpty()) {
			throw new ProductSchemaException("ERROR",
					"productList is null or List size is Zero:", null, null);
		}

		VodafoneLogger.log("DEBUG",
				"End getHeldProductsList - coherence product list size::"
						+ coherenceResultSet.size());
		return coherenceResultSet;

	}

	public static Product getProductById(final String productId)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getProductById method starts");

		// The start time is kept as a double; the elapsed milliseconds logged at the end are
		// current time minus this value.
		final double time = System.currentTimeMillis();
		VodafoneLogger
				.log("DEBUG",
						"Time Stamp at start of method getProduct(final String productId) is ::"
								+ time);
		int nProdInt = 0;
		String localProductId = productId;

		Product productObj = null;

		final Catalog catalog = CatalogLoaderFactory.getCatalog();

		final Command command = catalog.getCommand("PROD_CHAIN");
		final Context ctx = new ContextBase();

		// Parsing to int and back normalises the id, e.g. "00123" becomes "123", so the cache key
		// matches however many leading zeros the caller sent. A null, non-numeric or
		// out-of-int-range id throws NumberFormatException here, outside the try, so it is not
		// wrapped.
		nProdInt = Integer.parseInt(localProductId);
		localProductId = String.valueOf(nProdInt);
		VodafoneLogger.log("DEBUG", "After Change product ID passed "
				+ localProductId);
		ctx.put("PRODUCT_ID", localProductId);
		// The cache name travels in the context for the chain's commands to read; this method does
		// not use it itself.
		ctx.put("cacheName", "ProductCache");

		try {
			command.execute(ctx);
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR",
					"Error in executing cammond chain for getProductById()===productId === "
							+ localProductId);
			// The original exception is dropped (cause null), so only the log line above records
			// that the chain itself failed rather than found nothing.
			throw new ProductSchemaException("ERROR", "Product Id=="
					+ localProductId + "Not Found==", null, null);

		}
		// Only a Product counts as a result; a missing value or any other type leaves productObj
		// null and is reported as "Not Found" below.
		if (ctx.get("returnObj") instanceof Product) {
			productObj = (Product) ctx.get("returnObj");
		}

		if (null == productObj) {
			throw new ProductSchemaException("ERROR", "Product Id==="
					+ localProductId + "Not Found===", null, null);

		}
		VodafoneLogger.log("DEBUG", "End of getProductById :: ");
		VodafoneLogger
				.log("DEBUG",
						"End of method getProductById(final String productId)is ::Total time taken is::"
								+ (System.currentTimeMillis() - time));
		return productObj;
	}

	/**
	 * Resolves a bundle id to a Bundle through BUNDLE_CHAIN. The chain may answer with a single
	 * Bundle or with a Set of Map.Entry whose values are Bundles; a missing result returns null
	 * instead of throwing, which getInstalledCoreProducts and getAvailablePaths depend on.
	 */
	public static Bundle getBundleId(final String bundleId)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getBundleId method starts..");
		Bundle bundle = null;
		Map.Entry entry = null;
		final Catalog catalog = CatalogLoaderFactory.getCatalog();

		final Command command = catalog.getCommand("BUNDLE_CHAIN");
		final Context ctx = new ContextBase();
		ctx.put("BUNDLE_ID", bundleId);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			// Chain failures become a "Not Found" ProductSchemaException without the original
			// cause attached.
			throw new ProductSchemaException("ERROR", "bundleId::::: "
					+ bundleId + "Not Found..", null, null);

		}
		// A null result is logged as an error but returns null, so callers must null-check the
		// bundle.
		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("ERROR",
					"COR|BUNDLE-ID Missing:Coherence For ID:" + bundleId);

			return null;
		}
		Bundle bundleResultSet = null;

		// A single Bundle result is returned directly after its id and description are logged.
		if (ctx.get("returnObj") instanceof Bundle) {
			bundleResultSet = (Bundle) ctx.get("returnObj");

			if (null == bundleResultSet) {
				throw new ProductSchemaException("ERROR",
						"bundleId:::: :: " + bundleId + "Not Found:::::: ",
						null, null);

			}
			VodafoneLogger.log("DEBUG", "Bundle ID and Bundle desc ::: :"
					+ bundleResultSet.getCommercialBundleID() + "  "
					+ bundleResultSet.getBundleDescription());
			return bundleResultSet;

		} else {

			// Any non-Bundle result is cast to Set; a value of another type throws
			// ClassCastException here, which is not wrapped.
			final Set coherenceResultSet = (Set) ctx.get("returnObj");
			if (coherenceResultSet == null || coherenceResultSet.isEmpty()) {
				throw new ProductSchemaException("ERROR", "bundleId::: "
						+ bundleId + "Not Found:--::", null, null);

			}

			Map.Entry pairs;
			// The loop's update clause logs the bundle that the body has just read. Each pass
			// overwrites bundle, so for a Set holding several entries the one iterated last is
			// returned.
			for (final Iterator iterator1 = coherenceResultSet.iterator(); iterator1
					.hasNext(); VodafoneLogger.log("DEBUG",
					"Bundle ID and Bundle desc :: "
							+ bundle.getCommercialBundleID() + "  "
							+ bundle.getBundleDescription())) {
				entry = (Map.Entry) iterator1.next();
				pairs = entry;
				bundle = (Bundle) pairs.getValue();

			}

			VodafoneLogger.log("DEBUG", "End of getBundleId:::");
			return bundle;
		}
	}

	/**
	 * Looks up several bundles at once: the id list goes under BUNDLE_ID and the chain is expected
	 * to return a Map whose values are Bundles, collected in the map's iteration order.
	 */
	public static List<Bundle> getBundles(final List<String> bundleIds)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getBundleId method starts");
		Bundle bundle = null;
		final List<Bundle> finalResultSet = new ArrayList<Bundle>();
		final Catalog catalog = CatalogLoaderFactory.getCatalog();

		final Command command = catalog.getCommand("BUNDLELIST_CHAIN");
		final Context ctx = new ContextBase();
		ctx.put("BUNDLE_ID", bundleIds);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR", "bundleId:: " + bundleIds
					+ "Not Found:::", null, null);

		}

		// A null result and a non-Map result both return null rather than an empty list, while an
		// empty Map gives an empty list.
		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("DEBUG",
					"Return object not found.......");
			return null;
		}
		Map<String, Object> bundleMap = null;

		if (ctx.get("returnObj") instanceof Map) {
			bundleMap = (Map<String, Object>) ctx.get("returnObj");

			for (Map.Entry entry : bundleMap.entrySet()) {
				bundle = (Bundle) entry.getValue();
				finalResultSet.add(bundle);

			}
			VodafoneLogger
					.log("DEBUG", "Bundle ID and Bundle desc ::::" + finalResultSet);
			return finalResultSet;

		} else {
			VodafoneLogger.log("DEBUG", "End of getBundleId::");
			return null;
		}

	}

	/**
	 * Same pattern as getBundles but for products through PRODUCTLIST_CHAIN; here the chain's
	 * exception is kept as the cause of the ProductSchemaException.
	 */
	public static List<Product> getProducts(final List<String> productIds)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getProductsId method starts");
		Product product = null;
		final List<Product> finalResultSet = new ArrayList<Product>();
		final Catalog catalog = CatalogLoaderFactory.getCatalog();

		VodafoneLogger.log("DEBUG", "catalog loader test" + catalog);

		final Command command = catalog.getCommand("PRODUCTLIST_CHAIN");
		final Context ctx = new ContextBase();
		VodafoneLogger.log("DEBUG", "CHAIN_NAME_PRODUCTSLIST_ID test"
				+ command);
		ctx.put("PRODUCT_ID", productIds);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR", "productId::-- "
					+ productIds + "Not Found:", null, exp);

		}

		// Null and non-Map results give null, an empty Map gives an empty list, and a Map gives
		// its Product values in iteration order.
		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("DEBUG", "Return object not found....");
			return null;
		}
		Map<String, Object> productResultMap = null;
		if (ctx.get("returnObj") instanceof Map) {
			productResultMap = (Map<String, Object>) ctx.get("returnObj");

			for (Map.Entry entry : productResultMap.entrySet()) {
				product = (Product) entry.getValue();
				finalResultSet.add(product);

			}
			VodafoneLogger.log("DEBUG", "Product ID and Product desc ::::"
					+ finalResultSet);
			return finalResultSet;

		} else {
			VodafoneLogger.log("DEBUG", "End of getProductId::");
			return null;
		}

	}

	/**
	 * This method will have postcode as input. It fetches only elbigle delivery
	 * options from cohenrence. It does not have logic for pre,post cutoff .
	 * 
	 * @return this method will return OutCome
	 */

	public static OutCome getEligibleDeliveryOptions(final String postcode) {
		// Never throws for chain failures: every outcome is carried in the returned OutCome, and
		// the result can be null when the chain sets neither result key and does not fail.
		VodafoneLogger.log(
				"DEBUG",
				"in EcareFMWKFacade getEligibleDeliveryOptions method starts.....");
		OutCome outcome = null;
		List<Product> finalResultList = null;
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("ELIGIBLE_DELIVERY_OPTIONS");
		final Context ctx = new ContextBase();

		ctx.put("POSTCODE", postcode);

		// If the chain throws, a PCF_ERR_0001 outcome is built here, but it can still be replaced
		// below when the chain had already set ReturnObj or the product list before failing.
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "General Exception Occurred...");
			outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0001");
			outcome.setErrorMessage("Coherence is not available.");
			outcome.setThrowable(exp);

		}
		// "ReturnObj" with a capital R is a different key from the "returnObj" the lookup methods
		// read; when the chain sets it, its OutCome takes priority over both the catch-built error
		// and any product list.
		if (null != ctx.get("ReturnObj")) {
			// if ERROR then fill ErrorCode ErrorMessage and throwable inside
			// OutCome
			outcome = (OutCome) ctx.get("ReturnObj");

		} else if (null != ctx.get("Delivery_Options_Product_List")) {
			// if SUCCESS then fill ListObject
			finalResultList = (List<Product>) ctx.get("Delivery_Options_Product_List");

			// The status string here is "SUCCESS", whereas getAllDeliveryOptions uses "Success",
			// so callers that compare status must allow for both spellings.
			outcome = new OutCome();
			outcome.setStatus("SUCCESS");
			// The product list is copied into a new ArrayList of Object, so the outcome does not
			// share the context's list.
			outcome.setListObject(new ArrayList<Object>(finalResultList));
		}

		VodafoneLogger.log("INFO", "End of EcareFMWKFacade getEligibleDeliveryOptions...");

		return outcome;
	}

	/**
	 * This method will have postcode , delivery cutoff and hardware sub product
	 * map as input. This will have inner logic of implementing delivery cutoff
	 * for available delivery options from cohenrence using Map containing
	 * delivery cutoff and products.
	 * 
	 * @return this method will return OutCome
	 */
	public static OutCome getEligibleDeliveryOptions(final String postcode,
			final Map<String, String> productMap, final Date date) {
		VodafoneLogger.log(
				"DEBUG",
				"in EcareFMWKFacade getEligibleDeliveryOptions method starts");
		OutCome outcome = null;
		List<AssetProduct> finalResultList = null;
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		// This overload also passes the hardware product map and the current date, so the
		// ELIGIBLE_DELIVERY_WITH_MAP chain can apply delivery cutoffs that the postcode-only
		// overload does not.
		final Command command = catalog.getCommand("ELIGIBLE_DELIVERY_WITH_MAP");
		final Context ctx = new ContextBase();
		ctx.put("POSTCODE", postcode);
		ctx.put("Hardware_Product_Map", productMap);
		ctx.put("currentDate", date);

		try {
			command.execute(ctx);

		} catch (Exception exp) {
			// The chain marks a failure to load its cutoff and holiday file by putting
			// ResourceLoadException in the context; that case gets error code PCF_ERR_0002, and
			// every other failure gets the general PCF_ERR_0001.
			if (null != ctx && null !=ctx.get("ResourceLoadException")) {
				VodafoneLogger.log("ERROR", "ResourceLoadException in Facade....");
				outcome = new OutCome();
				outcome.setErrorCode("PCF_ERR_0002");
				outcome.setErrorMessage("Failed to load CutOffBankHoliday.xml");
				outcome.setThrowable(exp);
			} else {
			VodafoneLogger.log("ERROR", "General Exception Occurred....");
			outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0001");
			outcome.setErrorMessage("Coherence is not available");
			outcome.setThrowable(exp);
			}

		}
		// As in the postcode-only overload, a chain-supplied ReturnObj overrides the outcome built
		// in the catch block.
		if (null != ctx.get("ReturnObj")) {
			// if ERROR then fill ErrorCode ErrorMessage and throwable inside
			// OutCome
			outcome = (OutCome) ctx.get("ReturnObj");

		} else if (null != ctx.get("Delivery_Options_Product_List")) {
			// if SUCCESS then fill ListObject
			finalResultList = (List<AssetProduct>) ctx.get("Asset_Delivery_Options_Product_List");

			// The success outcome wraps a copy of the asset product list that the chain stored
			// under its asset key.
			outcome = new OutCome();
			outcome.setStatus("SUCCESS");
			outcome.setListObject(new ArrayList<Object>(finalResultList));
		}

		VodafoneLogger.log("INFO", "End of EcareFMWKFacade getEligibleDeliveryOptions..");

		return outcome;
	}

	/**
	 * Finds bundles for a list of product lines through PROD_LINES_CHAIN, whose result is a Set of
	 * Map.Entry with Bundle values.
	 */
	public static List<Bundle> getBundleByProductLines(
			final List<String> productLines) throws ProductSchemaException {
		VodafoneLogger
				.log("DEBUG",
						"in EcareFMWKFacade getBundleByProductlines method starts");

		Bundle bundle = null;
		Map.Entry pairs = null;
		final List<Bundle> finalResultSet = new ArrayList<Bundle>();
		final Catalog catalog = CatalogLoaderFactory.getCatalog();

		final Command command = catalog.getCommand("PROD_LINES_CHAIN");
		final Context ctx = new ContextBase();

		ctx.put("PRODUCT_LINES", productLines);
		try {
			command.execute(ctx);
		} catch (Exception exp) {

			// The original exception is not attached, so the cause of a chain failure shows only
			// as "Not Found".
			throw new ProductSchemaException("ERROR", "PRODUCT_LINES:: "
					+ productLines + "Not Found", null, null);

		}

		// A null result and an empty Set return null, but a result of another type falls to the
		// else branch and returns an empty list, so callers see two different "nothing" values.
		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("DEBUG",
					"Return object not found......");
			return null;
		}
		Set bundleResultSet = null;

		if (ctx.get("returnObj") instanceof Set) {
			bundleResultSet = (Set) ctx.get("returnObj");

			if (null == bundleResultSet || bundleResultSet.isEmpty()) {
				VodafoneLogger.log("ERROR",
						"productLines:::: " + productLines + "Not Found::-");
				return null;
			}

			// Each entry's key is logged and its Bundle value added, keeping the Set's iteration
			// order.
			for (final Iterator iterator = bundleResultSet.iterator(); iterator
					.hasNext();) {
				pairs = (Map.Entry) iterator.next();
				VodafoneLogger.log("DEBUG", "Key:--" + pairs.getKey());
				bundle = (Bundle) pairs.getValue();
				finalResultSet.add(bundle);

			}

			VodafoneLogger.log("DEBUG", "Bundle ID and Bundle desc ::: "
					+ finalResultSet);
			VodafoneLogger.log("DEBUG", "End of getBundleByProductlines::");
			return finalResultSet;

		} else {
			return finalResultSet;
		}

	}

	/**
	 * Runs a chain named by the caller with the promotion ids under BUNDLE_ID and the filter
	 * config under CONFIG_MAP, then turns each returned Bundle into an AssetBundle.
	 */
	public static List<AssetBundle> getCoreProductList(
			final Map<String, List<String>> configurationMap,
			final List<String> promotionIdList ,String chainName)
			throws ProductSchemaException {
		
		VodafoneLogger.log("DEBUG",
				"Start of getCoreProductList ");
		List<AssetBundle> assetBundleList = new ArrayList<AssetBundle>();
		List<AssetBundleProduct> bundleProdList = null;
		Bundle bundle = null;
		Map<String, Object> bundleMap = null;
		Map<String, Object> bundlePrdListMap = null;
		final Context ctx = new ContextBase();
		ctx.put("BUNDLE_ID", promotionIdList);
		ctx.put("CONFIG_MAP", configurationMap);
		AssetBundle assetBundle = null;
		List<IAssetRelationship> iRelationList = null;
		// The catalog and command lookups sit inside the try, so an unknown chain name (null
		// command) surfaces as a wrapped ProductSchemaException instead of escaping unwrapped.
		try{
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand(chainName);
		command.execute(ctx);
		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for getCoreProductList, "+exp.getLocalizedMessage(), null,
					exp);
		}
		// The chain may also leave a "CPL" map from bundle id to its filtered AssetBundleProduct
		// list; when present, it replaces each bundle's composition below.
		if(null != ctx.get("CPL")){
			bundlePrdListMap = (Map<String, Object>) ctx.get("CPL");
			VodafoneLogger.log("DEBUG", "BundleProduct size after command chain : " + bundlePrdListMap.size());
		}
		
		// A missing or non-Map returnObj yields an empty list, not null.
		if (ctx.get("returnObj") instanceof Map) {
			bundleMap = (Map<String, Object>) ctx.get("returnObj");

			for (Map.Entry entry : bundleMap.entrySet()) {
				bundle = (Bundle) entry.getValue();
				// Conversion uses false for the helper's flag, unlike the other conversions in
				// this class, which pass true.
				assetBundle = AssetBundleHelper
						.convertBundleToAssetBundle(bundle,
								bundle.getBundleCompositionList(), false);
				// When CPL is present, the converted bundle's full composition is swapped for the
				// chain-filtered products of that bundle id.
				if(bundlePrdListMap != null){
					bundleProdList = (List<AssetBundleProduct>)bundlePrdListMap.get(bundle.getID());
					iRelationList = new ArrayList<IAssetRelationship>();
					iRelationList.addAll(bundleProdList);
					assetBundle.setBundleCompositionList(iRelationList);
				}
				assetBundleList.add(assetBundle);
			}
		}
		VodafoneLogger.log("DEBUG",
				"end of getCoreProductList ");
		return assetBundleList;
	}

	public static AssetBundle getInstalledCoreProducts(
			final List<InstalledProduct> installedProductList,
			final Map<String, List<String>> configurationMap, 
			IOnlineUtilities ...iOnlineUtilities)throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"Start of getInstalledCoreProducts start :: "+configurationMap);
		// The bundle comes from the active subscription in the session, not from the caller, so a
		// session without an active subscription fails on the next line.
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);
		String bundleId = activeSubscription.getBundleId();
		VodafoneLogger.log("DEBUG",
				"Bundle Id :::-- "+bundleId);
		// getBundleId returns null when the catalogue has no such bundle; in that case an empty
		// AssetBundle is returned rather than an error.
		final Bundle coherenceBundleObj = getBundleId(bundleId);
		AssetBundle assetBundle = new AssetBundle();
		
		VodafoneLogger.log("DEBUG",
				"Bundle object from coherence ---> getBundleId :-- "+coherenceBundleObj);
		
		if(coherenceBundleObj == null)
			return assetBundle;
		AggregatorUtility aggregatorUtility = new AggregatorUtility(
				configurationMap);
		// Only the BundleProduct members of the catalogue composition are kept; class relations
		// and other members are dropped before filtering.
		List<BundleProduct> bundleProdList = getBundleProdList(coherenceBundleObj
				.getBundleCompositionList());
		VodafoneLogger.log("DEBUG",
				"BundleProduct size from coherence :: "
						+ bundleProdList.size());
		// Filtering by the config map comes before the chain runs, so CHAIN_NAME_CPL only sees
		// products of the configured classes, together with the installed products under IPL.
		bundleProdList = aggregatorUtility.getFilteredBundleProdL(
				bundleProdList);
		VodafoneLogger.log("DEBUG",
				"BundleProduct size after applying aggregator filter  "
						+ bundleProdList.size());
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("CHAIN_NAME_CPL");
		final Context ctx = new ContextBase();
		ctx.put("IPL", installedProductList);
		ctx.put("CPL", bundleProdList);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for getInstalledCoreProducts", null,
					null);
		}
		// The chain's output replaces the list under the same "CPL" key it was given, and that
		// output becomes the new composition of the returned AssetBundle.
		bundleProdList = (List<BundleProduct>)ctx.get("CPL");
		VodafoneLogger.log("DEBUG",
				"BundleProduct size after command chain :: "
						+ bundleProdList.size());
		List<IRelationShip> relationshipList = new ArrayList<IRelationShip>();
		relationshipList.addAll(bundleProdList);
		// The result is a fresh conversion of the catalogue bundle with only the chain-filtered
		// products as members, which discards the empty AssetBundle created above.
		assetBundle =  AssetBundleHelper
				.convertBundleToAssetBundle(coherenceBundleObj,
						relationshipList, true);
		VodafoneLogger.log("DEBUG",
				"End getInstalledCoreProducts");
		return assetBundle;
	}

	/**
	 * Keeps only the AssetBundleProduct members of a composition list, in their original order; a
	 * null list throws NullPointerException.
	 */
	private static List<AssetBundleProduct> getBundleProductList(
			final List<IAssetRelationship> relationShipList) {
		final List<AssetBundleProduct> list = new ArrayList<AssetBundleProduct>();
		for (final IAssetRelationship rel : relationShipList) {

			if (rel instanceof AssetBundleProduct) {
				list.add((AssetBundleProduct) rel);
			}
		}
		return list;
	}
	/**
	 * Same as getBundleProductList but for catalogue-side BundleProduct members of an
	 * IRelationShip list.
	 */
	private static List<BundleProduct> getBundleProdList(
			final List<IRelationShip> relationShipList) {
		final List<BundleProduct> list = new ArrayList<BundleProduct>();
		for (final IRelationShip rel : relationShipList) {

			if (rel instanceof BundleProduct) {
				list.add((BundleProduct) rel);
			}
		}
		return list;
	}

	public static AssetBundleProduct getProductDependencies(
			final List<IAssetRelationship> cleanRelationShipList,final  List<IRelationShip> relationShipList)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"Start of getProductDependencies in Facade  ::::::");

		// Uses the no-argument form of getActiveSubscription, unlike the other session-backed
		// methods here, which pass the caller's IOnlineUtilities.
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		String bundleId = activeSubscription.getBundleId();
		VodafoneLogger.log("DEBUG",
				"Bundle Id :: "+bundleId);
		// Installed products at all levels are flattened into one list so the chain can check
		// dependencies on nested products too.
		final List<InstalledProduct> installedProductList = SessionContextSubscriptionAPI
				.getAllLevelInstalledProduct(activeSubscription
						.getInstalledProducts(), null);
		
		List<IAssetRelationship> availableProdList = null;

		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();

		AssetBundleProduct assetBundleProduct = null;
		final Command command = catalog.getCommand("DEPENDENTPROD_CHAIN");
		context.put("IPL", installedProductList);
		context.put("BUNDLE_ID", bundleId);
		// The clean relationship list is seeded under returnObj; the chain works on it and leaves
		// its answer under the same key, which is read back below.
		context.put("returnObj", cleanRelationShipList);
		// The raw catalogue relations go in separately so the chain's commands can consult the
		// full bundle composition alongside the cleaned list.
		context.put("BundleCompositionList", relationShipList);
		
		try {
			command.execute(context);
		} catch (ProductSchemaException exp) {
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for getAvailableProductList()===bundleID ==== "+bundleId, null,
					 null);
		} catch (Exception exp) {
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for getAvailableProductList()===bundleID === "+bundleId, null,
					 null);
		}
	 
		availableProdList=  (List<IAssetRelationship>) context.get("returnObj");	
		
		VodafoneLogger.log("DEBUG",
				"availableProdList size is::::::"+availableProdList.size());
		
		// Each AssetBundleProduct overwrites the last, so the one returned is the final
		// AssetBundleProduct in the chain's list.
		for(IAssetRelationship relationship:availableProdList){
			if(relationship instanceof AssetBundleProduct){
				assetBundleProduct = (AssetBundleProduct) relationship;
			}
			
		}
		VodafoneLogger.log("DEBUG",
				"dependentProducts isss ::::::"+assetBundleProduct.getProductAdditionalData().getBlockingProductID());
		VodafoneLogger.log("DEBUG",
		", "+assetBundleProduct.getProductAdditionalData().getBlockingProduct());
		VodafoneLogger.log("DEBUG",
				"ProductRequiresBlockedProductList isss ::::::"+assetBundleProduct.getProductAdditionalData().getProductRequiresBlockedProductList());
		VodafoneLogger.log("DEBUG",
				"End of getProductDependencies in Facade ::::::");
		return  assetBundleProduct;
	}
	
	/**
	 * Returns the products of one product line from PRODUCT_BY_LINE; the input key is "PRODUCT
	 * LINE", with a space, which the chain must match exactly.
	 */
	public static List<Product> getHardwareProdsByline(String line)throws ProductSchemaException{
		VodafoneLogger.log("INFO", "In getHardwareProdsByline method of EcareFMWKFacade....");
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();
		final Command command =catalog.getCommand("PRODUCT_BY_LINE");
		context.put("PRODUCT LINE", line);
		try {
			
			command.execute(context);
		} catch (Exception exp) {
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for GetHardwareProdsByline()===line === "+line, null,
					 exp);
		}
		final Object returnObj = context.get("returnObj");
		List<Product> hardwareProdsBylineList = null;
		Product product = null;
		Map.Entry pairs = null;
		// The result is null when the chain returns nothing or something other than a Set; a Set
		// of Map.Entry gives a list of the Product values, logging each id and device flag.
		if(null != returnObj){
			VodafoneLogger.log("DEBUG", "returnObj not null");
			if(returnObj instanceof Set){
				hardwareProdsBylineList = new ArrayList<Product>();
				for(final Iterator iterator =  ((Set)returnObj).iterator();iterator.hasNext();){
					pairs = (Map.Entry) iterator.next();
					product = (Product) pairs.getValue();
					VodafoneLogger.log("DEBUG", "product id : "+product.getProductID()+" : isDeviceProduct : "+product.isDeviceproduct());
					hardwareProdsBylineList.add(product);
				}
				
			}
			if(hardwareProdsBylineList != null && !hardwareProdsBylineList.isEmpty()){
				VodafoneLogger.log("DEBUG", "productlist size after filter :"+hardwareProdsBylineList.size());
			}
		}
		return hardwareProdsBylineList;
	}
	/**
	 * Reads device prices for a bundle and product line from BUNDLE_DEVICE_PRICE_CHAIN; note the
	 * context key is "BundleId", not the "BUNDLE_ID" the other chains use.
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(
			final  String bundleID,final  String line) throws ProductSchemaException {
		VodafoneLogger.log("INFO", "In getBundleProductPrice method of EcareFMWKFacade....");
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();
		
		final Command command =catalog.getCommand("BUNDLE_DEVICE_PRICE_CHAIN");
		
		context.put("BundleId", bundleID);
		context.put("PRODUCT LINE", line);
		
		try {
			
			command.execute(context);
		} catch (Exception exp) {
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for GetBundleProductPrice()===bundleID === and ======line==== "+bundleID, null,
					 exp);
		}
		
		List<BundlePricedProduct> bundlePricedProductList  = null;
		
		// The chain's list is returned as it stands, or null when the chain did not set
		// bundlePricedProductList.
		if(null != context.get("bundlePricedProductList")){
			bundlePricedProductList = (List) context.get("bundlePricedProductList");
			VodafoneLogger.log("INFO", "size of the product list :: "+bundlePricedProductList.size());
		}
		
		return bundlePricedProductList;
	}
	/**
	 * Same chain as the two-argument overload, with the product id list added under "productIds"
	 * for the chain to use; the result is read from the same key.
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(final String bundleID,final String line,final List<String> productIDs) throws ProductSchemaException{
		VodafoneLogger.log("DEBUG", "In GetBundleProductPrice productids method....");
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();
		final Command command =catalog.getCommand("BUNDLE_DEVICE_PRICE_CHAIN");
		context.put("BundleId", bundleID);
		context.put("PRODUCT LINE", line);
		context.put("productIds", productIDs);
		
		try{
			command.execute(context);
		}catch(Exception exp){
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException("ERROR",
					"Error in executing cammond chain for GetBundleProductPrice()===bundleID=== and ======line====  and ======productIDs==== "+bundleID+" "+line+"for list of Product", null,
					 exp);
		}
		
		
		List<BundlePricedProduct> bundlePricedProductList  = null;
		
		if(null != context.get("bundlePricedProductList")){
			bundlePricedProductList = (List<BundlePricedProduct>) context.get("bundlePricedProductList");
			VodafoneLogger.log("INFO", "size of the product list ::: "+bundlePricedProductList.size());
		}
		
		return bundlePricedProductList;
		
	}

	/**
	 * Takes no input; the Saleable_Product chain is run on an empty context and its Set of
	 * Map.Entry values becomes the product list.
	 */
	public static List<Product> getSaleableHardwareProducts()throws ProductSchemaException{
		VodafoneLogger.log("DEBUG", "In GetBundleProductPrice productids method...-.");
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();
		final Command command =catalog.getCommand("Saleable_Product");
				 
		try{
			command.execute(context);
		}catch(Exception exp){
			final String expMsg = VFExceptionUtils
					.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", expMsg);
			throw new ProductSchemaException("ERROR",
					"Error in the SaleableProduct chain", null, exp);
		}
		
		Set productResultSet = null;
		List<Product> saleableHardwareProductsList = null;
		Map.Entry entry = null;
		Product product = null;
		// A null or non-Set result skips this block and returns null, while an empty Set throws,
		// so "no result" and "no products" are reported differently.
		if(context.get("returnObj") instanceof Set){
			productResultSet = (Set) context.get("returnObj");
			if(null == productResultSet || productResultSet.isEmpty()){
				VodafoneLogger.log("DEBUG", "no saleable hardware product found");
				throw new ProductSchemaException("ERROR", "saleable hardware product is not there",null,null);
			}
			saleableHardwareProductsList = new ArrayList<Product>();
			for (final Iterator iterator = productResultSet.iterator(); iterator
					.hasNext();) {
				entry = (Map.Entry) iterator.next();
				VodafoneLogger.log("DEBUG", "Key" + entry.getKey());
				product = (Product) entry.getValue();
				saleableHardwareProductsList.add(product);
			}
			VodafoneLogger.log("DEBUG",
					"Product ::: " + saleableHardwareProductsList);
		}
		return saleableHardwareProductsList;
	}

	/**
	 * Works like the postcode-only getEligibleDeliveryOptions without any filter: an error
	 * ReturnObj from the chain overrides the catch-built outcome, and null is returned when
	 * neither key is set.
	 */
	public static OutCome getAllDeliveryOptions(){
		VodafoneLogger.log("DEBUG", "In getAllDeliveryOptions productids method....");
		List<Object> deliveryOptions = null;
		OutCome outCome = null;
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Context context = new ContextBase();
		final Command command =catalog.getCommand("ALL_DELIVERY");
				 
		try{
			command.execute(context);
		}catch(Exception exp){
			final String expMsg = "General Exception Occurred";
			VodafoneLogger.log("ERROR", expMsg);
			
			outCome = new OutCome();
			outCome.setErrorCode("PCF_ERR_0001");
			outCome.setErrorMessage("Coherence is not available.");
			outCome.setThrowable(exp);
		}
		
		if (null != context.get("ReturnObj")) {
			// if ERROR then fill ErrorCode ErrorMessage and throwable inside
			// OutCome
			outCome = (OutCome) context.get("ReturnObj");
			VodafoneLogger.log("DEBUG", "OutCome Error Details ::::--->"+outCome.getErrorCode()+" "+outCome.getStatus());
		} 
		
		else if(null != context.get("Delivery_Options_Product_List") ){
			VodafoneLogger.log("DEBUG","DeliveryOptions not null....");
			// Unlike the eligibility methods, the context's list is placed in the outcome without
			// a copy.
			deliveryOptions = (List<Object>) context.get("Delivery_Options_Product_List");
			outCome = new OutCome();
			outCome.setStatus("Success");
			outCome.setListObject(deliveryOptions);
		}
		return outCome;
		
	}

	/**
	 * Fetches stock levels for product ids through Get_Stock_Level; the chain answers with a Map
	 * whose values are ProductStockLevel.
	 */
	public static List<ProductStockLevel> getStockLevel(
			final List<String> productIDs) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getStockLevel method starts");
		
		ProductStockLevel productStockLevel = null;
		final List<ProductStockLevel> finalResultSet = new ArrayList<ProductStockLevel>();
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("Get_Stock_Level");
		final Context ctx = new ContextBase();
	
		ctx.put("productIds", productIDs);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			throw new ProductSchemaException("ERROR", "productId:: "
					+ productIDs + "Not Found:::::", null, exp);
		}

		// Null and non-Map results return null; a Map gives its values in iteration order.
		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("DEBUG", "Return object not found...");
			return null;
		}
		Map<String, Object> productResultMap = null;
		if (ctx.get("returnObj") instanceof Map) {
			productResultMap = (Map<String, Object>) ctx
					.get("returnObj");
			for (Map.Entry entry : productResultMap.entrySet()) {
				productStockLevel = (ProductStockLevel)entry.getValue();
				finalResultSet.add(productStockLevel);
			}

			VodafoneLogger.log("DEBUG", "Product ID and Product desc ::: "
					+ finalResultSet);
			return finalResultSet;
		} else {
			VodafoneLogger.log("DEBUG", "End of getStockLevel::");
			return null;
		}

	}
	public static final AvailablePaths getAvailablePaths(final String subscriptionID,
											IOnlineUtilities...iOnlineUtilities)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade GetAvailablePaths method starts");
		AvailablePaths availablePathObj = null;
		
		
		// The active subscription is fetched before the argument check, so the session lookup
		// happens even when subscriptionID is null.
		final Subscription activeSubscription = SessionContextSubscriptionAPI
				.getActiveSubscription(iOnlineUtilities);
		VodafoneLogger.log("DEBUG", "activeSubscription"+activeSubscription);
		if(subscriptionID == null)
			return null;
		
		if (null == activeSubscription || null== activeSubscription.getSubscriptionID()) {
			return null;
		}
		VodafoneLogger.log("DEBUG", "activeSubscriptionsID"+activeSubscription.getSubscriptionID());
		// Paths are computed only for the subscription in the session; the ids are compared
		// ignoring case, so "abc1" matches "ABC1", and any other id returns null.
		if (!activeSubscription.getSubscriptionID().equalsIgnoreCase(
				subscriptionID)) {
			return null;
		}
		final String bundleId = activeSubscription.getBundleId();
		VodafoneLogger.log("DEBUG", "Bundle Id ::: "+ bundleId+subscriptionID);
		// getBundleId may return null, in which case the chain is skipped and this method returns
		// null.
		final Bundle bundleObj = getBundleId(bundleId);
	
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("GET_AVAILBLE_PATHS");
		final Context ctx = new ContextBase();
		// Only the first IOnlineUtilities argument is passed on to the chain, and only if one was
		// given.
		if(null != iOnlineUtilities && iOnlineUtilities.length > 0){
		ctx.put("iOnlineUtilities", iOnlineUtilities[0]);
		}
		if(bundleObj != null){
			ctx.put("BundleObj", bundleObj);
		try{
		command.execute(ctx);
		}
		catch(Exception exp){
			throw new ProductSchemaException("ERROR","Error in executing command chain for getAvailablePath",null,null);
		}
		// The chain is expected to leave its result under PromotionAvailablePaths; a missing
		// result is raised as an error rather than returned as null.
		availablePathObj = (AvailablePaths) ctx.get("PromotionAvailablePaths");
		if(availablePathObj == null)
			throw new ProductSchemaException("ERROR","availablePathObj is null",null,null);
		if (availablePathObj != null) {
			if(null != availablePathObj.getAvailablePathList()){
		// Each available path is logged with its type, penalty, commitment, duration and target
		// promotion and line, for tracing the filtered result.
		for(AvailablePath availablePath : availablePathObj.getAvailablePathList()){
		
		VodafoneLogger
				.log("DEBUG",
						new StringBuilder("End of getAvailablepath after filtering ::-- Current PromotionID-----------")
								.append(availablePathObj.getCurrentPromotionId()).append("\n")
								.append("Type-----------")
								.append(availablePath.getType()).append("\n")
								.append("Penalty::::::::")
								.append(availablePath.getPenalty()).append("\n")
								.append("commitment-----")
								.append(availablePath.getCommitmentStart()).append("\n")
								.append("Duration-------")
								.append(availablePath.getDuration()).append("\n")
								.append("PromotionId----")
								.append(availablePath.getTargetPromotionID()).append("\n")
								.append("productLine----")
								.append(availablePath.getTargetProductLine())
								.toString());
		}
			}
		VodafoneLogger
				.log("DEBUG",
						"End of getAvailablepath after filtering :: "
								+ availablePathObj.getCurrentPromotionId());
		}
		VodafoneLogger.log("DEBUG", "EcareFMWKFacade End getAvailablepath");
		}
		return availablePathObj;
	}
	/**
	 * Method to get Merchandising Promotion objects for given tags
	 * 
	 * @param tags
	 * @return list of Merchandising Promotions
	 * @throws ProductSchemaException
	 */
	
	public static List<MerchandisingPromotion> getMerchandisingPromoList (final List<String> tags) throws ProductSchemaException {
		// Fetches merchandising promotions for a list of tags through MERCH_PROMO_CHAIN, returning
		// null when the chain finds none.
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getMerchPromoList method starts");
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("MERCH_PROMO_CHAIN");
		final Context ctx = new ContextBase();
	
		ctx.put("TAG", tags);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			// Here the error constructor receives PCF100's value and a PCFSUB-prefixed message,
			// with the chain's exception attached as the cause.
			throw new ProductSchemaException ("ERROR", ProductSchemaConstants.PCF100.getValue(), 
					ProductSchemaConstants.PCFSUB.getValue()+" Exception encountered during command chain execution for getMerchPromoList",exp);
		}

		if (null == ctx.get("returnObj")) {
			VodafoneLogger.log("DEBUG", "Return object not found!");
			return null;
		}
		List tagResultSet = null;
		// A List result is returned directly when non-empty; an empty list, a null result and a
		// non-List result all return null.
		if (ctx.get("returnObj") instanceof List) {
			tagResultSet = (ArrayList)ctx.get("returnObj");
			
				if(null != tagResultSet && !tagResultSet.isEmpty()) {
					return tagResultSet;
				}
				else {
					VodafoneLogger.log("ERROR", "Merchandising Promotion Object NOT FOUND WRT tag: "+tags);
					return null;
				}
			
		} else {
			VodafoneLogger.log("DEBUG", "EcareFMWKFacade getMerchPromoList method Ends");
			return null;
		}

	}
	
	public static List<PromotionAvlProducts> getAccountAvailableProductList(final Map<String,Map<String,List<String>>> productConfigMap,
			IOnlineUtilities...iOnlineUtilities) throws ProductSchemaException{
		
		// Builds, for the active account, the products each promotion makes available to each of
		// its subscriptions. For every promotion's bundle it filters products by the
		// product-classes config, keeps the class relations that parent those products, drops
		// bundles left with no products, then runs ACCOUNT_AVAILABLE_PRODUCTLIST once per
		// subscription.
		VodafoneLogger.log("INFO",
				"Start EcareFMWKFacade getAccountAvailableProductList method");
		final Account account;
		List<Promotion> promotionList;
		List<String> promotionIdList;
		AssetBundle bundleObj;
		List<Bundle> bundleList;
		List<IAssetRelationship> bundleCompositionList;
		AggregatorUtility aggregatorUtility = null;
		List<AssetBundleProduct> assetBundleProdList;
		final Map<String,AssetBundle> assetBundleMap;
		final Context context = new ContextBase();
        final List<PromotionAvlProducts> promotionAvlProducts = new ArrayList<PromotionAvlProducts>();
        PromotionAvlProducts promotionAvlProd = null;
        Map<String, List<IAssetRelationship>> originalBundleMap = new HashMap<String,List<IAssetRelationship>>();
        List<String> parentRelationIdList = new ArrayList<String>();
		final Catalog catalog = CatalogLoaderFactory.getCatalog();		
		final Command command = catalog
		.getCommand("ACCOUNT_AVAILABLE_PRODUCTLIST");
		
		// The null check runs before the try, so this error is thrown directly rather than passing
		// through the general catch and being rewrapped as PCF_106.
		if(null == command){
		throw new ProductSchemaException("exception in reading values : Chain Name is wrong/invalid", "PCF_101", null, null);
		}
		AssetBundle clonedAssetBundleObj = null;
		List<OptionClass> optionClassList = null;
		List<IAssetRelationship> installedRelationList = null;
		try {	
			account =  SessionContextAccountAPI.getActiveAccount(iOnlineUtilities); 
			// One context is shared by every chain run in this method; keys such as BundleObj,
			// returnObj, SubscriptionObject and ProductRuleDataMap are overwritten before each
			// run.
			context.put("iOnlineUtilities", iOnlineUtilities);
			context.put("productConfigMap", productConfigMap);
            // With no account or no promotions the try block does nothing and an empty list is
            // returned.
            if (null != account) {
                promotionList = account.getPromotionList();
                if (null != promotionList && !promotionList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "PromotionList size Before Filtration::" + promotionList.size());
                    VodafoneLogger.log("DEBUG", "Contents::" + promotionList);
                    promotionIdList = new ArrayList<String>();
                    for (final Promotion promotion : promotionList) {
                        // The promotion product ids double as bundle ids: they are used to fetch
                        // bundles here and later as keys into the maps of bundles by getID.
                        promotionIdList.add(promotion.getPromotionProductId());
                    }
                    if (promotionIdList != null && !promotionIdList.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "promotionIdList Before Filtration****  " + promotionIdList.toString());
                    }
                    // Fetch the bundle objects, which are cloned later on
                    VodafoneLogger.log("DEBUG", "Fetching bundleList from PCF API::");
                    bundleList = ProductSchemaService.getCommercialBundlesByIds(promotionIdList);
                    
                    if(null != bundleList && !bundleList.isEmpty()){
                        // Aggregate the bundles returned by getCommercialBundlesByIds()
                        
                        if (null != productConfigMap) {
                            // The aggregator exists only when a config map was given; the filter
                            // call below runs only when the product-classes entry is present,
                            // which implies the map is non-null, so the aggregator is always built
                            // before it is used.
                            aggregatorUtility = new AggregatorUtility(productConfigMap
                                    .get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue()));
                        }
                        if (bundleList != null) {
                            VodafoneLogger.log("DEBUG", "BundleList before filteration :: " + bundleList.size());
                        }
                        List<AssetBundle> assetBundleList = new ArrayList<AssetBundle>();
                        for (final Bundle bundle : bundleList) {
                            // Each catalogue bundle is converted to an AssetBundle with its full
                            // composition, and this list is then filtered per bundle.
                            assetBundleList.add(AssetBundleHelper.convertBundleToAssetBundle(bundle, bundle.getBundleCompositionList(), true));
                        }
                 
                        for (final AssetBundle assetBundle : assetBundleList) {
                            VodafoneLogger.log("DEBUG", " Bundle ID:" + assetBundle.getID());
                            // Keep the original composition list of each bundle
                            originalBundleMap.put(assetBundle.getID(), assetBundle.getBundleCompositionList());
                            assetBundleProdList = getBundleProductList(assetBundle.getBundleCompositionList());
                            bundleCompositionList = new ArrayList<IAssetRelationship>();
                            VodafoneLogger.log("DEBUG", "BundleProduct List size before filteration :" + assetBundleProdList.size()
                                    + " for Bundle- [" + assetBundle.getID() + "]");
                            if (productConfigMap != null && !productConfigMap.isEmpty()
                                    && productConfigMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue()) != null) {
                                assetBundleProdList = aggregatorUtility.getFilteredBundlePL(assetBundleProdList);
                            }
                            VodafoneLogger.log("DEBUG", "BundleProduct List after filteration :: " + assetBundleProdList.size()
                                    + " for Bundle - [" + assetBundle.getID() + "]");
                            // parentRelationIdList is declared outside the bundle loop and is
                            // cleared here, so each bundle looks up its own class relations.
                            parentRelationIdList.clear();
                            // For each kept product, its class relation is added once per distinct
                            // parent id. Example: products A and B under parent R1 and C under R2;
                            // A adds the R1 class relation, B is skipped by the continue, and C
                            // adds the R2 relation.
                            for (final AssetBundleProduct assetBundleProd : assetBundleProdList) {
                                if (null != assetBundleProd && null != assetBundleProd.getBundleProduct() && assetBundleProd.getBundleProduct().getParentRelationshipID() != null) {
                                    if (parentRelationIdList != null && parentRelationIdList.contains(assetBundleProd.getBundleProduct().getParentRelationshipID())) {
                                        continue;
                                    }
                                    parentRelationIdList.add(assetBundleProd.getBundleProduct().getParentRelationshipID());
                                }
                                VodafoneLogger.log("DEBUG", "parentRelationIdList " + parentRelationIdList.toString());
                                if (parentRelationIdList != null && !parentRelationIdList.isEmpty()) {
                                    // A product with no parent id leaves the list unchanged and
                                    // matches no relation, since equals(null) is false, so it adds
                                    // no class relation.
                                    for (final IAssetRelationship relationship : assetBundle.getBundleCompositionList()) {
                                        if (relationship != null && relationship instanceof AssetClassRelation
                                                && relationship.getRelationShip().getRelationshipID().equals(assetBundleProd.getBundleProduct().getParentRelationshipID())) {
                                            VodafoneLogger.log("DEBUG", "ClassRelation relationShip :: " + relationship.getRelationShip().getProductID());
                                            VodafoneLogger.log("DEBUG", "relationShip added ::: " + relationship.getRelationShip().getProductID());
                                            bundleCompositionList.add(relationship);
                                        }
                                    }
                                }
                            }
                            // Products are appended after the class relations, so each filtered
                            // composition lists class relations first and then products.
                            for (final AssetBundleProduct assetBndl : assetBundleProdList) {
                                if (null != assetBndl && null != assetBndl.getBundleProduct()) {
                                    bundleCompositionList.add(assetBndl);
                                }
                            }
                            assetBundle.setBundleCompositionList(bundleCompositionList);
                        }
                        assetBundleMap = new HashMap<String,AssetBundle>();
                        List<Promotion> tempList = new ArrayList<Promotion>();
                        List<String> removedBundleIDList = new ArrayList<String>();
                        // Bundles left with no products after filtering are kept out of
                        // assetBundleMap and their ids recorded, so their promotions can be
                        // dropped.
                        for (final AssetBundle filteredAssetBundle : assetBundleList) {
                            assetBundleProdList = getBundleProductList(filteredAssetBundle.getBundleCompositionList());
                            if (null != assetBundleProdList && !assetBundleProdList.isEmpty()) {
                                VodafoneLogger.log("DEBUG", "bundleProdList ***** " + assetBundleProdList.size());
                                assetBundleMap.put(filteredAssetBundle.getID(), filteredAssetBundle);
                            } else {
                                removedBundleIDList.add(filteredAssetBundle.getID());
                                VodafoneLogger.log("DEBUG", "List of Products is empty for bundle" + filteredAssetBundle.getID());
                            }
                        }
                        List<Promotion> proList = new ArrayList<Promotion>();
                        // proList copies the promotion list; removeAll then takes out every
                        // promotion whose bundle was dropped, leaving the account's own list
                        // unchanged.
                        for (final Promotion prom : promotionList) {
                            proList.add(prom);
                            if (removedBundleIDList.contains(prom.getPromotionProductId())) {
                                tempList.add(prom);
                            }
                        }
                        if (null != tempList && !tempList.isEmpty())
                            proList.removeAll(tempList);

                        VodafoneLogger.log("DEBUG", "bundleList after filteration :: " + assetBundleMap.size());
                        VodafoneLogger.log("DEBUG", "Promotion list after filteration :: " + proList.size() + " :" + proList);
                        
                        // Promotions are processed only when at least one bundle survived
                        // filtering.
                        if (!assetBundleMap.isEmpty() && !originalBundleMap.isEmpty()) {
                            for (final Promotion promotion : proList) {
                                if (null != assetBundleMap.get(promotion.getPromotionProductId())) {
                                    bundleObj = assetBundleMap.get(promotion.getPromotionProductId());
                                    context.put("BundleObj", bundleObj);                                  
                                    // Pass the original composition list to the chain, as the catalogue relations that its filters read
                                    final List<IRelationShip> originalRelations = new ArrayList<IRelationShip>();
                                    for (final IAssetRelationship relation : originalBundleMap.get(promotion.getPromotionProductId())) {
                                        originalRelations.add(relation.getRelationShip());
                                    }
                                    context.put("BundleCompositionList", originalRelations);
                                    context.put("returnObj", bundleObj.getBundleCompositionList());
                                    VodafoneLogger.log("DEBUG", "Promotion : " + promotion.getPromotionProductId());
                                    // A promotion with no associated subscriptions, or a null list
                                    // of them, adds nothing to the result.
                                    if (null != promotion.getAssociatedSubscriptions()) {
                                        VodafoneLogger.log("DEBUG", "AssociatedSubscriptions list size() : " + promotion.getAssociatedSubscriptions().size());
                                        if (!promotion.getAssociatedSubscriptions().isEmpty()
                                                && promotion.getAssociatedSubscriptions().size() > 1) {
                                            for (final Subscription subscription : promotion.getAssociatedSubscriptions()) {
                                                VodafoneLogger.log("DEBUG",
                                                        "Promotion Id : " + promotion.getPromotionProductId()
                                                                + " ---- subscription : " + subscription.getSerialNumber());
                                                // Option classes are computed from the full
                                                // catalogue composition only as a check that the
                                                // bundle has class relations; the list actually
                                                // stored on the subscription comes from its
                                                // installed products.
                                                optionClassList = getOptionClassList(originalBundleMap.get(promotion.getPromotionProductId()));
                                                if (optionClassList != null && !optionClassList.isEmpty()) {
                                                    VodafoneLogger.log("DEBUG", "adding optionclass list to session:::::::::::");
                                                    installedRelationList = customAggregateForGAAPL(bundleObj, subscription.getInstalledProducts());
                                                    optionClassList = getOptionClassList(installedRelationList);
                                                    if (optionClassList != null && !optionClassList.isEmpty()) {
                                                        subscription.setOptionClasses(optionClassList);
                                                        VodafoneLogger.log("DEBUG", "OptionClass list is set to subscription..");
                                                    }
                                                }
                                                // Each associated subscription works on its own clone of the bundle
                                                clonedAssetBundleObj = (AssetBundle)bundleObj.clone();
                                                // clone() shares the products: the clone gets its own, or one subscription's blocking would show on the next
                                                final List<IAssetRelationship> ownProducts = new ArrayList<IAssetRelationship>();
                                                for (final IAssetRelationship relation : bundleObj.getBundleCompositionList()) {
                                                    if (relation instanceof AssetBundleProduct) {
                                                        final AssetBundleProduct ownProduct = new AssetBundleProduct();
                                                        ownProduct.setBundleProduct(((AssetBundleProduct) relation).getBundleProduct());
                                                        ownProducts.add(ownProduct);
                                                    } else {
                                                        ownProducts.add(relation);
                                                    }
                                                }
                                                clonedAssetBundleObj.setBundleCompositionList(ownProducts);
                                                // BUNDLE_ID must be set before the rule data map is
                                                // built, because that step stamps this commercial
                                                // bundle id into each product.
                                                context.put("BUNDLE_ID", bundleObj.getCommercialBundleID());
                                                populatePdouctRuleDataMap(context, clonedAssetBundleObj.getBundleCompositionList());
                                               
                                                VodafoneLogger.log("DEBUG", "cloned bundle object since subscription.size>1");
                                                context.put("BundleObj", clonedAssetBundleObj);
                                                context.put("returnObj", clonedAssetBundleObj.getBundleCompositionList());                                            
                                                context.put("SubscriptionObject", subscription);
                                                // The execute return value is not used; any
                                                // exception it throws leaves the method through the
                                                // catch blocks below.
                                                command.execute(context);
                                                // The entry is added as returned, so a null from
                                                // populatePromotionAvlProducts, which occurs when
                                                // the rule data map is empty, also ends up in the
                                                // list.
                                                promotionAvlProd= populatePromotionAvlProducts(context,promotion);
                                                promotionAvlProducts.add(promotionAvlProd);
                                            }
                                        } else if (promotion.getAssociatedSubscriptions().size() == 1) {
                                          
                                                // With one subscription the bundle is not cloned:
                                                // the promotion's filtered bundle and its products
                                                // go to the chain directly.
                                                VodafoneLogger.log("DEBUG", "single subscription : "+promotion.getAssociatedSubscriptions().get(0).getSerialNumber());
                                                installedRelationList = customAggregateForGAAPL(bundleObj, promotion.getAssociatedSubscriptions().get(0).getInstalledProducts());
                                                optionClassList = getOptionClassList(installedRelationList);
                                                if (optionClassList != null && !optionClassList.isEmpty()) {
                                                    VodafoneLogger.log("DEBUG", "adding optionclass list to session:::::::::::::::::");
                                                    promotion.getAssociatedSubscriptions().get(0).setOptionClasses(optionClassList);
                                                    VodafoneLogger.log("DEBUG", "OptionClass list is set to subscription");
                                                }
                                            
                                            context.put("SubscriptionObject", promotion.getAssociatedSubscriptions().get(0));
                                            context.put("BUNDLE_ID", bundleObj.getCommercialBundleID());
                                            // Here the bundle id is stamped into the bundle's own
                                            // products, since no per-subscription copy is made in
                                            // this branch.
                                            populatePdouctRuleDataMap(context, bundleObj.getBundleCompositionList());
                                            command.execute(context);
                                            promotionAvlProd= populatePromotionAvlProducts(context,promotion);
                                            promotionAvlProducts.add(promotionAvlProd);
                                        }

                                    }
                                }
                            }
                        }
                    }            
                }	
            }
           
		}catch (ProductSchemaException pse) {
			// A ProductSchemaException, whether from a lookup or a chain, is logged and rethrown
			// unchanged; any other exception is wrapped as PCF_106 with its details logged and the
			// cause kept.
			VodafoneLogger.log("INFO", "Inside Catch Block");
			VodafoneLogger.log("ERROR", "ProductSchemaException occurred : "+pse.getMessage());
			throw pse;
		}catch (Exception exp) {
	
			final String expMsg = VFExceptionUtils
			.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR"," General Exception in getAccountAvailableProductList ::: "+expMsg);
			throw new ProductSchemaException("General Exception Encountered : ", "PCF_106", null,exp);
		}		
		VodafoneLogger.log("INFO",
				"Ends EcareFMWKFacade getAccountAvailableProductList method , promotionAvlProducts size: "+promotionAvlProducts.size());
		return promotionAvlProducts;
	}
	
	 /**
	  * Builds the ProductRuleDataMap the chain works with: one ProductRuleData per
	  * AssetBundleProduct, keyed by the commercial product id. A later product with the same
	  * commercial id replaces an earlier one, and the new map replaces any map left in the context
	  * by a previous run.
	  */
	 private static final void populatePdouctRuleDataMap(final Context context,final List<IAssetRelationship> bundleCompList){
	    VodafoneLogger.log("INFO", "Start of populatePdouctRuleDataMap method ");   
		Map<String, ProductRuleData> productRuleDataMap = new HashMap<String, ProductRuleData>();
	 	ProductRuleData productRuleData = null;
	 	AssetBundleProduct bundleProduct=null;
		for (final IAssetRelationship relationship : bundleCompList) {
			if(relationship instanceof AssetBundleProduct){
				bundleProduct = (AssetBundleProduct) relationship;
				productRuleData = new ProductRuleData();
				VodafoneLogger.log("INFO", "BUNDLE ID--"+context.get("BUNDLE_ID"));
				// Store the commercial bundle id in the child product
				if(null !=  context.get("BUNDLE_ID")){
					// Writing the bundle id changes the BundleProduct object held by the relation,
					// so the change is seen by everything that shares that product.
					bundleProduct.getBundleProduct().setBundleID((String)(context.get("BUNDLE_ID")));	
				}
				productRuleData.setBundleProduct(bundleProduct);
				productRuleDataMap.put(bundleProduct.getBundleProduct().getCommercialProduct().getID(),productRuleData);
			}
			
		}
		context.put("ProductRuleDataMap",productRuleDataMap);
		VodafoneLogger.log("INFO", "End of populatePdouctRuleDataMap method ");
	 }
	 
	 /**
	  * Packages a chain run's result for one promotion: the ProductRuleData values left in the
	  * context plus the subscription under SubscriptionObject. It returns null when the map is
	  * missing or empty, and its list order follows the HashMap's iteration order.
	  */
	 public static PromotionAvlProducts populatePromotionAvlProducts(final Context context,final Promotion promotion ){
		 VodafoneLogger.log("INFO", "start of populatePromotionAvlProducts method ");
			Map<String, ProductRuleData> productRuleDataMap= null;
			PromotionAvlProducts promotionAvlProduct = null;
		 	List<ProductRuleData> productRuleDataList = null;
		 	if(null != context.get("ProductRuleDataMap")){
		 		productRuleDataMap = (Map<String, ProductRuleData>)context.get("ProductRuleDataMap");
		 		if(null != productRuleDataMap && !productRuleDataMap.isEmpty()){
		 		productRuleDataList = new ArrayList<ProductRuleData>(productRuleDataMap.values());
		 		VodafoneLogger.log("INFO", "Size of productRuleDataList:"+productRuleDataList.size());
		 		promotionAvlProduct= new PromotionAvlProducts();
		 		promotionAvlProduct.setSubscription((Subscription)context.get("SubscriptionObject"));
		 		promotionAvlProduct.setPromotion(promotion);
		 		promotionAvlProduct.setProductRuleData(productRuleDataList);
		 		VodafoneLogger.log("INFO", "PromotionAVl Products:: "+promotionAvlProduct.toString());
		 		}
		 	}
		 	VodafoneLogger.log("INFO", "End of populatePromotionAvlProducts method ");
	  return promotionAvlProduct; 
	 }
	 /**
	  * Derives option classes from a relation list in two passes. The first counts
	  * AssetBundleProducts per parent relationship id, and the second builds an OptionClass for
	  * each AssetClassRelation, setting its asset count from those counts. Example: two products
	  * with parent R1 and a class relation R1 give one OptionClass R1 with asset count 2.
	  */
	 private static List<OptionClass> getOptionClassList(List<IAssetRelationship> relationList){
			List<OptionClass> optionClassList = new ArrayList<OptionClass>();
			VodafoneLogger.log("DEBUG", "Start of ProductSchemaService getOptionClassList");
			try{
				AssetClassRelation classRelation = null;
				OptionClass optionClass = null;
				AssetBundleProduct bProduct = null;
				String parentProductId = null;
				Map<String,Integer> iplClassMap = new HashMap<String,Integer>();
				// Null or empty input returns an empty list.
				if(relationList != null && !relationList.isEmpty()){
					
					for(IAssetRelationship relation : relationList){
						if(relation instanceof AssetBundleProduct){
							bProduct = (AssetBundleProduct)relation;
							parentProductId = bProduct.getBundleProduct().getParentRelationshipID();
							VodafoneLogger.log("DEBUG", "bundleProductId ::"+ bProduct.getBundleProduct().getProductID());
							VodafoneLogger.log("DEBUG", "Its parentProductId ::"+parentProductId);
							if(parentProductId != null){
								if(iplClassMap != null && iplClassMap.containsKey(parentProductId)){
									iplClassMap.put(parentProductId, iplClassMap.get(parentProductId)+1);
								}else{
									iplClassMap.put(parentProductId,1);
								}
								
							}
						}
						
					}
					VodafoneLogger.log("DEBUG", "asset Map size ::"+iplClassMap.size());
					for(IAssetRelationship relation : relationList){
						if(relation instanceof AssetClassRelation){
							classRelation = (AssetClassRelation) relation;
							optionClass = new OptionClass();
							optionClass.setRelationshipId(classRelation.getClassRelation().getRelationshipID());
							optionClass.setParentRelationshipId(classRelation.getClassRelation().getParentRelationshipID());
							optionClass.setRelationshipName(classRelation.getClassRelation().getRelationshipName());
							optionClass.setRelationshipType(classRelation.getClassRelation().getRelationshipType());
							optionClass.setProductClass(classRelation.getClassRelation().getProductClass());
							optionClass.setMaxCardinality(classRelation.getClassRelation().getMaxCardinality());
							optionClass.setMinCardinality(classRelation.getClassRelation().getMinCardinality());
							optionClass.setDefaultCardinality(classRelation.getClassRelation().getDefaultCardinality());
							// A class relation with no matching products keeps the OptionClass's
							// default asset count.
							if(null !=iplClassMap.get(classRelation.getClassRelation().getRelationshipID())){
								optionClass.setAssetCount(iplClassMap.get(classRelation.getClassRelation().getRelationshipID()));
							}
							VodafoneLogger.log("DEBUG", "OptionClass relationship id ::"+optionClass.getRelationshipId()+ "OptionClass parent relationship id ::"+ optionClass.getParentRelationshipId()+  "OptionClass relationship name ::" + optionClass.getRelationshipName()+ "OptionClass relationship type ::"+optionClass.getRelationshipType()+ "OptionClass product class ::" + optionClass.getProductClass()+ "OptionClass Max Cardinality ::" + optionClass.getMaxCardinality()+ "OptionClass Min Cardinality ::" + optionClass.getMinCardinality()+ "OptionClass Default Cardinality ::" + optionClass.getDefaultCardinality()+ "OptionClass Asset count ::" + optionClass.getAssetCount());
							optionClassList.add(optionClass);
						}
					}
				}
				}catch (Exception e) {
					// Any exception is logged and swallowed, and the classes built so far are
					// returned, so this method never throws.
					final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR","Exception  getOptionClassList ::"+expMsg);
				}		
			VodafoneLogger.log("DEBUG", "End of ProductSchemaService getOptionClassList size ::"+optionClassList.size());
			return optionClassList;
		}
	 /**
	  * Picks from a bundle's composition the relations that match the installed products, plus the
	  * class relations that parent them; results list products first and class relations after.
	  * Null or empty inputs give an empty list.
	  */
	 private static final List<IAssetRelationship> customAggregateForGAAPL(final AssetBundle assetBundle,final List<InstalledProduct> iplList) {
		    VodafoneLogger.log("DEBUG", "Start customAggregateForGAAPL for Bundle : "+assetBundle.getID());
			final List<IAssetRelationship> relationShipList = assetBundle.getBundleCompositionList();
			final List<String> parentRelationList = new ArrayList<String>();

			final List<IAssetRelationship> results = new ArrayList<IAssetRelationship>();
			if (null != relationShipList && !relationShipList.isEmpty() && iplList != null && !iplList.isEmpty() ) {
				for (final InstalledProduct installedProduct : iplList) {
					for (final IAssetRelationship relationship : relationShipList) {
						// The installed id is normalised through BigInteger, so "007" matches a
						// catalogue id of 7; a non-numeric installed id throws
						// NumberFormatException, which is not caught here.
						if (relationship instanceof AssetBundleProduct
								&& relationship.getRelationShip().getProductID().toString().equalsIgnoreCase(
								new BigInteger(installedProduct.getProductID()).toString())
								) {
							VodafoneLogger.log("DEBUG", "RelationShip added :: "
													+ relationship.getRelationShip().getProductID());
							results.add(relationship);
							// When the matched product has a parent, the scan for this installed
							// product stops at that first match and the parent id is recorded
							// once; when it has none, scanning continues and further matches can
							// be added.
							if (relationship.getRelationShip().getParentRelationshipID() != null) {
								if (parentRelationList != null  && parentRelationList
										.contains(relationship.getRelationShip().getParentRelationshipID())) {
									break;
								}
								parentRelationList.add(relationship.getRelationShip()
										.getParentRelationshipID());
								break;
							}

						}
					}
				}
				// Class relations are added once each when their id is among the recorded parents,
				// whatever number of installed products share that parent.
				if (null != parentRelationList && !parentRelationList.isEmpty()) {
					for (final IAssetRelationship relationship : relationShipList) {
						if ((relationship instanceof AssetClassRelation)
								&& parentRelationList.contains(relationship
										.getRelationShip().getRelationshipID())) {
							VodafoneLogger.log(
											"DEBUG",
											"ClassRelation relationShip added :: "
													+ relationship
															.getRelationShip()
															.getProductID());
							results.add(relationship);
						}
					}
				}
			} 
				
			VodafoneLogger.log("DEBUG", "coherence product list size:: results :: "
									+ results.size());
			VodafoneLogger.log("DEBUG", "End customAggregateForGAAPL for Bundle : "+assetBundle.getID());
			return results;
		}
	 
	 
	 
	public static Map<String, List<AssetBundleProduct>> compareProducts(Map<String, List<String>> nReqConfig,Map<String, List<String>> optConfig,String targetPromotionID,String optOrderAttr,
			 IOnlineUtilities... iOnlineUtilities)throws ProductSchemaException{
			
		// Compares the active subscription's bundle with a target promotion's bundle for a tariff
		// change. It returns a map with "nolonger" products from the current bundle and "optional"
		// products from the target, each present only when its config map is non-empty and each
		// filtered by TARIFF_MIGRATION_CHAIN.
		VodafoneLogger.log("DEBUG", "Start of compareProducts in Facade");
		Map<String, List<InstalledProduct>> bpListsMap = null;
		Map<String, List<AssetBundleProduct>> returnMap = new HashMap<>();
		Map<String, BundleProduct> bundleProductMap = null;
		Map<String, IRelationShip> relationShipMap = null;
		
		Bundle promotionBundleObj = getBundleId(targetPromotionID);
		
		// The target bundle's members are indexed by relationship id and BundleProduct id so the
		// helper below can match installed products against them.
		final Context contextMap = getBundleProductsMap(promotionBundleObj);
		bundleProductMap = (Map<String, BundleProduct>) contextMap.get("productMap");
		
		relationShipMap = (Map<String, IRelationShip>) contextMap.get("relationShipMap");
		
		
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);
		
		final List<InstalledProduct> installedProductList = SessionContextSubscriptionAPI
        .getAllLevelInstalledProduct(activeSubscription
                .getInstalledProducts(), null);
		
		// The helper splits the installed products into the lists under "nolonger" and "optional",
		// which seed the two chain runs below.
		bpListsMap = TariffMigrationAPIHelper.getOptionAndNoLongLists(bundleProductMap, installedProductList, relationShipMap,optOrderAttr);
		
		// The lookup context is cleared once the maps have been read; the maps themselves stay
		// referenced by the locals.
		contextMap.clear();
		
		Bundle sourceBundleObj = getBundleId(activeSubscription.getBundleId());
		
		final AssetBundle promotionAssetBundle = AssetBundleHelper.convertBundleToAssetBundle(promotionBundleObj,
        promotionBundleObj.getBundleCompositionList(), true);
		final AssetBundle sourceAssetBundle = AssetBundleHelper.convertBundleToAssetBundle(sourceBundleObj,
                sourceBundleObj.getBundleCompositionList(), true);
		
		// Target-bundle products feed the optional comparison, and products of the current
		// subscription's bundle feed the no-longer-required one.
		List<AssetBundleProduct> bundleProdList = getBundleProductList(promotionAssetBundle.getBundleCompositionList());
		List<AssetBundleProduct> bundleProdListTemp = getBundleProductList(sourceAssetBundle.getBundleCompositionList());
		
		final Context context = new ContextBase();
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog
				.getCommand("TARIFF_MIGRATION_CHAIN");
		// The chain lookup is checked explicitly here, since a null command would otherwise only
		// fail inside a later try.
		if (null == command) {
			VodafoneLogger
					.log("ERROR",
							"exception in reading values, Chain Name may be wrong/invalid");
			throw new ProductSchemaException(
					"exception in reading values, Chain Name is wrong/invalid",
					"PCF_101", null, null);
		}
		
		if (nReqConfig != null && !nReqConfig.isEmpty()) {
			final AggregatorUtility aggregatorUtility = new AggregatorUtility(
					nReqConfig);
			
			bundleProdListTemp = aggregatorUtility
					.getFilteredBundlePL(bundleProdListTemp);
			
			VodafoneLogger.log("DEBUG", "for NotReq bundleProdListTemp : " + bundleProdListTemp);
			
			// The no-longer-required installed products go under returnObj and the config-filtered
			// products of the current bundle under ProductList; the chain's answer is read from
			// CPL.
			context.put("returnObj", bpListsMap.get("nolonger"));
			context.put("ProductList", bundleProdListTemp);
			try {
			command.execute(context);
			
			} catch (ProductSchemaException e) {
			    String eMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR", eMsg);
				// A ProductSchemaException from the chain is logged and rethrown as it is; others
				// are wrapped with code "PCF_102,00" and kept as the cause.
				throw e;
			} catch (Exception e) {							
				String eMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR", eMsg);
				throw new ProductSchemaException("Chain not found in the Catalog.", "PCF_102,00", null, e);
			}
			
			final List<AssetBundleProduct> filteredNRProductsList = (List<AssetBundleProduct>) context.get("CPL");
			returnMap.put("nolonger", filteredNRProductsList);
			VodafoneLogger.log("DEBUG", "filteredNRProductsList : " + filteredNRProductsList);
			}
		
		if (optConfig != null && !optConfig.isEmpty()) {
			final AggregatorUtility aggregatorUtility = new AggregatorUtility(
					optConfig);
			
			bundleProdList = aggregatorUtility
					.getFilteredBundlePL(bundleProdList);
			
			VodafoneLogger.log("DEBUG", "for opt bundleProdList : " + bundleProdList);
			
			// The second run reuses the same context, so its inputs overwrite the first run's
			// before the optional comparison executes.
			context.put("returnObj", bpListsMap.get("optional"));
			context.put("ProductList", bundleProdList);
			
			
			try {
			command.execute(context);
									
			} catch (ProductSchemaException e) {
			    String eMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR", eMsg);
				throw e;
			} catch (Exception e) {							
				String eMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR", eMsg);
				throw new ProductSchemaException("Chain not found in Catalog", "PCF_102,00", null, e);
			}			
			
			final List<AssetBundleProduct> filteredOptProductsList = (List<AssetBundleProduct>) context.get("CPL");
			returnMap.put("optional", filteredOptProductsList);
			VodafoneLogger.log("DEBUG", "filteredOptProductsList : " + filteredOptProductsList);
			}
		
		VodafoneLogger.log("DEBUG", "End of compareProducts in Facade");
		
		return returnMap;
	}
	
	
	
	/**
	 * Indexes a bundle's composition in a new context: relationShipMap by each member's getID and
	 * productMap by the product id string of each BundleProduct. A null bundle or an empty
	 * composition returns a context without either key, so both lookups by the caller give null.
	 * Duplicate ids keep the last member.
	 */
	public static Context getBundleProductsMap(Bundle targetPromotionID) {
		Context context = new ContextBase();
		List<IRelationShip> bundleProdcutList = null;
		Map<String, BundleProduct> productMap = new HashMap<String, BundleProduct>();
		Map<String, IRelationShip> relationShipMap = new HashMap<String, IRelationShip>();
		
		VodafoneLogger.log("DEBUG", "getBundleProductsMap:");
		
		if(null ==  targetPromotionID)
			return context;

			bundleProdcutList = targetPromotionID
					.getBundleCompositionList();
		
				if (null != bundleProdcutList && !bundleProdcutList.isEmpty()) {
					for (IRelationShip bundleProduct : bundleProdcutList) {
						
						 relationShipMap.put(bundleProduct.getID(), bundleProduct);
						
	                          if(isInstanceOfBP(bundleProduct)) {
	                              if(null != bundleProduct.getProductID()) {
	                                  productMap.put(bundleProduct.getProductID().toString(), (BundleProduct) bundleProduct);
	                              }                           
			                 }
					}

					VodafoneLogger.log("DEBUG", "return productMap with size: "+productMap.size());
					
					
					 context.put("productMap", productMap);
					 context.put("relationShipMap", relationShipMap);
					 return context;
	
				}
		return context;
	}
	
	/**
	 * Tells whether a member is a catalogue BundleProduct.
	 */
	private static boolean isInstanceOfBP(IRelationShip member) {
		 if(  member instanceof BundleProduct) {
			 return true;
		 }
		 return false;
	 }
	
	
	/**
	 * Loads basket business rules by name through BasketBusinessRulesChain; unlike the lookups
	 * above, it signals every failure with WrapSystemException.
	 */
	public static List<BasketBusinessRule> getBasketBusinessRulesList(final List<String> ruleNames) throws WrapSystemException {
		
		VodafoneLogger.log("DEBUG",
				"in EcareFMWKFacade getBasketBusinessRuleList method starts");
		
		final Catalog catalog = CatalogLoaderFactory.getCatalog();
		final Command command = catalog.getCommand("BasketBusinessRulesChain");
		final Context ctx = new ContextBase();
		ctx.put("ruleName", ruleNames);
		try {
			command.execute(ctx);
		} catch (Exception exp) {
			// The chain's exception is not attached to the WrapSystemException.
			throw new WrapSystemException ("ERROR", ProductSchemaConstants.PCF100.getValue(), 
					ProductSchemaConstants.PCFSUB.getValue()+" Exception encountered during command chain execution for getBasketBusinessRuleList",null);
		}

		List ruleNamesResultSet = null;
		// Only a List result is used; a null, non-List or empty result falls through to the
		// exception below, so callers always get a non-empty list or an error.
		if (ctx.get("returnObj") instanceof List) {
			ruleNamesResultSet = (ArrayList)ctx.get("returnObj");
		}
		
		if(null != ruleNamesResultSet && !ruleNamesResultSet.isEmpty()){
			VodafoneLogger.log("DEBUG", "Size of ruleNamesResultSet"+ruleNamesResultSet.size());
			VodafoneLogger.log("DEBUG", "EcareFMWKFacade getBasketBusinessRuleList method Ends");
			return ruleNamesResultSet;
		}
		else {
			throw new WrapSystemException ("ERROR", ProductSchemaConstants.PCF100.getValue(), ProductSchemaConstants.PCFSUB.getValue()+"BasketBusinessRuleList is Empty So throwing WrapSystemException",null);
		}
	}
	
	
}
