/*
 * Holds one product record for a Solr index, bound through SolrJ's @Field annotations. Each
 * annotated member maps to a Solr field of the same name unless the annotation's value gives
 * another, as with the is-prefixed flags, productname, helpurl, helptext and the itmAttr_* dynamic
 * fields. Callers fill and read the record through paired setters and getters that store and
 * return plain references, except the three Date members, which are copied on the way in and out.
 * The stock level member carries no annotation, so code outside the Solr binding attaches it.
 * toString joins member names and values into one line for logging.
 */
package com.ixvoza.online.eserv.solr;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;

/**
 * All accessors are final, so a subclass can add members but cannot change how existing ones are
 * stored or read. No constructor is declared, so each boolean starts false, each int 0 and each
 * float 0.0f until set or bound, and object members start null.
 */
public class ComProductSModel {

    /**
     * Bound under the Solr name objectType, but its accessors are setObjecttype and getObjecttype,
     * with a lower-case t.
     */
    @Field
    private String objectType; // object type
    @Field
    private String id; // ID
    /**
     * The value attribute makes the Solr document carry isDeviceProduct while the Java member
     * drops the prefix, giving the accessors isDeviceProduct and setDeviceProduct; the flags from
     * displayableECare to displayableSavedBasket follow the same pattern.
     */
    @Field(value = "isDeviceProduct")
    private boolean deviceProduct; // isDeviceProduct
    /**
     * The explicit null is the same as Java's default for a reference, so the product SID stays
     * null until it is set or bound.
     */
    @Field
    private String productSID = null; // ProductSID

    @Field
    private String productClass; // productClass
    /**
     * These eight flags start false explicitly, which is also the Java default, so an instance
     * where no flag is ever assigned reports every one of them as false.
     */
    @Field(value = "isDisplayableECare")
    private boolean displayableECare = false; // isDisplayableECare
    @Field(value = "isServicesProduct")
    private boolean servicesProduct = false; // isServicesProduct
    @Field(value = "isSellableECare")
    private boolean sellableECare = false; // isSellableECare
    @Field(value = "isSellableRet")
    private boolean sellableRet = false; // isSellableRet
    @Field(value = "isSellableAcq")
    private boolean sellableAcq = false; // isSellableAcq
    @Field(value = "isDisplayableAcq")
    private boolean displayableAcq = false; // isDisplayableAcq
    @Field(value = "isDisplayableRet")
    private boolean displayableRet = false; // isDisplayableRet
    @Field(value = "isDisplayableSavedBasket")
    private boolean displayableSavedBasket = false; // isDisplayableSavedBasket
    /**
     * A List member binds to a multi-valued Solr field. Its setter keeps the caller's list and its
     * getter returns that same list, so edits through either reference show up here.
     */
    @Field
    private List<String> productLines; // ProductLines
    @Field
    private List<String> categoryList; // CategoryList
    @Field
    private List<String> promotionNameList; // PromotionNameList
    @Field
    private String warranty; // Warranty
    @Field
    private String condition; // Condition
    @Field
    private String equipmentMake; // EquipmentMake
    @Field
    private String equipmentModel; // EquipmentModel
    /**
     * An int holds this member, so an unassigned order reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @Field
    private int order; // Order
    /**
     * Bound to the Solr field productname, while the Java side calls it name through setName and
     * getName.
     */
    @Field(value = "productname")
    private String name; // Name
    @Field
    private String priceType; // PriceType
    /**
     * Prices are floats with about seven significant digits, so large values round. For example,
     * 1234567.89f is stored as 1234567.875 because floats near that size step in eighths. An
     * unassigned price reads as 0.0.
     */
    @Field
    private float priceNet; // PriceNet
    /**
     * No price here is derived from another. Net, gross and VAT in their plain, Box and OVR forms
     * are nine separate Solr fields, each stored exactly as given.
     */
    @Field
    private float priceNetBox; // PriceNetBox
    @Field
    private float priceNetOVR; // PriceNetOVR
    @Field
    private float priceGross; // PriceGross
    @Field
    private float priceGrossBox; // PriceGrossBox
    @Field
    private float priceGrossOVR; // PriceGrossOVR
    @Field
    private float priceVAT; // PriceVAT
    @Field
    private float priceVatBox; // PriceVatBox
    @Field
    private float priceVatOVR; // PriceVatOVR
    /**
     * The VAT code is a free String with no link to the VAT amounts above; nothing here checks one
     * against the other.
     */
    @Field
    private String vatCode; // VATCode
    @Field
    private String durationUOM; // DurationUOM
    @Field
    private String durationStarts; // DurationStarts
    @Field
    private String durationValue; // DurationValue
    /**
     * Unlike the prices, the discount amount is a String, so it is neither parsed nor
     * range-checked in this class.
     */
    @Field
    private String discountAmount; // DiscountAmount
    @Field
    private String discountType; // DiscountType
    /**
     * Date is mutable, so the accessors for this member, avlEnd and availableFrom copy on set and
     * get, and this model never shares a Date instance with a caller.
     */
    @Field
    private Date avlStart; // AvlStart
    @Field
    private Date avlEnd; // AvlEnd
    /**
     * Stored as given; nothing in this class compares it with avlStart or avlEnd.
     */
    @Field
    private boolean salesExpired; // SalesExpired
    @Field
    private int controlOrder; // ControlOrder
    /**
     * Kept as a String rather than a boolean, so whatever text the index holds passes through
     * unchanged; backOrderable and affiliateExport work the same way.
     */
    @Field
    private String preOrderable; // PreOrderable
    @Field
    private String backOrderable; // BackOrderable
    @Field
    private String affiliateExport; // AffiliateExport
    @Field
    private String compareWith; // CompareWith
    @Field
    private String variant; // Variant
    /**
     * Each accessory or extras relation is held as a single String, not a List, so any list
     * encoding inside it is left to the caller.
     */
    @Field
    private String compatibleAccessories; // CompatibleAccessories
    @Field
    private String recommendedAccessories; // RecommendedAccessories
    @Field
    private String recommendedExtras; // RecommendedExtras
    @Field
    private String compatibleEntertainment; // CompatibleEntertainment
    // Dynamic item attribute fields prefixed with "itmAttr_"
    @Field(value = "itmAttr_*")
    private Map<String, String> itemAttribute;
    @Field
    private String seoCanonical; // SEOCanonical
    @Field
    private String seoDescription; // SEODescription
    @Field
    private String seoKeywords; // SEOKeywords
    @Field
    private String seoIndex; // SEOIndex

    @Field
    private String productSubClass; // ProductSubClass
    @Field
    private String eligibilitySubflow; // EligibilitySubflow
    @Field
    private String ageRestricted; // AgeRestricted
    @Field
    private String displayName; // DisplayName
    @Field
    private String preDesc; // PreDesc
    @Field
    private String postDesc; // PostDesc
    @Field
    private String preDescMobile; // PreDescMobile
    @Field
    private String postDescMobile; // PostDescMobile
    @Field
    private String video; // Video
    @Field
    private String threedSpin; // ThreeDSpin
    @Field
    private String support; // Support
    /**
     * Bound to the Solr field helpurl; the Java accessors are setUrl and getUrl.
     */
    @Field(value = "helpurl")
    private String url; // URL
    /**
     * Bound to the Solr field helptext; the Java accessors are setText and getText.
     */
    @Field(value = "helptext")
    private String text; // Text
    @Field
    private String inTheBox;
    // Image
    @Field
    private String imageURLsThumbsFront;
    /**
     * Each image member holds one String per view or size, bound to a Solr field of the same name.
     * Nothing here checks that the value is a well-formed URL.
     */
    @Field
    private String imageURLsThumbsLeft;
    @Field
    private String imageURLsThumbsRight;
    @Field
    private String imageURLsThumbsSide;
    @Field
    private String imageURLsThumbsBack;
    @Field
    private String imageURLsFullFront;
    @Field
    private String imageURLsFullLeft;
    @Field
    private String imageURLsFullRight;
    @Field
    private String imageURLsFullSide;
    @Field
    private String imageURLsFullBack;
    @Field
    private String imageURLsGrid;
    @Field
    private String imageURLsSmall;
    @Field
    private String imageURLsSticker;
    @Field
    private String imageURLsIcon;

    /**
     * Rating and review count are independent members, and neither is checked against the other;
     * an unrated product reads as 0.0 with 0 reviews.
     */
    @Field
    private float rating; // Rating
    @Field
    private int numReviews; // NumReviews

    @Field
    private String bazaarProductId;

    private StockLevelSModel stockProduct;

    @Field
    private String deliveryClassification;
    @Field
    private String deliveryPartner;
    @Field
    private String deliveryMethod;
    /**
     * This member's own name starts with is and has no value override, so it binds to the Solr
     * field isBattery, and its accessors become setIsBattery and isIsBattery.
     */
    @Field
    private boolean isBattery;
    @Field
    private boolean deliveryOnWeekend;
    /**
     * The third Date member; like avlStart it is copied by its accessors.
     */
    @Field
    private Date availableFrom;
    @Field
    private boolean invoiceChargeable;

    /**
     * Stores the identifier as given, with null or empty accepted.
     */
    public final void setId(final String idP) {
        this.id = idP;
    }

    public final String getId() {
        return id;
    }

    public final void setProductClass(final String productClassP) {
        this.productClass = productClassP;
    }

    public final String getProductClass() {
        return productClass;
    }

    public final void setDisplayableECare(final boolean displayableECareP) {
        this.displayableECare = displayableECareP;
    }

    public final boolean isDisplayableECare() {
        return displayableECare;
    }

    public final void setSellableECare(final boolean sellableECareP) {
        this.sellableECare = sellableECareP;
    }

    public final boolean isSellableECare() {
        return sellableECare;
    }

    public final void setSellableRet(final boolean sellableRetP) {
        this.sellableRet = sellableRetP;
    }

    public final boolean isSellableRet() {
        return sellableRet;
    }

    public final void setSellableAcq(final boolean sellableAcqP) {
        this.sellableAcq = sellableAcqP;
    }

    public final boolean isSellableAcq() {
        return sellableAcq;
    }

    public final void setDisplayableAcq(final boolean displayableAcqP) {
        this.displayableAcq = displayableAcqP;
    }

    public final boolean isDisplayableAcq() {
        return displayableAcq;
    }

    public final void setDisplayableRet(final boolean displayableRetP) {
        this.displayableRet = displayableRetP;
    }

    public final boolean isDisplayableRet() {
        return displayableRet;
    }

    public final void setDisplayableSavedBasket(final boolean displayableSavedBasketP) {
        this.displayableSavedBasket = displayableSavedBasketP;
    }

    public final boolean isDisplayableSavedBasket() {
        return displayableSavedBasket;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list also change this
     * model.
     */
    public final void setProductLines(final List<String> productLinesP) {
        this.productLines = productLinesP;
    }

    /**
     * Returns the stored list directly, or null if none was set, so callers should check for null
     * before iterating.
     */
    public final List<String> getProductLines() {
        return productLines;
    }

    /**
     * Same rule as productLines: the reference is stored as is, with no copy.
     */
    public final void setCategoryList(final List<String> categoryListP) {
        this.categoryList = categoryListP;
    }

    public final List<String> getCategoryList() {
        return categoryList;
    }

    /**
     * Stored by reference like the other lists; null is accepted and returned as is.
     */
    public final void setPromotionNameList(final List<String> promotionNameListP) {
        this.promotionNameList = promotionNameListP;
    }

    public final List<String> getPromotionNameList() {
        return promotionNameList;
    }

    public final void setWarranty(final String warrantyP) {
        this.warranty = warrantyP;
    }

    public final String getWarranty() {
        return warranty;
    }

    public final void setCondition(final String conditionP) {
        this.condition = conditionP;
    }

    public final String getCondition() {
        return condition;
    }

    public final void setEquipmentMake(final String equipmentMakeP) {
        this.equipmentMake = equipmentMakeP;
    }

    public final String getEquipmentMake() {
        return equipmentMake;
    }

    public final void setEquipmentModel(final String equipmentModelP) {
        this.equipmentModel = equipmentModelP;
    }

    public final String getEquipmentModel() {
        return equipmentModel;
    }

    /**
     * Any int is accepted, including negatives; no range is enforced here.
     */
    public final void setOrder(final int orderP) {
        this.order = orderP;
    }

    public final int getOrder() {
        return order;
    }

    public final void setName(final String nameP) {
        this.name = nameP;
    }

    public final String getName() {
        return name;
    }

    public final void setPriceType(final String priceTypeP) {
        this.priceType = priceTypeP;
    }

    public final String getPriceType() {
        return priceType;
    }

    public final void setDurationUOM(final String durationUOMP) {
        this.durationUOM = durationUOMP;
    }

    public final String getDurationUOM() {
        return durationUOM;
    }

    public final void setDurationStarts(final String durationStartsP) {
        this.durationStarts = durationStartsP;
    }

    public final String getDurationStarts() {
        return durationStarts;
    }

    public final void setDurationValue(final String durationValueP) {
        this.durationValue = durationValueP;
    }

    public final String getDurationValue() {
        return durationValue;
    }

    public final void setDiscountAmount(final String discountAmountP) {
        this.discountAmount = discountAmountP;
    }

    public final String getDiscountAmount() {
        return discountAmount;
    }

    public final void setDiscountType(final String discountTypeP) {
        this.discountType = discountTypeP;
    }

    public final String getDiscountType() {
        return discountType;
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not reach this model. A null
     * argument is ignored, which leaves any earlier start date in place.
     */
    public final void setAvlStart(final Date avlStartP) {
        if (null != avlStartP) {
            // clone returns Object, hence the cast back to Date.
            this.avlStart = (Date) avlStartP.clone();
        }
    }

    /**
     * Returns a fresh copy on each call, so a caller that changes the returned Date, for example
     * through setTime, leaves the stored start untouched. Returns null when no start was ever
     * stored.
     */
    public final Date getAvlStart() {
        if (null == this.avlStart) {
            return null;
        } else {
            return (Date) avlStart.clone();
        }
    }

    /**
     * Same copy-in rule as setAvlStart: the end date is cloned, and null leaves the earlier value
     * in place.
     */
    public final void setAvlEnd(final Date avlEndP) {
        if (null != avlEndP) {
            this.avlEnd  = (Date) avlEndP.clone();
        }
    }

    /**
     * Copies on the way out like getAvlStart, so each call yields a distinct Date, or null if none
     * was stored.
     */
    public final Date getAvlEnd() {
        if (null == this.avlEnd) {
            return null;
        } else {
            return (Date) avlEnd.clone();
        }
    }

    /**
     * Only records the flag; it is not recomputed from the availability dates.
     */
    public final void setSalesExpired(final boolean salesExpiredP) {

        this.salesExpired = salesExpiredP;
    }

    public final boolean isSalesExpired() {

        return salesExpired;
    }

    /**
     * Separate from order: both ints are stored independently, and neither is derived from the
     * other.
     */
    public final void setControlOrder(final int controlOrderP) {
        this.controlOrder = controlOrderP;
    }

    public final int getControlOrder() {
        return controlOrder;
    }

    public final void setPreOrderable(final String preorderableP) {
        this.preOrderable = preorderableP;
    }

    public final String getPreOrderable() {
        return preOrderable;
    }

    public final void setBackOrderable(final String backorderableP) {
        this.backOrderable = backorderableP;
    }

    public final String getBackOrderable() {
        return backOrderable;
    }

    public final void setAffiliateExport(final String affiliateExportP) {
        this.affiliateExport = affiliateExportP;
    }

    public final String getAffiliateExport() {
        return affiliateExport;
    }

    public final void setCompareWith(final String compareWithP) {
        this.compareWith = compareWithP;
    }

    public final String getCompareWith() {
        return compareWith;
    }

    public final void setVariant(final String variantP) {
        this.variant = variantP;
    }

    public final String getVariant() {
        return variant;
    }

    public final void setCompatibleAccessories(
            final String compatibleAccessoriesP) {
        this.compatibleAccessories = compatibleAccessoriesP;
    }

    public final String getCompatibleAccessories() {
        return compatibleAccessories;
    }

    public final void setRecommendedAccessories(
            final String recommendedAccessoriesP) {
        this.recommendedAccessories = recommendedAccessoriesP;
    }

    public final String getRecommendedAccessories() {
        return recommendedAccessories;
    }

    public final void setRecommendedExtras(final String recommendedExtrasP) {
        this.recommendedExtras = recommendedExtrasP;
    }

    public final String getRecommendedExtras() {
        return recommendedExtras;
    }

    public final void setCompatibleEntertainment(
            final String compatibleEntertainmentP) {
        this.compatibleEntertainment = compatibleEntertainmentP;
    }

    public final String getCompatibleEntertainment() {
        return compatibleEntertainment;
    }

    public final void setSeoCanonical(final String seoCanonicalP) {
        this.seoCanonical = seoCanonicalP;
    }

    public final String getSeoCanonical() {
        return seoCanonical;
    }

    public final void setSeoDescription(final String seoDescriptionP) {
        this.seoDescription = seoDescriptionP;
    }

    public final String getSeoDescription() {
        return seoDescription;
    }

    public final void setSeoKeywords(final String seoKeywordsP) {
        this.seoKeywords = seoKeywordsP;
    }

    public final String getSeoKeywords() {
        return seoKeywords;
    }

    public final void setSeoIndex(final String seoIndexP) {
        this.seoIndex = seoIndexP;
    }

    public final String getSeoIndex() {
        return seoIndex;
    }

    public final void setProductSubClass(final String productSubClassP) {
        this.productSubClass = productSubClassP;
    }

    public final String getProductSubClass() {
        return productSubClass;
    }

    public final void setEligibilitySubflow(final String eligibilitySubflowP) {
        this.eligibilitySubflow = eligibilitySubflowP;
    }

    public final String getEligibilitySubflow() {
        return eligibilitySubflow;
    }

    public final void setAgeRestricted(final String ageRestrictedP) {
        this.ageRestricted = ageRestrictedP;
    }

    public final String getAgeRestricted() {
        return ageRestricted;
    }

    public final void setDisplayName(final String displayNameP) {
        this.displayName = displayNameP;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setPreDesc(final String preDescP) {
        this.preDesc = preDescP;
    }

    public final String getPreDesc() {
        return preDesc;
    }

    public final void setPostDesc(final String postDescP) {
        this.postDesc = postDescP;
    }

    public final String getPostDesc() {
        return postDesc;
    }

    public final void setPreDescMobile(final String preDescMobileP) {
        this.preDescMobile = preDescMobileP;
    }

    public final String getPreDescMobile() {
        return preDescMobile;
    }

    public final void setPostDescMobile(final String postDescMobileP) {
        this.postDescMobile = postDescMobileP;
    }

    public final String getPostDescMobile() {
        return postDescMobile;
    }

    public final void setVideo(final String videoP) {
        this.video = videoP;
    }

    public final String getVideo() {
        return video;
    }

    public final void setThreedSpin(final String threedSpinP) {
        this.threedSpin = threedSpinP;
    }

    public final String getThreedSpin() {
        return threedSpin;
    }

    public final void setSupport(final String supportP) {
        this.support = supportP;
    }

    public final String getSupport() {
        return support;
    }

    public final void setUrl(final String urlP) {
        this.url = urlP;
    }

    public final String getUrl() {
        return url;
    }

    public final void setText(final String textP) {
        this.text = textP;
    }

    public final String getText() {
        return text;
    }

    public final void setInTheBox(final String inTheBoxP) {
        this.inTheBox = inTheBoxP;
    }

    public final String getInTheBox() {
        return inTheBox;
    }

    public final void setImageURLsThumbsFront(
            final String imageURLsThumbsFrontP) {
        this.imageURLsThumbsFront = imageURLsThumbsFrontP;
    }

    public final String getImageURLsThumbsFront() {
        return imageURLsThumbsFront;
    }

    public final void setImageURLsThumbsLeft(final String imageURLsThumbsLeftP) {
        this.imageURLsThumbsLeft = imageURLsThumbsLeftP;
    }

    public final String getImageURLsThumbsLeft() {
        return imageURLsThumbsLeft;
    }

    public final void setImageURLsThumbsRight(
            final String imageURLsThumbsRightP) {
        this.imageURLsThumbsRight = imageURLsThumbsRightP;
    }

    public final String getImageURLsThumbsRight() {
        return imageURLsThumbsRight;
    }

    public final void setImageURLsThumbsSide(final String imageURLsThumbsSideP) {
        this.imageURLsThumbsSide = imageURLsThumbsSideP;
    }

    public final String getImageURLsThumbsSide() {
        return imageURLsThumbsSide;
    }

    public final void setImageURLsThumbsBack(final String imageURLsThumbsBackP) {
        this.imageURLsThumbsBack = imageURLsThumbsBackP;
    }

    public final String getImageURLsThumbsBack() {
        return imageURLsThumbsBack;
    }

    public final void setImageURLsFullFront(
            final String imageURLsFullFrontP) {
        this.imageURLsFullFront = imageURLsFullFrontP;
    }

    public final String getImageURLsFullFront() {
        return imageURLsFullFront;
    }

    public final void setImageURLsFullLeft(final String imageURLsFullLeftP) {
        this.imageURLsFullLeft = imageURLsFullLeftP;
    }

    public final String getImageURLsFullLeft() {
        return imageURLsFullLeft;
    }

    public final void setImageURLsFullRight(
            final String imageURLsFullRightP) {
        this.imageURLsFullRight = imageURLsFullRightP;
    }

    public final String getImageURLsFullRight() {
        return imageURLsFullRight;
    }

    public final void setImageURLsFullSide(final String imageURLsFullSideP) {
        this.imageURLsFullSide = imageURLsFullSideP;
    }

    public final String getImageURLsFullSide() {
        return imageURLsFullSide;
    }

    public final void setImageURLsFullBack(final String imageURLsFullBackP) {
        this.imageURLsFullBack = imageURLsFullBackP;
    }

    public final String getImageURLsFullBack() {
        return imageURLsFullBack;
    }

    public final void setImageURLsGrid(final String imageURLsGridP) {
        this.imageURLsGrid = imageURLsGridP;
    }

    public final String getImageURLsGrid() {
        return imageURLsGrid;
    }

    public final void setImageURLsSmall(final String imageURLsSmallP) {
        this.imageURLsSmall = imageURLsSmallP;
    }

    public final String getImageURLsSmall() {
        return imageURLsSmall;
    }

    public final void setImageURLsSticker(final String imageURLsStickerP) {
        this.imageURLsSticker = imageURLsStickerP;
    }

    public final String getImageURLsSticker() {
        return imageURLsSticker;
    }

    public final void setImageURLsIcon(final String imageURLsIconP) {
        this.imageURLsIcon = imageURLsIconP;
    }

    public final String getImageURLsIcon() {
        return imageURLsIcon;
    }

    public final void setRating(final float ratingP) {
        this.rating = ratingP;
    }

    public final float getRating() {
        return rating;
    }

    public final void setBazaarProductId(final String productIdP) {
        this.bazaarProductId = productIdP;
    }

    public final String getBazaarProductId() {
        return bazaarProductId;
    }

    public final void setServicesProduct(final boolean servicesProductP) {
        this.servicesProduct = servicesProductP;
    }

    public final boolean isServicesProduct() {
        return servicesProduct;
    }

    /**
     * Bean introspection derives the property name objecttype from this pair, not objectType, so
     * frameworks that address properties by name must use the lower-case form.
     */
    public final void setObjecttype(final String objectTypeP) {
        this.objectType = objectTypeP;
    }

    public final String getObjecttype() {
        return objectType;
    }

    /**
     * Stores the float as given; negative values and NaN are not rejected here.
     */
    public final void setPriceNet(final float priceNetP) {
        this.priceNet = priceNetP;
    }

    public final float getPriceNet() {
        return priceNet;
    }

    public final void setPriceNetBox(final float priceNetBoxP) {
        this.priceNetBox = priceNetBoxP;
    }

    public final float getPriceNetBox() {
        return priceNetBox;
    }

    /**
     * The OVR variants of net, gross and VAT are plain stored values, with no logic here choosing
     * between them and the base or Box price.
     */
    public final void setPriceNetOVR(final float priceNetOVRP) {
        this.priceNetOVR = priceNetOVRP;
    }

    public final float getPriceNetOVR() {
        return priceNetOVR;
    }

    public final void setPriceGross(final float priceGrossP) {
        this.priceGross = priceGrossP;
    }

    public final float getPriceGross() {
        return priceGross;
    }

    public final void setPriceGrossBox(final float priceGrossBoxP) {
        this.priceGrossBox = priceGrossBoxP;
    }

    public final float getPriceGrossBox() {
        return priceGrossBox;
    }

    public final void setPriceGrossOVR(final float priceGrossOVRP) {
        this.priceGrossOVR = priceGrossOVRP;
    }

    public final float getPriceGrossOVR() {
        return priceGrossOVR;
    }

    public final void setPriceVAT(final float priceVATP) {
        this.priceVAT = priceVATP;
    }

    public final float getPriceVAT() {
        return priceVAT;
    }

    public final void setPriceVatBox(final float priceVatBoxP) {
        this.priceVatBox = priceVatBoxP;
    }

    public final float getPriceVatBox() {
        return priceVatBox;
    }

    public final void setPriceVatOVR(final float priceVatOVRP) {
        this.priceVatOVR = priceVatOVRP;
    }

    public final float getPriceVatOVR() {
        return priceVatOVR;
    }

    public final void setNumReviews(final int numReviewsP) {
        this.numReviews = numReviewsP;
    }

    public final int getNumReviews() {
        return numReviews;
    }

    public final void setVatCode(final String vatCodeP) {
        this.vatCode = vatCodeP;
    }

    public final String getVatCode() {
        return vatCode;
    }

    /**
     * Setter for the member bound to isDeviceProduct; the Solr name differs from the method name.
     */
    public final void setDeviceProduct(final boolean deviceProductP) {
        this.deviceProduct = deviceProductP;
    }

    public final boolean isDeviceProduct() {
        return deviceProduct;
    }

    public final void setProductSID(final String productSIDP) {

        this.productSID = productSIDP;
    }

    public final String getProductSID() {

        return productSID;
    }

    /**
     * Holds the itmAttr_* dynamic fields. When SolrJ binds a document, each field whose name
     * matches the pattern lands in this map, keyed by its full Solr field name such as
     * itmAttr_colour. The caller's map is kept by reference, not copied.
     */
    public final void setItemAttribute(
            final Map<String, String> itemAttributeP) {

        this.itemAttribute = itemAttributeP;
    }

    /**
     * Returns the same map instance that was stored or bound, so edits through it change this
     * model; null when no map was ever set.
     */
    public final Map<String, String> getItemAttribute() {

        return itemAttribute;
    }

    /**
     * The only way this member gets a value, since the Solr binding skips it; the reference is
     * kept as is.
     */
    public final void setStockProduct(final StockLevelSModel stockProductP) {

        this.stockProduct = stockProductP;
    }

    public final StockLevelSModel getStockProduct() {

        return stockProduct;
    }

    public final void setDeliveryClassification(
            final String deliveryClassificationP) {
        this.deliveryClassification = deliveryClassificationP;
    }

    public final String getDeliveryClassification() {
        return deliveryClassification;
    }

    public final void setDeliveryPartner(final String deliveryPartnerP) {
        this.deliveryPartner = deliveryPartnerP;
    }

    public final String getDeliveryPartner() {
        return deliveryPartner;
    }

    public final void setDeliveryMethod(final String deliveryMethodP) {
        this.deliveryMethod = deliveryMethodP;
    }

    public final String getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Builds one String by concatenation. Null members print as null, and Dates, lists, the
     * attribute map and stockProduct print through their own toString, so the output grows with
     * the list and map sizes.
     */
    @Override
    public final String toString() {

        // Members appear roughly in reverse order of declaration, not grouped by meaning; the
        // prices, flags and images are spread across the string.
        String retVal = " id: " + id + " name: " + name + " stockProduct: "
                + stockProduct + " itemAttribute: " + itemAttribute
                + " productSID: " + productSID + " deviceProduct: "
                + deviceProduct + " vatCode: " + vatCode + " numReviews: "
                + numReviews + " priceVatOVR: " + priceVatOVR
                + " priceVatBox: " + priceVatBox + " priceVAT: " + priceVAT
                + " priceGrossOVR: " + priceGrossOVR + " priceGrossBox: "
                + priceGrossBox + " priceGross: " + priceGross + " priceNetOVR: "
                + priceNetOVR + " priceNetBox: " + priceNetBox + " priceNet: "
                + priceNet + " objectType: " + objectType + " servicesProduct: "
                + servicesProduct + " bazaarProductId: " + bazaarProductId
                + " rating: " + rating + " imageURLsIcon: " + imageURLsIcon
                + " imageURLsSticker: " + imageURLsSticker
                + " imageURLsSmall" + imageURLsSmall
                + " imageURLsGrid: " + imageURLsGrid
                + " imageURLsFullBack: " + imageURLsFullBack
                + " imageURLsFullSide: " + imageURLsFullSide
                + " imageURLsFullRight: " + imageURLsFullRight
                + " imageURLsFullLeft: " + imageURLsFullLeft
                + " imageURLsFullFront: " + imageURLsFullFront
                + " imageURLsThumbsBack: " + imageURLsThumbsBack
                + " imageURLsThumbsSide: " + imageURLsThumbsSide
                + " imageURLsThumbsRight: " + imageURLsThumbsRight
                + " imageURLsThumbsLeft: " + imageURLsThumbsLeft
                + " imageURLsThumbsFront: " + imageURLsThumbsFront
                + " inTheBox: " + inTheBox + " text: " + text + " url: " + url
                + " support: " + support + " threedSpin: " + threedSpin
                + " video: " + video + " postDescMobile: " + postDescMobile
                + " postDesc: " + postDesc + " preDesc: " + preDesc
                + " displayName: " + displayName + " ageRestricted: "
                + ageRestricted + " eligibilitySubflow: " + eligibilitySubflow
                + " productSubClass: " + productSubClass + " seoIndex: "
                + seoIndex + " seoKeywords: " + seoKeywords + " seoDescription: "
                + seoDescription + " seoCanonical: " + seoCanonical
                + " deliveryClassification: " + deliveryClassification
                + " deliveryPartner: " + deliveryPartner + " deliveryMethod: "
                + deliveryMethod + " compatibleEntertainment: "
                + compatibleEntertainment + " recommendedExtras: "
                + recommendedExtras + " recommendedAccessories: "
                + recommendedAccessories + " compatibleAccessories: "
                + compatibleAccessories + " variant: " + variant
                + " compareWith: " + compareWith + " affiliateExport: "
                + affiliateExport + " backOrderable: " + backOrderable
                + " preOrderable: " + preOrderable + " controlOrder: "
                + controlOrder + " salesExpired: " + salesExpired + " avlEnd: "
                + this.avlEnd + " durationUOM: " + durationUOM + " avlStart: "
                + avlStart + " discountType: " + discountType
                + " durationStarts: " + durationStarts + " discountAmount: "
                + discountAmount + " durationValue: " + durationValue
                + " priceType: " + priceType + " order: " + order
                + " sellableECare: " + sellableECare + " equipmentModel: "
                + equipmentModel + " equipmentMake: " + equipmentMake
                + " warranty: " + warranty + " condition: " + condition
                + " sellableRet: " + sellableRet + " sellableAcq: "
                + sellableAcq + " displayableAcq: " + displayableAcq
                + " displayableRet: " + displayableRet + " promotionNameList: "
                + promotionNameList + " categoryList: " + categoryList
                + " displayableSavedBasket: " + displayableSavedBasket
                + " productLines: " + productLines + " productClass: "
                + productClass + " displayableECare: " + displayableECare
                + "isBattery: " + isBattery
                + "deliveryOnWeekend: " + deliveryOnWeekend
                + "availableFrom: " + availableFrom
              + "InvoiceChargeable" + invoiceChargeable;

        return retVal;
    }

    /**
     * Paired with isIsBattery; bean introspection reads both as the property isBattery.
     */
    public final void setIsBattery(final boolean isBatteryP) {
        this.isBattery = isBatteryP;
    }

    public final boolean isIsBattery() {
        return isBattery;
    }

    /**
     * Stores the weekend delivery flag as given; no link to the delivery method or partner strings
     * is checked here.
     */
    public final void setDeliveryOnWeekend(final boolean deliveryOnWeekendP) {
        this.deliveryOnWeekend = deliveryOnWeekendP;
    }

    public final boolean isDeliveryOnWeekend() {
        return deliveryOnWeekend;
    }


    /**
     * Same copy-in rule as setAvlStart: a clone is stored, and a null argument is ignored, so any
     * earlier value remains.
     */
    public final void setAvailableFrom(final Date availableFromP){
       if (null != availableFromP) {
        this.availableFrom = (Date) availableFromP.clone();
       }
    }

    /**
     * Returns a copy so callers cannot change the stored date, or null when no date was ever set.
     */
    public final Date getAvailableFrom(){

    if (null == availableFrom) {
        return null;
    } else {
       return (Date) availableFrom.clone();
    }
    }


    /**
     * Plain flag setter, bound to the Solr field invoiceChargeable; false until set.
     */
    public final void setInvoiceChargeable(final boolean invoiceChargeableP) {
        this.invoiceChargeable = invoiceChargeableP;
    }

    public final boolean isInvoiceChargeable() {
        return invoiceChargeable;
    }
}
