/*
 * Builds the SIMO response from bundles alone. Each bundle becomes a SIMOCompositeBundle with its
 * recurring charge as monthly cost and, when present, its promotion discounts. No products or
 * compatibility mode are involved, so no product-line matching takes place.
 */
package com.ixvoza.online.eserv.helper.composerapi;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.solr.compositebundle.CompositeBundles;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.SIMOCompositeBundle;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.ArrayList;
import java.util.List;

public class SIMOResponseHelper extends CompositionHelper {

	public SIMOResponseHelper() {

	}

	/**
	 * Products and compatibility mode are passed as null because populateResponse reads only the
	 * bundles.
	 */
	public SIMOResponseHelper(List<Bundle> bundles) {
		super(bundles, null, null);

	}

	/**
	 * **
	 *
	 * @useCase : populateResponse
	 * @return : CompositeBundles
	 * @throws SQMException
	 * @description : This method is used to organize SIMO response.
	 * 
	 **/

	@Override
	public final CompositeBundles populateResponse() throws SQMException {
		VodafoneLogger.log("INFO", "Start of SIMOComposition : populateResponse");

		// Runs the inherited setup before any promotion discount is calculated.
		loadDetails();

		String bundleId = null;
		CompositeBundles compositeBundles = new CompositeBundles();
		SIMOCompositeBundle promotion = null;
		List<SIMOCompositeBundle> promotionList = new ArrayList<>();
		List<PromotionDiscount> promotionDiscounts = null;

		// A null or empty bundle list leaves the SIMO list unset on the returned CompositeBundles.
		if ((null != getBundles()) && (!getBundles().isEmpty())) {

			for (Bundle bundle : getBundles()) {

				bundleId = bundle.getID();
				VodafoneLogger.log("DEBUG", "Creating promotion for BundleId :" + bundleId);
				promotion = new SIMOCompositeBundle();
				promotion.setBundle(bundle);
				promotion.setMonthlyCost(bundle.getRecurringCharge());

				promotionDiscounts = calculateDiscountForPromotion(bundle);

				if ((null != promotionDiscounts) && (!promotionDiscounts.isEmpty())) {

					VodafoneLogger.log("DEBUG", "promotionDiscounts is not null/not empty");
					promotion.setPromotionDiscounts(promotionDiscounts);

				} else {

					VodafoneLogger.log("DEBUG", "promotionDiscounts is null/empty");
				}

				// Every bundle is added, with or without discounts, so the output holds one entry
				// per input bundle in the same order.
				promotionList.add(promotion);
			}
			compositeBundles.setSimoCompositeBundles(promotionList);
		}
		// The logged size is 0 when no bundles were supplied.
		VodafoneLogger.log("DEBUG", "End of SIMOComposition : populateResponse" + promotionList.size());
		return compositeBundles;

	}
}
