package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.ReservedStockItem;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import java.util.List;
import java.util.Map;

/**
 * API which provides services to read and update a basket.
 * 
 */
@Module(moduleName = "performance")
public final class BasketAPI {

	
	/**
	 * Method sets the reason for amend on the basket object to "Edit" and
	 * updates the basket with the services of updateBasket
	 * 
	 * @param basketKey
	 * @throws BasketAPIException
	 * 
	 */
	@Loggable
	public static void setCustomerRequestedEditOutcome(final String basketKey)
			throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		
		VodafoneLogger.log(
				"DEBUG", "Start of setCustomerRequestedEditOutcome method....");
		// Only a null key is rejected here. Any other string, including an empty one, goes on to
		// readBasket.
		if (basketKey == null) {
			
			
			// throw the exception in case basket key is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		Basket acqBasket = null;
		// Calling readBasket method to read the basket
		acqBasket = BasketAPI.readBasket(basketKey);
		
		// The amend reason must be set before updateBasket is called, since the basket passed to
		// the update is what gets saved.
		acqBasket.setReasonForAmend("Edit");
		// Updating the basket
		BasketAPI.updateBasket(basketKey, acqBasket);
		
		VodafoneLogger.log(
				"DEBUG", "End of setCustomerRequestedEditOutcome....");
		endTime = System.currentTimeMillis();
		
		// The elapsed time in milliseconds is the last part of the message, after the final " -".
		// For example, a start of 1000 and an end of 1012 ends the line with "-12". The digits
		// before it are fixed text.
		VodafoneLogger.log(
				"INFO","setCustomerRequestedEditOutcome METHOD_END :"
								+ "TIMESTAMP" + "4"
								+ " -" + ":TOTAL_TIME_TAKEN_MILLISECONDS"
								+ "10" + " -"
								+ (endTime - startTime));	
		
	}

	/**
	 * Method sets the StockReservationOutcome object to the basket and updates
	 * the basket with the services of updateBasket
	 * 
	 * @param basketKey
	 * @param nonReservedStockItem
	 * @throws BasketAPIException
	 *             when the basket key is null or the stock item list is null
	 *             or empty
	 */
	@Loggable
	public static void setStockReservationOutcome(final String basketKey, final List<ReservedStockItem> nonReservedStockItem)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();

		
		VodafoneLogger.log(
				"DEBUG", "Start of setStockReservationOutcome  method....");
		// All three conditions must hold to proceed. An empty list is rejected just like a null
		// one, and both fall to the BAS_0002 exception below rather than clearing an earlier stock
		// outcome.
		if (!(basketKey == null || nonReservedStockItem == null || nonReservedStockItem
				.isEmpty())) {
			Basket acqBasket = null;
			//Calling readBasket method to read the basket
			acqBasket = BasketAPI.readBasket(basketKey);
			
			// The reason "Stock" and the outcome result are both set on the same read basket so
			// that one updateBasket call stores them together.
			acqBasket.setReasonForAmend("Stock");
			
			// A new result object is built holding only the list passed in by the caller.
			StockReservationOutcomeResult stockReservationOutcomeResult = new StockReservationOutcomeResult();
			stockReservationOutcomeResult
					.setNonReservedStockItem(nonReservedStockItem);

			acqBasket
					.setStockReservationOutcomeResult(stockReservationOutcomeResult);

			// The write goes through updateBasket using the same key that was used for the read.
			BasketAPI.updateBasket(basketKey, acqBasket);
			
			endTime = System.currentTimeMillis();
			// The elapsed time is appended last. For example, timestamps of 500 and 530 end the
			// line with "-30".
			VodafoneLogger.log(
					"INFO","setStockReservationOutcome METHOD_END :"
									+ "TIMESTAMP -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "11" + " -"
									+ (endTime - startTime));
		} else {
			
			// throw the exception when any of the input field is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		
	}

	/**
	 * Method returns a packages corresponding to the package-line-id input.
	 * 
	 * Package-line-id should be unique per package per basket.
	 * 
	 * 
	 * @param basket
	 * @param packageLineRef
	 * @return the matching sales package, or null if none matches
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final SalesPackage readPackage(final Basket basket,
			final String packageLineRef) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackage method....");
		// A basket that fails validate() gets the same BAS_0002 error as a null basket or a null
		// line reference.
		if (basket == null || packageLineRef == null || !basket.validate()) {
			
			// throwing exception in case basket is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		
		SalesPackage salePackageobj = null;
		// Missing contents or a missing sales package list is an error (BAS_0024). A list that is
		// present but has no matching line id is not an error; the method then returns null.
		if (null != basket.getBasketContents()
				&& null != basket.getBasketContents()
						.getSalesPackages()) {
			for (SalesPackage salePackage : basket.getBasketContents()
					.getSalesPackages()) {

				// If two packages share the same package-line-id, the loop keeps overwriting the
				// result, so the last match in list order is returned.
				if (null != salePackage
						&& null != salePackage.getPackageLineId()
						&& salePackage.getPackageLineId()
								.equals(packageLineRef)) {
					salePackageobj = salePackage;

				}

			}
		
			VodafoneLogger.log(
					"DEBUG", "end of readPackage method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackage METHOD_END :"
									+ " RETURNS -SalesPackage:"
									+ "TIMESTAMP"
									+ "5"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "12" + " -"
									+ (endTime - startTime));

			
			return salePackageobj;
		} else {
			// the basket has no contents or no sales packages
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}
	}

	/**
	 * Method returns a List of Packages in the basket.
	 * 
	 * 
	 * @param basket
	 * @return the sales packages of the basket
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final List<SalesPackage> readPackages(
			final Basket basket) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackages method....");
		// A basket that fails validate() is reported with the same BAS_0002 error as a null
		// basket.
		if (basket == null || !basket.validate()) {
			
			// throw the exception if basket is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		if (null != basket.getBasketContents()
				&& null != basket.getBasketContents()
						.getSalesPackages()) {
			// The list is returned exactly as the basket contents getter supplies it, and it may
			// be empty.
			List<SalesPackage> salesPackage = basket.getBasketContents()
					.getSalesPackages();
		
			VodafoneLogger.log(
					"DEBUG", "end of readPackages method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackages METHOD_END :"
									+ " RETURNS -SalesPackages:"
									+ "TIMESTAMP"
									+ "6"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "13" + " -"
									+ (endTime - startTime));
			return salesPackage;
		} else {
			// the basket has no contents or no sales packages
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}

	}

	/**
	 * Method returns an optionalProduct corresponding to the product-line-id
	 * input. product-line-id should be unique per optionalProduct per
	 * salesPackage.
	 * 
	 * 
	 * @param salesPackage
	 * @param productLineRef
	 * @return the matching optional product, or null if none matches
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final OptionalProduct readPackageOptionalProduct(final SalesPackage salesPackage,
			final String productLineRef) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackageOptionalProduct method....");
		if (salesPackage == null || productLineRef == null
				|| !salesPackage.validate()) {
			// throw the exception if sales package is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		OptionalProduct optionalProductObj = null;
		// The guard above already ensures salesPackage and productLineRef are non-null. Only a
		// missing target package or optional product list leads to the BAS_0024 branch.
		if (null != salesPackage
				&& null != salesPackage
						.getTargetPackage()
				&& null != productLineRef
				&& null != salesPackage
						.getTargetPackage()
						.getOptionalProducts()) {
			for (OptionalProduct optionalProduct : salesPackage
					.getTargetPackage()
					.getOptionalProducts()) {

				// If two optional products share the same product-line-id, the last match in list
				// order is returned, because the loop never stops early.
				if (null != optionalProduct
						&& null != optionalProduct
								.getProductLineId()
						&& optionalProduct
								.getProductLineId()
								.equals(productLineRef)) {
					optionalProductObj = optionalProduct;
				}
			}
			
			
			VodafoneLogger.log(
					"DEBUG", "end of readPackageOptionalProduct method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackageOptionalProduct METHOD_END :"
									+ " RETURNS -optionalProductObj:"
									+ "TIMESTAMP"
									+ "7"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "14" + "-"
									+ (endTime - startTime));
			
			return optionalProductObj;
		} else {
			// the package has no target package or no optional products
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}
	}

	/**
	 * Method returns a List of optionalProducts in the sales package.
	 * 
	 * 
	 * @param salesPackage
	 * @return the optional products of the target package
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final List<OptionalProduct> readPackageOptionalProducts(
			final SalesPackage salesPackage) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackageOptionalProducts method....");
		// A package that fails validate() is treated the same as a null package.
		if (salesPackage == null || !salesPackage.validate()) {
			// throw the exception if sales package is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		if (null != salesPackage
				&& null != salesPackage
						.getTargetPackage()
				&& null != salesPackage
						.getTargetPackage()
						.getOptionalProducts()) {
			// The list is returned exactly as the target package getter supplies it, and it may be
			// empty.
			List<OptionalProduct> optionalProducts = salesPackage
					.getTargetPackage()
					.getOptionalProducts();
			
			
			VodafoneLogger.log(
					"DEBUG", "end of readPackageOptionalProducts method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackageOptionalProducts METHOD_END :"
									+ " RETURNS -optionalProduct:"
									+ "TIMESTAMP"
									+ "8"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "15" + " -"
									+ (endTime - startTime));
			return optionalProducts;
		} else {
			// the package has no target package or no optional products
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}

	}

	/**
	 * 
	 * Method returns a String with the optionalProductattribute value
	 * corresponding to the optionalProductattribute-name input.
	 * attribute-name should be unique per optionalProductattribute per
	 * optionalProduct.
	 * 
	 * 
	 * 
	 * @param optionalProduct
	 * @param attributeName
	 * @return the attribute value as a string
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final String readOptionalProductsAttributeValue(
			final OptionalProduct optionalProduct,
			final String attributeName) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readOptionalProductsAttributeValue method....");
		// This stays null unless the attribute is found, and the not-found case throws before any
		// return.
		String readOptionalProductsAttributeValue = null;
		if (optionalProduct == null || attributeName == null
				|| !optionalProduct.validate()) {
			// throw the exception if incoming input value is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		// Both values are already known to be non-null because of the check above.
		if (null != optionalProduct && null != attributeName) {
			Map	attributes = null;
			attributes = optionalProduct
					.getAttributes();
			
			// The key is checked with containsKey so an unknown attribute name raises BAS_0024
			// instead of returning null. A present value is returned through its toString form.
			if(attributes.containsKey(attributeName)){
			readOptionalProductsAttributeValue = attributes
					.get(attributeName).toString();
			}
			else{
				VodafoneLogger.log(
						"ERROR", "BAS_0024_0000Incoming value is null");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
						"Incoming value is null", null);
			}
			VodafoneLogger.log(
					"DEBUG", "end of readOptionalProductsAttributeValue method....");
			return readOptionalProductsAttributeValue;

		} else {
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO",
					"METHOD_END : RETURNS -readOptionalProductsAttributeValue-"
							+ readOptionalProductsAttributeValue
							+ ":"
							+ "TIMESTAMP"
							+ "9"
							+ " -"
							+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
							+ "16" + " -"
							+ (endTime - startTime));
			return readOptionalProductsAttributeValue;
		}

	}

	/**
	 * Method returns a map of optionalProductattributes in the
	 * optionalProduct.
	 * 
	 * 
	 * @param optionalProduct
	 * @return the attributes of the optional product
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final Map readOptionalProductAttributes(
			final OptionalProduct optionalProduct)
			throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readOptionalProductAttributes method....");
		// An optional product that fails validate() is rejected with the same BAS_0002 error as a
		// null one.
		if (null == optionalProduct || !optionalProduct.validate()) {
			// throw exception if the optional product is null or invalid
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		} else {
			// The map is returned exactly as getAttributes supplies it. The INFO line below also
			// prints the whole map.
			Map attributes = optionalProduct
					.getAttributes();
		
			VodafoneLogger.log(
					"DEBUG", "end of readOptionalProductAttributes method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger
					.log("INFO",
							"readOptionalProductAttributes METHOD_END : RETURNS -attributes-"
									+ attributes
									+ ":"
									+ "TIMESTAMP"
									+ "10"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "17" + " -"
									+ (endTime - startTime));
			return attributes;
		}

	}

}
