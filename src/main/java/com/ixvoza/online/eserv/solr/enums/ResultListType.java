/*
 * Maps each search result category to a text label held on its enum constant. The constructor
 * stores the label, and getResult and toString both return it. setResult overwrites it on the
 * single shared instance of that constant.
 */
package com.ixvoza.online.eserv.solr.enums;

/**
 * This enumeration defines list of result type of search VOs.
 */

public enum ResultListType {

    /**
     * Labels are not unique: ALLOWANCE_PRODUCT and ALLOWANCES both carry "Allowance_Product", and
     * SPECIFICATIONGROUPS_PRODUCT and SPECIFICATIONGROUPS both carry "SpecificationGroup_Product",
     * so a label alone cannot identify one constant.
     */
    PRODUCT("Product"), PROMOTION("Bundle"), DEVICEPRICING("DevicePricing"), ALLOWANCE_PRODUCT("Allowance_Product"), ALLOWANCES(
            "Allowance_Product"), PRODUCTSTOCKLEVEL("ProductStockLevel"), SPECIFICATIONGROUPS_PRODUCT("SpecificationGroup_Product"), SPECIFICATION_PRODUCT(
                    "Specification_Product"), RELATIONSHIP("RelationShip"), SERVICE_PRODUCT_BUNDLE("ServiceProduct"), ALLOWANCE_BUNDLE("Allowance_Bundle"), MIGRATION_PATH(
                            "MigrationPath_Bundle"), UPGRADE_PATH("UpgradePath_Bundle"), PRETOPOST_PATH(
                                    "PreToPostPath"), DEVICESPECIFIC_PRICE("DeviceSpecificPrice_Bundle"), DEVICE_PRICEOVERRIDE(
                                            "DevicePriceOverride_Bundle"), MERCHANDISING_PROMOTION(
                                                    "MerchandisingPromotion"), MERCH_PROMOTION_PRODUCT("MerchandisingPromotionProduct"), DISCOUNT(
                                                            "Discount"), PRODUCT_GROUP("ProductGroup"), PRODUCT_GROUP_MEMBER(
                                                                    "ProductGroupMember"), PRORATE_PLAN("ProratePlan"), SCHEDULE_POINT("SchedulePoint"), SPECIFICATIONGROUPS_BUNDLE(
                                                                            "SpecificationGroup_Bundle"), SPECIFICATION_BUNDLE(
                                                                                    "Specification_Bundle"), SPECIFICATIONGROUPS(
                                                                                            "SpecificationGroup_Product"), LINERENTAL(
                                                                                                    "LineRental"), BASKETBUSINESSRULE(
                                                                                                            "BasketBusinessRules"), SERVICE_SPECIFIC_PRICE(
                                                                                                                    "ServiceProductPricing");

    /**
     * Left non-final so that setResult can replace the label after the constant is created.
     */
    private String result;

    private ResultListType(final String resultListType) {
        this.result = resultListType;
    }

    /**
     * 
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * Each enum constant exists once per class loader, so a change here is seen by every caller of
     * getResult and toString on that constant.
     */
    public void setResult(final String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Returns the label rather than the constant name, so PROMOTION prints as "Bundle" in
        // concatenation and logs, while name() still gives "PROMOTION".
        return result;
    }
}
