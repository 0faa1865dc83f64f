package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.framework.utility.common.CornFlake8TxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.utility.BasketUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * These are static helpers for basket optional products: path matching, merch discount pricing,
 * building ADD lines and transaction ids.
 */
@Module(moduleName = "performance")
public final class BasketAPI {

	/**
	 * Builds the dotted product path by walking up the parent product line references.
	 * 
	 * @param selectedOptionalProds
	 * @param optionalProduct
	 * @param pRetName
	 * @return the built product path
	 */
	private static String buildOptionalProdPath(Map<String, OptionalProduct> selectedOptionalProds, OptionalProduct optionalProduct, String pRetName) {
		String strRetName = pRetName;
		VodafoneLogger.log("DEBUG", "Start of buildOptionalProdPath");

		// The recursion ends at the product with no parent ref, whose name goes first, so the path
		// reads root to leaf. Example: C under B under A, called on C with a null name, gives "C",
		// then "B.C", then "A.B.C".
		if (null == optionalProduct.getParentProductLineRef()) {
			strRetName = optionalProduct.getName().concat(".").concat(strRetName);
			VodafoneLogger.log("DEBUG", "Built prod path [" + strRetName + "]");
			return strRetName;
		} else {
			if (strRetName == null) {
				strRetName = optionalProduct.getName();
			} else {
				strRetName = optionalProduct.getName().concat(".").concat(strRetName);
			}
			VodafoneLogger.log("DEBUG", "Building prod path [" + strRetName + "]");

			// The parent is looked up by its product line ref, so the map must be keyed by product
			// line id and hold every parent on the chain.
			strRetName = buildOptionalProdPath(selectedOptionalProds, selectedOptionalProds.get(optionalProduct.getParentProductLineRef()), strRetName);
		}
		return strRetName;
	}

	/**
	 * calculateMerchDiscount
	 * 
	 * @param pMerchDiscount
	 * @param pOptionalProduct
	 */

	private static void calculateMerchDiscount(MerchDiscount pMerchDiscount, OptionalProduct pOptionalProduct) {
		VodafoneLogger.log("DEBUG", "Start of calculateMerchDiscount");
		PriceInfo priceInfo = new PriceInfo();
		BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
		BigDecimal monthlyCostVatSum = new BigDecimal("0.0");
		BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");
		BigDecimal tempDiscountNet = null;
		BigDecimal tempDiscountGross = new BigDecimal("0.0");

		Integer roungOffvalue = 4;
		// The type is matched ignoring case. Any type other than Percentage, Amount or GBP leaves
		// the product unchanged.
		VodafoneLogger.log("DEBUG", "discount type is :  " + pMerchDiscount.getType());

		// check if the it is percentage type
		if ("Percentage".equalsIgnoreCase(pMerchDiscount.getType())) {
			VodafoneLogger.log("DEBUG", "discount type is percentage ");
			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getNet()) {

				// The value is parsed as a decimal string. Dividing by 100 always gives an exact
				// result, so this divide cannot throw.
				tempDiscountNet = new BigDecimal(pMerchDiscount.getValue()).divide(new BigDecimal(100));
				tempDiscountNet = pOptionalProduct.getOneOffCost().getNet().multiply(tempDiscountNet);
				VodafoneLogger.log("DEBUG", "Net amount before applying discount : " + pOptionalProduct.getOneOffCost().getNet());
				VodafoneLogger.log("DEBUG", "amount to be subtracted from net : " + tempDiscountNet);
				// calculate the Net amount after calculating discount
				monthlyCostNetSum = monthlyCostNetSum.add(pOptionalProduct.getOneOffCost().getNet().subtract(tempDiscountNet));
				VodafoneLogger.log("DEBUG", "Net amount after applying discount..." + pOptionalProduct.getOneOffCost().getNet().subtract(tempDiscountNet));
			} else {
				VodafoneLogger.log("DEBUG", "Net amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getGross()) {

				tempDiscountGross = new BigDecimal(pMerchDiscount.getValue()).divide(new BigDecimal(100));
				tempDiscountGross = pOptionalProduct.getOneOffCost().getGross().multiply(tempDiscountGross);
				VodafoneLogger.log("DEBUG", "Gross amount before applying discount: " + pOptionalProduct.getOneOffCost().getGross());
				VodafoneLogger.log("DEBUG", "amount to be subtracted from gross : " + tempDiscountGross);

				// calculate the Gross amount after calculating discount
				monthlyCostGrossSum = monthlyCostGrossSum.add(pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
				VodafoneLogger.log("DEBUG", "Gross amount after applying discount :: " + pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
			} else {
				VodafoneLogger.log("DEBUG", "Gross amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost()) {
				VodafoneLogger.log("DEBUG", "VAT amount before applying discount:" + pOptionalProduct.getOneOffCost().getVat());
			}
			// calculate the vat amount after calculating discount
			monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);

			// Round the Net, Gross and Vat amounts after applying the discount
			monthlyCostNetSum = monthlyCostNetSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			// VAT is never discounted itself. It is taken as discounted gross minus discounted net
			// before rounding, then rounded on its own. Example: net 10, gross 12 at 25% gives net
			// 7.5, gross 9 and VAT 1.5, each stored as 7.5000, 9.0000 and 1.5000.
			monthlyCostGrossSum = monthlyCostGrossSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostVatSum = monthlyCostVatSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);

			VodafoneLogger.log("DEBUG", " VAT amount after applying discount: " + monthlyCostVatSum);

			priceInfo.setNet(monthlyCostNetSum);
			priceInfo.setGross(monthlyCostGrossSum);
			priceInfo.setVat(monthlyCostVatSum);
			// The one-off cost is replaced by a new object. Any side that was missing stays at
			// zero, so a missing net makes VAT equal the discounted gross.
			pOptionalProduct.setOneOffCost(priceInfo);

		} else if ("Amount".equalsIgnoreCase(pMerchDiscount.getType()) || "GBP".equalsIgnoreCase(pMerchDiscount.getType())) {

			VodafoneLogger.log("DEBUG", "discount type is Amount or GBP");

			// Results are not floored at zero, so a discount larger than the price gives negative
			// amounts.
			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getNet()) {
				VodafoneLogger.log("DEBUG", "Net amount before applying discount: " + pOptionalProduct.getOneOffCost().getNet());
				VodafoneLogger.log("DEBUG", "Discount to be applied on Net is : " + pMerchDiscount.getValue());
				// calculate the Net amount after calculating discount
				monthlyCostNetSum = monthlyCostNetSum.add(pOptionalProduct.getOneOffCost().getNet().subtract(new BigDecimal(pMerchDiscount.getValue())));
				VodafoneLogger.log("DEBUG", "Net amount after applying discount : "
						+ pOptionalProduct.getOneOffCost().getNet().subtract(new BigDecimal(pMerchDiscount.getValue())));
			} else {
				VodafoneLogger.log("DEBUG", "OptionalProduct One Off net amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getGross()) {
				VodafoneLogger.log("DEBUG", "Gross amount before applying discount : " + pOptionalProduct.getOneOffCost().getGross());
				// In Amount mode the value is a net figure, so gross drops by value × (1 + vat
				// code), and the vat code is a rate fraction that must be set. Example: net 10,
				// gross 12, value 5, vat code 0.2 gives net 5, gross 6 and VAT 1.
				tempDiscountGross = new BigDecimal(pMerchDiscount.getValue()).multiply(BigDecimal.ONE.add(pOptionalProduct.getVatCode()));
				VodafoneLogger.log("DEBUG", "Discount to be applied on Gross : " + tempDiscountGross);

				// calculate the Gross amount after calculating discount
				monthlyCostGrossSum = monthlyCostGrossSum.add(pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
				VodafoneLogger.log("DEBUG", "Gross after applying discount : " + pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
			} else {
				VodafoneLogger.log("DEBUG", "OptionalProduct One Off Gross amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost()) {
				VodafoneLogger.log("DEBUG", "VAT amount before applying discount : " + pOptionalProduct.getOneOffCost().getVat());
			}
			// calculate the vat amount after calculating discount
			monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);

			// Round the Net, Gross and Vat amounts after applying the discount
			monthlyCostNetSum = monthlyCostNetSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostGrossSum = monthlyCostGrossSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostVatSum = monthlyCostVatSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			VodafoneLogger.log("DEBUG", "VAT amount after applying discount: " + monthlyCostVatSum);

			priceInfo.setNet(monthlyCostNetSum);
			priceInfo.setGross(monthlyCostGrossSum);
			priceInfo.setVat(monthlyCostVatSum);
			pOptionalProduct.setOneOffCost(priceInfo);
		}
		VodafoneLogger.log("DEBUG", "End of calculateMerchDiscount");

	}

	/**
	 * Method to check if the product xpath is matched with the relationShipPath
	 * 
	 * @param pBundleProduct
	 * @param pProductPath
	 * @return the commercial product if the product xpath matches the relationship path, otherwise null.
	 */
	private static Product checkProductPath(BundleProduct pBundleProduct, String pProductPath) {
		VodafoneLogger.log("DEBUG", "Inside checkProductPath method");
		Product isFound = null;

		boolean status = false;
		final Product product = pBundleProduct.getCommercialProduct();
		String relashipPath = pBundleProduct.getRelationShipPath();
		VodafoneLogger.log("DEBUG", "Relationship path= " + relashipPath);
		if (relashipPath == null) {
			return isFound;
		}

		relashipPath = relashipPath.toUpperCase(Locale.UK);

		String[] relashipPathArray = null;

		if (null != relashipPath && !relashipPath.isEmpty()) {

			// Relationship segments are separated by "&&", while the product path uses dots.
			relashipPathArray = relashipPath.split("&&");
			VodafoneLogger.log("DEBUG", "relashipPathArray :: " + relashipPathArray.length);

			String[] pathArray = null;

			pathArray = pProductPath.split("\\.");
			VodafoneLogger.log("DEBUG", "..." + "pathArray = " + pathArray.length);

			// The product path must have as many segments as the relationship path, or one fewer.
			// Example: "a.*" against "A&&B&&C" is compared, but "a" or "a.b.c.d" is not.
			if (pathArray.length > relashipPathArray.length) {
				return isFound;
			}

			if (relashipPathArray.length > (pathArray.length + 1)) {
				return isFound;
			}

			for (int i = 0; i < pathArray.length; i++) {

				// Only a "*" in the product path acts as a wildcard. Other segments are compared
				// ignoring case, and the last relationship segment beyond the product path is
				// never checked.
				if (pathArray[i].equals("*")) {
					status = true;
					continue;
				} else if (pathArray[i].equalsIgnoreCase(relashipPathArray[i])) {
					status = true;
					continue;
				} else {
					status = false;
					break;
				}
			}
			VodafoneLogger.log("DEBUG", "status= " + status);
			if (status) {
				isFound = product;
			}
		} else {
			isFound = null;
		}

		return isFound;
	}

	/**
	 * Method to check if the product xpath is matched with the relationShipPath
	 * 
	 * @param relationshipPath
	 * @param productPath
	 * @return isFound true if the product xpath is exists in the relationshippath else return false.
	 */
	private static boolean checkDiscountProductPath(String relationshipPath, String productPath) {
		// This uses the same matching rules as checkProductPath, but the relationship path is
		// split on dots. Example: "A.B.C" matches "a.b" and "a.*", but not "a.x".
		VodafoneLogger.log("DEBUG", "Inside checkDiscountProductPath method");
		boolean isFound = false;

		boolean status = false;

		String relashipPath = relationshipPath;
		VodafoneLogger.log("DEBUG", "Relationship path = " + relashipPath);
		if (relashipPath == null) {
			return false;
		}

		relashipPath = relashipPath.toUpperCase(Locale.UK);

		String[] relashipPathArray = null;

		if (null != relashipPath && !relashipPath.isEmpty()) {

			relashipPathArray = relashipPath.split("\\.");
			VodafoneLogger.log("DEBUG", "relashipPathArray" + relashipPathArray.length);

			String[] pathArray = null;

			pathArray = productPath.split("\\.");
			VodafoneLogger.log("DEBUG", "pathArray" + pathArray.length);

			if (pathArray.length > relashipPathArray.length) {
				return false;
			}

			if (relashipPathArray.length > (pathArray.length + 1)) {
				return false;
			}

			for (int i = 0; i < pathArray.length; i++) {

				if (pathArray[i].equals("*")) {

					status = true;
					continue;

				} else if (pathArray[i].equalsIgnoreCase(relashipPathArray[i])) {
					status = true;
					continue;
				} else {
					status = false;
					break;
				}
			}

			VodafoneLogger.log("DEBUG", "status = " + status);
			if (status) {
				isFound = status;
			}

		} else {
			isFound = false;
		}
		return isFound;
	}

	/**
	 * getBundleProductList
	 * 
	 * @param relationShipList
	 * @return List<BundleProduct>.
	 */

	public static List<BundleProduct> getBundleProductList(List<IRelationShip> relationShipList) {

		// The result is a new list of only the BundleProduct entries, in input order. A null input
		// list throws.
		List<BundleProduct> list = new ArrayList<BundleProduct>();

		for (IRelationShip rel : relationShipList) {
			if (rel instanceof BundleProduct) {
				list.add((BundleProduct) rel);
			}
		}
		return list;
	}

	/**
	 * Creates the optional product for the first discount, in priority order, whose qualifying recurring cost is zero
	 * or not above the total non-discounted recurring cost.
	 * 
	 * @param pTotalNonDiscRecurringCost
	 * @param merchDiscount
	 * @param pProduct
	 * @param pProdID
	 * @return OptionalProduct
	 */
	private static OptionalProduct applyDiscount(BigDecimal pTotalNonDiscRecurringCost, List<MerchDiscount> merchDiscount, Product pProduct, String pProdID) {
		VodafoneLogger.log("DEBUG", "In applyDiscount Method....");
		// The sort works on a copy, so the caller's discount order is left as it was.
		List<MerchDiscount> copyMerchDiscount = new ArrayList<MerchDiscount>(merchDiscount);

		OptionalProduct optionalProduct = new OptionalProduct();
		Collections.sort(copyMerchDiscount, new Comparator<MerchDiscount>() {
			@Override
			public int compare(MerchDiscount one, MerchDiscount other) {
				return one.getPriority().compareTo(other.getPriority());
			}
		});
		VodafoneLogger.log("DEBUG", "looping through all the discounts ");
		// Discounts are tried in ascending priority, and the first that qualifies ends the loop.
		for (MerchDiscount merchDisc : copyMerchDiscount) {
			// A zero qualifying recurring cost qualifies with no check of the total.
			if (0.0F == merchDisc.getQualifyingRecurringCost()) {
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is null :: ");
				optionalProduct = createOptionalProdForAdd(pProduct, pProdID);
				break;
			} else {
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is not null :: ");

				// BigDecimal.compareTo returns -1, 0 or 1, so this reads total ≥ threshold.
				// Example: total 30 against 25 qualifies, 20 does not.
				if (pTotalNonDiscRecurringCost.compareTo(new BigDecimal(merchDisc.getQualifyingRecurringCost())) == 0
						|| (pTotalNonDiscRecurringCost.compareTo(new BigDecimal(merchDisc.getQualifyingRecurringCost())) == 1)) {
					VodafoneLogger.log("DEBUG", "condition matched for totalNonDiscRecurringCost");
					optionalProduct = createOptionalProdForAdd(pProduct, pProdID);
					break;
				} else {
					VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost is not greater than getQualifyingRecurringCost ");
				}
			}
		}
		// When nothing qualifies, an empty OptionalProduct is returned, not null.
		return optionalProduct;
	}

	/**
	 * Create a optionalProduct with commercial product details for ADD transaction.
	 * 
	 * @param pProduct
	 * @param pProdID
	 * @return OptionalProduct
	 */
	public static OptionalProduct createOptionalProdForAdd(Product pProduct, String pProdID) {
		VodafoneLogger.log("DEBUG", "In createOptionalProdForAdd Method....");
		String prodLineID = null;
		OptionalProduct optionalProduct = new OptionalProduct();

		VodafoneLogger.log("DEBUG", "checking product with productId..." + pProduct.getID());

		// Each call asks for a fresh product line id.
		prodLineID = BasketUtility.generateTransactionID();
		VodafoneLogger.log("DEBUG", "Unique Id :: " + prodLineID);

		// Set ProductId, Productclass, Productname from productfeed
		optionalProduct.setProductLineId(prodLineID);
		optionalProduct.setAction("ADD");

		if (null != pProduct.getProductID()) {
			optionalProduct.setProductId(pProduct.getProductID());
		}

		if (null != pProduct.getProductClass()) {
			optionalProduct.setProductClass(pProduct.getProductClass());
		}

		if (null != pProduct.getName()) {
			optionalProduct.setName(pProduct.getName());
		}

		optionalProduct.setImageUrl(pProduct.getImageURLsThumbsFront());

		// The one-off cost is always non-null, even with no price detail, so later code can set
		// amounts on it.
		optionalProduct.setOneOffCost(new PriceInfo());

		if (null != pProduct.getPriceDetail()) {
			VodafoneLogger.log("DEBUG", "product PriceDetail not null...");

			VodafoneLogger.log("DEBUG", "vatcode :: ..." + pProduct.getPriceDetail().getVatCode());

			// A literal "null" string counts as no vat code. Any other value must parse as a
			// decimal, or BigDecimal throws NumberFormatException.
			if (null != pProduct.getPriceDetail().getVatCode() && !pProduct.getPriceDetail().getVatCode().equalsIgnoreCase("null")) {

				VodafoneLogger.log("DEBUG", "vatcode not null :: ..." + pProduct.getPriceDetail().getVatCode());

				optionalProduct.setVatCode(new BigDecimal(pProduct.getPriceDetail().getVatCode()));
			}
			optionalProduct.getOneOffCost().setGross(pProduct.getPriceDetail().getPriceGross());
			optionalProduct.getOneOffCost().setNet(pProduct.getPriceDetail().getPriceNet());
			optionalProduct.getOneOffCost().setVat(pProduct.getPriceDetail().getPriceVAT());
		} else {
			VodafoneLogger.log("DEBUG", "getPriceDetail is null...");
		}

		// set parentById to relationshipId of parent product id added to the optional product list
		if (null != pProdID) {
			VodafoneLogger.log("DEBUG", "parentId not null...");
			// Only lines given a parent id get a parent ref. This is the link
			// buildOptionalProdPath follows upward.
			optionalProduct.setParentProductLineRef(pProdID);
			// apply product Level discount
			if (pProduct.getDiscount() != null && null != optionalProduct.getDiscount()) {
				optionalProduct.setDiscount(new Discount());

				if (null != pProduct.getDiscount().getAmount()) {
					optionalProduct.getDiscount().setAmount(new BigDecimal(pProduct.getDiscount().getAmount()));
				}
				optionalProduct.getDiscount().setType(pProduct.getDiscount().getType());
				optionalProduct.getDiscount().setDurationUOM(pProduct.getDuration().getUOM());
				optionalProduct.getDiscount().setDurationValue(pProduct.getDuration().getValue());
			} else {
				VodafoneLogger.log("DEBUG", "There is no discount for this product in PCF :: ");
			}
		}

		return optionalProduct;
	}

	/**
	 * This method checks if the parent OptionalProduct for the chain is present in basket.
	 * 
	 * @param pSalesPackage
	 * @param pBundleObj
	 * @param pParRelid
	 * @return true if the parent product is present in the basket
	 */
	private static boolean checkParentProductInBasket(SalesPackage pSalesPackage, Bundle pBundleObj, String pParRelid) {
		VodafoneLogger.log("DEBUG", "In checkParentProductInBasket Method....");
		BundleProduct pProd = getSelectedParentProduct(pBundleObj, pParRelid);
		boolean productPresent = false;
		// The parent counts as present when any optional product in the target package has its
		// product id. Line ids are not compared. A parent with no commercial product is never
		// present.
		if (null != pProd.getCommercialProduct()) {
			for (OptionalProduct optionalProduct : pSalesPackage.getTargetPackage().getOptionalProducts()) {
				if (optionalProduct.getProductId().equals(pProd.getCommercialProduct().getProductID())) {
					productPresent = true;
					break;
				}
			}
		}
		return productPresent;
	}

	/**
	 * This method generates the unique transaction ID.
	 * 
	 * @return the generated transaction ID
	 * @throws ResourceLoadException
	 */
	private static final String generateTransactionID() throws ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of generateTransactionID::");
		Map<String, String> configFileMap = null;
		String readServername = null;
		String key = null;
		String value = null;
		List<Map<String, String>> orderMap = null;

		// Load failures are only logged. With no config the method still falls through to
		// CornFlakeTxnIDGenerator with whatever map it has.
		try {
			// This is to read configuration file
			configFileMap = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ", e);
		}
		Map clusterMap = new HashMap<String, String>();
		try {
			// This is to read cluster id
			clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
		} catch (Exception e1) {
			VodafoneLogger.log("DEBUG", "Resource loader exception occured ");
		}
		// The same resource is read a second time as a list type to get clusterID_mapping. Each
		// entry's key and value are copied into the map passed to the generator, and the mapping
		// list stays in it too.
		orderMap = (List) clusterMap.get("clusterID_mapping");
		VodafoneLogger.log("DEBUG", "Before Populating Map");
		if (!(orderMap == null || orderMap.isEmpty())) {
			for (Map<String, String> map : orderMap) {
				// Every mapping entry must hold both "key" and "value".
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

			// The test server name is put after the mapping copy, so it wins over a mapping entry
			// named "servername".
			if (null != readServername && readServername.equalsIgnoreCase("false")) {
				VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");
				if (configFileMap.containsKey("test_server_name")) {
					clusterMap.put("servername", configFileMap.get("test_server_name").toString());
					VodafoneLogger.log("DEBUG", "readServername ......" + configFileMap.get("test_server_name").toString());
				}
			}

			int txnIdChangeSwitch = 0;
			VodafoneLogger.log("DEBUG","Reading Transaction ID switch from Payment Subflow Config Datafile: "+configFileMap);
			if(null != configFileMap.get("txn_id_switch")){
				VodafoneLogger.log("DEBUG","txn_id_switch: "+configFileMap.get("txn_id_switch"));
				// Integer.parseInt throws on a non-integer switch.
				txnIdChangeSwitch = Integer.parseInt(configFileMap.get("txn_id_switch"));
			}
			VodafoneLogger.log("DEBUG","txn_id_switch"+txnIdChangeSwitch);
			// Only a switch value of 1 selects CornFlake8TxnIDGenerator. Any other value, or an
			// empty config, uses CornFlakeTxnIDGenerator.
			if(txnIdChangeSwitch == 1) {
				return CornFlake8TxnIDGenerator.generateTransactionID(clusterMap);
			}
		}
		return CornFlakeTxnIDGenerator.generateTransactionID(clusterMap);
	}
}
