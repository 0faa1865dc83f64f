package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.math.BigDecimal;
import java.util.List;

/**
 * Static pricing entry point with no state; each call builds its totals from the basket and the
 * configured line rental lists only.
 */
@Module(moduleName = "performance")
public final class BasketAPI {

    /**
     * Used to calculate initial monthly cost and savings from basket.
     * <p>
     * 
     * @param basket
     * @throws BasketAPIException
     * @return PriceInfo[] - the total initial monthly cost and the total
     *         net,gross,vat saving from all OptionalProducts in basket.
     */
    @Loggable
    public static final PriceInfo[] calculateInitialMonthlyCostAndSavings(final Basket basket) throws BasketAPIException {

        long startTime = 0;
        long endTime = 0;

        startTime = System.currentTimeMillis();
        boolean discountFound = false;
        VodafoneLogger.log("DEBUG", "Start of calculateInitialMonthlyCostAndSavings method....");
        // A null basket, or one failing its own validation, is rejected before any total is built.
        if (basket == null || !basket.validate()) {
            VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing", null);
        }

        final PriceInfo[] priceInfo = new PriceInfo[2];
        final PriceInfo totalInitialMonthlyCost = new PriceInfo();
        final PriceInfo totalSaving = new PriceInfo();

        BigDecimal discountPercent = null;
        BigDecimal totalNetSaving = new BigDecimal("0.0");
        BigDecimal totalGrossSaving = new BigDecimal("0.0");
        BigDecimal totalVatSaving = new BigDecimal("0.0");
        BigDecimal discountAmount = null;
        BigDecimal optMonthlyCostGross = null;
        BigDecimal optMonthlyCostNet = null;

        BigDecimal netSaving = BigDecimal.ZERO;
        BigDecimal grossSaving = BigDecimal.ZERO;
        BigDecimal netAfterDiscount = BigDecimal.ZERO;
        BigDecimal netDiscount = BigDecimal.ZERO;
        BigDecimal grossDiscount = BigDecimal.ZERO;
        BigDecimal vat = BigDecimal.ZERO;
        BigDecimal vatAfterDiscount = BigDecimal.ZERO;
        BigDecimal vatSaving = BigDecimal.ZERO;
        BigDecimal grossAfterDiscount = BigDecimal.ZERO;
        BigDecimal totalNet = BigDecimal.ZERO;
        BigDecimal totalGross = BigDecimal.ZERO;
        BigDecimal totalVat = BigDecimal.ZERO;
        BigDecimal vatCode = BigDecimal.ZERO;
        BigDecimal netSavForDurationOfDiscount = BigDecimal.ZERO;
        BigDecimal grossSavingForDurationOfDiscount = BigDecimal.ZERO;
        BigDecimal vatSavingForDurationOfDiscount = BigDecimal.ZERO;
        String discountType = null;
        String discountDurationUOM = null;
        BigDecimal discountDurationValue = BigDecimal.ZERO;

        String optionalProductId = null;
        String innerOptionalProductId = null;

        Discount discount = null;

        List<String> lineRentalClasses = getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG", "line_rental_classes");
        // Upper-cased so the class lookup below, which upper-cases the product class, ignores
        // case.
        lineRentalClasses = getListInUpperCase(lineRentalClasses);
        VodafoneLogger.log("DEBUG", "lineRentalClasses Configured :: " + lineRentalClasses);

        List<String> lineRentalCatalogNames = getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG",
                "line_rental_catalogNames");
        lineRentalCatalogNames = getListInUpperCase(lineRentalCatalogNames);
        VodafoneLogger.log("DEBUG", "lineRentalCatalogNames Configured::: " + lineRentalCatalogNames);

        // Without contents or sales packages, both results are returned as new PriceInfo objects
        // with nothing set.
        if (null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
            for (SalesPackage salePackage : basket.getBasketContents().getSalesPackages()) {
                // A single null sales package, target package or optional product list aborts the
                // whole calculation with BAS_0024 rather than skipping that package.
                if (null == salePackage || null == salePackage.getTargetPackage()
                        || null == salePackage.getTargetPackage().getOptionalProducts()) {
                    VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
                    throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null", null);
                }

                VodafoneLogger.log("DEBUG", "Checking discount for Salespackage Promotion: "
                        + salePackage.getTargetPackage().getPromotionId());

                for (OptionalProduct optionalProduct : salePackage.getTargetPackage().getOptionalProducts()) {
                    if (optionalProduct != null) {
                        // The id is only updated for a non-null product, so the log below shows
                        // the previous product's id when the product itself is null.
                        optionalProductId = optionalProduct.getProductId();
                        VodafoneLogger.log("DEBUG", "Checking discount for Optional Product : " + optionalProductId);
                    }

                    // A product without a monthly cost adds nothing to any total or saving.
                    if (optionalProduct == null || null == optionalProduct.getMonthlyCost()) {
                        VodafoneLogger.log("DEBUG", "Monthly Cost not set for Product : " + optionalProductId);
                        continue;
                    }

                    if (optionalProduct.getMonthlyCost() != null) {
                        optMonthlyCostNet = optionalProduct.getMonthlyCost().getNet();
                        optMonthlyCostGross = optionalProduct.getMonthlyCost().getGross();
                    }

                    // Reset per product so a saving or discounted amount from the previous product
                    // is never added again when this one has no matching discount.
                    discountFound = false;
                    discountPercent = BigDecimal.ZERO;
                    netDiscount = BigDecimal.ZERO;
                    grossDiscount = BigDecimal.ZERO;
                    netSaving = BigDecimal.ZERO;
                    vatSaving = BigDecimal.ZERO;
                    grossSaving = BigDecimal.ZERO;
                    netAfterDiscount = BigDecimal.ZERO;
                    grossAfterDiscount = BigDecimal.ZERO;
                    vatAfterDiscount = BigDecimal.ZERO;
                    netSavForDurationOfDiscount = BigDecimal.ZERO;
                    grossSavingForDurationOfDiscount = BigDecimal.ZERO;
                    vatSavingForDurationOfDiscount = BigDecimal.ZERO;
                    vat = BigDecimal.ZERO;

                    // A product that carries its own Discount is priced at its monthly cost as is.
                    // Only products without one are searched for a discount product aimed at them.
                    if (null == optionalProduct.getDiscount()) {

                        VodafoneLogger.log("DEBUG", "Discount not set, hence calculating discount for Product: "
                                + optionalProductId);

                        for (OptionalProduct innerOptionalProduct : salePackage.getTargetPackage()
                                .getOptionalProducts()) {

                            if (innerOptionalProduct != null) {
                                innerOptionalProductId = innerOptionalProduct.getProductId();
                                // vatCode and duration are reset for each candidate, so a value
                                // from an earlier product cannot carry into the matched discount.
                                // A missing VAT code counts as zero, which makes the gross
                                // reduction equal to the net one.
                                vatCode = BigDecimal.ZERO;
                                discountDurationValue = BigDecimal.ZERO;

                                if (innerOptionalProduct.getVatCode() != null) {
                                    vatCode = innerOptionalProduct.getVatCode();
                                }
                                VodafoneLogger.log("DEBUG", "Checking optional product: " + innerOptionalProductId
                                        + ", if discount is a parent or at same level");
                            }
                            // Skips the product itself, identified by its product line id.
                            if (innerOptionalProduct == null
                                    || innerOptionalProduct.getProductLineId()
                                            .equals(optionalProduct.getProductLineId())) {
                                continue;
                            }

                            // A candidate without a parent ref or product class cannot be matched
                            // as a discount and is passed over.
                            if (null == innerOptionalProduct.getParentProductLineRef()
                                    || null == optionalProduct.getProductLineId()
                                    || null == innerOptionalProduct.getProductClass()) {
                                VodafoneLogger.log("DEBUG", "--- InnerOptionalProduct: - ParentProductLineRef: "
                                        + innerOptionalProduct.getParentProductLineRef() + " , ProductClass: "
                                        + innerOptionalProduct.getProductClass());
                                VodafoneLogger.log("DEBUG", "--- OptionalProduct - ProductLineId: "
                                        + optionalProduct.getProductLineId() + " , ProductLineRef: "
                                        + optionalProduct.getParentProductLineRef());
                                continue;
                            }

                            // A discount product matches when it is a child of this product (its
                            // parent ref is this line id) or a sibling under the same parent. The
                            // class test is case-sensitive on "Discount". Every sibling under that
                            // parent can therefore pick up the same discount.
                            if ((innerOptionalProduct.getParentProductLineRef() != null
                                    && innerOptionalProduct.getParentProductLineRef().equals(
                                            optionalProduct.getProductLineId()) && innerOptionalProduct
                                    .getProductClass().equals("Discount"))
                                    || (innerOptionalProduct.getParentProductLineRef() != null
                                            && innerOptionalProduct.getParentProductLineRef().equals(
                                                    optionalProduct.getParentProductLineRef()) && innerOptionalProduct
                                            .getProductClass().equals("Discount"))) {
                                VodafoneLogger.log("DEBUG", "Product :: " + innerOptionalProductId
                                        + " has discount. Checking if the" + " type is Percentage or GBP");

                                // A discount product with no discount or no type is skipped, and
                                // the scan goes on to the next candidate.
                                if (null == innerOptionalProduct.getDiscount()
                                        || null == innerOptionalProduct.getDiscount().getType()) {
                                    VodafoneLogger.log("DEBUG", "Product's discount type is Null");
                                    continue;
                                }

                                // Check if the class and the catalog name are
                                // present in the configured lists

                                if ((innerOptionalProduct.getDiscount() != null)
                                        && (lineRentalClasses.contains(optionalProduct.getProductClass().toUpperCase()))

                                        && (containsCatalogName(optionalProduct.getCatalogName(), lineRentalCatalogNames))) {

                                    // Reached only when this product's class, upper-cased like the
                                    // configured list, and its catalog name both match the line
                                    // rental configuration.
                                    discount = innerOptionalProduct.getDiscount();
                                    discountAmount = discount.getAmount();
                                    discountType = discount.getType();
                                    discountDurationUOM = discount.getDurationUOM();

                                    // Duration is held in months: "Months" as given, "Years" times
                                    // 12 (2 years gives 24), and any other unit gives 0. With no
                                    // duration value or an unknown unit, the monthly cost is still
                                    // discounted but every saving for this product is zero.
                                    if (discount.getDurationValue() != null) {
                                        discountDurationValue = new BigDecimal(discount.getDurationValue());
                                        if ("Months".equalsIgnoreCase(discountDurationUOM)) {
                                            VodafoneLogger.log("DEBUG", "discountDurationValue in months: "
                                                    + discountDurationValue);
                                        } else if ("Years".equalsIgnoreCase(discountDurationUOM)) {
                                            VodafoneLogger.log("DEBUG", "discountDurationValue in Years: "
                                                    + discountDurationValue);
                                            discountDurationValue = discountDurationValue.multiply(new BigDecimal("12"));
                                            VodafoneLogger.log("DEBUG", "discountDurationValue converted to months: "
                                                    + discountDurationValue);
                                        } else {
                                            discountDurationValue = BigDecimal.ZERO;
                                        }
                                    }

                                    VodafoneLogger.log("DEBUG", "discountAmount: " + discountAmount);
                                    VodafoneLogger.log("DEBUG", "discountType: " + discountType);
                                    VodafoneLogger.log("DEBUG", "discountDurationValue in months:: "
                                            + discountDurationValue);

                                    // Only the "Percentage" and "GBP" types, in any case, set
                                    // discountFound. Any other type leaves it false, so the
                                    // product falls back to full price below.
                                    if ("Percentage".equalsIgnoreCase(discountType)) {

                                        VodafoneLogger.log(
                                                "DEBUG",
                                                "Product : " + innerOptionalProductId
                                                        + " has discount type as Percentage"
                                                        + ":: calculating monthlyCost for PRODUCT:"
                                                        + optionalProductId);

                                        discountFound = true;

                                        // With no amount, discountPercent stays at the zero set
                                        // above, so the product is added at full price but still
                                        // counts as discounted.
                                        if (null != discountAmount) {
                                            // Dividing by 100 always gives a terminating result,
                                            // so no rounding context is needed. An amount of 15
                                            // gives 0.15, and a net of 20.00 then loses 3.0000 and
                                            // keeps 17.0000.
                                            discountPercent = discountAmount.divide(new BigDecimal(100));

                                            VodafoneLogger.log("DEBUG", "Discount :" + discountPercent);
                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct Discount: amount is null:");
                                        }

                                        /************************************************************************************/
                                        /** Finding NET amount, saving and totalNet. */
                                        /************************************************************************************/
                                        if (null != optMonthlyCostNet) {
                                            netDiscount = optMonthlyCostNet.multiply(discountPercent);
                                            VodafoneLogger
                                                    .log("DEBUG", "Amount to be subtracted from net:: " + netDiscount);
                                            netAfterDiscount = optMonthlyCostNet.subtract(netDiscount);
                                            // The running totals take the discounted monthly cost,
                                            // so the first result holds what is paid each month
                                            // after discounts.
                                            totalNet = totalNet.add(netAfterDiscount);
                                            /* Addition of NET Saving to TOTAL SAVING */
                                            netSaving = optMonthlyCostNet.subtract(netAfterDiscount);
                                            // The saving is the monthly reduction times the months
                                            // the discount lasts. For example, 3.00 a month for 12
                                            // months adds 36.00 to the net saving.
                                            netSavForDurationOfDiscount = netSaving.multiply(discountDurationValue);
                                            totalNetSaving = totalNetSaving.add(netSavForDurationOfDiscount);

                                            VodafoneLogger.log("DEBUG", "Net amount Before applying discount::: "
                                                    + optMonthlyCostNet);
                                            VodafoneLogger.log("DEBUG", "Net amount After applying discount::: "
                                                    + netAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Net Saving::: " + netSaving);
                                            VodafoneLogger.log("DEBUG", "Net Saving for discount duration of "
                                                    + discountDurationValue + " months : "
                                                    + netSavForDurationOfDiscount);
                                        } else {
                                            VodafoneLogger.log("DEBUG",
                                                    "OptionalProduct Monthlycost net amount value is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding GROSS amount, saving and totalGross. */
                                        /************************************************************************************/
                                        if (null != optMonthlyCostGross) {
                                            grossDiscount = optMonthlyCostGross.multiply(discountPercent);
                                            VodafoneLogger.log("DEBUG", "Amount to be subtracted from Gross : "
                                                    + grossDiscount);
                                            grossAfterDiscount = optMonthlyCostGross.subtract(grossDiscount);
                                            totalGross = totalGross.add(grossAfterDiscount);

                                            /* Addition of GROSS Saving to TOTAL SAVING */
                                            grossSaving = optMonthlyCostGross.subtract(grossAfterDiscount);
                                            grossSavingForDurationOfDiscount = grossSaving.multiply(discountDurationValue);
                                            totalGrossSaving = totalGrossSaving.add(grossSavingForDurationOfDiscount);

                                            VodafoneLogger.log("DEBUG", "Gross amount Before applying discount ::"
                                                    + optMonthlyCostGross);
                                            VodafoneLogger.log("DEBUG", "Gross amount after applying discount :::"
                                                    + grossAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Gross Saving::: " + grossSaving);

                                            VodafoneLogger.log("DEBUG", "Gross Saving for discount duration of "
                                                    + discountDurationValue + " months :: "
                                                    + grossSavingForDurationOfDiscount);

                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct Monthlycost gross amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding VAT amount, saving-STARTS */
                                        /************************************************************************************/

                                        if (optMonthlyCostGross != null && optMonthlyCostNet != null) { // Re-check for
                                            // null value of gross and net
                                            vat = optMonthlyCostGross.subtract(optMonthlyCostNet);
                                            // VAT after discount is the gap between discounted
                                            // gross and discounted net. totalVat only grows when
                                            // both net and gross are set.
                                            vatAfterDiscount = grossAfterDiscount.subtract(netAfterDiscount);
                                            vatSaving = vat.subtract(vatAfterDiscount);
                                            vatSavingForDurationOfDiscount = vatSaving.multiply(discountDurationValue);
                                            totalVat = totalVat.add(vatAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "VAT Before applying discount ::" + vat);
                                            VodafoneLogger.log("DEBUG", "VAT after applying discount ::" + vatAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "VAT Saving::: " + vatSaving);
                                            VodafoneLogger.log("DEBUG", "VAT Saving for discount duration of "
                                                    + discountDurationValue + " months ::: "
                                                    + vatSavingForDurationOfDiscount);
                                        }
                                        // This is added outside the check above.
                                        // vatSavingForDurationOfDiscount was reset to zero for
                                        // this product, so a missing net or gross adds nothing
                                        // here.
                                        totalVatSaving = totalVatSaving.add(vatSavingForDurationOfDiscount);
                                    }

                                    else if ("GBP".equalsIgnoreCase(discountType)) {

                                        VodafoneLogger.log("DEBUG",
                                                "Product has discount : type isGBP :: calculating monthlyCost for PRODUCT : "
                                                        + optionalProductId);

                                        discountFound = true;

                                        /************************************************************************************/
                                        /** Finding NET amount, saving and totalNet. If optional NET is not null. */
                                        /************************************************************************************/

                                        if (null != optMonthlyCostNet) {

                                            // The fixed amount comes straight off net: 20.00 less
                                            // 5 leaves 15.00, and the monthly net saving is 5.00.
                                            netAfterDiscount = optMonthlyCostNet.subtract(discountAmount);

                                            netSaving = optMonthlyCostNet.subtract(netAfterDiscount);
                                            netSavForDurationOfDiscount = netSaving.multiply(discountDurationValue);
                                            totalNetSaving = totalNetSaving.add(netSavForDurationOfDiscount);
                                            totalNet = totalNet.add(netAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "Net amount Before applying discount:: "
                                                    + optMonthlyCostNet);
                                            VodafoneLogger.log("DEBUG", "Net amount after applying discount::: "
                                                    + netAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Net Saving: " + netSaving);
                                            VodafoneLogger.log("DEBUG", "Net Saving for discount duration of - "
                                                    + discountDurationValue + " months: "
                                                    + netSavForDurationOfDiscount);
                                        } else {
                                            VodafoneLogger.log("DEBUG",
                                                    "OptionalProduct Monthlycost net amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding GROSS amount, saving and totalGross. If optional GROSS is not null. */
                                        /************************************************************************************/
                                        if (optMonthlyCostGross != null) {
                                            // A GBP discount comes off net as given and off gross
                                            // after adding the rate in vatCode. For example,
                                            // amount 5 with vatCode 0.2 lowers gross by 6.0 and
                                            // net by 5, so the VAT saving is 1.0 a month.
                                            grossAfterDiscount = optMonthlyCostGross.subtract(discountAmount
                                                    .multiply((BigDecimal.ONE.add(vatCode))));
                                            grossSaving = optMonthlyCostGross.subtract(grossAfterDiscount);
                                            grossSavingForDurationOfDiscount = grossSaving.multiply(discountDurationValue);
                                            totalGrossSaving = totalGrossSaving.add(grossSavingForDurationOfDiscount);
                                            totalGross = totalGross.add(grossAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "Gross amount before applying discount :"
                                                    + optMonthlyCostGross);
                                            VodafoneLogger.log("DEBUG", "Gross amount after applying discounts:"
                                                    + grossAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Gross Saving: " + grossSaving);
                                            VodafoneLogger.log("DEBUG", "Gross Saving for discount duration of - "
                                                    + discountDurationValue + " months:: "
                                                    + grossSavingForDurationOfDiscount);

                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct MonthlyGross amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding VAT amount, saving-STARTS. Addition of VAT Saving */
                                        /************************************************************************************/

                                        if (optMonthlyCostNet != null && optMonthlyCostGross != null) {
                                            vat = optMonthlyCostGross.subtract(optMonthlyCostNet);
                                            vatAfterDiscount = grossAfterDiscount.subtract(netAfterDiscount);
                                            vatSaving = vat.subtract(vatAfterDiscount);
                                            vatSavingForDurationOfDiscount = vatSaving.multiply(discountDurationValue);
                                            totalVat = totalVat.add(vatAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "VAT Before applying discount :" + vat);
                                            VodafoneLogger.log("DEBUG", "VAT after applying discount :" + vatAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "VAT Saving: " + vatSaving);

                                            VodafoneLogger.log("DEBUG", "VAT Saving for discount duration of - "
                                                    + discountDurationValue + " months::: "
                                                    + vatSavingForDurationOfDiscount);

                                        }
                                        totalVatSaving = totalVatSaving.add(vatSavingForDurationOfDiscount);
                                    }
                                }

                                else {
                                    VodafoneLogger
                                            .log("DEBUG",
                                                    "Discount not applied as Discount is present OR the class/catalog names do not match with the config: Product Class : "
                                                            + optionalProduct.getProductClass()
                                                            + " , Product Catalog Name : "
                                                            + optionalProduct.getCatalogName());
                                }
                                // Stops at the first discount product that targets this one, even
                                // when the class or catalog check rejected it, so a later matching
                                // discount product is never considered.
                                break;
                            }
                        }

                        /************************************************************************************/
                        /** If DISCOUNT not found, taking total Optional Product Monthly Cost. */
                        /************************************************************************************/
                        if (!discountFound) {
                            VodafoneLogger.log("DEBUG",
                                    "Discount child product not found, hence taking the actual value of the monthly price for product : "
                                            + optionalProductId);
                            totalNet = totalNet.add(optMonthlyCostNet);
                            totalGross = totalGross.add(optMonthlyCostGross);
                            totalVat = totalVat.add(optMonthlyCostGross.subtract(optMonthlyCostNet));
                        }

                    } else {

                        // The product has its own Discount, so its monthly cost counts in full and
                        // no saving is recorded for it.
                        VodafoneLogger.log("DEBUG",
                                "OptionalProduct discount is not null,hence taking the actual value of Monthly price for Product : "
                                        + optionalProductId);
                        totalNet = totalNet.add(optMonthlyCostNet);
                        totalGross = totalGross.add(optMonthlyCostGross);
                        totalVat = totalVat.add(optMonthlyCostGross.subtract(optMonthlyCostNet));
                    }
                }
            }

            VodafoneLogger.log("DEBUG", "Total Net Cost: " + totalNet);

            VodafoneLogger.log("DEBUG", "Total Gross Cost: " + totalGross);
            VodafoneLogger.log("DEBUG", "Total Vat Cost: " + totalVat);

            totalInitialMonthlyCost.setNet(totalNet);
            totalInitialMonthlyCost.setVat(totalVat);
            totalInitialMonthlyCost.setGross(totalGross);

            totalSaving.setNet(totalNetSaving);
            totalSaving.setGross(totalGrossSaving);
            totalSaving.setVat(totalVatSaving);

            VodafoneLogger.log("DEBUG", "Total Net Saving :" + totalNetSaving);
            VodafoneLogger.log("DEBUG", "Total Gross Saving :" + totalGrossSaving);
            VodafoneLogger.log("DEBUG", "Total VAT Saving :" + totalVatSaving);
        }
        VodafoneLogger.log("DEBUG", "End of calculateInitialMonthlyCostAndSavings method....");

        // Index 0 holds the monthly cost after discounts, and index 1 the saving over each
        // discount's duration.
        priceInfo[0] = totalInitialMonthlyCost;
        priceInfo[1] = totalSaving;

        endTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO",
                "calculateInitialMonthlyCostAndSavings METHOD_END : RETURNS -list Monthly cost and total savings :TIMESTAMP3 -:TOTAL_TIME_TAKEN_MILLISECONDS9 -"
                        + (endTime - startTime));

        return priceInfo;

    }
}
