/*
 * Builds the promotion-first response. Each bundle becomes a PromotionCompositeBundle carrying its
 * recurring charge and promotion discounts. Every product that shares at least one product line
 * with the bundle is then priced and added as a CompatibleDevice. populateResponse drives the
 * bundle/product loops and hands each compatible pair to createCompatibleDevice, which attaches
 * the device-level discounts. Unlike the device-first path, every bundle appears in the result
 * even when no device is compatible, and promotion discounts are computed once per bundle without
 * the shared cache.
 */
package com.ixvoza.online.eserv.helper.composerapi;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.compositebundle.CompatibleDevice;
import com.ixvoza.online.eserv.solr.compositebundle.CompositeBundles;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.DevicePriceDetails;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description : This class is used to organize Promotion first response
 *
 */

public class PromotionFirstResponseHelper extends CompositionHelper {

	public PromotionFirstResponseHelper() {

	}

	/**
	 * Stores bundles, products and compatibility mode in CompositionHelper for populateResponse to
	 * read back.
	 */
	public PromotionFirstResponseHelper(List<Bundle> bundles, List<Product> products, String compatibilityMode) {
		super(bundles, products, compatibilityMode);
	}

	/**
	 *
	 * @useCase : populateResponse
	 * @return : CompositeBundles
	 * @throws SQMException
	 *
	 */

	@Override
	public final CompositeBundles populateResponse() throws SQMException {
		VodafoneLogger.log("INFO", "Start of PromotionFirstComposition");

		// Runs the inherited setup before any discount is calculated.
		loadDetails();

		String productId = null;
		String bundleId = null;
		List<String> productPls = null;
		List<String> bunldePls = null;
		CompositeBundles compositeBundles = new CompositeBundles();
		PromotionCompositeBundle promotionCompositeBundle = null;
		List<PromotionCompositeBundle> promotionCompositeBundles = new ArrayList<>();
		List<DevicePrice> priceOverrideList = null;
		List<DevicePrice> deviceSpecificPricingList = null;
		DevicePriceDetails devicePriceDetails = null;
		List<CompatibleDevice> compatibleDevices = null;
		CompatibleDevice compatibleDevice = null;
		List<PromotionDiscount> promotionDiscounts = null;

		// Bundles are iterated without a null check, so this path needs a non-null bundle list.
		for (Bundle bundle : getBundles()) {

			bundleId = bundle.getID();
			bunldePls = new ArrayList<>();
			bunldePls.addAll(ComposerAPIHelper.fetchProductLineFromBundleComposition(bundle));
			VodafoneLogger.log("DEBUG", "Bundle PLs : " + bunldePls);
			promotionCompositeBundle = new PromotionCompositeBundle();
			promotionCompositeBundle.setBundle(bundle);
			promotionCompositeBundle.setMonthlyCost(bundle.getRecurringCharge());

			// Each bundle is visited only once here, so its promotion discounts are calculated
			// directly rather than through the per-bundle cache map.
			promotionDiscounts = calculateDiscountForPromotion(bundle);

			if ((null != promotionDiscounts) && (!promotionDiscounts.isEmpty())) {
				VodafoneLogger.log("DEBUG", "promotionDiscounts is not null/not empty");
				promotionCompositeBundle.setPromotionDiscounts(promotionDiscounts);
			} else {
				VodafoneLogger.log("DEBUG", "promotionDiscounts is null/empty");
			}

			VodafoneLogger.log("DEBUG", "Fetching compatible Products for Bundle :" + bundleId);

			// Reset for each bundle, so each composite bundle lists only its own compatible
			// devices.
			compatibleDevices = new ArrayList<>();

			if (null != getProducts()) {

				for (Product product : getProducts()) {

					productId = product.getProductID();
					// Used as returned, without copying; the disjoint check below only reads it.
					productPls = product.getProductLineList();
					VodafoneLogger.log("DEBUG", "Product Id : " + productId);
					VodafoneLogger.log("DEBUG", "Product PLs : " + productPls);

					// Compatible when the two line lists share at least one entry. For example,
					// product [A] with bundle [A, C] matches on A.
					if (!Collections.disjoint(productPls, bunldePls)) {

						VodafoneLogger.log("DEBUG", "Product is compatible with Bundle");
						priceOverrideList = bundle.getPriceOverride();
						deviceSpecificPricingList = bundle.getDeviceSpecificPricing();

						devicePriceDetails = ComposerAPIHelper.fetchOverridenDevicePriceFromBundle(product,
								priceOverrideList, deviceSpecificPricingList);

						if (null == devicePriceDetails) {// device does
															// not have
															// price details
															// in bundle

							VodafoneLogger.log("DEBUG",
									"Device has No overridePrice from bundle");

							// Without a bundle price, the product is kept only in Full mode and is
							// priced from the product itself. In any other mode, this product is
							// left out for this bundle, while the bundle itself still reaches the
							// response.
							if ("Full".equalsIgnoreCase(getCompatibilityMode())) {
								VodafoneLogger.log("DEBUG",
										"As it is full mode, building CompatiblePromotion");

								devicePriceDetails = ComposerAPIHelper.fetchDevicePriceFromProduct(product);
								compatibleDevice = createCompatibleDevice(product, devicePriceDetails, bundle);
								// No null check is needed, because createCompatibleDevice always
								// returns a new object.
								compatibleDevices.add(compatibleDevice);

							} else {
								VodafoneLogger.log("DEBUG",
										"As it is Not full mode discarding this Bundle");
							}

						} else { // device does have price details in bundle
							VodafoneLogger.log("DEBUG",
									"Device has overridePrice from bundle, building.. CompatiblePromotion.");
							compatibleDevice = createCompatibleDevice(product, devicePriceDetails, bundle);
							compatibleDevices.add(compatibleDevice);
						}

					} else {
						VodafoneLogger.log("DEBUG", "Product is not compatible with Bundle");
					}
				}
			}
			if ((null != compatibleDevices) && (!compatibleDevices.isEmpty())) {
				VodafoneLogger.log("DEBUG", "compatibleDevices list is not mull/not empty");
				promotionCompositeBundle.setCompatibleDevices(compatibleDevices);
			} else {
				VodafoneLogger.log("DEBUG", "compatibleDevices list is mull/empty");
			}
			VodafoneLogger.log("DEBUG", "adding promotionCompositeBundle to list");

			// Added whether or not any device matched, so a bundle with no compatible device still
			// appears, with its device list unset.
			promotionCompositeBundles.add(promotionCompositeBundle);
		}
		// Empty only when the bundle list was empty.
		if (!promotionCompositeBundles.isEmpty()) {
			VodafoneLogger.log("DEBUG", "promotionCompositeBundles list is not empty");
			compositeBundles.setPromotionCompositeBundles(promotionCompositeBundles);
		} else {
			VodafoneLogger.log("DEBUG", "promotionCompositeBundles list is empty");
		}
		VodafoneLogger.log("DEBUG", "End of PromotionFirstComposition");
		return compositeBundles;

	}

	/**
	 * @useCase : createCompatibleDevice
	 * @return : CompatibleDevice
	 *
	 *
	 */

	private CompatibleDevice createCompatibleDevice(Product product, DevicePriceDetails devicePriceDetails,
			Bundle bundle) {

		// Wraps one compatible product with the price chosen by the caller and its discounts for
		// this bundle. Device discounts are recalculated for each pair because they depend on
		// product, price and bundle together.
		VodafoneLogger.log("INFO", "Start of createCompatibleDevice");
		CompatibleDevice compatibleDevice = new CompatibleDevice();
		compatibleDevice.setProduct(product);
		compatibleDevice.setDevicePriceDetails(devicePriceDetails);
		List<DeviceDiscount> deviceDisounts = calculateDiscountForDevice(product, devicePriceDetails, bundle);

		if ((null != deviceDisounts) && (!deviceDisounts.isEmpty())) {
			VodafoneLogger.log("INFO", "deviceDisounts is not null/not empty");
			compatibleDevice.setDeviceDiscounts(deviceDisounts);
		} else {
			VodafoneLogger.log("INFO", "deviceDisounts is null or empty");
		}

		VodafoneLogger.log("INFO", "End of createCompatibleDevice");

		return compatibleDevice;
	}

}
