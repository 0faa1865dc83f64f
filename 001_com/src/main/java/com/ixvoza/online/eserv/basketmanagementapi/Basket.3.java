package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Basket data model. The String-id methods check mandatory arguments, resolve ids to commercial
 * bundles through ProductSchemaService and delegate to the Bundle overloads. Every failure
 * surfaces as BasketAPIException: BAS_0002 for a missing mandatory value, BAS_0009 or BAS_0010 for
 * an unknown source or target promotion, BAS_0011 for a lookup failure, and BAS_0001 for unmet
 * modify preconditions.
 */
@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {

	/**
	 * Resolves the target promotion id to a commercial bundle and adds an
	 * acquisition package for it.
	 */
	@Loggable
	public final String addAcquisitionPackage(
			final PackageContext packageContext, final String targetPromotionId, final String segment)
			throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;
		long startTime1 = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "METHOD_START : -:- "
				+ "CURRENT_MILLISECONDS -" + startTime);

		String packageLineID = null;
		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage ");

		// The null checks short-circuit before validate(), so validate() is never called on a null
		// context. Segment is optional and not checked.
		if ((null == packageContext) || (null == targetPromotionId) || !packageContext.validate()) {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}

		try {
			// Times only the bundle lookup, separately from the whole-method timing kept in
			// startTime.
			startTime1 = System.currentTimeMillis();
			// A null result means the id is unknown (BAS_0010). A ProductSchemaException from the
			// lookup becomes BAS_0011, carrying the schema error code and the cause.
			Bundle targetPromotion = ProductSchemaService
					.getCommercialBundle(targetPromotionId);
			VodafoneLogger.log("INFO",
					"CR673 GETCommercialBundle METHOD_END : : "
							+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
							+ (System.currentTimeMillis() - startTime1));
			if (targetPromotion == null) {
				VodafoneLogger.log("ERROR",
						"BAS_0010_0000Given Target Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0010",
						"0000",
						"Given Target Promotion Id is not valid",null);
			}
			
			
			VodafoneLogger.log("DEBUG", "Bundle is not NULL, Calling the overloaded method!-!");
			packageLineID = addAcquisitionPackage(packageContext, targetPromotion, segment);
		}
		
		catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		

		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage Return Value :: " + packageLineID);
		// The basket contents are turned into a string on every call, whatever the log level.
		VodafoneLogger.log("DEBUG", "Final Basket Contents:" + getBasketContents());

		// The end time is only logged on the success path; any exception leaves just the start
		// entry.
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addAcquisitionPackage METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS -!"
						+ (endTime - startTime));

		
		return packageLineID;
	}

	@Loggable
	/**
	 * This method adds a tariff migration package in a basket
	 * 
	 * @param PackageContext
	 *            packageContext -> Contains the context for a type of package
	 *            to be added to a basket for a customer
	 * @param String
	 *            sourcePromotionId -> Identifer of existing promotion assigned
	 *            to service identifier
	 * @param String
	 *            sourceAssetId -> Id of the Asset
	 * @param String
	 *            serviceIdentifier-> The string representing the end user's
	 *            service identifier.
	 * @param String
	 * 			  targetPromotionId -> Target Promotion Id to which migration is planned
	 * @param BigDecimal
	 *            penalty -> This field must not be null.
	 * @return String
	 */
	public final String addTariffMigrationPackage(final PackageContext packageContext, 
			final String sourcePromotionId, final String sourceAssetId, final String serviceIdentifier, final String targetPromotionId,
			final String segment, final BigDecimal penalty) throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", " addTariffMigrationPackage "
				+ "METHOD_START: CURRENT_MILLISECONDS " + startTime);

		VodafoneLogger.log("DEBUG",
				"Inside addTariffMigrationPackage");
		String packageLineId = null;
		// Every argument is mandatory except segment; penalty is passed on unchanged to the Bundle
		// overload.
		if((null == packageContext) || (null == sourcePromotionId) || (null == sourceAssetId)
				|| (null == serviceIdentifier) || (null == targetPromotionId) 
				||(null == penalty) || !packageContext.validate()){
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}
		
		try{
			Bundle sourcePromotion = null;
			Bundle targetPromotion = null;
			VodafoneLogger.log("DEBUG",
					"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs");
			
			// Both bundles are fetched before either is checked, and the target is checked first.
			// So when both ids are unknown the caller sees BAS_0010 rather than BAS_0009.
			sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
			targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);
			VodafoneLogger.log("DEBUG","sourcePromotion= "+sourcePromotion);
			VodafoneLogger.log("DEBUG","targetPromotion= "+targetPromotion);
			
			if(null == targetPromotion){
				VodafoneLogger.log("ERROR",
						"BAS_0010_0000Given Target Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0010",
						"0000",
						"Given Target Promotion Id is not valid",null);
			}
			else if(null == sourcePromotion){
				VodafoneLogger.log("ERROR",
						"BAS_0009_0000Given Source Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0009",
						"0000",
						"Given Source Promotion Id is not valid",null);
			}

			VodafoneLogger.log("DEBUG", "Bundle is not NULL:, Calling the overloaded method!!");
			packageLineId =  addTariffMigrationPackage(packageContext, sourcePromotion, sourceAssetId,
					 serviceIdentifier, targetPromotion, segment, penalty);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		VodafoneLogger.log("DEBUG",
				"Inside addTariffMigrationPackage Return Value :: " + packageLineId);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				" addTariffMigrationPackage METHOD_END : :-TOTAL_TIME_TAKEN_MILLISECONDS -!"
						+ (endTime - startTime));


		return packageLineId;
	}
	
	@Loggable
	/**
	 * This method adds a modify package in a basket
	 * 
	 * @param PackageContext
	 *            packageContext -> Contains the context for a type of package
	 *            to be added to a basket for a customer
	 * @param String
	 *            sourcePromotionId -> Identifer of existing promotion assigned
	 *            to service identifier
	 * @param String
	 *            sourceAssetId -> Id of the Asset
	 * @param String
	 *            serviceIdentifier-> The string representing the end user's
	 *            service identifier.
	 * @return String
	 * @throws BasketAPIException
	 */
	public final String addModifyPackage(final PackageContext packageContext,
			final String sourcePromotionId, final String sourceAssetId,
			final String serviceIdentifier, final String segment) throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "addModifyPackage "
				+ "METHOD_START: CURRENT_MILLISECONDS -" + startTime);

		VodafoneLogger.log("DEBUG", "Inside addModifyPackage");
		String packageLineId = null;
		
		if((null == packageContext) || (null == sourcePromotionId) || (null == sourceAssetId)
				|| (null == serviceIdentifier) || !packageContext.validate()){
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}
		
		try{
			Bundle bundle = null;
			VodafoneLogger.log("DEBUG","sourcePromotionId is not NULL, trying to get the BUNDLE obj");
			// Only the source promotion is looked up here; the Bundle overload uses that same
			// bundle for both source and target.
			bundle = ProductSchemaService.getCommercialBundle(sourcePromotionId);
			VodafoneLogger.log("DEBUG","bundle= "+bundle);
			if(null == bundle){
				VodafoneLogger.log("ERROR",
						"BAS_0009_0000Given Source Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0009",
						"0000",
						"Given Source Promotion Id is not valid",null);
			}
			
			VodafoneLogger.log("DEBUG", "Bundle is not NULL, Calling the overloaded method!!");
			packageLineId =  addModifyPackage(packageContext,bundle, sourceAssetId,
					 serviceIdentifier, segment);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Return value :: " + packageLineId);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addModifyPackage METHOD_END:" + "TOTAL_TIME_TAKEN"
						+ "_MILLISECONDS ----" + (endTime - startTime));

		return packageLineId;
	}

	@Loggable
	public final String addModifyPackage(final PackageContext packageContext,
			 final Bundle sourcePromotion,final String sourceAssetId,
			final String serviceIdentifier,final String segment)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "addModifyPackage Overload"
				+ " METHOD_STARTCURRENT_MILLISECONDS -------" + startTime);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method ::::::::::");

		VodafoneLogger.log("DEBUG", "packageContext:"
				+ packageContext);
		VodafoneLogger.log("DEBUG", "sourcePromotion: "
				+ sourcePromotion);
		VodafoneLogger.log("DEBUG", "sourceAssetId:"
				+ sourceAssetId);
		VodafoneLogger.log("DEBUG", "serviceIdentifier:"
				+ serviceIdentifier);
		
		VodafoneLogger.log("DEBUG", "segment:" + segment);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method");
		// Diagnostic logging only. getCommitment() is null-guarded here before its period is read.
		if (sourcePromotion!= null) {
			VodafoneLogger.log("DEBUG", "bundle Is not NULL::: ");
			VodafoneLogger.log("DEBUG", "bundle ID == "
					+ sourcePromotion.getID());
			VodafoneLogger.log("DEBUG", "bundle getDisplayName: "
					+ sourcePromotion.getDisplayName());
			VodafoneLogger.log("DEBUG", "bundle getContentDesc "
					+ sourcePromotion.getContentDesc());
			VodafoneLogger.log("DEBUG", "bundle getDesc: "
					+ sourcePromotion.getDesc());
			VodafoneLogger.log("DEBUG",
					"bundle getImageURLsThumbsFront: "
							+ sourcePromotion.getImageURLsThumbsFront());
			VodafoneLogger.log("DEBUG", "bundle getPaymentType: "
					+ sourcePromotion.getPaymentType());
			VodafoneLogger.log("DEBUG", "bundle Service Product: "
					+ sourcePromotion.getServiceProducts());
			if (sourcePromotion.getCommitment() != null) {
				VodafoneLogger.log("DEBUG",
						"bundle getPaymentType::: "
								+ sourcePromotion.getCommitment()
										.getCommitmentPeriod());
			}
		}

		// This overload is public and takes the Bundle directly, so it repeats the mandatory
		// checks itself. It also requires the bundle's id, payment type and display name; failing
		// any of them falls through to the BAS_0002 thrown at the end.
		if (null != packageContext && null != sourcePromotion
				&& null != sourcePromotion.getID()
				&& null != sourcePromotion.getPaymentType()
				&& null != sourcePromotion.getDisplayName()
				&& null != sourceAssetId && null != serviceIdentifier && packageContext.validate()) {
			String packageLineId = null;
			// Bundle composition entries keyed by product id, used to look up relationship paths
			HashMap<String, IRelationShip> bundledProductMap = new HashMap<String, IRelationShip>();
			// Keys are String.valueOf of the product id so they match the lookup below, which
			// converts the service product id the same way. On duplicate ids the last composition
			// entry wins.
			for (IRelationShip iRelationShip : sourcePromotion.getBundleCompositionList()) {
				bundledProductMap.put(String.valueOf(iRelationShip.getProductID()), iRelationShip);
			}
			// A modify package is only allowed when the package type is exactly "Modify"
			// (case-sensitive), customer info is present, the context is locked to an account the
			// customer owns, and neither a new account nor a new billing profile is allowed. Any
			// miss here is reported as BAS_0001, not BAS_0002.
			if (null != packageContext && null!= packageContext.getPackageType() 
					&& packageContext.getPackageType().equals("Modify") && null!= getCustomerInfo() 
					&& null != packageContext.getLockToAccountID() 
					&& !packageContext.getAllowNewAccount() 
					&& !packageContext.getAllowNewBillingProfile() 
					&& null != getCustomerInfo().getOwnedAccounts()	 
					&& !getCustomerInfo().getOwnedAccounts().isEmpty() 
					&& getCustomerInfo().getOwnedAccounts().contains(packageContext.getLockToAccountID())) {
				
				VodafoneLogger.log("DEBUG", "addModifyPackage "+
						"overloaded method is invoked- " +
						"with PackageContext :: sourcePromotion :: sourceAssetId"+
						"serviceIdentifier :: segment");
	
				// Each package gets a fresh transaction id as its line id. That id is returned and
				// is also the package reference for the bundled products added below.
				SalesPackage acqSalesPackage = new SalesPackage();
				packageLineId = BasketUtility.generateTransactionID();
				acqSalesPackage.setPackageLineId(packageLineId);
				acqSalesPackage.setSequence(getSequenceCounter());
				
				// This overwrites the product lines of the caller's PackageContext with the
				// bundle's, so the same context object reflects the source promotion afterwards.
				packageContext.setProductLines(sourcePromotion.getProductLines());
				acqSalesPackage.setPackageContext(packageContext);
				if(null == getBasketContents()){
					setBasketContents(new BasketContents());
				}
				if(null == getBasketContents().getSalesPackages()){
					getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
				}
				// The package joins the basket before its source and target are filled in, so an
				// exception from a later step leaves a partly built package in the basket.
				getBasketContents().getSalesPackages().add(acqSalesPackage);
	
				// In a modify, source and target both describe the same promotion. Only the source
				// carries asset and service id; only the target carries payment type, segment and
				// commitment.
				if(acqSalesPackage.getSourcePackage()==null)
					acqSalesPackage.setSourcePackage(new SourcePackage());
				if(null == acqSalesPackage.getTargetPackage())
					acqSalesPackage.setTargetPackage(new TargetPackage());
				acqSalesPackage.getSourcePackage().setPromotionId(sourcePromotion.getID());
				acqSalesPackage.getSourcePackage().setName(sourcePromotion.getDisplayName());
				acqSalesPackage.getSourcePackage().setDescription(sourcePromotion.getDesc());
				acqSalesPackage.getSourcePackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
				acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
				acqSalesPackage.getSourcePackage().setServiceId(serviceIdentifier);
				
				acqSalesPackage.getTargetPackage().setPromotionId(sourcePromotion.getID());
				acqSalesPackage.getTargetPackage().setName(sourcePromotion.getDisplayName());
				acqSalesPackage.getTargetPackage().setDescription(sourcePromotion.getDesc());
				acqSalesPackage.getTargetPackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
				acqSalesPackage.getTargetPackage().setPaymentType(sourcePromotion.getPaymentType());
				
	
				// An empty segment is treated the same as a missing one and leaves the target
				// segment unset.
				if (segment != null && !"".equals(segment)) {
					acqSalesPackage.getTargetPackage().setCustomerSegment(segment);
				}
	
				// The payment type match is case-insensitive; only postpaid targets get a
				// commitment period.
				if (null != acqSalesPackage.getTargetPackage() 
					&& null != acqSalesPackage.getTargetPackage().getPaymentType() 
					&& acqSalesPackage.getTargetPackage().getPaymentType().equalsIgnoreCase("Postpaid")) {
					VodafoneLogger.log("DEBUG",
							"Value of Commitment from Bundle :: "
									+ sourcePromotion.getCommitment()
											.getCommitmentPeriod());
					acqSalesPackage.getTargetPackage()
							.setCommitment(sourcePromotion.getCommitment()
									.getCommitmentPeriod());
				}
				
				List<ServiceProduct> serviceProducts = sourcePromotion.getServiceProducts();
				IRelationShip bundleProduct = null;
				
				if (serviceProducts != null && !serviceProducts.isEmpty()) {
	
					VodafoneLogger.log("DEBUG",
							"Size of the Services Products :: " + serviceProducts.size());
					String relationShipPath = null;
					for (ServiceProduct serviceProduct : serviceProducts) {
						if (serviceProduct.isBundled()) {
							VodafoneLogger.log("DEBUG",
									"Inside addModifyPackage "+
									" :: serviceProduct.getServiceProductid :: "
											+ serviceProduct.getServiceProductid());
							if (serviceProduct.getServiceProductid() != null) {
								bundleProduct = bundledProductMap.get(String.valueOf(serviceProduct.getServiceProductid()));
								if(bundleProduct!=null)
									relationShipPath = bundleProduct.getRelationShipPath();
								// Each bundled service product becomes an optional product line
								// under this package with action MODIFY, hidden from the summary
								// and flagged as bundled. Non-bundled products and ones with a
								// null id are skipped.
								addOptionalProduct(packageLineId, serviceProduct
										.getServiceProductid().toString(), "MODIFY", null,
										null, "false", sourceAssetId, serviceIdentifier,
										null, true, relationShipPath);
								VodafoneLogger
										.log("DEBUG",
												"serviceProduct.getServiceProductid value"
														+ serviceProduct
																.getServiceProductid());
							}
	
						}
					}
				}
	
				// Runs once, after the package and all of its bundled products are in the basket.
				updateOrderSequence();
	
				VodafoneLogger.log("DEBUG",
						"Inside addModifyPackage Overload method return value :: "
								+ packageLineId);
				
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO",
						"addModifyPackage Overload METHOD_END TOTAL_TIME_TAKEN_MILLISECONDS --------"
								+ (endTime - startTime));
				return packageLineId;
			}else {
				VodafoneLogger.log("ERROR", "BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0001",
						"0000",
						"Pre condition not meet to execute the API", null);
			}
			
		}
		VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
		throw new BasketAPIException("BUSSINES_ERROR",
				"BAS_0002",
				"0000",
				"Mandatory Field Value Missing", null);

	}

	/**
	 * Same as the full overload, with a null relationship path.
	 */
	@Loggable
	/**
	 * This method adds an optional product in a basket, without a
	 * relationship path
	 * 
	 * @param String
	 *            packageLineRef -> The transient identifier for the object.
	 * @param String
	 *            productId -> The identifier of the optional service product.
	 * @param String
	 *            action -> The operation to be executed for the selected
	 *            optional product.
	 * @param String
	 *            serviceIdentifier->This MAY be null. 
	 *            The string representing the end user's service identifier.
	 * @return String
	 */
	public final String addOptionalProduct(final String packageLineRef, final String productId, final String action,
			final String serviceIdentifier, final String parentProductLineRef, final String showInSummary, final String assetId,
			final String serviceId, final String relationship, final boolean bundled) throws BasketAPIException {
		return addOptionalProduct(packageLineRef, productId, action, serviceIdentifier, parentProductLineRef, showInSummary, assetId, serviceId, relationship, bundled, null);
	}

}
