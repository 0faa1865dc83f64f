/*
 * Static helpers that shape catalogue data for a response. They null out optional bundle and
 * product sections that an auxiliary list does not ask for, and sum the monthly prices of a
 * bundle's configured product classes. They pick a device price from the bundle's override lists
 * or from the product itself, and choose the highest-priority merchandising promotion or merch
 * discount. They also compute discounted promotion and device costs. getfinalPromotionDiscount
 * delegates to getPromotionDiscount, which relies on containsCatalogName,
 * calculateServSpecDiscount and calculatePercentDiscount. The class has no fields, and the two
 * fetch methods reload bundles or products by ID through ProductSchemaService.
 */
package com.ixvoza.online.eserv.helper.composerapi;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BundleAuxillaryEnum;
import com.ixvoza.online.eserv.constants.ProductAuxillaryEnum;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProductPrice;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.DevicePriceDetails;
import com.ixvoza.online.eserv.solr.compositebundle.DiscountedDeviceCost;
import com.ixvoza.online.eserv.solr.compositebundle.DiscountedPromotionCost;
import com.ixvoza.online.eserv.solr.compositebundle.MonthlyCost;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This helper is used for providing utility methods which are used in transformation of Composer API Response.
 */
public final class ComposerAPIHelper {

    /**
     * Constructor method for private visibility.
     */
    private ComposerAPIHelper() {

    }

    /**
     * This method will fetch the auxilary data and set the null at respective places of bundle object.
     * 
     * @param coherenceData
     * @param auxilaryData
     */
    public static void fetchAuxillaryBundleData(final Bundle coherenceData, final List<String> auxilaryData) {
        // Mutates the given bundle in place. Each of the eleven optional sections whose enum value
        // is missing from the list is set to null, and listed sections are left as they are.
        // Matching uses List.contains, so it is exact and case-sensitive. For example, a list
        // holding only the commitment value keeps the commitment and nulls the other ten sections.
        VodafoneLogger.log("INFO",
                "ComposerAPIHelper :: fetchAuxillaryBundleData :: Start");

        // Null and empty are treated alike and keep every section. A non-empty list that matches
        // no enum value does the opposite and nulls all eleven.
        if ((null == auxilaryData) || (auxilaryData.isEmpty())) {
            VodafoneLogger.log("INFO",
                    "Auxilary Data is null or " + " and it return coherence data.");
        } else {
            VodafoneLogger.log("DEBUG",
                    "AuxilaryData is not null and not empty ");
            // Once the composition list is null, fetchProductFromProductPath and
            // fetchProductLineFromBundleComposition find nothing in this bundle and return null.
            if (!auxilaryData.contains(BundleAuxillaryEnum.IRELATIONSHIP.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting IRelationShip value as null.");
                coherenceData.setBundleCompositionList(null);
            }

            // The remaining checks are independent of each other, so their order does not matter
            // and each section is decided only by its own enum value.
            if (!auxilaryData.contains(BundleAuxillaryEnum.COMMITMENT.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting commitment value as null.");
                coherenceData.setCommitment(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.SERVICE_PRODUCT.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting ServiceProduct value as null.");
                coherenceData.setServiceProducts(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.ALLOWANCE.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Allowance value as null.");
                coherenceData.setAllowances(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.GROUP.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Group value as null.");
                coherenceData.setDisplayGroup(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.TERMINATION_FEE.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting TerminationFee value as null.");
                coherenceData.setTerminationFee(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.MIGRATION_PATH.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting MigrationPath value as null.");
                coherenceData.setMigrationPaths(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.UPGRADE_PATH.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting UpgradePath value as null.");
                coherenceData.setUpgradePaths(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.PRE_TO_POST_PATH.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting PreToPostPath value as null.");
                coherenceData.setPreToPostPaths(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.PRICE_OVERRIDE.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting PriceOverride value as null.");
                coherenceData.setPriceOverride(null);
            }

            if (!auxilaryData.contains(BundleAuxillaryEnum.DEVICE_SPECIFIC_PRICING.getValue())) {
                VodafoneLogger.log("DEBUG",
                        "Setting DeviceSpecificPricing value as null.");
                coherenceData.setDeviceSpecificPricing(null);
            }

        }

        // Logged on both paths, so a start without an end in the log means an exception was thrown
        // from one of the setters.
        VodafoneLogger.log("INFO",
                "ComposerAPIHelper :: fetchAuxillaryBundleData :: End");
    }

    /**
     * This method will fetch the auxilary data and set the null at respective places of product object.
     * 
     * @param coherenceData
     * @param auxilaryData
     */
    public static void fetchAuxillaryProductData(final Product coherenceData, final List<String> auxilaryData) {
        // Same pattern as the bundle variant, applied to ten product sections. Each section whose
        // enum value is absent from a non-empty list is nulled on the product in place. A null or
        // empty list leaves the product untouched.
        VodafoneLogger.log("INFO",
                "ComposerAPIHelper :: fetchAuxillaryProductData :: Start");

        if ((null == auxilaryData) || (auxilaryData.isEmpty())) {
            VodafoneLogger.log("INFO",
                    "Auxilary Data is null and it return coherence data.");
        } else {
            VodafoneLogger.log("DEBUG",
                    "AuxilaryData is not null or not empty");
            // Nulling the duration matters downstream: getfinalPromotionDiscount builds its
            // non-discount ADD entry only when the merch product has a duration.
            if (!auxilaryData.contains(ProductAuxillaryEnum.DURATION.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Duration value as null.");
                coherenceData.setDuration(null);
            }

            // When the discount is nulled, getPromotionDiscount sees no discount for this product
            // and adds original prices instead of discounted ones.
            if (!auxilaryData.contains(ProductAuxillaryEnum.DISCOUNT.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Discount value as null.");
                coherenceData.setDiscount(null);
            }

            // The price-detail key clears only the box price. The price detail read by the pricing
            // methods in this class stays as it was.
            if (!auxilaryData.contains(ProductAuxillaryEnum.PRICE_DETAIL.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Price Detail value as null.");
                coherenceData.setBoxPrice(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.BUNDLE_PRODUCT.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting BundleProduct value as null.");
                coherenceData.setBundleProduct(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.SERVICE_PRODUCT_INFO.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting ServiceProductInfo value as null.");
                coherenceData.setServiceProductInfo(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.EQUIPMENT_PRODUCT_INFO.getValue())) {
                VodafoneLogger.log("DEBUG",
                        "Setting EquipmentProductInfo value as null.");
                coherenceData.setEquipmentProductInfo(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.PRODUCT_AVAILABILITY.getValue())) {
                VodafoneLogger.log("DEBUG",
                        "Setting ProductAvailability value as null.");
                coherenceData.setProductAvailability(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.HELP_LINK.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting HelpLink value as null.");
                coherenceData.setHelpLink(null);
            }

            if (!auxilaryData.contains(ProductAuxillaryEnum.ATTRIBUTE.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Attribute value as null.");
                coherenceData.setProductAttributesList(null);
            }

            // Relationship and attribute lists are the last sections checked. As with the others,
            // an auxiliary value in a different case does not count as present.
            if (!auxilaryData.contains(ProductAuxillaryEnum.RELATIONSHIP.getValue())) {
                VodafoneLogger.log("DEBUG", "Setting Relationship value as null.");
                coherenceData.setProductRelationshipList(null);
            }

        }
        VodafoneLogger.log("INFO",
                "ComposerAPIHelper :: fetchAuxillaryProductData :: End");
    }

    /**
     * contains check string in catalogue name.
     * 
     * 
     * @param catalogName
     * @param catalogNameList
     * @return
     */
    public static boolean containsCatalogName(final String catalogName, final List<String> catalogNameList) {
        // A substring match, not an equality test. The result is true when the upper-cased
        // catalogue name contains any upper-cased configured entry, and the loop stops at the
        // first hit. For example, 'Super Plan 24' with list ['plan'] gives true because 'SUPER
        // PLAN 24' contains 'PLAN'. A null name or a null list gives false.
        VodafoneLogger.log("INFO","start of containsCatalogName");
        boolean found = false;
        VodafoneLogger.log("DEBUG",
                "Checking for catalogname - " + catalogName + " - contains text containing in the list : "
                        + catalogNameList);
        String configuredName = null;
        String tempconfiguredName = null;
        if (null != catalogName && null != catalogNameList) {
            // Upper-casing with a fixed locale makes the comparison independent of the JVM default
            // locale. For example, a Turkish default would otherwise map 'i' to a dotted capital
            // and break matches.
            final String ctlgName = catalogName.toUpperCase(Locale.UK);
            for (final String confName : catalogNameList) {
                // Only the original spelling of the matched entry is kept, for the debug message;
                // the comparison itself uses the upper-cased copy.
                configuredName = confName;
                tempconfiguredName = confName.toUpperCase(Locale.UK);
                if (ctlgName.contains(tempconfiguredName)) {
                    found = true;
                    VodafoneLogger.log("DEBUG", "Catalogname :: " + catalogName
                            + " - contains text : " + configuredName);
                    break;
                }

            }
        }
        // The not-found message is also logged when the name or list was null, since found is
        // still false in that case.
        if (!found) {
            VodafoneLogger.log("DEBUG", "Catalogname : " + catalogName
                    + ", does not match");
        }
        VodafoneLogger.log("INFO","end of containsCatalogName");
        return found;
    }

    /**
     * calculate monthly cost of bundle.
     * 
     * 
     * @param irelationList
     * @param prodClassConfigData
     * @return
     * 
     */
    public static MonthlyCost calculateMonthlyCostForBundle(final List<IRelationShip> irelationList,
            final List<String> prodClassConfigData) {
        // Sums the gross and net prices of the commercial products of composition members that are
        // Product-typed and whose product class is listed in prodClassConfigData. Members of other
        // types or classes add nothing, and a null or empty composition yields zero totals.
        VodafoneLogger.log("INFO",
                "start of calculateMonthlyCostForBundle");
        final MonthlyCost monthlyCostDetail = new MonthlyCost();
        BundleProduct bundleProduct = null;
        PriceDetail priceDetails = null;
        // Starting from 0.0 gives the totals a scale of one. BigDecimal.add keeps the larger
        // scale, so 0.0 + 12.50 gives 12.50.
        BigDecimal totalGross = new BigDecimal("0.0");
        BigDecimal totalNet = new BigDecimal("0.0");
        BigDecimal totalVat = new BigDecimal("0.0");
        Product commercialProduct = null;
        if (null != irelationList && !irelationList.isEmpty()) {
            for (final IRelationShip irelation : irelationList) {
                // isInstanceOfBP decides by the member's type string, so the cast below depends on
                // every Product-typed member being a BundleProduct at runtime.
                if (null != irelation && isInstanceOfBP((irelation))) {
                    bundleProduct = (BundleProduct) irelation;
                    if (null != bundleProduct) {
                        commercialProduct = bundleProduct.getCommercialProduct();
                        // The class test is an exact, case-sensitive List.contains against the
                        // configured class names.
                        if (prodClassConfigData.contains(commercialProduct.getProductClass())) {
                            VodafoneLogger.log("DEBUG",
                                    "product class is matching with configuration..fetching price details");
                            VodafoneLogger.log("DEBUG", "Product "
                                    + bundleProduct.getProductID() + " Details");

                            priceDetails = commercialProduct.getPriceDetail();
                            // Gross, net and VAT are each added only when present. A product with
                            // a gross price but no net price therefore raises the gross total
                            // alone.
                            if (null != priceDetails && null != priceDetails.getPriceGross()) {
                                VodafoneLogger.log("DEBUG",
                                        "Gross : " + priceDetails.getPriceGross());

                                totalGross = totalGross.add(priceDetails.getPriceGross());

                            }

                            if (null != priceDetails && null != priceDetails.getPriceNet()) {
                                VodafoneLogger.log("DEBUG",
                                        "Net : " + priceDetails.getPriceNet());

                                totalNet = totalNet.add(priceDetails.getPriceNet());

                            }

                            if (null != priceDetails && null != priceDetails.getPriceVAT()) {
                                VodafoneLogger.log("DEBUG",
                                        "Vat : " + priceDetails.getPriceVAT());

                                totalVat = totalVat.add(priceDetails.getPriceVAT());

                            }
                            VodafoneLogger.log("DEBUG",
                                    "Added cost of product:" + commercialProduct.getProductID()
                                            + " to bundle monthly cost : ");
                        }

                    }
                }
            }
        } else {
            VodafoneLogger.log("DEBUG", "bundleProducts is null/empty");

        }

        // The VAT in the result is always total gross minus total net and replaces the running VAT
        // sum. For example, gross 24.00 and net 20.00 give VAT 4.00, whatever the individual VAT
        // values were.
        totalVat = totalGross.subtract(totalNet);

        VodafoneLogger.log("DEBUG", "Total Gross of Bundle : " + totalGross);
        VodafoneLogger.log("DEBUG", "Total Net of Bundle : " + totalNet);
        VodafoneLogger.log("DEBUG", "Total Vat of Bundle : " + totalVat);
        // A MonthlyCost is always returned, never null, even when nothing matched; in that case
        // all three values are 0.0.
        monthlyCostDetail.setGross(totalGross);
        monthlyCostDetail.setNet(totalNet);
        monthlyCostDetail.setVat(totalVat);
        VodafoneLogger.log("INFO","End of calculateMonthlyCostForBundle");
        return monthlyCostDetail;
    }

    /**
     * This method will take the coherence data in the form of map and provide the list of String by splitting the
     * values based on comma for the key passed.
     * 
     * @param coherenceData
     * @param key
     * @return
     */
    public static List<String> getConfigData(final Map<String, String> coherenceData, final String key) {
        // Splits the value stored under key on commas. When the map is null or the value is null
        // or empty, a new empty list that can be modified is returned.
        VodafoneLogger.log("INFO","Start of getConfigData");

        VodafoneLogger.log("DEBUG", "Key : " + key);
        List<String> configData = new ArrayList<>();
        String value = null;
        if (null != coherenceData) {
            // A missing key behaves like an empty value and leads to the empty list.
            value = coherenceData.get(key);

            if (null != value && StringUtil.isNotEmpty(value)) {
                // Arrays.asList returns a fixed-size list, so callers cannot add or remove on this
                // path. The split does no trimming: 'A, B' gives 'A' and ' B', and String.split
                // drops trailing empty parts, so 'A,B,' gives two entries.
                configData = Arrays.asList(value.split(","));
                VodafoneLogger.log("DEBUG", " Config Data List :" + configData);
            }
        }
        VodafoneLogger.log("INFO","End of getConfigData");

        return configData;
    }

    /**
     * Fetch override device price from the bundle price override list, falling back to the device specific
     * pricing list.
     * 
     * 
     * @param product
     * @param priceOverrideList
     * @param deviceSpecificPricingList
     * @return
     */
    public static DevicePriceDetails fetchOverridenDevicePriceFromBundle(final Product product,
            final List<DevicePrice> priceOverrideList, final List<DevicePrice> deviceSpecificPricingList) {

        // Looks up the product's ID first in the override list, then in the device-specific list.
        // Each entry's ID is turned into a string and compared ignoring case. The first match in
        // list order wins, and priceFound makes both loops skip every later entry. The result is
        // null when the product is null or no entry matches.
        VodafoneLogger.log("INFO","Start of fetchOverridenDevicePriceFromBundle");
        BigDecimal devicePriceOverrideGrossIdObject = null;
        BigDecimal deviceSpecificPricingGrossIdObject = null;
        DevicePriceDetails deviceOriginalPriceDetail = null;
        String deviceIdFromProduct = null;
        String deviceId = null;
        boolean priceFound = false;

        if (null != product) {
            VodafoneLogger.log("DEBUG", "prodcutId : " + product.getProductID());
            deviceIdFromProduct = product.getProductID();
            VodafoneLogger.log("DEBUG", "Checking in Bundle priceOverride List");
            if (null != priceOverrideList && !priceOverrideList.isEmpty()) {
                for (final DevicePrice dapriceoverride : priceOverrideList) {

                    // The loop keeps running after a match, but the priceFound guard turns the
                    // remaining iterations into no-ops.
                    if (!priceFound && null != dapriceoverride) {
                        // String.valueOf turns a null ID into the text 'null'. The null-ID check
                        // below is what stops such an entry from matching a product whose ID reads
                        // the same.
                        deviceId = String.valueOf(dapriceoverride.getId());
                        VodafoneLogger.log("DEBUG", "Device id :: " + deviceId);

                        if (null != dapriceoverride.getId()
                                && deviceIdFromProduct.equalsIgnoreCase(deviceId)) {

                            VodafoneLogger.log("DEBUG",
                                    "Device has override price from Bundle priceOverride List");
                            priceFound = true;
                            // Only the entry's gross, net and VAT are copied; the VAT code comes
                            // from the product's own price detail.
                            deviceOriginalPriceDetail = new DevicePriceDetails();
                            devicePriceOverrideGrossIdObject = dapriceoverride.getPriceGross();

                            VodafoneLogger.log("DEBUG",
                                    "Device Gross from priceOverride:" + devicePriceOverrideGrossIdObject);

                            VodafoneLogger.log("DEBUG",
                                    "Device Net from priceOverride:" + dapriceoverride.getPriceNet());

                            VodafoneLogger.log("DEBUG",
                                    "Device Vat from priceOverride:" + dapriceoverride.getPriceVAT());

                            deviceOriginalPriceDetail.setGross(devicePriceOverrideGrossIdObject);
                            deviceOriginalPriceDetail.setNet(dapriceoverride.getPriceNet());
                            deviceOriginalPriceDetail.setVat(dapriceoverride.getPriceVAT());
                            // The VAT code is turned into a BigDecimal.
                            // populatePriceForActionDiscount later uses it as a rate in 1 +
                            // vatCode, so its absence matters for amount-based discounts.
                            if (null != product.getPriceDetail()
                                    && null != product.getPriceDetail().getVatCode()) {
                                deviceOriginalPriceDetail.setVatCode(
                                        new BigDecimal(product.getPriceDetail().getVatCode()));
                            }

                        }
                    }

                }
            } else {
                VodafoneLogger.log("DEBUG", "priceOverride List is null");

            }

            // The fallback list is consulted only when the override list was null, empty or had no
            // matching ID.
            if (!priceFound && null != deviceSpecificPricingList) {
                VodafoneLogger.log("DEBUG",
                        "Price not found in Bundle priceOverride List.Checking in Bundle deviceSpecificPricing List");

                for (final DevicePrice deviceSpecificPrice : deviceSpecificPricingList) {

                    if (!priceFound && null != deviceSpecificPrice) {
                        deviceId = String.valueOf(deviceSpecificPrice.getId());
                        VodafoneLogger.log("DEBUG", "Device id : " + deviceId);
                        if (null != deviceSpecificPrice.getId() && null != product.getProductID()
                                && deviceIdFromProduct.equalsIgnoreCase(deviceId)) {
                            VodafoneLogger.log("DEBUG",
                                    "Device has override price from deviceSpecificPricing List");
                            priceFound = true;
                            // A fresh result object is built here, so nothing from the override
                            // list carries over into this one.
                            deviceOriginalPriceDetail = new DevicePriceDetails();

                            deviceSpecificPricingGrossIdObject = deviceSpecificPrice.getPriceGross();
                            VodafoneLogger.log("DEBUG",
                                    "Device Gros from deviceSpecificPricing:"
                                            + deviceSpecificPricingGrossIdObject);

                            VodafoneLogger.log("DEBUG",
                                    "Device Net from deviceSpecificPricing:"
                                            + deviceSpecificPrice.getPriceNet());

                            VodafoneLogger.log("DEBUG",
                                    "Device Vat from deviceSpecificPricing:"
                                            + deviceSpecificPrice.getPriceVAT());
                            deviceOriginalPriceDetail.setGross(deviceSpecificPricingGrossIdObject);
                            deviceOriginalPriceDetail.setNet(deviceSpecificPrice.getPriceNet());
                            deviceOriginalPriceDetail.setVat(deviceSpecificPrice.getPriceVAT());
                            // The VAT code rule is the same as in the override branch: it is set
                            // only when the product's price detail carries one.
                            if (null != product.getPriceDetail()
                                    && null != product.getPriceDetail().getVatCode()) {
                                deviceOriginalPriceDetail.setVatCode(
                                        new BigDecimal(product.getPriceDetail().getVatCode()));
                            }

                        }

                    }

                }
            } else {
                // This else runs both when the list is null and when a price was already found, so
                // the message can appear after a successful override match.
                VodafoneLogger.log("INFO", "deviceSpecificPricingList is null");
            }

            // The caller has to handle the null result; a log line is the only signal that no
            // override existed.
            if (!priceFound) {
                VodafoneLogger.log("INFO","Device override price not found");

            }
        }

        VodafoneLogger.log("INFO","End of fetchOverridenDevicePriceFromBundle");
        return deviceOriginalPriceDetail;
    }

    /**
     * Fetch Device price from product price override.
     * 
     * @param product
     * @return
     */
    public static DevicePriceDetails fetchDevicePriceFromProduct(final Product product) {

        // Uses the product's own override price only when override gross, net and VAT are all
        // present and non-zero. Otherwise it copies whichever of gross, net, VAT and VAT code
        // exist in the price detail. A non-null product always yields a DevicePriceDetails,
        // possibly with unset fields. A null product yields null.
        VodafoneLogger.log("INFO","Start of fetchDevicePriceFromProduct");
        DevicePriceDetails deviceOriginalPriceDetail = null;

        if (null != product) {

            deviceOriginalPriceDetail = new DevicePriceDetails();

            VodafoneLogger.log("DEBUG",
                    "device Gross from priceoverride:" + product.getPriceOverridePriceGross());

            VodafoneLogger.log("DEBUG",
                    "device Net from priceoverride:" + product.getPriceOverridePriceNet());

            VodafoneLogger.log("DEBUG",
                    "device Vat from priceoverride:" + product.getPriceOverridePriceVAT());

            // compareTo is used rather than equals, so 0.00 also counts as zero. A single zero
            // override value makes the whole override fall back to the price detail; for example,
            // override gross 12.00, net 10.00 and VAT 0.00 use the price detail instead.
            if (null != product.getPriceOverridePriceGross()
                    && product.getPriceOverridePriceGross().compareTo(BigDecimal.ZERO) != 0
                    && null != product.getPriceOverridePriceNet()
                    && product.getPriceOverridePriceNet().compareTo(BigDecimal.ZERO) != 0
                    && null != product.getPriceOverridePriceVAT()
                    && product.getPriceOverridePriceVAT().compareTo(BigDecimal.ZERO) != 0) {

                VodafoneLogger.log("DEBUG",
                        "fetching device price from priceoverride:");

                // Override values are taken as a set, never mixed with price-detail values.
                deviceOriginalPriceDetail.setGross(product.getPriceOverridePriceGross());
                deviceOriginalPriceDetail.setNet(product.getPriceOverridePriceNet());
                deviceOriginalPriceDetail.setVat(product.getPriceOverridePriceVAT());
                if (null != product && null != product.getPriceDetail()
                        && null != product.getPriceDetail().getVatCode()) {
                    deviceOriginalPriceDetail.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
                }

            } else {
                // In the fallback each field is copied independently, so a missing net leaves the
                // result's net unset while gross is still filled.
                VodafoneLogger.log("DEBUG", "Fetching device price from Product");
                if (null != product.getPriceDetail()) {
                    if (null != product.getPriceDetail().getPriceGross()) {
                        VodafoneLogger.log("DEBUG",
                                "device Gross from Product:" + product.getPriceDetail().getPriceGross());

                        deviceOriginalPriceDetail.setGross(product.getPriceDetail().getPriceGross());
                    }
                    if (null != product.getPriceDetail().getPriceNet()) {
                        VodafoneLogger.log("DEBUG",
                                "device Net from Product:" + product.getPriceDetail().getPriceNet());

                        deviceOriginalPriceDetail.setNet(product.getPriceDetail().getPriceNet());
                    }
                    if (null != product.getPriceDetail().getPriceVAT()) {
                        VodafoneLogger.log("DEBUG",
                                "device Vat from Product:" + product.getPriceDetail().getPriceVAT());

                        deviceOriginalPriceDetail.setVat(product.getPriceDetail().getPriceVAT());
                    }
                    // Unlike the override branch, the VAT code is set here even when none of the
                    // prices exist.
                    if (null != product.getPriceDetail().getVatCode()) {
                        VodafoneLogger.log("DEBUG",
                                "vat code from Product:" + product.getPriceDetail().getVatCode());
                        deviceOriginalPriceDetail.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
                    }
                } else {
                    VodafoneLogger.log("DEBUG", "PriceDetail price from Product is null");

                }
            }
        } else {
            VodafoneLogger.log("DEBUG", "Product is null");

        }
        VodafoneLogger.log("INFO","End of fetchDevicePriceFromProduct");
        return deviceOriginalPriceDetail;
    }

    /**
     * Fetch High priority Merchandizing promotion.
     * 
     * @param productTag
     * @param merchandisingPromotionMap
     * @return
     */

    public static MerchandisingPromotion fetchHighestPriorityMerchPromotion(final List<String> productTag,
            final Map<String, MerchandisingPromotion> merchandisingPromotionMap) {

        // For each product tag, looks the promotion up by that tag. A promotion is kept only if
        // its own tag equals the lookup tag ignoring case, its type is DISCOUNT, and it has no
        // condition product path. The survivor with the largest priority is returned. Null or
        // empty inputs, or no survivor, give null.
        VodafoneLogger.log("INFO","Start of fetchHighestPriorityMerchPromotion");
        List<MerchandisingPromotion> merchandisingPromptionList = null;
        MerchandisingPromotion merchandisingPromotion = null;
        MerchandisingPromotion highestPriorityMerchPromotion = null;
        if (null != productTag && !productTag.isEmpty() && null != merchandisingPromotionMap
                && !merchandisingPromotionMap.isEmpty()) {
            merchandisingPromptionList = new ArrayList<>();
            for (final String tag : productTag) {
                VodafoneLogger.log("DEBUG", "tag in product is" + tag);
                // The map lookup is exact on the key. The case-insensitive comparison below only
                // checks that the stored promotion's tag agrees with the key it was filed under.
                merchandisingPromotion = merchandisingPromotionMap.get(tag);
                // A tag repeated in productTag adds the same promotion twice, which does not
                // change which one ranks highest.
                if (null != merchandisingPromotion && tag.equalsIgnoreCase(merchandisingPromotion.getTag())
                        && null != merchandisingPromotion.getType()
                        && merchandisingPromotion.getType().equalsIgnoreCase("DISCOUNT")
                        && null == merchandisingPromotion.getConditionProductPath()) {
                    merchandisingPromptionList.add(merchandisingPromotion);
                } else {
                    // Also logged for a tag with no map entry at all, not only for a wrong type or
                    // a set condition path.
                    VodafoneLogger.log("ERROR",
                            "COMPOSERAPI_MERCH_PROMO_FAILURE:MerchandisingPromotion type is not discount or the ConditionProductPath is not null");

                }
            }
            VodafoneLogger.log("DEBUG",
                    "merchandisingPromptionList size is" + merchandisingPromptionList.size());

            if (null != merchandisingPromptionList && !merchandisingPromptionList.isEmpty()) {
                // Sorts by descending priority. Collections.sort is stable, so among equal
                // priorities the promotion from the earliest tag wins; for example, priorities 3,
                // 7 and 7 select the first 7.
                Collections.sort(merchandisingPromptionList, new Comparator<MerchandisingPromotion>() {
                    @Override
                    public int compare(final MerchandisingPromotion mp1, final MerchandisingPromotion mp2) {
                        // Swapping the arguments to compareTo (mp2 against mp1) is what makes the
                        // order descending.
                        return Long.valueOf(mp2.getPriority()).compareTo(Long.valueOf(mp1.getPriority()));
                    }
                });
                highestPriorityMerchPromotion = merchandisingPromptionList.get(0);
            }
        }
        VodafoneLogger.log("INFO","End of fetchHighestPriorityMerchPromotion");
        return highestPriorityMerchPromotion;
    }

    /**
     * Method to fetch product from given path.
     * 
     * @param bundle
     * @param path
     * @return
     */
    public static Product fetchProductFromProductPath(final Bundle bundle, final String path) {

        // Converts the dotted path with changePathFormat, then returns the commercial product of
        // the first composition member whose relationship type is Product and whose relationship
        // path equals the converted path, ignoring case. A null bundle, path or composition list,
        // or no match, gives null.
        VodafoneLogger.log("DEBUG",
                "Start of fetchProductFromProductPath." + path);
        Product product = null;
        String formattedPath = null;
        if (null != bundle && null != path) {
            formattedPath = changePathFormat(path);
            VodafoneLogger.log("DEBUG",
                    "formatted path is" + formattedPath);
            if (null != bundle.getBundleCompositionList()) {
                for (final IRelationShip relationShip : bundle.getBundleCompositionList()) {
                    // This filter reads the relationship type, whereas isInstanceOfBP reads the
                    // member type, so the two tests can classify a member differently.
                    if (null != relationShip.getRelationshipType()
                            && relationShip.getRelationshipType().equalsIgnoreCase("Product")
                            && null != relationShip.getRelationShipPath()) {
                        if (relationShip.getRelationShipPath().equalsIgnoreCase(formattedPath)) {
                            // The cast relies on a member with relationship type Product being a
                            // BundleProduct, and break keeps the first match.
                            product = ((BundleProduct) relationShip).getCommercialProduct();
                            VodafoneLogger.log("DEBUG",
                                    "product found under path " + product + "under bundleid" + bundle.getID());
                            break;
                        }
                    }
                }

            }
        }
        VodafoneLogger.log("INFO","End of fetchProductFromProductPath.");
        return product;
    }

    /**
     * Change path format by replacing every dot that is not between two digits with '&&'.
     * 
     * @param path
     * @return
     */
    private static String changePathFormat(final String path) {

        // Rewrites each dot as && unless both neighbours are digits, so numbers such as 1.5 keep
        // their dot. For example, 'bundle.line.1.5' becomes 'bundle&&line&&1.5'. A null path gives
        // null.
        VodafoneLogger.log("DEBUG",
                "Start of changePathFormat." + path);
        StringBuilder newPath = null;

        if (null != path) {
            newPath = new StringBuilder();

            for (int i = 0; i < path.length(); i++) {
                if (path.charAt(i) == '.') {
                    // The && in the condition short-circuits, so the character after the dot is
                    // read only when the one before is a digit. Character.isDigit also accepts
                    // non-ASCII digits.
                    if (Character.isDigit(path.charAt(i - 1)) && Character.isDigit(path.charAt(i + 1))) {
                        newPath.append(path.charAt(i));
                    } else {
                        // Each single dot grows into two characters, so the output is longer than
                        // the input by one character per replaced dot.
                        newPath.append("&&");
                    }
                } else {
                    newPath.append(path.charAt(i));
                }

            }
        } else {
            VodafoneLogger.log("INFO","End of changePathFormat.");
            return null;
        }

        VodafoneLogger.log("DEBUG", "formatted path is " + newPath);

        // The formatted string is compared case-insensitively with relationship paths in
        // fetchProductFromProductPath, so its case is kept exactly as in the input.
        return newPath.toString();
    }

    /**
     * Final discount calculation of all line rental product.
     * 
     * @param bundle
     * @param prodClassConfigData
     * @param catalogNameList
     * @param merchandisingPromotion
     * @param prodFromMerchPPath
     * @param serviceSpecificPricingFeatureSwitch
     */

    public static PromotionDiscount getfinalPromotionDiscount(final Bundle bundle,
            final List<String> prodClassConfigData, final List<String> catalogNameList,
            final MerchandisingPromotion merchandisingPromotion, final Product prodFromMerchPPath,
            final Boolean serviceSpecificPricingFeatureSwitch) {

        // Handles two cases. When the merch product's class is DISCOUNT, the discounted totals
        // come from getPromotionDiscount. Otherwise, if the product has an ID and a duration, an
        // ADD entry naming that product is returned with no cost set. Anything else, including a
        // null product, gives null. merchandisingPromotion must be non-null in both branches
        // because its tag is read.
        VodafoneLogger.log("INFO","Start of getfinalPromotionDiscount:");
        PromotionDiscount promotionDiscount = null;

        if (null != prodFromMerchPPath && null != prodFromMerchPPath.getProductClass()
                && "DISCOUNT".equalsIgnoreCase(prodFromMerchPPath.getProductClass())) {

            VodafoneLogger.log("DEBUG",
                    "MerchProduct Class is Discount for : " + prodFromMerchPPath.getProductID());

            // The promotion's tag, not the product's, becomes the discount label.
            promotionDiscount = getPromotionDiscount(bundle, prodFromMerchPPath, merchandisingPromotion.getTag(),
                    prodClassConfigData, catalogNameList, serviceSpecificPricingFeatureSwitch);

        } else if (null != prodFromMerchPPath && null != prodFromMerchPPath.getProductID()
                && null != prodFromMerchPPath.getDuration()) {

            VodafoneLogger.log("DEBUG",
                    "MerchProductClass Not Discount, Adding Merch Product to Promotion Discount : "
                            + prodFromMerchPPath.getProductID());

            // No DiscountedPromotionCost is attached on this path, so consumers see the product
            // reference and duration without a price.
            promotionDiscount = new PromotionDiscount();
            promotionDiscount.setDiscountType("ADD");
            promotionDiscount.setDiscountLabel(merchandisingPromotion.getTag());
            promotionDiscount.setDiscountProductID(prodFromMerchPPath.getProductID());
            promotionDiscount.setDuration(prodFromMerchPPath.getDuration());

        }

        VodafoneLogger.log("INFO","End of getfinalPromotionDiscount:");
        return promotionDiscount;
    }

    /**
     * for calculating and forming discounted /total promotion DataObject.
     * 
     * @param bundle
     * @param prodFromMerchPPath
     * @param tag
     * @param prodClassConfigData
     * @param catalogNameList
     * @param serviceSpecificPricingFlag
     * 
     * @return
     */

    private static PromotionDiscount getPromotionDiscount(final Bundle bundle,
            final Product prodFromMerchPPath, final String tag, final List<String> prodClassConfigData,
            final List<String> catalogNameList, final Boolean serviceSpecificPricingFlag) {

        // Walks the bundle composition. Each Product-typed member whose commercial product class
        // is configured and has a price detail adds its gross and net to running totals. The
        // amounts are discounted when the catalogue name matches catalogNameList and the merch
        // product carries a discount, and are the original prices otherwise. The totals, with VAT
        // as gross minus net, go into a single ADD PromotionDiscount together with the tag and the
        // merch product's ID and duration.
        VodafoneLogger.log("INFO","Start of getPromotionDiscount.");
        BundleProduct bundleProduct = null;
        PromotionDiscount promotionDiscount = null;
        BigDecimal productFinalPriceGross = BigDecimal.ZERO;
        BigDecimal productFinalPriceNet = BigDecimal.ZERO;
        BigDecimal productFinalPriceGrossValue = BigDecimal.ZERO;
        BigDecimal productGrossValue = BigDecimal.ZERO;
        BigDecimal productNetValue = BigDecimal.ZERO;
        DiscountedPromotionCost discountedPromotionCost = new DiscountedPromotionCost();
        ServiceProductPrice servProdPrice = null;
        String discType = null;

        // The discount type is read once. Percentage and GBP (in any case) are applied; any other
        // value logs an error and adds nothing for members whose catalogue matched.
        if (null != prodFromMerchPPath && null != prodFromMerchPPath.getDiscount()
                && null != prodFromMerchPPath.getDiscount().getType()) {
            discType = prodFromMerchPPath.getDiscount().getType();
        }
        VodafoneLogger.log("DEBUG","type: " + discType);

        if (null != bundle) {
            for (final IRelationShip member : bundle.getBundleCompositionList()) {

                if (ComposerAPIHelper.isInstanceOfBP(member)) {
                    // A new PromotionDiscount replaces the previous one for every Product-typed
                    // member. The object created for the last such member is the one filled in and
                    // returned.
                    promotionDiscount = new PromotionDiscount();
                    bundleProduct = (BundleProduct) member;
                    if (null != prodClassConfigData && null != bundleProduct
                            && null != bundleProduct.getCommercialProduct()
                            && null != bundleProduct.getCommercialProduct().getProductClass()
                            && prodClassConfigData.contains(bundleProduct.getCommercialProduct().getProductClass())
                            && null != bundleProduct.getCommercialProduct().getPriceDetail()) {

                        VodafoneLogger.log("DEBUG",
                                "Found Bundle Product : " + bundleProduct.getProductID());

                        if (containsCatalogName(
                                bundleProduct.getCommercialProduct().getCatalogName(), catalogNameList)

                                && null != prodFromMerchPPath && null != prodFromMerchPPath.getDiscount()) {

                            VodafoneLogger.log("INFO","Inside CatalogName Matched!!");

                            // A member with zero gross under a matching catalogue is skipped
                            // entirely, with neither a discounted nor an original price added.
                            if (bundleProduct.getCommercialProduct().getPriceDetail()
                                    .getPriceGross().compareTo(BigDecimal.ZERO) != 0) {

                                if ("Percentage".equalsIgnoreCase(discType)) {

                                    VodafoneLogger.log("INFO","Inside PERCENTAGE.");
                                    // Service specific pricing takes precedence only when the
                                    // bundle carries that list and the switch is on. The matching
                                    // service price is then discounted instead of the price
                                    // detail, and a member without a matching service price adds
                                    // nothing.
                                    if (null != bundle.getServiceSpecificPricing()
                                            && serviceSpecificPricingFlag) {
                                        servProdPrice = calculateServSpecDiscount(bundle, bundleProduct);
                                        if (null != servProdPrice) {
                                            // Gross and net are each reduced by the same
                                            // percentage. For example, gross 30.00 at '10' gives
                                            // 30.00 - 3.000 = 27.000.
                                            productGrossValue = calculatePercentDiscount(
                                                    servProdPrice.getPriceGross(),
                                                    prodFromMerchPPath.getDiscount().getAmount());

                                            VodafoneLogger.log("DEBUG",
                                                    "Discounted Gross Amout:: " + productGrossValue);

                                            productNetValue = calculatePercentDiscount(servProdPrice.getPriceNet(),
                                                    prodFromMerchPPath.getDiscount().getAmount());

                                            VodafoneLogger.log("DEBUG",
                                                    "Discounted Net Amout:: " + productNetValue);

                                            productFinalPriceGross = productFinalPriceGross.add(productGrossValue);
                                            productFinalPriceNet = productFinalPriceNet.add(productNetValue);
                                        }

                                    } else {

                                        // Without service pricing the percentage is applied to the
                                        // product's own price detail; the same 30.00 at '10' gives
                                        // 27.000 here too.
                                        productGrossValue = calculatePercentDiscount(bundleProduct
                                                .getCommercialProduct().getPriceDetail().getPriceGross(),
                                                prodFromMerchPPath.getDiscount().getAmount());

                                        VodafoneLogger.log("DEBUG",
                                                "Discounted Gross Amout : " + productGrossValue);

                                        productNetValue = calculatePercentDiscount(bundleProduct
                                                .getCommercialProduct().getPriceDetail().getPriceNet(),
                                                prodFromMerchPPath.getDiscount().getAmount());

                                        VodafoneLogger.log("DEBUG",
                                                "Discounted Net Amout : " + productNetValue);

                                        productFinalPriceGross = productFinalPriceGross.add(productGrossValue);
                                        productFinalPriceNet = productFinalPriceNet.add(productNetValue);

                                    }

                                } else if ("GBP".equalsIgnoreCase(discType)) {
                                    VodafoneLogger.log("INFO","Inside GBP.");
                                    VodafoneLogger.log("DEBUG", "Discount Amout to Apply: "
                                            + prodFromMerchPPath.getDiscount().getAmount());
                                    // On the service-price path the amount is taken off gross and
                                    // net as given, with no VAT uplift. For example, service gross
                                    // 24.00 and net 20.00 minus 5 give 19.00 and 15.00.
                                    if (null != bundle.getServiceSpecificPricing()
                                            && serviceSpecificPricingFlag) {
                                        servProdPrice = calculateServSpecDiscount(bundle, bundleProduct);
                                        if (null != servProdPrice) {
                                            productGrossValue = (servProdPrice.getPriceGross()
                                                    .subtract(new BigDecimal(
                                                            prodFromMerchPPath.getDiscount().getAmount())));
                                            productNetValue = (servProdPrice.getPriceNet()
                                                    .subtract(new BigDecimal(
                                                            prodFromMerchPPath.getDiscount().getAmount())));
                                            productFinalPriceGross = productFinalPriceGross.add(productGrossValue);
                                            productFinalPriceNet = productFinalPriceNet.add(productNetValue);
                                        }

                                    } else {
                                        VodafoneLogger.log("DEBUG",
                                                "bundleProduct VAT Value : " + bundleProduct.getCommercialProduct()
                                                        .getPriceDetail().getVatCode());
                                        // calc discount before go to final calculation;
                                        productFinalPriceGrossValue = new BigDecimal(
                                                prodFromMerchPPath.getDiscount().getAmount())
                                                        .multiply(BigDecimal.ONE.add(new BigDecimal(
                                                                bundleProduct.getCommercialProduct().getPriceDetail()
                                                                        .getVatCode())));
                                        VodafoneLogger.log("DEBUG",
                                                "Amout to be Discounted : " + productFinalPriceGrossValue);

                                        VodafoneLogger.log("DEBUG",
                                                "Gross Amout Before Applying Discount: : " + bundleProduct
                                                        .getCommercialProduct().getPriceDetail().getPriceGross());

                                        productGrossValue = bundleProduct.getCommercialProduct().getPriceDetail()
                                                .getPriceGross().subtract(productFinalPriceGrossValue);

                                        VodafoneLogger.log("DEBUG",
                                                "Gross Amout After Applying  Discount :: " + productGrossValue);

                                        productFinalPriceGross = productFinalPriceGross.add(productGrossValue);

                                        productNetValue = bundleProduct.getCommercialProduct().getPriceDetail()
                                                .getPriceNet().subtract(new BigDecimal(
                                                        (prodFromMerchPPath.getDiscount().getAmount())));

                                        VodafoneLogger.log("DEBUG",
                                                "Net Amout Before Applying Discount : "
                                                        + bundleProduct.getCommercialProduct().getPriceDetail()
                                                                .getPriceNet());

                                        VodafoneLogger.log("DEBUG",
                                                "Net Amout After Applying Discount : " + productNetValue);

                                        productFinalPriceNet = productFinalPriceNet.add(productNetValue);

                                    }

                                } else {
                                    VodafoneLogger.log("ERROR",
                                            "COMPOSERAPI_MERCH_PROMO_FAILUREDiscount type is not GBP/Percentage for bundle discount");

                                }
                            } else {
                                VodafoneLogger.log("ERROR",
                                        "COMPOSERAPI_MERCH_PROMO_FAILURE:Not applying discount on the line rental product with id as"
                                                + bundleProduct.getCommercialProduct().getProductID()
                                                + ":as is price is 0");
                            }
                        } else {
                            // Reached when the catalogue name does not match or the merch product
                            // carries no discount. The member's full price still counts toward the
                            // totals.
                            VodafoneLogger.log("INFO",
                                    "Inside CatalogName not containing Line Rental So not Applying discount, Adding the original price.");

                            VodafoneLogger.log("DEBUG",
                                    "Gross Amout " + bundleProduct.getCommercialProduct().getPriceDetail()
                                            .getPriceGross());

                            VodafoneLogger.log("DEBUG",
                                    "Net Amout " + bundleProduct.getCommercialProduct().getPriceDetail()
                                            .getPriceNet());
                            productFinalPriceGross = productFinalPriceGross
                                    .add(bundleProduct.getCommercialProduct().getPriceDetail().getPriceGross());
                            productFinalPriceNet = productFinalPriceNet
                                    .add(bundleProduct.getCommercialProduct().getPriceDetail().getPriceNet());

                        }
                    }
                }
            }
            // The VAT logged here and stored below is derived as gross minus net, never summed
            // from products.
            VodafoneLogger.log("INFO",
                    "Prom Disc Gross:" + productFinalPriceGross);
            VodafoneLogger.log("INFO",
                    "Prom Disc Net:" + productFinalPriceNet);
            VodafoneLogger.log("INFO",
                    "Prom Disc Vat:" + productFinalPriceGross.subtract(productFinalPriceNet));
            promotionDiscount.setDiscountType("ADD");
            promotionDiscount.setDiscountLabel(tag);
            // Without a merch product the entry keeps only its type, label and cost.
            if (null != prodFromMerchPPath) {
                promotionDiscount.setDiscountProductID(prodFromMerchPPath.getProductID());
                promotionDiscount.setDuration(prodFromMerchPPath.getDuration());
            }
            discountedPromotionCost.setGross(productFinalPriceGross);
            discountedPromotionCost.setNet(productFinalPriceNet);
            // For example, totals of 18.00 gross and 15.00 net give a stored VAT of 3.00.
            discountedPromotionCost.setVat(productFinalPriceGross.subtract(productFinalPriceNet));
            promotionDiscount.setDiscountedPromotionCost(discountedPromotionCost);
        }

        VodafoneLogger.log("INFO","End of getPromotionDiscount.");
        return promotionDiscount;
    }

    /**
     * Calculation for final amount for Precentage cases.
     * 
     * @param chargeValue
     * @param discPercent
     * @return
     */

    private static BigDecimal calculatePercentDiscount(final BigDecimal chargeValue, final String discPercent) {
        // Returns chargeValue reduced by discPercent percent, where discPercent is a decimal
        // string. For example, 40.00 at '12.5' gives 40.00 - 5.00000 = 35.00000. A null charge or
        // null percent returns zero, not the original charge. A percent that is not a number
        // throws NumberFormatException from the BigDecimal constructor.
        VodafoneLogger.log("INFO","Start of calculatePercentDiscount");
        BigDecimal discount = BigDecimal.valueOf(0);
        BigDecimal discountPriceValue = BigDecimal.valueOf(0);
        BigDecimal percentValue = null;
        BigDecimal beforeDiscountAmount = chargeValue;
        VodafoneLogger.log("DEBUG",
                "Initial value is: " + chargeValue + " & discount Percentage to Apply is: " + discPercent);

        if (null != beforeDiscountAmount && null != discPercent) {
            // The division has no MathContext and is therefore exact. Dividing a decimal by 100
            // always terminates, so it cannot throw for a non-terminating result; '12.5' becomes
            // 0.125.
            percentValue = new BigDecimal(discPercent).divide(new BigDecimal(100));
            discount = beforeDiscountAmount.multiply(percentValue);
            // The result's scale grows with the inputs' scales, since multiply adds scales and no
            // rounding is applied.
            discountPriceValue = beforeDiscountAmount.subtract(discount);
            VodafoneLogger.log("DEBUG",
                    "Final discounted value is : " + discountPriceValue);
        }
        VodafoneLogger.log("INFO","End of calculatePercentDiscount");
        return discountPriceValue;
    }

    /**
     * Check irelationship object product instance.
     * 
     * @param member
     * @return
     */
    private static boolean isInstanceOfBP(final IRelationShip member) {
        // Returns true only for a non-null member whose type equals Product, ignoring case.
        // Callers cast to BundleProduct on this basis, so the type string decides rather than the
        // runtime class.
        if (null != member && null != member.getType()) {
            if (member.getType().equalsIgnoreCase("Product")) {

                return true;
            }
        }

        return false;
    }

    /**
     * Fetch the merch discount with the highest priority.
     * 
     * @param merchDiscountList
     * @return
     */
    public static MerchDiscount fetchHighPriorityMerchDiscount(final List<MerchDiscount> merchDiscountList) {
        // Copies the list and sorts the copy by descending priority, so the caller's list keeps
        // its order. It then returns the first element. Because the sort is stable, the earliest
        // of several equally prioritised discounts wins. Null input gives null.
        VodafoneLogger.log("INFO","Start of fetchHighPriorityMerchDiscount");
        MerchDiscount merchDiscount = null;
        List<MerchDiscount> tempMerchDiscount = null;

        if (null != merchDiscountList) {
            tempMerchDiscount = new ArrayList<>();
            tempMerchDiscount.addAll(merchDiscountList);
            Collections.sort(tempMerchDiscount, new Comparator<MerchDiscount>() {
                @Override
                public int compare(final MerchDiscount md1, final MerchDiscount md2) {
                    return Long.valueOf(md2.getPriority()).compareTo(Long.valueOf(md1.getPriority()));
                }
            });
            merchDiscount = tempMerchDiscount.get(0);
        }
        VodafoneLogger.log("INFO","End of fetchHighPriorityMerchDiscount");
        return merchDiscount;
    }

    /**
     * Forming of Final Merchandizing Discount DTO.
     * 
     * @param merchDiscount
     * @param merchandisingPromotion
     * @param devicePrice
     * @return
     */

    public static DeviceDiscount populatePriceForActionDiscount(final MerchDiscount merchDiscount,
            final MerchandisingPromotion merchandisingPromotion, final DevicePriceDetails devicePrice) {

        // Applies a merch discount to a device price. Percentage reduces gross and net by the
        // percentage. GBP or Amount treats the value as net and grosses it up by 1 + vatCode for
        // the gross figure. VAT is always gross minus net. Zero or missing gross, or any other
        // type, gives null and an error log. A result is labelled with the promotion tag and type
        // DISCOUNT.
        VodafoneLogger.log("INFO","Start of populatePriceForActionDiscount");

        BigDecimal discoutedDevicePriceGross = BigDecimal.valueOf(0);
        BigDecimal discoutedDevicePriceNet = BigDecimal.valueOf(0);
        BigDecimal discoutedDevicePriceVat = BigDecimal.valueOf(0);
        BigDecimal tmpDiscoutedDevicePriceGross = BigDecimal.valueOf(0);
        DeviceDiscount deviceDiscount = null;
        DiscountedDeviceCost discountedDeviceCost = null;
        // The zero test uses compareTo, so 0.00 also blocks the discount, and the device then has
        // no entry to add.
        if (null != devicePrice.getGross() && devicePrice.getGross().compareTo(BigDecimal.ZERO) != 0) {
            // Type names are compared ignoring case, so 'percentage' and 'PERCENTAGE' both take
            // this branch.
            if (merchDiscount.getType().equalsIgnoreCase("Percentage")) {
                VodafoneLogger.log("DEBUG",
                        "inside condition for type percentage Discount");
                deviceDiscount = new DeviceDiscount();
                discountedDeviceCost = new DiscountedDeviceCost();

                // For example, gross 120.00 and net 100.00 at '25' give 90.0000 and 75.0000, with
                // VAT 15.0000.
                discoutedDevicePriceGross = calculatePercentDiscount(devicePrice.getGross(),
                        merchDiscount.getValue());
                discoutedDevicePriceNet = calculatePercentDiscount(devicePrice.getNet(), merchDiscount.getValue());
                discoutedDevicePriceVat = discoutedDevicePriceGross.subtract(discoutedDevicePriceNet);

                VodafoneLogger.log("DEBUG",
                        "discountedGross % is " + discoutedDevicePriceGross + "discountedNet % is "
                                + discoutedDevicePriceNet + "discountedVat % is " + discoutedDevicePriceVat);
                discountedDeviceCost.setGross(discoutedDevicePriceGross);
                discountedDeviceCost.setNet(discoutedDevicePriceNet);
                discountedDeviceCost.setVat(discoutedDevicePriceVat);

                deviceDiscount.setDiscountedDeviceCost(discountedDeviceCost);
                deviceDiscount.setDiscountLabel(merchandisingPromotion.getTag());
                deviceDiscount.setDiscountType("DISCOUNT");

            } else if (null != devicePrice.getNet() && null != devicePrice.getGross() && (merchDiscount.getType()
                    .equalsIgnoreCase("GBP")
                    || merchDiscount.getType().equalsIgnoreCase("Amount"))) {
                VodafoneLogger.log("DEBUG",
                        "inside condition for DISCOUNT type GBP");

                deviceDiscount = new DeviceDiscount();
                discountedDeviceCost = new DiscountedDeviceCost();

                // The value is grossed up by the VAT rate, so devicePrice must carry a VAT code
                // here. For example, value '10', VAT code 0.2, gross 120.00 and net 100.00 give
                // gross 108.00, net 90.00 and VAT 18.00.
                tmpDiscoutedDevicePriceGross = new BigDecimal(merchDiscount.getValue())
                        .multiply(BigDecimal.ONE.add(devicePrice.getVatCode()));
                discoutedDevicePriceGross = devicePrice.getGross().subtract(tmpDiscoutedDevicePriceGross);
                discoutedDevicePriceNet = devicePrice.getNet()
                        .subtract(new BigDecimal(merchDiscount.getValue()));
                discoutedDevicePriceVat = discoutedDevicePriceGross.subtract(discoutedDevicePriceNet);

                VodafoneLogger.log("DEBUG",
                        "discountedGross in GBP is " + discoutedDevicePriceGross + "discountedNet in GBP is "
                                + discoutedDevicePriceNet + "discountedVat in GBP is " + discoutedDevicePriceVat);
                discountedDeviceCost.setGross(discoutedDevicePriceGross);
                discountedDeviceCost.setNet(discoutedDevicePriceNet);
                discountedDeviceCost.setVat(discoutedDevicePriceVat);

                deviceDiscount.setDiscountedDeviceCost(discountedDeviceCost);
                deviceDiscount.setDiscountLabel(merchandisingPromotion.getTag());
                deviceDiscount.setDiscountType("DISCOUNT");

            } else {
                // Unsupported types produce no DeviceDiscount, so the caller receives null just as
                // it does for a zero price.
                VodafoneLogger.log("ERROR",
                        "COMPOSERAPI_MERCH_PROMO_FAILURE:DISCOUNT type is not GBP/percentage/Amount for promotag"
                                + merchandisingPromotion.getTag());
            }
        } else {

            VodafoneLogger.log("ERROR",
                    "COMPOSERAPI_MERCH_PROMO_FAILURE:Device price is 0 so not applying discount over this device and not adding this discount into"
                            + "device discount list");

        }
        VodafoneLogger.log("INFO", "End of populatePriceForActionDiscount");

        return deviceDiscount;
    }

    /**
     * fetch coherence bundles.
     * 
     * @param bundletList
     * @return List<Bundle> - returns coherence bundles
     */
    public static List<Bundle> fetchCoherenceBundles(final List<Bundle> bundletList) throws SQMException {

        // Collects the IDs of the given bundles in list order and fetches the matching commercial
        // bundles through ProductSchemaService in one call. Only the IDs of the input are used,
        // and duplicates are passed on as they are.
        VodafoneLogger.log("INFO","start fetchCoherenceBundles");

        final List<String> bundleIds = new ArrayList<>();
        List<Bundle> commercialBundleList = null;
        for (final Bundle bundle : bundletList) {
            bundleIds.add(bundle.getID());
        }

        VodafoneLogger.log("DEBUG",
                "size of bundleList::" + bundleIds.size());

        try {
            // A ProductSchemaException is wrapped into an SQMException with code SQM_ERR_202 and
            // the original exception as cause, so callers handle only SQMException.
            commercialBundleList = ProductSchemaService.getCommercialBundlesByIds(bundleIds);
            VodafoneLogger.log("DEBUG",
                    "size of commercialBundleList:" + commercialBundleList.size());
        } catch (ProductSchemaException e) {
            VodafoneLogger.log("ERROR",
                    "PCF Exception while getting CommercialBundlesByIds:-");
            throw new SQMException("Coherence Exception occured", "SQM_ERR_202",
                    "0000", e, "SYSTEM");
        }

        VodafoneLogger.log("INFO","end fetchCoherenceBundles");

        return commercialBundleList;
    }

    /**
     * fetch coherence products.
     * 
     * @param productList
     * @return List<Product> - returns coherence products
     */
    public static List<Product> fetchCoherenceProducts(final List<Product> productList) throws SQMException {

        // Same shape as fetchCoherenceBundles, for products. The lookup key is each product's
        // getID value, not its product ID.
        VodafoneLogger.log("INFO","start fetchCoherenceProducts");

        final List<String> prodIds = new ArrayList<>();
        List<Product> commercialProdList = null;
        for (final Product product : productList) {
            prodIds.add(product.getID());
        }

        VodafoneLogger.log("DEBUG",
                "size of prodList:" + prodIds.size());

        try {
            // Failure handling matches the bundle variant: a ProductSchemaException becomes an
            // SQMException with code SQM_ERR_202 that keeps the cause.
            commercialProdList = ProductSchemaService.getProductsById(prodIds);
            VodafoneLogger.log("DEBUG",
                    "size of commercialProdList:" + commercialProdList.size());
        } catch (ProductSchemaException e) {
            VodafoneLogger.log("ERROR",
                    "PCF Exception while getting CommercialBundlesByIds");
            throw new SQMException("Coherence Exception occured", "SQM_ERR_202",
                    "0000", e, "SYSTEM");
        }

        VodafoneLogger.log("INFO","end fetchCoherenceProducts");

        return commercialProdList;
    }

    /**
     * Collects the product lines of all LINE relationships in the bundle composition.
     * 
     * @param bundle
     * @return
     */
    public static List<String> fetchProductLineFromBundleComposition(final Bundle bundle) {
        // Returns the product line of every composition member whose relationship type is LINE,
        // ignoring case. Lines come in composition order, duplicates and null lines included. A
        // null bundle or null composition gives null, while a composition with no LINE members
        // gives an empty list.
        VodafoneLogger.log("INFO","Start of fetchProductLineFromBundleComposition");
        List<String> productLineList = null;

        if (null != bundle && null != bundle.getBundleCompositionList()) {
            productLineList = new ArrayList<>();
            for (final IRelationShip irelation : bundle.getBundleCompositionList()) {
                if (null != irelation.getRelationshipType()
                        && irelation.getRelationshipType().equalsIgnoreCase("LINE")) {
                    productLineList.add(irelation.getProductLine());
                    VodafoneLogger.log("INFO",
                            "productline under bundle is" + irelation.getProductLine()
                                    + "under level :-" + irelation.getLevel() + "with relationship id:"
                                    + irelation.getID());
                }
            }
        }

        VodafoneLogger.log("INFO","End of fetchProductLineFromBundleComposition");
        return productLineList;
    }

    /**
     * Finds the bundle's service specific price matching the commercial product of the bundle product;
     * the last match wins.
     * 
     * @param bundle
     * @param bundleProduct
     * @return ServProdPrice
     */

    public static ServiceProductPrice calculateServSpecDiscount(final Bundle bundle, final BundleProduct bundleProduct) {
        // Scans all of the bundle's service specific prices and returns the last one whose service
        // ID, as a string, equals the commercial product's ID ignoring case. It computes no
        // discount itself; getPromotionDiscount applies the discount to the returned price. The
        // bundle and the bundle product's commercial product must be non-null. A null list or no
        // match gives null.
        List<ServiceProductPrice> serviceSpecificPricingList = null;
        serviceSpecificPricingList = bundle.getServiceSpecificPricing();
        ServiceProductPrice servProdPrice = null;
        if (null != serviceSpecificPricingList) {

            for (final ServiceProductPrice servProdPriceTemp : serviceSpecificPricingList) {

                // There is no break, so a later match overwrites an earlier one. For example, two
                // entries for the same service ID return the second.
                if (null != servProdPriceTemp.getServiceId()
                        && null != bundleProduct.getCommercialProduct().getID()
                        && bundleProduct.getCommercialProduct().getID()
                                .equalsIgnoreCase(String.valueOf(servProdPriceTemp.getServiceId()))) {
                    VodafoneLogger.log("DEBUG",
                            "Service id returned : " + servProdPriceTemp.getServiceId());
                    servProdPrice = servProdPriceTemp;
                }
            }
        }
        return servProdPrice;
    }

}
