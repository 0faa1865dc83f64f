/*
 * Builds a new AssetBundle from a catalog Bundle by copying each attribute through its matching
 * setter, and optionally fills in the bundle composition list. The two public converters differ
 * only in where that composition comes from. convertBundleToAssetBundle wraps raw relationships
 * using convertIRelationShipToAssetBundleProduct and the three instanceof checks.
 * convertBundleToAssetBundleWith takes items that are already wrapped as AssetBundleProduct. Both
 * return null for a null bundle, keep no state between calls and can be called in any order.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.AssetLineRelation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.LineRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to convert Service related interfaces to respective Model POJO's.
 */
public final class AssetBundleHelper {

    /**
     * Private because the class has only static members, so it cannot be instantiated from
     * outside.
     */
    private AssetBundleHelper() {

    }

    /**
     * Converts the {@code Bundle} to {@code AssetBundle}
     */
    public static AssetBundle convertBundleToAssetBundle(Bundle bundleReturned,
            List<IRelationShip> filteredRelations, Boolean populateBndlComposition) {
        // Stays null when bundleReturned is null, so callers must handle a null result rather than
        // an empty AssetBundle.
        AssetBundle assetBundle = null;
        if (bundleReturned != null) {
            assetBundle = new AssetBundle();

            // Attributes are copied one by one. A new Bundle attribute needs a matching line here
            // and in convertBundleToAssetBundleWith, which repeats this same list.
            assetBundle.setPromotionName(bundleReturned.getPromotionName());
            assetBundle.setBundleDescription(bundleReturned.getBundleDescription());
            assetBundle.setCommitment(bundleReturned.getCommitment());
            assetBundle.setEffectiveStartDate(bundleReturned.getEffectiveStartDate());
            assetBundle.setEffectiveEndDate(bundleReturned.getEffectiveEndDate());
            assetBundle.setPaymentType(bundleReturned.getPaymentType());

            // The Boolean flag is unboxed here, so it must not be null. When it is false, the
            // composition list is left unset and filteredRelations is never read, so it may be
            // null. When it is true, filteredRelations must be non-null because the conversion
            // iterates over it.
            if (populateBndlComposition) {
                assetBundle
                        .setBundleCompositionList(convertIRelationShipToAssetBundleProduct(filteredRelations));
            }
            assetBundle.setCommercialBundleID(bundleReturned.getCommercialBundleID());
            assetBundle.setProductLines(bundleReturned.getProductLines());
            assetBundle.setRecurringCharge(bundleReturned.getRecurringCharge());
            assetBundle.setDisplayName(bundleReturned.getDisplayName());
            assetBundle.setServiceProducts(bundleReturned.getServiceProducts());
            assetBundle.setAllowances(bundleReturned.getAllowances());
            assetBundle.setSalesExpired(bundleReturned.isSalesExpired());
            assetBundle.setDeviceSpecificPricing(bundleReturned.getDeviceSpecificPricing());
            assetBundle.setCategories(bundleReturned.getCategories());

            // The displayable and sellable flags for each channel are copied individually, so each
            // pair must be kept in step with the Bundle accessors.
            assetBundle.setDisplayableECare(bundleReturned.isDisplayableECare());
            assetBundle.setSellableECare(bundleReturned.isSellableECare());
            assetBundle.setDisplayableAcq(bundleReturned.isDisplayableAcq());
            assetBundle.setSellableRet(bundleReturned.isSellableRet());
            assetBundle.setDisplayableRet(bundleReturned.isDisplayableRet());
            assetBundle.setSellableAcq(bundleReturned.isSellableAcq());
            assetBundle.setDisplayableSavedBasket(bundleReturned.isDisplayableSavedBasket());

            assetBundle.setOrder(bundleReturned.getOrder());
            assetBundle.setAffiliateExport(bundleReturned.getAffiliateExport());
            assetBundle.setCompareWith(bundleReturned.getCompareWith());

            // Recommended accessories and extras are read from the bundle's product-group getters,
            // so source and target names differ here and in the next line.
            assetBundle.setRecommendedAccessories(bundleReturned
                    .getProductGroupsRecommendedAccessories());
            assetBundle.setRecommendedExtras(bundleReturned.getProductGroupsRecommendedExtras());
            assetBundle.setPostSaleJourney(bundleReturned.getPostSaleJourney());
            assetBundle.setSeoCanonical(bundleReturned.getSeoCanonical());
            assetBundle.setSeoDescription(bundleReturned.getSeoDescription());
            assetBundle.setSeoKeywords(bundleReturned.getSeoKeywords());
            assetBundle.setSeoIndex(bundleReturned.getSeoIndex());
            assetBundle.setEligibilitySubflow(bundleReturned.getEligibilitySubflow());

            assetBundle.setDescMobile(bundleReturned.getDescMobile());
            assetBundle.setFullDetailsMobile(bundleReturned.getFullDetailsMobile());

            assetBundle.setImageURLsThumbsFront(bundleReturned.getImageURLsThumbsFront());
            assetBundle.setImageURLsThumbsLeft(bundleReturned.getImageURLsThumbsLeft());
            assetBundle.setImageURLsThumbsRight(bundleReturned.getImageURLsThumbsRight());
            assetBundle.setImageURLsThumbsSide(bundleReturned.getImageURLsThumbsSide());
            assetBundle.setImageURLsThumbsBack(bundleReturned.getImageURLsThumbsBack());

            assetBundle.setImageURLsFullFront(bundleReturned.getImageURLsFullFront());
            assetBundle.setImageURLsFullLeft(bundleReturned.getImageURLsFullLeft());
            assetBundle.setImageURLsFullRight(bundleReturned.getImageURLsFullRight());
            assetBundle.setImageURLsFullSide(bundleReturned.getImageURLsFullSide());
            assetBundle.setImageURLsFullBack(bundleReturned.getImageURLsFullBack());
            assetBundle.setImageURLsGrid(bundleReturned.getImageURLsGrid());
            assetBundle.setImageURLsSmall(bundleReturned.getImageURLsSmall());
            assetBundle.setImageURLsSticker(bundleReturned.getImageURLsSticker());
            assetBundle.setImageURLsIcon(bundleReturned.getImageURLsIcon());

            // The media URLs, specification groups, pricing, paths and descriptive content
            // complete the copy. None of them depends on the composition flag.
            assetBundle.setMediaURLsVideo(bundleReturned.getMediaURLsVideo());
            assetBundle.setMediaURLs3dspin(bundleReturned.getMediaURLs3dspin());
            assetBundle.setMediaURLsSupport(bundleReturned.getMediaURLsSupport());
            assetBundle.setSpecificationGroups(bundleReturned.getSpecificationGroups());
            assetBundle.setPromoteAsPromotionName(bundleReturned.getPromoteAsPromotionName());
            assetBundle.setPriceOverride(bundleReturned.getPriceOverride());
            assetBundle.setMiscItemAttributes(bundleReturned.getMiscItemAttributes());
            assetBundle.setTerminationFee(bundleReturned.getTerminationFee());
            assetBundle.setMigrationPaths(bundleReturned.getMigrationPaths());
            assetBundle.setUpgradePaths(bundleReturned.getUpgradePaths());
            assetBundle.setContentDesc(bundleReturned.getContentDesc());
            assetBundle.setFullDetails(bundleReturned.getFullDetails());
            assetBundle.setDisplayGroup(bundleReturned.getDisplayGroup());
            assetBundle.setPreToPostPaths(bundleReturned.getPreToPostPaths());

        }
        // Returns the filled AssetBundle, or null when no bundle was given.
        return assetBundle;
    }

    /**
     * Wraps each bundle product, class relation or line relation in its asset counterpart;
     * other relations are skipped.
     */
    private static List<IAssetRelationship> convertIRelationShipToAssetBundleProduct(
            List<IRelationShip> iRelationshipList) {
        // Debug trace only. It does not affect the conversion.
        VodafoneLogger.log("DEBUG", "Start of Method - convertIRelationShipToAssetBundleProduct");
        // The result keeps the input order and drops entries that match none of the three types,
        // so it can be shorter than the input. For example, the input [BundleProduct, another
        // relation type, LineRelation] yields two entries: an AssetBundleProduct followed by an
        // AssetLineRelation.
        List<IAssetRelationship> list = new ArrayList<IAssetRelationship>();
        // The input list must be non-null, because the for-each loop throws NullPointerException
        // on null. Null elements are skipped, because instanceof is false for null.
        for (IRelationShip rel : iRelationshipList) {
            // The type checks run in a fixed order, so an object that is an instance of more than
            // one of these types gets only the first matching wrapper.
            if (checkIsAssetBundleProduct(rel)) {
                AssetBundleProduct assetBndlProduct = new AssetBundleProduct();
                // The cast cannot fail because checkIsAssetBundleProduct has just confirmed the
                // runtime type. The same holds for the casts in the two branches below.
                assetBndlProduct.setBundleProduct((BundleProduct) rel);
                list.add(assetBndlProduct);
                VodafoneLogger.log("DEBUG", "Added BundleProduct: "
                        + rel.getRelationshipID());
            }
            else if (checkIsAssetClassRelation(rel)) {
                AssetClassRelation assetClassRelation = new AssetClassRelation();
                assetClassRelation.setClassRelation((ClassRelation) rel);
                list.add(assetClassRelation);
                VodafoneLogger.log("DEBUG",
                        "Added AssetClassRelation: " + rel.getRelationshipID());
            }
            else if (checkIsAssetLineRelation(rel)) {
                AssetLineRelation assetLineRelation = new AssetLineRelation();
                assetLineRelation.setLineRelation((LineRelation) rel);
                list.add(assetLineRelation);
                VodafoneLogger.log("DEBUG",
                        "Added AssetLineRelation: " + rel.getRelationshipID());
            }
        }
        return list;
    }

    /**
     * These type tests drive the dispatch in the conversion loop. Each returns false for a null
     * relation.
     */
    private static final boolean checkIsAssetBundleProduct(IRelationShip rel) {
        return rel instanceof BundleProduct;
    }

    private static final boolean checkIsAssetClassRelation(IRelationShip rel) {
        return rel instanceof ClassRelation;
    }

    private static final boolean checkIsAssetLineRelation(IRelationShip rel) {
        return rel instanceof LineRelation;
    }

    /**
     * Converts the {@code Bundle} to {@code AssetBundle}
     */
    public static AssetBundle convertBundleToAssetBundleWith(Bundle bundleReturned,
            List<AssetBundleProduct> assertBundleProductList, Boolean populateBndlComposition) {

        // Both stay null for a null bundle, and the method then returns null without touching
        // assertBundleProductList.
        AssetBundle assetBundle = null;
        List<IAssetRelationship> list = null;
        if (bundleReturned != null) {
            // A fresh List<IAssetRelationship> is needed because Java generics are invariant, so a
            // List<AssetBundleProduct> cannot be assigned to it directly; addAll widens each
            // element. The copy also means later structural changes to the caller's list do not
            // reach the bundle composition.
            list = new ArrayList<IAssetRelationship>();
            assetBundle = new AssetBundle();

            assetBundle.setPromotionName(bundleReturned.getPromotionName());
            assetBundle.setBundleDescription(bundleReturned.getBundleDescription());
            assetBundle.setCommitment(bundleReturned.getCommitment());
            assetBundle.setEffectiveStartDate(bundleReturned.getEffectiveStartDate());
            assetBundle.setEffectiveEndDate(bundleReturned.getEffectiveEndDate());
            assetBundle.setPaymentType(bundleReturned.getPaymentType());

            // As in the other converter, the flag must be non-null. When it is true,
            // assertBundleProductList must also be non-null, because ArrayList.addAll throws
            // NullPointerException on a null collection.
            if (populateBndlComposition) {
                list.addAll(assertBundleProductList);
                // When the flag is false, the empty list built above is discarded and the
                // composition list is left unset.
                assetBundle.setBundleCompositionList(list);
            }
            // From here on, the field copies match those in convertBundleToAssetBundle one for
            // one.
            assetBundle.setCommercialBundleID(bundleReturned.getCommercialBundleID());
            assetBundle.setProductLines(bundleReturned.getProductLines());
            assetBundle.setRecurringCharge(bundleReturned.getRecurringCharge());
            assetBundle.setDisplayName(bundleReturned.getDisplayName());
            assetBundle.setServiceProducts(bundleReturned.getServiceProducts());
            assetBundle.setAllowances(bundleReturned.getAllowances());
            assetBundle.setSalesExpired(bundleReturned.isSalesExpired());
            assetBundle.setDeviceSpecificPricing(bundleReturned.getDeviceSpecificPricing());
            assetBundle.setCategories(bundleReturned.getCategories());

            assetBundle.setDisplayableECare(bundleReturned.isDisplayableECare());
            assetBundle.setSellableECare(bundleReturned.isSellableECare());
            assetBundle.setDisplayableAcq(bundleReturned.isDisplayableAcq());
            assetBundle.setSellableRet(bundleReturned.isSellableRet());
            assetBundle.setDisplayableRet(bundleReturned.isDisplayableRet());
            assetBundle.setSellableAcq(bundleReturned.isSellableAcq());
            assetBundle.setDisplayableSavedBasket(bundleReturned.isDisplayableSavedBasket());

            assetBundle.setOrder(bundleReturned.getOrder());
            assetBundle.setAffiliateExport(bundleReturned.getAffiliateExport());
            assetBundle.setCompareWith(bundleReturned.getCompareWith());

            assetBundle.setRecommendedAccessories(bundleReturned
                    .getProductGroupsRecommendedAccessories());
            assetBundle.setRecommendedExtras(bundleReturned.getProductGroupsRecommendedExtras());
            assetBundle.setPostSaleJourney(bundleReturned.getPostSaleJourney());
            assetBundle.setSeoCanonical(bundleReturned.getSeoCanonical());
            assetBundle.setSeoDescription(bundleReturned.getSeoDescription());
            assetBundle.setSeoKeywords(bundleReturned.getSeoKeywords());
            assetBundle.setSeoIndex(bundleReturned.getSeoIndex());
            assetBundle.setEligibilitySubflow(bundleReturned.getEligibilitySubflow());

            assetBundle.setDescMobile(bundleReturned.getDescMobile());
            assetBundle.setFullDetailsMobile(bundleReturned.getFullDetailsMobile());

            assetBundle.setImageURLsThumbsFront(bundleReturned.getImageURLsThumbsFront());
            assetBundle.setImageURLsThumbsLeft(bundleReturned.getImageURLsThumbsLeft());
            assetBundle.setImageURLsThumbsRight(bundleReturned.getImageURLsThumbsRight());
            assetBundle.setImageURLsThumbsSide(bundleReturned.getImageURLsThumbsSide());
            assetBundle.setImageURLsThumbsBack(bundleReturned.getImageURLsThumbsBack());

            assetBundle.setImageURLsFullFront(bundleReturned.getImageURLsFullFront());
            assetBundle.setImageURLsFullLeft(bundleReturned.getImageURLsFullLeft());
            assetBundle.setImageURLsFullRight(bundleReturned.getImageURLsFullRight());
            assetBundle.setImageURLsFullSide(bundleReturned.getImageURLsFullSide());
            assetBundle.setImageURLsFullBack(bundleReturned.getImageURLsFullBack());
            assetBundle.setImageURLsGrid(bundleReturned.getImageURLsGrid());
            assetBundle.setImageURLsSmall(bundleReturned.getImageURLsSmall());
            assetBundle.setImageURLsSticker(bundleReturned.getImageURLsSticker());
            assetBundle.setImageURLsIcon(bundleReturned.getImageURLsIcon());

            assetBundle.setMediaURLsVideo(bundleReturned.getMediaURLsVideo());
            assetBundle.setMediaURLs3dspin(bundleReturned.getMediaURLs3dspin());
            assetBundle.setMediaURLsSupport(bundleReturned.getMediaURLsSupport());
            assetBundle.setSpecificationGroups(bundleReturned.getSpecificationGroups());
            assetBundle.setPromoteAsPromotionName(bundleReturned.getPromoteAsPromotionName());
            assetBundle.setPriceOverride(bundleReturned.getPriceOverride());
            assetBundle.setMiscItemAttributes(bundleReturned.getMiscItemAttributes());
            assetBundle.setTerminationFee(bundleReturned.getTerminationFee());
            assetBundle.setMigrationPaths(bundleReturned.getMigrationPaths());
            assetBundle.setUpgradePaths(bundleReturned.getUpgradePaths());
            assetBundle.setContentDesc(bundleReturned.getContentDesc());
            assetBundle.setFullDetails(bundleReturned.getFullDetails());
            assetBundle.setDisplayGroup(bundleReturned.getDisplayGroup());
            assetBundle.setPreToPostPaths(bundleReturned.getPreToPostPaths());

        }
        // Returns null for a null bundle, otherwise the filled AssetBundle.
        return assetBundle;

    }

}
