package com.ixvoza.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.BasketRulesContext;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.Premises;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.ServicePoint;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.CornFlake8TxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BasketManipulationService Component presents the APIs used to Manipulate the
 * Basket Attributes
 */

public final class BasketManipulationService {

	/**
	 * Default Constructor, The class is not suppose to every be instantiated....
	 */
	private BasketManipulationService() {
		// empty block
	}

	/**
	 * The initialiseAcquisitionBasket method will be called by the application to
	 * create an aquisition basket.
	 * 
	 * @return Basket - Represents the Vodafone Basket
	 * @param - systemInfo
	 *            System information from the application
	 */
	public static final Basket initialiseAcquisitionBasket(final SystemInfo systemInfo) throws BasketAPIException {

		VodafoneLogger.log("DEBUG", "In initialiseAcquisitionBasket Method....");
		// Only systemInfo is required. Context and customer info start as empty objects, so
		// setters such as setAffiliate find a non-null context.
		if (null != systemInfo) {
			Basket acqBasket = new Basket();
			acqBasket.setSystemInfo(systemInfo);
			// setting BasketContextInfo with default value
			BasketContextInfo contInfo = new BasketContextInfo();
			acqBasket.setBasketContextInfo(contInfo);
			// setting CustomerInfo with default value
			CustomerInfo customerInfo = new CustomerInfo();
			acqBasket.setCustomerInfo(customerInfo);
			return acqBasket;
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The initialiseOfferBasket method will be called by the application to create
	 * an Offer basket.
	 * 
	 * @return Basket - Represents the Vodafone Basket
	 * @param - systemInfo
	 *            System information from the application
	 * @param - offerId
	 *            Reference to the ID of the offer requested.
	 * @param - offerCommunicationId
	 *            Reference by which the offer was communicated
	 * @param - accountId
	 *            Account reference
	 * @param - serviceId
	 *            Service reference
	 * @param - contactId
	 *            Contact reference
	 * @param - ownedAccounts
	 *            Other accounts belonging to the customer
	 */
	public static final Basket initialiseOfferBasket(final SystemInfo systemInfo, final String offerId, final String offerCommunicationId, final String accountId,
			final String serviceId, final String contactId, final List<String> ownedAccounts) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In initialiseOfferBasket Method....");
		// Every argument is required. Any null one gives BasketAPI_001 and no basket is built.
		if (null != systemInfo && null != offerId && null != offerCommunicationId && null != accountId && null != serviceId && null != contactId && null != ownedAccounts) {
			Basket offerBasket = new Basket();
			offerBasket.setSystemInfo(systemInfo);
			// setting BasketContextInfo with default value
			BasketContextInfo contextInfo = new BasketContextInfo();
			offerBasket.setBasketContextInfo(contextInfo);
			// Contact and owned accounts are the only customer fields filled here.
			CustomerInfo custInfo = new CustomerInfo();
			custInfo.setContactId(contactId);
			custInfo.setOwnedAccounts(ownedAccounts);
			offerBasket.setCustomerInfo(custInfo);
			VodafoneLogger.log("DEBUG", "End of initialiseOfferBasket Method....");
			return offerBasket;
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The initialiseUpgradeBasket method will be called by the application to
	 * create a Upgrade basket.
	 * 
	 * @return Basket - Represents the Vodafone Basket
	 * @param - systemInfo
	 *            System information from the application
	 * @param - accountId
	 *            Account reference
	 * @param - serviceId
	 *            Service reference
	 * @param - billingProfileId
	 *            Billing profile reference
	 * @param - contactId
	 *            Contact reference
	 * @param - commitmentEndDate
	 *            commitment end date of the service
	 */
	public static final Basket initialiseUpgradeBasket(final SystemInfo systemInfo, final String accountId, final String serviceId, final String billingProfileId,
			final String contactId, final Date commitmentEndDate) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In initialiseUpgradeBasket Method....");
		// Every argument is required. Any null one gives BasketAPI_001 and no basket is built.
		if (null != systemInfo && null != accountId && null != serviceId && null != billingProfileId && null != contactId && null != commitmentEndDate) {
			Basket upgradeBasket = new Basket();
			upgradeBasket.setSystemInfo(systemInfo);
			// setting BasketContextInfo with default value
			BasketContextInfo contextInfo = new BasketContextInfo();
			upgradeBasket.setBasketContextInfo(contextInfo);
			CustomerInfo custInfo = new CustomerInfo();
			// Only the contact id is put on the customer info.
			custInfo.setContactId(contactId);
			upgradeBasket.setCustomerInfo(custInfo);
			VodafoneLogger.log("DEBUG", "End of initialiseUpgradeBasket Method....");
			return upgradeBasket;
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The createOptionalProduct method will be called by the application to create
	 * a new optional product.
	 * 
	 * @return OptionalProduct - Represents the Vodafone optional product
	 * @param - productId
	 *            Reference to the ID of the product to add.
	 * @param - parentProductLineRef
	 *            Product line reference of the parent product.
	 */
	public static final OptionalProduct createOptionalProduct(final String productId, final String parentProductLineRef) throws BasketAPIException {
		// Failures are reported as BasketAPI_001 for a null productId and BasketAPI_002 when the
		// catalogue returns no product.
		VodafoneLogger.log("DEBUG", "In createOptionalProduct Method....");
		if (null != productId) {
			Product product;
			try {
				product = ProductSchemaService.getProduct(productId);
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "BasketAPIException");
				// Schema failures are rethrown with the schema's own error code and user message,
				// not with a BasketAPI code.
				throw new BasketAPIException(e.getErrorCode(), e.getBaseUserMessage());
			}
			if (null != product) {
				OptionalProduct optionalProduct = new OptionalProduct();
				String uniqueID = null;
				// When ID generation throws, the error is only logged and the product is still
				// returned with a null product line id.
				try {
					uniqueID = generateTransactionID();
				} catch (ResourceLoadException res) {
					VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file", res);
				}

				VodafoneLogger.log("DEBUG", "Inside createOptionalProduct ::" + "uniqueID" + " :: from generateTransactionID::" + uniqueID);

				optionalProduct.setProductLineId(uniqueID);

				optionalProduct.setProductId(product.getProductID());
				optionalProduct.setProductClass(product.getProductClass());
				optionalProduct.setName(product.getDisplayName());

				optionalProduct.setDescription(product.getPreDesc());
				optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
				optionalProduct.setParentProductLineRef(parentProductLineRef);
				VodafoneLogger.log("DEBUG", "Display Name::" + product.getDisplayName());
				VodafoneLogger.log("DEBUG", "Description::" + product.getPreDesc());
				// update to the optional product object.
				PriceInfo monthlyCost = new PriceInfo();
				PriceInfo oneOffCost = new PriceInfo();
				PriceInfo boxPrice = new PriceInfo();
				// The price type decides the slot. "Recurring" fills monthlyCost and "ONE-TIME"
				// fills oneOffCost, both matched ignoring case. Any other type leaves both null,
				// and at most one of them is set.
				if (null != product.getPriceDetail()) {
					if (null != product.getPriceDetail().getVatCode()) {
						// The VAT code string is parsed as a BigDecimal, so a non-numeric code
						// throws NumberFormatException.
						optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));

					}

					if (null != product.getPriceDetail().getPriceType() && product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
						monthlyCost.setNet(product.getPriceDetail().getPriceNet());
						monthlyCost.setGross(product.getPriceDetail().getPriceGross());
						monthlyCost.setVat(product.getPriceDetail().getPriceVAT());
						optionalProduct.setMonthlyCost(monthlyCost);
					}
					if (null != product.getPriceDetail().getPriceType() && product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) {
						oneOffCost.setNet(product.getPriceDetail().getPriceNet());
						oneOffCost.setGross(product.getPriceDetail().getPriceGross());
						oneOffCost.setVat(product.getPriceDetail().getPriceVAT());
						optionalProduct.setOneOffCost(oneOffCost);
					}
				}
				// The box price is taken independently of the price type. A product can therefore
				// carry a box price alongside a monthly or one-off cost.
				if (product.getBoxPrice() != null) {
					boxPrice.setNet(product.getBoxPrice().getPriceNet());
					boxPrice.setGross(product.getBoxPrice().getPriceGross());
					boxPrice.setVat(product.getBoxPrice().getPriceVAT());
					optionalProduct.setBoxPrice(boxPrice);
				}
				// isHardware decides whether addOptionalPrdToSalesPackage requires a product line
				// and applies the basket rules.
				if (product.isDeviceproduct()) {
					optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
				} else {
					optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
				}
				if (null != optionalProduct && null != optionalProduct.getMonthlyCost()) {
					VodafoneLogger.log("DEBUG", "MonthlyCost - Net" + optionalProduct.getMonthlyCost().getNet());
					VodafoneLogger.log("DEBUG", "MonthlyCost - Gross" + optionalProduct.getMonthlyCost().getGross());
					VodafoneLogger.log("DEBUG", "MonthlyCost - Vat" + optionalProduct.getMonthlyCost().getVat());
				}
				if (null != optionalProduct.getOneOffCost()) {
					VodafoneLogger.log("DEBUG", "OneOffCost - Net" + optionalProduct.getOneOffCost().getNet());
					VodafoneLogger.log("DEBUG", "OneOffCost - Gross" + optionalProduct.getOneOffCost().getGross());
					VodafoneLogger.log("DEBUG", "OneOffCost - Vat" + optionalProduct.getOneOffCost().getVat());
				}
				if (null != optionalProduct.getBoxPrice()) {
					VodafoneLogger.log("DEBUG", "BoxPrice - Net" + optionalProduct.getBoxPrice().getNet());
					VodafoneLogger.log("DEBUG", "BoxPrice - Gross" + optionalProduct.getBoxPrice().getGross());
					VodafoneLogger.log("DEBUG", "BoxPrice - Vat" + optionalProduct.getBoxPrice().getVat());
				}
				VodafoneLogger.log("DEBUG", "End of createOptionalProduct Method....");
				return optionalProduct;
			} else {
				VodafoneLogger.log("ERROR", "BasketAPIException");
				throw new BasketAPIException("BasketAPI_002", "value populated from external API is null");
			}
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The addOptionalPrdToSalesPackage method will be called by the application to
	 * add a optional product to an existing sales package result of this operation
	 * should be visible from the sales packages method. Hardware products get the
	 * basket pricing rules applied.
	 * 
	 * @return ProductLineID.
	 * @param - salesPackage
	 *            Represents salePackage that will be updated.
	 * @param - productId
	 *            Reference to the ID of the product to add.
	 * @param - parentProductLineRef
	 *            Product line reference of the parent product.
	 * @param - productLine
	 *            Product line as String; required for hardware products. This
	 *            parameter is used in applying the basket rules.
	 */

	public static final String addOptionalPrdToSalesPackage(final SalesPackage salesPackage, final String productId, final String parentProductLineRef, final String productLine)
			throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In addOptionalPrdToSalesPackage method....");
		// productLine is not in the required set because only hardware products use it. A
		// non-hardware product may pass null.
		if (salesPackage != null && productId != null && parentProductLineRef != null) {
			List<OptionalProduct> optionalProducts = salesPackage.getTargetPackage().getOptionalProducts();
			OptionalProduct optionalproduct = createOptionalProduct(productId, parentProductLineRef);
			VodafoneLogger.log("DEBUG",
					"Inside addOptionalPrdToSalesPackage ::" + "optionalproduct" + " :: from createOptionalProduct::" + optionalproduct);

			if (null != optionalproduct && !(optionalproduct.getIsHardware() && null == productLine)) {
				// The list is changed in place. The set call then writes the same list back.
				optionalProducts.add(optionalproduct);
				salesPackage.getTargetPackage().setOptionalProducts(optionalProducts);

			}

			// A hardware product without a product line is not appended above. So when
			// BasketAPI_006 is thrown, the package does not hold the new line.
			if (optionalproduct.getIsHardware() && null != productLine) {

				// For hardware, the catalogue price may be replaced by the bundle price for the
				// package's promotion and this product line. See applyBasketRules.
				BasketRulesContext basketRuleContext = populateBasketRulesContext(optionalproduct, productLine);
				applyBasketRules(salesPackage, basketRuleContext);

			} else if (optionalproduct.getIsHardware() && null == productLine) {
				VodafoneLogger.log("ERROR", "BasketAPIException");
				throw new BasketAPIException("BasketAPI_006", "Incoming Product Line value is null");
			}

			VodafoneLogger.log("DEBUG", "Inside addOptionalPrdToSalesPackage ::" + "optionalproduct" + " ::" + "ProductLineId" + " ::" + optionalproduct.getProductLineId());
			VodafoneLogger.log("DEBUG", "End of addOptionalPrdToSalesPackage method....");
			return optionalproduct.getProductLineId();
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The calculateBasketPrice method will be called by the application to compute
	 * and update of the baskets pricing. This operation will update all of the
	 * various pricing properties of the basket.
	 * 
	 * @param - basket
	 *            The basket object to be processed.
	 */
	public static final void calculateBasketPrice(final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In calculateBasketPrice method....");
		// All sums start at zero, so a basket whose packages hold no priced products gets zero
		// totals. Only net and VAT are summed; the totals leave gross unset.
		BigDecimal monthlyCostNetSum = new BigDecimal("0.0");

		BigDecimal oneOffCostNetSum = new BigDecimal("0.0");

		BigDecimal monthlyCostVatSum = new BigDecimal("0.0");

		BigDecimal oneOffCostVatSum = new BigDecimal("0.0");
		if (basket != null) {
			// When the basket has no contents or no package list, nothing is calculated and no
			// exception is thrown.
			if (null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
				for (SalesPackage salePackage : basket.getBasketContents().getSalesPackages()) {
					VodafoneLogger.log("DEBUG", "Inside for loop");
					// Any null package, target package or optional product list stops the whole
					// calculation with BasketAPI_001. No totals are written in that case.
					if (null != salePackage && null != salePackage.getTargetPackage()
							&& null != salePackage.getTargetPackage().getOptionalProducts()) {
						for (OptionalProduct optionalProduct : salePackage.getTargetPackage().getOptionalProducts()) {
							// Null products are skipped. A product holding both a monthly and a
							// one-off cost adds to both totals. For example, monthly nets of 10.00
							// and 5.50 give a monthlyCostNetSum of 15.50.
							if (optionalProduct != null && null != optionalProduct.getMonthlyCost()) {
								monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());

								monthlyCostVatSum = monthlyCostVatSum.add(optionalProduct.getMonthlyCost().getVat());
							}
							VodafoneLogger.log("DEBUG", "Updated value for monthly cost for loop");
							if (optionalProduct != null && null != optionalProduct.getOneOffCost()) {
								oneOffCostNetSum = oneOffCostNetSum.add(optionalProduct.getOneOffCost().getNet());

								oneOffCostVatSum = oneOffCostVatSum.add(optionalProduct.getOneOffCost().getVat());
							}
						}
					} else {
						VodafoneLogger.log("ERROR", "BasketAPIException");
						throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
					}

				}

				BasketContents basketCon = basket.getBasketContents();

				VodafoneLogger.log("DEBUG", "calculateBasketPrice " + "Total monthly Cost for Net:" + monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice " + "Total monthly Cost for Vat:" + monthlyCostVatSum);

				VodafoneLogger.log("DEBUG", "calculateBasketPrice " + "Total One off Cost for Net:" + oneOffCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice " + "Total One off Cost for Vat:" + oneOffCostVatSum);

				PriceInfo totMonPrice = new PriceInfo();

				totMonPrice.setNet(monthlyCostNetSum);

				totMonPrice.setVat(monthlyCostVatSum);

				PriceInfo totOnePrice = new PriceInfo();
				totOnePrice.setNet(oneOffCostNetSum);

				totOnePrice.setVat(oneOffCostVatSum);

				basketCon.setTotalMonthlyPrice(totMonPrice);

				basketCon.setTotalOneOffPrice(totOnePrice);

				basket.setBasketContents(basketCon);

			}
			VodafoneLogger.log("DEBUG", "End of calculateBasketPrice method....");

		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The removePackage method will be called by the application to remove a
	 * package from a basket
	 * 
	 * @param - basket
	 *            The basket object to be processed.
	 * @param - Package
	 *            line reference.
	 */
	public static final void removePackage(final Basket basket, final String packageLineRef) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In removePackage method....");
		// Package line ids are matched with equals, so the match is exact and case-sensitive.
		if (basket != null && packageLineRef != null && null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
			VodafoneLogger.log("DEBUG", "SalesPackages size before remove" + basket.getBasketContents().getSalesPackages().size());

			SalesPackage sales = null;
			for (int i = 0; i < basket.getBasketContents().getSalesPackages().size(); i++) {
				sales = basket.getBasketContents().getSalesPackages().get(i);
				VodafoneLogger.log("DEBUG", "Contains PackageLineIds :" + sales.getPackageLineId());
				if (null != sales.getPackageLineId() && sales.getPackageLineId().equals(packageLineRef)) {
					VodafoneLogger.log("DEBUG", "Matched PackageLineId :" + sales.getPackageLineId());
					basket.getBasketContents().getSalesPackages().remove(sales);
					i--;

				}
			}
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		VodafoneLogger.log("DEBUG", "SalesPackages size after remove" + basket.getBasketContents().getSalesPackages().size());
		VodafoneLogger.log("DEBUG", "End of removePackage method....");
	}

	/**
	 * The removeOptionalProduct method will be called by the application to remove
	 * a optional product, together with its child products, from a specified Sales
	 * Package.
	 * 
	 * @param - salesPackage
	 *            The package object to be processed.
	 * @param - Product line reference.
	 */
	public static final void removeOptionalProduct(final SalesPackage salesPackage, final String productLineRef) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In removeOptionalProduct method....");
		// A line is removed together with its direct children, the lines whose
		// parentProductLineRef equals productLineRef. Grandchildren are not followed, because only
		// one level is checked. Matches are collected first and removed afterwards, since removing
		// inside the for-each would throw ConcurrentModificationException. A reference that
		// matches nothing leaves the list unchanged and raises no error.
		if (salesPackage != null && productLineRef != null && null != salesPackage.getTargetPackage() && null != salesPackage.getTargetPackage().getOptionalProducts()) {
			List<OptionalProduct> removeoptionalProducts = new ArrayList<OptionalProduct>();
			List<OptionalProduct> optionalProducts = salesPackage.getTargetPackage().getOptionalProducts();
			VodafoneLogger.log("DEBUG", "optionalProducts size before remove : " + optionalProducts.size());

			for (OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()) {
				if (null != optionalProduct && null != optionalProduct.getParentProductLineRef() && optionalProduct.getParentProductLineRef().equals(productLineRef)) {
					removeoptionalProducts.add(optionalProduct);
				}
				// A line can match both checks and then appears twice in the removal list. The
				// second List.remove finds nothing and returns false, so this does no harm.
				if (null != optionalProduct && null != optionalProduct.getProductLineId() && optionalProduct.getProductLineId().equals(productLineRef)) {
					removeoptionalProducts.add(optionalProduct);
				}
			}
			if (!removeoptionalProducts.isEmpty()) {
				for (OptionalProduct optionalProduct : removeoptionalProducts) {
					optionalProducts.remove(optionalProduct);
				}
			}
			VodafoneLogger.log("DEBUG", "optionalProducts size after remove : " + optionalProducts.size());

			salesPackage.getTargetPackage().setOptionalProducts(optionalProducts);
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		VodafoneLogger.log("DEBUG", "End of removeOptionalProduct method....");
	}

	/**
	 * Generate a transaction Id from the cluster configuration.
	 * 
	 * @return String strTransactionID
	 */
	private static final String generateTransactionID() throws ResourceLoadException {
		// Config load failures are only logged. configFileMap then stays null and clusterMap stays
		// an empty HashMap, so an ID is still produced from whatever clusterMap holds. The WCS/WCP
		// check ignores case.
		VodafoneLogger.log("DEBUG", "Start of generateTransactionID::");

		Map<String, String> configFileMap = null;
		try {
			String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
			VodafoneLogger.log("DEBUG", "envProperty is : " + envProperty);
			if (envProperty != null && !envProperty.isEmpty() && ((envProperty.equalsIgnoreCase("WCS")) || (envProperty.equalsIgnoreCase("WCP")))) {
				VodafoneLogger.log("DEBUG", "Inside the condition WCP or WCS");
				configFileMap = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
			} else {
				VodafoneLogger.log("DEBUG", "Inside the condition other env properites");

				configFileMap = ResourceLoaderUtility.getConfigFile("df_newco_vfsession_cookie_conf.xml");

			}

		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ", e);
		}
		Map clusterMap = new HashMap();
		String envProperty = null;
		try {
			envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();

		} catch (ResourceLoadException e) {
			VodafoneLogger.log("DEBUG", "Exception :: " + e.getMessage());
		}
		VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);

		if (envProperty != null && !envProperty.isEmpty() && ((envProperty.equalsIgnoreCase("WCS")) || (envProperty.equalsIgnoreCase("WCP")))) {
			VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");
			try {
				clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
			} catch (Exception e) {
				VodafoneLogger.log("DEBUG", "Resource loader exception occured");
			}
		} else {
			VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
			try {
				clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
			} catch (Exception e) {
				VodafoneLogger.log("DEBUG", "Resource loader exception occured");
			}
		}
		String readServername = null;
		String key = null;
		String value = null;

		List<Map<String, String>> orderMap = null;
		// The "clusterID_mapping" entry is a list of maps, each holding a "key" and a "value".
		// They are copied into clusterMap itself as flat entries. An entry with no "key" or
		// "value" throws NullPointerException at toString.
		orderMap = (List<Map<String, String>>) clusterMap.get("clusterID_mapping");

		VodafoneLogger.log("DEBUG", "Before Populating Map");
		if (orderMap != null && !orderMap.isEmpty()) {
			for (Map<String, String> map : orderMap) {
				key = map.get("key").toString();
				value = map.get("value").toString();
				clusterMap.put(key, value);
			}
			VodafoneLogger.log("DEBUG", "Populated Map.");
		}

		if (null != configFileMap && !configFileMap.isEmpty()) {
			if (configFileMap.containsKey("read_real_server_name")) {
				VodafoneLogger.log("DEBUG", "readServername before ......" + readServername);
				readServername = configFileMap.get("read_real_server_name").toString();
				VodafoneLogger.log("DEBUG", "readServername after......" + readServername);
			}
			// When read_real_server_name is "false" in any case, test_server_name is put into
			// clusterMap under "servername". Any other value, or no value, leaves clusterMap as
			// loaded.
			if (null != readServername && readServername.equalsIgnoreCase("false")) {
				VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");
				if (configFileMap.containsKey("test_server_name")) {
					clusterMap.put("servername", configFileMap.get("test_server_name").toString());
					VodafoneLogger.log("DEBUG", "readServername ......" + configFileMap.get("test_server_name").toString());
				}
			}
			int txnIdChangeSwitch = 0;

			VodafoneLogger.log("DEBUG", "Reading Transaction ID switch from Payment Subflow Config Datafile: " + configFileMap);
			// Only a txn_id_switch of exactly 1 selects CornFlake8TxnIDGenerator. A missing
			// switch, any other number, or no config map falls through to CornFlakeTxnIDGenerator.
			// A non-numeric value throws NumberFormatException, which is not caught here.
			if (null != configFileMap.get("txn_id_switch")) {
				VodafoneLogger.log("DEBUG", "txn_id_switch: " + configFileMap.get("txn_id_switch"));
				txnIdChangeSwitch = Integer.parseInt(configFileMap.get("txn_id_switch"));
			}

			VodafoneLogger.log("DEBUG", "txn_id_switch" + txnIdChangeSwitch);
			if (txnIdChangeSwitch == 1) {
				return CornFlake8TxnIDGenerator.generateTransactionID(clusterMap);
			}
		}

		return CornFlakeTxnIDGenerator.generateTransactionID(clusterMap);
	}

	/**
	 * The setAffiliate method will be called by the application to set the affiliate
	 * id.
	 * 
	 * @param - affiliateId
	 *            Id of the affiliate
	 * @param - basket
	 *            to be updated
	 */
	public static final void setAffiliate(final String affiliateId, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setAffiliate method....");
		// A context info is required. Every initialise method creates one, so this only fails for
		// baskets built some other way. A null affiliateId is stored as is.
		if (null != basket && null != basket.getBasketContextInfo()) {
			basket.getBasketContextInfo().setAffiliateId(affiliateId);
			VodafoneLogger.log("DEBUG", "Value of affiliateId is :" + basket.getBasketContextInfo().getAffiliateId());
			VodafoneLogger.log("DEBUG", "End of setAffiliate method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setDelivery method will be called by the application to apply delivery to
	 * a sales Package object.
	 * 
	 * @param - salesPackage
	 *            Represents salePackage that will be updated.
	 * @param - chargeProductId
	 *            Represent Id of the product to pick the charges.
	 */
	public static final String setDelivery(final SalesPackage salesPackage, final String chargeProductId) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setDelivery method....");
		String productLineId = null;
		// Only an existing "Delivery Charge" line is replaced. When the package has none, nothing
		// is added and null is returned.
		if (null != salesPackage && null != chargeProductId && null != salesPackage.getTargetPackage() && null != salesPackage.getTargetPackage().getOptionalProducts()) {
			OptionalProduct optionalProduct = null;
			for (OptionalProduct optProduct : salesPackage.getTargetPackage().getOptionalProducts()) {
				if (optProduct.getProductClass().equalsIgnoreCase("Delivery Charge")) {
					salesPackage.getTargetPackage().getOptionalProducts().remove(optProduct);
					// The replacement has no parent reference and is appended at the end of the
					// list, not put in the old line's position.
					optionalProduct = createOptionalProduct(chargeProductId, null);
					salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
					productLineId = optionalProduct.getProductLineId();
					// the list was modified, so iteration must not continue
					break;
				}
			}
		} else{
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		VodafoneLogger.log("DEBUG", "End of setDelivery method....");
		return productLineId;
	}

	/**
	 * The setOptionalProductAttributes method will be called by the application to
	 * update optional product attributes with custom values.
	 * 
	 * @param - attributeMap
	 *            Represents each attribute and it's value.
	 * @param - optionalProduct
	 *            Represent optional product for which the attributes are updated.
	 */
	public static final void setOptionalProductAttributes(final Map attributeMap, final OptionalProduct optionalProduct) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setOptionalProductAttributes method....");
		if (null != optionalProduct) {
			// The given map replaces the whole attribute set. Nothing is merged with the existing
			// attributes.
			optionalProduct.setAttributes(attributeMap);

			VodafoneLogger.log("DEBUG", "Size of the attributeMap is :" + optionalProduct.getAttributes().size());

		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setPremises method is called to set the Premises on the basket
	 * 
	 * @param - Premises object to be updated
	 * @param - basket
	 *            to be updated
	 */
	public static final void setPremises(final Premises premisesInfo, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setPremises method....");
		if (null != basket) {
			basket.setPremisesInfo(premisesInfo);
			VodafoneLogger.log("DEBUG", "Premises is added into basket Object");
			VodafoneLogger.log("DEBUG", "end of setPremises method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setAppointment method is called to set the appointment
	 * 
	 * @param - AppointmentInfo object to be updated
	 * @param - basket
	 *            to be updated
	 */
	public static final void setAppointment(final AppointmentInfo appointmentInfo, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setAppointment method....");
		if (null != basket) {
			basket.setAppointmentInfo(appointmentInfo);

			VodafoneLogger.log("DEBUG", "AppointmentInfo is added into basket Object");
			VodafoneLogger.log("DEBUG", "End of setAppointment method....");

		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setServicePoint method only validates the basket; the ServicePoint is
	 * not stored.
	 * 
	 * @param - ServicePoint object
	 * @param - basket
	 *            to be checked
	 */

	public static final void setServicePoint(final ServicePoint servicePointInfo, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setServicePoint method....");
		if (null != basket) {
			VodafoneLogger.log("DEBUG", "ServicePoint is added into basket Object");

		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setvetOutcome method is called to set the Vetoutcome
	 * 
	 * @param - Vetoutcome object to be updated
	 * @param - basket
	 *            to be updated
	 */

	public static final void setvetOutcome(final VetOutcome vetOutcome, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setvetOutcome method....");
		// reasonForAmend is a single value, so the last of setvetOutcome,
		// setStockReservationOutcome or setCustomerRequestedEditOutcome called decides it.
		if (null != basket) {
			basket.setVetOutcome(vetOutcome);
			basket.setReasonForAmend("Vet");
			VodafoneLogger.log("DEBUG", "VetOutcome is added into basket Object");
			VodafoneLogger.log("DEBUG", "End of setvetOutcome method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setStockReservationOutcome method is called to set
	 * StockReservationOutcomeResult
	 * 
	 * @param - StockReservationOutcomeResult object to be updated
	 * @param - basket
	 *            to be updated
	 */
	public static final void setStockReservationOutcome(final StockReservationOutcomeResult stockReservationResult, final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setStockReservationOutcome method....");
		if (null != basket) {
			basket.setStockReservationOutcomeResult(stockReservationResult);
			basket.setReasonForAmend("Stock");
			VodafoneLogger.log("DEBUG", "StockReservationOutcomeResult is added into basket Object");
			VodafoneLogger.log("DEBUG", "End of setStockReservationOutcome method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The setCustomerRequestedEditOutcome method is called to set reasonForAmend as
	 * Edit
	 * 
	 * @param - basket
	 *            to be updated
	 */
	public static final void setCustomerRequestedEditOutcome(final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In setCustomerRequestedEditOutcome method....");
		if (null != basket) {
			basket.setReasonForAmend("Edit");
			VodafoneLogger.log("DEBUG", "reasonForAmend is added in basket Object");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The clearStockReservationOutcome method is called to remove the
	 * StockReservationOutcome.
	 * 
	 * @param - basket
	 *            to be updated
	 */
	public static final void clearStockReservationOutcome(final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In clearStockReservationOutcome method....");
		if (null != basket) {
			// reasonForAmend is left as it was when the outcome is cleared.
			basket.setStockReservationOutcomeResult(null);
			VodafoneLogger.log("DEBUG", "setStockReservationOutcomeResult is set as NULL");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The clearVetOutcome method is called to remove the Vetoutcome.
	 * 
	 * @param - basket
	 *            to be updated
	 */
	public static final void clearVetOutcome(final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In clearVetOutcome method....");
		if (null != basket) {
			// reasonForAmend is left as it was when the outcome is cleared.
			basket.setVetOutcome(null);
			VodafoneLogger.log("DEBUG", "setVetOutcome is set as NULL");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The readPackage method is called to get the sales package from the basket
	 * 
	 * @param - Basket to be processed.
	 * @param - Package line Id.
	 */
	public static final SalesPackage readPackage(final Basket basket, final String packageLineRef) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readPackage method....");
		SalesPackage salePackageobj = null;
		// With duplicate package line ids, the last matching package wins. The method returns null
		// when none match.
		if (null != basket && null != packageLineRef && null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
			for (SalesPackage salePackage : basket.getBasketContents().getSalesPackages()) {
				if (null != salePackage && null != salePackage.getPackageLineId() && salePackage.getPackageLineId().equals(packageLineRef)) {
					salePackageobj = salePackage;
				}
			}
			VodafoneLogger.log("DEBUG", "end of readPackage method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		return salePackageobj;
	}

	/**
	 * The readPackages method is called to get all the packages in the basket
	 * 
	 * @param - Basket to be processed.
	 */
	public static final List<SalesPackage> readPackages(final Basket basket) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readPackages method....");
		if (null != basket && null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
			// The basket's own list is returned, so changes made by the caller change the basket.
			List<SalesPackage> salesPackage = basket.getBasketContents().getSalesPackages();
			VodafoneLogger.log("DEBUG", "end of readPackages method....");
			return salesPackage;
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The readPackageOptionalProduct method is called to get the specific optional
	 * product details from a package
	 * 
	 * @param - Package from basket.
	 * @param - productLineRef to search from.
	 */
	public static final OptionalProduct readPackageOptionalProduct(final SalesPackage salesPackage, final String productLineRef) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readPackageOptionalProduct method....");
		OptionalProduct optionalProductObj = null;
		if (null != salesPackage && null != salesPackage.getTargetPackage() && null != productLineRef && null != salesPackage.getTargetPackage().getOptionalProducts()) {
			for (OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()) {
				// With duplicate product line ids, the last matching line wins. The method returns
				// null when none match.
				if (null != optionalProduct && null != optionalProduct.getProductLineId() && optionalProduct.getProductLineId().equals(productLineRef)) {
					optionalProductObj = optionalProduct;
				}
			}
			VodafoneLogger.log("DEBUG", "end of readPackageOptionalProduct method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		return optionalProductObj;
	}

	/**
	 * The readPackageOptionalProducts method is called to get complete set of
	 * optional products from a package
	 * 
	 * @param - Package from basket.
	 */
	public static final List<OptionalProduct> readPackageOptionalProducts(final SalesPackage salesPackage) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readPackageOptionalProducts method....");
		if (null != salesPackage && null != salesPackage.getTargetPackage() && null != salesPackage.getTargetPackage().getOptionalProducts()) {
			// The package's own list is returned, so changes made by the caller change the
			// package.
			List<OptionalProduct> optionalProducts = salesPackage.getTargetPackage().getOptionalProducts();
			VodafoneLogger.log("DEBUG", "end of readPackageOptionalProducts method....");
			return optionalProducts;
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
	}

	/**
	 * The readOptionalProductsAttributeValue method is called to read value present
	 * in key-Value pairs
	 * 
	 * @param - optionalProduct
	 * @param - attributeName
	 */
	public static final String readOptionalProductsAttributeValue(final OptionalProduct optionalProduct, final String attributeName) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readOptionalProductsAttributeValue method....");
		String readOptionalProductsAttributeValue = null;
		if (null != optionalProduct && null != attributeName) {
			Map attributes = null;
			attributes = optionalProduct.getAttributes();
			// An attribute name that is absent gives null, not an exception.
			if (attributes.containsKey(attributeName)) {
				readOptionalProductsAttributeValue = attributes.get(attributeName).toString();
			}
			VodafoneLogger.log("DEBUG", "end of readOptionalProductsAttributeValue method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		return readOptionalProductsAttributeValue;
	}

	/**
	 * The readOptionalProductAttributes method is called to read key-Value pairs
	 * 
	 * @param - optionalProduct
	 */
	public static final Map readOptionalProductAttributes(final OptionalProduct optionalProduct) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In readOptionalProductAttributes method....");
		Map attributes = null;
		if (null != optionalProduct) {
			attributes = optionalProduct.getAttributes();
			VodafoneLogger.log("DEBUG", "end of readOptionalProductAttributes method....");
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
		}
		return attributes;
	}

	/**
	 * This only acts when the context object name is "SalesPackage" and the rule name is
	 * "ProductPricing", both matched ignoring case. Any other names leave the package untouched.
	 */
	public static void applyBasketRules(final IBasketDataModel contextBasketObject, final BasketRulesContext basketRulesContext) {
		VodafoneLogger.log("DEBUG", "Start of applyBasketRules method....");
		BundlePricedProduct bundlePricedProduct = null;
		List<String> productIdList = null;
		List<BundlePricedProduct> bundlePricedProductList = null;
		String optionalProductId = null;
		if (basketRulesContext.getInContextObjectName().equalsIgnoreCase("SalesPackage")) {
			SalesPackage salesPackages = (SalesPackage) contextBasketObject;
			if ((null != basketRulesContext.getBasketRuleName()) && basketRulesContext.getBasketRuleName().equalsIgnoreCase("ProductPricing")
					&& (null != salesPackages.getTargetPackage().getOptionalProducts())) {
				// This maps the in-context product line id back to the catalogue product id, since
				// the bundle lookup takes product ids.
				optionalProductId = getProductIdFromOptionalProductId(salesPackages.getTargetPackage().getOptionalProducts(), basketRulesContext);

				if (null != optionalProductId) {
					productIdList = new ArrayList<String>();
					productIdList.add(optionalProductId);
					try {
						bundlePricedProductList = ProductSchemaService.getBundleProductPrice(salesPackages.getTargetPackage().getPromotionId(),
								basketRulesContext.getInContextProdLine(), productIdList);
					} catch (Exception exp) {
						VodafoneLogger.log("ERROR", "ProductSchemaException");
					}
				}
				if (null != bundlePricedProductList && !(bundlePricedProductList.isEmpty())) {
					// Only the first bundle entry is used, because exactly one product id was
					// asked for.
					bundlePricedProduct = bundlePricedProductList.get(0);
					for (OptionalProduct optionalProduct : salesPackages.getTargetPackage().getOptionalProducts()) {
						if (optionalProduct.getProductLineId().equalsIgnoreCase(basketRulesContext.getInContextOptionalProductId())) {
							// Only one price slot is overwritten: monthly cost first, then box
							// price, then one-off cost. A product with both a monthly cost and a
							// box price keeps its box price unchanged.
							if (null != optionalProduct.getMonthlyCost()) {
								optionalProduct.getMonthlyCost().setGross(new BigDecimal(bundlePricedProduct.getPriceGross().toString()));
								optionalProduct.getMonthlyCost().setNet(new BigDecimal(bundlePricedProduct.getPriceNet().toString()));
								optionalProduct.getMonthlyCost().setVat(new BigDecimal(bundlePricedProduct.getPriceVAT().toString()));
							} else if (null != optionalProduct.getBoxPrice()) {
								optionalProduct.getBoxPrice().setGross(new BigDecimal(bundlePricedProduct.getPriceGross().toString()));
								optionalProduct.getBoxPrice().setNet(new BigDecimal(bundlePricedProduct.getPriceNet().toString()));
								optionalProduct.getBoxPrice().setVat(new BigDecimal(bundlePricedProduct.getPriceVAT().toString()));
							} else if (null != optionalProduct.getOneOffCost()) {
								optionalProduct.getOneOffCost().setGross(new BigDecimal(bundlePricedProduct.getPriceGross().toString()));
								optionalProduct.getOneOffCost().setNet(new BigDecimal(bundlePricedProduct.getPriceNet().toString()));
								optionalProduct.getOneOffCost().setVat(new BigDecimal(bundlePricedProduct.getPriceVAT().toString()));
							}
						}
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of applyBasketRules method....");
	}

	/**
	 * The rule and object names set here are exactly the ones applyBasketRules checks. Changing
	 * either one turns the pricing step into a no-op.
	 */
	private static BasketRulesContext populateBasketRulesContext(final OptionalProduct optionalProduct, final String productLine) {
		BasketRulesContext basketRuleCTX = new BasketRulesContext();
		basketRuleCTX.setInContextOptionalProductId(optionalProduct.getProductLineId());
		basketRuleCTX.setBasketRuleName("ProductPricing");
		basketRuleCTX.setInContextObjectName("SalesPackage");
		basketRuleCTX.setInContextProdLine(productLine);

		return basketRuleCTX;
	}

	/**
	 * This compares ids ignoring case and returns the first matching line's product id. It returns
	 * null when no line matches, and then applyBasketRules makes no lookup.
	 */
	private static String getProductIdFromOptionalProductId(final List<OptionalProduct> optionalProductList, final BasketRulesContext basketRulesContext) {

		for (OptionalProduct optProduct : optionalProductList) {
			if (null != optProduct.getProductLineId() && null != basketRulesContext.getInContextOptionalProductId()
					&& optProduct.getProductLineId().equalsIgnoreCase(basketRulesContext.getInContextOptionalProductId()))
				return optProduct.getProductId();
		}
		return null;
	}

}
