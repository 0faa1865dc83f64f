package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {

    /**
     * Add/insert an optional product with the given parameters, either into the sales package referenced by
     * packageLineRef or, when packageLineRef is null, into the non-package product list.
     *
     * @param packageLineRef The package line id of the sales package to which the product is added, or null
     * @param product The object that contains the details of the product
     * @param action Possible values are MODIFY, ADD and DELETE
     * @param serviceIdentifier service identifier
     * @param parentProductLineRef  The productLineId of the parent product.
     * @param showInSummary false/true
     * @param assetId Asset Id if present. For MODIFY, either the asset id or the service id is required
     * @param serviceId Service Id if present. For MODIFY, either the asset id or the service id is required
     * @param relationship relationship. Optional.
     * @param bundled bundled
     * @param productPath productPath
     * @return String Returns the productLineId of the added item
     *
     * @throws BasketAPIException
     */
    @Loggable
    public final String addOptionalProduct(String packageLineRef, Product product, String action,
        String serviceIdentifier, String parentProductLineRef, String showInSummary, String assetId, String serviceId,
        String relationship, boolean bundled, String productPath) throws BasketAPIException {

        // Timing is logged only on success; an exception skips the closing INFO line.
        long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();

        VodafoneLogger.log("INFO", "addOptionalProduct Overloaded METHOD_START :CURRENT_MILLISECONDS ------ "
            + startTime);

        VodafoneLogger.log("DEBUG", "Inside addOptionalProduct Overloaded");

        // Product, action and showInSummary are mandatory; a null in any of them gives BAS_0002
        // before any basket state is touched.
        if ((null != product) && ((null != action) && (null != showInSummary))) {

            // MODIFY is matched case-insensitively and needs at least one of assetId or serviceId,
            // otherwise BAS_0001.
            if ((StringUtil.isNotEmpty(action)) && action.equalsIgnoreCase("MODIFY") && assetId == null &&  serviceId == null ) {
                VodafoneLogger.log("ERROR",
                    "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0001", "0000",
                    "Pre condition not meet to execute the API", null);
            }
        } else {
            VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
                "Mandatory Field Value Missing", null);
        }

        VodafoneLogger.log("DEBUG",
            "addOptionalProduct overloaded invoked -- :- with packageLineRef || product || action || parentProductLineRef || showInSummary || assetId || serviceId (optional) || Relationship (optional)");

        String packageLineID = null;
        // This generated id becomes the new product's line id and is also the value returned to
        // the caller.
        packageLineID = BasketUtility.generateTransactionID();
        VodafoneLogger.log("DEBUG", " : Unique Id ::-=" + packageLineID);

        OptionalProduct optionalProduct = new OptionalProduct();
        optionalProduct.setProductLineId(packageLineID);
        optionalProduct.setAction(action);
        optionalProduct.setProductId(product.getProductID());
        optionalProduct.setProductClass(product.getProductClass());
        optionalProduct.setCatalogName(product.getCatalogName());
		 optionalProduct.setProductPath(productPath);
        
        VodafoneLogger.log("DEBUG", "Product Name from MEF :=: " + product.getDisplayName());
        VodafoneLogger.log("DEBUG", "Product Name from Canonical::= " + product.getName());

        // The display name, when present, replaces the canonical name.
        optionalProduct.setName(product.getName());
        if (StringHelper.isNotEmpty(product.getDisplayName())) {
            VodafoneLogger.log("DEBUG", "Product Name Not NULL && Empty from MEF ::= "
                + product.getDisplayName());
            optionalProduct.setName(product.getDisplayName());
        }

        VodafoneLogger.log("DEBUG", "Optional Product Name :=: " + optionalProduct.getName());

        optionalProduct.setDescription(product.getPreDesc());
        optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
        optionalProduct.setBundled(bundled);
        if (product != null && product.getOrder() != null) {
            optionalProduct.setDisplayOrder(product.getOrder().intValue());
        }
        // A non-zero control order overrides the catalogue order set just above.
        if (product.getControlOrder() != 0) {
            optionalProduct.setDisplayOrder(product.getControlOrder());
        }

        // Only "true", in any letter case, gives true; any other text gives false.
        optionalProduct.setShowInSummary(Boolean.valueOf(showInSummary));

        if (assetId != null) {
            optionalProduct.setAssetId(assetId);
        }
        if (serviceId != null) {
            optionalProduct.setServiceId(serviceId);
        }
        if (parentProductLineRef != null) {
            optionalProduct.setParentProductLineRef(parentProductLineRef);
        }
        if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
            optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
        }

        if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()) {
            VodafoneLogger.log("DEBUG", " .Product Price Type value = :: "
                + product.getPriceDetail().getPriceType());
        }

        // The price type is matched case-insensitively; a type other than Recurring or ONE-TIME
        // leaves all prices unset.
        if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()
            && product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
            optionalProduct.setMonthlyCost(new PriceInfo());

            optionalProduct.getMonthlyCost().setNet(product.getPriceDetail().getPriceNet());
            optionalProduct.getMonthlyCost().setVat(product.getPriceDetail().getPriceVAT());
            optionalProduct.getMonthlyCost().setGross(product.getPriceDetail().getPriceGross());
        } else if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()
            && product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) {

            // With an override price, the catalogue price becomes the list price and the override the one-off cost.
            if ((null != product.getPriceOverridePriceNet() && !product.getPriceOverridePriceNet().equals(BigDecimal.ZERO))
                    || (null != product.getPriceOverridePriceVAT() && !product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO))
                    || (null != product.getPriceOverridePriceGross() && !product.getPriceOverridePriceGross().equals(BigDecimal.ZERO))) {

                // BigDecimal.equals also compares scale, so an override of 0.00 does not equal
                // BigDecimal.ZERO and still counts as set; any one non-zero field among net, VAT
                // and gross moves the catalogue price into the list price.
                optionalProduct.setListPrice(new PriceInfo());
                optionalProduct.setOneOffCost(new PriceInfo());

                optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
                optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
                optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());

                optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
                optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
                optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
            } else {
                optionalProduct.setOneOffCost(new PriceInfo());

                optionalProduct.getOneOffCost().setNet(product.getPriceDetail().getPriceNet());
                optionalProduct.getOneOffCost().setGross(product.getPriceDetail().getPriceGross());
                optionalProduct.getOneOffCost().setVat(product.getPriceDetail().getPriceVAT());
            }
        }

        // intValue() truncates, so a gross box price of 0.50 gives 0 and no box price is set; only
        // a gross of 1 or more in magnitude is copied.
        if (null != product.getBoxPrice() && null != product.getBoxPrice().getPriceGross()
            && product.getBoxPrice().getPriceGross().intValue() != 0) {
            optionalProduct.setBoxPrice(new PriceInfo());

            optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
            optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
            optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
        }

        // Defaults to false and becomes true only when the product class appears in the configured
        // hardware classes.
        optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
        
        List<String> hardwarProducts = null;
        try {
        	// A configuration lookup failure stops the add and is rethrown as BAS_0014, keeping
        	// the inner error code and cause.
        	hardwarProducts = getConfigProductClass("DF_NEWCO_BASKET_HARDWARE_CONFIG", "hardware_classes");
		} catch (BasketAPIException e) {
			VodafoneLogger.log("ERROR","BAS_0014_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);
        }
        if (null != hardwarProducts && !hardwarProducts.isEmpty() && hardwarProducts.contains(product.getProductClass())) {
        	VodafoneLogger.log("DEBUG", " Hardware Products :=:" + hardwarProducts.toString());
        	optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
        }

        // assign relationship value
        if (StringUtil.isNotEmpty(relationship)) {
            optionalProduct.setRelationShip(relationship);
        }

        // Delivery details are copied only for the "Delivery Charge" class, matched
        // case-insensitively.
        if (product.getProductClass() != null && product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
            optionalProduct.setDelivery(new Delivery());

            optionalProduct.getDelivery().setClassification(product.getDeliveryClassification());
            optionalProduct.getDelivery().setPartner(product.getDeliveryPartner());
            optionalProduct.getDelivery().setSoaDeliveryMethod(product.getDeliveryMethod());
        }

        // Unlike the delivery check, this class match is case-sensitive, and it also needs a
        // discount object on the product.
        if (product.getDiscount() != null && "Discount".equals(product.getProductClass())) {

            optionalProduct.setDiscount(new Discount());
            // Without a duration the discount carries only its type and amount.
            if (null != product.getDuration()) {
                optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
                optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
            }

            optionalProduct.getDiscount().setType(product.getDiscount().getType());
            optionalProduct.getDiscount().setAmount(new BigDecimal(product.getDiscount().getAmount()));
        }

        // Checking if the sent product reference falls under a package or non package product list.
        VodafoneLogger.log("DEBUG", "Assigned to Package Product List. ");
        // Any non-null reference, even an empty string, selects the package path; only null places
        // the product in the non-package list.
        if (null != packageLineRef) {

            // The empty containers created here stay on the basket even when the method then
            // throws BAS_0006, BAS_0012 or BAS_0013.
            if (null == getBasketContents()) {
                setBasketContents(new BasketContents());
            }

            if (getBasketContents().getSalesPackages() == null) {
                getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
            }

            List<SalesPackage> listSalesPackages = getBasketContents().getSalesPackages();
            SalesPackage salesPackage = null;
            boolean packageFound = false;

            // A sales package list that is missing or was just created empty always ends in
            // BAS_0006; a package must exist before a product can be added to it.
            if (null != listSalesPackages && !listSalesPackages.isEmpty()) {

                // The loop does not stop at the first match, so every sales package with this line
                // id receives the same OptionalProduct instance.
                for (Iterator<SalesPackage> itrSalesPkg = listSalesPackages.iterator(); itrSalesPkg.hasNext();) {
                    salesPackage = itrSalesPkg.next();
                    if (salesPackage.getPackageLineId().equals(packageLineRef)) {
                        VodafoneLogger.log("DEBUG",
                            "SalesPackage Already Exsits2 :: adding optional product values. ");

                        if (null == salesPackage.getTargetPackage()) {
                            salesPackage.setTargetPackage(new TargetPackage());
                        }

                        if (null == salesPackage.getTargetPackage().getOptionalProducts()) {

                            salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
                        }
                        // If the parent reference is rejected, BAS_0012 is thrown and the product
                        // is not added to this package.
                        if (isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef)) {
                            salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
                            packageFound = true;
                        } else {
                            VodafoneLogger.log("ERROR",
                                "BAS_0012_0000Invalid Parent Product Line Reference");
                            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0012", "0000",
                                "Invalid Parent Product Line Reference", null);
                        }

                    }
                }

                // Reached only when the list is non-empty but no package line id equals
                // packageLineRef, which is compared case-sensitively.
                if (!packageFound) {
                    VodafoneLogger.log("ERROR", "BAS_0013_0000Sales package Not Found for the given Package Line Id");
                    throw new BasketAPIException("BUSSINES_ERROR", "BAS_0013", "0000",
                        "Sales package Not Found for the given Package Line Id", null);
                }

            } else {
                VodafoneLogger.log("ERROR", "BAS_0006_0000Sales Package is Null or Empty");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006", "0000",
                    "Sales Package is Null or Empty", null);
            }
        } else {
            VodafoneLogger.log("DEBUG", "Assigned to NonPackage Product List .=  ");
            if (getBasketContents() == null) {
                setBasketContents(new BasketContents());
            }

            if (getBasketContents().getNonPackageProducts() == null) {
                List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
                getBasketContents().setNonPackageProducts(nonPackageProductList);
            }

            // The same parent check applies to non-package products; if it is rejected, BAS_0012
            // is thrown and nothing is added.
            if (isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef)) {
                getBasketContents().getNonPackageProducts().add(optionalProduct);
            } else {
                VodafoneLogger.log("ERROR", "BAS_0012_0000Invalid Parent Product Line Reference");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0012", "0000",
                    "Invalid Parent Product Line Reference", null);
            }
        }

        VodafoneLogger.log("DEBUG", " .Inside addOptionalProduct Overloaded return value. ::= "
            + packageLineID);

        endTime = System.currentTimeMillis();

        VodafoneLogger.log("INFO",
            " addOptionalProduct Overloaded . TOTAL_TIME_TAKEN_MILLISECONDS - = : ." + (endTime - startTime));

        return packageLineID;
    }

}
