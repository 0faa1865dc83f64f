package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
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
     * This method is responsible to add a Penalty Optional Product to the Basket
     * @param packageLineRef : The Package Line Reference of the Package In The Basket, to which the Optional Product Is Being Added
     * @param productId : The Product Id
     * @param action : ADD, MODIFY, REMOVE
     * @param showInSummary : Determines if Product Is Being displayed in the UI
     * @param assetId : The Asset Id of the product, may be null
     * @param penalty : Gross penalty amount, VAT included
     * @param bundleProductList : bundle Composition list used to resolve the product path
     * @return packageLineRef when the product already exists in the package, otherwise the newly generated line id
     */
    private final String addOptionalProductWithPenalty(
            String packageLineRef, String productId, String action,
            String showInSummary, String assetId, BigDecimal penalty,
            List<IRelationShip> bundleProductList) throws BasketAPIException {
        VodafoneLogger.log("DEBUG","Inside addOptionalProductWithPenalty ");
        String packageLineID = null;
        BigDecimal grossAmt = penalty;
        BigDecimal vatPercentage =  new BigDecimal("1.20");
        // The gross penalty includes 20% VAT, so net is gross divided by 1.20. This divide
        // overload keeps the scale of the penalty and takes 4 as the rounding mode (HALF_UP). For
        // example, 120.00 gives net 100.00 and VAT 20.00, and 50.00 gives net 41.67 and VAT 8.33.
        // A penalty of scale 0, such as 50, gives net 42 and VAT 8. The penalty must not be null
        // here.
        BigDecimal netAmount = penalty.divide(vatPercentage,4);
        BigDecimal vatAmount = grossAmt.subtract(netAmount);
        PriceInfo priceInfoPenalty = new PriceInfo();
        priceInfoPenalty.setGross(penalty);
        priceInfoPenalty.setVat(vatAmount);
        priceInfoPenalty.setNet(netAmount);

        // When the product is already in the package, only its one-off cost is replaced. No new
        // line id is generated in that case, and packageLineRef is returned.
        OptionalProduct existingProduct = getOptionalProduct(packageLineRef, productId);
        if(null != existingProduct){
            VodafoneLogger.log("DEBUG", "Existing product found in the sales package");
            existingProduct.setOneOffCost(priceInfoPenalty);
            for(SalesPackage salespackage : getBasketContents().getSalesPackages()){
                if(null != salespackage.getPackageLineId() && salespackage.getPackageLineId().equals(packageLineRef) ){
                    salespackage.getTargetPackage().getOptionalProducts().add(existingProduct);
                }
            }
            return packageLineRef;
        }else{
            VodafoneLogger.log("DEBUG","Penalty product not exisits in the sales package");
            packageLineID = BasketUtility.generateTransactionID();
            VodafoneLogger.log("ERROR","Unique Id ::" + packageLineID);
            String productPath = null;
            // The line id is generated before this check. With a null productId nothing is added
            // to the basket, yet that id is still returned.
            if (null != productId) {
                Product product = null;
                try {
                    product = ProductSchemaService.getProduct(productId);
                    // The bundle list must not be null when productId is set. Ids are compared as
                    // strings, ignoring case. The last matching entry sets the path, and the path
                    // stays null if nothing matches.
                    for(IRelationShip iRelBundle:bundleProductList){
                        if(productId.equalsIgnoreCase(String.valueOf(iRelBundle.getProductID()))){
                            VodafoneLogger.log("DEBUG","Penalty Product present in bundle composition");
                            productPath = iRelBundle.getRelationShipPath();
                        }
                    }
                } catch (ProductSchemaException e) {
                    // A catalogue lookup failure is rethrown as BAS_0011, and nothing has been
                    // added to the basket at that point.
                    VodafoneLogger.log("ERROR","BAS_0011_" + e.getErrorCode()+ e.getMessage());
                    throw new BasketAPIException(
                            "BUSSINES_ERROR",
                            "BAS_0011",
                            e.getErrorCode(), e.getMessage(), e);
                }

                // The new product gets its own generated line id, which is the value this method
                // returns.
                OptionalProduct optionalProduct = new OptionalProduct();
                optionalProduct.setProductPath(productPath);
                optionalProduct.setCatalogName(product.getCatalogName());
                optionalProduct.setProductLineId(packageLineID);
                optionalProduct.setAction(action);
                optionalProduct.setProductId(product.getProductID());
                optionalProduct.setProductClass(product.getProductClass());

                VodafoneLogger.log("DEBUG", "Product Name from MEF : "+product.getDisplayName());
                VodafoneLogger.log("DEBUG", "Product Name from Canonical : "+product.getName());
                // Prefer the display name for the UI when one is available
                optionalProduct.setName(product.getName());
                if (StringHelper.isNotEmpty(product.getDisplayName())) {
                    VodafoneLogger.log("DEBUG", "Product Name Not NULL && Empty from MEF : "+product.getDisplayName());
                    optionalProduct.setName(product.getDisplayName());
                }
                VodafoneLogger.log("DEBUG", "Optional Product Name :: "+ optionalProduct.getName());
                optionalProduct.setDescription(product.getPreDesc());
                optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
                // A non-zero control order takes precedence over the catalogue order, because it
                // is applied second.
                if (product != null && product.getOrder() != null) {
                    optionalProduct.setDisplayOrder(product.getOrder().intValue());
                }
                if( product.getControlOrder() != 0){
                    optionalProduct.setDisplayOrder(product.getControlOrder());
                }
                // showInSummary is parsed as a boolean, so any value other than "true" (ignoring
                // case) gives false.
                if (null != showInSummary) {
                    optionalProduct.setShowInSummary(Boolean
                            .valueOf(showInSummary));
                }
                if (assetId != null) {
                    optionalProduct.setAssetId(assetId);
                }
                if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
                    optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));//vatCode
                }
                optionalProduct.setOneOffCost(priceInfoPenalty);
                // Identify if product is Hardware or not, using the hardware classes from the config file
                optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
                List<String> hardwarProducts = null;
                try {
                    // A failure to read the hardware configuration aborts the add as BAS_0014,
                    // before the product is attached anywhere.
                    hardwarProducts = getConfigProductClass(
                            "DF_NEWCO_BASKET_HARDWARE_CONFIG",
                            "hardware_classes");
                } catch (BasketAPIException e) {
                    VodafoneLogger.log("ERROR",
                            "BAS_0014_"
                                    + e.getErrorCode() + e.getMessage());
                    throw new BasketAPIException(
                            "BUSSINES_ERROR",
                            "BAS_0014", e.getErrorCode(),
                            e.getMessage(), e);
                }
                if (null != hardwarProducts
                        && !hardwarProducts.isEmpty()
                        && hardwarProducts.contains(product.getClass()
                        .getName())) {
                    optionalProduct.setIsHardware(BasketAPIConstants.TRUE);

                }

                if (null != product.getClass()
                        && product.getClass().getName()
                        .equals("Delivery Charge")) {
                    optionalProduct.setDelivery(new Delivery());
                    optionalProduct.getDelivery().setClassification(
                            product.getDeliveryClassification());
                    optionalProduct.getDelivery().setPartner(
                            product.getDeliveryPartner());
                    optionalProduct.getDelivery().setSoaDeliveryMethod(
                            product.getDeliveryMethod());
                }
                // Populate Discount Data into Basket
                if (product.getDiscount() != null
                        && product.getProductClass().equalsIgnoreCase(
                        "Discount")) {
                    // Discount data is copied only for products of class Discount that carry
                    // discount details. The duration is optional and left unset when absent.
                    optionalProduct.setDiscount(new Discount());
                    if(null != product.getDuration()){
                        optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
                        optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
                    }
                    optionalProduct.getDiscount().setType(
                            product.getDiscount().getType());
                    optionalProduct.getDiscount().setAmount(
                            new BigDecimal(product.getDiscount().getAmount()));
                }
                // Without a package reference, the product goes to the basket-level non-package
                // list instead of a sales package.
                if (null != packageLineRef) {
                    VodafoneLogger.log("DEBUG", "Assigned to Packages Product List");
                    if (getBasketContents() == null) {
                        setBasketContents(new BasketContents());
                    }
                    // The basket contents and the sales package list are created on demand, so the
                    // first package can be added to an empty basket.
                    if (getBasketContents().getSalesPackages() == null) {
                        getBasketContents().setSalesPackages(
                                new ArrayList<SalesPackage>());
                    }

                    VodafoneLogger.log("DEBUG", "packageLineRefs ::" + packageLineRef);
                    List<SalesPackage> listSalesPackages = getBasketContents().getSalesPackages();
                    // A fresh list is created for each call, so a newly created package never
                    // shares its optional product list with another package.
                    List<OptionalProduct> optionProductList = new ArrayList<OptionalProduct>();
                    SalesPackage salesPackage = null;
                    TargetPackage targetPackage = null;
                    boolean packageFound = false;
                    if (null != listSalesPackages && !listSalesPackages.isEmpty()) {
                        Iterator<SalesPackage> itrSalesPkg = listSalesPackages.iterator();
                        // The loop does not stop at the first match. Every sales package whose
                        // line id equals packageLineRef receives the same optional product
                        // instance.
                        while (itrSalesPkg.hasNext()) {
                            salesPackage = (SalesPackage) itrSalesPkg.next();
                            if (salesPackage.getPackageLineId().equals(packageLineRef)) {
                                VodafoneLogger.log("DEBUG", "SalesPackage Already Exsits2.. adding optional product");
                                if (null == salesPackage.getTargetPackage()) {
                                    salesPackage.setTargetPackage(new TargetPackage());
                                }
                                if (null == salesPackage.getTargetPackage().getOptionalProducts()) {
                                    salesPackage.getTargetPackage().setOptionalProducts( new ArrayList<OptionalProduct>());
                                }
                                salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
                                packageFound = true;
                            }

                        }
                        // When no package has this line id, a new one is created, holding only
                        // this product in its target package.
                        if(!packageFound){
                            salesPackage = new SalesPackage();
                            salesPackage.setPackageLineId(packageLineRef);
                            optionProductList.clear();
                            optionProductList.add(optionalProduct);
                            targetPackage = new TargetPackage();
                            targetPackage.setOptionalProducts(optionProductList);
                            salesPackage.setTargetPackage(targetPackage);
                            getBasketContents().getSalesPackages().add(salesPackage);
                        }
                    } else {
                        salesPackage = new SalesPackage();
                        salesPackage.setPackageLineId(packageLineRef);
                        optionProductList.clear();
                        optionProductList.add(optionalProduct);
                        targetPackage = new TargetPackage();
                        targetPackage.setOptionalProducts(optionProductList);
                        salesPackage.setTargetPackage(targetPackage);
                        getBasketContents().getSalesPackages().add(salesPackage);
                    }

                } else {
                    VodafoneLogger.log("DEBUG", "Assigned to Non Package Product List");
                    if (getBasketContents() == null) {
                        setBasketContents(new BasketContents());
                    }
                    if (getBasketContents().getNonPackageProducts() == null) {
                        List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
                        getBasketContents().setNonPackageProducts(nonPackageProductList);
                    }
                    getBasketContents().getNonPackageProducts().add(optionalProduct);
                }
            }
        }
        VodafoneLogger.log("DEBUG","Inside addOptionalProductWithPenalty return value :: " + packageLineID);
        return packageLineID;
    }

    /**
     * This is method is used to add a Retention Package to the Basket.
     *
     * @param packageContext
     *            (mandatory)
     * @param sourcePromotion
     *            (mandatory)
     * @param sourceAssetId
     *            (mandatory)
     * @param serviceIdentifier
     *            (mandatory)
     * @param targetPromotion
     *            (mandatory)
     * @param segment
     *            (this parameter can be null for Retention package)
     * @param penalty
     *            (mandatory; a penalty product is added when greater than zero)
     * @return packageLineId (String)
     */
    @Loggable
    public final String addRetentionPackage(PackageContext packageContext,
                                      Bundle sourcePromotion, String sourceAssetId,
                                      String serviceIdentifier, Bundle targetPromotion, String segment, BigDecimal penalty)
            throws BasketAPIException {
        // The elapsed time is logged only when the package is added. The failure paths throw
        // without logging it.
        long startTime = 0;
        long endTime = 0;
        // Logger/Performance
        startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addRetentionPackage METHOD_START"+ " CURRENT_MILLISECONDS - -" + startTime);
        VodafoneLogger.log("DEBUG", "Inside addRetentionPackage Overload method ");
        if (null != sourcePromotion) {
            VodafoneLogger.log("DEBUG", "sourcePromotion Is not NULL:::: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID == " + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG", "sourcePromotion getDisplayName:: " + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG", "sourcePromotion getContentDesc:: " + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion Desc:: " + sourcePromotion.getDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion getImageURLsThumbsFront:: " + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG", "sourcePromotion getPaymentType:: " + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG", "sourcePromotion Service Product:: " + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {
            VodafoneLogger.log("DEBUG", "targetPromotion Is not NULL: ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID = " + targetPromotion.getID());
            VodafoneLogger.log("DEBUG", "targetPromotion getDisplayName::: " + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG", "targetPromotion getContentDesc: " + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion Desc: " + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion getImageURLsThumbsFront::: " + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG", "targetPromotion getPaymentType::: " + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG", "targetPromotion Service Product::: " + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG","targetPromotion getCommitmentPeriod: " + targetPromotion.getCommitment().getCommitmentPeriod());
            }
        }
        // Every argument except segment must be non-null, the context must validate, and both
        // bundles need an id and a display name. Otherwise the call fails with BAS_0002 and the
        // basket is left unchanged.
        if (null != packageContext && null != sourcePromotion
                && null != targetPromotion
                && null != serviceIdentifier && null != sourceAssetId
                && null != penalty && packageContext.validate() && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {
            String packageLineID = null;
            // This branch runs only for a Retention context that is locked to an account the
            // customer already owns and that allows neither a new account nor a new billing
            // profile. Any other context fails with BAS_0001, leaving the basket unchanged.
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                    "Retention")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                    packageContext.getLockToAccountID())) {

                VodafoneLogger.log("DEBUG", "addRetentionPackage overloaded method is invoked -with PackageContext || sourcePromotion || sourceAssetId"
                        + "serviceIdentifier || targetPromotion || segment :: penalty");
                SalesPackage acqSalesPackage = new SalesPackage();
                packageLineID = BasketUtility.generateTransactionID();
                acqSalesPackage.setPackageLineId(packageLineID);
                VodafoneLogger.log("DEBUG", "Inside addRetentionPackagee ::uniqueID :: from generateTransactionID::" + packageLineID);

                // The sequence is taken when the package is built, before it is stored in the
                // basket.
                acqSalesPackage.setSequence(getSequenceCounter());
                // Step: Set the target product lines on the packageContext and attach it to the package
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);

                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
                }

                // The package was created just above, so its source and target parts always start
                // empty here.
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);
                if (null == acqSalesPackage.getTargetPackage()) {
                    acqSalesPackage.setTargetPackage(new TargetPackage());
                }
                acqSalesPackage.getTargetPackage().setPromotionId(targetPromotion.getID());
                acqSalesPackage.getTargetPackage().setName(targetPromotion.getDisplayName());
                acqSalesPackage.getTargetPackage().setDescription(targetPromotion.getDesc());
                acqSalesPackage.getTargetPackage().setImageUrl(targetPromotion.getImageURLsThumbsFront());
                acqSalesPackage.getTargetPackage().setPaymentType(targetPromotion.getPaymentType());
                // An empty segment is treated the same as a missing one and leaves the customer
                // segment unset.
                if (null != segment && !segment.isEmpty()) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(segment);
                }

                // Postpaid packages carry the commitment period of the target bundle
                if (null != acqSalesPackage.getTargetPackage()
                        && null != acqSalesPackage.getTargetPackage()
                        .getPaymentType()
                        && acqSalesPackage
                        .getTargetPackage()
                        .getPaymentType()
                        .equalsIgnoreCase(
                                "Postpaid")) {
                    VodafoneLogger
                            .log("DEBUG","Value of Commitment from Bundle :: "
                                    + targetPromotion.getCommitment().getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());
                }

                // The package is stored before the penalty is added. This lets
                // addOptionalProductWithPenalty find this line id among the sales packages and
                // attach the penalty to this package's target, instead of creating a second
                // package with the same line id.
                getBasketContents().getSalesPackages().add(acqSalesPackage);

                List<String> addOnceProductList = getaddOnceProductList(
                        sourcePromotion.getCommercialBundleID(),
                        targetPromotion.getCommercialBundleID());

                addBundledProducts(targetPromotion, packageLineID,
                        addOnceProductList);
                updateOrderSequence();

                // intValue() drops the fraction before the comparison. A penalty of 0.99 counts as
                // 0 and adds no penalty product, while 1.50 adds one. Zero or negative penalties
                // add nothing.
                if(null != penalty && penalty.intValue()> 0){
                    // Step: Add Penalty Product
                    addOptionalProductWithPenalty(
                            packageLineID,
                            "104166",
                            "ADD", "true", null, penalty,targetPromotion.getBundleCompositionList()   );
                    VodafoneLogger.log(
                            "ERROR",
                            "Penaltyss is not null or Empty");
                }

                VodafoneLogger.log("DEBUG","Inside addRetentionPackage Overload method Return Value :: "  + packageLineID);
                // Logger/Performance
                endTime = System.currentTimeMillis();
                VodafoneLogger.log("INFO","addRetentionPackage Overload METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS --"+ (endTime - startTime));
                return packageLineID;
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000"
                                + "Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }
        } else {
            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000"
                            + "Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR",
                    "BAS_0002", "0000",
                    "Mandatory Field Value Missing", null);

        }
    }
}
