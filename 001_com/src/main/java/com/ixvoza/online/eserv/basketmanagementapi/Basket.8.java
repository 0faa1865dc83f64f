package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.Premises;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {

    private SystemInfo systemInfo;
    private BasketContextInfo basketContextInfo;
    private CustomerInfo customerInfo;
    private BasketContents basketContents;
    private Premises premisesInfo;
    private AppointmentInfo appointmentInfo;
    private VetOutcome vetOutcome;
    private StockReservationOutcomeResult stockReservationOutcomeResult;
    private String reasonForAmend;
    /**
     * The three fields below are filled by getConfigProductClass when it reads the basket product
     * class config, not by the package methods.
     */
    private boolean lineRentalSwitch;
    private String lineRentalBundleClass;
    private String bundleClass;

    /**
     * Adds a PreToPost sales package to the basket and returns its new package line id. A missing
     * argument or field throws BAS_0002 before the business rules run. A failed business rule
     * throws BAS_0001, and in both cases the basket is left unchanged.
     */
    @Loggable
    public final String addPreToPostPackage(final PackageContext packageContext,
            final Bundle sourcePromotion, final String sourceAssetId,
            final String serviceIdentifier, final Bundle targetPromotion,
            final String segment) throws BasketAPIException {
        long startTime = 0L;
        long endTime = 0L;
        startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO",
                "addPreToPostPackage METHOD_START CURRENT_MILLISECONDS -:"
                        + startTime);
        VodafoneLogger.log("DEBUG", "segment: " + segment);

        VodafoneLogger.log("DEBUG",
                "Inside addPreToPostPackage Overloaded");

        if (null != sourcePromotion) {

            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Is not NULL: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID := "
                    + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getDisplayName: "
                            + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getContentDesc: "
                            + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Desc::: " + sourcePromotion.getDesc());
            VodafoneLogger.log(
                    "DEBUG",
                    "sourcePromotion getImageURLsThumbsFront::: "
                            + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getPaymentType: "
                            + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Service Product: "
                            + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Is not NULL:::::- ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID: = "
                    + targetPromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getDisplayName: "
                            + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getContentDesc::: "
                            + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Desc::: " + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getImageURLsThumbsFront: "
                            + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getPaymentType:: "
                            + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Service Product: "
                            + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG",
                        "targetPromotion getCommitmentPeriod::: "
                                + targetPromotion.getCommitment()
                                        .getCommitmentPeriod());
            }
        }

        // The promotion ids and display names are required here because they are copied into the
        // source and target packages. validate() is reached only when packageContext is non-null.
        if (null != packageContext && null != sourcePromotion
                && null != sourceAssetId && null != serviceIdentifier
                && null != targetPromotion && packageContext.validate()
                && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {

            String packageLineID = null;

            // The account being locked to must be one the customer already owns, and neither a new
            // account nor a new billing profile may be allowed. A customer with no owned accounts
            // always fails here.
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                            "PreToPost")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                            packageContext.getLockToAccountID())) {

                VodafoneLogger
                        .log("DEBUG",
                                "addPreToPostPackage overloaded invoked- with PackageContext || sourcePromotion || sourceAssetIdserviceIdentifier || targetPromotion || segment");
                final SalesPackage acqSalesPackage = new SalesPackage();
                // The generated id serves as the package line id, as the reference passed to
                // addBundledProducts and as the return value.
                final String uniqueID = BasketUtility.generateTransactionID();
                acqSalesPackage.setPackageLineId(uniqueID);
                packageLineID = uniqueID;
                // The sequence is taken before the package is added to the basket.
                // updateOrderSequence runs only after the package and its bundled products are in
                // place.
                acqSalesPackage.setSequence(getSequenceCounter());
                // This writes to the caller's PackageContext object, which then becomes the
                // context of the new package.
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);
                // The basket contents and the package list are created on first use, so the first
                // package can be added to an empty basket.
                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(
                            new ArrayList<SalesPackage>());
                }
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(
                        sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(
                        sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(
                        sourcePromotion.getImageURLsThumbsFront());

                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);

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
                // A null or empty segment leaves the customer segment of the target package unset.
                if (null != segment && !segment.isEmpty()) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(
                            segment);
                }

                // The commitment period is copied only when the target payment type is Postpaid,
                // in any letter case. For other types it stays unset.
                if ((null != acqSalesPackage.getTargetPackage())
                        && (null != acqSalesPackage.getTargetPackage()
                                .getPaymentType())
                        && (acqSalesPackage.getTargetPackage().getPaymentType()
                                .equalsIgnoreCase("Postpaid"))) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "Value of Commitment from Bundle :: "
                                            + targetPromotion.getCommitment()
                                                    .getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());
                }

                // The package is put into the basket before addBundledProducts is given its line
                // id.
                getBasketContents().getSalesPackages().add(acqSalesPackage);

                addBundledProducts(targetPromotion, packageLineID, null);
                updateOrderSequence();
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }
        } else {

            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR", "BAS_0002",
                    "0000", "Mandatory Field Value Missing",
                    null);
        }

        VodafoneLogger.log("DEBUG",
                "Inside addPreToPostPackage Overloaded return value :: "
                        + packageLineID);

        endTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addPreToPostPackage Overloaded METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS -------"
                                + (endTime - startTime));

        return packageLineID;
    }

    /**
     * Adds a TariffMigration sales package in the same way as addPreToPostPackage. Here penalty is
     * also mandatory, and a positive penalty adds a penalty product to the new package. The error
     * codes are the same: BAS_0002 for missing input and BAS_0001 for a failed business rule.
     */
    @Loggable
    public final String addTariffMigrationPackage(
            final PackageContext packageContext,
            final Bundle sourcePromotion, final String sourceAssetId,
            final String serviceIdentifier, final Bundle targetPromotion,
            final String segment, final BigDecimal penalty)
            throws BasketAPIException {

        long startTime = 0L;
        long endTime = 0L;
        startTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addTariffMigrationPackage METHOD_START ::::CURRENT_MILLISECONDS -"
                                + startTime);
        VodafoneLogger.log("DEBUG",
                "Inside addTariffMigrationPackage Overloaded ");

        if (null != sourcePromotion) {

            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Is not NULL::: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID = "
                    + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getDisplayName::: "
                            + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getContentDesc::: "
                            + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion Desc: "
                    + sourcePromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getImageURLsThumbsFront: "
                            + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getPaymentType::: "
                            + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Service Product::: "
                            + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {

            VodafoneLogger.log("DEBUG",
                    "targetPromotion Is not NULL::: ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID == "
                    + targetPromotion.getID());

            VodafoneLogger.log("DEBUG",
                    "targetPromotion getDisplayName:: "
                            + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getContentDesc:: "
                            + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion Desc:: "
                    + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getImageURLsThumbsFront:: "
                            + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getPaymentType "
                            + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Service Product:: "
                            + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG",
                        "targetPromotion getCommitmentPeriod:: "
                                + targetPromotion.getCommitment()
                                        .getCommitmentPeriod());
            }
        }

        if (null != packageContext && null != sourcePromotion
                && null != sourceAssetId && null != serviceIdentifier
                && null != targetPromotion && null != penalty
                && packageContext.validate() && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {

            String packageLineID = null;

            // The same ownership and locking rules apply as for PreToPost, but the package type
            // must be exactly "TariffMigration".
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                            "TariffMigration")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                            packageContext.getLockToAccountID())) {

                VodafoneLogger
                        .log("DEBUG",
                                "addTariffMigrationPackage overloaded invoked- with PackageContext || sourcePromotion || sourceAssetId\nserviceIdentifier || targetPromotion || segment || penalty");
                final SalesPackage acqSalesPackage = new SalesPackage();
                final String uniqueID = BasketUtility.generateTransactionID();

                acqSalesPackage.setPackageLineId(uniqueID);
                packageLineID = uniqueID;
                VodafoneLogger.log("DEBUG",
                        "Inside addRetentionPackage ::uniqueID :: from generateTransactionID::"
                                + packageLineID);

                acqSalesPackage.setSequence(getSequenceCounter());
                // As in addPreToPostPackage, the caller's PackageContext is changed here.
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);
                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(
                            new ArrayList<SalesPackage>());
                }
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(
                        sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(
                        sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(
                        sourcePromotion.getImageURLsThumbsFront());

                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);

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
                // A null or empty segment leaves the customer segment unset.
                if (segment != null && !"".equals(segment)) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(
                            segment);
                }

                // The commitment period is copied only for a Postpaid target, compared without
                // regard to case.
                if ((null != acqSalesPackage.getTargetPackage())
                        && (null != acqSalesPackage.getTargetPackage()
                                .getPaymentType())
                        && (acqSalesPackage.getTargetPackage().getPaymentType()
                                .equalsIgnoreCase("Postpaid"))) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "Value of Commitment from Bundle :: "
                                            + targetPromotion.getCommitment()
                                                    .getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());

                }

                // The package is in the basket before its bundled products and the penalty product
                // are attached by line id.
                getBasketContents().getSalesPackages().add(acqSalesPackage);

                addBundledProducts(targetPromotion, packageLineID, null);
                updateOrderSequence();
                // intValue() drops the fraction before the comparison, so a penalty of 0.75 gives
                // 0 and adds no penalty product. A penalty of 12.50 gives 12 and passes the full
                // 12.50 on. This runs after updateOrderSequence, so the penalty product is added
                // to an already renumbered basket.
                if ((null != penalty) && (penalty.intValue() > 0)) {
                    addOptionalProductWithPenalty(packageLineID,
                            "104166", "ADD", "true",
                            null, penalty,
                            targetPromotion.getBundleCompositionList());
                    VodafoneLogger.log("ERROR",
                            "Penaltys is not null or Empty");
                }
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }

        } else {
            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR", "BAS_0002",
                    "0000", "Mandatory Field Value Missing",
                    null);
        }

        VodafoneLogger.log("DEBUG",
                "Inside addTariffMigrationPackage Overloaded return value "
                        + packageLineID);

        endTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addTariffMigrationPackage Overloaded METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS ---------------"
                                + (endTime - startTime));
        return packageLineID;
    }

    /**
     * Reads the comma separated product classes stored under the key in the
     * given config file. For the basket product class config it also loads
     * the line rental switch and the bundle classes.
     * 
     * @param configFileName -file name
     * @param key -product Type
     * @return list - productclass List
     * @throws BasketAPIException - when the config file cannot be loaded
     */
    private List<String> getConfigProductClass(String configFileName,
            String key) throws BasketAPIException {
        List<String> productClassList = new ArrayList<String>();
        String value = null;
        HashMap<String, String> tempMap = null;

        try {
            tempMap = (HashMap<String, String>) ResourceLoaderUtility
                    .getConfigFile(configFileName);

            // A null map from the loader is not an error and gives an empty list.
            if (null != tempMap) {
                // Only this config file has the side effect of loading the line rental settings
                // into the fields. Each setting is overwritten only when its key is present, so a
                // missing key keeps the value from an earlier load.
                if (configFileName.equalsIgnoreCase("DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG")) {

                    String tempLineRentalSwitch = (String) tempMap
                            .get("LCS_SLR_Switch");
                    VodafoneLogger.log("DEBUG",
                            " LineRentalSwitch : " + tempLineRentalSwitch);
                    if (tempLineRentalSwitch != null) {
                        // parseBoolean yields true only for "true" in any case. Any other value
                        // present under the key turns the switch off.
                        lineRentalSwitch = Boolean
                                .parseBoolean(tempLineRentalSwitch);
                    }
                    if (null != (String) tempMap
                            .get("line_rental_bundle_class")) {
                        lineRentalBundleClass = (String) tempMap
                                .get("line_rental_bundle_class");
                        VodafoneLogger.log("DEBUG",
                                " line_rental_bundle_class : "
                                        + lineRentalBundleClass);
                    }
                    if (null != (String) tempMap.get("bundle_class")) {
                        bundleClass = (String) tempMap
                                .get("bundle_class");
                        VodafoneLogger.log("DEBUG",
                                " bundle_class : " + bundleClass);
                    }
                }
                value = (String) tempMap.get(key);

                // A list is built only when the value contains a comma, so a single class such as
                // "A" gives an empty list, while "A,B" gives [A, B]. split keeps surrounding
                // spaces and drops trailing empty entries, so "A, B," gives ["A", " B"].
                if (value != null && StringUtil.isNotEmpty(value)
                        && value.contains(",")) {

                    // Arrays.asList returns a fixed-size list, so callers cannot add to or remove
                    // from it. The empty default list on line 471 is an ArrayList and has no such
                    // limit.
                    productClassList = Arrays.asList(value
                            .split(","));
                    VodafoneLogger.log("DEBUG", " Product List :"
                            + productClassList);
                }

            }
            return productClassList;
        } catch (ResourceLoadException e) {
            VodafoneLogger.log("ERROR",
                    "BAS_0014_" + e.getErrorCode() + e.getMessage());
            throw new BasketAPIException(
                    "BUSSINES_ERROR",
                    "BAS_0014", e.getErrorCode(), e.getMessage(), e);
        }

    }

    /**
     * The three line rental config fields are left out of this text.
     */
    @Override
    public final String toString() {
        return "\n Premises Info = " + premisesInfo + "\n Appointment Info = "
                + appointmentInfo + "\n vetOutcome = " + vetOutcome
                + "\n StcokReservationOutcome = " + stockReservationOutcomeResult
                + "\n systemInfo = " + systemInfo + "\n basketContextInfo = "
                + basketContextInfo + "\n customerInfo = " + customerInfo
                + "\n basketContents = " + basketContents
                + "\n reasonForAmend = " + reasonForAmend;
    }

    /**
     * Despite its name, this removes the matched optional product from its target package and
     * returns it. It returns null when either argument is null, when the basket has no sales
     * packages, or when no package with that line id holds the product.
     */
    private final OptionalProduct getOptionalProduct(String packageLineRef,
            String productId) {
        VodafoneLogger.log("DEBUG",
                " Inside get Optiona product with packageLine Id :: "
                        + packageLineRef + " Product_line_id :: " + productId);
        OptionalProduct returnProduct = null;
        if (null != packageLineRef && null != productId) {
            if (null != getBasketContents()
                    && null != getBasketContents().getSalesPackages()
                    && !getBasketContents().getSalesPackages().isEmpty()) {

                for (SalesPackage salespackage : getBasketContents()
                        .getSalesPackages()) {
                    // If no product matches in this package, the search goes on to any further
                    // package that has the same line id.
                    if (null != salespackage.getPackageLineId()
                            && salespackage.getPackageLineId().equals(
                                    packageLineRef)
                            && null != salespackage.getTargetPackage()) {
                        for (OptionalProduct optionalProduct : salespackage
                                .getTargetPackage().getOptionalProducts()) {

                            // There is no break, so a later match overwrites an earlier one in
                            // returnProduct.
                            if (null != optionalProduct.getProductId()
                                    && optionalProduct.getProductId().equals(
                                            productId)) {
                                VodafoneLogger.log("DEBUG",
                                        "Optional_Product_found");
                                returnProduct = optionalProduct;
                            }

                        }

                        // The removal waits until the loop has finished, because removing from the
                        // list while the for-each loop walks it would throw
                        // ConcurrentModificationException. When several optional products share
                        // the product id, only the last one matched is removed.
                        if (null != returnProduct) {
                            salespackage.getTargetPackage()
                                    .getOptionalProducts()
                                    .remove(returnProduct);
                            return returnProduct;
                        }
                    }

                }
                VodafoneLogger.log("DEBUG", "returning null");
                return null;
            } else {
                VodafoneLogger.log("DEBUG",
                        "Basket content or sales package is empty");
                return null;
            }
        } else {
            return null;
        }
    }
}
