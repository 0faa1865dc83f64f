/*
 * Builds the device-first response. For each product, it finds every bundle that shares at least
 * one product line with it, prices the device for that bundle and wraps the bundle, price and
 * discounts into a CompatiblePromotion. populateResponse runs the nested product/bundle loop and
 * hands each compatible pair to createCompatiblePromotion. That method reads and fills the
 * per-bundle promotion-discount map inherited from CompositionHelper, so a bundle matched to
 * several products reuses its first computed discounts. Products with no promotions are left out,
 * and the device list is set on the result only when at least one product qualifies.
 */
package com.ixvoza.online.eserv.helper.composerapi;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.compositebundle.CompatiblePromotion;
import com.ixvoza.online.eserv.solr.compositebundle.CompositeBundles;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.DevicePriceDetails;
import com.ixvoza.online.eserv.solr.compositebundle.MonthlyCost;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DeviceFirstResponseHelper extends CompositionHelper {

	public DeviceFirstResponseHelper() {

	}

	/**
	 * Passes bundles, products and compatibility mode to CompositionHelper; populateResponse reads
	 * them back through getBundles, getProducts and getCompatibilityMode.
	 */
	public DeviceFirstResponseHelper(List<Bundle> bundles, List<Product> products, String compatibilityMode) {
		super(bundles, products, compatibilityMode);

	}

	/**
	 * @useCase : populateResponse
	 * @return : CompositeBundles
	 * @throws SQMException
	 * @description : This method is used to organize device first response
	 *
	 */

	@Override
	public final CompositeBundles populateResponse() throws SQMException {
		VodafoneLogger.log("INFO", "Start of DeviceFirstComposition");

		// Runs the inherited setup once per call, before any product is matched and before any
		// discount or cached map is read.
		loadDetails();

		String productId = null;
		List<String> productPls  = null;
		List<String> bunldePls = null;
		List<DeviceCompositeBundle> deviceCompositeBundles = new ArrayList<>();
		CompositeBundles compositeBundles = new CompositeBundles();
		DeviceCompositeBundle deviceCompositeBundle = null;
		CompatiblePromotion compatiblePromotion = null;
		List<CompatiblePromotion> compatiblePromotions = null;
		List<DevicePrice> priceOverrideList = null;
		List<DevicePrice> deviceSpecificPricingList = null;
		DevicePriceDetails devicePriceDetails = null;

		// With no products both loops are skipped, and an empty CompositeBundles is returned with
		// its device list unset.
		if (null != getProducts()) {

			for (Product product : getProducts()) {

				productId = product.getProductID();
				VodafoneLogger.log("DEBUG", "Fetching compatible bundles for product : " + productId);
				// A fresh copy per product means the disjoint check below works on this product's
				// lines only.
				productPls = new ArrayList<>();
				productPls.addAll(product.getProductLineList());
				VodafoneLogger.log("DEBUG", "Product PLs : " + productPls);
				// Reset for each product, so each DeviceCompositeBundle carries only the
				// promotions found for its own product.
				compatiblePromotions = new ArrayList<>();

				if (null != getBundles()) {
					for (Bundle bundle : getBundles()) {

						VodafoneLogger.log("DEBUG", "Bundle Id : " + bundle.getID());
						bunldePls = new ArrayList<>();
						bunldePls.addAll(ComposerAPIHelper.fetchProductLineFromBundleComposition(bundle));
						VodafoneLogger.log("DEBUG", "Bundle PLs : " + bunldePls);

						// A bundle is compatible when it shares at least one product line with the
						// product. For example, product lines [A, B] and bundle lines [B, C]
						// overlap on B, so the pair is priced. Product [A] with bundle [C] does
						// not overlap, so that bundle is skipped.
						if (!Collections.disjoint(productPls, bunldePls)) {

							VodafoneLogger.log("DEBUG", "Bundle" + bundle.getID()
									+ "is compatible with Product" + product.getProductID());
							priceOverrideList = bundle.getPriceOverride();
							deviceSpecificPricingList = bundle.getDeviceSpecificPricing();

							// A device price set on the bundle takes precedence; null means the
							// bundle carries no price for this device.
							devicePriceDetails = ComposerAPIHelper.fetchOverridenDevicePriceFromBundle(product,
									priceOverrideList, deviceSpecificPricingList);

							if (null == devicePriceDetails) {// device does
																// not have
																// price details
																// in bundle

								VodafoneLogger.log("INFO",
										"Device has No overridePrice in bundle");

								// Only in Full mode (compared case-insensitively) does a bundle
								// without its own device price still qualify, priced from the
								// product instead. Any other mode, including null, drops this
								// bundle for this product.
								if ("Full".equalsIgnoreCase(getCompatibilityMode())) {
									VodafoneLogger.log("INFO",
											"As it is full mode, building CompatiblePromotion");

									devicePriceDetails = ComposerAPIHelper.fetchDevicePriceFromProduct(product);
									compatiblePromotion = createCompatiblePromotion(bundle, product, devicePriceDetails);
									if (null != compatiblePromotion) {
										compatiblePromotions.add(compatiblePromotion);
										VodafoneLogger.log("INFO",
												"returned CompatiblePromotion is not null..added CompatiblePromotion..");
									} else {
										VodafoneLogger.log("INFO",
												"returned CompatiblePromotion is null");
									}

								} else {
									VodafoneLogger.log("INFO",
											"As it is Not full mode discarding this Bundle");
								}

							} else { // device does have price details in bundle
								VodafoneLogger.log("INFO",
										"Device has overridePrice from bundle, building.. CompatiblePromotion.");
								compatiblePromotion = createCompatiblePromotion(bundle, product, devicePriceDetails);
								if (null != compatiblePromotion) {
									compatiblePromotions.add(compatiblePromotion);
									VodafoneLogger.log("INFO",
											"returned CompatiblePromotion is not null..added CompatiblePromotion");
								} else {
									VodafoneLogger.log("INFO",
											"returned CompatiblePromotion is null..not added CompatiblePromotion");
								}
							}

						} else {
							VodafoneLogger.log("INFO", "Bundle is not compatible with Product");
						}
					}
				}
				// Products that matched no bundle, or whose matches all failed the mode rule, are
				// left out of the response entirely.
				if ((null != compatiblePromotions) && (!compatiblePromotions.isEmpty())) {
					VodafoneLogger.log("DEBUG",
							" CompatiblePromotion List size :" + compatiblePromotions.size());
					deviceCompositeBundle = new DeviceCompositeBundle();
					deviceCompositeBundle.setProduct(product);
					deviceCompositeBundle.setCompatiblePromotions(compatiblePromotions);
					deviceCompositeBundles.add(deviceCompositeBundle);

				} else {
					VodafoneLogger.log("INFO", "CompatiblePromotion list is null/empty ");
				}

			}

		}

		// The list is created non-null above, so this only decides whether any product qualified;
		// if none did, the device list on the result stays unset.
		if ((null != deviceCompositeBundles) && (!deviceCompositeBundles.isEmpty())) {
			VodafoneLogger.log("INFO", "deviceCompositeBundles list is not null/ not empty ");
			compositeBundles.setDeviceCompositeBundles(deviceCompositeBundles);
		} else {
			VodafoneLogger.log("INFO", "deviceCompositeBundles list is null/empty ");
		}
		VodafoneLogger.log("INFO", "End of DeviceFirstComposition");
		return compositeBundles;
	}

	/**
	 *
	 * @param bundle
	 *            , product, devicePriceDetails
	 * @return CompatiblePromotion
	 */
	private CompatiblePromotion createCompatiblePromotion(Bundle bundle, Product product,
			DevicePriceDetails devicePriceDetails) {

		// Combines one compatible bundle/product pair into a CompatiblePromotion: the bundle, the
		// bundle's recurring charge as monthly cost, the device price chosen by the caller, and
		// bundle-level and device-level discounts when they are present.
		VodafoneLogger.log("INFO", "Start of createCompatiblePromotion");

		CompatiblePromotion compatiblePromotion = null;
		List<DeviceDiscount> deviceDiscounts = null;
		List<PromotionDiscount> promotionDisounts = null;
		MonthlyCost monthlyCost;
		Map<String, MonthlyCost> bundleMonthlyCostMap;
		Map<String, List<PromotionDiscount>> bundlePromotionDisountMap;
		compatiblePromotion = new CompatiblePromotion();
		compatiblePromotion.setBundle(bundle);

		VodafoneLogger.log("DEBUG", "Calculate Monthly cost for Bundle " + bundle.getID());

		bundleMonthlyCostMap = getBundleMonthlyCostMap();
		monthlyCost = bundleMonthlyCostMap.get(bundle.getID());

		if (null == monthlyCost) {
			VodafoneLogger.log("DEBUG",
					"Monthly cost not found from BundleMonthlyCostMap..calling calculateMonthlyCostForBundle");
			bundleMonthlyCostMap.put(bundle.getID(), monthlyCost);
			setBundleMonthlyCostMap(bundleMonthlyCostMap);
		} else {
			VodafoneLogger.log("DEBUG", "Monthly cost found from BundleMonthlyCostMap");
		}

		// The monthly cost stored on the promotion comes straight from the bundle's recurring
		// charge, not from the cost map read above.
		compatiblePromotion.setMonthlyCost(bundle.getRecurringCharge());
		compatiblePromotion.setDevicePriceDetails(devicePriceDetails);

		// Promotion discounts depend only on the bundle, so they are cached by bundle ID in the
		// inherited map. When the same bundle is matched against a second product, the first
		// result is reused instead of recalculated.
		bundlePromotionDisountMap = getBundlePromotionDiscountMap();
		promotionDisounts = bundlePromotionDisountMap.get(bundle.getID());

		// A null calculation result is stored as null, so the lookup misses again and the bundle
		// is recalculated on every later call.
		if (null == promotionDisounts) {
			VodafoneLogger.log("DEBUG",
					"PromotionDiscounts not found from BundlePromotionDiscountMap..calling calculateDiscountForPromotion");
			promotionDisounts = calculateDiscountForPromotion(bundle);
			bundlePromotionDisountMap.put(bundle.getID(), promotionDisounts);
			setBundlePromotionDiscountMap(bundlePromotionDisountMap);
		} else {
			VodafoneLogger.log("DEBUG", "PromotionDiscounts found from BundlePromotionDiscountMap");
		}

		// Empty or null discount lists are not set, leaving the promotion's discount field at its
		// default.
		if ((null != promotionDisounts) && (!promotionDisounts.isEmpty())) {
			VodafoneLogger.log("DEBUG", "PromotionDiscounts list size : " + promotionDisounts.size());
			compatiblePromotion.setPromotionDiscounts(promotionDisounts);
		}

		// Device discounts depend on the product, the price and the bundle together, so they are
		// computed fresh for each pair and never cached.
		deviceDiscounts = calculateDiscountForDevice(product, devicePriceDetails, bundle);
		if ((null != deviceDiscounts) && (!deviceDiscounts.isEmpty())) {
			VodafoneLogger.log("DEBUG", "deviceDiscounts list size : " + deviceDiscounts.size());
			compatiblePromotion.setDeviceDiscounts(deviceDiscounts);
		}

		VodafoneLogger.log("INFO", "End of createCompatiblePromotion");
		// Never returns null, because the object is created before any lookup or calculation.
		return compatiblePromotion;
	}
}
