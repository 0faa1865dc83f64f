package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Subscription held in the session cache and serialized with POF. Each field has a fixed index,
 * and readExternal and writeExternal must agree on every index and type.
 */
public class Subscription implements PortableObjectFormate{

	private String subscriptionID;
	private String serialNumber;
	private String status;
	private String billingProfileID;
	private List<InstalledProduct> installedProducts;
	private String rootID;
	private String assetId;
	private String bundleId;
	private boolean isEnriched;
	private String subscriptionType;
	private List<OptionClass> optionClasses;
	private String assetIntegrationId;
	private String promotionAssetId;
	private String billingAccountId;
	private String owningAccountId;
	private String usingAccountId;
	private String subscriptionPaymentType;
	private String referenceName;
	private Boolean referenceIndicator;
	private String agreementId;
	private Date commitmentEndDate;
	private String subscriptionName;
	/**
	 * The no-argument constructor keeps this new Authentication. The full constructor replaces it
	 * with whatever is passed, including null.
	 */
	private Authentication secondLevelROTAC = new Authentication();
	private String subscriptionRootProductId;
	private BigDecimal lineRentalPrice;

	public Subscription() {

	}

	/**
	 * @param subscriptionID
	 * @param serialNumber
	 * @param status
	 * @param billingProfileID
	 * @param installedProducts
	 * @param assetId
	 * @param bundleId
	 * @param optionClasses
	 * @param assetIntegrationId
	 * @param referenceName
	 * @param referenceIndicator
	 * @param agreementId
	 * @param commitmentEndDate
	 * @param auth
	 * @param subscriptionRootProductId 
	 */
	public Subscription(String subscriptionID, String serialNumber,
			String status, String billingProfileID,
			List<InstalledProduct> installedProducts, String assetId,
			String bundleId, List<OptionClass> optionClasses,
			String assetIntegrationId, String referenceName,
			Boolean referenceIndicator, String agreementId,
			Date commitmentEndDate,Authentication auth,String subscriptionRootProductId) {

		// This constructor leaves several fields at null or false until a setter or readExternal
		// sets them: rootID, isEnriched, subscriptionType, promotionAssetId, the three account
		// ids, subscriptionPaymentType, subscriptionName and lineRentalPrice.
		this.subscriptionID = subscriptionID;
		this.serialNumber = serialNumber;
		this.status = status;
		this.billingProfileID = billingProfileID;
		// Both lists are stored as given, not copied, so later changes by the caller show up here.
		this.installedProducts = installedProducts;
		this.assetId = assetId;
		this.bundleId = bundleId;
		this.optionClasses = optionClasses;
		this.referenceName = referenceName;
		this.referenceIndicator = referenceIndicator;
		this.assetIntegrationId = assetIntegrationId;
		this.agreementId = agreementId;
		// The date is cloned so the caller's Date can change without altering this object. A null
		// argument leaves the field null.
		if (null != commitmentEndDate) {
			this.commitmentEndDate = (Date) commitmentEndDate.clone();
		}
		// Stored as given. No copy is made, unlike commitmentEndDate.
		this.secondLevelROTAC = auth;
		this.subscriptionRootProductId = subscriptionRootProductId;
	}

	/**
	 * @param subscriptionID
	 *            the subscriptionID to set
	 */
	public final void setSubscriptionID(String subscriptionID) {
		this.subscriptionID = subscriptionID;
	}

	/**
	 * @return the subscriptionID
	 */
	public final String getSubscriptionID() {
		return subscriptionID;
	}

	/**
	 * @param installedProducts
	 *            the installedProducts to set
	 */
	public final void setInstalledProducts(
			List<InstalledProduct> installedProducts) {
		this.installedProducts = installedProducts;
	}

	/**
	 * @return the installedProducts
	 */
	public final List<InstalledProduct> getInstalledProducts() {
		return installedProducts;
	}

	/**
	 * @param billingProfileID
	 *            the billingProfileID to set
	 */
	public final void setBillingProfileID(String billingProfileID) {
		this.billingProfileID = billingProfileID;
	}

	/**
	 * @return the billingProfileID
	 */
	public final String getBillingProfileID() {
		return billingProfileID;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the serialNumber
	 */
	public final String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public final void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}

	/**
	 * @param rootID
	 *            the rootID to set
	 */
	public final void setRootID(String rootID) {
		this.rootID = rootID;
	}

	/**
	 * @return the rootID
	 */
	public final String getRootID() {
		return rootID;
	}

	/**
	 * @param assetId
	 *            the assetId to set
	 */
	public final void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	/**
	 * @return the assetId
	 */
	public final String getAssetId() {
		return assetId;
	}

	public final void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public final String getBundleId() {
		return bundleId;
	}

	/**
	 * @param isEnriched
	 *            the isEnriched to set
	 */
	public final void setIsEnriched(boolean isEnriched) {
		this.isEnriched = isEnriched;
	}

	/**
	 * @return the isEnriched
	 */
	public final boolean isIsEnriched() {
		return isEnriched;
	}

	/**
	 * @param subscriptionType
	 *            the subscriptionType to set
	 */
	public final void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	/**
	 * @return the subscriptionType
	 */
	public final String getSubscriptionType() {
		return subscriptionType;
	}

	/**
	 * @param optionClasses
	 *            the optionClasses to set
	 */
	public final void setOptionClasses(List<OptionClass> optionClasses) {
		this.optionClasses = optionClasses;
	}

	/**
	 * @return the optionClasses
	 */
	public final List<OptionClass> getOptionClasses() {
		return optionClasses;
	}

	/**
	 * @param promotionAssetId
	 *            the promotionAssetId to set
	 */
	public final void setPromotionAssetId(String promotionAssetId) {
		this.promotionAssetId = promotionAssetId;
	}

	/**
	 * @return the promotionAssetId
	 */
	public final String getPromotionAssetId() {
		return promotionAssetId;
	}

	/**
	 * @param billingAccountId
	 *            the billingAccountId to set
	 */
	public final void setBillingAccountId(String billingAccountId) {
		this.billingAccountId = billingAccountId;
	}

	/**
	 *
	 * @return the billingAccountId
	 */
	public final String getBillingAccountId() {
		return billingAccountId;
	}

	/**
	 * @param owningAccountId
	 *            the owningAccountId to set
	 */
	public final void setOwningAccountId(String owningAccountId) {
		this.owningAccountId = owningAccountId;
	}

	/**
	 * @return the owningAccountId
	 */
	public final String getOwningAccountId() {
		return owningAccountId;
	}

	/**
	 *
	 * @param usingAccountId
	 *            the usingAccountId to set
	 */
	public final void setUsingAccountId(String usingAccountId) {
		this.usingAccountId = usingAccountId;
	}

	/**
	 *
	 * @return the usingAccountId
	 */
	public final String getUsingAccountId() {
		return usingAccountId;
	}

	/**
	 *
	 * @param subscriptionPaymentType
	 *            the subscriptionPaymentType to set
	 */
	public final void setSubscriptionPaymentType(
			String subscriptionPaymentType) {
		this.subscriptionPaymentType = subscriptionPaymentType;
	}

	/**
	 *
	 * @return the subscriptionPaymentType
	 */
	public final String getSubscriptionPaymentType() {
		return subscriptionPaymentType;
	}

	/**
	 *
	 * @param assetIntegrationId
	 *            the assetIntegrationId to set
	 */
	public final void setAssetIntegrationId(String assetIntegrationId) {
		this.assetIntegrationId = assetIntegrationId;
	}

	/**
	 *
	 * @return the assetIntegrationId
	 */
	public final String getAssetIntegrationId() {
		return assetIntegrationId;
	}

	/**
	 * @param referenceName
	 *            the referenceName to set
	 */
	public final void setReferenceName(String referenceName) {
		this.referenceName = referenceName;
	}

	/**
	 *
	 * @return the referenceName
	 */
	public final String getReferenceName() {
		return referenceName;
	}

	/**
	 *
	 * the referenceIndicator to set
	 *
	 */
	public final void setReferenceIndicator(Boolean referenceIndicator) {
		this.referenceIndicator = referenceIndicator;
	}

	/**
	 *
	 * @return the referenceIndicator
	 */
	public final Boolean getReferenceIndicator() {
		return referenceIndicator;
	}

	/**
	 * Reads indices 0 to 23, then 97. These must match writeExternal exactly. If an IOException
	 * occurs, fields read before it keep their new values and the rest keep their old ones. The
	 * error is logged and rethrown unchecked.
	 */
	public final void readExternal(PofReader pofReader) {

		try {
			subscriptionID = pofReader.readString(0);
			serialNumber = pofReader.readString(1);
			status = pofReader.readString(2);
			billingProfileID = pofReader.readString(3);
			// Unchecked cast: the element types of the list are not checked here.
			installedProducts = (List<InstalledProduct>) pofReader
					.readObject(4);
			rootID = pofReader.readString(5);
			assetId = pofReader.readString(6);
			bundleId = pofReader.readString(7);
			isEnriched = pofReader.readBoolean(8);
			subscriptionType = pofReader.readString(9);
			optionClasses = (List<OptionClass>) pofReader.readObject(10);
			assetIntegrationId = pofReader.readString(11);
			promotionAssetId = pofReader.readString(12);
			billingAccountId = pofReader.readString(13);
			owningAccountId = pofReader.readString(14);
			usingAccountId = pofReader.readString(15);
			subscriptionPaymentType = pofReader.readString(16);
			referenceName = pofReader.readString(17);
			// readBoolean returns a primitive, so after a read this is always TRUE or FALSE, never
			// null.
			referenceIndicator = pofReader.readBoolean(18);
			agreementId = pofReader.readString(19);
			commitmentEndDate = pofReader.readDate(20);
			subscriptionName =pofReader.readString(21);
			secondLevelROTAC =(Authentication)pofReader.readObject(22);
			// Index 23 is read as a plain Object to match the writeObject at 23. toString turns
			// any non-String value into a String, and null stays null.
			Object rootProductId = pofReader.readObject(23);
			subscriptionRootProductId = null != rootProductId ? rootProductId.toString() : null;
			// The price uses index 97, not 24. writeExternal uses the same index, so the two must
			// change together.
			lineRentalPrice = pofReader.readBigDecimal(97);

		} catch (IOException ioException) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache.Check log for more details  ::"
									+ ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
	}

	/**
	 * POF needs properties written in increasing index order, so a new field must go in its index
	 * position, or after 97.
	 */
	public final void writeExternal(PofWriter pofwriter) {

		try {

			pofwriter.writeString(0, subscriptionID);
			pofwriter.writeString(1, serialNumber);
			pofwriter.writeString(2, status);
			pofwriter.writeString(3, billingProfileID);
			pofwriter.writeObject(4, installedProducts);
			pofwriter.writeString(5, rootID);
			pofwriter.writeString(6, assetId);
			pofwriter.writeString(7, bundleId);
			pofwriter.writeBoolean(8, isEnriched);
			pofwriter.writeString(9, subscriptionType);
			pofwriter.writeObject(10, optionClasses);
			pofwriter.writeString(11, assetIntegrationId);
			pofwriter.writeString(12, promotionAssetId);
			pofwriter.writeString(13, billingAccountId);
			pofwriter.writeString(14, owningAccountId);
			pofwriter.writeString(15, usingAccountId);
			pofwriter.writeString(16, subscriptionPaymentType);
			pofwriter.writeString(17, referenceName);
			pofwriter.writeBoolean(18, null != referenceIndicator && referenceIndicator.booleanValue());
			pofwriter.writeString(19, agreementId);
			pofwriter.writeDate(20, commitmentEndDate);
			pofwriter.writeString(21, subscriptionName);
			pofwriter.writeObject(22, secondLevelROTAC);
			// Written with writeObject, not writeString, because readExternal reads index 23 with
			// readObject.
			pofwriter.writeObject(23, subscriptionRootProductId);
			
			// Must stay the highest index and match the readBigDecimal(97) in readExternal.
			pofwriter.writeBigDecimal(97, lineRentalPrice);
			
		} catch (IOException ioexception) {
			// A write failure is logged and rethrown unchecked, and the stream may hold only the
			// fields written before the failure.
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * @param agreementId
	 *            the agreementId to set
	 */
	public final void setAgreementId(String agreementId) {
		this.agreementId = agreementId;
	}

	/**
	 *
	 * @return the agreementId
	 */
	public final String getAgreementId() {
		return agreementId;
	}

	/**
	 * @param commitmentEndDate
	 *            the commitmentEndDate to set
	 */
	public final void setCommitmentEndDate(Date commitmentEndDate) {
		// A null argument is ignored and the previous date is kept, so this setter cannot clear
		// the date. A non-null date is cloned, so the caller's object stays separate.
		if (null != commitmentEndDate) {
			this.commitmentEndDate = (Date) commitmentEndDate.clone();
		}

	}

	/**
	 *
	 * @return the commitmentEndDate
	 */
	public final Date getCommitmentEndDate() {

		// Returns a copy, so callers cannot change the stored date through the result.
		if (null == commitmentEndDate) {
			return null;
		} else {
			return (Date) commitmentEndDate.clone();
		}
	}

	/**
	 * @return the subscriptionName
	 */
	public final String getSubscriptionName() {
		return subscriptionName;
	}

	/**
	 * @param subscriptionName the subscriptionName to set
	 */
	public final void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}

	/**
	 * @param secondLevelROTAC the secondLevelROTAC to set
	 */
	public final void setSecondLevelROTAC(Authentication secondLevelROTAC) {
		this.secondLevelROTAC = secondLevelROTAC;
	}

	/**
	 * @return the secondLevelROTAC
	 */
	public final Authentication getSecondLevelROTAC() {
		return secondLevelROTAC;
	}

	/**
	 * @param subscriptionRootProductId the subscriptionRootProductId to set
	 */
	public void setSubscriptionRootProductId(String subscriptionRootProductId) {
		this.subscriptionRootProductId = subscriptionRootProductId;
	}

	/**
	 * @return the subscriptionRootProductId
	 */
	public String getSubscriptionRootProductId() {
		return subscriptionRootProductId;
	}
	
	public final void setLineRentalPrice(BigDecimal lineRentalPrice) {
		this.lineRentalPrice = lineRentalPrice;
	}

	public final BigDecimal getLineRentalPrice() {
		return lineRentalPrice;
	}


}
