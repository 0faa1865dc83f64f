package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All operations work on getBasketContents(). Each failure is a BasketAPIException of type
 * BUSSINES_ERROR with a BAS_ code and sub-code 0000, except BAS_0011, which carries the product
 * schema error code.
 */
@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {
	/**
	 * This API removes an optional product from Basketcontents
	 * 
	 * @param packageLineRef
	 *            unique reference of package, NULL for NonPackageProducts
	 * @param productLineRef
	 *            unique reference of product to be removed, it can be
	 *            NonPackageProducts or PackageOptionalProduct
	 * @throws BasketAPIException
	 *             if the mandatory fields are missing or product not found in
	 *             basket
	 */
	@Loggable
	public final void removeOptionalProduct(String packageLineRef,
			String productLineRef) throws BasketAPIException {

		// The start and end times are logged only on success; every error path throws before the
		// METHOD_END log.
		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"removeOptionalProduct METHOD_START: CURRENT_MILLISECONDS :-"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside removeOptionalProduct ");
		boolean prodFound = false;
		// productLineRef is checked before the basket, so a null reference fails with BAS_0002
		// even when the basket is empty.
		if (null == productLineRef) {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		List<SalesPackage> salesPackages = null;
		if (null != getBasketContents()) {
			salesPackages = getBasketContents().getSalesPackages();
			if (null == packageLineRef) {
				if (null == getBasketContents().getNonPackageProducts()
						|| getBasketContents().getNonPackageProducts()
								.isEmpty()) {
					VodafoneLogger.log("ERROR",
							"BAS_0004_0000NonPackageProducts is Null or Empty");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0004",
							"0000",
							"NonPackageProducts is Null or Empty",
							null);
				}
				OptionalProduct removeProds = null;
				// The loop does not break, so if several non-package products share
				// productLineRef, the last one is the one removed and the earlier ones stay.
				for (OptionalProduct removeProd : getBasketContents()
						.getNonPackageProducts()) {
					if (removeProd.getProductLineId().equals(productLineRef)) {
						removeProds = removeProd;
						prodFound = true;
					}
				}
				if (!prodFound) {
					VodafoneLogger
							.log("ERROR",
									"BAS_0005_0000Given Product Not found in the NonPackageProducts");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0005",
							"0000",
							"Given Product Not found in the NonPackageProducts",
							null);

				}
				getBasketContents().getNonPackageProducts()
						.remove(removeProds);
				VodafoneLogger.log("DEBUG",
						"Product found from Nonpackage Product List");
			} else {
				// A non-null packageLineRef needs at least one sales package; an empty list fails
				// here with BAS_0006 before any lookup.
				if (null == salesPackages || salesPackages.isEmpty()) {
					VodafoneLogger.log("ERROR",
							"BAS_0006_0000Sales Package is Null or Empty");
					throw new BasketAPIException("BUSSINES_ERROR",
							"BAS_0006", "0000",
							"Sales Package is Null or Empty", null);
				}
				List<OptionalProduct> removeoptionalProducts = null;
				List<OptionalProduct> optionalProducts = null;
				for (SalesPackage salesPackage : getBasketContents()
						.getSalesPackages()) {

					if (null != productLineRef
							&& salesPackage.getPackageLineId().equals(
									packageLineRef)
							&& null != salesPackage.getTargetPackage()) {
						if (null != salesPackage.getTargetPackage()
								.getOptionalProducts()) {
							VodafoneLogger.log("DEBUG",
									"Getting OptionalProducts from salespackage...");
							removeoptionalProducts = new ArrayList<OptionalProduct>();
							optionalProducts = salesPackage.getTargetPackage()
									.getOptionalProducts();
							VodafoneLogger.log("DEBUG",
									"Size of OptionalProducts ::"
											+ optionalProducts.size());
							// the product itself and its child products are removed
							for (OptionalProduct optionalProduct : salesPackage
									.getTargetPackage().getOptionalProducts()) {
								if (optionalProduct != null
										&& optionalProduct.getProductLineId() != null
										&& optionalProduct.getProductLineId()
												.equals(productLineRef)) {
									removeoptionalProducts
											.add(optionalProduct);
								}
								if (optionalProduct != null
										&& optionalProduct
												.getParentProductLineRef() != null
										&& optionalProduct
												.getParentProductLineRef()
												.equals(productLineRef)) {
									removeoptionalProducts
											.add(optionalProduct);
								}
							}
							// A matched package whose optional products hold neither the product
							// nor a child of it fails here at once with BAS_0015, without looking
							// at later sales packages.
							if (null != removeoptionalProducts
									&& !removeoptionalProducts.isEmpty()) {
								for (OptionalProduct optionalProduct : removeoptionalProducts) {
									optionalProducts.remove(optionalProduct);
									prodFound = true;
								}
							} else {
								VodafoneLogger
										.log("ERROR",
												"BAS_0015_0000Given Product Not found in the PackageProducts");
								throw new BasketAPIException(
										"BUSSINES_ERROR",
										"BAS_0015",
										"0000",
										"Given Product Not found in the PackageProducts",
										null);

							}
							VodafoneLogger.log("DEBUG",
									"Size of OptionalProducts after removal ::"
											+ optionalProducts.size());
							// The list taken from the target package is the one modified above;
							// setting it back keeps the target package pointing at the list
							// without the removed lines.
							salesPackage.getTargetPackage().setOptionalProducts(
									optionalProducts);
						}
					}
				}
			}
		} else {
			// A null basket reports BAS_0006, the empty sales package code, even when
			// packageLineRef is null and only non-package products were asked for.
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0006", "0000",
					"Sales Package is Null or Empty", null);
		}
		// Reached with prodFound false when no sales package has packageLineRef, or when the
		// matching one has no target package or a null optional product list. All of these report
		// BAS_0015, the same code as a matched package without the product.
		if (!prodFound) {
			VodafoneLogger.log("ERROR",
					"BAS_0015_0000Given Product Not found in the PackageProducts");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0015",
					"0000",
					"Given Product Not found in the PackageProducts",
					null);

		}
		VodafoneLogger.log("DEBUG", "Inside removeOptionalProduct END ");
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"removeOptionalProduct METHOD_END :::TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
	}

	/**
	 * This Api will Set the attributes to a Optional Product
	 * 
	 * @param packageLineRef
	 *            : unique reference of package, NULL for NonPackageProducts
	 * @param productLineRef
	 *            : product reference to add attributes
	 * @param attributes
	 *            value map with name and value in String
	 * 
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final void setOptionalProductAttributes(String packageLineRef,
			String productLineRef, Map<String, String> attributes)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"setOptionalProductAttributes METHOD_START ::: CURRENT_MILLISECONDS -"
								+ startTime);
		VodafoneLogger
				.log("DEBUG", "Inside setOptionalProductAttributes ");

		boolean bAttrSet = false;

		// An empty attributes map counts as a missing field and fails with BAS_0002, like a null
		// productLineRef.
		if (null != productLineRef && null != attributes
				&& !attributes.isEmpty()) {
			List<SalesPackage> salesPackages = null;
			TargetPackage targetPackage = null;

			if (null != getBasketContents()) {
				salesPackages = getBasketContents().getSalesPackages();
				if (null == packageLineRef) {
					if (null == getBasketContents().getNonPackageProducts()
							|| getBasketContents().getNonPackageProducts()
									.isEmpty()) {
						VodafoneLogger.log("ERROR",
								"BAS_0004_0000NonPackageProducts is Null or Empty");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0004",
								"0000",
								"NonPackageProducts is Null or Empty",
								null);
					}
					// Every non-package product with this line ID gets the same map; bAttrSet is
					// true if at least one matched.
					for (OptionalProduct optProduct : getBasketContents()
							.getNonPackageProducts()) {
						if (optProduct.getProductLineId().equals(
								productLineRef)) {
							optProduct.setAttributes(attributes);
							VodafoneLogger.log("DEBUG",
									"Attribute sets into Non Package Product");
							bAttrSet = true;
						}
					}
					// The non-package path reports an unknown line as BAS_0008, while the package
					// path below uses BAS_0007.
					if (!bAttrSet) {
						VodafoneLogger.log("ERROR",
								"BAS_0008_0000Given Package Line or Product Line Id is invalid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0008",
								"0000",
								"Given Package Line or Product Line Id is invalid",
								null);
					}
				} else {
					if (null == salesPackages || salesPackages.isEmpty()) {
						VodafoneLogger.log("ERROR",
								"BAS_0006_0000Sales Package is Null or Empty");
						throw new BasketAPIException("BUSSINES_ERROR",
								"BAS_0006", "0000",
								"Sales Package is Null or Empty",
								null);
					}
					VodafoneLogger.log("DEBUG",
							"Setting Map attributes to the optionalProduct");
					// A package line ID that matches no sales package also ends in BAS_0007, since
					// bAttrSet stays false.
					for (SalesPackage salesPackageObj : salesPackages) {
						if (salesPackageObj.getPackageLineId().equals(
								packageLineRef)) {
							targetPackage = salesPackageObj.getTargetPackage();

							if (targetPackage != null) {
								List<OptionalProduct> optionalProduct = targetPackage
										.getOptionalProducts();

								if (optionalProduct != null
										&& !optionalProduct.isEmpty()) {

									// Products with a null line ID are skipped here, while the
									// non-package loop above calls equals on the ID directly.
									for (OptionalProduct op : optionalProduct) {
										if (op.getProductLineId() != null
												&& op.getProductLineId()
														.equals(productLineRef)) {
											op.setAttributes(attributes);
											VodafoneLogger
													.log("DEBUG",
															"Attribute sets into Package Product");
											bAttrSet = true;
										}
									}
								}
							}
						}
					}
					if (!bAttrSet) {
						VodafoneLogger.log("ERROR",
								"BAS_0007_0000Given Product Line is Invalid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0007",
								"0000",
								"Given Product Line is Invalid",
								null);
					}
				}
			} else {
				// A null basket reports BAS_0006, whichever path packageLineRef would have
				// selected.
				VodafoneLogger.log("ERROR", "BasketAPIException");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0006", "0000",
						"Sales Package is Null or Empty", null);
			}
		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside setOptionalProductAttributes END");
		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"setOptionalProductAttributes METHOD_END ::TOTAL_TIME_TAKEN_MILLISECONDS -:-:"
								+ (endTime - startTime));

	}

	/**
	 * Adds a package from one promotion(sourcePromotionId) to another
	 * promotion(targetPromotionId) while also associating an asset with whom
	 * (sourceAssetID) the source promotion will be associated in request
	 * subscriber.
	 * 
	 * @param packageContext
	 *            : PackageContext holding customer data
	 * @param sourcePromotionId
	 *            : unique ID of source promotion
	 * @param sourceAssetId
	 *            : reference of asset from where you are migrating
	 * @param serviceIdentifier
	 *            : unique service identifier for
	 *            <code>sourceAssetId</code>
	 * @param targetPromotionId
	 *            : unique id of target promotion to migrate to
	 * @param segment
	 *            : segment information for the TargetPackage
	 * 
	 * @return :unique reference for this pre to post package
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final String addPreToPostPackage(PackageContext packageContext,
			String sourcePromotionId, String sourceAssetId,
			String serviceIdentifier, String targetPromotionId, String segment)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addPreToPostPackage METHOD_START ::CURRENT_MILLISECONDS ----"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside addPreToPostPackage");
		String packageLineID = null;

		VodafoneLogger.log("DEBUG", "packageContext "+ packageContext);
		VodafoneLogger.log("DEBUG", "sourcePromotionId"+ sourcePromotionId);
		VodafoneLogger.log("DEBUG", "sourceAssetId"+ sourceAssetId);
		VodafoneLogger.log("DEBUG", "serviceIdentifier"+ serviceIdentifier);
		VodafoneLogger.log("DEBUG", "targetPromotionId"+ targetPromotionId);

		// segment is not required and may be null; the overloaded method receives it unchanged.
		if (null != packageContext && null != sourcePromotionId
				&& null != sourceAssetId && null != serviceIdentifier
				&& null != targetPromotionId && packageContext.validate()) {
			try {

				Bundle sourcePromotion = null;
				Bundle targetPromotion = null;
				VodafoneLogger
				.log("DEBUG",
						"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs:");
				sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
				targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);

				VodafoneLogger.log("DEBUG", "sourcePromotion== "
						+ sourcePromotion);
				VodafoneLogger.log("DEBUG", "targetPromotionId== "
						+ targetPromotionId);
				// Both bundles are looked up before either is checked. The target is checked
				// first, so when both IDs are unknown the error is BAS_0010, not BAS_0009.
				if (null != targetPromotion) {

					if (null != sourcePromotion) {
						VodafoneLogger
								.log("DEBUG",
										"Bundle is not NULL, Calling the overloaded method!!!");
						packageLineID = addPreToPostPackage(packageContext,
								sourcePromotion, sourceAssetId,
								serviceIdentifier, targetPromotion, segment);
					} else {
						VodafoneLogger.log("ERROR",
								"BAS_0009_0000Given Source Promotion Id is not valid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0009",
								"0000",
								"Given Source Promotion Id is not valid",
								null);
					}
				} else {
					VodafoneLogger.log("ERROR",
							"BAS_0010_0000Given Target Promotion Id is not valid");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0010",
							"0000",
							"Given Target Promotion Id is not valid",
							null);
				}
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "BAS_0011_"
						+ e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);
			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside addPreToPostPackage return value :: " + packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addPreToPostPackage METHOD_END :-:"
						+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
		return packageLineID;
	}

	/**
	 * Adds a retention package from one promotion(sourcePromotionId) to
	 * another promotion(targetPromotionId) while also associating an asset with
	 * whom (sourceAssetID) the source promotion will be associated in request
	 * subscriber.
	 * 
	 * @param packageContext
	 *            : PackageContext holding customer data
	 * @param sourcePromotionId
	 *            : unique ID of source promotion
	 * @param sourceAssetId
	 *            : reference of asset from where you are migrating
	 * @param serviceIdentifier
	 *            : unique service identifier for
	 *            <code>sourceAssetId</code>
	 * @param targetPromotionId
	 *            : unique id of target promotion to migrate to
	 * @param segment
	 *            : segment information for the TargetPackage
	 * @param penalty
	 *            : penalty amount of the retention
	 * 
	 * @return :unique reference for this retention package
	 * @throws BasketAPIException
	 *             with exception details
	 */

	@Loggable
	public final String addRetentionPackage(PackageContext packageContext,
			String sourcePromotionId, String sourceAssetId,
			String serviceIdentifier, String targetPromotionId, String segment,
			BigDecimal penalty) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addRetentionPackage METHOD_START  : CURRENT_MILLISECONDS :-:"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside addRetentionPackage ");
		String packageLineID = null;

		// Unlike the pre-to-post case, penalty is mandatory here; a null penalty fails with
		// BAS_0002.
		if (null != packageContext && null != sourcePromotionId
				&& null != sourceAssetId && null != serviceIdentifier
				&& null != targetPromotionId && null != penalty
				&& packageContext.validate()) {
			try {

				Bundle sourcePromotion = null;
				Bundle targetPromotion = null;
				VodafoneLogger
				.log("DEBUG",
						"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs!_!");
				sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
				targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);
				VodafoneLogger.log("DEBUG", "sourcePromotion=  "
						+ sourcePromotion);
				VodafoneLogger.log("DEBUG", "targetPromotionId=  "
						+ targetPromotion);
				// Target is checked before source, so an unknown target ID wins over an unknown
				// source ID.
				if (null != targetPromotion) {
					if (null != sourcePromotion) {
						VodafoneLogger.log("DEBUG",
								"Bundle is not NULL, Calling the overloaded method!!-");
						packageLineID = addRetentionPackage(packageContext,
								sourcePromotion, sourceAssetId,
								serviceIdentifier, targetPromotion, segment,
								penalty);
					} else {
						VodafoneLogger.log("ERROR",
								"BAS_0009_0000Given Source Promotion Id is not valid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0009",
								"0000",
								"Given Source Promotion Id is not valid",
								null);
					}
				} else {
					VodafoneLogger.log("ERROR",
							"BAS_0010_0000Given Target Promotion Id is not valid");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0010",
							"0000",
							"Given Target Promotion Id is not valid",
							null);
				}
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "BAS_0011_"
						+ e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);
			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside addRetentionPackage Return Value :: " + packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addRetentionPackage METHOD_END : ::"
						+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
		return packageLineID;
	}

	/**
	 * This method adds an Acquisition package using the target promotion and
	 * the package context
	 * 
	 * @param packageContext
	 *            customer data of the package
	 * @param targetPromotion
	 *            bundle of the target promotion
	 * @param segment
	 *            customer type in targetPackage
	 * @return The packageLineReference
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final String addAcquisitionPackage(PackageContext packageContext,
			Bundle targetPromotion, String segment) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
		.log("INFO",
				"addAcquisitionPackage METHOD_START-: CURRENT_MILLISECONDS -"
						+ startTime);

		String packageLineID = null;

		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage Overloaded Method");
		VodafoneLogger.log("DEBUG", "packageContext" + packageContext);
		VodafoneLogger.log("DEBUG", "bundle" + targetPromotion);
		VodafoneLogger.log("DEBUG", "segment" + segment);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method:");
		// This block only logs. It runs before the mandatory checks, so it also runs for a null
		// packageContext.
		if (null != targetPromotion) {
			VodafoneLogger.log("DEBUG", "bundle Is not NULL:::: ");

			VodafoneLogger
					.log("DEBUG", "bundle ID = " + targetPromotion.getID());

			VodafoneLogger.log("DEBUG", "bundle getDisplayName " + targetPromotion.getDisplayName());

			VodafoneLogger.log("DEBUG", "bundle getContentDesc: " + targetPromotion.getContentDesc());
			VodafoneLogger.log("DEBUG", "bundle getImageURLsThumbsFront " + targetPromotion.getImageURLsThumbsFront());
			VodafoneLogger.log("DEBUG", "bundle getPaymentType:: " + targetPromotion.getPaymentType());

			VodafoneLogger.log("DEBUG", "bundle Service Product " + targetPromotion.getServiceProducts());

			if (null != targetPromotion.getCommitment()) {
				VodafoneLogger.log("DEBUG", "bundle getPaymentType "
						+ targetPromotion.getCommitment().getCommitmentPeriod());

			}

		}

		// Everything must be non-null and the context must validate before anything in the basket
		// changes. validate() runs last, so it is never called on a null context.
		if (null != packageContext && null != targetPromotion
				&& null != targetPromotion.getID()
				&& null != targetPromotion.getDisplayName()
				&& packageContext.validate()) {
			// The package type must equal "Acquisition" exactly, case included; any other type
			// fails with BAS_0001, not BAS_0002.
			if (null != packageContext
					&& packageContext.getPackageType().equals(
							"Acquisition")) {

				VodafoneLogger
						.log("DEBUG",
								"addAcquisitionPacakge overloaded invoked -with packageContext || targetPackage || Segment");
				SalesPackage acqSalesPackage = new SalesPackage();
				packageLineID = BasketUtility.generateTransactionID();
				VodafoneLogger.log("DEBUG",
						"Inside addAcquisitionPackage ::uniqueID :: from generateTransactionID::"
								+ packageLineID);
				acqSalesPackage.setPackageLineId(packageLineID);
				// The sequence is taken from the basket counter before updateOrderSequence
				// recalculates the order below.
				acqSalesPackage.setSequence(getSequenceCounter());
				packageContext.setProductLines(targetPromotion.getProductLines());
				acqSalesPackage.setPackageContext(packageContext);
				// getBasketContents populate with SalesPackages
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}

				if (getBasketContents().getSalesPackages() == null) {
					getBasketContents().setSalesPackages(
							new ArrayList<SalesPackage>());
				}
				// Guards against a freshly constructed SalesPackage having no target package; all
				// setters below assume one.
				if (null == acqSalesPackage.getTargetPackage()) {
					acqSalesPackage.setTargetPackage(new TargetPackage());
				}
				acqSalesPackage.getTargetPackage().setPromotionId(
						targetPromotion.getID());
				acqSalesPackage.getTargetPackage().setName(
						targetPromotion.getDisplayName());
				acqSalesPackage.getTargetPackage().setDescription(
						targetPromotion.getDesc());
				acqSalesPackage.getTargetPackage().setImageUrl(
						targetPromotion.getImageURLsThumbsFront());
				acqSalesPackage.getTargetPackage().setPaymentType(
						targetPromotion.getPaymentType());
				// An empty or null segment leaves the customer segment unset instead of storing a
				// blank value.
				if (null != segment && !segment.isEmpty()) {
					acqSalesPackage.getTargetPackage().setCustomerSegment(
							segment);
				}

				// The commitment period is copied only when the payment type is Postpaid, compared
				// case-insensitively. For such a bundle getCommitment() is dereferenced here and
				// in the log above, so a Postpaid bundle must carry a commitment.
				if (null != acqSalesPackage.getTargetPackage()
						&& null != acqSalesPackage.getTargetPackage()
								.getPaymentType()
						&& acqSalesPackage.getTargetPackage().getPaymentType()
								.equalsIgnoreCase("Postpaid")

				) {
					VodafoneLogger
							.log("DEBUG",
									"Value of Commitment from Bundle :: "
											+ targetPromotion.getCommitment()
													.getCommitmentPeriod());
					acqSalesPackage.getTargetPackage().setCommitment(
							targetPromotion.getCommitment()
									.getCommitmentPeriod());
				}

				// The new package is added to the basket before addBundledProducts gets its line
				// ID and before updateOrderSequence runs.
				getBasketContents().getSalesPackages().add(acqSalesPackage);
				addBundledProducts(targetPromotion, packageLineID, null);
				updateOrderSequence();
			} else {
				VodafoneLogger.log("ERROR",
						"BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0001", "0000",
						"Pre condition not meet to execute the API", null);

			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);

		}

		VodafoneLogger
				.log("DEBUG",
						"Inside addAcquisitionPackage Overloaded Method Return Value :: "
								+ packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addAcquisitionPackage Overloaded METHOD_END :"
								+ "TOTAL_TIME_TAKEN_MILLISECONDS :-"
								+ (endTime - startTime));

		return packageLineID;
	}

}
