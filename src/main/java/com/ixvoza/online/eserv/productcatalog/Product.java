/*
 * Holds one product catalog entry as a large set of private fields with plain accessors, and moves
 * it through POF serialization. readExternal and writeExternal map each serialized field to a
 * fixed numeric index, and the two methods must keep the same index and matching value type for
 * every field. equals and hashCode work over a core subset of fields, while clone copies some
 * nested objects and lists so that the copy can be changed apart from the original. Several
 * getters are aliases of others or derive a value: the display name falls back from mefProductName
 * to productName, and the price detail and allowances are taken from the nested service or
 * equipment info.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Besides the accessors, the class has the POF read and write pair, value equality with a matching
 * hash, a partly deep clone and a long diagnostic toString. Most accessors are final, so
 * subclasses cannot change how a field is read or stored.
 */
public class Product implements PortableObjectFormate, IeCareCloneable {

	/**
	 * Written first, at index 0, and checked first in equals and hashCode. getID and getProductID
	 * both return this same String.
	 */
	private String productID;
	/**
	 * duration, discount and boxPrice travel as nested objects at indices 79 to 81. equals and
	 * hashCode ignore them, and clone leaves them shared between the original and the copy.
	 */
	private Duration duration;
	private Discount discount;
	private PriceDetail boxPrice;
	/**
	 * bundleProduct is not in the POF stream, so a deserialized instance keeps its initial null
	 * here. equals compares it but hashCode leaves it out, which still keeps equal objects on
	 * equal hashes.
	 */
	private BundleProduct bundleProduct;
	/**
	 * Starts at BigInteger.ZERO, so a product built with the no-argument constructor has a
	 * non-null value. readExternal overwrites it with whatever index 1 holds, and getOrder returns
	 * it as well.
	 */
	private BigInteger orderingAttributesID = BigInteger.ZERO;
	/**
	 * No separate field backs isSellableAcq: it returns this flag, so setEservOrderEligible is
	 * what changes that answer.
	 */
	private boolean eservOrderEligible;
	/**
	 * isDisplayableECare returns this flag, so the two names always agree.
	 */
	private boolean eservVisible;
	/**
	 * Defaults to ZERO like the other BigInteger counters. A null passed to the setter is handled
	 * by the null-aware checks in equals and hashCode.
	 */
	private BigInteger parentProductId = BigInteger.ZERO;
	/**
	 * Raw catalog name. equals, hashCode and getCatalogName use this field directly, while
	 * getProductName and getName return mefProductName instead whenever that is non-empty.
	 */
	private String productName;
	private String productClass;
	/**
	 * Defaults to ZERO and is written at index 7. In hashCode, ZERO contributes 0, the same as
	 * null.
	 */
	private BigInteger ageRestricted = BigInteger.ZERO;
	private String preProductDesc;
	private String postProductDesc;
	private String mobileDesc;
	private String imagePath;
	/**
	 * Boxed so it can hold null. writeExternal sends Boolean.TRUE.equals(servicesProduct), so null
	 * goes out as false, and after a read it is always TRUE or FALSE, never null.
	 */
	private Boolean servicesProduct;
	private String productSubClass;
	/**
	 * Copied into a new ArrayList by clone, so adding to or removing from the copy's list does not
	 * affect the original.
	 */
	private List<String> productLineList;
	private String paymentType;
	private ServiceProductInfo serviceProductInfo;
	private EquipmentProductInfo equipmentProductInfo;
	private ProductAvailability productAvailability;
	private List<HelpLink> helpLink;
	private List<BigInteger> relatedProducts;
	private List<Attribute> productAttributesList;
	/**
	 * Written at index 22, the last index before the unused gap that runs up to 29.
	 */
	private List<IRelationShip> productRelationshipList;
	/**
	 * Not serialized, so it is empty after readExternal unless set later. clone copies it through
	 * CloningUtility.getClonedMap.
	 */
	private Map<String, String> productClassAttributeMap;
	/**
	 * Like productClassAttributeMap, it is not in the POF stream and is not part of equals or
	 * hashCode.
	 */
	private boolean recurring;
	private boolean productEligible;
	private List<String> categories;
	private String warranty;
	private String condition;
	private boolean displayableAcq;
	private boolean sellableECare;
	private boolean sellableRet;
	private boolean displayableRet;
	private boolean displayableSavedBasket;
	/**
	 * A primitive int read and written at index 38 with readInt and writeInt. It defaults to 0
	 * until set.
	 */
	private int controlOrder;
	private String preOrderable;
	private String backOrderable;
	private String affiliateExport;
	private String compareWith;
	private String productGroupsVariant;
	private String productGroupsCompatibleAccessories;
	private String productGroupsRecommendedAccessories;
	private String productGroupsRecommendedExtras;
	private String productGroupsCompatibleEntertainment;
	/**
	 * A free-form map sent whole through writeObject at index 48. clone shares it with the copy.
	 */
	private Map<String, String> miscItemAttributes;
	/**
	 * The three price overrides start at BigDecimal.ZERO. They are written at indices 49 to 51 and
	 * are left out of equals and hashCode, so a price change alone does not change equality.
	 */
	private BigDecimal priceOverridePriceNet = BigDecimal.ZERO;
	private BigDecimal priceOverridePriceGross = BigDecimal.ZERO;
	private BigDecimal priceOverridePriceVAT = BigDecimal.ZERO;
	private List<String> promoteAsPromotionNameList;
	private String seoCanonical;
	private String seoDescription;
	private String seoKeywords;
	private String seoIndex;
	private String eligibilitySubflow;
	private String equipmentMake;
	private String equipmentModel;
	private String displayName;
	private String postDescMobile;
	private String imageURLsThumbsFront;
	private String imageURLsThumbsLeft;
	private String imageURLsThumbsRight;
	private String imageURLsThumbsSide;
	private String imageURLsThumbsBack;
	private String imageURLsFullFront;
	private String imageURLsFullLeft;
	private String imageURLsFullRight;
	private String imageURLsFullSide;
	private String imageURLsFullBack;
	private String imageURLsGrid;
	private String imageURLsSmall;
	private String imageURLsSticker;
	private String imageURLsIcon;
	private String mediaURLsVideo;
	private String mediaURLs3dSpin;
	private String mediaURLsSupport;
	/**
	 * Listed in toString after the main fields, one Group at a time, when the list is non-null and
	 * non-empty.
	 */
	private List<Group> specificationGroups;
	private String helpUrl;
	private String helpText;
	private String inTheBox;
	/**
	 * A primitive float at index 86, so it is 0.0 rather than null until set.
	 */
	private float rating;
	/**
	 * Defaults to ZERO and is written at index 87 with writeBigInteger.
	 */
	private BigInteger numberOfReviews = BigInteger.ZERO;
	/**
	 * When non-null and non-empty, this replaces productName in getProductName and getName. equals
	 * does not compare it.
	 */
	private String mefProductName;
	/**
	 * Starts as FALSE rather than null. equals compares it but hashCode leaves it out.
	 */
	private Boolean deviceproduct = Boolean.FALSE;
	private String deliveryClassification;
	private String deliveryPartner;
	private String deliveryMethod;
	/**
	 * The accessors for this flag are setIsBattery and isIsBattery. It is written at index 93.
	 */
	private boolean isBattery;
	private boolean deliveryOnWeekend;
	/**
	 * Held as a private Date: the setter and getter both clone it, so a caller's Date object and
	 * this field never share state. readExternal, however, assigns the Date it reads directly.
	 */
	private Date availableFrom;
	/**
	 * Written last, at index 96, and printed at the very end of the main toString text.
	 */
	private boolean invoiceChargeable;

	
	/**
	 * Stores the caller's list reference as given. Later changes made through that reference are
	 * visible here and are included in equals and hashCode.
	 */
	public final void setProductRelationshipList(List<IRelationShip> productRelationshipList) {
		this.productRelationshipList = productRelationshipList;
	}

	public final List<IRelationShip> getProductRelationshipList() {
		return productRelationshipList;
	}

	/**
	 * Rebuilds the fields from a POF stream, index by index, in ascending order. Each index and
	 * its read method must match what writeExternal writes at that index; changing one side alone
	 * makes fields come back wrong or fail to read.
	 */
	public final void readExternal(PofReader pofReader) {

		// If any read throws IOException, the error is logged and rethrown unchecked. Fields read
		// before the failure keep their new values, and the rest keep whatever they held before.
		try {
			productID = pofReader.readString(0);
			orderingAttributesID = pofReader.readBigInteger(1);
			eservOrderEligible = pofReader.readBoolean(2);
			eservVisible = pofReader.readBoolean(3);
			parentProductId = pofReader.readBigInteger(4);
			productName = pofReader.readString(5);
			productClass = pofReader.readString(6);
			ageRestricted = pofReader.readBigInteger(7);
			preProductDesc = pofReader.readString(8);
			postProductDesc = pofReader.readString(9);
			mobileDesc = pofReader.readString(10);
			imagePath = pofReader.readString(11);
			// readBoolean returns a primitive that is autoboxed into servicesProduct, so after a
			// read the field is TRUE or FALSE, never null.
			servicesProduct = pofReader.readBoolean(12);
			productSubClass = pofReader.readString(13);
			// Collections and nested types come back through readObject with an unchecked cast.
			// The cast checks only the raw type, so a wrong element type shows up later, when an
			// element is used.
			productLineList = (List<String>) pofReader.readObject(14);
			paymentType = pofReader.readString(15);
			serviceProductInfo = (ServiceProductInfo) pofReader.readObject(16);
			equipmentProductInfo = (EquipmentProductInfo) pofReader
					.readObject(17);
			productAvailability = (ProductAvailability) pofReader.readObject(18);
			helpLink = (List<HelpLink>) pofReader.readObject(19);
			relatedProducts = (List<BigInteger>)pofReader.readObject(20);
			productAttributesList = (List<Attribute>) pofReader
					.readObject(21);
			productRelationshipList = (List<IRelationShip>) pofReader
					.readObject(22);

			// Reading resumes at index 29. Neither method uses indices 23 through 28, so both
			// index lists jump over the same gap.
			productEligible = pofReader.readBoolean(29);
			categories = (List<String>) pofReader.readObject(30);
			warranty = pofReader.readString(31);
			condition = pofReader.readString(32);
			displayableAcq = pofReader.readBoolean(33);
			sellableECare = pofReader.readBoolean(34);
			sellableRet = pofReader.readBoolean(35);
			displayableRet = pofReader.readBoolean(36);
			displayableSavedBasket = pofReader.readBoolean(37);
			// controlOrder is the only int field in the stream. It must stay paired with writeInt
			// at index 38.
			controlOrder = pofReader.readInt(38);
			preOrderable = pofReader.readString(39);
			backOrderable = pofReader.readString(40);
			affiliateExport = pofReader.readString(41);
			compareWith = pofReader.readString(42);
			productGroupsVariant = pofReader.readString(43);
			productGroupsCompatibleAccessories = pofReader.readString(44);
			productGroupsRecommendedAccessories = pofReader.readString(45);
			productGroupsRecommendedExtras = pofReader.readString(46);
			productGroupsCompatibleEntertainment = pofReader.readString(47);
			miscItemAttributes = (Map<String, String>) pofReader.readObject(48);
			priceOverridePriceNet = pofReader.readBigDecimal(49);
			priceOverridePriceGross = pofReader.readBigDecimal(50);
			priceOverridePriceVAT = pofReader.readBigDecimal(51);
			promoteAsPromotionNameList = (List<String>) pofReader.readObject(52);
			seoCanonical = pofReader.readString(53);
			seoDescription = pofReader.readString(54);
			seoKeywords = pofReader.readString(55);
			seoIndex = pofReader.readString(56);
			eligibilitySubflow = pofReader.readString(57);
			displayName = pofReader.readString(58);
			postDescMobile = pofReader.readString(59);
			imageURLsThumbsFront = pofReader.readString(60);
			imageURLsThumbsLeft = pofReader.readString(61);
			imageURLsThumbsRight = pofReader.readString(62);
			imageURLsThumbsSide = pofReader.readString(63);
			imageURLsThumbsBack = pofReader.readString(64);
			imageURLsFullFront = pofReader.readString(65);
			imageURLsFullLeft = pofReader.readString(66);
			imageURLsFullRight = pofReader.readString(67);
			imageURLsFullSide = pofReader.readString(68);
			imageURLsFullBack = pofReader.readString(69);
			imageURLsGrid = pofReader.readString(70);
			imageURLsSmall = pofReader.readString(71);
			imageURLsSticker = pofReader.readString(72);
			imageURLsIcon = pofReader.readString(73);
			mediaURLsVideo = pofReader.readString(74);
			mediaURLs3dSpin = pofReader.readString(75);
			mediaURLsSupport = pofReader.readString(76);
			specificationGroups = (List<Group>) pofReader.readObject(77);
			inTheBox = pofReader.readString(78);
			// The nested price-related objects are read after inTheBox, matching the order in
			// which writeExternal emits them.
			duration = (Duration) pofReader.readObject(79);
			discount = (Discount) pofReader.readObject(80);
			boxPrice = (PriceDetail) pofReader.readObject(81);
			helpText = pofReader.readString(82);
			helpUrl = pofReader.readString(83);
			equipmentMake = pofReader.readString(84);
			equipmentModel = pofReader.readString(85);
			// readFloat pairs with writeFloat at index 86. Using any other numeric type on either
			// side would change how the value is decoded.
			rating = pofReader.readFloat(86);
			numberOfReviews =pofReader.readBigInteger(87);
			mefProductName = pofReader.readString(88);
			// Like servicesProduct, the primitive read is autoboxed, so deviceproduct is non-null
			// after a successful read.
			deviceproduct = pofReader.readBoolean(89);
			deliveryClassification = pofReader.readString(90);
			deliveryPartner = pofReader.readString(91);
			deliveryMethod = pofReader.readString(92);
			isBattery = pofReader.readBoolean(93);
			deliveryOnWeekend = pofReader.readBoolean(94);
			// Assigned directly rather than through setAvailableFrom, so a null here does set the
			// field to null, which the setter would ignore.
			availableFrom=pofReader.readDate(95);
			invoiceChargeable = pofReader.readBoolean(96);
			
		} catch (IOException ioException) {
			// The IOException is logged with its message and wrapped in IllegalStateException, so
			// callers that do not declare IOException still get the original cause.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
	}

	/**
	 * Emits every serialized field at the index and type readExternal expects, in ascending order.
	 * A new field needs a new, unused index, added in both methods with matching writer and reader
	 * calls.
	 */
	public final void writeExternal(PofWriter pofWriter) {
		// On IOException the stream holds only the indices written before the failure. The error is
		// logged and rethrown unchecked.
		try {
			pofWriter.writeString(0, productID);
			pofWriter.writeBigInteger(1, orderingAttributesID);
			pofWriter.writeBoolean(2, eservOrderEligible);
			pofWriter.writeBoolean(3, eservVisible);
			pofWriter.writeBigInteger(4, parentProductId);
			pofWriter.writeString(5, productName);
			pofWriter.writeString(6, productClass);
			pofWriter.writeBigInteger(7, ageRestricted);
			pofWriter.writeString(8, preProductDesc);
			pofWriter.writeString(9, postProductDesc);
			pofWriter.writeString(10, mobileDesc);
			pofWriter.writeString(11, imagePath);
			// Boolean.TRUE.equals turns a null servicesProduct into false, so the write does not
			// depend on the field being set.
			pofWriter.writeBoolean(12, Boolean.TRUE.equals(servicesProduct));
			pofWriter.writeString(13, productSubClass);
			pofWriter.writeObject(14, productLineList);
			pofWriter.writeString(15, paymentType);
			pofWriter.writeObject(16, serviceProductInfo);
			pofWriter.writeObject(17, equipmentProductInfo);
			pofWriter.writeObject(18, productAvailability);
			pofWriter.writeObject(19, helpLink);
			pofWriter.writeObject(20, relatedProducts);
			pofWriter.writeObject(21, productAttributesList);
			// The last index before the gap; the next write is at 29, the same jump readExternal
			// makes.
			pofWriter.writeObject(22, productRelationshipList);

			pofWriter.writeObject(29, productEligible);
			pofWriter.writeObject(30, categories);
			pofWriter.writeString(31, warranty);
			pofWriter.writeString(32, condition);
			pofWriter.writeBoolean(33, displayableAcq);
			pofWriter.writeBoolean(34, sellableECare);
			pofWriter.writeBoolean(35, sellableRet);
			pofWriter.writeBoolean(36, displayableRet);
			pofWriter.writeBoolean(37, displayableSavedBasket);
			// Paired with readInt(38) in readExternal.
			pofWriter.writeInt(38, controlOrder);
			pofWriter.writeString(39, preOrderable);
			pofWriter.writeString(40, backOrderable);
			pofWriter.writeString(41, affiliateExport);
			pofWriter.writeString(42, compareWith);
			pofWriter.writeString(43, productGroupsVariant);
			pofWriter.writeString(44, productGroupsCompatibleAccessories);
			pofWriter.writeString(45, productGroupsRecommendedAccessories);
			pofWriter.writeString(46, productGroupsRecommendedExtras);
			pofWriter.writeString(47, productGroupsCompatibleEntertainment);
			// The map goes through writeObject as a whole, so its keys and values must be types
			// the POF context can serialize.
			pofWriter.writeObject(48, miscItemAttributes);
			pofWriter.writeBigDecimal(49, priceOverridePriceNet);
			pofWriter.writeBigDecimal(50, priceOverridePriceGross);
			pofWriter.writeBigDecimal(51, priceOverridePriceVAT);
			pofWriter.writeObject(52, promoteAsPromotionNameList);
			pofWriter.writeString(53, seoCanonical);
			pofWriter.writeString(54, seoDescription);
			pofWriter.writeString(55, seoKeywords);
			pofWriter.writeString(56, seoIndex);
			pofWriter.writeString(57, eligibilitySubflow);
			pofWriter.writeString(58, displayName);
			pofWriter.writeString(59, postDescMobile);
			pofWriter.writeString(60, imageURLsThumbsFront);
			pofWriter.writeString(61, imageURLsThumbsLeft);
			pofWriter.writeString(62, imageURLsThumbsRight);
			pofWriter.writeString(63, imageURLsThumbsSide);
			pofWriter.writeString(64, imageURLsThumbsBack);
			pofWriter.writeString(65, imageURLsFullFront);
			pofWriter.writeString(66, imageURLsFullLeft);
			pofWriter.writeString(67, imageURLsFullRight);
			pofWriter.writeString(68, imageURLsFullSide);
			pofWriter.writeString(69, imageURLsFullBack);
			pofWriter.writeString(70, imageURLsGrid);
			pofWriter.writeString(71, imageURLsSmall);
			pofWriter.writeString(72, imageURLsSticker);
			pofWriter.writeString(73, imageURLsIcon);
			pofWriter.writeString(74, mediaURLsVideo);
			pofWriter.writeString(75, mediaURLs3dSpin);
			pofWriter.writeString(76, mediaURLsSupport);
			// The Group list is written at 77, and inTheBox follows at 78, in the same order
			// readExternal reads them.
			pofWriter.writeObject(77, specificationGroups);
			pofWriter.writeString(78, inTheBox);
			pofWriter.writeObject(79, duration);
			pofWriter.writeObject(80, discount);
			pofWriter.writeObject(81, boxPrice);
			pofWriter.writeString(82, helpText);
			pofWriter.writeString(83, helpUrl);
			pofWriter.writeString(84, equipmentMake);
			pofWriter.writeString(85, equipmentModel);
			// Paired with readFloat(86).
			pofWriter.writeFloat(86, rating);
			pofWriter.writeBigInteger(87, numberOfReviews);
			pofWriter.writeString(88, mefProductName);
			pofWriter.writeBoolean(89, deviceproduct);
			pofWriter.writeString(90, deliveryClassification);
			pofWriter.writeString(91, deliveryPartner);
			pofWriter.writeString(92, deliveryMethod);
			pofWriter.writeBoolean(93, isBattery);
			pofWriter.writeBoolean(94, deliveryOnWeekend);
			pofWriter.writeDateTime(95, availableFrom);
			pofWriter.writeBoolean(96, invoiceChargeable);
			
		} catch (IOException ioException) {
			// The log text matches readExternal's, and the cause is wrapped the same way.
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
	}

	/**
	 * @param orderingAttributesID
	 *            the orderingAttributesID to set
	 */
	public final void setOrderingAttributesID(BigInteger orderingAttributesID) {
		// Accepts null, which replaces the ZERO default. equals and hashCode both treat a null
		// value as a distinct case.
		this.orderingAttributesID = orderingAttributesID;
	}

	/**
	 * @return the orderingAttributesID
	 */
	public final BigInteger getOrderingAttributesID() {
		return orderingAttributesID;
	}
	/**
	 * Method to return order of product.
	 * @return BigInteger
	 */
	public final BigInteger getOrder() {
		// Alias of getOrderingAttributesID; both return the same BigInteger reference.
		return orderingAttributesID;
	}

	/**
	 * @param eservOrderEligible
	 *            the eservOrderEligible to set
	 */
	public final void setEservOrderEligible(boolean eservOrderEligible) {
		this.eservOrderEligible = eservOrderEligible;
	}

	/**
	 * @return the eservOrderEligible
	 */
	public final boolean isEservOrderEligible() {
		return eservOrderEligible;
	}

	/**
	 * @param eservVisible
	 *            the eservVisible to set
	 */
	public final void setEservVisible(boolean eservVisible) {
		this.eservVisible = eservVisible;
	}

	/**
	 * @return the eservVisible
	 */
	public final boolean isEservVisible() {
		return eservVisible;
	}

	/**
	 * @param parentProductId
	 *            the parentProductId to set
	 */
	public final void setParentProductId(BigInteger parentProductId) {
		this.parentProductId = parentProductId;
	}

	/**
	 * @return the parentProductId
	 */
	public final BigInteger getParentProductId() {
		return parentProductId;
	}

	/**
	 * @param productName
	 *            the productName to set
	 */
	public final void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return the productName
	 */
	public final String getProductName() {
		// Same rule as getName: mefProductName wins unless it is null or empty. For example,
		// mefProductName "" with productName "X" returns "X", and mefProductName "Y" returns "Y".
		if (null == getMefProductName() || getMefProductName().isEmpty()) {
			return productName;
		} else {
			return mefProductName;
		}
	}
	/**
	 * This function is used to return the product name
	 * of product.
	 * @return
	 */
	public final String getCatalogName() {
		// Returns productName unchanged, even when mefProductName is set, unlike getProductName
		// and getName.
		return productName;
	}
	/**
	 * This method is used to get the name for product. If there is Mef name it will
	 * return Mef name else, will return catalog product name.
	 * @return
	 */
	public final String getName()
	{
		// Identical logic to getProductName. getMefProductName is called up to twice, and each
		// call just reads the field.
		if (null == getMefProductName() || getMefProductName().isEmpty()) {
			return productName;
		} else {
			return mefProductName;
		}
	}

	/**
	 * @param productClass
	 *            the productClass to set
	 */
	public final void setProductClass(String productClass) {
		this.productClass = productClass;
	}

	/**
	 * @return the productClass
	 */
	public final String getProductClass() {
		return productClass;
	}

	/**
	 * @param ageRestricted
	 *            the ageRestricted to set
	 */
	public final void setAgeRestricted(BigInteger ageRestricted) {
		this.ageRestricted = ageRestricted;
	}

	/**
	 * @return the ageRestricted
	 */
	public final BigInteger getAgeRestricted() {
		return ageRestricted;
	}

	/**
	 * @param preProductDesc
	 *            the preProductDesc to set
	 */
	public final void setPreProductDesc(String preProductDesc) {
		this.preProductDesc = preProductDesc;
	}

	/**
	 * @return the preProductDesc
	 */
	public final String getPreProductDesc() {
		return preProductDesc;
	}
	/**
	 * Method to get pre-product description.
	 * @return
	 */
	public final String getPreDesc() {
		// Alias of getPreProductDesc over the same field.
		return preProductDesc;
	}

	/**
	 * @param postProductDesc
	 *            the postProductDesc to set
	 */
	public final void setPostProductDesc(String postProductDesc) {
		this.postProductDesc = postProductDesc;
	}

	/**
	 * @return the postProductDesc
	 */
	public final String getPostProductDesc() {
		return postProductDesc;
	}
	/**
	 * Method to get post product description.
	 * @return
	 */
	public final String getPostDesc() {
		// Alias of getPostProductDesc over the same field.
		return postProductDesc;
	}

	/**
	 * @param mobileDesc
	 *            the mobileDesc to set
	 */
	public final void setMobileDesc(String mobileDesc) {
		this.mobileDesc = mobileDesc;
	}
	
	 /**
     * Method to get pre- product description for mobile.
     * @return
     */
	public final String getPreDescMobile() {
		// Returns mobileDesc, the same value as getMobileDesc.
		return mobileDesc;
	}

	/**
	 * @return the mobileDesc
	 */
	public final String getMobileDesc() {
		// Same field as getPreDescMobile, which is a second name for this value.
		return mobileDesc;
	}

	/**
	 * @param imagePath
	 *            the imagePath to set
	 */
	public final void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * @return the imagePath
	 */
	public final String getImagePath() {
		return imagePath;
	}

	/**
	 * @param paymentType
	 *            the paymentType to set
	 */
	public final void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * @return the paymentType
	 */
	public final String getPaymentType() {
		return paymentType;
	}

	/**
	 * @param serviceProductInfo
	 *            the serviceProductInfo to set
	 */
	public final void setServiceProductInfo(
			ServiceProductInfo serviceProductInfo) {
		this.serviceProductInfo = serviceProductInfo;
	}

	/**
	 * @return the serviceProductInfo
	 */
	public final ServiceProductInfo getServiceProductInfo() {
		return serviceProductInfo;
	}

	/**
	 * @param equipmentProductInfo
	 *            the equipmentProductInfo to set
	 */
	public final void setEquipmentProductInfo(
			EquipmentProductInfo equipmentProductInfo) {
		this.equipmentProductInfo = equipmentProductInfo;
	}

	/**
	 * @return the equipmentProductInfo
	 */
	public final EquipmentProductInfo getEquipmentProductInfo() {
		return equipmentProductInfo;
	}

	/**
	 * @param productAvailability
	 *            the productAvailability to set
	 */
	public final void setProductAvailability(
			ProductAvailability productAvailability) {
		this.productAvailability = productAvailability;
	}

	/**
	 * @return the productAvailability
	 */
	public final ProductAvailability getProductAvailability() {
		return productAvailability;
	}

	/**
	 * @param helpLink
	 *            the helpLink to set
	 */
	public final void setHelpLink(List<HelpLink> helpLink) {
		this.helpLink = helpLink;
	}

	/**
	 * @return the helpLink
	 */
	public final List<HelpLink> getHelpLink() {
		return helpLink;
	}
	/**
	 * @param relatedProducts to set
	 */
	public final void setRelatedProducts(List<BigInteger> relatedProducts) {
		this.relatedProducts = relatedProducts;
	}
	/**
	 * @return relatedProducts the relatedProduct Id.
	 */
	public final List<BigInteger> getRelatedProducts() {
		return relatedProducts;
	}

	/**
	 * @param productID
	 *            the productID to set
	 */
	public final void setProductID(String productID) {
		this.productID = productID;
	}

	/**
	 * @return the productID
	 */
	public final String getProductID() {
		return productID;
	}
	/**
	 * Method to return product id.
	 * @return
	 */
	public final String getID() {
		// Alias of getProductID.
		return productID;
	}

	/**
	 * @param productAttributesList
	 *            the productAttributesList to set
	 */
	public final void setProductAttributesList(List<Attribute> productAttributesList) {
		this.productAttributesList = productAttributesList;
	}

	/**
	 * @return the productAttributesList
	 */
	public final List<Attribute> getProductAttributesList() {
		return productAttributesList;
	}

	/**
	 * @param productClassAttributeMap
	 *            the productClassAttributeMap to set
	 */
	public final void setProductClassAttributeMap(
			Map<String, String> productClassAttributeMap) {
		this.productClassAttributeMap = productClassAttributeMap;
	}

	/**
	 * @return the productClassAttributeMap
	 */
	public final Map<String, String> getProductClassAttributeMap() {
		return productClassAttributeMap;
	}

	/**
	 * @param recurring
	 *            the recurring to set
	 */
	public final void setRecurring(boolean recurring) {
		this.recurring = recurring;
	}

	/**
	 * @return the recurring
	 */
	public final boolean isRecurring() {
		return recurring;
	}

	/**
	 * Compares identifiers, eligibility and visibility flags, names, class and subclass,
	 * descriptions, the nested service, equipment and availability objects, the help, related,
	 * attribute and relationship lists, bundleProduct and deviceproduct. Prices, media URLs, SEO
	 * text, delivery data, mefProductName and availableFrom are not compared, so two products that
	 * differ only there are equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o){
			return true;
		}

		// The instanceof test also rejects null. Because equals is final, a subclass cannot change
		// the comparison, which keeps it symmetric between a Product and a subclass instance.
		if (!(o instanceof Product)){
			return false;
		}

		final Product product = (Product) o;

		// Each check treats two nulls as equal and a null against a non-null as different, then
		// falls back to the field's own equals.
		if (productID == null ? product.productID != null : !productID.equals(product.productID)){
			return false;
		}
		if (orderingAttributesID == null ? product.orderingAttributesID != null : !orderingAttributesID.equals(product.orderingAttributesID)){
			return false;
		}
		if (eservOrderEligible != product.eservOrderEligible){
			return false;
		}
		if (eservVisible != product.eservVisible){
			return false;
		}
		if (parentProductId == null ? product.parentProductId != null : !parentProductId.equals(product.parentProductId)){
			return false;
		}
		if (productName == null ? product.productName != null : !productName.equals(product.productName)){
			return false;
		}
		if (productClass == null ? product.productClass != null : !productClass.equals(product.productClass)){
			return false;
		}
		if (ageRestricted == null ? product.ageRestricted != null : !ageRestricted.equals(product.ageRestricted)){
			return false;
		}
		if (preProductDesc == null ? product.preProductDesc != null : !preProductDesc.equals(product.preProductDesc)){
			return false;
		}
		if (postProductDesc == null ? product.postProductDesc != null : !postProductDesc.equals(product.postProductDesc)){
			return false;
		}
		if (mobileDesc == null ? product.mobileDesc != null : !mobileDesc.equals(product.mobileDesc)){
			return false;
		}
		if (imagePath == null ? product.imagePath != null : !imagePath.equals(product.imagePath)){
			return false;
		}
		// servicesProduct is compared as a Boolean, so null and FALSE count as different here,
		// even though both serialize as false.
		if (servicesProduct == null ? product.servicesProduct != null : !servicesProduct.equals(product.servicesProduct)){
			return false;
		}
		if (productSubClass == null ? product.productSubClass != null : !productSubClass.equals(product.productSubClass)){
			return false;
		}
		if (productLineList == null ? product.productLineList != null : !productLineList.equals(product.productLineList)){
			return false;
		}
		if (paymentType == null ? product.paymentType != null : !paymentType.equals(product.paymentType)){
			return false;
		}
		if (serviceProductInfo == null ? product.serviceProductInfo != null : !serviceProductInfo.equals(product.serviceProductInfo)){
			return false;
		}
		if (equipmentProductInfo == null ? product.equipmentProductInfo != null : !equipmentProductInfo.equals(product.equipmentProductInfo)){
			return false;
		}
		if (productAvailability == null ? product.productAvailability != null : !productAvailability.equals(product.productAvailability)){
			return false;
		}
		if (helpLink == null ? product.helpLink != null : !helpLink.equals(product.helpLink)){
			return false;
		}
		if (relatedProducts == null ? product.relatedProducts != null : !relatedProducts.equals(product.relatedProducts)){
			return false;
		}
		if (productAttributesList == null ? product.productAttributesList != null : !productAttributesList.equals(product.productAttributesList)){
			return false;
		}
		if (productRelationshipList == null ? product.productRelationshipList != null : !productRelationshipList.equals(product.productRelationshipList)){
			return false;
		}
		// bundleProduct is compared here but is not serialized, so it can make two products
		// unequal before a round trip and equal after it.
		if (bundleProduct == null ? product.bundleProduct != null : !bundleProduct.equals(product.bundleProduct)){
			return false;
		}
		if (deviceproduct == null ? product.deviceproduct != null : !deviceproduct.equals(product.deviceproduct)){
			return false;
		}
		
		return true;
	}
		
	/**
	 * Hashes the same fields equals compares, except bundleProduct and deviceproduct. Dropping
	 * fields only removes inputs, so equal products still get equal hashes. Each step is result =
	 * 37 * result + part, and the int wraps on overflow.
	 */
	@Override
	public final int hashCode() {
		final int PRIME = 37;
		int result = 1;

		// A null reference contributes 0, so for BigInteger fields a null and ZERO contribute the
		// same amount.
		if (productID == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productID.hashCode();
		}
		if (orderingAttributesID == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + orderingAttributesID.hashCode();
		}
		// A true flag adds 0 and a false flag adds 1. For example, with productID and
		// orderingAttributesID both null, result goes from 1 to 37 and then 1369. A true
		// eservOrderEligible then gives 50653, and a false one gives 50654.
		if (eservOrderEligible){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + 1;
		}
		if (eservVisible){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + 1;
		}
		if (parentProductId == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + parentProductId.hashCode();
		}
		if (productName == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productName.hashCode();
		}
		if (productClass == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productClass.hashCode();
		}
		if (ageRestricted == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + ageRestricted.hashCode();
		}			
		if (preProductDesc == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + preProductDesc.hashCode();
		}
		if (postProductDesc == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + postProductDesc.hashCode();
		}
		if (mobileDesc == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + mobileDesc.hashCode();
		}
		if (imagePath == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + imagePath.hashCode();
		}
		// The boxed Boolean uses its own hashCode, so TRUE and FALSE contribute different nonzero
		// values and null contributes 0.
		if (servicesProduct == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + servicesProduct.hashCode();
		}
		if (productSubClass == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productSubClass.hashCode();
		}	
		if (productLineList == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productLineList.hashCode();
		}
		if (paymentType == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + paymentType.hashCode();
		}
		if (serviceProductInfo == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + serviceProductInfo.hashCode();
		}
		if (equipmentProductInfo == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + equipmentProductInfo.hashCode();
		}
		if (productAvailability == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productAvailability.hashCode();
		}
		if (helpLink == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + helpLink.hashCode();
		}
		if (relatedProducts == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + relatedProducts.hashCode();
		}
		if (productAttributesList == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productAttributesList.hashCode();
		}
		if (productRelationshipList == null){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + productRelationshipList.hashCode();
		}
		return result;
	}

	/**
	 * Starts from super.clone's field-by-field copy, then replaces some references so that changes
	 * to those parts of the copy stay out of the original.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {

		final Product product = (Product) super.clone();
		
		// The attribute list and the class attribute map are copied through CloningUtility, and
		// the results replace the references that super.clone shared.
		product.setProductAttributesList(CloningUtility
				.getClonedList(this.productAttributesList));
		
		// productAvailability and serviceProductInfo are cloned only when non-null. A null stays
		// null from the shallow copy.
		if(productAvailability != null){
			product.setProductAvailability((ProductAvailability) productAvailability.clone());
		}
		product.setProductClassAttributeMap(CloningUtility
				.getClonedMap(this.productClassAttributeMap));
		
		// New ArrayLists hold the same element references. String and BigInteger elements cannot
		// be changed, so neither list can affect the other.
		if (productLineList != null) {
			product.setProductLineList(new ArrayList<String>(productLineList));
		}
		
		// Sets the same String again. Because Strings cannot be changed, this has the same effect
		// as the shallow copy.
		if (productSubClass != null) {
			product.setProductSubClass(productSubClass);
		}
		
		if (relatedProducts != null){
			product.setRelatedProducts(new ArrayList<BigInteger>(relatedProducts));
		}
		
		if(serviceProductInfo != null) {
			product.setServiceProductInfo((ServiceProductInfo) serviceProductInfo.clone());
		}
		// setAvailableFrom clones the Date, so the copy gets its own Date object.
		if(availableFrom != null) {
			product.setAvailableFrom(availableFrom);
		}

		// equipmentProductInfo, helpLink, categories, specificationGroups, miscItemAttributes,
		// productRelationshipList, duration, discount, boxPrice and bundleProduct are still the
		// same objects in both instances.
		return product;
	}

	/**
	 * @param servicesProduct the servicesProduct to set
	 */
	public final void setServicesProduct(Boolean servicesProduct) {
		// Accepts null, but that null becomes false on the wire and FALSE after a read.
		this.servicesProduct = servicesProduct;
	}

	/**
	 * @return the servicesProduct
	 */
	public final Boolean getServicesProduct() {
		return servicesProduct;
	}

	/**
	 * @param productEligible the productEligible to set
	 */
	public final void setProductEligible(boolean productEligible) {
		this.productEligible = productEligible;
	}

	/**
	 * @return the productEligible
	 */
	public final boolean isProductEligible() {
		// Written at index 29 and read back from the same index.
		return productEligible;
	}

	/**
	 * @param bundleProduct the bundleProduct to set
	 */
	public final void setBundleProduct(BundleProduct bundleProduct) {
		this.bundleProduct = bundleProduct;
	}

	/**
	 * @return the bundleProduct
	 */
	public final BundleProduct getBundleProduct() {
		return bundleProduct;
	}

	/**
	 * @param categories the categories to set
	 */
	public final void setCategories(List<String> categories) {
		this.categories = categories;
	}

	/**
	 * @return the categories
	 */
	public final List<String> getCategories() {
		return categories;
	}

	/**
	 * @param warranty the warranty to set
	 */
	public final void setWarranty(String warranty) {
		this.warranty = warranty;
	}

	/**
	 * @return the warranty
	 */
	public final String getWarranty() {
		return warranty;
	}

	/**
	 * @param condition the condition to set
	 */
	public final void setCondition(String condition) {
		this.condition = condition;
	}

	/**
	 * @return the condition
	 */
	public final String getCondition() {
		return condition;
	}

	/**
	 * @param controlOrder the controlOrder to set
	 */
	public final void setControlOrder(int controlOrder) {
		this.controlOrder = controlOrder;
	}

	/**
	 * @return the controlOrder
	 */
	public final int getControlOrder() {
		return controlOrder;
	}

	/**
	 * @param affiliateExport the affiliateExport to set
	 */
	public final void setAffiliateExport(String affiliateExport) {
		this.affiliateExport = affiliateExport;
	}

	/**
	 * @return the affiliateExport
	 */
	public final String getAffiliateExport() {
		return affiliateExport;
	}

	/**
	 * @param compareWith the compareWith to set
	 */
	public final void setCompareWith(String compareWith) {
		this.compareWith = compareWith;
	}

	/**
	 * @return the compareWith
	 */
	public final String getCompareWith() {
		return compareWith;
	}

	/**
	 * @param variant the variant to set
	 */
	public final void setProductGroupsVariant(String variant) {
		this.productGroupsVariant = variant;
	}

	/**
	 * @return the productGroupsVariant
	 */
	public final String getProductGroupsVariant() {
		return productGroupsVariant;
	}

	/**
	 * @param compatibleAccessories the compatibleAccessories to set
	 */
	public final void setProductGroupsCompatibleAccessories(
			String compatibleAccessories) {
		this.productGroupsCompatibleAccessories = compatibleAccessories;
	}

	/**
	 * @return the productGroupsCompatibleAccessories
	 */
	public final String getProductGroupsCompatibleAccessories() {
		return productGroupsCompatibleAccessories;
	}

	/**
	 * @param recommendedAccessories the recommendedAccessories to set
	 */
	public final void setProductGroupsRecommendedAccessories(
			String recommendedAccessories) {
		this.productGroupsRecommendedAccessories = recommendedAccessories;
	}

	/**
	 * @return the productGroupsRecommendedAccessories
	 */
	public final String getProductGroupsRecommendedAccessories() {
		return productGroupsRecommendedAccessories;
	}

	/**
	 * @param recommendedExtras the recommendedExtras to set
	 */
	public final void setProductGroupsRecommendedExtras(String recommendedExtras) {
		this.productGroupsRecommendedExtras = recommendedExtras;
	}

	/**
	 * @return the productGroupsRecommendedExtras
	 */
	public final String getProductGroupsRecommendedExtras() {
		return productGroupsRecommendedExtras;
	}

	/**
	 * @param compatibleEntertainment the compatibleEntertainment to set
	 */
	public final void setProductGroupsCompatibleEntertainment(
			String compatibleEntertainment) {
		this.productGroupsCompatibleEntertainment = compatibleEntertainment;
	}

	/**
	 * @return the productGroupsCompatibleEntertainment
	 */
	public final String getProductGroupsCompatibleEntertainment() {
		return productGroupsCompatibleEntertainment;
	}

	/**
	 * @param seoCanonical the seoCanonical to set
	 */
	public final void setSeoCanonical(String seoCanonical) {
		this.seoCanonical = seoCanonical;
	}

	/**
	 * @return the seoCanonical
	 */
	public final String getSeoCanonical() {
		return seoCanonical;
	}

	/**
	 * @param seoDescription the seoDescription to set
	 */
	public final void setSeoDescription(String seoDescription) {
		this.seoDescription = seoDescription;
	}

	/**
	 * @return the seoDescription
	 */
	public final String getSeoDescription() {
		return seoDescription;
	}

	/**
	 * @param seoKeywords the seoKeywords to set
	 */
	public final void setSeoKeywords(String seoKeywords) {
		this.seoKeywords = seoKeywords;
	}

	/**
	 * @return the seoKeywords
	 */
	public final String getSeoKeywords() {
		return seoKeywords;
	}

	/**
	 * @param seoIndex the seoIndex to set
	 */
	public final void setSeoIndex(String seoIndex) {
		this.seoIndex = seoIndex;
	}

	/**
	 * @return the seoIndex
	 */
	public final String getSeoIndex() {
		return seoIndex;
	}

	/**
	 * @param equipmentEligibilitySubflow the equipmentEligibilitySubflow to set
	 */
	public final void setEligibilitySubflow(String equipmentEligibilitySubflow) {
		// The parameter name differs from the field name, but the value goes straight into
		// eligibilitySubflow.
		this.eligibilitySubflow = equipmentEligibilitySubflow;
	}

	/**
	 * @return the eligibilitySubflow
	 */
	public final String getEligibilitySubflow() {
		return eligibilitySubflow;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the displayName
	 */
	public final String getDisplayName() {
		return displayName;
	}

	/**
	 * @param postDescMobile the postDescMobile to set
	 */
	public final void setPostDescMobile(String postDescMobile) {
		this.postDescMobile = postDescMobile;
	}

	/**
	 * @return the postDescMobile
	 */
	public final String getPostDescMobile() {
		return postDescMobile;
	}

	/**
	 * @param specificationGroups the specificationGroups to set
	 */
	public final void setSpecificationGroups(List<Group> specificationGroups) {
		this.specificationGroups = specificationGroups;
	}

	/**
	 * @return the specificationGroups
	 */
	public final List<Group> getSpecificationGroups() {
		return specificationGroups;
	}

	/**
	 * @return the displayableECare
	 */
	public final boolean isDisplayableECare() {
		// Reports eservVisible; there is no separate displayable field for this name, so
		// setEservVisible controls it.
		return eservVisible;
	}

	/**
	 * @param sellableECare the sellableECare to set
	 */
	public final void setSellableECare(boolean sellableECare) {
		this.sellableECare = sellableECare;
	}

	/**
	 * @return the sellableECare
	 */
	public final boolean isSellableECare() {
		return sellableECare;
	}
	
	/**
	 * @return the sellableACQ
	 */
	public final boolean isSellableAcq() {
		// Reports eservOrderEligible. There is no setter under this name; use
		// setEservOrderEligible instead.
		return eservOrderEligible;
	}

	/**
	 * @param sellableRet the sellableRet to set
	 */
	public final void setSellableRet(boolean sellableRet) {
		this.sellableRet = sellableRet;
	}

	/**
	 * @return the sellableRet
	 */
	public final boolean isSellableRet() {
		return sellableRet;
	}

	/**
	 * @param displayableRet the displayableRet to set
	 */
	public final void setDisplayableRet(boolean displayableRet) {
		this.displayableRet = displayableRet;
	}

	/**
	 * @return the displayableRet
	 */
	public final boolean isDisplayableRet() {
		return displayableRet;
	}

	/**
	 * @param displayableSavedBasket the displayableSavedBasket to set
	 */
	public final void setDisplayableSavedBasket(boolean displayableSavedBasket) {
		this.displayableSavedBasket = displayableSavedBasket;
	}

	/**
	 * @return the displayableSavedBasket
	 */
	public final boolean isDisplayableSavedBasket() {
		return displayableSavedBasket;
	}

	/**
	 * @param preOrderable the preOrderable to set
	 */
	public final void setPreOrderable(String preOrderable) {
		this.preOrderable = preOrderable;
	}

	/**
	 * @return the preOrderable
	 */
	public final String getPreOrderable() {
		return preOrderable;
	}

	/**
	 * @param backOrderable the backOrderable to set
	 */
	public final void setBackOrderable(String backOrderable) {
		this.backOrderable = backOrderable;
	}

	/**
	 * @return the backOrderable
	 */
	public final String getBackOrderable() {
		return backOrderable;
	}

	/**
	 * @param priceNetOverride the priceNetOverride to set
	 */
	public final void setPriceOverridePriceNet(BigDecimal priceNetOverride) {
		// Accepts null, which replaces the ZERO default. toString prints such a value as null.
		this.priceOverridePriceNet = priceNetOverride;
	}

	/**
	 * @return the priceOverridePriceNet
	 */
	public final BigDecimal getPriceOverridePriceNet() {
		return priceOverridePriceNet;
	}

	/**
	 * @param priceGrossOverride the priceGrossOverride to set
	 */
	public final void setPriceOverridePriceGross(BigDecimal priceGrossOverride) {
		this.priceOverridePriceGross = priceGrossOverride;
	}

	/**
	 * @return the priceOverridePriceGross
	 */
	public final BigDecimal getPriceOverridePriceGross() {
		return priceOverridePriceGross;
	}

	/**
	 * @param priceVATOverride the priceVATOverride to set
	 */
	public final void setPriceOverridePriceVAT(BigDecimal priceVATOverride) {
		this.priceOverridePriceVAT = priceVATOverride;
	}

	/**
	 * @return the priceOverridePriceVAT
	 */
	public final BigDecimal getPriceOverridePriceVAT() {
		return priceOverridePriceVAT;
	}

	/**
	 * @param productSubClass the productSubClass to set
	 */
	public final void setProductSubClass(String productSubClass) {
		this.productSubClass = productSubClass;
	}

	/**
	 * @return the productSubClass
	 */
	public final String getProductSubClass() {
		return productSubClass;
	}

	/**
	 * @param inTheBox the inTheBox to set
	 */
	public final void setInTheBox(String inTheBox) {
		this.inTheBox = inTheBox;
	}

	/**
	 * @return the inTheBox
	 */
	public final String getInTheBox() {
		return inTheBox;
	}

	/**
	 * @param promotionNameList the promotionNameList to set
	 */
	public final void setPromoteAsPromotionNameList(List<String> promotionNameList) {
		this.promoteAsPromotionNameList = promotionNameList;
	}

	/**
	 * @return the promoteAsPromotionNameList
	 */
	public final List<String> getPromoteAsPromotionNameList() {
		return promoteAsPromotionNameList;
	}
	
	/**
	 * @return the miscItemAttributes
	 */
	public final Map<String, String> getMiscItemAttributes() {
		return miscItemAttributes;
	}

	/**
	 * @param itemAttributes the miscItemAttributes to set
	 */
	public final void setMiscItemAttributes(
			Map<String, String> itemAttributes) {
		this.miscItemAttributes = itemAttributes;
	}
	
	/**
	 * @return the PriceDetail
	 */
	public final PriceDetail getPriceDetail() {
		// Prefers the service info's price. Example: with both infos set and both prices non-null,
		// the service price is returned. If the service info exists but its price is null, the
		// equipment price is used. boxPrice is never consulted, and the result is null when
		// neither source has a price.
		if(null != getServiceProductInfo() && null != getServiceProductInfo().getPriceDetail()){
			return getServiceProductInfo().getPriceDetail();
		}else if(null != getEquipmentProductInfo() && null != getEquipmentProductInfo().getPriceDetail()){
			return getEquipmentProductInfo().getPriceDetail();
		}
		return null;
	}
	
	/**
	 * @param duration the duration to set
	 */
	public final void setDuration(Duration duration) {
		this.duration = duration;
	}

	/**
	 * @return the duration
	 */
	public final Duration getDuration() {
		return duration;
	}
	
	/**
	 * @param discount the discount to set
	 */
	public final void setDiscount(Discount discount) {
		this.discount = discount;
	}

	/**
	 * @return the discount
	 */
	public final Discount getDiscount() {
		return discount;
	}
	
	/**
	 * @param boxPrice the boxPrice to set
	 */
	public final void setBoxPrice(PriceDetail boxPrice) {
		this.boxPrice = boxPrice;
	}
	
	/**
	 * @return the boxPrice
	 */
	public final PriceDetail getBoxPrice() {
		return boxPrice;
	}
	
	/**
	 * @return the inclusiveAllowanceList
	 */
	public final List<InclusiveAllowance> getAllowanceDisplay() {
		// Returns the service info's own list reference, not a copy, or null when there is no
		// service info or it has no list. Equipment info is not consulted.
		if(null != getServiceProductInfo() && null != getServiceProductInfo().getInclusiveAllowanceList()){
			return getServiceProductInfo().getInclusiveAllowanceList();
		}
		return null;
	}

	/**
	 * @param imageURLsThumbsFront the imageURLsThumbsFront to set
	 */
	public final void setImageURLsThumbsFront(String imageURLsThumbsFront) {
		this.imageURLsThumbsFront = imageURLsThumbsFront;
	}

	/**
	 * @return the imageURLsThumbsFront
	 */
	public final String getImageURLsThumbsFront() {
		return imageURLsThumbsFront;
	}

	/**
	 * @param imageURLsThumbsLeft the imageURLsThumbsLeft to set
	 */
	public final void setImageURLsThumbsLeft(String imageURLsThumbsLeft) {
		this.imageURLsThumbsLeft = imageURLsThumbsLeft;
	}

	/**
	 * @return the imageURLsThumbsLeft
	 */
	public final String getImageURLsThumbsLeft() {
		return imageURLsThumbsLeft;
	}

	/**
	 * @param imageURLsThumbsRight the imageURLsThumbsRight to set
	 */
	public final void setImageURLsThumbsRight(String imageURLsThumbsRight) {
		this.imageURLsThumbsRight = imageURLsThumbsRight;
	}

	/**
	 * @return the imageURLsThumbsRight
	 */
	public final String getImageURLsThumbsRight() {
		return imageURLsThumbsRight;
	}

	/**
	 * @param imageURLsThumbsSide the imageURLsThumbsSide to set
	 */
	public final void setImageURLsThumbsSide(String imageURLsThumbsSide) {
		this.imageURLsThumbsSide = imageURLsThumbsSide;
	}

	/**
	 * @return the imageURLsThumbsSide
	 */
	public final String getImageURLsThumbsSide() {
		return imageURLsThumbsSide;
	}

	/**
	 * @param imageURLsThumbsBack the imageURLsThumbsBack to set
	 */
	public final void setImageURLsThumbsBack(String imageURLsThumbsBack) {
		this.imageURLsThumbsBack = imageURLsThumbsBack;
	}

	/**
	 * @return the imageURLsThumbsBack
	 */
	public final String getImageURLsThumbsBack() {
		return imageURLsThumbsBack;
	}

	/**
	 * @param imageURLsFullFront the imageURLsFullFront to set
	 */
	public final void setImageURLsFullFront(String imageURLsFullFront) {
		this.imageURLsFullFront = imageURLsFullFront;
	}

	/**
	 * @return the imageURLsFullFront
	 */
	public final String getImageURLsFullFront() {
		return imageURLsFullFront;
	}

	/**
	 * @param imageURLsFullLeft the imageURLsFullLeft to set
	 */
	public final void setImageURLsFullLeft(String imageURLsFullLeft) {
		this.imageURLsFullLeft = imageURLsFullLeft;
	}

	/**
	 * @return the imageURLsFullLeft
	 */
	public final String getImageURLsFullLeft() {
		return imageURLsFullLeft;
	}

	/**
	 * @param imageURLsFullRight the imageURLsFullRight to set
	 */
	public final void setImageURLsFullRight(String imageURLsFullRight) {
		this.imageURLsFullRight = imageURLsFullRight;
	}

	/**
	 * @return the imageURLsFullRight
	 */
	public final String getImageURLsFullRight() {
		return imageURLsFullRight;
	}

	/**
	 * @param imageURLsFullSide the imageURLsFullSide to set
	 */
	public final void setImageURLsFullSide(String imageURLsFullSide) {
		this.imageURLsFullSide = imageURLsFullSide;
	}

	/**
	 * @return the imageURLsFullSide
	 */
	public final String getImageURLsFullSide() {
		return imageURLsFullSide;
	}

	/**
	 * @param imageURLsFullBack the imageURLsFullBack to set
	 */
	public final void setImageURLsFullBack(String imageURLsFullBack) {
		this.imageURLsFullBack = imageURLsFullBack;
	}

	/**
	 * @return the imageURLsFullBack
	 */
	public final String getImageURLsFullBack() {
		return imageURLsFullBack;
	}

	/**
	 * @param imageURLsGrid the imageURLsGrid to set
	 */
	public final void setImageURLsGrid(String imageURLsGrid) {
		this.imageURLsGrid = imageURLsGrid;
	}

	/**
	 * @return the imageURLsGrid
	 */
	public final String getImageURLsGrid() {
		return imageURLsGrid;
	}

	/**
	 * @param imageURLsSmall the imageURLsSmall to set
	 */
	public final void setImageURLsSmall(String imageURLsSmall) {
		this.imageURLsSmall = imageURLsSmall;
	}

	/**
	 * @return the imageURLsSmall
	 */
	public final String getImageURLsSmall() {
		return imageURLsSmall;
	}

	/**
	 * @param imageURLsSticker the imageURLsSticker to set
	 */
	public final void setImageURLsSticker(String imageURLsSticker) {
		this.imageURLsSticker = imageURLsSticker;
	}

	/**
	 * @return the imageURLsSticker
	 */
	public final String getImageURLsSticker() {
		return imageURLsSticker;
	}

	/**
	 * @param imageURLsIcon the imageURLsIcon to set
	 */
	public final void setImageURLsIcon(String imageURLsIcon) {
		this.imageURLsIcon = imageURLsIcon;
	}

	/**
	 * @return the imageURLsIcon
	 */
	public final String getImageURLsIcon() {
		return imageURLsIcon;
	}

	/**
	 * @param mediaURLsVideo the mediaURLsVideo to set
	 */
	public final void setMediaURLsVideo(String mediaURLsVideo) {
		this.mediaURLsVideo = mediaURLsVideo;
	}

	/**
	 * @return the mediaURLsVideo
	 */
	public final String getMediaURLsVideo() {
		return mediaURLsVideo;
	}

	/**
	 * @param mediaURLs3dSpin the mediaURLs3dSpin to set
	 */
	public final void setMediaURLs3dSpin(String mediaURLs3dSpin) {
		this.mediaURLs3dSpin = mediaURLs3dSpin;
	}

	/**
	 * @return the mediaURLs3dSpin
	 */
	public final String getMediaURLs3dSpin() {
		return mediaURLs3dSpin;
	}

	/**
	 * @param mediaURLsSupport the mediaURLsSupport to set
	 */
	public final void setMediaURLsSupport(String mediaURLsSupport) {
		this.mediaURLsSupport = mediaURLsSupport;
	}

	/**
	 * @return the mediaURLsSupport
	 */
	public final String getMediaURLsSupport() {
		return mediaURLsSupport;
	}

	/**
	 * @param equipmentMake the equipmentMake to set
	 */
	public final void setEquipmentMake(String equipmentMake) {
		this.equipmentMake = equipmentMake;
	}

	/**
	 * @return the equipmentMake
	 */
	public final String getEquipmentMake() {
		return equipmentMake;
	}

	/**
	 * @param equipmentModel the equipmentModel to set
	 */
	public final void setEquipmentModel(String equipmentModel) {
		this.equipmentModel = equipmentModel;
	}

	/**
	 * @return the equipmentModel
	 */
	public final String getEquipmentModel() {
		return equipmentModel;
	}
	
	/**
	 * @param helpUrl the helpUrl to set
	 */
	public final void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	/**
	 * @return the helpUrl
	 */
	public final String getHelpUrl() {
		return helpUrl;
	}
	
	/**
	 * @param helpText the helpText to set
	 */
	public final void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	/**
	 * @return the helpText
	 */
	public final String getHelpText() {
		return helpText;
	}
	
	/**
	 * @param rating the rating to set
	 */
	public final void setRating(float rating) {
		this.rating = rating;
	}

	/**
	 * @return the rating
	 */
	public final float getRating() {
		return rating;
	}
	
	/**
	 * @param numberOfReviews the numberOfReviews to set
	 */
	public final void setNumberOfReviews(BigInteger numberOfReviews) {
		this.numberOfReviews = numberOfReviews;
	}

	/**
	 * @return the numberOfReviews
	 */
	public final BigInteger getNumberOfReviews() {
		return numberOfReviews;
	}
	
	/**
	 * @param mefProductName the mefProductName to set
	 */
	public final void setMefProductName(String mefProductName) {
		// A non-empty value makes getProductName and getName return it instead of productName. An
		// empty string leaves the catalog name in effect.
		this.mefProductName = mefProductName;
	}

	/**
	 * @return the mefProductName
	 */
	public final String getMefProductName() {
		return mefProductName;
	}
	
	/**
	 * @param deviceproduct the deviceproduct to set
	 */
	public final void setDeviceproduct(Boolean deviceproduct) {
		// Accepts null, which replaces the FALSE default. equals treats null as different from
		// FALSE.
		this.deviceproduct = deviceproduct;
	}

	/**
	 * @return the deviceproduct
	 */
	public final Boolean isDeviceproduct() {
		// Returns the boxed value, so callers that unbox it need it to be non-null.
		return deviceproduct;
	}
	
	/**
	 * @param productLineList
	 *            the productLineList to set
	 */
	public final void setProductLineList(List<String> productLineList) {
		this.productLineList = productLineList;
	}

	/**
	 * @return the productLineList
	 */
	public final List<String> getProductLineList() {
		return productLineList;
	}
	
	/**
	 * @param deliveryClassification the deliveryClassification to set
	 */
	public final void setDeliveryClassification(String deliveryClassification) {
		this.deliveryClassification = deliveryClassification;
	}

	/**
	 * @return the deliveryClassification
	 */
	public final String getDeliveryClassification() {
		return deliveryClassification;
	}
	
	/**
	 * @param deliveryPartner the deliveryPartner to set
	 */
	public final void setDeliveryPartner(String deliveryPartner) {
		this.deliveryPartner = deliveryPartner;
	}

	/**
	 * @return the deliveryPartner
	 */
	public final String getDeliveryPartner() {
		return deliveryPartner;
	}
	
	/**
	 * @param deliveryMethod the deliveryMethod to set
	 */
	public final void setDeliveryMethod(String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	/**
	 * @return the deliveryMethod
	 */
	public final String getDeliveryMethod() {
		return deliveryMethod;
	}
	
	@Override
	public final String toString(){
		StringBuilder productSB= new StringBuilder();
		// Builds one long line of labelled fields by string concatenation, where a null prints as
		// the text null. Some fields, among them parentProductId, imagePath, productAttributesList
		// and availableFrom, are not included.
		productSB.append("  productID: "+productID
				+"  duration: "+duration
				+"  discount: " +discount
				+" orderingAttributesID: "+orderingAttributesID
				+" eservOrderEligible: "+eservOrderEligible
				+" productLines: "+productLineList
				+" eservVisible: "+eservVisible
				+" productName: "+productName
				+" productClass: "+productClass
				+" ageRestricted: "+ageRestricted
				+" preProductDesc: "+preProductDesc
				+" postProductDesc: "+postProductDesc
				+" mobileDesc: "+mobileDesc
				+" servicesProduct: "+servicesProduct
				+" productSubClass: "+productSubClass
				+" paymentType: "+paymentType
				+" serviceProductInfo: "+serviceProductInfo
				+ " warranty: "+warranty 
				+" condition: "+condition
				+" displayableECare: "+displayableAcq
				+" sellableECare: "+sellableECare
				+" sellableRet: "+sellableRet
				+" displayableRet: "+displayableRet
				+" displayableSavedBasket: "+displayableSavedBasket
				+" controlOrder: "+controlOrder
				+" preOrderable: "+preOrderable
				+" backOrderable: "+backOrderable
				+" affiliateExport: "+affiliateExport
				+" compareWith: "+compareWith
				+" productGroupsVariant+ "+productGroupsVariant
				+" productGroupsCompatibleAccessories: "+productGroupsCompatibleAccessories
				+" productGroupsRecommendedAccessories: "+productGroupsRecommendedAccessories
				+" productGroupsRecommendedExtras "
				+" productGroupsRecommendedExtras: "+productGroupsRecommendedExtras
				+" productGroupsCompatibleEntertainment: "+productGroupsCompatibleEntertainment
				+" miscItemAttributes: "+miscItemAttributes
				+" priceOverridePriceNet: "+priceOverridePriceNet
				+" priceOverridePriceGross: "+priceOverridePriceGross
				+" priceOverridePriceVAT: "+priceOverridePriceVAT
				+" seoCanonical: "+seoCanonical
				+" seoDescription: "+seoDescription
				+" seoKeywords: "+seoKeywords
				+" seoIndex: "+seoIndex
				+" eligibilitySubflow: "+eligibilitySubflow
				+" equipmentMake: "+equipmentMake
				+" equipmentModel: "+equipmentModel
				+" displayName: "+displayName
				+" postDescMobile: "+postDescMobile
				+" imageURLsThumbsFront: "+imageURLsThumbsFront
				+" imageURLsThumbsLeft: "+imageURLsThumbsLeft
				+" imageURLsThumbsRight: "+imageURLsThumbsRight
				+" imageURLsThumbsSide: "+imageURLsThumbsSide
				+" imageURLsThumbsBack: "+imageURLsThumbsBack
				+" imageURLsFullFront: "+imageURLsFullFront
				+" imageURLsFullLeft: "+imageURLsFullLeft
				+" imageURLsFullRight: "+imageURLsFullRight
				+" imageURLsFullSide: "+imageURLsFullSide
				+" imageURLsFullBack: "+imageURLsFullBack
				+" imageURLsGrid: "+imageURLsGrid
				+" imageURLsSmall: "+imageURLsSmall
				+" imageURLsSticker: "+imageURLsSticker
				+" imageURLsIcon: "+imageURLsIcon
				+" mediaURLsVideo: "+mediaURLsVideo
				+" mediaURLs3dSpin: "+mediaURLs3dSpin
				+" mediaURLsSupport: "+mediaURLsSupport
		        +" helpUrl: "+helpUrl
		        +" helpText: "+helpText
		        +" inTheBox: "+inTheBox
		        +" rating: "+rating
		        +" numberOfReviews: "+numberOfReviews
		        +" mefProductName: "+mefProductName
		        +" deviceproduct: "+deviceproduct
		        + " deliveryClassification: "+deliveryClassification
		        +" deliveryPartner: "+deliveryPartner
		        +" deliveryMethod: "+deliveryMethod
		        +"InvoiceChargeable"+this.invoiceChargeable);
		// getAllowanceDisplay is called again for the null check, the empty check and the loop.
		// Each call reads serviceProductInfo again, and the result is appended only when the list
		// is non-empty.
		if(null!=getAllowanceDisplay() && !getAllowanceDisplay().isEmpty()){
			productSB.append("::::::::::::::Allowance Display Info::::::::::::");
			for(InclusiveAllowance allowance :getAllowanceDisplay()){
				productSB.append(allowance.toString());
			}
		}
		// Specification groups are appended after any allowances. A null or empty list adds
		// nothing, not even the header text.
		if(null!=specificationGroups && !specificationGroups.isEmpty()){
			productSB.append(":::::::::::::Specification Group Info::::::::::::");
			for(Group group :specificationGroups){
				productSB.append(group.toString());
			}
		}
		return productSB.toString();
	}

	/**
	 * @param isBattery the isBattery to set
	 */
	public final void setIsBattery(boolean isBattery) {
		// The setter and getter names carry an extra Is; the stored field is isBattery, written at
		// index 93.
		this.isBattery = isBattery;
	}

	/**
	 * @return the isBattery
	 */
	public final boolean isIsBattery() {
		return isBattery;
	}

	public final void setDeliveryOnWeekend(boolean deliveryOnWeekend) {
		// Serialized at index 94. It is not part of equals, hashCode or toString.
		this.deliveryOnWeekend = deliveryOnWeekend;
	}

	public final boolean isDeliveryOnWeekend() {
		return deliveryOnWeekend;
	}
	
	public final void setAvailableFrom(Date availableFrom) {
		// A null argument is ignored, so this setter cannot clear a stored date. A non-null date
		// is cloned, so later changes to the caller's Date do not reach this field.
		if(null != availableFrom){this.availableFrom = (Date) availableFrom.clone();}
	}

	public final Date getAvailableFrom() {
		// Returns a fresh copy on each call, or null when no date is held, so callers cannot
		// change the stored Date through the result.
		if(null == availableFrom){return null;}
		return (Date) availableFrom.clone();
	}

	/**
	 * @param displayableAcq the displayableAcq to set
	 */
	public void setDisplayableAcq(boolean displayableAcq) {
		// Unlike most accessors here, this pair is not final, so a subclass may override it.
		// toString prints this field under the label displayableECare.
		this.displayableAcq = displayableAcq;
	}
	
	/**
	 * @return the displayableAcq
	 */
	public boolean isDisplayableAcq() {
		return displayableAcq;
	}
	
	/**
	 * Serialized last, at index 96. Like the other delivery and billing flags, it does not take
	 * part in equals.
	 */
	public final void setInvoiceChargeable(boolean invoiceChargeable) {
		this.invoiceChargeable = invoiceChargeable;
	}

	public final boolean isInvoiceChargeable() {
		return invoiceChargeable;
	}
}
