/*
 * Confirms that the configured TV product is being added, looking first in the stored basket and
 * then in the selection list held in the context. A basket match needs an optional product with
 * that id, action "ADD" and a sales package whose type is "Acquisition"; a selection match needs
 * only the id and "ADD". On a match the target package's promotion id goes into subjectPromotionId
 * and false is returned, so the chain continues. With no match, error is set to "true" and true
 * ends the chain.
 */
package com.ixvoza.online.eserv.api.compatibility.filter;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CheckTVFilter implements Filter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
	 * , java.lang.Exception)
	 */
	@Override
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// DO NOT USE
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.chain.Filter#execute(org.apache.commons.chain.
	 * Context)
	 */
	@Override
	public final boolean execute(final Context context) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "CheckTVFilter execute method starts");

		String tvProductID = null;
		String basketKey = null;

		tvProductID =  String.valueOf(context.get("tvProductID"));
		// A missing basketKey becomes the text "null", so it is never null and a basket read
		// always takes place.
		basketKey = String.valueOf(context.get("basketKey"));
		Basket basket = null;
		List<SalesPackage> salesPackages = null;
		List<OptionalProduct> optionalProducts = null;
		List<TargetPackage> optionalpackages = null;
		String acquisition = "Acquisition";

		// check for tv product in basket where action is 'ADD'
		if (null != basketKey) {
			basket = BasketAPI.readBasket(basketKey);
			if (null != basket && null != basket.getBasketContents()) {
				salesPackages = basket.getBasketContents().getSalesPackages();
				if (null != salesPackages && !salesPackages.isEmpty()) {
					for (SalesPackage salesPackage : salesPackages) {
						if (null != salesPackage.getTargetPackage()) {
							optionalProducts = salesPackage.getTargetPackage()
									.getOptionalProducts();
							if (null != optionalProducts
									&& !optionalProducts.isEmpty()) {
								for (OptionalProduct optionalProduct : optionalProducts) {
									// Product id and action are both compared ignoring case, so
									// "add" matches as well as "ADD".
									if (null != optionalProduct.getProductId()
											&& optionalProduct.getProductId()
													.equalsIgnoreCase(
															tvProductID)
											&& "ADD"
													.equalsIgnoreCase(optionalProduct
															.getAction())) {
										// This is written before the package type is checked, so a
										// non-Acquisition match still leaves its promotion id in
										// the context, where a later match may replace it and
										// which survives even if error is set at the end.
										context.put("subjectPromotionId",salesPackage.getTargetPackage().getPromotionId());
										VodafoneLogger.log("DEBUG",
												"TV Product found in Basket with action ADD");
										// Only the package type decides the basket case;
										// "ACQUISITION" or "acquisition" pass, any other type
										// sends the scan on to later products and packages.
										if (null != salesPackage
												&& null != salesPackage
														.getPackageContext()
												&& null != salesPackage
														.getPackageContext()
														.getPackageType()
												&& salesPackage
														.getPackageContext()
														.getPackageType()
														.equalsIgnoreCase(
																acquisition)) {
											VodafoneLogger
													.log("DEBUG",
															"salesPackage.getPackageContext().getPackageType() :"
																	+ salesPackage
																			.getPackageContext()
																			.getPackageType());
											VodafoneLogger
													.log("DEBUG",
															"TV product is present in basket and packageType is 'Acquisition'");
											return false;
										}
									}
								}
							}
						}
					}
				}
			}
		}
						
	    // check for tv product in stack where action is 'ADD'
				optionalpackages = (List<TargetPackage>) context.get("selection");
				// This search runs whenever the basket search did not return; each element of the
				// context's selection value is used as a TargetPackage, and no package type is
				// required here.
				if (null !=optionalpackages  && !optionalpackages.isEmpty()) {
					for (TargetPackage targetPackage : optionalpackages) {
						optionalProducts = targetPackage
								.getOptionalProducts();
						if (null != optionalProducts
								&& !optionalProducts.isEmpty()) {
							for (OptionalProduct optionalProduct : optionalProducts) {
								if (null != optionalProduct.getProductId()
										&& optionalProduct.getProductId()
												.equalsIgnoreCase(
														tvProductID)
										&& "ADD".equalsIgnoreCase(optionalProduct
												.getAction())) {
								
									// The promotion id comes from the selected target package
									// itself.
									context.put("subjectPromotionId",targetPackage.getPromotionId());
									VodafoneLogger
											.log("DEBUG",
													"TV Product found in Stack with action ADD");
								
									return false;
								
								}
							}
						}
					}

				}

	

		// Reached only when neither the basket nor the selection held the TV product with action
		// "ADD".
		context.put("error", "true");
		VodafoneLogger.log("DEBUG", "setting context error as TV Product not found in basket/stack");
		VodafoneLogger.log("DEBUG", "CheckTVFilter execute method ends");
		return true;
	}
}
