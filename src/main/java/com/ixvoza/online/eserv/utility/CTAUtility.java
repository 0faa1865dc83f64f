/*
 * Works out which call-to-action label, button type and spin count each bundle product in a
 * relation list should carry, writing the results into each product's additional data. setCTA is
 * the main path: for each bundle product it takes the charge from getProductChargable, the
 * cardinality from the parent relation, and view-only matching from checkEligibilityForView, then
 * applies the action rules with help from setSpinValue and the ADD and REMOVE helpers. It returns
 * the products grouped by relationship name. getProductChargable depends on the instance field
 * paymentType, which setCTA or setPaymentType must fill first. buildCTAForStaticIP is a separate
 * static pass that gives only activate or deactivate choices.
 */
package com.ixvoza.online.eserv.utility;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.ProductSchemaUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is util class and functionality is to Build CTA for product
 * offerings
 */
public class CTAUtility {
	/**
	 * CTA and button-type values stored into ProductAdditionalData; NONE is also used as a button
	 * type by buildCTAForStaticIP.
	 */
	public static final String NONE = "NONE";
	public static final String CUSTOM = "CUSTOM";
	public static final String VIEW = "VIEW";
	public static final String ADD = "ADD";
	public static final String SPIN = "SPIN";
	public static final String BUY = "BUY";
	public static final String CLASS = "CLASS";
	public static final String PRODUCT = "PRODUCT";
	public static final String REMOVE = "REMOVE";
	public static final String ACTIVATE = "ACTIVATE";
	public static final String DEACTIVATE = "DE-ACTIVATE";
	public static final String BUTTON = "BUTTON";
	public static final String RADIO = "RADIO";
	public static final int MAXCARDINALITY_INTVALUE = 999;
	public static final int MAXCARDINALITY_ONE = 1;
	public static final String ONE_TIME = "ONE-TIME";
	/**
	 * Only the value Prepaid (any case) changes pricing: recurring charges then count as
	 * chargeable, while null or any other value leaves recurring products at zero charge.
	 */
	public String paymentType = null;
	public static final String PREPAID = "Prepaid";

	/**
	 * Method to set CTA for the bundle products, grouped by product class
	 * 
	 * @param relationList
	 * @param viewProductClassList
	 * @return
	 */
	public final Map setCTA(List<IAssetRelationship> relationList, List<String> viewProductClassList) {
		// Runs the rules once for each AssetBundleProduct in relationList and skips other relation
		// types; mutates each product's additional data in place and returns those products keyed
		// by relationship name.
		VodafoneLogger.log("DEBUG", "Inside SetCTA method");
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		if (null != activeSubscription && null != activeSubscription.getSerialNumber()) {
			VodafoneLogger.log("DEBUG", "activeSubscription.getSerialNumber() :: " + activeSubscription.getSerialNumber());
			// getProductChargable reads this field. Without an active subscription the value
			// from an earlier call or from setPaymentType on this instance stays in place.
			paymentType = SessionContextSubscriptionAPI.getSubscriptionPaymentType(activeSubscription.getSerialNumber());
		}
		Product prd = null;
		Map<String, List<AssetBundleProduct>> bundleMap = new HashMap<String, List<AssetBundleProduct>>();
		List<AssetBundleProduct> bundleProductList = null;
		String productClass = null;
		String relationPath = null;
		int productChargable = 0;
		List<String> possibleActions = null;
		AssetBundleProduct assetBndProd = null;
		ProductAdditionalData prodAdditionalData = null;
		int prodMaxCardValue = 0;
		boolean prodEligible = false;
		String relationshipType = null;
		BundleProduct bundleProduct = null;
		String expMsg = null;
		IAssetRelationship parentRelation = null;

		VodafoneLogger.log("DEBUG", "relationList size:" + relationList.size());
		for (IAssetRelationship relation : relationList) {
			if (relation instanceof AssetBundleProduct) {
				assetBndProd = (AssetBundleProduct) relation;
				// Both are cleared on each pass, so a product without additional data cannot reuse
				// the previous product's data or action list.
				prodAdditionalData = null;
				possibleActions = null;
				try {
					if (null != assetBndProd) {
						/**
						 * getting bundle product class
						 */
						bundleProduct = assetBndProd.getBundleProduct();
						prd = bundleProduct.getCommercialProduct();
						productClass = bundleProduct.getRelationshipName();
						relationPath = bundleProduct.getRelationShipPath();
						VodafoneLogger.log("DEBUG", "Product ID : [" + prd.getProductID() + "] Product Class : ["
								+ productClass + "]" + " Name : [" + prd.getProductName() + "]");
						/**
						 * getting all the additional data of product
						 */
						if (null != assetBndProd.getProductAdditionalData()) {
							prodAdditionalData = assetBndProd.getProductAdditionalData();
							possibleActions = assetBndProd.getProductAdditionalData().getAvailaibleActions();

						}
					}

					// A charge above zero leads to BUY or REMOVE below; zero or less leads to
					// ACTIVATE or DE-ACTIVATE.
					productChargable = getProductChargable(prd);
					parentRelation = ProductSchemaUtility.getParentProduct(bundleProduct, relationList);
					// A class parent takes the cardinality of the class relation, while a product
					// parent takes the bundle product's own cardinality.
					if (parentRelation instanceof AssetClassRelation) {
						relationshipType = CLASS;

						if (null != parentRelation && null != parentRelation.getRelationShip()) {
							prodMaxCardValue = parentRelation.getRelationShip().getMaxCardinality();
							VodafoneLogger.log("DEBUG", "prodMaxCardValue inside the loop::: " + prodMaxCardValue);
							VodafoneLogger.log("DEBUG",
									"bundleProduct.getMaxCardinality()::: " + bundleProduct.getMaxCardinality());
						}

						// The product's own limit of one wins over a wider class limit, e.g. class
						// max 3 with product max 1 gives 1, so the single-choice rules further
						// down apply.
						if (bundleProduct.getMaxCardinality() == MAXCARDINALITY_ONE) {
							prodMaxCardValue = bundleProduct.getMaxCardinality();
						}

					} else {
						VodafoneLogger.log("DEBUG", "I am inside else loop");
						relationshipType = PRODUCT;
						prodMaxCardValue = bundleProduct.getMaxCardinality();
						VodafoneLogger.log("DEBUG", "prodMaxCardValue inside product loop" + prodMaxCardValue);
					}
					prodEligible = prd.isProductEligible();
					VodafoneLogger.log("DEBUG", "Product is::: " + prd.getProductID() + "prodEligible is:::"
							+ prodEligible);
					VodafoneLogger.log("DEBUG", "prodMaxCardValue is::: " + prodMaxCardValue);
					// Only the CTA is reset here, so a product that matches no rule ends as NONE;
					// the button type and spin value keep whatever the data already held.
					prodAdditionalData.setCta(NONE);

					bundleProductList = bundleMap.get(productClass);
					if (bundleProductList == null) {
						bundleProductList = new ArrayList<AssetBundleProduct>();
					}

					// The relationship path, not the class name, is matched against the configured
					// view list.
					if (checkEligibilityForView(relationPath, viewProductClassList, prd)) {
						if (prodAdditionalData.getAssetCount() > 0) {
							VodafoneLogger.log("DEBUG", "Product Asset Count Greater than zero::: "
									+ prodAdditionalData.getAssetCount());
							prodAdditionalData.setCta(VIEW);
							bundleProductList.add(assetBndProd);
							bundleMap.put(productClass, bundleProductList);
						}
						// The continue skips the common grouping at the end of the loop, so a
						// view-only product with no assets is left out of the result, and one with
						// assets is added exactly once.
						continue;
					}
					// CUSTOM takes precedence over every other action, yet the cardinality-one
					// block further down can still overwrite it.
					if (possibleActions.contains(CUSTOM)) {
						VodafoneLogger.log("DEBUG", "Possible Action is CUSTOM");
						prodAdditionalData.setCta(CUSTOM);
					} else if (!prodEligible && !possibleActions.contains(CUSTOM)) {
						VodafoneLogger.log("DEBUG", "Product is not eligible and Possible String is not CUSTOM ");
						if (!possibleActions.contains(REMOVE)) {
							prodAdditionalData.setCta(NONE);
						} else {
							prodAdditionalData.setCta(REMOVE);
							prodAdditionalData.setButtonType(BUTTON);
						}
					} else if (prodMaxCardValue > 1) {
						VodafoneLogger.log("DEBUG", "Product maximum card > 1");
						if (possibleActions.contains(ADD)) {
							prodAdditionalData.setButtonType(SPIN);
							setSpinValue(assetBndProd, relationList, parentRelation.getRelationShip());
							if (prodAdditionalData.getSpinValue() == 0) {
								prodAdditionalData.setCta(NONE);
							} else {
								if (productChargable <= 0) {
									prodAdditionalData.setCta(ACTIVATE);
								} else {
									prodAdditionalData.setCta(BUY);
								}
							}
						} else if (possibleActions.contains(REMOVE)) {
							VodafoneLogger.log("DEBUG", "Possible action has REMOVE");
							// Deactivation by spinner is offered only under a product parent, for
							// free products the customer already holds at least once.
							if (PRODUCT.equalsIgnoreCase(relationshipType)) {
								if (productChargable <= 0 && prodAdditionalData.getAssetCount() >= 1) {
									prodAdditionalData.setButtonType(SPIN);
									prodAdditionalData.setCta(DEACTIVATE);
								}
							} else {
								VodafoneLogger.log("DEBUG", "Relationship type is CLASS hence no CTA");
							}
						}
					}

					// This second step handles cardinality one and runs after the chain above, so
					// for eligible single-instance products it replaces whatever CTA was set
					// there.
					if (CLASS.equalsIgnoreCase(relationshipType)) {
						VodafoneLogger.log("DEBUG", "Relationship type is CLASS");
						if (prodMaxCardValue == 1 && prodEligible) {
							VodafoneLogger.log("DEBUG",
									"max cardinality = 1 and asset ==0 and !blocked and iseligible");
							if (possibleActions.contains(ADD)) {
								productChargableForADD(productChargable, prodAdditionalData);
							} else if (possibleActions.contains(REMOVE)) {
								productChargableForREMOVE(productChargable, prodAdditionalData);
							}
						}
					} else if (PRODUCT.equalsIgnoreCase(relationshipType)) {
						VodafoneLogger.log("DEBUG", "Relationship type is PRODUCT");
						if (prodMaxCardValue == 1 && prodEligible) {
							VodafoneLogger.log("DEBUG", "max cardinality = 1 and iseligible");
							// Under a product parent, ADD is offered only when no asset is held;
							// with an asset it falls through to REMOVE when that action is
							// available, e.g. asset count 1 with actions ADD and REMOVE gives the
							// remove or deactivate CTA.
							if (possibleActions.contains(ADD) && prodAdditionalData.getAssetCount() == 0) {
								productChargableForADD(productChargable, prodAdditionalData);
							} else if (possibleActions.contains(REMOVE)) {
								productChargableForREMOVE(productChargable, prodAdditionalData);
							}
						}
					}
				} catch (Exception e) {
					// Any failure, for example missing additional data or a missing action list,
					// stops the rules for this product only; the product is still grouped below
					// with whatever CTA it had reached.
					expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR",
							"Exception in setCTA for product :: " + (null != prd ? prd.getProductID() : null) + " :: " + expMsg);
				}

				// Products are grouped by relationship name, and a null name becomes a null key in
				// the HashMap.
				bundleProductList = bundleMap.get(productClass);
				if (bundleProductList == null) {
					bundleProductList = new ArrayList<AssetBundleProduct>();
				}
				bundleProductList.add(assetBndProd);
				bundleMap.put(productClass, bundleProductList);
				if (null != prodAdditionalData) {
					VodafoneLogger.log(
							"DEBUG",
							"Final Product value --> CTA:"
									+ prodAdditionalData.getCta()
									+ " SPIN_VALUE: "
									+ prodAdditionalData.getSpinValue()
									+ " :BUTTON_TYPE " + prodAdditionalData.getButtonType());
				}
			}
		}
		VodafoneLogger.log("DEBUG", "Final CTAUtilityMap size is =====>" + bundleMap.size());
		return bundleMap;

	}

	/**
	 * This method will return the charge for the product. It is Recurring for
	 * Postpaid product, it will return 0
	 * 
	 * @param prd
	 * @return
	 */
	private int getProductChargable(Product prd) {
		// Zero is the default and is also returned when a price is missing or a lookup throws, so
		// such products are treated as free by the callers.
		int productChargable = 0;
		try {
			// Service products read price details from the service product info and other products
			// from the equipment product info; a service product without that info keeps zero.
			if (prd.getServicesProduct()) {
				if (prd.getServiceProductInfo() != null) {
					VodafoneLogger.log(
							"DEBUG",
							"product.getServiceProductInfo().getPriceDetail().getPriceType()"
									+ prd.getServiceProductInfo().getPriceDetail().getPriceType()
									+ " ::: "
									+ ONE_TIME.equalsIgnoreCase(prd.getServiceProductInfo().getPriceDetail()
											.getPriceType()));
					// One-time prices always count; recurring prices count only for prepaid
					// payment, so a postpaid recurring product stays at zero.
					if (ONE_TIME.equalsIgnoreCase(prd.getServiceProductInfo().getPriceDetail().getPriceType())) {
						if (prd.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross() != null) {
							VodafoneLogger
									.log("DEBUG",
											"getServiceProductInfo().getPriceDetail().getOneTimeChargeGross()"
													+ prd.getServiceProductInfo().getPriceDetail()
															.getOneTimeChargeGross().intValue());
							// intValue drops any fraction when the price type holds one, so a
							// charge such as 0.50 would become 0 and be handled as free.
							productChargable = prd.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross()
									.intValue();
						}
					} else {
						if (paymentType != null && paymentType.equalsIgnoreCase(PREPAID)) {
							if (prd.getServiceProductInfo().getPriceDetail().getRecurringChargeGross() != null) {
								VodafoneLogger
										.log("DEBUG",
												"product.getServiceProductInfo().getPriceDetail().getRecurringChargeGross().intValue():-"
														+ prd.getServiceProductInfo().getPriceDetail()
																.getRecurringChargeGross().intValue());
								productChargable = prd.getServiceProductInfo().getPriceDetail()
										.getRecurringChargeGross().intValue();
							}
						} else {
							VodafoneLogger.log("DEBUG", "Recurring product and PostPaid");
						}
					}
				}
			} else {
				VodafoneLogger.log(
						"DEBUG",
						"product.getEquipmentProductInfo().getPriceDetail().getPriceType()"
								+ prd.getEquipmentProductInfo().getPriceDetail().getPriceType()
								+ " : "
								+ ONE_TIME.equalsIgnoreCase(prd.getEquipmentProductInfo().getPriceDetail()
										.getPriceType()));
				if (ONE_TIME.equalsIgnoreCase(prd.getEquipmentProductInfo().getPriceDetail().getPriceType())) {
					if (prd.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross() != null) {
						VodafoneLogger
								.log("DEBUG",
										"product.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross().intValue():-:"
												+ prd.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross()
														.intValue());
						productChargable = prd.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross()
								.intValue();
					}
				} else {
					if (paymentType != null && paymentType.equalsIgnoreCase(PREPAID)) {
						if (prd.getEquipmentProductInfo().getPriceDetail().getRecurringChargeGross() != null) {
							VodafoneLogger
									.log("DEBUG",
											"product.getEquipmentProductInfo().getPriceDetail().getRecurringChargeGross().intValue()"
													+ prd.getEquipmentProductInfo().getPriceDetail()
															.getRecurringChargeGross().intValue());
							productChargable = prd.getEquipmentProductInfo().getPriceDetail()
									.getRecurringChargeGross().intValue();
						}
					} else {
						VodafoneLogger.log("DEBUG", "Recurring product and PostPaid");
					}
				}
			}
		} catch (Exception e) {
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", "Exception in getProductChargable :: " + expMsg);
		}
		VodafoneLogger.log("ERROR", "ProductChargable :: " + productChargable);
		return productChargable;
	}

	/**
	 * Method to set CTA and Button TYpe when the product can be added
	 * 
	 * @param productChargable
	 * @param prodAdditionalData
	 */
	private void productChargableForADD(int productChargable, ProductAdditionalData prodAdditionalData) {
		// A paid product gets a BUY button, and a free one gets an ACTIVATE radio choice.
		if (productChargable > 0) {
			prodAdditionalData.setCta(BUY);
			prodAdditionalData.setButtonType(BUTTON);
			VodafoneLogger.log("DEBUG", "Product is Chargable hence Setting CTA is BUY");
		} else {
			prodAdditionalData.setCta(ACTIVATE);
			prodAdditionalData.setButtonType(RADIO);
			VodafoneLogger.log("DEBUG", "Product is not Chargable hence Setting CTA is ACTIVATE");
		}
	}

	/**
	 * Method to set CTA and Button TYpe when the product can be removed
	 * 
	 * @param productChargable
	 * @param prodAdditionalData
	 */
	private void productChargableForREMOVE(int productChargable, ProductAdditionalData prodAdditionalData) {

		// The else-if test is always true when reached, so every non-positive charge gives a
		// DE-ACTIVATE radio choice.
		if (productChargable > 0) {
			VodafoneLogger.log("DEBUG", "POSSIBLE Action IS REMOVE and Product: is Chargable hence Setting CTA is REMOVE");
			prodAdditionalData.setCta(REMOVE);
			prodAdditionalData.setButtonType(BUTTON);
		} else if (productChargable <= 0) {
			prodAdditionalData.setCta(DEACTIVATE);
			prodAdditionalData.setButtonType(RADIO);
			VodafoneLogger.log("DEBUG",
					"POSSIBLE Action IS REMOVE and Product::is not chargable hence Setting CTA is DE-ACTIVATE");
		}

	}

	/**
	 * this method is to calculate the Spin Value for the Products
	 * 
	 * @param assetBndProd
	 * @param relationList
	 * @param parentRelation
	 */
	private void setSpinValue(AssetBundleProduct assetBndProd, List<IAssetRelationship> relationList,
			IRelationShip parentRelation) {
		// Writes the remaining allowed count into the product's spin value, picking its source
		// from the parent relationship found in relationList.
		VodafoneLogger.log("DEBUG", "Start of setSpinValue method ::");
		String parentProductId = null;
		ProductAdditionalData prodAdditionalData = null;
		IRelationShip parentRelationObj = null;

		if (null != assetBndProd && null != assetBndProd.getBundleProduct()) {
			parentProductId = assetBndProd.getBundleProduct().getParentRelationshipID();
		}
		if (null != assetBndProd && null != assetBndProd.getProductAdditionalData()) {
			prodAdditionalData = assetBndProd.getProductAdditionalData();
		}

		// The parent is found by case-insensitive relationship ID, and the first match in list
		// order is used.
		if (parentProductId != null) {
			for (IAssetRelationship assetRelation : relationList) {
				if (null != assetRelation.getRelationShip()
						&& null != assetRelation.getRelationShip().getRelationshipID()
						&& assetRelation.getRelationShip().getRelationshipID().equalsIgnoreCase(parentProductId)) {
					parentRelationObj = assetRelation.getRelationShip();
					break;
				}
			}
		}

		// A product-type parent limits by the bundle product's own cardinality minus its assets,
		// e.g. max 5 with 2 assets gives spin 3.
		if (parentRelationObj != null && parentRelationObj.getRelationshipType().equalsIgnoreCase(PRODUCT)) {
			prodAdditionalData.setSpinValue(assetBndProd.getBundleProduct().getMaxCardinality()
					- prodAdditionalData.getAssetCount());
		} else {
			// Otherwise the option class looked up by the parent ID supplies the limit and its own
			// asset count, e.g. max 4 with 4 held gives 0, which setCTA turns into NONE.
			OptionClass optionClass = ProductSchemaUtility.getOptionClass(parentProductId);
			if (optionClass != null) {
				VodafoneLogger.log("DEBUG", "OPTION CLASS is not null MaxCardinality() ::"
						+ optionClass.getMaxCardinality());
				prodAdditionalData.setSpinValue(optionClass.getMaxCardinality() - optionClass.getAssetCount());
			} else {
				// Without an option class, the full cardinality of the relationship passed in by
				// the caller is used, without subtracting any held assets.
				VodafoneLogger.log("DEBUG", "OPTION CLASS is null MaxCardinality() ::"
						+ parentRelation.getMaxCardinality());
				if (null != prodAdditionalData) {
					prodAdditionalData.setSpinValue(parentRelation.getMaxCardinality());
				}

			}
		}
		VodafoneLogger.log("DEBUG", "End of setSpinValue method ::");
	}

	/**
	 * returns true if the product path is configured to show the product as view
	 * only
	 * 
	 * @param productClass
	 * @param viewProductClassList
	 * @param prd
	 * @return
	 */
	private boolean checkEligibilityForView(String productClass, List<String> viewProductClassList, Product prd) {
		// Decides whether a relationship path falls under any configured view-only entry; the
		// parameter named productClass holds the relationship path.
		VodafoneLogger.log("DEBUG", "RelationShipPath ::" + productClass);
		String[] pathArray = null;
		String[] relashipPathArray = null;

		// the relationship path segments are separated by &&
		relashipPathArray = productClass.split("&&");
		String subClass = prd.getProductSubClass();
		String[] configuredSubClassArray = null;
		String configuredSubClass = null;
		boolean status = false;
		for (String path : viewProductClassList) {
			VodafoneLogger.log("DEBUG", "Inside path loop = " + path);
			configuredSubClass = null;
			// An entry has the form of dotted path segments, optionally followed by # and a
			// product subclass that must also match.
			configuredSubClassArray = path.split("#"); // Split Any configuration
														// with #
			if (configuredSubClassArray.length > 1) {
				configuredSubClass = configuredSubClassArray[1]; // Assign configured
																	// subclass
			}
			VodafoneLogger.log("DEBUG", "configuredSubClass = " + configuredSubClass);
			// Split the configured path into its segments
			pathArray = configuredSubClassArray[0].split("\\.");
			// A match requires the configured segment count to be equal to the path's count or one
			// less, e.g. configured A.* matches A&&X and A&&X&&Y but not A&&X&&Y&&Z.
			if (pathArray.length > relashipPathArray.length) {
				continue;
			} else {

				if (!(relashipPathArray.length <= pathArray.length + 1)) {
					continue;
				}

				// Segments are compared case-insensitively from the start, and * matches any
				// single segment, so configured A.*.C matches path a&&q&&c.
				for (int i = 0; i < pathArray.length; i++) {
					if (pathArray[i].equals("*")) {
						status = true;
					} else if (!pathArray[i].equalsIgnoreCase(relashipPathArray[i])) {
						status = false;
						break;
					} else {
						status = true;
					}
				}
				if (status) {
					// With no subclass in the entry, the path match alone decides; with a
					// subclass, the product's subclass must equal it ignoring case, otherwise the
					// next entry is tried.
					if (StringUtil.isEmpty(configuredSubClass)) { // This is to check
																	// blank
																	// configuration
						status = true;
						break;
					} else if (StringUtil.isNotEmpty(subClass)
							&& subClass.equalsIgnoreCase(configuredSubClass)) { // Checks
																				// for
																				// configured
																				// Subclass
						status = true;
						break;
					} else {
						status = false;
					}
				}
			}

		}
		// The result is true only when some entry matched in full, because the loop breaks at the
		// first such entry.
		return status;

	}

	/**
	 * Method to build CTA for Static IP
	 * 
	 * @param relationList
	 * @return
	 */
	public static final Map<String, AssetBundleProduct> buildCTAForStaticIP(List<IAssetRelationship> relationList) {
		// Keyed by product ID string, so a later product with the same ID replaces an earlier one.
		VodafoneLogger.log("INFO", "START of buildCTA :: ");
		Map<String, AssetBundleProduct> bundleProdMap = new HashMap<String, AssetBundleProduct>();
		ProductAdditionalData productAdditionalData = null;
		AssetBundleProduct assetBundleProduct = null;
		// flag is never reassigned, so every held product gets DE-ACTIVATE and every product
		// without assets gets ACTIVATE, whether blocked or not.
		boolean flag = true;
		int counter = 0;

		for (IAssetRelationship relation : relationList) {
			if (checkIsBundleProduct(relation)) {
				assetBundleProduct = (AssetBundleProduct) relation;
				if (null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
					productAdditionalData = assetBundleProduct.getProductAdditionalData();
					// Products with at least one asset are offered deactivation with no button
					// type; blocked status is only counted for products without assets.
					if (productAdditionalData.getAssetCount() > 0) {
						productAdditionalData.setCta(DEACTIVATE);
						productAdditionalData.setButtonType(NONE);
						bundleProdMap.put(assetBundleProduct.getBundleProduct().getProductID().toString(),
								assetBundleProduct);
					} else {
						if (flag || productAdditionalData.isProductBlocked()) {
							if (productAdditionalData.isProductBlocked()) {
								counter++;
							}
							productAdditionalData.setCta(ACTIVATE);
							productAdditionalData.setButtonType(RADIO);
							bundleProdMap.put(assetBundleProduct.getBundleProduct().getProductID().toString(),
									assetBundleProduct);
						}
					}
				}
			}
		}
		// no CTA is offered when every collected product is blocked
		if (counter == bundleProdMap.size()) {
			bundleProdMap.clear();
		}
		VodafoneLogger.log("INFO", "End of buildCTA :: ");
		return bundleProdMap;
	}

	/**
	 * Only AssetBundleProduct relations pass, so the cast in buildCTAForStaticIP cannot fail.
	 */
	private static boolean checkIsBundleProduct(IAssetRelationship relation) {
		if (relation instanceof AssetBundleProduct)
			return true;
		return false;
	}

	/**
	 * Writes the field of this instance that getProductChargable reads.
	 */
	public final void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public final String getPaymentType() {
		return paymentType;
	}
}
