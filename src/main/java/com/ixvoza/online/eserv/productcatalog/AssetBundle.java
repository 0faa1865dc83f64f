package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Bundle class to represent Product Catalogue Commercial Bundles
 */
public class AssetBundle  implements IeCareCloneable {

    /**
     * Identity of the bundle. The constructor's bundleID lands here, getID and
     * getCommercialBundleID both return it, and it is one of the eight fields that equals and
     * hashCode use.
     */
    private String commercialBundleID;

    // The name of the commercial bundle
    private String promotionName;

    /**
     * getDesc and getBundleDescription both return this same field.
     */
    private String bundleDescription;

    // The associated commitment for this bundle
    private Commitment commitment;

    /**
     * Stored by reference, so later changes to the caller's list show through. It is the first
     * field compared in equals and the first mixed into hashCode.
     */
    private List<IAssetRelationship> bundleCompositionList;

    /**
     * The constructor, the setter and both getters copy the Date, so outside code never holds this
     * instance. readExternal stores the reader's Date directly.
     */
    private Date effectiveStartDate;

    /**
     * Copied on the way in and out in the same way as effectiveStartDate.
     */
    private Date effectiveEndDate;

    /**
     * Last of the eight fields that decide equals and hashCode. No field declared after it affects
     * equality.
     */
    private String paymentType;

    /**
     * Stored by reference. It is not part of equals or hashCode.
     */
    private List<String> productLines;

    // All the service products in the bundle
    private List<ServiceProduct> serviceProducts = null;

    // A list of all the allowances associated with this Bundle
    private List<Allowance> allowances = null;

    // The recurring charge of the bundle
    private BigDecimal recurringCharge = BigDecimal.ZERO;

    // The user facing name of the bundle
    private String displayName = null;

    // Whether the bundle is no longer on sale
    private boolean salesExpired = false;

    // The bundle category list
    private List<String> categories = null;

    // Pricing information for one or more device groups associated with this bundle
    private List<DevicePrice> deviceSpecificPricing = null;

    /**
     * The seven channel flags default to false and travel at POF indices 16 to 22, in a different
     * order from this declaration. None of them affects equals or hashCode.
     */
    private boolean displayableECare = false;
    private boolean sellableECare = false;
    private boolean displayableAcq = false;
    private boolean sellableRet = false;
    private boolean displayableRet = false;
    private boolean sellableAcq = false;
    private boolean displayableSavedBasket = false;

    /**
     * Defaults to 0 and travels at POF index 23. No range check is applied.
     */
    private int order;

    /**
     * POF index 26. Indices 24 and 25 are read or written by neither method.
     */
    private String affiliateExport = null;

    // Identifies other products that should be used when a customer wants to make a comparison
    private String compareWith = null;
    // Holds the device variant
    private String variant = null;
    // Device accessory references proposed with this bundle
    private String recommendedAccessories = null;
    // Tariff extras references proposed with this bundle
    private String recommendedExtras = null;

    /**
     * POF index 39. The map is stored and returned by reference.
     */
    private Map<String,String> miscItemAttributes = null;
    
    /**
     * POF index 40. toString prints only the label for this field, not its value.
     */
    private List<String> promoteAsPromotionName =  null;
    
    /**
     * POF index 41, stored by reference like the other lists.
     */
    private List<DevicePrice> priceOverride =  null;
    /**
     * POF index 33. displayGroup below travels at 65, so declaration order does not follow index
     * order.
     */
    private String postSaleJourney = null;
    private String displayGroup = null;
    private String seoCanonical = null;
    private String seoDescription = null;
    private String seoKeywords = null;
    private String	seoIndex = null;
    private String	eligibilitySubflow = null;
    private String	contentDesc = null;
    private String	fullDetails = null;
    private String descMobile = null;
    private String	fullDetailsMobile = null;
    private String	imageURLsThumbsFront = null;
    private String	imageURLsThumbsLeft = null;
    private String	imageURLsThumbsRight = null;
    private String	imageURLsThumbsSide = null;
    private String	imageURLsThumbsBack = null;
    private String	imageURLsFullFront = null;
    private String	imageURLsFullLeft = null;
    private String	imageURLsFullRight = null;
    private String	imageURLsFullSide = null;
    private String	imageURLsFullBack = null;
    private String	imageURLsGrid = null;
    private String	imageURLsSmall = null;
    private String imageURLsSticker = null;
    private String	imageURLsIcon = null;
    private String	mediaURLsVideo = null;
    private String	mediaURLs3dspin = null;
    private String	mediaURLsSupport = null;
    /**
     * specificationGroups, terminationFee, migrationPaths and upgradePaths travel at POF indices
     * 61 to 64.
     */
    private List<Group>  specificationGroups = null; 
    private TerminationFee  terminationFee = null;
    private  List<Path> migrationPaths = null; 
    private  List<Path> upgradePaths = null;  


	/**
	 * POF index 66, the highest index used by readExternal and writeExternal.
	 */
	private List<Path> preToPostPaths = null;  


    /**
     * Constructs an AssetBundle
     */
    public AssetBundle(){
    }

    /**
     * @param bundleID
     *                  bundle ID of the bundle
     * @param promotionName
     *                 bundle name  for the bundle
     * @param bundleDescription
     *                     bundle  description for the bundle
     * @param commitment
     *               commitment associated with this bundle
     * @param bundleCompositionList
     *                             set of assets in the bundle
     * @param effectiveStartDate
     *                          bundle's start date
     * @param effectiveEndDate
     *                        bundle's end date
     * @param paymentType
     *                    payment type
     * @param productLines
     *                    product lines
     */
    public AssetBundle(
            String bundleID,
            String promotionName,
            String bundleDescription,
            Commitment commitment,
            List<IAssetRelationship> bundleCompositionList,
            Date effectiveStartDate,
            Date effectiveEndDate,
            String paymentType,
            List<String> productLines) {
        // Lists and the commitment are kept by reference. Only the two dates are copied.
        this.commercialBundleID=bundleID;
        this.promotionName=promotionName;
        this.bundleDescription=bundleDescription;
        this.commitment=commitment;
        this.bundleCompositionList=bundleCompositionList;
        // A null date leaves the field null. A non-null date is cloned so later changes by the
        // caller do not move the bundle's dates.
        if (null != effectiveStartDate) {
            this.effectiveStartDate = (Date)effectiveStartDate.clone();
        }
        if (null != effectiveEndDate) {
            this.effectiveEndDate = (Date)effectiveEndDate.clone();
        }
        this.paymentType=paymentType;
        // Same list instance as the caller's, so changes on either side are shared.
        this.productLines = productLines;
    }

    /**
     * @param promotionName The promotionName to set.
     */
    public final void setPromotionName(final String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * @return Returns the promotionName.
     */
    public final String getPromotionName() {
        return promotionName;
    }
    /**
     * @return The name of the asset bundle
     */
    public final String getName() {
        // Alias of getPromotionName, reading the same field.
        return this.promotionName;
    }

    /**
     * @param bundleDescription The bundleDescription to set.
     */
    public final void setBundleDescription(final String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    /**
     * @return Returns the bundleDescription.
     */
    public final String getBundleDescription() {
        return bundleDescription;
    }

    /**
     * @return desc of the asset bundle
     */
    public final String getDesc() {
       // Alias of getBundleDescription.
       return  this.bundleDescription;
    }

    /**
     * @param commitment The commitment to set.
     */
    public final void setCommitment(final Commitment commitment) {
        this.commitment = commitment;
    }

    /**
     * @return Returns the commitment.
     */
    public final Commitment getCommitment() {
        return this.commitment;
    }

    /**
     * @param effectiveStartDate The effectiveStartDate to set.
     */
    public final void setEffectiveStartDate(final Date effectiveStartDate) {
        // A null argument is ignored rather than stored, so once set the start date cannot be
        // cleared through this setter.
        if (null != effectiveStartDate) {
            this.effectiveStartDate = (Date)effectiveStartDate.clone();
        }
    }

    /**
     * @return Returns the effectiveStartDate.
     */
    public final Date getEffectiveStartDate() {
      // The null check is needed because clone on a null field would throw. Callers receive a
      // copy, so mutating it does not change the bundle.
      if (null == this.effectiveStartDate) {
          return null;
      }
      return (Date)this.effectiveStartDate.clone();
    }

    
    /**
     * @return Returns the start date.
     */
    public final Date getStart() {
      // Returns the same value as getEffectiveStartDate, as a separate copy.
      if (null == this.effectiveStartDate) {
          return null;
      }
      return (Date)this.effectiveStartDate.clone();
    }

    /**
     * @param effectiveEndDate The effectiveEndDate to set.
     */
    public final void setEffectiveEndDate(final Date effectiveEndDate) {
        // As with the start date, null is ignored and the previous end date is kept.
        if (null != effectiveEndDate) {
            this.effectiveEndDate = (Date)effectiveEndDate.clone();
        }
    }

    /**
     * @return Returns the effectiveEndDate.
     */
    public final Date getEffectiveEndDate() {
        // Null stays null; otherwise a copy is returned.
        if (null == this.effectiveEndDate) {
            return null;
        }
        return (Date)this.effectiveEndDate.clone();
    }
    
    /**
     * @return Returns the end date.
     */
    public final Date getEnd() {
        // Returns the same value as getEffectiveEndDate.
        if (null == this.effectiveEndDate) {
            return null;
        }
        return (Date)this.effectiveEndDate.clone();
    }

   /**
    * Read external.
    * 
    * @param pofreader
    *            the pofreader
    */
    @SuppressWarnings("unchecked")
    public final void readExternal(PofReader pofreader) {
        // Each property is read back from the same index writeExternal used for it. Moving a field
        // to another index on one side only makes it read a different property or a default.
        try {
            commercialBundleID = pofreader.readString(0);
            promotionName=pofreader.readString(1);
            bundleDescription=pofreader.readString(2);
            // The casts are unchecked. A ClassCastException is not caught by the IOException
            // handler below and reaches the caller.
            commitment=(Commitment)pofreader.readObject(3);
            bundleCompositionList=(List<IAssetRelationship>)pofreader.readObject(4);
            // The Date produced by the reader is kept as is, without the copy the setter makes.
            effectiveStartDate=pofreader.readDate(5);
            effectiveEndDate=pofreader.readDate(6);
            paymentType=pofreader.readString(7);
            productLines=(List<String>)pofreader.readObject(8);
            serviceProducts = (List<ServiceProduct>) pofreader.readObject(9);
            allowances = (List<Allowance>) pofreader.readObject(10);
            // Overwrites the ZERO default with whatever value was written for index 11.
            recurringCharge = pofreader.readBigDecimal(11);
            displayName = pofreader.readString(12);
            salesExpired = pofreader.readBoolean(13);
            categories = (List<String>) pofreader.readObject(14);
            deviceSpecificPricing  = (List<DevicePrice>) pofreader.readObject(15);
            displayableAcq =  pofreader.readBoolean(16);
            displayableECare =  pofreader.readBoolean(17);
            displayableRet =  pofreader.readBoolean(18);
            displayableSavedBasket =  pofreader.readBoolean(19);
            sellableAcq =  pofreader.readBoolean(20);
            sellableECare =  pofreader.readBoolean(21);
            sellableRet =  pofreader.readBoolean(22);
            // Indices run in ascending order here and in writeExternal. A new property should take
            // an index above 66 and be added last on both sides.
            order =  pofreader.readInt(23);
            affiliateExport =  pofreader.readString(26);
            compareWith =  pofreader.readString(27);
            variant =  pofreader.readString(28);
            // Indices 29 and, further on, 32 are skipped on both sides.
            recommendedAccessories =  pofreader.readString(30);
            recommendedExtras =  pofreader.readString(31);          
            postSaleJourney = pofreader.readString(33);
            seoCanonical = pofreader.readString(34);
            seoDescription = pofreader.readString(35);
            seoKeywords = pofreader.readString(36);
            seoIndex = pofreader.readString(37);
            eligibilitySubflow = pofreader.readString(38);
            miscItemAttributes = (Map<String,String>) pofreader.readObject(39);
            promoteAsPromotionName =  (List<String>) pofreader.readObject(40);
            priceOverride =  (List<DevicePrice>) pofreader.readObject(41);
            descMobile = pofreader.readString(42);
            fullDetailsMobile = pofreader.readString(43);
            imageURLsThumbsFront = pofreader.readString(44);
            imageURLsThumbsLeft = pofreader.readString(45);
            imageURLsThumbsRight = pofreader.readString(46);
            imageURLsThumbsSide = pofreader.readString(47);
            imageURLsThumbsBack = pofreader.readString(48);
            imageURLsFullFront = pofreader.readString(49);
            imageURLsFullLeft = pofreader.readString(50);
            imageURLsFullRight = pofreader.readString(51);
            imageURLsFullSide = pofreader.readString(52);
            imageURLsFullBack = pofreader.readString(53);
            imageURLsGrid = pofreader.readString(54);
            imageURLsSmall = pofreader.readString(55);
            imageURLsSticker = pofreader.readString(56);
            imageURLsIcon = pofreader.readString(57);
            mediaURLsVideo = pofreader.readString(58);
            mediaURLs3dspin = pofreader.readString(59);
            mediaURLsSupport = pofreader.readString(60);
            specificationGroups = (List<Group>) pofreader.readObject(61);
            terminationFee = (TerminationFee) pofreader.readObject(62);
            migrationPaths = (List<Path>) pofreader.readObject(63);
            upgradePaths = (List<Path>) pofreader.readObject(64);
            displayGroup = pofreader.readString(65);
            preToPostPaths = (List<Path>) pofreader.readObject(66);

        } catch (IOException ioException) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }


  /**
   * Write external.
   * 
   * @param pofwriter
   *            the pofwriter
   */
    public final void writeExternal(PofWriter pofwriter) {
        // Mirror of readExternal. Every index and value type written here must match the read at
        // the same index.
        try {  
        	// Properties are written in ascending index order, matching the read order.
        	pofwriter.writeString(0, commercialBundleID);
        	pofwriter.writeString(1, promotionName);
        	pofwriter.writeString(2, bundleDescription);
        	pofwriter.writeObject(3, commitment);
        	pofwriter.writeObject(4, bundleCompositionList);
        	pofwriter.writeDate(5, effectiveStartDate);
        	pofwriter.writeDate(6, effectiveEndDate);
        	pofwriter.writeString(7, paymentType);
        	pofwriter.writeObject(8, productLines);
        	pofwriter.writeObject(9, serviceProducts);
        	pofwriter.writeObject(10, allowances);
        	pofwriter.writeBigDecimal(11, recurringCharge);
        	pofwriter.writeString(12, displayName);
        	pofwriter.writeBoolean(13, salesExpired);
        	pofwriter.writeObject(14, categories);
        	pofwriter.writeObject(15, deviceSpecificPricing);
        	pofwriter.writeBoolean(16, displayableAcq);
        	pofwriter.writeObject(17, displayableECare);
        	pofwriter.writeBoolean(18, displayableRet);
        	pofwriter.writeBoolean(19, displayableSavedBasket);
        	pofwriter.writeBoolean(20, sellableAcq);
        	pofwriter.writeBoolean(21, sellableECare);
        	pofwriter.writeBoolean(22, sellableRet);
        	pofwriter.writeInt(23, order);
        	pofwriter.writeString(26, affiliateExport);
        	pofwriter.writeString(27, compareWith);
        	pofwriter.writeString(28, variant);
        	pofwriter.writeString(30, recommendedAccessories);
        	pofwriter.writeString(31, recommendedExtras);           
        	pofwriter.writeString(33, postSaleJourney);
        	pofwriter.writeString(34, seoCanonical);
        	pofwriter.writeString(35, seoDescription);
        	pofwriter.writeString(36, seoKeywords);
        	pofwriter.writeString(37, seoIndex);
        	pofwriter.writeString(38, eligibilitySubflow);
        	pofwriter.writeObject(39, miscItemAttributes);
        	pofwriter.writeObject(40, promoteAsPromotionName);
        	pofwriter.writeObject(41, priceOverride);
        	pofwriter.writeString(42, descMobile);
        	pofwriter.writeString(43, fullDetailsMobile);
        	pofwriter.writeString(44, imageURLsThumbsFront);
        	pofwriter.writeString(45, imageURLsThumbsLeft);
        	pofwriter.writeString(46, imageURLsThumbsRight);
        	pofwriter.writeString(47, imageURLsThumbsSide);
        	pofwriter.writeString(48, imageURLsThumbsBack);
        	pofwriter.writeString(49, imageURLsFullFront);
        	pofwriter.writeString(50, imageURLsFullLeft);
        	pofwriter.writeString(51, imageURLsFullRight);
        	pofwriter.writeString(52, imageURLsFullSide);
        	pofwriter.writeString(53, imageURLsFullBack);
        	pofwriter.writeString(54, imageURLsGrid);
        	pofwriter.writeString(55, imageURLsSmall);
        	pofwriter.writeString(56, imageURLsSticker);
        	pofwriter.writeString(57, imageURLsIcon);
        	pofwriter.writeString(58, mediaURLsVideo);
        	pofwriter.writeString(59, mediaURLs3dspin);
        	pofwriter.writeString(60, mediaURLsSupport);
        	pofwriter.writeObject(61, specificationGroups);
        	pofwriter.writeObject(62, terminationFee);
        	pofwriter.writeObject(63, migrationPaths);
        	pofwriter.writeObject(64, upgradePaths);
        	pofwriter.writeString(65, displayGroup);
        	pofwriter.writeObject(66, preToPostPaths);
            
        } catch (IOException ioException) {
            // Logged and rethrown unchecked. The stream may hold some but not all properties.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }


    /**
     * @param paymentType The paymentType to set.
     */
    public final void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * @return Returns the paymentType.
     */
    public final String getPaymentType() {
        return paymentType;
    }
    /**
     * @param bundleCompositionList The bundleCompositionList to set.
     */
    public final void setBundleCompositionList(final List<IAssetRelationship> bundleCompositionList) {
        this.bundleCompositionList = bundleCompositionList;
    }

    /**
     * @return Returns the bundleCompositionList.
     */
    public final List<IAssetRelationship> getBundleCompositionList() {
        return bundleCompositionList;
    }
    /**
     * @param commercialBundleID The commercialBundleID to set.
     */
    public final void setCommercialBundleID(final String commercialBundleID) {
        this.commercialBundleID = commercialBundleID;
    }

    /**
     * @return The ID of the asset bundle
     */
    public final String getID() {
        return this.commercialBundleID;
    }


    /**
     * @return Returns the commercialBundleID.
     */
    public final String getCommercialBundleID() {
        return commercialBundleID;
    }

    /* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(final Object object) {
		// Starts true and stays true only if no branch below finds a difference.
		boolean result = true;
		// The identity check skips the field comparison when both sides are the same object.
		if (this == object) {
			result = true;
		}
		else if (!(object instanceof AssetBundle)) {
			result = false;
		}
		else {
			final AssetBundle other = (AssetBundle) object;
			// Each test treats two nulls as equal and a null against a non-null as different.
			// Otherwise it defers to the field's own equals.
			if (bundleCompositionList == null?other.bundleCompositionList != null:!bundleCompositionList
					.equals(other.bundleCompositionList)) {
				result = false;
			}
			else if (commercialBundleID == null?other.commercialBundleID != null:!commercialBundleID
					.equals(other.commercialBundleID)) {
				result = false;
			}
			else if (promotionName == null?other.promotionName != null:!promotionName
					.equals(other.promotionName)) {
				result = false;
			}
			else if (bundleDescription == null?other.bundleDescription != null:!bundleDescription
					.equals(other.bundleDescription)) {
				result = false;
			}
			else if (commitment == null?other.commitment != null:!commitment
					.equals(other.commitment)) {
				result = false;
			}
			else if (effectiveStartDate == null?other.effectiveStartDate != null:!effectiveStartDate
					.equals(other.effectiveStartDate)) {
				result = false;
			}
			else if (effectiveEndDate == null?other.effectiveEndDate != null:!effectiveEndDate
					.equals(other.effectiveEndDate)) {
				result = false;
			}
			else if (paymentType == null?other.paymentType != null:!paymentType
					.equals(other.paymentType)) {
				result = false;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode() {
		// Hashes the same eight fields equals compares, so equal bundles always get equal hashes.
		// With all eight null the result is 37^8 = 3512479453921, which wraps to -803794207 as an
		// int.
		final int PRIME = 37;
		int result = 1;
    	// A null field contributes 0 but still multiplies the running result by 37, so the field's
    	// position in the sequence matters.
    	if (bundleCompositionList==null) result = PRIME * result + 0;         
    	else result = PRIME * result + bundleCompositionList.hashCode();
    	if (commercialBundleID==null) result = PRIME * result + 0;         
    	else result = PRIME * result + commercialBundleID.hashCode();
    	if (promotionName==null) result = PRIME * result + 0;         
    	else result = PRIME * result + promotionName.hashCode();
    	if (bundleDescription==null) result = PRIME * result + 0;         
    	else result = PRIME * result + bundleDescription.hashCode();
    	if (commitment==null) result = PRIME * result + 0;         
    	else result = PRIME * result + commitment.hashCode();
    	if (effectiveStartDate==null) result = PRIME * result + 0;         
    	else result = PRIME * result + effectiveStartDate.hashCode();
    	if (effectiveEndDate==null) result = PRIME * result + 0;         
    	else result = PRIME * result + effectiveEndDate.hashCode();
    	if (paymentType==null) result = PRIME * result + 0;         
    	else result = PRIME * result + paymentType.hashCode();
		return result;
	}

	/**
     * Clone. {@inheritDoc}
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
    	// super.clone here is Object.clone, a field-by-field copy. Lists, maps, dates and nested
    	// objects are shared between the original and the copy.
    	AssetBundle assetBundle = null;
    	assetBundle = (AssetBundle)super.clone();
    	return assetBundle;
    }

    /**
     * @param productLines The productLines to set.
     */
    public final void setProductLines(final List<String> productLines) {
        this.productLines = productLines;
    }

    /**
     * @return Returns the productLines.
     */
    public final List<String> getProductLines() {
        return productLines;
    }

    /**
     * @param recurringCharge The recurringCharge to set.
     */
    public final void setRecurringCharge(final BigDecimal recurringCharge) {
        // Accepts null, replacing the ZERO default. toString and writeExternal then carry that
        // null.
        this.recurringCharge = recurringCharge;
    }

    /**
     * @return Returns the recurringCharge.
     */
    public final BigDecimal getRecurringCharge() {
        return recurringCharge;
    }

    /**
     * @param displayName The displayName to set.
     */
    public final void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return Returns the displayName.
     */
    public final String getDisplayName() {
        return displayName;
    }

    /**
     * @param serviceProducts The serviceProducts to set.
     */
    public final void setServiceProducts(final List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    /**
     * @return Returns the serviceProducts.
     */
    public final List<ServiceProduct> getServiceProducts() {
        return serviceProducts;
    }

    /**
     * @param allowances The allowances to set.
     */
    public final void setAllowances(final List<Allowance> allowances) {
        this.allowances = allowances;
    }

    /**
     * @return Returns the allowances.
     */
    public final List<Allowance> getAllowances() {
        return allowances;
    }

    /**
     * @param salesExpired The salesExpired to set.
     */
    public final void setSalesExpired(final boolean salesExpired) {
        this.salesExpired = salesExpired;
    }

    /**
     * @return Returns the salesExpired.
     */
    public final boolean isSalesExpired() {
        return salesExpired;
    }

    /**
     * @param deviceSpecificPricing The deviceSpecificPricing to set.
     */
    public final void setDeviceSpecificPricing(final List<DevicePrice> deviceSpecificPricing) {
        this.deviceSpecificPricing = deviceSpecificPricing;
    }

    /**
     * @return Returns the deviceSpecificPricing.
     */
    public final List<DevicePrice> getDeviceSpecificPricing() {
        return deviceSpecificPricing;
    }

    /**
     * @param categories The categories to set.
     */
    public final void setCategories(final List<String> categories) {
        this.categories = categories;
    }

    /**
     * @return Returns the categories.
     */
    public final List<String> getCategories() {
        return categories;
    }

    /**
     * @param isDisplayableECare The isDisplayableECare to set.
     */
    public final void setDisplayableECare(final boolean isDisplayableECare) {
        this.displayableECare = isDisplayableECare;
    }

    /**
     * @return Returns the isDisplayableECare.
     */
    public final boolean isDisplayableECare() {
        return displayableECare;
    }

    /**
     * @param isSellableECare The isSellableECare to set.
     */
    public final void setSellableECare(final boolean isSellableECare) {
        this.sellableECare = isSellableECare;
    }

    /**
     * @return Returns the isSellableECare.
     */
    public final boolean isSellableECare() {
        return sellableECare;
    }

    /**
     * @param isDisplayableAcq The isDisplayableAcq to set.
     */
    public final void setDisplayableAcq(final boolean isDisplayableAcq) {
        this.displayableAcq = isDisplayableAcq;
    }

    /**
     * @return Returns the isDisplayableAcq.
     */
    public final boolean isDisplayableAcq() {
        return displayableAcq;
    }

    /**
     * @param isSellableRet The isSellableRet to set.
     */
    public final void setSellableRet(final boolean isSellableRet) {
        this.sellableRet = isSellableRet;
    }

    /**
     * @return Returns the isSellableRet.
     */
    public final boolean isSellableRet() {
        return sellableRet;
    }

    /**
     * @param isDisplayableRet The isDisplayableRet to set.
     */
    public final void setDisplayableRet(final boolean isDisplayableRet) {
        this.displayableRet = isDisplayableRet;
    }

    /**
     * @return Returns the isDisplayableRet.
     */
    public final boolean isDisplayableRet() {
        return displayableRet;
    }

    /**
     * @param isSellableAcq The isSellableAcq to set.
     */
    public final void setSellableAcq(final boolean isSellableAcq) {
        this.sellableAcq = isSellableAcq;
    }

    /**
     * @return Returns the isSellableAcq.
     */
    public final boolean isSellableAcq() {
        return sellableAcq;
    }

    /**
     * @param isDisplayableSavedBasket The isDisplayableSavedBasket to set.
     */
    public final void setDisplayableSavedBasket(final boolean isDisplayableSavedBasket) {
        this.displayableSavedBasket = isDisplayableSavedBasket;
    }

    /**
     * @return Returns the isDisplayableSavedBasket.
     */
    public final boolean isDisplayableSavedBasket() {
        return displayableSavedBasket;
    }

    /**
     * @param order The order to set.
     */
    public final void setOrder(final int order) {
        this.order = order;
    }

    /**
     * @return Returns the order.
     */
    public final int getOrder() {
        return order;
    }

    /**
     * @param affiliateExport The affiliateExport to set.
     */
    public final void setAffiliateExport(final String affiliateExport) {
        this.affiliateExport = affiliateExport;
    }

    /**
     * @return Returns the affiliateExport.
     */
    public final String getAffiliateExport() {
        return affiliateExport;
    }

    /**
     * @param compareWith The compareWith to set.
     */
    public final void setCompareWith(final String compareWith) {
        this.compareWith = compareWith;
    }

    /**
     * @return Returns the compareWith.
     */
    public final String getCompareWith() {
        return compareWith;
    }

    /**
     * @param variant The variant to set.
     */
    public final void setVariant(final String variant) {
        this.variant = variant;
    }

    /**
     * @return Returns the variant.
     */
    public final String getVariant() {
        return variant;
    }

    /**
     * @param recommendedAccessories The recommendedAccessories to set.
     */
    public final void setRecommendedAccessories(final String recommendedAccessories) {
        this.recommendedAccessories = recommendedAccessories;
    }

    /**
     * @return Returns the recommendedAccessories.
     */
    public final String getProductGroupsRecommendedAccessories() {
        // Reads the same field as getRecommendedAccessories.
        return recommendedAccessories;
    }

    /**
     * @param recommendedExtras The recommendedExtras to set.
     */
    public final void setRecommendedExtras(final String recommendedExtras) {
        this.recommendedExtras = recommendedExtras;
    }

    /**
     * @return Returns the recommendedExtras.
     */
    public final String getProductGroupsRecommendedExtras() {
        // Reads the same field as getRecommendedExtras.
        return recommendedExtras;
    }
    
	/**
	 * @param postSaleJourney the postSaleJourney to set
	 */
	public final void setPostSaleJourney(String postSaleJourney) {
		this.postSaleJourney = postSaleJourney;
	}

	/**
	 * @return the postSaleJourney
	 */
	public final String getPostSaleJourney() {
		return postSaleJourney;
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
	 * @param eligibilitySubflow the eligibilitySubflow to set
	 */
	public final void setEligibilitySubflow(String eligibilitySubflow) {
		this.eligibilitySubflow = eligibilitySubflow;
	}

	/**
	 * @return the eligibilitySubflow
	 */
	public final String getEligibilitySubflow() {
		return eligibilitySubflow;
	}

		/**
		 * @param descMobile the descMobile to set
		 */
		public final void setDescMobile(String descMobile) {
			this.descMobile = descMobile;
		}

		/**
		 * @return the descMobile
		 */
		public final String getDescMobile() {
			return descMobile;
		}

		/**
		 * @param fullDetailsMobile the fullDetailsMobile to set
		 */
		public final void setFullDetailsMobile(String fullDetailsMobile) {
			this.fullDetailsMobile = fullDetailsMobile;
		}

		/**
		 * @return the fullDetailsMobile
		 */
		public final String getFullDetailsMobile() {
			return fullDetailsMobile;
		}

		/**
		 * @param thunmbsFront the thunmbsFront to set
		 */
		public final void setImageURLsThumbsFront(String thunmbsFront) {
			this.imageURLsThumbsFront = thunmbsFront;
		}

		/**
		 * @return the  imageURLsThumbsFront 
		 */
		public final String getImageURLsThumbsFront() {
			return imageURLsThumbsFront;
		}

		/**
		 * @param thunmbsLeft the thunmbsLeft to set
		 */
		public final void setImageURLsThumbsLeft(String thunmbsLeft) {
			this.imageURLsThumbsLeft = thunmbsLeft;
		}

		/**
		 * @return the imageURLsThumbsLeft
		 */
		public final String getImageURLsThumbsLeft() {
			return imageURLsThumbsLeft;
		}

		/**
		 * @param thunmbsRight the thunmbsRight to set
		 */
		public final void setImageURLsThumbsRight(String thunmbsRight) {
			this.imageURLsThumbsRight = thunmbsRight;
		}

		/**
		 * @return the imageURLsThumbsRight 
		 */
		public final String getImageURLsThumbsRight() {
			return imageURLsThumbsRight;
		}

		/**
		 * @param thunmbsSide the thunmbsSide to set
		 */
		public final void setImageURLsThumbsSide(String thunmbsSide) {
			this.imageURLsThumbsSide = thunmbsSide;
		}

		/**
		 * @return the imageURLsThumbsSide 
		 */
		public final String getImageURLsThumbsSide() {
			return imageURLsThumbsSide;
		}

		/**
		 * @param thunmbsBack the thunmbsBack to set
		 */
		public final void setImageURLsThumbsBack(String thunmbsBack) {
			this.imageURLsThumbsBack = thunmbsBack;
		}

		/**
		 * @return the imageURLsThumbsBack 
		 */
		public final String getImageURLsThumbsBack() {
			return imageURLsThumbsBack;
		}

		/**
		 * @param fullFront the fullFront to set
		 */
		public final void setImageURLsFullFront(String fullFront) {
			this.imageURLsFullFront = fullFront;
		}

		/**
		 * @return the imageURLsFullFront
		 */
		public final String getImageURLsFullFront() {
			return imageURLsFullFront;
		}

		/**
		 * @param fullLeft the fullLeft to set
		 */
		public final void setImageURLsFullLeft(String fullLeft) {
			this.imageURLsFullLeft = fullLeft;
		}

		/**
		 * @return the imageURLsFullLeft
		 */
		public final String getImageURLsFullLeft() {
			return imageURLsFullLeft;
		}

		/**
		 * @param fullRight the fullRight to set
		 */
		public final void setImageURLsFullRight(String fullRight) {
			this.imageURLsFullRight = fullRight;
		}

		/**
		 * @return the imageURLsFullRight 
		 */
		public final String getImageURLsFullRight() {
			return imageURLsFullRight;
		}

		/**
		 * @param fullSide the fullSide to set
		 */
		public final void setImageURLsFullSide(String fullSide) {
			this.imageURLsFullSide = fullSide;
		}

		/**
		 * @return the imageURLsFullSide 
		 */
		public final String getImageURLsFullSide() {
			return imageURLsFullSide;
		}

		/**
		 * @param fullBack the fullBack to set
		 */
		public final void setImageURLsFullBack(String fullBack) {
			this.imageURLsFullBack = fullBack;
		}

		/**
		 * @return the  imageURLsFullBack
		 */
		public final String getImageURLsFullBack() {
			return imageURLsFullBack;
		}

		/**
		 * @param grid the grid to set
		 */
		public final void setImageURLsGrid(String grid) {
			this.imageURLsGrid = grid;
		}

		/**
		 * @return the imageURLsGrid
		 */
		public final String getImageURLsGrid() {
			return imageURLsGrid;
		}

		/**
		 * @param small the small to set
		 */
		public final void setImageURLsSmall(String small) {
			this.imageURLsSmall = small;
		}

		/**
		 * @return the imageURLsSmall
		 */
		public final String getImageURLsSmall() {
			return imageURLsSmall;
		}

		/**
		 * @param sticker the sticker to set
		 */
		public final void setImageURLsSticker(String sticker) {
			this.imageURLsSticker = sticker;
		}

		/**
		 * @return the imageURLsSticker 
		 */
		public final String getImageURLsSticker() {
			return imageURLsSticker;
		}

		/**
		 * @param icon the icon to set
		 */
		public final void setImageURLsIcon(String icon) {
			this.imageURLsIcon = icon;
		}

		/**
		 * @return the imageURLsIcon 
		 */
		public final String getImageURLsIcon() {
			return imageURLsIcon;
		}

		/**
		 * @param mediaURLVideo the mediaURLsVideo to set
		 */
		public final void setMediaURLsVideo(String mediaURLVideo) {
			this.mediaURLsVideo = mediaURLVideo;
		}

		/**
		 * @return the mediaURLsVideo 
		 */
		public final String getMediaURLsVideo() {
			return mediaURLsVideo;
		}

		/**
		 * @param mediaURL3dspin the mediaURLs3dspin to set
		 */
		public final void setMediaURLs3dspin(String mediaURL3dspin) {
			this.mediaURLs3dspin = mediaURL3dspin;
		}

		/**
		 * @return the mediaURLs3dspin
		 */
		public final String getMediaURLs3dspin() {
			return mediaURLs3dspin;
		}

		/**
		 * @param mediaURLsupport the mediaURLsSupport to set
		 */
		public final void setMediaURLsSupport(String mediaURLsupport) {
			this.mediaURLsSupport = mediaURLsupport;
		}

		/**
		 * @return the mediaURLsSupport
		 */
		public final String getMediaURLsSupport() {
			return mediaURLsSupport;
		}
		
		/**
		 * @param specificationGroup the specificationGroups to set
		 */
		public final void setSpecificationGroups(List<Group> specificationGroup) {
			this.specificationGroups = specificationGroup;
		}

		/**
		 * @return the specificationGroups
		 */
		public final List<Group> getSpecificationGroups() {
			return specificationGroups;
		}
		
		
		/**
		 * @param promoteAsPromotionName the promoteAsPromotionName to set
		 */
		public final void setPromoteAsPromotionName(List<String> promoteAsPromotionName) {
			this.promoteAsPromotionName = promoteAsPromotionName;
		}

		/**
		 * @return the promoteAsPromotionName
		 */
		public final List<String>  getPromoteAsPromotionName() {
			return promoteAsPromotionName;
		}
		
		  /**
		    * @param priceOverride The priceOverride to set.
		  */
		  public final void setPriceOverride(final List<DevicePrice> priceOverride) {
		        this.priceOverride = priceOverride;
		  }

		    /**
		     * @return Returns the priceOverride.
		     */
		    public final List<DevicePrice> getPriceOverride() {
		        return priceOverride;
		    }
		    
		    
		    /**
		     * @param itemAttributes The miscItemAttributes to set.
		     */
		    public final void setMiscItemAttributes(final Map<String,String> itemAttributes) {
		        this.miscItemAttributes = itemAttributes;
		    }

		    /**
		     * @return Returns the miscItemAttributes.
		     */
		    public final 	Map<String,String> getMiscItemAttributes() {
		        return miscItemAttributes;
		    }
		    
		    /**
		     * @param terminationFee The terminationFee to set.
		     */
		    public final void setTerminationFee(final TerminationFee terminationFee) {
		        this.terminationFee = terminationFee;
		    }

		    /**
		     * @return Returns the terminationFee.
		     */
		    public final 	TerminationFee getTerminationFee() {
		        return terminationFee;
		    }
		    
		    /**
		     * @param migrationPaths The migrationPaths to set.
		     */
		    public final void setMigrationPaths(final List<Path> migrationPaths) {
		        this.migrationPaths = migrationPaths;
		    }

		    /**
		     * @return Returns the migrationPaths.
		     */
		    public final 	List<Path> getMigrationPaths() {
		        return migrationPaths;
		    }
		  	/**
		     * @param upgradePaths The upgradePaths to set.
		     */
		    public final void setUpgradePaths(final List<Path> upgradePaths) {
		        this.upgradePaths = upgradePaths;
		    }

		    /**
		     * @return Returns the upgradePaths.
		     */
		    public final 	List<Path> getUpgradePaths() {
		        return upgradePaths;
		    }
		    
		     
			/**
		     * @param displayDesc The contentDesc to set.
		     */
		    public final void setContentDesc(final String displayDesc) {
		        this.contentDesc = displayDesc;
		    }

		    /**
		     * @return Returns the contentDesc.
		     */
		    public final 	String getContentDesc() {
		        return contentDesc;
		    }
		    
		    /**
		     * @param fullDetails The fullDetails to set.
		     */
		    public final void setFullDetails(final String fullDetails) {
		        this.fullDetails = fullDetails;
		    }

		    /**
		     * @return Returns the fullDetails.
		     */
		    public final 	String getFullDetails() {
		        return fullDetails;
		    }
		    
		    
		    
		    /**
		     * Stored at POF index 65.
		     */
		    public final void setDisplayGroup(String displayGroup){
		  		this.displayGroup = displayGroup;
		  	}
		  	
		  	public final String getDisplayGroup(){
		  		return	this.displayGroup  ;
		  	}
		  	
		  	/**
			 * @param preToPostPaths The preToPostPaths to set.
			 */
			public final void setPreToPostPaths(final List<Path> preToPostPaths) {
			    this.preToPostPaths = preToPostPaths;
			}
		
			/**
			 * @return Returns the preToPostPaths.
			 */
			public final 	List<Path> getPreToPostPaths() {
			    return preToPostPaths;
			}

		    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Intended for logging. The output can be long because it includes every list and map in
        // full.
        StringBuilder s = new StringBuilder();
        // StringBuilder.append prints a null field as the text "null".
        s.append(" PromotionName: ").append(getPromotionName())
         .append(" CommercialBundleID: ").append(commercialBundleID)
         .append(" BundleDescription: ").append(bundleDescription)
         .append(" Commitment: ").append(commitment)
         .append(" effectiveStartDate: ").append(effectiveStartDate)
         .append(" effectiveEndDate: ").append(effectiveEndDate)
         .append(" paymentType: ").append(getPaymentType())
         .append(" productLines").append(productLines)
         .append(" recurringCharge: ").append(recurringCharge)
         .append(" displayName: ").append(displayName)
         .append(" salesExpired: ").append(salesExpired)
         .append(" displayableECare: ").append(displayableECare)
         .append(" sellableECare: ").append(sellableECare)
         .append(" displayableAcq: ").append(displayableAcq)
         .append(" sellableRet: ").append(sellableRet)
         .append(" displayableRet: ").append(displayableRet)
         .append(" sellableAcq: ").append(sellableAcq)
         .append(" displayableSavedBasket: ").append(displayableSavedBasket)
         .append(" order: ").append(order)
         .append(" affiliateExport: ").append(affiliateExport)
         .append(" compareWith: ").append(compareWith)
         .append(" variant: ").append(variant)
         .append(" recommendedAccessories: ").append(recommendedAccessories)
         .append(" recommendedExtras: ").append(recommendedExtras)
         .append(" miscItemAttributes: ").append(miscItemAttributes)
         .append(" promoteAsPromotionName: ")
         .append(" postSaleJourney: ").append(postSaleJourney)
         .append(" displayGroup: ").append(displayGroup)
         .append(" seoCanonical: ").append(seoCanonical)
         .append(" seoDescription: ").append(seoDescription)
         .append(" seoKeywords: ").append(seoKeywords)
         .append(" seoIndex: ").append(seoIndex)
         .append(" eligibilitySubflow: ").append(eligibilitySubflow)
         .append(" contentDesc: ").append(contentDesc)
         .append(" fullDetails: ").append(fullDetails)
         .append(" descMobile: ").append(descMobile)
         .append(" fullDetailsMobile: ").append(fullDetailsMobile)
         .append(" imageURLsThumbsFront: ").append(imageURLsThumbsFront)
         .append(" imageURLsThumbsLeft: ").append(imageURLsThumbsLeft)
         .append(" imageURLsThumbsRight: ").append(imageURLsThumbsRight)
         .append(" imageURLsThumbsSide: ").append(imageURLsThumbsSide)
         .append(" imageURLsThumbsBack: ").append(imageURLsThumbsBack)
         .append(" imageURLsFullFront: ").append(imageURLsFullFront)
         .append(" imageURLsFullLeft: ").append(imageURLsFullLeft)
         .append(" imageURLsFullRight: ").append(imageURLsFullRight)
         .append(" imageURLsFullSide: ").append(imageURLsFullSide)
         .append(" imageURLsFullBack: ").append(imageURLsFullBack)
         .append(" imageURLsGrid: ").append(imageURLsGrid)
         .append(" imageURLsSmall: ").append(imageURLsSmall)
         .append(" imageURLsSticker: ").append(imageURLsSticker)
         .append(" imageURLsIcon: ").append(imageURLsIcon)
         .append(" mediaURLsVideo: ").append(mediaURLsVideo)
         .append(" mediaURLs3dspin: ").append(mediaURLs3dspin)
         .append(" mediaURLsSupport: ").append(mediaURLsSupport)
         .append("Bundle CompositionList:").append(bundleCompositionList);
        // Fields not appended above, such as serviceProducts, allowances and the path lists, do
        // not appear in the result.
        return s.toString();
    }

    /**
     * @return Returns the recommendedAccessories.
     */
	public final String getRecommendedAccessories() {
		// Same field as getProductGroupsRecommendedAccessories.
		return recommendedAccessories;
	}

	/**
	 * Same field as getProductGroupsRecommendedExtras.
	 */
	public final String getRecommendedExtras() {
		return recommendedExtras;
	}

}
