package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetInstalledproduct;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Installed product backed by an AssetBundleProduct, serialised through POF.
 */
public class InstalledProduct implements PortableObjectFormate,
		IeCareCloneable {
	private static final long serialVersionUID = 7625976968843934419L;
	/**
	 * Only the full constructor puts an AssetInstalledproduct into this object; every other
	 * accessor, readExternal and writeExternal included, reaches through
	 * getAssetInstalledProduct() and relies on it being there.
	 */
	private AssetBundleProduct assetBundleProduct = new AssetBundleProduct();
	private BigDecimal assetPriceNet;//AssetPriceNet's value;
	private BigDecimal assetPriceGross;//AssetPriceGross's value;
	private String assetPriceType;//priceType
	/**
	 * POF property indexes. Each field must keep the same index in readExternal and writeExternal,
	 * so a field is read back from the slot it was written to. New fields take the next free
	 * number; the same number must never be reused for a different field.
	 */
	private static final int ZERO =0,
							ONE=1,
							TWO=2, 
							THREE=3,
							SIX = 6,
							FOUR=4,
							FIVE=5,
							SEVEN=7,
							EIGHT=8,
							NINE=9,
							TEN=10,
							ELEVEN=11,
							TWELVE=12,
							THIRTEEN=13,
							FOURTEEN=14,
							FIFTEEN=15,
							SIXTEEN=16,
							SEVENTEEN=17;
	/**
	* Constructor
	*/
	public InstalledProduct(){
	}

	/**
	* Constructor for the class
	* @param productId
	* @param name
	* @param description
	* @param classification
	* @param status
	* @param isRoot
	* @param assetId
	* @param alternateAssetID
	* @param nameValuePair
	* @param expiryDate
	* @param startDate
	* @param parentAssetId
	*/
	public InstalledProduct(final String productId,
			final String name, final String description, 
			final String classification, final String status,  
			final boolean isRoot,final String assetId, 
			final String alternateAssetID, 
			final Map nameValuePair,  
			 final Date expiryDate,final Date startDate, 
			 final String parentAssetId
	) {
		
			// The field initialiser has already run before this body, so this branch is always
			// taken.
			if(null != assetBundleProduct){
				// A fresh inner product is installed first, so every setter below writes into it
				// and not into whatever AssetBundleProduct held before.
				assetBundleProduct.setAssetInstalledProduct(new AssetInstalledproduct());

				assetBundleProduct.getAssetInstalledProduct().setProductID(productId);
				assetBundleProduct.getAssetInstalledProduct().setName(name);
				assetBundleProduct.getAssetInstalledProduct().setDescription(description);
				assetBundleProduct.getAssetInstalledProduct().setClassification(classification);
				assetBundleProduct.getAssetInstalledProduct().setStatus(status);
				assetBundleProduct.getAssetInstalledProduct().setIsRoot(isRoot);
				assetBundleProduct.getAssetInstalledProduct().setAssetId(assetId);
				assetBundleProduct.getAssetInstalledProduct().setAlternateAssetID(alternateAssetID);
				assetBundleProduct.getAssetInstalledProduct().setNameValuePair(nameValuePair);
				assetBundleProduct.getAssetInstalledProduct().setParentAssetId(parentAssetId);
					
				// Dates are copied so that later changes to the caller's Date do not reach the
				// stored value; a null date leaves the field unset.
				if (null != expiryDate) {
					assetBundleProduct.getAssetInstalledProduct().setExpiryDate(new Date(
					expiryDate.getTime()));
				}
				if (null != startDate) {
					assetBundleProduct.getAssetInstalledProduct().setStartDate(new Date(
					startDate.getTime()));
				}
			}
		
	}

	/**
	* Sets the name of the product.
	* @param name
	*/
	public final void setName(final String name) {
		assetBundleProduct.getAssetInstalledProduct().setName(name);
	}
	/**
	 * 
	 * @return name of the product
	 */
	public String getName(){
		return assetBundleProduct.getAssetInstalledProduct().getName();
	}

	/**
	* Sets the description of the product.
	* @param description the description to set
	*/
	public final void setDescription(final String description) {
		assetBundleProduct.getAssetInstalledProduct().setDescription(description);
	}

	/**
	* Gets the description of the product.
	* @return the description
	*/
	public final String getDescription() {
		return assetBundleProduct.getAssetInstalledProduct().getDescription();
	}

	/**
	* Sets the classification of the product.
	* @param classification
	*/
	public final void setClassification(final String classification) {
		assetBundleProduct.getAssetInstalledProduct().setClassification(classification);
	}

	/**
	* Gets the classification of the product.
	* @return the classification
	*/
	public final String getClassification() {
		return assetBundleProduct.getAssetInstalledProduct().getClassification();
	}

	/**
	 * Reads and writes go straight through to the inner product; this class keeps no copy of these
	 * values.
	 */
	public final void setIsRoot(final boolean isRoot) {
		assetBundleProduct.getAssetInstalledProduct().setIsRoot(isRoot);
	}

	public final boolean isIsRoot() {
		return assetBundleProduct.getAssetInstalledProduct().isIsRoot();
	}

	public final void setStatus(final String strStatus) {
				assetBundleProduct.getAssetInstalledProduct().setStatus(strStatus);
	}

	/**
	* return status
	* @return the status
	*/
	public final String getStatus() {
		return assetBundleProduct.getAssetInstalledProduct().getStatus();
	}

	public void setProductID(final String productID) {
		assetBundleProduct.getAssetInstalledProduct().setProductID(productID);
	}

	public String getProductID() {
		return assetBundleProduct.getAssetInstalledProduct().getProductID();	
	}
	
	public void setAssetId(final String strAssetId) {
		assetBundleProduct.getAssetInstalledProduct().setAssetId(strAssetId);
	}

	public String getAssetId() {
		return assetBundleProduct.getAssetInstalledProduct().getAssetId();
	}

     public final void setAlternateAssetID(final String alternateAssetID) {
           assetBundleProduct.getAssetInstalledProduct().setAlternateAssetID(alternateAssetID);
     }

     public final String getAlternateAssetID() {
           return assetBundleProduct.getAssetInstalledProduct().getAlternateAssetID();
     }
	/**
	* Sets the value that contains name/value pairs which define the bundle.
	* @param nameValuePair the nameValuePair to set
	*/
	public final void setNameValuePair(final Map<String, String> nameValuePair) {
		assetBundleProduct.getAssetInstalledProduct().setNameValuePair(nameValuePair);
	}

	/**
	* Gets the value that contains name/value pairs which define the bundle.
	* @return the nameValuePair
	*/
	public final Map<String, String> getNameValuePair() {
		return assetBundleProduct.getAssetInstalledProduct().getNameValuePair();
	}

	/**
	* Sets the value that represents the expiry date.
	* @param expiryDate the expiryDate to set
	*/
	public final void setExpiryDate(final Date expiryDate) {
		// A null argument is ignored, so this setter cannot clear an expiry date that is already
		// set.
		if (null != expiryDate) {
			assetBundleProduct.getAssetInstalledProduct().setExpiryDate(new Date(
			expiryDate.getTime()));
		}
	}

	/**
	* Gets the value that represents the expiry date.
	* @return the expiryDate
	*/
	public final Date getExpiryDate() {
		// Returns null when no date is set, otherwise a copy, so callers cannot change the stored
		// date through the result.
		if (null == assetBundleProduct.getAssetInstalledProduct().getExpiryDate()) {
			return null;
		}
		return new Date(assetBundleProduct.getAssetInstalledProduct().getExpiryDate().getTime());
	}

	/**
	* Sets the value that represents the start date.
	* @param startDate the startDate to set
	*/
	public final void setStartDate(final Date startDate) {
		// As with the expiry date, null is ignored and cannot clear an existing start date.
		if (null != startDate) {
			assetBundleProduct.getAssetInstalledProduct().setStartDate(new Date(
			startDate.getTime()));
		}
	}

	/**
	* Gets the value that represents the start date.
	* @return the startDate
	*/
	public final Date getStartDate() {
		if (null == assetBundleProduct.getAssetInstalledProduct().getStartDate()) {
			return null;
		}
		return new Date(assetBundleProduct.getAssetInstalledProduct().getStartDate().
		getTime());
	}

	/**
	* Sets the asset id of the parent product.
	* @param strParentAssetId
	*/
	public final void setParentAssetId(final String strParentAssetId) {
		assetBundleProduct.getAssetInstalledProduct().setParentAssetId(strParentAssetId);
	}

	/**
	* Gets the asset id of the parent product.
	* @return the parentAssetId
	*/
	public final String getParentAssetId() {
		return assetBundleProduct.getAssetInstalledProduct().getParentAssetId();
	}

	/**
	* Initialises object from the POF stream.
	* @param pofReader A reader that contains serialised POF constructs.
	*/
	public void readExternal(final PofReader pofReader) {
		// Fields are read by the same indexes writeExternal uses, 0 to 17. On an IOException the
		// error is logged and rethrown unchecked, so fields after the failing index keep their
		// earlier values.
		try {
			
			assetBundleProduct.getAssetInstalledProduct().setAlternateAssetID(pofReader.readString(ZERO));
			assetBundleProduct.getAssetInstalledProduct().setAssetId(pofReader.readString(ONE));
			assetBundleProduct.getAssetInstalledProduct().setClassification(pofReader.readString(TWO));
			assetBundleProduct.getAssetInstalledProduct().setDescription(pofReader.readString(THREE));
			// Dates from the stream go in directly, without the copy the public setters make.
			assetBundleProduct.getAssetInstalledProduct().setExpiryDate(pofReader.readDate(FOUR));
			assetBundleProduct.getAssetInstalledProduct().setIsRoot(pofReader.readBoolean(FIVE));	
			assetBundleProduct.getAssetInstalledProduct().setName(pofReader.readString(SIX));
			// Index 7 is read as a generic object and cast to Map, matching the writeObject call
			// at index 7.
			assetBundleProduct.getAssetInstalledProduct().setNameValuePair((Map) pofReader.readObject(SEVEN));
			assetBundleProduct.getAssetInstalledProduct().setProductID(pofReader.readString(EIGHT));
			assetBundleProduct.getAssetInstalledProduct().setStartDate(pofReader.readDate(NINE));
			assetBundleProduct.getAssetInstalledProduct().setStatus(pofReader.readString(TEN));
			assetBundleProduct.getAssetInstalledProduct().setParentAssetId(pofReader.readString(ELEVEN));
			assetBundleProduct.getAssetInstalledProduct().setChildAssetIdList(
			(List<String>) pofReader.readObject(TWELVE));
			// Index 13 is read into a new ArrayList, so the child list is a fresh list and not the
			// one the writer held.
			assetBundleProduct.getAssetInstalledProduct().setChildProductList((List<InstalledProduct>)(pofReader.readCollection(
			THIRTEEN, new ArrayList<InstalledProduct>())));
			assetBundleProduct.getAssetInstalledProduct().setSerialNumber(pofReader.readString(FOURTEEN));
			// Indexes 15 to 17 belong to this class's own price fields, not to the inner product,
			// but they share the same stream.
			assetPriceNet = pofReader.readBigDecimal(FIFTEEN);
			assetPriceGross = pofReader.readBigDecimal(SIXTEEN);
			assetPriceType = pofReader.readString(SEVENTEEN);
		} catch (IOException ioe) {
			VodafoneLogger.log("ERROR",
					"Unable to push the POFobjects into the cache. Check log for more details"
							+ "  ::" + ioe.getMessage());
			throw new IllegalStateException(ioe);
		}
	}

	/**
	 * Publish object to the POF stream.
	 * @param pofWriter The recepeint of object attributes.
	 */
	public void writeExternal(final PofWriter pofWriter) {
		// Writes the same 18 indexes readExternal reads, in ascending order. On an IOException the
		// error is logged and rethrown unchecked, and the stream may hold only the leading fields.
		try {
			pofWriter.writeString(ZERO, assetBundleProduct.getAssetInstalledProduct().getAlternateAssetID());
			pofWriter.writeString(ONE, assetBundleProduct.getAssetInstalledProduct().getAssetId());
			pofWriter.writeString(TWO, assetBundleProduct.getAssetInstalledProduct().getClassification());
			pofWriter.writeString(THREE, assetBundleProduct.getAssetInstalledProduct().getDescription());
			pofWriter.writeDate(FOUR, assetBundleProduct.getAssetInstalledProduct().getExpiryDate());
			pofWriter.writeBoolean(FIVE, assetBundleProduct.getAssetInstalledProduct().isIsRoot());
			pofWriter.writeString(SIX, assetBundleProduct.getAssetInstalledProduct().getName());
			pofWriter.writeObject(SEVEN, assetBundleProduct.getAssetInstalledProduct().getNameValuePair());
			pofWriter.writeString(EIGHT, assetBundleProduct.getAssetInstalledProduct().getProductID());
			pofWriter.writeDate(NINE, assetBundleProduct.getAssetInstalledProduct().getStartDate());
			pofWriter.writeString(TEN, assetBundleProduct.getAssetInstalledProduct().getStatus());
			pofWriter.writeString(ELEVEN, assetBundleProduct.getAssetInstalledProduct().getParentAssetId());
			// Written as a generic object to match the readObject and List cast at index 12.
			pofWriter.writeObject(TWELVE, assetBundleProduct.getAssetInstalledProduct().getChildAssetIdList());
			// Written as a collection to match readCollection at index 13. Each element is an
			// InstalledProduct and goes through this same writeExternal.
			pofWriter.writeCollection(THIRTEEN, assetBundleProduct.getAssetInstalledProduct().getChildProductList());
			pofWriter.writeString(FOURTEEN, assetBundleProduct.getAssetInstalledProduct().getSerialNumber());	
			pofWriter.writeBigDecimal(FIFTEEN,assetPriceNet);
			pofWriter.writeBigDecimal(SIXTEEN,assetPriceGross);
			pofWriter.writeString(SEVENTEEN, assetPriceType);
		} catch (IOException ioe) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into the cache. Check log for more details"
					+ "  ::"
					+ ioe.getMessage());
			throw new IllegalStateException(ioe);
		}
	}

	/**
	 * The list is stored by reference, so later changes to the caller's list show through
	 * getChildAssetIdList().
	 */
	public final void setChildAssetIdList(
		final List<String> childAssetIdList
	) {
		assetBundleProduct.getAssetInstalledProduct().setChildAssetIdList(childAssetIdList);
	}

	public final List<String> getChildAssetIdList() {
		return assetBundleProduct.getAssetInstalledProduct().getChildAssetIdList();
	}

	public final void setChildProductList(
		final List<InstalledProduct> pcolProduct
	) {
		assetBundleProduct.getAssetInstalledProduct().setChildProductList(pcolProduct);
	}

	public final List<InstalledProduct> getChildProductList() {
		return assetBundleProduct.getAssetInstalledProduct().getChildProductList();
	}


	/*
	 * clone() for InstalledProducts.
	 * @see java.lang.Object#clone()
	 */
	   @Override
	   public Object clone() throws CloneNotSupportedException {
		// Object.clone copies field references only. The clone shares assetBundleProduct with this
		// object, so a setter that delegates to the inner product changes both. The price fields
		// are separate references in each.
		return super.clone();     
	}

	public final void setSerialNumber(final String serialNumber) {
		assetBundleProduct.getAssetInstalledProduct().setSerialNumber(serialNumber);
	}
	public final String getSerialNumber() {
		return assetBundleProduct.getAssetInstalledProduct().getSerialNumber();
	}
	/**
	 * @param assetBundleProduct the assetBundleProduct to set
	 */
	public final void setAssetBundleProduct(
		final AssetBundleProduct assetBundleProduct) {
		// Replaces the object every delegating accessor works on. A null here makes all of them
		// throw NullPointerException.
		this.assetBundleProduct = assetBundleProduct;
	}
	/**
	 * @return the assetBundleProduct
	 */
	public final AssetBundleProduct getAssetBundleProduct() {
		// Returns the live object, not a copy.
		return this.assetBundleProduct;
	}
	/**
	 * @param assetPriceNet assetPriceNet's Net Value
	 */
	public final void setAssetPriceNet(final BigDecimal assetPriceNet) {
		this.assetPriceNet = assetPriceNet;
	}
	/**
	 * @return AssetPriceNet's Net Value assetPriceNet
	 */
	public final BigDecimal getAssetPriceNet() {
		return this.assetPriceNet;
	}
	/**
	 * @param assetPriceGross assetPriceGross's Gross value assetPriceGross
	 */
	public final void setAssetPriceGross(final BigDecimal assetPriceGross) {
		this.assetPriceGross = assetPriceGross;
	}
	/**
	 * @return AssetPriceGross's Gross Value .
	 */
	public final BigDecimal getAssetPriceGross() {
		return this.assetPriceGross;
	}
	/**
	 * @param assetPriceType AssetPriceType's type .
	 */
	public final void setAssetPriceType(final String assetPriceType) {
		this.assetPriceType = assetPriceType;
	}
	/**
	 * @return getAssetPriceType
	 */
	public final String getAssetPriceType() {
		return this.assetPriceType;
	}
	
}
